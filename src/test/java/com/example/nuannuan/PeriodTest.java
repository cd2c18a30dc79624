/*
 * Drives the menstrual-period screen from the home screen through to a saved record. It picks a
 * duration and a cycle from the day-count popups and checks that confirming without all three
 * values shows the incomplete-information toast and stores nothing. It then picks the first day of
 * the current month in the calendar dialog and saves. A fresh instance of the screen must show the
 * same date, duration and cycle, and a next date 28 days after the chosen day. tapDay and pick
 * fake a user's touches by laying views out at fixed sizes and tapping computed positions.
 */
package com.example.nuannuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.nuannuan.http.HttpManager;
import com.example.nuannuan.view.home.MenstrualPeriodActivity;
import com.example.nuannuan.view.home.dialog.CustomMonthViewDialog;
import com.haibin.calendarview.CalendarView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public class PeriodTest extends AppTest {
    /**
     * Zero-padded year/month/day, the form the screen shows for the chosen day and the predicted
     * next date.
     */
    private static final DateTimeFormatter SLASH = DateTimeFormatter.ofPattern("yyyy/MM/dd");

    @Test
    public void pickPredictSaveAndReload() {
        loggedInUser();
        MainActivity main = open(MainActivity.class);
        click(main, R.id.calendarClickView);
        MenstrualPeriodActivity screen = openStarted(MenstrualPeriodActivity.class);

        // Duration is picked first, so the confirm below is tried with only one of the three
        // values set.
        pick(screen, R.id.sustainCon, 5);
        assertEquals("5天", text(screen, R.id.durationDaysTv));
        // With only the duration picked, confirm must refuse.
        click(screen, R.id.confirmTv);
        assertEquals("信息不完整", ShadowToast.getTextOfLatestToast());
        pick(screen, R.id.periodCon, 28);
        assertEquals("28天", text(screen, R.id.periodTV));
        // The same toast text is expected again, so the recorded toast is cleared first; without
        // the reset the next assertion would pass on the toast left from the first confirm even if
        // this click showed none.
        ShadowToast.reset();
        click(screen, R.id.confirmTv);
        assertEquals("信息不完整", ShadowToast.getTextOfLatestToast());
        // Reads the period straight from the app's HTTP service: null data means no record exists
        // yet, so neither rejected confirm stored anything.
        assertNull(HttpManager.getInstance().getService().getMyPeriodInfo().blockingFirst().data);

        click(screen, R.id.dateCon);
        Dialog dates = latestDialog();
        assertTrue(dates instanceof CustomMonthViewDialog);
        LocalDate today = LocalDate.now();
        // The header shows year and month without zero padding, as getMonthValue gives it, e.g.
        // month 3 as 3月.
        assertEquals(today.getYear() + "年" + today.getMonthValue() + "月", ((TextView) dates.findViewById(R.id.curMouthTv)).getText().toString());
        // Confirming before a day is tapped must show a prompt and leave the dialog open.
        click(dates.findViewById(R.id.confirmTv));
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());
        assertTrue(dates.isShowing());
        // The first of the current month is never after today and is always in the month the
        // dialog opens on, so the tap lands on a valid cell whatever day the test runs.
        LocalDate first = today.withDayOfMonth(1);
        tapDay(dates.findViewById(R.id.calendarView), first);
        click(dates.findViewById(R.id.confirmTv));
        assertFalse(dates.isShowing());
        assertEquals(first.format(SLASH), text(screen, R.id.dateTv));
        // The next date is filled in after the date changes, so the test waits for it: the chosen
        // day plus the 28-day cycle, e.g. the 1st of a 31-day month gives the 29th.
        awaitText(screen.findViewById(R.id.newxtDateTv), first.plusDays(28).format(SLASH));
        click(screen, R.id.confirmTv);
        // With date, duration and cycle all set, saving shows the success toast.
        awaitToast("设置成功");
        click(screen, R.id.finishIv);
        assertTrue(screen.isFinishing());

        // A new instance holds nothing from the closed one, so matching values here show the
        // settings were stored.
        MenstrualPeriodActivity again = open(MenstrualPeriodActivity.class);
        awaitText(again.findViewById(R.id.dateTv), first.format(SLASH));
        assertEquals("5天", text(again, R.id.durationDaysTv));
        assertEquals("28天", text(again, R.id.periodTV));
        assertEquals(first.plusDays(28).format(SLASH), text(again, R.id.newxtDateTv));
    }

    /** Touches the day's cell: 7 x 7 grid, row 0 the week-day header, Sunday first. */
    private static void tapDay(CalendarView calendar, LocalDate day) {
        // Exact 700 by 700 pixels make each of the 7 columns and 7 rows 100 pixels, so cell
        // centres can be computed.
        calendar.measure(exactly(700), exactly(700));
        calendar.layout(0, 0, 700, 700);
        // Index of the day counted from the first grid cell: getValue is 1 for Monday to 7 for
        // Sunday, so % 7 gives a Sunday-first column (Sunday 0, Wednesday 3). For a month starting
        // on a Wednesday, day 15 gives 3 + 15 - 1 = 17.
        int i = day.withDayOfMonth(1).getDayOfWeek().getValue() % 7 + day.getDayOfMonth() - 1;
        // Centre of the cell at column i % 7 and grid row i / 7, one row lower for the header; for
        // i = 17 that is column 3, row 2, so x = 350 and y = 350.
        float x = (i % 7 + 0.5f) * 100, y = (1 + i / 7 + 0.5f) * 100;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, read as a tap rather than a drag.
        calendar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        calendar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Opens the day-count list under the row and taps "N天". */
    private void pick(Activity screen, int row, int days) {
        click(screen, row);
        // The day-count list opens in a PopupWindow, taken as the latest one the Robolectric
        // application shadow recorded.
        PopupWindow list = shadowOf(app).getLatestPopupWindow();
        assertTrue(list.isShowing());
        RecyclerView rows = list.getContentView().findViewById(R.id.ry_select);
        // Thirty-one rows of up to 100 pixels fit in this exact height, so the RecyclerView binds
        // the row at days - 1; a row left off screen would make findViewHolderForAdapterPosition
        // return null.
        rows.measure(exactly(700), exactly(31 * 100));
        rows.layout(0, 0, 700, 31 * 100);
        // The list starts at 1天, so N days sits at position N - 1, e.g. 28天 at 27; the next line
        // checks the label.
        View item = rows.findViewHolderForAdapterPosition(days - 1).itemView;
        assertEquals(days + "天", ((TextView) item.findViewById(R.id.tv_select)).getText().toString());
        click(item);
        // Choosing an item must close the popup.
        assertFalse(list.isShowing());
    }

    private static int exactly(int size) {
        // EXACTLY makes the view take this size regardless of what its layout parameters ask for.
        return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
