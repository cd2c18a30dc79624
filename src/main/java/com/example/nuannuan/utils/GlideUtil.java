/*
 * Loads images with Glide into ImageViews using a fallback drawable, and skips any call whose
 * context is null. showNormal and showRoundedCorners also skip the load when the context is an
 * Activity that isDestroy reports as finishing or destroyed; showCircular has no such check. Both
 * showNormal overloads and showRoundedCorners are synchronized on the class, which only serialises
 * the request setup, since Glide loads asynchronously.
 */
package com.example.nuannuan.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtil {


    /**
     * 直接展示普通图片
     * 先判断Activity的状态，已销毁则不加载
     */
    public synchronized static void showNormal(Context context, String url, ImageView imageView, int img){
        if (context == null){
            Log.d("BOBO","设置图片context为空");
            return;
        }
        // Only an Activity can be finishing or destroyed; any other context loads straight away.
        if (!(context instanceof Activity) || !isDestroy((Activity) context)) {
            // One drawable serves as the placeholder while loading, as the error image, and as the
            // fallback when url is null.
            Glide.with(context).load(url).error(img).placeholder(img).fallback(img).into(imageView);
        }
    }


    /**
     * 直接展示普通图片
     * 先判断Activity的状态，已销毁则不加载
     */
    public synchronized static void showNormal(Context context, int resId, ImageView imageView, int img){
        if (context == null){
            Log.d("BOBO","设置图片context为空");
            return;
        }
        if (!(context instanceof Activity) || !isDestroy((Activity) context)) {
            // Unlike the URL overload, only an error drawable is set here, with no placeholder or
            // fallback.
            Glide.with(context).load(resId).error(img).into(imageView);
        }
    }


    /**
     * 显示圆形图片
     */
    public static void showCircular(Context context, String url, ImageView iv,int img) {
        if (context == null || iv == null) {
            Log.d("BOBO","设置图片错误");
            return;
        }

        // 圆形
        Glide.with(context)
                .load(url)
                .error(img)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(iv);
    }

    /**
     * 显示圆角图片
     */
    public synchronized static void showRoundedCorners(Context context, String url, int radius, ImageView iv,int img){
        // An empty url returns early, so the error image is never shown for it, whereas showNormal
        // would still show its fallback.
        if (context == null || TextUtils.isEmpty(url) || iv == null) {
            Log.d("BOBO","设置图片错误");
            return;
        }
        // Same Activity rule as showNormal.
        if (!(context instanceof Activity) || !isDestroy((Activity) context)) {
            // DiskCacheStrategy.ALL caches both the source and the rounded result, so a repeat
            // load at the same radius can skip the transform.
            Glide.with(context)
                    .load(url)
                    .error(img)
                    .transform(new GlideRoundTransform(context,radius))  // 圆角尺寸
                    .diskCacheStrategy(DiskCacheStrategy.ALL)//设置磁盘缓存
                    .into(iv);
        }
    }

    /**
     * 判断Activity是否Destroy
     * @param activity activity
     * @return 是否被销毁
     */
    public static boolean isDestroy(Activity activity) {
        // A null activity counts as destroyed, so callers skip the load.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
