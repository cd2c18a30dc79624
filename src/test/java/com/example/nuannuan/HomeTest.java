/*
 * Checks the home tab of the main screen for a logged-in user: weather for the device location,
 * period days marked in the calendar, the BMI value, and the step count with its week chart.
 * Period data and a BMI are stored through the API before the screen opens, so the screen only has
 * to read them. Location and step permissions, a network location and a step counter sensor are
 * set up on the Robolectric shadows. The second test leaves the permissions out and checks that
 * the screen shows 北京 until location is granted.
 */
package com.example.nuannuan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.nuannuan.AAChartCoreLib.AAChartCreator.AAChartView;
import com.example.nuannuan.http.HttpManager;
import com.example.nuannuan.http.api.ApiService;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import org.junit.Test;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

public class HomeTest extends AppTest {
    private final ApiService api = HttpManager.getInstance().getService();

    @Test
    public void homeTabShowsWeatherPeriodMarksStepsAndBmi() {
        loggedInUser();
        LocalDate latest = LocalDate.now().withDayOfMonth(1);
        HashMap<String, Object> period = new HashMap<>();
        // An empty id, the latest start on the 1st of this month, and a 4-day period in a 28-day
        // cycle, which periodDays repeats when computing the expected marks.
        period.put("id", "");
        period.put("latestDate", latest.format(DateTimeFormatter.ofPattern("yyyy/MM/dd")));
        period.put("durationDays", "4天");
        period.put("menstrualCycle", "28天");
        assertEquals(1, api.setMyPeriodInfo(period).blockingFirst().code);
        HashMap<String, Object> bmi = new HashMap<>();
        bmi.put("height", "160");
        bmi.put("weight", "70");
        // 70 / (1.60 × 1.60) ≈ 27.34, which the tab later shows as 27.3 with the fourth range
        // picture.
        assertEquals(1, api.calculateBmi(bmi).blockingFirst().code);

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION);
        placeDeviceInGuangzhou();
        // Reports a step counter feature and registers a sensor of that type, kept to send a
        // reading later.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER, true);
        SensorManager sensors = app.getSystemService(SensorManager.class);
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowOf(sensors).addSensor(counter);

        MainActivity main = open(MainActivity.class);
        // Weather values come from the stub server for the location near 113.3 E, 23.1 N; once the
        // city shows, the other fields are checked at once.
        awaitText(main.findViewById(R.id.locationTv), "广州");
        assertEquals("25", text(main, R.id.temperatureTv));
        assertEquals("小雨", text(main, R.id.weatherTv));
        assertEquals("27C° ~ 21C°", text(main, R.id.temperatureRangeTv));
        assertEquals("湿度86% | 南风2级  优", text(main, R.id.windTv));
        assertEquals(View.VISIBLE, main.findViewById(R.id.earlyWarningCons).getVisibility());
        assertEquals("暴雨预警", text(main, R.id.earlyWarningTv));
        assertEquals("天气较热，建议穿短袖", text(main, R.id.clothesIndexDetailTv));
        assertEquals("紫外线弱，无需防晒", text(main, R.id.sunIndexDetailTv));
        assertEquals("有雨，出门请带伞", text(main, R.id.umbrellaIndexDetailTv));

        YearMonth month = YearMonth.now();
        assertMonthMarked(main, latest, month);
        click(main, R.id.lastMonthIv);
        // lastMonthIv steps back one month and nextYearIv forward twelve, so from June the title
        // goes to May and then to May of the next year.
        assertMonthMarked(main, latest, month.minusMonths(1));
        click(main, R.id.nextYearIv);
        assertMonthMarked(main, latest, month.minusMonths(1).plusYears(1));

        awaitText(main.findViewById(R.id.myBmiTv), "27.3");
        assertEquals(R.mipmap.ic_bmi_criterion4, shadowOf(((ImageView) main.findViewById(R.id.myBmiIv)).getDrawable()).getCreatedFromResId());

        awaitText(main.findViewById(R.id.myStepNumTv), "今日0步");
        // A counter reading of 1234 becomes today's step total on the server; the loop polls the
        // API until it reports that total.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, new float[]{1234}).build());
        HashMap<String, Object> day = new HashMap<>();
        day.put("type", "day");
        await(() -> api.mySportRecords(day).blockingFirst().data.getTotalStep() == 1234);

        // A newly opened main screen reads the stored total back for its label and for today's
        // chart column.
        MainActivity again = open(MainActivity.class);
        awaitText(again.findViewById(R.id.myStepNumTv), "今日1234步");
        Object[] week = new Object[7];
        // Monday maps to index 0 and Sunday to 6; the other six days stay null.
        week[LocalDate.now().getDayOfWeek().getValue() - 1] = 1234;
        AAChartView chart = again.findViewById(R.id.chartView);
        await(() -> ReflectionHelpers.getField(chart, "model") != null);
        assertArrayEquals(week, columns(chart));
    }

    @Test
    public void withoutLocationPermissionNoCoordinatesAreSentUntilAllowed() {
        loggedInUser();
        placeDeviceInGuangzhou();
        MainActivity main = open(MainActivity.class);
        TextView place = main.findViewById(R.id.locationTv);
        awaitText(place, "北京");

        click(place);
        click(latestDialog().findViewById(R.id.dialog_tips_right_bt));
        // Clicking the city and confirming the prompt requests permissions; they are granted on
        // the shadow and the result is delivered by hand.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        shadowOf(app).grantPermissions(request.requestedPermissions);
        // All zeros means every permission is granted, since PackageManager.PERMISSION_GRANTED is
        // 0.
        int[] granted = new int[request.requestedPermissions.length];
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        awaitText(place, "广州");
    }

    private void placeDeviceInGuangzhou() {
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLongitude(113.3);
        here.setLatitude(23.1);
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** The calendar shows the month in its title and marks the month's period days from the server. */
    private static void assertMonthMarked(MainActivity main, LocalDate latest, YearMonth month) {
        assertEquals(month.getYear() + "年" + month.getMonthValue() + "月", text(main, R.id.curMouthTv));
        CalendarView calendar = main.findViewById(R.id.calendarView);
        // The calendar's private marked set holds days from several months; only those of the
        // shown month are compared, as sorted day numbers.
        await(() -> periodDays(latest, month).equals(ReflectionHelpers.<Set<Calendar>>getField(calendar, "marked").stream()
                .filter(c -> c.getYear() == month.getYear() && c.getMonth() == month.getMonthValue())
                .map(Calendar::getDay).collect(Collectors.toCollection(TreeSet::new))));
    }

    /** Days of the month inside a 4-day period that starts every 28 days from latest. */
    private static Set<Integer> periodDays(LocalDate latest, YearMonth month) {
        Set<Integer> days = new TreeSet<>();
        for (int d = 1; d <= month.lengthOfMonth(); d++) {
            // floorMod keeps the offset in 0 to 27 for days before latest too: with latest on the
            // 1st, the 29th of a 31-day month is 28 days on, gives 0 and is marked, while a day 2
            // days before latest gives 26 and is not.
            if (Math.floorMod(ChronoUnit.DAYS.between(latest, month.atDay(d)), 28) < 4) days.add(d);
        }
        return days;
    }
}
