/*
 * Shows a confirm dialog with a title, a message and left and right buttons, set up through
 * chained setters that each return the dialog. The views are looked up in the constructor, so the
 * setters work before show(). onCreate, which runs on the first show, sizes the panel and wires
 * the buttons. Every button click calls the stored listener, if any, and then dismisses the
 * dialog.
 */
package com.example.nuannuan.utils.dialogUtil;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.nuannuan.R;
import com.example.nuannuan.utils.ComUtil;

public class ChooseDialog extends Dialog {

    /**
     * Kept so onCreate can read the screen width.
     */
    private final Context context;
    private LinearLayout linPar;
    private TextView titleTv, messageTv, leftBt, rightBt;
    private onClickListener onClick;

    /**
     * The layout is inflated and set as content here rather than in onCreate, so setters called
     * between construction and show() already have views to write into.
     */
    public ChooseDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
        View view = View.inflate(context, R.layout.dialog_choose_view, null);
        linPar = view.findViewById(R.id.dialog_tips_par_lin);
        titleTv = view.findViewById(R.id.dialog_tips_title_tv);
        messageTv = view.findViewById(R.id.dialog_tips_mesage_tv);
        leftBt = view.findViewById(R.id.dialog_tips_left_bt);
        rightBt = view.findViewById(R.id.dialog_tips_right_bt);
        setContentView(view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int screenWidth = ComUtil.getScreenWidth(context);
        // The panel is 80% of the screen width; on a 1080-pixel-wide screen that is 864 pixels,
        // truncated to an int.
        linPar.setLayoutParams(new FrameLayout.LayoutParams((int) (screenWidth * 0.80), WindowManager.LayoutParams.WRAP_CONTENT));//宽度为屏幕宽度的80%
        // Outside touches are ignored, but the back key can still cancel, which runs neither
        // listener method.
        setCanceledOnTouchOutside(false);
        allListener();
    }

    /**
     * The listener field is read at click time, so setOnClick may be called before or after
     * show(); with no listener a click only closes the dialog.
     */
    private void allListener() {
        leftBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClick != null) {
                    onClick.onClickLeft();
                }
                dismiss();
            }
        });
        rightBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClick != null) {
                    onClick.onClickRight();
                }
                dismiss();
            }
        });
    }

    public ChooseDialog setOnClick(onClickListener onClick) {
        this.onClick = onClick;
        return this;
    }

    /**
     * setTwoBt and setOneBt only toggle the right button; the left one stays visible either way.
     */
    public ChooseDialog setTwoBt() {
        rightBt.setVisibility(View.VISIBLE);
        return this;
    }

    public ChooseDialog setOneBt() {
        rightBt.setVisibility(View.GONE);
        return this;
    }

    /**
     * An empty or null title hides the title view, so the message moves up instead of leaving a
     * blank line.
     */
    public ChooseDialog setTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            titleTv.setText("");
            titleTv.setVisibility(View.GONE);
        } else {
            titleTv.setText(title);
            titleTv.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public ChooseDialog setMessage(String message) {
        if (TextUtils.isEmpty(message)) {
            messageTv.setText("");
            messageTv.setVisibility(View.GONE);
        } else {
            messageTv.setText(message);
            messageTv.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * Empty or null labels fall back to fixed default texts, so a button is never left blank.
     */
    public ChooseDialog setLeftButton(String message) {
        if (TextUtils.isEmpty(message)) {
            leftBt.setText("取消");
        } else {
            leftBt.setText(message);
        }
        return this;
    }

    public ChooseDialog setRightButton(String message) {
        if (TextUtils.isEmpty(message)) {
            rightBt.setText("确认");
        } else {
            rightBt.setText(message);
        }
        return this;
    }

    /**
     * onClickRight runs before the dialog is dismissed, so it can start screens while the dialog
     * is still showing.
     */
    public interface onClickListener {
        void onClickRight();

        void onClickLeft();
    }

}
