// Stand-in for the SMS gateway used by the app's backend: nothing is sent to a phone. The message is
// printed on the server's console and kept as the phone's inbox (last message per phone), so a person
// reads the code off the console and an in-process test reads it from INBOX.
package backend;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SmsGateway {
    /** Last message sent to each phone number (the message is the 6-digit code itself). */
    public static final Map<String, String> INBOX = new ConcurrentHashMap<>();

    private SmsGateway() {
    }

    public static void send(String phone, String message) {
        INBOX.put(phone, message);
        System.out.println("[SMS] " + phone + ": " + message);
    }

    /** The last message the phone received, or null. */
    public static String last(String phone) {
        return INBOX.get(phone);
    }
}
