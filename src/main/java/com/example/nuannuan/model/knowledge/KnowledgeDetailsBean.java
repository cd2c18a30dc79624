/*
 * Model of one article's details. Apart from the like and collect fields, everything has getters
 * only. Those two fields have setters, so the open article's state can be changed locally after a
 * toggle without fetching the article again.
 */
package com.example.nuannuan.model.knowledge;

import java.util.List;

/**
 * One article with its HTML content, counts and comments.
 */
public class KnowledgeDetailsBean {
    private DetailsDTO details;

    public DetailsDTO getDetails() {
        return details;
    }

    public static class DetailsDTO {
        private String id;
        private String title;
        private String createTime;
        private String content;
        /**
         * This is null when the response has no comment list, so check it before showing comments.
         */
        private List<CommentVoListDTO> commentVoList;
        private int commentCount;
        /**
         * The field is named isLike, so the getter becomes isIsLike. Gson maps the field name to
         * the JSON key, so renaming the field would break parsing.
         */
        private boolean isLike;
        private int likeCount;
        private boolean isCollect;
        private int collectCount;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getContent() {
            return content;
        }

        public List<CommentVoListDTO> getCommentVoList() {
            return commentVoList;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public boolean isIsLike() {
            return isLike;
        }

        /**
         * The flag and the count have separate setters, so a toggle has to update both. For
         * example, liking takes isLike from false to true and likeCount from 7 to 8.
         */
        public void setIsLike(boolean isLike) {
            this.isLike = isLike;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public boolean isIsCollect() {
            return isCollect;
        }

        public void setIsCollect(boolean isCollect) {
            this.isCollect = isCollect;
        }

        public int getCollectCount() {
            return collectCount;
        }

        public void setCollectCount(int collectCount) {
            this.collectCount = collectCount;
        }

        public static class CommentVoListDTO {
            /**
             * A comment's id is an int, while the article id is a string.
             */
            private int id;
            private String nickname;
            private String avatar;
            private String content;
            private String createTime;

            public int getId() {
                return id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getContent() {
                return content;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
