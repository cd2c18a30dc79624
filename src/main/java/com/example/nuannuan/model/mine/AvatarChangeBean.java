package com.example.nuannuan.model.mine;

/**
 * Address of the uploaded avatar.
 */
public class AvatarChangeBean {
    private String avatar;

    public String getAvatar() {
        return avatar;
    }
}
