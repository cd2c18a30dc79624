/*
 * Model of a step ranking made of a list of users plus the current user's own entry. Each list row
 * has setters for its like count and like flag, so a like can be shown on that row at once without
 * loading the ranking again.
 */
package com.example.nuannuan.model.mine;

import java.util.List;

/**
 * Today's step ranking and my own place in it.
 */
public class StepRankingBean {
    private List<ListDTO> list;
    private CurrentUserDataDTO currentUserData;

    public List<ListDTO> getList() {
        return list;
    }

    public CurrentUserDataDTO getCurrentUserData() {
        return currentUserData;
    }

    public static class ListDTO {
        private int uid;
        private String nickname;
        private String avatar;
        private int step;
        /**
         * The rank is an int here, but the current user's rank is a string in CurrentUserDataDTO,
         * so comparing the two needs a conversion.
         */
        private int num;
        private int numOfLikes;
        private boolean isLike;

        public int getUid() {
            return uid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getStep() {
            return step;
        }

        public int getNum() {
            return num;
        }

        public int getNumOfLikes() {
            return numOfLikes;
        }

        /**
         * numOfLikes and isLike are set separately. For example, a like takes isLike from false to
         * true and numOfLikes from 3 to 4.
         */
        public void setNumOfLikes(int numOfLikes) {
            this.numOfLikes = numOfLikes;
        }

        public boolean isIsLike() {
            return isLike;
        }

        public void setIsLike(boolean isLike) {
            this.isLike = isLike;
        }
    }

    public static class CurrentUserDataDTO {
        private String avatar;
        /**
         * The rank is held as a string, unlike num in the list rows.
         */
        private String num;
        private String nickname;
        private int step;

        public String getAvatar() {
            return avatar;
        }

        public String getNum() {
            return num;
        }

        public String getNickname() {
            return nickname;
        }

        public int getStep() {
            return step;
        }
    }
}
