/*
 * Static helpers that pass through the network check and read the screen width in pixels.
 */
package com.example.nuannuan.utils;

import android.content.Context;

public class ComUtil {

    public static boolean isNetworkConnected() {
        return NetWorkUtils.isNetworkConnected();
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
