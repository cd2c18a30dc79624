/*
 * Model of a page of knowledge articles. Each row carries counts and like/collect flags with
 * setters. Rows can be changed in place and the list re-notified, and the same class also serves
 * as an event that carries new counts for a row.
 */
package com.example.nuannuan.model.knowledge;

import java.util.List;

/**
 * A page of knowledge articles.
 */
public class KnowledgeListBean {
    /**
     * This is null when the response has no list, so check it before adding rows.
     */
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    /**
     * One article row; also the EventBus event that carries a row's new counts.
     */
    public static class ListDTO {
        private String id;
        private String title;
        private String createTime;
        private int commentCount;
        private int likeCount;
        private boolean isLike;
        private int collectCount;
        private boolean isCollect;

        public String getId() {
            return id;
        }

        /**
         * This is the only setter not used for counts. It lets an event object be built that names
         * the article whose counts changed.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getCommentCount() {
            return commentCount;
        }

        /**
         * Every count and flag has a setter, so a row can take the new values from an event
         * without the page being reloaded.
         */
        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public boolean isIsLike() {
            return isLike;
        }

        public void setIsLike(boolean isLike) {
            this.isLike = isLike;
        }

        public int getCollectCount() {
            return collectCount;
        }

        public void setCollectCount(int collectCount) {
            this.collectCount = collectCount;
        }

        public boolean isIsCollect() {
            return isCollect;
        }

        public void setIsCollect(boolean isCollect) {
            this.isCollect = isCollect;
        }
    }
}
