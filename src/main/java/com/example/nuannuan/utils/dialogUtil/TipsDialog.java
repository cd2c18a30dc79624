/*
 * Shows a centered loading dialog with a spinner and a line of text, held in one static instance
 * that callers share. The getInstance variants return that instance or create it; the
 * context-taking ones also replace it when its activity has been destroyed. dismissDialog empties
 * the shared slot and closes the dialog, so the next getInstance call builds a new one. setText
 * can be called before or after the dialog first shows.
 */
package com.example.nuannuan.utils.dialogUtil;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.nuannuan.R;
import com.example.nuannuan.utils.ConstantUtils;
import com.example.nuannuan.utils.GlideUtil;

/**
 * Single shared loading dialog; getInstance returns the existing one unless its screen has closed,
 * and ignores any new context while it is reused.
 */
public class TipsDialog extends Dialog {

    /**
     * Remembered so getInstance can tell whether the activity this dialog belongs to has been
     * destroyed.
     */
    private final Context context;

    TextView tv;
    private String text = "正在加载";
    private onClickListener onClick;
    /**
     * The shared dialog returned by every getInstance; null until the first call and again after
     * dismissDialog.
     */
    private static TipsDialog instance;

    private int type;

    public static TipsDialog getInstance(Context context, int type) {
        // A dialog left from a screen that has closed is replaced, so it is never shown there.
        if (instance == null || isClosed(instance.context)) {
            instance = new TipsDialog(context);
        }
        instance.setType(type);
        return instance;
    }

    public static TipsDialog getInstance(Context context) {
        if (instance == null || isClosed(instance.context)) {
            instance = new TipsDialog(context);
        }
        return instance;
    }

    /**
     * Falls back to the application context when nothing exists yet, and returns an existing
     * dialog without checking whether its activity is gone.
     */
    public static TipsDialog getInstance() {
        if (instance == null) {
            instance = new TipsDialog(ConstantUtils.getAPPContext());
        }
        return instance;
    }

    /**
     * Only an Activity context can count as closed; any other context, such as the application
     * context, always counts as open.
     */
    private static boolean isClosed(Context context) {
        return context instanceof Activity && GlideUtil.isDestroy((Activity) context);
    }

    public void setType(int type) {
        this.type = type;
    }

    public TipsDialog(Context context) {
        super(context, R.style.Theme_Light_Dialog);
        this.context = context;
    }

    /**
     * Runs on the first show, so the text view exists only from then on; the window fills the
     * screen width and wraps its content in height.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tips);
        Window dialogWindow = TipsDialog.this.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = getContext().getResources().getDisplayMetrics().widthPixels;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); //  设置生效布局
        dialogWindow.setAttributes(p);
        setCanceledOnTouchOutside(false);
        // The back key cancels the dialog but leaves the static instance set, so later getInstance
        // calls hand back this same dialog.
        setCancelable(true);
        ProgressBar bar = findViewById(R.id.dialog_tips_progressBar);
        tv = findViewById(R.id.dialog_tips_tv);
        bar.setVisibility(View.VISIBLE);
        tv.setText(text);
    }

    /**
     * The slot is cleared before dismissing so no caller gets a dialog that is closing; when the
     * slot is already null the call does nothing, not even dismiss this dialog.
     */
    public void dismissDialog() {
        if (instance != null) {
            Log.e("BOBO", "提示dialog销毁");
            instance = null;
            TipsDialog.this.dismiss();
        }
    }

    public interface onClickListener {
        /**
         * 关闭按钮
         */
        void onClickClose();
    }

    public void setText(String showText) {
        // Text set before the first show is kept for onCreate, which sets tv.
        text = showText;
        // Before onCreate, tv is still null, so only the field is updated.
        if (instance != null && tv != null) {
            tv.setText(showText);
        }
    }

}
