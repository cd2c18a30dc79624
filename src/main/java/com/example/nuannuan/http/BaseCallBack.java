/*
 * Callback contract: onResponse is required, and onError defaults to doing nothing.
 */
package com.example.nuannuan.http;

public interface BaseCallBack<T> {

    void onResponse(T response);

    default void onError(int code,String errorMsg){

    }
}
