/*
 * Shows a bottom-anchored, full-width month calendar in a dialog and reports the day the user
 * taps. Every page change reported by the calendar's month-change callback updates curYear and
 * curMonth and redraws the header. The year arrows read those fields to jump twelve months at
 * once. A tap stores the day in selectCalendar, and only the confirm button hands it to the
 * registered OnListener and closes the dialog.
 */
package com.example.nuannuan.view.home.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.nuannuan.R;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

/**
 * 自定义月视图选择器
 */
public class CustomMonthViewDialog extends Dialog {
    private Context mContext;
    private CalendarView mCalendarView;
    private ImageView colseIv, lastYearIv, lastMonthIv, nextMonthIv, nextYearIv;
    private TextView curMouthTv, confirmTv;
    /**
     * Reused for every header update so no new builder is made per page change; setCurMouthTv
     * empties it before appending.
     */
    private StringBuilder curMonthText = new StringBuilder();
    /**
     * Year and month of the page on screen, seeded from the calendar's current date and then kept
     * in step by onMonthChange; the year buttons read them.
     */
    private int curYear;
    private int curMonth;
    /**
     * Last day the user tapped; stays null until a tap, which is what the confirm button checks.
     */
    private Calendar selectCalendar;

    public CustomMonthViewDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.mContext = context;
        setContentView(R.layout.dialog_custom_month_view);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = getContext().getResources().getDisplayMetrics().widthPixels;
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setAttributes(lp);
        this.setCanceledOnTouchOutside(true);
        colseIv = findViewById(R.id.colseIv);
        lastYearIv = findViewById(R.id.lastYearIv);
        lastMonthIv = findViewById(R.id.lastMonthIv);
        nextMonthIv = findViewById(R.id.nextMonthIv);
        nextYearIv = findViewById(R.id.nextYearIv);
        curMouthTv = findViewById(R.id.curMouthTv);
        confirmTv = findViewById(R.id.confirmTv);
        mCalendarView = findViewById(R.id.calendarView);
        curYear = mCalendarView.getCurYear();
        curMonth = mCalendarView.getCurMonth();
        setCurMouthTv();
        //监听日历滑动
        mCalendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // Each page change reported here updates both stored values before the header is
                // rebuilt from them.
                curYear = year;
                curMonth = month;
                setCurMouthTv();
            }
        });
        //监听选择时间
        mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Only user taps count; a selection made with isClick false leaves selectCalendar
                // unchanged.
                if (isClick) {
                    selectCalendar = calendar;
                }
            }
        });
        //关闭
        colseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        //上一年
        lastYearIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Keeps the shown month and moves only the year: with month 3 of year Y on screen
                // this jumps to month 3 of Y-1, using today's day of month as the day.
                mCalendarView.scrollToCalendar(curYear - 1, curMonth, mCalendarView.getCurDay());
            }
        });
        //上一月
        lastMonthIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCalendarView.scrollToPre();
            }
        });
        //下一月
        nextMonthIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCalendarView.scrollToNext();
            }
        });
        //下一年
        nextYearIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCalendarView.scrollToCalendar(curYear + 1, curMonth, mCalendarView.getCurDay());
            }
        });
        //确定
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a tapped day the dialog stays open and prompts instead; with one, the
                // listener is optional and the dialog closes either way.
                if (selectCalendar!=null) {
                    if (onListener!=null){
                        onListener.callBackDate(selectCalendar);
                    }
                    dismiss();
                }else {
                    Toast.makeText(mContext,"请选择时间",Toast.LENGTH_SHORT).show();
                }

            }
        });

    }



    //更新年月显示
    private void setCurMouthTv() {
        curMonthText.delete(0,curMonthText.length());
        // Builds text such as "Y年5月" for year Y and month 5; the month is appended as an int, so
        // it has no leading zero.
        curMouthTv.setText(curMonthText.append(curYear).append("年").append(curMonth).append("月"));
    }

    //接口回调
    public interface OnListener {
        void callBackDate(Calendar calendar);
    }

    /**
     * Receiver of the confirmed day; may stay null, in which case confirming just closes the
     * dialog.
     */
    private OnListener onListener;

    public void setlistener(OnListener onListener) {
        this.onListener = onListener;
    }

}
