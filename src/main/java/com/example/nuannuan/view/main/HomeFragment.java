/*
 * Home tab showing a calendar with marked period days, current weather, latest BMI, today's steps
 * and a weekly step chart. initData asks HomePresenter for these, and the results come back
 * through the HomeContract.View callbacks below. Weather needs coordinates: initLocation reads the
 * network provider's last known fix and posts it to mHandler, which calls the presenter. Step
 * counts come from the step counter sensor registered in onResume, read once and uploaded through
 * the same handler. Month paging rewrites curYear and curMonth, which getDate, the year buttons
 * and the marking of period days all read.
 */
package com.example.nuannuan.view.main;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.nuannuan.AAChartCoreLib.AAChartCreator.AAChartModel;
import com.example.nuannuan.AAChartCoreLib.AAChartCreator.AAChartView;
import com.example.nuannuan.AAChartCoreLib.AAChartCreator.AASeriesElement;
import com.example.nuannuan.AAChartCoreLib.AAOptionsModel.AAScrollablePlotArea;
import com.example.nuannuan.AAChartCoreLib.AAOptionsModel.AAStyle;
import com.example.nuannuan.R;
import com.example.nuannuan.base.BaseFragment;
import com.example.nuannuan.constant.JumpActivity;
import com.example.nuannuan.http.ResultEntity;
import com.example.nuannuan.interfaces.home.HomeContract;
import com.example.nuannuan.model.home.HomeMenstrualBean;
import com.example.nuannuan.model.home.WeatherBean;
import com.example.nuannuan.model.mine.SportListBean;
import com.example.nuannuan.persenter.home.HomePresenter;
import com.example.nuannuan.preferences.PreferencesUtils;
import com.example.nuannuan.utils.ConstantUtils;
import com.example.nuannuan.utils.GlideUtil;
import com.example.nuannuan.utils.agreement.YinSiUtils;
import com.example.nuannuan.utils.dialogUtil.ChooseDialog;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View, ActivityCompat.OnRequestPermissionsResultCallback {

    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.temperatureTv)
    TextView temperatureTv;
    @BindView(R.id.weatherTv)
    TextView weatherTv;
    @BindView(R.id.temperatureRangeTv)
    TextView temperatureRangeTv;
    @BindView(R.id.windTv)
    TextView windTv;
    @BindView(R.id.locationTv)
    TextView locationTv;
    @BindView(R.id.curMouthTv)
    TextView curMouthTv;
    @BindView(R.id.weatherBgIv)
    ImageView weatherBgIv;
    @BindView(R.id.myBmiIv)
    ImageView myBmiIv;
    @BindView(R.id.myBmiTv)
    TextView myBmiTv;
    @BindView(R.id.updateTimeTv)
    TextView updateTimeTv;
    @BindView(R.id.chartView)
    AAChartView chartView;
    @BindView(R.id.myStepNumTv)
    TextView myStepNumTv;
    @BindView(R.id.earlyWarningTv)
    TextView earlyWarningTv;
    @BindView(R.id.earlyWarningCons)
    LinearLayout earlyWarningCons;
    @BindView(R.id.clothesIndexDetailTv)
    TextView clothesIndexDetailTv;
    @BindView(R.id.sunIndexDetailTv)
    TextView sunIndexDetailTv;
    @BindView(R.id.umbrellaIndexDetailTv)
    TextView umbrellaIndexDetailTv;



    /**
     * Reused for the month title. setCurMouthTv empties it before each rebuild.
     */
    private StringBuilder curMonthText = new StringBuilder();
    //记录当前日历翻页的时间
    private int curYear,curMonth;

    /**
     * Set only once initLocation finds a location permission granted.
     */
    private LocationManager mLocationMgr;

    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(View view) {

        Log.e("BOBO", "initView: "+mCalendarView.getCurDay() );
        // curYear and curMonth track the month the calendar is showing, not today; getDate and the
        // year buttons read them.
        curYear = mCalendarView.getCurYear();
        // The calendar's current-date getters give today, so the shown month starts as today's
        // month and the update label shows today's date.
        updateTimeTv.setText(mCalendarView.getCurYear() + "/" + mCalendarView.getCurMonth() + "/" + mCalendarView.getCurDay());
        curMonth = mCalendarView.getCurMonth();
        setCurMouthTv();

        refreshLayout.setEnableLoadMore(false);
        // Pull-to-refresh only re-reads the location and so the weather. The indicator closes
        // after 300 ms whether or not the weather reply has arrived.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            initLocation();
            refreshlayout.finishRefresh(300);
        });

        mCalendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                curYear = year;
                curMonth = month;
                setCurMouthTv();
                // Period days are reloaded for the newly shown month, but only through
                // YinSiUtils.isLogin, which receives the request as a callback.
                YinSiUtils.isLogin(mContext,()->presenter.getTheMenstruationDate(getDate()));
            }
        });
    }


    @Override
    protected void initData() {
        // Both step requests go through mySportRecords. The "day" reply sets the text and the
        // "week" reply draws the chart.
        presenter.mySportRecords("day");
        presenter.mySportRecords("week");
        presenter.getTheMenstruationDate(getDate());
        presenter.findTheMostRecentCalculation();
        // With neither location permission granted, a what=1 message without a location is posted,
        // so mHandler still requests weather with 0.0/0.0 coordinates.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Message message = Message.obtain();
            message.what = 1;
            mHandler.sendMessage(message);
        } else {
            initLocation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Step reading starts only when activity recognition is granted, or below Android Q when
        // PreferencesUtils.getLogin is true.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACTIVITY_RECOGNITION) ==
                PackageManager.PERMISSION_GRANTED || (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && PreferencesUtils.getLogin())){
            getRunNum();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Null until getRunNum has run on a device with a step counter. The listener may already
        // be unregistered after its first reading.
        if (mSensorManager != null){
            mSensorManager.unregisterListener(mStepListener);

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending weather or step messages so the presenter is not called after the fragment
        // is gone.
        mHandler.removeCallbacksAndMessages(null);
    }


    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter();
    }

    /**
     * The month arrows page the calendar, which fires onMonthChange. The year arrows jump to the
     * same shown month one year away but keep today's day number. For example, showing month 3 of
     * year Y, the next-year button scrolls to month 3 of Y+1.
     */
    @OnClick({R.id.calendarClickView, R.id.lastMonthIv, R.id.nextMonthIv, R.id.nextYearIv, R.id.lastYearIv, R.id.textView15, R.id.textView16, R.id.myBmiCons, R.id.mySportCons, R.id.locationTv})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.calendarClickView:
                JumpActivity.jumpMenstrualPeriodActivity(mContext);
                break;
            case R.id.lastMonthIv:
                mCalendarView.scrollToPre();
                break;
            case R.id.nextMonthIv:
                mCalendarView.scrollToNext();
                break;
            case R.id.nextYearIv:
                mCalendarView.scrollToCalendar(curYear+1,curMonth,mCalendarView.getCurDay());
                break;
            case R.id.lastYearIv:
                Log.e("BOBO", "onclick: "+mCalendarView.getCurYear() );
                mCalendarView.scrollToCalendar(curYear-1,curMonth,mCalendarView.getCurDay());
                break;
            case R.id.locationTv:
                initLocation();
                break;
            case R.id.textView15:
            case R.id.textView16:
                // These shortcuts run only through YinSiUtils.isLogin, which gets the navigation
                // as a callback.
                YinSiUtils.isLogin(mContext,()->JumpActivity.jumpMenstrualPeriodActivity(mContext));
                break;
            case R.id.myBmiCons:
                YinSiUtils.isLogin(mContext,()->JumpActivity.jumpBmiShowActivity(mContext));
                break;
            case R.id.mySportCons:
                // The sport card first asks for activity recognition where needed, in
                // getRunPermissions, before opening the list.
                YinSiUtils.isLogin(mContext,this::getRunPermissions);
                break;
        }
    }

    private void setCurMouthTv() {
        curMonthText.delete(0, curMonthText.length());
        // The title has the form year年month月. The month is not zero-padded here, unlike in
        // getDate.
        curMouthTv.setText(curMonthText.append(curYear).append("年").append(curMonth).append("月"));
    }

    @Override
    public void getWeatherData(WeatherBean weatherBean) {
        // The bean's weather, realtime, warning, aqi and indexOfLife parts are read without null
        // checks, so each must be present.
        locationTv.setText(weatherBean.getWeather().getLocation());
        temperatureTv.setText(String.valueOf(weatherBean.getWeather().getRealtime().getTemp()));
        weatherTv.setText(weatherBean.getWeather().getRealtime().getText());
        temperatureRangeTv.setText(weatherBean.getWeather().getRealtime().getHigh() + "C° ~ " + weatherBean.getWeather().getRealtime().getLow() + "C°");
         // The warning row is shown only when at least one alert exists, and shows only the first
         // alert's type.
         if (weatherBean.getWarning().getAlerts() != null && weatherBean.getWarning().getAlerts().size() >0){
             earlyWarningCons.setVisibility(View.VISIBLE);
             earlyWarningTv.setText(weatherBean.getWarning().getAlerts().get(0).getType());
         }else {
             earlyWarningCons.setVisibility(View.GONE);
         }

        // The text is the getRh value, " | ", the wind direction and wind class run together, then
        // two spaces and the AQI level.
        windTv.setText(new StringBuilder().append(weatherBean.getWeather().getRealtime().getRh())
                .append(" | ").append(weatherBean.getWeather().getRealtime().getWind_dir())
                .append(weatherBean.getWeather().getRealtime().getWind_class()).append("  "+weatherBean.getAqi().getRealtimeAqi().getAqi_level()));
        // ic_home_top_bg is passed as the fallback image for the weather icon.
        GlideUtil.showNormal(mContext, weatherBean.getIcon(), weatherBgIv, R.mipmap.ic_home_top_bg);

        if (weatherBean.getIndexOfLife().getIndexes() != null && weatherBean.getIndexOfLife().getIndexes().size() >0
        && weatherBean.getIndexOfLife().getIndexes().get(0) != null && weatherBean.getIndexOfLife().getIndexes().get(0).getDetails() != null){
            // Only the first index group is read. Details of type ct, fs and yd fill the clothes,
            // sun and umbrella texts, and other types are ignored. If a type repeats, its last
            // detail stays, since the loop goes through every entry.
            for (WeatherBean.IndexOfLifeDTO.IndexesDTO.DetailsDTO dto:weatherBean.getIndexOfLife().getIndexes().get(0).getDetails()){
                int i= 0;
                if ("ct".equals(dto.getType())){
                    i++;
                    clothesIndexDetailTv.setText(dto.getDetail());
                }else if ("fs".equals(dto.getType())){
                    i++;
                    sunIndexDetailTv.setText(dto.getDetail());
                }else if ("yd".equals(dto.getType())){
                    i++;
                    umbrellaIndexDetailTv.setText(dto.getDetail());
                }

                if (i >= 3){
                    break;
                }
            }
        }

    }

    @Override
    public void getTheMenstruationDate(HomeMenstrualBean dateBean) {
        // Each entry is a day-of-month string. Integer.parseInt throws on anything non-numeric.
        // Earlier selections are not cleared here.
        if (dateBean.getSelectedMonthList() != null && dateBean.getSelectedMonthList().size() >0){
            for (String date:dateBean.getSelectedMonthList()){
                Calendar calendar = new Calendar();
                // The month comes from curYear/curMonth when the reply arrives, not when it was
                // requested. For example, "05" with curMonth 3 selects day 5 of month 3 of
                // curYear.
                calendar.setYear(curYear);
                calendar.setMonth(curMonth);
                calendar.setDay(Integer.parseInt(date));
                mCalendarView.putMultiSelect(calendar);
            }
        }
    }

    @Override
    public void findTheMostRecentCalculation(String bmiStr) {
        // A null or empty string leaves the BMI text and image unchanged. Otherwise the string
        // must parse as a double for ConstantUtils.getBmiPic to choose the image.
        if (!TextUtils.isEmpty(bmiStr)){
            myBmiTv.setText(bmiStr);
            myBmiIv.setImageResource(ConstantUtils.getBmiPic(Double.valueOf(bmiStr)));
        }
    }

    @Override
    public void mySportRecords(SportListBean sportListBean,String type) {
        // Any type other than "day" is treated as the weekly list and drawn as a chart. A null
        // list draws nothing.
        if ("day".equals(type)){
            myStepNumTv.setText("今日"+sportListBean.getTotalStep()+"步");
        }else {
            if (sportListBean.getList() != null){
                String[] dates = new String[sportListBean.getList().size()];
                Object[] steps = new Object[sportListBean.getList().size()];
                for (int i=0;i<sportListBean.getList().size();i++){
                    dates[i] = sportListBean.getList().get(i).getDate();
                    // Zero-step days become null data points, so the chart leaves them empty
                    // instead of drawing a zero column with a label.
                    if (sportListBean.getList().get(i).getStep() == 0){
                        steps[i] = null;
                    }else {
                        steps[i] = sportListBean.getList().get(i).getStep();
                    }
                }
                showChartView(dates,steps);
            }
        }
    }

    @Override
    public void insertSportRecords(ResultEntity resultEntity) {

    }

    private String getDate(){
        // Produces year-month with a two-digit month. curMonth 3 gives "-03" and curMonth 11 gives
        // "-11".
        return curMonth < 10 ? curYear + "-0" + curMonth : curYear + "-" + curMonth;
    }



    private void initLocation() {
        // With neither permission granted, the dialog explains the request and returns without
        // reading a location. Confirming requests both permissions with code 111, which
        // onRequestPermissionsResult answers by calling initLocation again. Cancelling does
        // nothing.
        if (ActivityCompat.checkSelfPermission(mContext, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(mContext, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            String[] permissions = new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION};
            new ChooseDialog(mContext)
                    .setLeftButton("取消")
                    .setRightButton("确认")
                    .setMessage("将获取您的位置权限，用于帮您更新准确的天气信息")
                    .setTitle("您需要自动更新到本地的天气信息吗？")
                    .setOnClick(new ChooseDialog.onClickListener() {
                        @Override
                        public void onClickRight() {
                            requestPermissions(permissions, 111);
                        }

                        @Override
                        public void onClickLeft() {

                        }
                    }).show();
            return;
        }
        // Get the last known location from the network provider.
        mLocationMgr = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        // This can be null when the provider has no cached fix. No message is posted then, so the
        // weather shown stays unchanged.
        Location location = mLocationMgr.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (location != null) {
            Message message = Message.obtain();
            message.what = 1;
            message.obj = location;
            mHandler.sendMessage(message);
        }

    }

    private void getRunPermissions(){
        // The prompt appears only on Android Q and above when activity recognition is missing.
        // Cancelling still opens the sport list without the permission, and confirming requests it
        // with code 112.
        if ((ActivityCompat.checkSelfPermission(mContext,
                Manifest.permission.ACTIVITY_RECOGNITION) != PackageManager.PERMISSION_GRANTED)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            String[] permissions = new String[]{android.Manifest.permission.ACTIVITY_RECOGNITION};
            new ChooseDialog(mContext)
                    .setLeftButton("取消")
                    .setRightButton("确认")
                    .setMessage("同意获取您的设备信息为您提供步数管理功能吗")
                    .setTitle("授权提醒")
                    .setOnClick(new ChooseDialog.onClickListener() {
                        @Override
                        public void onClickRight() {
                            requestPermissions(permissions, 112);
                        }

                        @Override
                        public void onClickLeft() {
                            JumpActivity.jumpSportListActivity(mContext);
                        }
                    }).show();
            return;
        }
        JumpActivity.jumpSportListActivity(mContext);
    }
    /**
     * Stays null until getRunNum runs on a device with a step counter. onPause checks for that.
     */
    private SensorManager mSensorManager;
    private final SensorEventListener mStepListener = new SensorEventListener() {

        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
                // The counter value is cast to int and posted as a what=2 message. The listener
                // then unregisters, so each onResume uploads at most one reading.
                int step = (int) event.values[0];
                Message message = Message.obtain();
                message.what = 2;
                message.obj = step;
                mHandler.sendMessage(message);
                mSensorManager.unregisterListener(mStepListener);
            }
        }
        //sensor的精度发生变化时会调用此方法
        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };
    private void getRunNum(){
        // Without the step counter feature nothing is registered, mSensorManager stays null, and
        // no step upload happens.
        if (mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER)){
            mSensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
            Sensor countSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
            mSensorManager.registerListener(mStepListener, countSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked. Code 111 retries initLocation and code 112 opens
        // the sport list. A denial does nothing further.
        if (requestCode == 111){
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                initLocation();
            }
        }else if (requestCode == 112){
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                JumpActivity.jumpSportListActivity(mContext);
            }
        }
    }


    /**
     * what=1 requests weather, passing longitude before latitude, or 0.0/0.0 when the message
     * carries no location. what=2 uploads the step count. Returning false leaves the message
     * unclaimed.
     */
    private final Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            if (message.what == 1) {
                if (message.obj == null){
                    presenter.getWeatherData(0.0,0.0);
                }else {
                    Location location = (Location) message.obj;
                    presenter.getWeatherData(location.getLongitude(),location.getLatitude());
                }
            }else if (message.what == 2){
                if (message.obj != null){
                    presenter.insertSportRecords((Integer) message.obj);
                }
            }
            return false;
        }
    });

    /**
     * Draws a column chart with hidden axis labels and no tooltip, holding one series of daily
     * steps.
     */
    private void showChartView(String[] categories, Object[] data) {
        AAChartModel aaChartModel = new AAChartModel()
                .chartType("column")
                .dataLabelsEnabled(true)
                .dataLabelsStyle(new AAStyle().color("#999999").lineWidth(0).fontSize(10))
                .xAxisTickInterval(1)
                .yAxisGridLineWidth(0.5f)
                .yAxisMin(0)
                .yAxisTitle("")
                .yAxisLabelsEnabled(false)
                .yAxisAllowDecimals(true)
                .xAxisLabelsEnabled(false)
                .legendEnabled(false)
                .categories(categories)
                .axesTextColor("#999999")
                .tooltipEnabled(false)
                .scrollablePlotArea(new AAScrollablePlotArea().minWidth(data.length * 10).scrollPositionY(1))
                .series(new AASeriesElement[]{

                        new AASeriesElement()
                                .data(data)
                                .lineWidth(1f)
                                .name("步数")
                                .borderRadiusTopLeft(6f)
                                .borderRadiusTopRight(6f)
                                .color("#FD7F63")
                                .fillColor(String.format("#%06X", 0xFFFFFF & ContextCompat.getColor(mContext, R.color.cl_999999))),
                });

        // The chart is fully redrawn from this model on every weekly reply.
        chartView.aa_drawChartWithChartModel(aaChartModel);
    }
}
