/* Stand-in for com.github.gzuliyujiang.wheelpicker.DatePicker (WheelPicker library, not served by any
 * registry): a bottom dialog, a "取消" / "确定" bar above a DateWheelLayout. Confirm hands the date on
 * the wheels (month 1-based) to the OnDatePickedListener and dismisses; cancel dismisses. */
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

/**
 * Built on a plain Dialog with two text buttons, unlike the library's DatePicker, which extends
 * the library's own ModalDialog.
 */
public class DatePicker extends Dialog {
    private final DateWheelLayout wheelLayout;
    private final TextView okView;
    private OnDatePickedListener onDatePickedListener;

    public DatePicker(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        wheelLayout = new DateWheelLayout(activity);
        LinearLayout bar = new LinearLayout(activity);
        button(bar, "取消", Gravity.START).setOnClickListener(v -> dismiss());
        okView = button(bar, "确定", Gravity.END);
        okView.setOnClickListener(v -> {
            DateEntity date = wheelLayout.getSelectedDate();
            if (onDatePickedListener != null) onDatePickedListener.onDatePicked(date.getYear(), date.getMonth(), date.getDay());
            dismiss();
        });
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(wheelLayout);
        setContentView(root);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(-1, -2);
    }

    private static TextView button(LinearLayout bar, String text, int gravity) {
        TextView tv = new TextView(bar.getContext());
        int pad = (int) (16 * bar.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setText(text);
        tv.setTextSize(16);
        tv.setTextColor(0xFF333333);
        tv.setGravity(gravity);
        bar.addView(tv, new LinearLayout.LayoutParams(0, -2, 1));
        return tv;
    }

    public DateWheelLayout getWheelLayout() { return wheelLayout; }
    public TextView getOkView() { return okView; }
    public void setOnDatePickedListener(OnDatePickedListener listener) { onDatePickedListener = listener; }
}
