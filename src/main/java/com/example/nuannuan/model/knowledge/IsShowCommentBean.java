package com.example.nuannuan.model.knowledge;

/**
 * 0 shows the comment box and list, 1 hides them.
 */
public class IsShowCommentBean {
    private int isShow;

    public int getIsShow() {
        return isShow;
    }
}
