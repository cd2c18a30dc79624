/*
 * Shows and edits the user's period record: the last start date, how many days it lasts and the
 * cycle length. On start the presenter loads the saved record and getMyPeriodInfo fills the fields
 * and labels. A calendar dialog sets the date, and one shared bottom list sets either the duration
 * or the cycle depending on isSustain. Each change calls estimate, which asks the presenter for
 * the next predicted date once all three values exist. The presenter answers through
 * getMyNextPeriod. Confirm sends the values, with the loaded record id, back through the
 * presenter.
 */
package com.example.nuannuan.view.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.nuannuan.R;
import com.example.nuannuan.base.BaseActivity;
import com.example.nuannuan.http.ResultEntity;
import com.example.nuannuan.interfaces.home.MenstrualPeriodContract;
import com.example.nuannuan.model.home.MenstrualBean;
import com.example.nuannuan.model.mine.MenstrualPeriodPresenter;
import com.example.nuannuan.view.home.dialog.CustomMonthViewDialog;
import com.example.nuannuan.widget.BottomDialog;
import com.example.nuannuan.widget.BottomDialogEntity;

import java.util.ArrayList;

/**
 * 我的经期
 */
public class MenstrualPeriodActivity extends BaseActivity<MenstrualPeriodPresenter> implements MenstrualPeriodContract.View {

    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.durationDaysTv)
    TextView durationDaysTv;
    @BindView(R.id.periodTV)
    TextView periodTV;
    @BindView(R.id.dateTv)
    TextView dateTv;
    @BindView(R.id.newxtDateTv)
    TextView newxtDateTv;

    private CustomMonthViewDialog selectDateDialog;

    private BottomDialog bottomDialog;
    /**
     * Holds the chosen start date as text; an empty builder means no date has been chosen yet.
     */
    private StringBuilder latestDate = new StringBuilder();
    /**
     * Id of the loaded record, passed back when saving; stays null if no record was loaded.
     */
    private String id;
    private String durationDays;
    private String menstrualCycle;
    /**
     * Tells the shared bottom list which value a selection replaces; it is set before every show
     * because the list's callback reads it at selection time.
     */
    private boolean isSustain = true;

    @Override
    protected void initView() {
        titleTv.setText("我的经期");
    }

    @Override
    protected void initData() {
        //获取我的经期
        presenter.getMyPeriodInfo();
    }

    @Override
    protected MenstrualPeriodPresenter initPresenter() {
        return new MenstrualPeriodPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_menstrual_period;
    }


    @OnClick({R.id.finishIv, R.id.confirmTv, R.id.dateCon, R.id.sustainCon, R.id.periodCon})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.dateCon://选择日期
                // The calendar dialog is created once and kept, so its listener is attached only
                // on the first tap.
                if (selectDateDialog == null) {
                    selectDateDialog = new CustomMonthViewDialog(mContext);
                    selectDateDialog.setlistener(calendar -> {
                        //日期
                        latestDate.delete(0, latestDate.length());
                        // Clearing first keeps a second pick from appending to the first; month
                        // and day are zero-padded, so month 3 and day 5 are written as 03 and 05.
                        latestDate.append(calendar.getYear()).append("/")
                                .append(calendar.getMonth() < 10 ? "0" : "")
                                .append(calendar.getMonth()).append("/")
                                .append(calendar.getDay() < 10 ? "0" : "")
                                .append(calendar.getDay());
                        dateTv.setText(latestDate);
                        estimate();
                    });
                }
                selectDateDialog.show();
                break;
            case R.id.sustainCon://持续天数
                isSustain = true;
                showDialog(view);
                break;
            case R.id.periodCon://间隔周期
                isSustain = false;
                showDialog(view);
                break;
            case R.id.finishIv:
                finish();
                break;
            // Confirm sends the current values without first waiting for a fresh estimate.
            case R.id.confirmTv://确定
                // The start date and both durations must all be chosen before saving.
                if (latestDate.length() > 0 && !TextUtils.isEmpty(durationDays) && !TextUtils.isEmpty(menstrualCycle)) {
                    //设置我的经期
                    presenter.setMyPeriodInfo(id, latestDate.toString(), durationDays, menstrualCycle);
                } else {
                    toast("信息不完整");
                }
                break;

        }
    }


    /**
     * A null bean leaves every field empty, so confirm reports missing information until the user
     * fills them in.
     */
    @Override
    public void getMyPeriodInfo(MenstrualBean bean) {
        if (bean != null) {
            id = bean.getId();
            latestDate.append(bean.getLatestDate());
            durationDays = bean.getDurationDays();
            menstrualCycle = bean.getMenstrualCycle();
            dateTv.setText(latestDate);
            durationDaysTv.setText(durationDays);
            periodTV.setText(menstrualCycle);
            newxtDateTv.setText(bean.getEstimatedTime());
        }
    }

    @Override
    public void setMyPeriodInfo(ResultEntity data) {
        toast("设置成功");
    }

    @Override
    public void getMyNextPeriod(String data) {
        newxtDateTv.setText(data);
    }

    /**
     * 选择持续天数或间隔周期
     */
    private void showDialog(View view) {
        // The list is built once with 31 options, 1天 through 31天, and reused for both fields; the
        // selected entity's name is stored, not its number.
        if (bottomDialog == null) {
            ArrayList<BottomDialogEntity> dayOptions = new ArrayList<>();
            for (int i = 1; i <= 31; i++) {
                dayOptions.add(new BottomDialogEntity(i, i + "天"));
            }
            bottomDialog = new BottomDialog(this, entity -> {
                if (isSustain) {
                    durationDays = entity.getName();
                    durationDaysTv.setText(durationDays);
                } else {
                    menstrualCycle = entity.getName();
                    periodTV.setText(menstrualCycle);
                }
                estimate();
            });
            bottomDialog.setAdapterData(dayOptions);
        }
        bottomDialog.showAsDropDown(view);
    }

    /**
     * Needs all three values even though only the date and the cycle are sent, so changing the
     * duration alone still refreshes the prediction.
     */
    private void estimate() {
        if (!TextUtils.isEmpty(latestDate)
                && !TextUtils.isEmpty(durationDays)
                && !TextUtils.isEmpty(menstrualCycle)) {
            //获取下次经期预测时间接口
            presenter.getMyNextPeriod(latestDate.toString(), menstrualCycle);
        }
    }
}
