/*
 * Styles a clickable run of text with a color resource and an optional underline, which the
 * framework applies through updateDrawState when the span is drawn. onClick does nothing here, so
 * a click has an effect only where an instance overrides it.
 */
package com.example.nuannuan.utils.agreement;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * 可点击文字：指定颜色、可选下划线；点击动作由使用处重写 onClick。
 */
public class MyClickSpan extends ClickableSpan {

    private final Context context;
    private final int color;
    private final boolean underline;

    public MyClickSpan(Context context, @ColorRes int color, boolean underline) {
        this.context = context;
        this.color = color;
        this.underline = underline;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // The color field is a resource id, so it is resolved to an actual color against the
        // stored context on every draw.
        ds.setColor(ContextCompat.getColor(context, color));
        ds.setUnderlineText(underline);
    }

    @Override
    public void onClick(@NonNull View widget) {
        // 本身不做事，使用处重写
    }
}
