/*
 * Model of a list of users, each with a numeric uid, a nickname, an avatar and a creation time.
 * Everything has getters only, so values come from parsing.
 */
package com.example.nuannuan.model.mine;

import java.util.List;

/**
 * The users I liked on the step ranking.
 */
public class LikeListBean {
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {
        /**
         * The uid is an int, and a missing value reads as 0.
         */
        private int uid;
        private String nickname;
        private String avatar;
        /**
         * The time is kept as a string as sent, with no date parsing.
         */
        private String createTime;

        public int getUid() {
            return uid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
