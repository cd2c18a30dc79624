/* Stand-in for com.haibin.calendarview.CalendarView (CalendarView library, not served by any registry):
 * a View drawing one month, starting at today's month. Grid over the whole view: 7 equal rows x 7 equal
 * columns; row 0 = week-day header (Sunday first); day d is at index i = offset + d - 1 (offset = week day
 * of the 1st, Sunday 0): row 1 + i / 7, column i % 7. A touch released (ACTION_UP) on a day selects it
 * (ring) and calls onCalendarSelect(day, true); putMultiSelect days are filled circles. scrollToCalendar
 * only changes the month (selects nothing); months stay within 1900..2099. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Set;

/**
 * Draws a single month straight onto a Canvas, unlike the library's CalendarView, a layout that
 * pages between month views.
 */
public class CalendarView extends View {
    public interface OnMonthChangeListener { void onMonthChange(int year, int month); }

    public interface OnCalendarSelectListener {
        /**
         * Never called by this stub, which sets no date range, while the library calls it when a
         * date outside its configured range is clicked.
         */
        void onCalendarOutOfRange(Calendar calendar);
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int ACCENT = 0xFFFD7F63, TEXT = 0xFF333333, HEADER = 0xFF999999;
    private final int curYear, curMonth, curDay;
    private int shownYear, shownMonth;
    private Calendar selected;
    private final Set<Calendar> marked = new HashSet<>();
    private OnMonthChangeListener monthListener;
    private OnCalendarSelectListener selectListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        java.util.Calendar now = java.util.Calendar.getInstance();
        curYear = shownYear = now.get(java.util.Calendar.YEAR);
        curMonth = shownMonth = now.get(java.util.Calendar.MONTH) + 1;
        curDay = now.get(java.util.Calendar.DAY_OF_MONTH);
    }

    public int getCurYear() { return curYear; }
    public int getCurMonth() { return curMonth; }
    public int getCurDay() { return curDay; }
    public void setOnMonthChangeListener(OnMonthChangeListener listener) { monthListener = listener; }
    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) { selectListener = listener; }
    public void scrollToPre() { showMonth(shownYear, shownMonth - 1); }
    public void scrollToNext() { showMonth(shownYear, shownMonth + 1); }
    /**
     * Only moves to the month here and selects nothing, whereas the library's scrollToCalendar
     * also selects that day and reports it to the select listener.
     */
    public void scrollToCalendar(int year, int month, int day) { showMonth(year, month); }

    public void putMultiSelect(Calendar... calendars) {
        for (Calendar c : calendars) if (c != null) marked.add(Calendar.of(c.getYear(), c.getMonth(), c.getDay()));
        invalidate();
    }

    private void showMonth(int year, int month) {
        int index = Math.max(1900 * 12, Math.min(2099 * 12 + 11, year * 12 + month - 1));
        if (index == shownYear * 12 + shownMonth - 1) return;
        shownYear = index / 12;
        shownMonth = index % 12 + 1;
        invalidate();
        if (monthListener != null) monthListener.onMonthChange(shownYear, shownMonth);
    }

    private GregorianCalendar first() { return new GregorianCalendar(shownYear, shownMonth - 1, 1); }
    private int offset() { return first().get(java.util.Calendar.DAY_OF_WEEK) - 1; }
    private int days() { return first().getActualMaximum(java.util.Calendar.DAY_OF_MONTH); }
    private float cellW() { return getWidth() / 7f; }
    private float cellH() { return getHeight() / 7f; }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int w = getDefaultSize((int) (308 * density), widthSpec);
        setMeasuredDimension(w, resolveSize((int) Math.min(w, 308 * density), heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cw = cellW(), rh = cellH(), r = Math.min(cw, rh) * 0.42f;
        if (r <= 0) return;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(r * 0.9f);
        float base = -(paint.ascent() + paint.descent()) / 2;
        int offset = offset(), days = days();
        for (int i = 0; i < 7 + days; i++) {
            int cell = i < 7 ? i : 7 + offset + i - 7;
            float cx = cw * (cell % 7 + 0.5f), cy = rh * (cell / 7 + 0.5f);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(HEADER);
            if (i < 7) { canvas.drawText(WEEK[i], cx, cy + base, paint); continue; }
            Calendar day = Calendar.of(shownYear, shownMonth, i - 6);
            boolean isMarked = marked.contains(day);
            paint.setColor(ACCENT);
            if (isMarked) canvas.drawCircle(cx, cy, r * 0.85f, paint);
            if (day.equals(selected)) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(2 * density);
                paint.setColor(isMarked ? TEXT : ACCENT);
                canvas.drawCircle(cx, cy, r, paint);
                paint.setStyle(Paint.Style.FILL);
            }
            boolean today = shownYear == curYear && shownMonth == curMonth && i - 6 == curDay;
            paint.setColor(isMarked ? Color.WHITE : today ? ACCENT : TEXT);
            canvas.drawText(String.valueOf(i - 6), cx, cy + base, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float cw = cellW(), rh = cellH();
        if (event.getActionMasked() == MotionEvent.ACTION_UP && cw > 0 && rh > 0) {
            float fx = event.getX() / cw, fy = event.getY() / rh;
            int d = ((int) fy - 1) * 7 + (int) fx - offset() + 1;
            if (fx >= 0 && fx < 7 && fy >= 1 && fy < 7 && d >= 1 && d <= days()) {
                selected = Calendar.of(shownYear, shownMonth, d);
                invalidate();
                if (selectListener != null) selectListener.onCalendarSelect(Calendar.of(shownYear, shownMonth, d), true);
            }
        }
        return true;
    }
}
