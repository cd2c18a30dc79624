// Stand-in for WeChat's sign-in service used by the app's backend: no WeChat server is asked. An auth
// code names the WeChat account it stands for: "wx-lily" is the account "lily" (also its WeChat nickname).
package backend;

import java.util.regex.Pattern;

public final class WeChatAuth {
    private static final Pattern CODE = Pattern.compile("wx-([A-Za-z0-9_.-]{1,32})");

    private WeChatAuth() {
    }

    /** The WeChat account an auth code names, or null when the code is not a valid one. */
    public static String account(String code) {
        var m = CODE.matcher(code == null ? "" : code.trim());
        return m.matches() ? m.group(1) : null;
    }
}
