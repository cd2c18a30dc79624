/*
 * Builds the app's HTTP stack once and hands out the same ApiService to every caller. The OkHttp
 * client sets timeouts and adds the login token to each request. Retrofit turns JSON bodies into
 * models with Gson and returns RxJava 2 types.
 */
package com.example.nuannuan.http;

import com.example.nuannuan.BuildConfig;
import com.example.nuannuan.http.api.ApiService;
import com.example.nuannuan.preferences.PreferencesUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit service for the app's server at BuildConfig.BASE_URL; every request carries the
 * stored login token in the "token" header.
 */
public class HttpManager {
    /**
     * The instance is created lazily on the first getInstance call and kept for the rest of the
     * process.
     */
    private static HttpManager instance;
    private final ApiService service;

    private HttpManager() {
        // The connect timeout is 10 seconds and the read timeout is 20. The interceptor reads the
        // token on every request, not once here, so a token saved after login is sent without
        // rebuilding the client. header() replaces any existing "token" header.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("token", PreferencesUtils.getToken()).build()))
                .build();
        // The Gson converter maps JSON fields to model fields by name. The RxJava2 adapter lets
        // ApiService methods return Rx streams.
        service = new Retrofit.Builder()
                .baseUrl(BuildConfig.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    /**
     * The method is synchronized so that two threads calling it at the same time cannot build two
     * clients.
     */
    public static synchronized HttpManager getInstance() {
        if (instance == null) {
            instance = new HttpManager();
        }
        return instance;
    }

    public ApiService getService() {
        return service;
    }
}
