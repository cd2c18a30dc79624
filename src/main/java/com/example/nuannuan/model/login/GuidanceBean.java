package com.example.nuannuan.model.login;

/**
 * A guide page picture.
 */
public class GuidanceBean {
    private String image;

    public String getImage() {
        return image;
    }
}
