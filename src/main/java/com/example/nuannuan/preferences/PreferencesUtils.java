/*
 * Names the preference keys and gives typed get/set pairs for them, each delegating to
 * PreferenceTool, so PreferenceTool.init must have run first. Setters commit immediately through
 * PreferenceTool's put methods. Absent values read as defaults: false for the two show flags and
 * login, 0 for the day and user id, and an empty string for token, avatar, name and phone.
 */
package com.example.nuannuan.preferences;

public class PreferencesUtils {

    /**
     * These key strings are what is stored on disk. Renaming one makes values saved under the old
     * key unreachable through these methods.
     */
    private static final String IS_SHOW_AGREEMENT = "isShowAgreement";
    private static final String IS_SHOW_GUIDANCE = "isShowGuidance";
    private static final String USER_IS_LOGIN = "user_is_login";
    private static final String REQUEST_LOCATION_DAY = "requestLocationDay";
    private static final String ACCESS_TOKEN = "access_token";
    private static final String USER_AVATAR = "user_avatar";
    private static final String USER_NAME = "user_name";
    private static final String USER_ID = "user_id";
    private static final String FUNCTION_TYPE = "FunctionType";
    private static final String PLAY_STATUS = "playStatus";
    private static final String PLAY_MODEl = "playModel";
    private static final String MY_DEVICES = "my_devices";
    private static final String PHONE_NUMBER = "phoneNumber";

    public static boolean isShowAgreement() {
        return PreferenceTool.getBoolean(IS_SHOW_AGREEMENT, false);
    }

    public static void setIsShowAgreement(boolean showAgreement) {
        PreferenceTool.putBoolean(IS_SHOW_AGREEMENT, showAgreement);
    }

    public static boolean isShowGuidance() {
        return PreferenceTool.getBoolean(IS_SHOW_GUIDANCE, false);
    }

    public static void setIsShowGuidance(boolean showGuidance) {
        PreferenceTool.putBoolean(IS_SHOW_GUIDANCE, showGuidance);
    }

    /**
     * Returns false both when nothing was stored and when PreferenceTool was not initialised.
     */
    public static boolean getLogin() {
        return PreferenceTool.getBoolean(USER_IS_LOGIN, false);
    }

    public static void setLogin(boolean isLogin) {
        PreferenceTool.putBoolean(USER_IS_LOGIN, isLogin);
    }

    public static void setDay(int day) {
        PreferenceTool.putInt(REQUEST_LOCATION_DAY, day);
    }

    /**
     * Uses the one-argument getInt, so 0 stands for no stored day.
     */
    public static int getDay() {
        return PreferenceTool.getInt(REQUEST_LOCATION_DAY);
    }

    public static void setToken(String token) {
        PreferenceTool.putString(ACCESS_TOKEN, token);
    }

    public static String getToken() {
        return PreferenceTool.getString(ACCESS_TOKEN);
    }

    public static void setUserAvatar(String userAvatar) {
        PreferenceTool.putString(USER_AVATAR, userAvatar);
    }

    public static String getUserAvatar() {
        return PreferenceTool.getString(USER_AVATAR);
    }

    public static void setUserName(String userName) {
        PreferenceTool.putString(USER_NAME, userName);
    }

    public static String getUserName() {
        return PreferenceTool.getString(USER_NAME);
    }

    public static void setUserId(int userId) {
        PreferenceTool.putInt(USER_ID, userId);
    }

    /**
     * Returns 0 when no id has been stored, so that case reads the same as a stored id of 0.
     */
    public static int getUserId() {
        return PreferenceTool.getInt(USER_ID);
    }

    public static void setPhone(String phone) {
        PreferenceTool.putString(PHONE_NUMBER, phone);
    }

    public static String getPhone() {
        return PreferenceTool.getString(PHONE_NUMBER);
    }

}
