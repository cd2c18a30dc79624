/*
 * Checks the BMI feature from the logged-in show screen, through entry and result, and back again,
 * plus the mapping from a BMI value to its range picture. The first test follows the queue of
 * started activities: each click starts a screen that openStarted then builds. backTo replays the
 * return to the show screen, which then shows the stored value in its text, picture and chart for
 * its day labels.
 */
package com.example.nuannuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.nuannuan.utils.ConstantUtils;
import com.example.nuannuan.view.mine.BmiCalulateActivity;
import com.example.nuannuan.view.mine.BmiResultActivity;
import com.example.nuannuan.view.mine.BmiShowActivity;

import org.junit.Test;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;

public class BmiTest extends AppTest {
    private static final DateTimeFormatter MD = DateTimeFormatter.ofPattern("M/d");

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Resource id the BMI picture was created from, so pictures can be compared as R.mipmap ids.
     */
    private static int picture(Activity screen) {
        return shadowOf(((ImageView) screen.findViewById(R.id.myBmiIv)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void calculatedValueShowsOnResultAndShowScreens() {
        loggedInUser();
        BmiShowActivity show = open(BmiShowActivity.class);
        LinearLayout labels = show.findViewById(R.id.dataLin);
        // The week view lays out one label per day, Monday first.
        await(() -> labels.getChildCount() == 7);
        LocalDate today = LocalDate.now(), monday = today.with(DayOfWeek.MONDAY);
        assertEquals(monday.format(MD), ((TextView) labels.getChildAt(0)).getText().toString());
        assertEquals(monday.plusDays(6).format(MD), ((TextView) labels.getChildAt(6)).getText().toString());
        assertEquals("小主，快来输入最新的身高体重吧", text(show, R.id.tipsTv));

        click(show, R.id.heightTv);
        BmiCalulateActivity calculate = openStarted(BmiCalulateActivity.class);
        ((EditText) calculate.findViewById(R.id.heightEt)).setText("170");
        // Only the height is filled, so the first calculation is refused with a toast.
        click(calculate, R.id.calulateTv);
        awaitToast("请输入完整信息");
        ((EditText) calculate.findViewById(R.id.weightEt)).setText("60");
        click(calculate, R.id.calulateTv);
        awaitToast("计算成功");
        assertTrue(calculate.isFinishing());

        BmiResultActivity result = openStarted(BmiResultActivity.class);
        // 60 / (1.70 × 1.70) ≈ 20.76, shown to one decimal as 20.8, which falls in the 18.5 to
        // 22.8 range of the second picture.
        awaitText(result.findViewById(R.id.myBmiTv), "BMI=20.8");
        assertEquals(R.mipmap.ic_bmi_criterion2, picture(result));

        backTo(show);
        awaitText(show.findViewById(R.id.timeTv), "最近计算BMI日期:" + today);
        assertEquals("170cm", text(show, R.id.heightTv));
        assertEquals("60kg", text(show, R.id.weightTv));
        assertEquals("BMI=20.8", text(show, R.id.myBmiTv));
        assertEquals(R.mipmap.ic_bmi_criterion2, picture(show));
        assertEquals("哇，你的体重保持得真好", text(show, R.id.tipsTv));
        Object[] week = new Object[7];
        // getValue gives Monday 1 to Sunday 7, so today lands at index 0 to 6; the other days stay
        // null, with no value in the chart.
        week[today.getDayOfWeek().getValue() - 1] = 20.8;
        await(() -> Arrays.equals(week, columns(show.findViewById(R.id.chartView))));

        click(show, R.id.radioMonth);
        // The month view has one label per day, starting on the 1st, and today's value sits at
        // index day-of-month minus 1.
        await(() -> labels.getChildCount() == today.lengthOfMonth());
        assertEquals(today.withDayOfMonth(1).format(MD), ((TextView) labels.getChildAt(0)).getText().toString());
        assertEquals(20.8, columns(show.findViewById(R.id.chartView))[today.getDayOfMonth() - 1]);
    }

    @Test
    public void pictureFollowsTheBmiRanges() {
        // Pairs each range edge with the value just below it: the lower bounds 18.5, 22.9, 25.0
        // and 30.0 each belong to the higher picture.
        double[] values = {18.4, 18.5, 22.8, 22.9, 24.9, 25.0, 29.9, 30.0};
        int[] pictures = {R.mipmap.ic_bmi_criterion1, R.mipmap.ic_bmi_criterion2, R.mipmap.ic_bmi_criterion2,
                R.mipmap.ic_bmi_criterion3, R.mipmap.ic_bmi_criterion3, R.mipmap.ic_bmi_criterion4,
                R.mipmap.ic_bmi_criterion4, R.mipmap.ic_bmi_criterion5};
        for (int i = 0; i < values.length; i++) {
            assertEquals("BMI " + values[i], pictures[i], ConstantUtils.getBmiPic(values[i]));
        }
    }
}
