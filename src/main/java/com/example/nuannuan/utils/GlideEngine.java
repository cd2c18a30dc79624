package com.example.nuannuan.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * Image loader handed to PictureSelector; every overload loads through Glide into the plain
 * ImageView, and a long image also into the scale view when that is shown.
 */
public class GlideEngine implements ImageEngine {
    private static GlideEngine instance;
    //普通图片加载
    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    //可缩放image 就是预览大图时候可以放大缩小
    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // The completion callback is ignored, so it is never invoked. A long image is shown in the
        // scale view, which decodes it itself.
        if (longImageView != null && longImageView.getVisibility() == View.VISIBLE) {
            longImageView.setImage(ImageSource.uri(url));
        }
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    //预览长图时候的处理
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView) {
        if (longImageView != null && longImageView.getVisibility() == View.VISIBLE) {
            longImageView.setImage(ImageSource.uri(url));
        }
        Glide.with(context)
                .load(url)
                .into(imageView);
    }


    //设置页面多选框中多图展示
    @SuppressLint("CheckResult")
    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // Thumbnails are decoded at 200x200 and center-cropped to keep grid memory small.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop().into(imageView);
    }

    /**
     * Does nothing, so folder covers stay blank.
     */
    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {


    }

    /**
     * Does nothing, so GIFs are not shown by this engine.
     */
    public void loadAsGifImage(Context context, String url, ImageView imageView) {


    }


    private GlideEngine() {

    }

    /**
     * Double-checked lazy singleton; the field is not volatile.
     */
    public static GlideEngine createGlideEngine() {
        if (null == instance) {
            synchronized (GlideEngine.class) {
                if (null == instance) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }
}
