/*
 * Shows the user's most recent BMI. initData asks the presenter for the latest record, and
 * selectMyBmi fills in the value text and a matching picture. The list and calculate callbacks of
 * the shared contract do nothing here, and both the back icon and the finish text just close the
 * screen.
 */
package com.example.nuannuan.view.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.nuannuan.R;
import com.example.nuannuan.base.BaseActivity;
import com.example.nuannuan.http.ResultEntity;
import com.example.nuannuan.interfaces.mine.BmiContract;
import com.example.nuannuan.model.mine.BmiListBean;
import com.example.nuannuan.persenter.mine.BmiPresenter;
import com.example.nuannuan.utils.ConstantUtils;

import java.util.List;

/**
 * bmi----结果页面
 */
public class BmiResultActivity extends BaseActivity<BmiPresenter> implements BmiContract.View {

    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.myBmiTv)
    TextView myBmiTv;
    @BindView(R.id.myBmiIv)
    ImageView myBmiIv;

    @Override
    protected void initView() {
        titleTv.setText("计算BMI");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_bmi_result;
    }

    @Override
    protected void initData() {
        // The reply arrives later through selectMyBmi. Until then the views keep whatever the
        // layout defines.
        presenter.selectMyBmi();
    }

    @Override
    protected BmiPresenter initPresenter() {
        return new BmiPresenter();
    }

    @Override
    public void selectBmiByType(List<BmiListBean> data, String type) {

    }

    @Override
    public void selectMyBmi(BmiListBean bmiListBean) {
        // A null record leaves the text and image untouched.
        if (bmiListBean != null) {
            myBmiTv.setText("BMI=" + bmiListBean.getBmiValue());
            // The picture is chosen from the same value printed in the text, so the two always
            // agree.
            myBmiIv.setImageResource(ConstantUtils.getBmiPic(bmiListBean.getBmiValue()));
        }
    }

    @Override
    public void calculateBmi(ResultEntity resultEntity) {

    }

    @OnClick({R.id.finishIv, R.id.finishTv})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.finishIv:
            // Falls through, so both views share the same close action.
            case R.id.finishTv:
                finish();
                break;
        }
    }
}
