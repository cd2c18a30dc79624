/*
 * Model of a user profile wrapped in a userInfo object. Every field is a string with a getter
 * only, so values come from parsing, and any field missing from the response stays null.
 */
package com.example.nuannuan.model.mine;

/**
 * The user's profile.
 */
public class UserInfoBean {
    private UserInfoDTO userInfo;

    public UserInfoDTO getUserInfo() {
        return userInfo;
    }

    public static class UserInfoDTO {
        private String nickname;
        private String birthday;
        /**
         * The age is a string as sent, not a number.
         */
        private String age;
        private String avatar;
        private String wechat;

        public String getNickname() {
            return nickname;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getAge() {
            return age;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getWechat() {
            return wechat;
        }
    }
}
