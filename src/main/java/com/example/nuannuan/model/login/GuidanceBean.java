package com.example.nuannuan.model.login;

/**
 * A guide page picture.
 */
public class GuidanceBean {
    private int id;
    private String image;

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }
}
