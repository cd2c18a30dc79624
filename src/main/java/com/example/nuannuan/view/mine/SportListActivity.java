/*
 * Step-statistics screen where the user switches between day, week and month to see totals,
 * averages and a column chart of steps for that period. Picking a radio button recolors the three
 * options, stores the matching dateType, adjusts the labels and the average section, and asks
 * MySportPresenter for records. initData makes the first request. Records arrive in
 * mySportRecords, which fills the text views and passes per-entry dates and step counts to
 * showChartView. That method draws the bars and a separate row of date labels under them.
 */
package com.example.nuannuan.view.mine;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.nuannuan.AAChartCoreLib.AAChartCreator.AAChartModel;
import com.example.nuannuan.AAChartCoreLib.AAChartCreator.AAChartView;
import com.example.nuannuan.AAChartCoreLib.AAChartCreator.AASeriesElement;
import com.example.nuannuan.AAChartCoreLib.AAOptionsModel.AAScrollablePlotArea;
import com.example.nuannuan.AAChartCoreLib.AAOptionsModel.AAStyle;
import com.example.nuannuan.R;
import com.example.nuannuan.base.BaseActivity;
import com.example.nuannuan.constant.JumpActivity;
import com.example.nuannuan.http.ResultEntity;
import com.example.nuannuan.interfaces.mine.MySportContract;
import com.example.nuannuan.model.mine.LikeListBean;
import com.example.nuannuan.model.mine.SportListBean;
import com.example.nuannuan.model.mine.StepRankingBean;
import com.example.nuannuan.persenter.mine.MySportPresenter;
import com.google.android.material.divider.MaterialDivider;

import java.text.DecimalFormat;
import java.util.Arrays;

public class SportListActivity extends BaseActivity<MySportPresenter> implements MySportContract.View {

    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.typeRadio)
    RadioGroup typeRadio;
    @BindView(R.id.radioDay)
    RadioButton radioDay;
    @BindView(R.id.radioWeek)
    RadioButton radioWeek;
    @BindView(R.id.radioMonth)
    RadioButton radioMonth;
    @BindView(R.id.totalStepTv)
    TextView totalStepTv;
    @BindView(R.id.totalStepNameTv)
    TextView totalStepNameTv;
    @BindView(R.id.totalDistanceTv)
    TextView totalDistanceTv;
    @BindView(R.id.totalDistanceNameTv)
    TextView totalDistanceNameTv;
    @BindView(R.id.avgStepTv)
    TextView avgStepTv;
    @BindView(R.id.avgDistanceTv)
    TextView avgDistanceTv;
    @BindView(R.id.divider)
    MaterialDivider divider;
    @BindView(R.id.averageCon)
    ConstraintLayout averageCon;
    @BindView(R.id.allStepTv)
    TextView allStepTv;
    @BindView(R.id.timeTv)
    TextView timeTv;
    @BindView(R.id.chartView)
    AAChartView chartView;
    @BindView(R.id.dataLin)
    LinearLayout dataLin;
    /**
     * Sent as-is to the presenter; this class only ever assigns "day", "week" or "month".
     */
    private String dateType = "day";//日期 day（按日返回） week（按周返回） month（按月返回）

    /**
     * Always two decimal places, e.g. 3.456 formats as "3.46" and 2 as "2.00".
     */
    private DecimalFormat df = new DecimalFormat("#0.00");

    @Override
    protected int getLayout() {
        return R.layout.activity_sport_list;
    }

    @Override
    protected void initData() {
        presenter.mySportRecords(dateType);
    }

    @Override
    protected void initView() {

        titleTv.setText("我的运动记录");
        //日期
        typeRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // All three are reset to grey first, so only the newly checked option ends up
                // white.
                radioDay.setTextColor(ContextCompat.getColor(mContext, R.color.cl_999999));
                radioWeek.setTextColor(ContextCompat.getColor(mContext, R.color.cl_999999));
                radioMonth.setTextColor(ContextCompat.getColor(mContext, R.color.cl_999999));
                if (checkedId == R.id.radioDay) {
                    radioDay.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    dateType = "day";
                    // The daily view hides the average block and its divider; week and month show
                    // them.
                    averageCon.setVisibility(View.GONE);
                    divider.setVisibility(View.GONE);
                    totalStepNameTv.setText("今日步数");
                    totalDistanceNameTv.setText("今日距离");
                } else if (checkedId == R.id.radioWeek) {
                    radioWeek.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    dateType = "week";
                    averageCon.setVisibility(View.VISIBLE);
                    divider.setVisibility(View.VISIBLE);
                    totalStepNameTv.setText("本周总步数");
                    totalDistanceNameTv.setText("本周总距离");
                }
                if (checkedId == R.id.radioMonth) {
                    radioMonth.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    dateType = "month";
                    averageCon.setVisibility(View.VISIBLE);
                    divider.setVisibility(View.VISIBLE);
                    totalStepNameTv.setText("本月总步数");
                    totalDistanceNameTv.setText("本月总距离");
                }
                // Reloads on every change. If the check is cleared and no branch matches, the
                // previous dateType is sent again.
                presenter.mySportRecords(dateType);
            }
        });

    }

    @Override
    protected MySportPresenter initPresenter() {
        return new MySportPresenter();
    }

    /**
     * otherIv opens the MySportActivity screen through JumpActivity.
     */
    @OnClick({R.id.finishIv, R.id.otherIv})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.finishIv:
                finish();
                break;
            case R.id.otherIv:
                JumpActivity.jumpMySportActivity(mContext);
                break;
        }

    }


    @Override
    public void mySportRecords(SportListBean bean) {
        // allStepTv and totalStepTv both show the same total step count.
        allStepTv.setText(String.valueOf(bean.getTotalStep()));
        timeTv.setText(bean.getDate());

        totalStepTv.setText(bean.getTotalStep() + "步");
        // The unit follows the radio button checked when the response arrives, not the dateType of
        // the request.
        String distanceUnit="km";
        if (typeRadio.getCheckedRadioButtonId() == R.id.radioDay) {
            distanceUnit="m";
        }
        // Day distances are cut to whole meters, e.g. 1234.7 shows "1234m". Week and month use two
        // decimals, e.g. 3.456 shows "3.46km".
        totalDistanceTv.setText((typeRadio.getCheckedRadioButtonId() == R.id.radioDay) ? (int) bean.getTotalDistance() + distanceUnit : df.format(bean.getTotalDistance()) + distanceUnit);

        avgStepTv.setText(bean.getAvgStep() + "步");
        // Uses the unit chosen above, so for day it reads in meters with two decimals, though the
        // average block is hidden then.
        avgDistanceTv.setText(df.format(bean.getAvgDistance()) + distanceUnit);

        // With a null list the text fields still update, but the chart and date labels keep their
        // previous content.
        if (bean.getList() != null) {

            String[] categories = new String[bean.getList().size()];
            Object[] datas = new Object[bean.getList().size()];
            for (int i = 0; i < bean.getList().size(); i++) {
                categories[i] = bean.getList().get(i).getDate();
                // A zero becomes null, so the chart leaves that slot without a bar or data label,
                // while its category and date cell remain.
                if (bean.getList().get(i).getStep() == 0) {
                    datas[i] = null;
                } else {
                    datas[i] = bean.getList().get(i).getStep();
                }
            }

            showChartView(categories, datas);

        }
    }

    private void showChartView(String[] categories, Object[] datas) {
        //x坐标
        dataLin.removeAllViews();
        for (int i = 0; i <categories.length ; i++) {
            // Every column gets a label cell, an empty date an empty one, so labels stay under
            // their columns.
            TextView tv=new TextView(mContext);
            tv.setText(categories[i]);
            tv.setWidth(0);
            // Zero width with weight 1 gives every cell an equal share of the row, e.g. seven
            // dates each get a seventh of the width.
            tv.setLayoutParams(new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.WRAP_CONTENT,1));
            tv.setGravity(Gravity.CENTER);
            dataLin.addView(tv);

        }

        Log.e("TAG", "showChartView: "+ Arrays.toString(categories));
        // The chart's own x-axis labels are off because dataLin supplies them, and tooltips are
        // off, so values appear only as data labels. The scroll minimum is ten per entry, e.g. 31
        // entries give 310.
        AAChartModel aaChartModel = new AAChartModel()
                .chartType("column")
                .dataLabelsEnabled(true)
                .dataLabelsStyle(new AAStyle().color("#999999").lineWidth(0).fontSize(10))
                .xAxisLabelsEnabled(false)
                .yAxisGridLineWidth(0.5f)
                .yAxisTitle("")
                .yAxisLabelsEnabled(false)
                .yAxisAllowDecimals(false)
                .legendEnabled(false)
                .categories(categories)
                .axesTextColor("#999999")
                .tooltipEnabled(false)
                .scrollablePlotArea(new AAScrollablePlotArea().minWidth(datas.length*10))
                .series(new AASeriesElement[]{
                        new AASeriesElement()
                                .data(datas)
                                .lineWidth(1f)
                                .name("步数")
                                .color("#FD7F63")
                                .borderRadiusTopLeft(6f)
                                .borderRadiusTopRight(6f)
                                .fillColor(String.format("#%06X", 0xFFFFFF & ContextCompat.getColor(mContext, R.color.cl_999999))),
                });
        // Redraws from the whole model on each load. The series fillColor keeps only the low 24
        // bits of the ARGB color, dropping alpha, as six uppercase hex digits, e.g. 0xFF123456
        // becomes "#123456".
        chartView.aa_drawChartWithChartModel(aaChartModel);



    }


    @Override
    public void getMyLikedList(LikeListBean bean) {

    }

    @Override
    public void getStepRanking(StepRankingBean bean) {

    }

    @Override
    public void likeLeaderboard(ResultEntity bean, int userId) {

    }

    @Override
    public void unLikeLeaderboard(ResultEntity bean, int userId) {

    }
}
