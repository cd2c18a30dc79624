package com.example.nuannuan.model.login;

/**
 * The token of a new login.
 */
public class LoginBean {
    private String token;

    public String getToken() {
        return token;
    }
}
