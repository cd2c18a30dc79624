/*
 * Builds the privacy-consent dialog and a login gate, and turns two fixed titles in a text view
 * into tappable links. textAppend lays out prefix, the two linked titles and an optional suffix in
 * one spannable string, and sends taps on the titles to a YinSiCallback. showAgreementDialog
 * inflates the dialog layout, fills its text through textAppend, and forwards the refuse and agree
 * buttons to the same callback. isLogin checks the stored login flag and either calls back at once
 * or asks the user to go to the password login screen.
 */
package com.example.nuannuan.utils.agreement;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.nuannuan.R;
import com.example.nuannuan.preferences.PreferencesUtils;
import com.example.nuannuan.utils.dialogUtil.ChooseDialog;
import com.example.nuannuan.view.login.LoginPwdActivity;

public class YinSiUtils {

    /**
     * 文字点击
     */
    public static void textAppend(Context context, TextView tv, String prefix, String suffix, YinSiCallback yinsiCallback) {
        // Lets the click spans set below receive taps, and the transparent highlight stops a
        // colored block from flashing behind a tapped link.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setHighlightColor(Color.TRANSPARENT);
        SpannableStringBuilder spanned = new SpannableStringBuilder();
        // prefix must be non-null because its length sets the span offsets; suffix is optional and
        // only appended after the links.
        spanned.append(prefix).append("《服务协议》").append("和").append("《隐私政策》");
        if (!TextUtils.isEmpty(suffix)) {
            spanned.append(suffix);
        }
        // Span offsets count characters: each bracketed title is 6 characters and the joining
        // character is 1, so with a 10-character prefix the first link covers [10, 16) and the
        // second [17, 23); changing either literal means changing these numbers.
        spanned.setSpan(new MyClickSpan(context, R.color.cl_FD7F63, false) {
            @Override
            public void onClick(@androidx.annotation.NonNull View widget) {
                super.onClick(widget);
                if (yinsiCallback != null) {
                    yinsiCallback.goAgreement();
                }
            }
        }, prefix.length(), prefix.length() + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Starts one character after the first link ends, skipping the joining character.
        spanned.setSpan(new MyClickSpan(context, R.color.cl_FD7F63, false) {
            @Override
            public void onClick(@androidx.annotation.NonNull View widget) {
                super.onClick(widget);
                if (yinsiCallback != null) {
                    yinsiCallback.goYinSi();
                }
            }
        }, prefix.length() + 6 + 1, prefix.length() + 6 + 1 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(spanned);
    }

    /**
     * goAgreement and goYinSi come from the two links, refuseCall and agreeCall from the dialog
     * buttons; agreeCall receives the dialog because nothing here dismisses it, so the implementer
     * decides when it closes.
     */
    public interface YinSiCallback {
        void goAgreement();

        void goYinSi();

        void refuseCall();

        void agreeCall(Dialog dialog);
    }

    public static void showAgreementDialog(Context context, YinSiCallback yinsiCallback) {
        Dialog yinsiDialog = new Dialog(context, R.style.DialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_yinsi_view, null);
        TextView goAgreement = view.findViewById(R.id.goAgreement);
        Button refuseBut = view.findViewById(R.id.refuseBut);
        Button agreeBut = view.findViewById(R.id.agreeBut);
        // The suffix is non-empty here, so it is appended after the second link and does not shift
        // either span.
        YinSiUtils.textAppend(context, goAgreement, "小主，你来啦！欢迎来到暖暖记！\n 请充分阅读",
                "。为了提供天气、运动服务和保障账号安全，我们会申请相关系统权限，收集设备信息。点击“同意并继续”按钮，代表小主已同意前述协议及约定。", yinsiCallback);
        refuseBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yinsiCallback.refuseCall();
            }
        });
        agreeBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yinsiCallback != null) {
                    yinsiCallback.agreeCall(yinsiDialog);
                }
            }
        });
        // The window is as wide as the screen and as tall as its content.
        Window dialogWindow = yinsiDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = context.getResources().getDisplayMetrics().widthPixels;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialogWindow.setAttributes(p);
        yinsiDialog.setCanceledOnTouchOutside(true);
        // Must follow setCanceledOnTouchOutside(true), which also turns cancelable on; in this
        // order neither the back key nor an outside touch closes the dialog, leaving the buttons
        // as the only way out.
        yinsiDialog.setCancelable(false);
        yinsiDialog.show();
    }

    public interface LoginCallback {
        void loggedIn();
    }

    /**
     * Reads the stored login flag; when logged in, the callback runs right away and no dialog is
     * built.
     */
    public static void isLogin(Context mContext, LoginCallback callback) {
        if (PreferencesUtils.getLogin()) {
            if (callback != null) {
                callback.loggedIn();
            }
        } else {
            new ChooseDialog(mContext)
                    .setTitle("提示")
                    .setMessage("您还未登录，请先登录")
                    .setLeftButton("取消")
                    .setRightButton("立即登录")
                    .setOnClick(new ChooseDialog.onClickListener() {
                        @Override
                        public void onClickRight() {
                            // Only the right button opens the login screen; the callback is not
                            // called here, so the guarded action does not resume after logging in.
                            Intent intent = new Intent(mContext, LoginPwdActivity.class);
                            mContext.startActivity(intent);
                        }

                        @Override
                        public void onClickLeft() {
                        }
                    }).show();
        }
    }
}
