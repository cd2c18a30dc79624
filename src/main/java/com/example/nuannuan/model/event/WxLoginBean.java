package com.example.nuannuan.model.event;

/**
 * EventBus event with the auth code of a WeChat sign-in.
 */
public class WxLoginBean {
    private final String code;

    public WxLoginBean(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
