package com.example.nuannuan.http;

/**
 * The server's envelope: code 1 is success, -1 an expired login, 403 not logged in.
 */
public class ResultEntity<T> {
    public int code;
    public String message;
    public T data;
}
