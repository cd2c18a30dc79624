/* Stand-in for com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout (WheelPicker library, not
 * served by any registry): Android's android.widget.DatePicker in spinner mode, above a line showing
 * the chosen date with the date labels ("1990年3月5日"). The resetWhenLinkage flag is kept only:
 * Android's picker keeps month and day when the year changes (the app turns resetting off anyway). */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.GregorianCalendar;

public class DateWheelLayout extends LinearLayout {
    private final DatePicker picker;
    private final TextView summary;
    private String yearLabel = "", monthLabel = "", dayLabel = "";
    private boolean resetWhenLinkage = true;

    public DateWheelLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        picker = new DatePicker(context, null, 0, android.R.style.Widget_DatePicker);
        addView(picker);
        summary = new TextView(context);
        summary.setTextColor(0xFF333333);
        summary.setGravity(Gravity.CENTER);
        addView(summary);
        picker.init(picker.getYear(), picker.getMonth(), picker.getDayOfMonth(), (view, y, m, d) -> showSummary());
        showSummary();
    }

    public void setDateLabel(String year, String month, String day) {
        yearLabel = year;
        monthLabel = month;
        dayLabel = day;
        showSummary();
    }

    public void setRange(DateEntity start, DateEntity end, DateEntity selected) {
        if (start != null) picker.setMinDate(new GregorianCalendar(start.getYear(), start.getMonth() - 1, start.getDay()).getTimeInMillis());
        if (end != null) picker.setMaxDate(new GregorianCalendar(end.getYear(), end.getMonth() - 1, end.getDay(), 23, 59, 59).getTimeInMillis());
        if (selected != null) picker.updateDate(selected.getYear(), selected.getMonth() - 1, selected.getDay());
        showSummary();
    }

    public void setResetWhenLinkage(boolean resetWhenLinkage) { this.resetWhenLinkage = resetWhenLinkage; }

    /** The date on the wheels, month 1-based (read by the DatePicker dialog's confirm button). */
    public DateEntity getSelectedDate() {
        picker.clearFocus();
        return DateEntity.target(picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth());
    }

    private void showSummary() {
        summary.setText(picker.getYear() + yearLabel + (picker.getMonth() + 1) + monthLabel + picker.getDayOfMonth() + dayLabel);
    }
}
