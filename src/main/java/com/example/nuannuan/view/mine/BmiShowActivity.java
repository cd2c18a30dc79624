/*
 * Displays BMI history as a column chart with a week/month switch, plus a card for the latest
 * record. onResume requests chart data for the current type and the latest record. Changing the
 * radio selection updates type and requests the chart again. selectBmiByType turns the records
 * into labels and values and draws them. It then either sets a prompt when a week has no values,
 * or asks for the latest record again, whose callback fills the card and chooses a tip from the
 * BMI. Tapping height, weight or the other icon opens the calculate screen, and coming back runs
 * onResume, which refreshes everything.
 */
package com.example.nuannuan.view.mine;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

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
import com.example.nuannuan.interfaces.mine.BmiContract;
import com.example.nuannuan.model.mine.BmiListBean;
import com.example.nuannuan.persenter.mine.BmiPresenter;
import com.example.nuannuan.utils.ConstantUtils;

import java.util.List;

/**
 * bmi----展示页面
 */
public class BmiShowActivity extends BaseActivity<BmiPresenter> implements BmiContract.View {


    @BindView(R.id.typeRadio)
    RadioGroup typeRadio;
    @BindView(R.id.radioWeek)
    RadioButton radioWeek;
    @BindView(R.id.radioMonth)
    RadioButton radioMonth;
    @BindView(R.id.chartView)
    AAChartView chartView;
    @BindView(R.id.timeTv)
    TextView timeTv;
    @BindView(R.id.heightTv)
    TextView heightTv;
    @BindView(R.id.weightTv)
    TextView weightTv;
    @BindView(R.id.myBmiTv)
    TextView myBmiTv;
    @BindView(R.id.myBmiIv)
    ImageView myBmiIv;
    @BindView(R.id.tipsTv)
    TextView tipsTv;
    @BindView(R.id.dataLin)
    LinearLayout dataLin;
    /**
     * Period sent to the presenter. It starts as "week" and is changed only by the radio listener,
     * so returning from the calculate screen reloads the same period.
     */
    private String type = "week";

    @Override
    protected void initView() {
        // The listener fires only when the selection changes, not on first display. The initial
        // load comes from onResume.
        typeRadio.setOnCheckedChangeListener((group, checkedId) -> {
            // Both buttons are reset to grey first, so only the checked one ends up white.
            radioWeek.setTextColor(ContextCompat.getColor(mContext, R.color.cl_999999));
            radioMonth.setTextColor(ContextCompat.getColor(mContext, R.color.cl_999999));
            if (checkedId == R.id.radioWeek) {
                radioWeek.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                type = "week";
            } else if (checkedId == R.id.radioMonth) {
                radioMonth.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                type = "month";
            }
            // If checkedId matches neither button, type keeps its previous value and that period
            // is requested again.
            presenter.selectBmiByType(type);
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_bmi_show;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here instead of in initData reloads data each time the screen returns to the
        // front, such as after a new calculation.
        presenter.selectBmiByType(type);
        presenter.selectMyBmi();
    }

    @Override
    protected BmiPresenter initPresenter() {
        return new BmiPresenter();
    }


    @Override
    public void selectBmiByType(List<BmiListBean> data, String type) {
        if (data != null) {
            // Two parallel arrays of the same length: one label and one chart value per record, in
            // list order.
            String[] categories = new String[data.size()];
            Object[] bmiValues = new Object[data.size()];
            for (int i = 0; i < data.size(); i++) {
                categories[i] = data.get(i).getCreateTime();
                // A BMI of exactly 0 becomes null, so the chart leaves that column empty instead
                // of drawing a zero-height bar.
                if (data.get(i).getBmiValue() == 0) {
                    bmiValues[i] = null;
                } else {
                    bmiValues[i] = data.get(i).getBmiValue();
                }
            }
            showChartView(categories, bmiValues);
            //本周没有BMI数据时，提示输入身高体重
            if ("week".equals(type) && data.size() > 0) {
                // Example: week values 0, 0, 0 never break, so at i == 2 the prompt is set. Values
                // 0, 21.5, 0 break at i == 1, and tipsTv keeps its current text.
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getBmiValue() > 0) {
                        break;
                    }
                    if (i == data.size() - 1) {
                        tipsTv.setText("小主，快来输入最新的身高体重吧");
                    }
                }
            } else {
                // Reached for "month" or an empty list. The latest record is fetched again so its
                // callback resets tipsTv to the tip for that BMI, replacing any earlier prompt.
                presenter.selectMyBmi();
            }
        }
    }

    @Override
    public void selectMyBmi(BmiListBean bmiListBean) {
        if (bmiListBean != null) {
            timeTv.setText("最近计算BMI日期:" + bmiListBean.getCreateTime());
            heightTv.setText(bmiListBean.getHeight() + "cm");
            weightTv.setText(bmiListBean.getWeight() + "kg");
            myBmiTv.setText("BMI=" + bmiListBean.getBmiValue());
            myBmiIv.setImageResource(ConstantUtils.getBmiPic(bmiListBean.getBmiValue()));
            // The tip depends only on the latest BMI value; see getTipsText for the ranges.
            tipsTv.setText(getTipsText(bmiListBean.getBmiValue()));
        }
    }

    @Override
    public void calculateBmi(ResultEntity resultEntity) {

    }

    @OnClick({R.id.finishIv, R.id.heightTv, R.id.weightTv, R.id.otherIv})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.finishIv://返回操作
                finish();
                break;
            case R.id.heightTv:
            case R.id.weightTv:
            case R.id.otherIv:
                // All three views open the same calculate screen; the new value appears through
                // onResume on return.
                JumpActivity.jumpBmiCalulateActivity(mContext);
                break;
        }
    }

    /**
     * 绘制BMI数据图表
     */
    private void showChartView(String[] categories, Object[] data) {
        // Old labels are removed first, otherwise every reload would append a second row of dates.
        dataLin.removeAllViews();
        for (int i = 0; i < categories.length; i++) {
            // A record with an empty time gets an empty label cell, so each label stays under its
            // column.
            TextView tx = new TextView(mContext);
            tx.setText(categories[i]);
            tx.setWidth(0);
            // Zero width with weight 1 gives each label an equal share of the row's width.
            tx.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            tx.setGravity(Gravity.CENTER);
            dataLin.addView(tx);
        }
        // The chart's own x-axis labels are turned off because dataLin supplies the dates. The
        // scrollable area's minimum width grows with the data, for example 30 values give 300.
        AAChartModel aaChartModel = new AAChartModel()
                .chartType("column")//图形类型
                .dataLabelsEnabled(true)
                .dataLabelsStyle(new AAStyle().color("#666666").lineWidth(0))
                .xAxisLabelsEnabled(false)
                .yAxisMin(0)//y轴最小刻度
                .yAxisGridLineWidth(0.5f)//y轴网格线宽
                .yAxisTitle("")//Y轴标题
                .yAxisLabelsEnabled(true)//Y轴标签
                .yAxisAllowDecimals(true)
                .legendEnabled(false)//是否显示图例
                .categories(categories)
                .axesTextColor("#999999")
                .tooltipEnabled(false)
                .scrollablePlotArea(new AAScrollablePlotArea()
                        .minWidth(data.length * 10)
                        .scrollPositionY(1))
                .series(new AASeriesElement[]{
                        new AASeriesElement()
                                .data(data)
                                .lineWidth(1f)
                                .name("")
                                .color("#FD7F63")
                                .borderRadiusTopLeft(6f)
                                .borderRadiusTopRight(6f)
                                .fillColor(String.format("#%06X", 0xFFFFFF & ContextCompat.getColor(mContext, R.color.cl_999999)))

                });
        // Redraws the whole chart from the new model each time, rather than updating the previous
        // one.
        chartView.aa_drawChartWithChartModel(aaChartModel);
    }


    /**
     * 根据BMI值返回提示语
     */
    private String getTipsText(double bmi) {
        // Upper bounds are inclusive and tested in order. Examples: 18 gives the thin message, 21
        // the good message, 23.5 the rising message, 27 the exercise message, and 31 falls through
        // to the weight-loss message. A value of 22.95 fails the 22.9 test and gets the rising
        // message.
        if (bmi <= 18) {
            return "太瘦了，太瘦了，最近要多吃一点嗷";
        } else if (bmi <= 22.9) {
            return "哇，你的体重保持得真好";
        } else if (bmi <= 24.9) {
            return "小主，体重最近有点上升啦";
        } else if (bmi <= 29.9) {
            return "咱们最近适度锻炼一下吧";
        }
        return "小主，你该减重了";
    }
}
