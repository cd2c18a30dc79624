/*
 * Collects a height and a weight as text and passes them to BmiPresenter.calculateBmi. When the
 * presenter reports success through the calculateBmi callback, the screen shows a toast, opens the
 * BMI result screen and closes itself. It implements the whole BmiContract.View, but only
 * calculateBmi does anything. This screen never requests a list or a latest record, so those
 * callbacks stay empty.
 */
package com.example.nuannuan.view.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.nuannuan.R;
import com.example.nuannuan.base.BaseActivity;
import com.example.nuannuan.constant.JumpActivity;
import com.example.nuannuan.http.ResultEntity;
import com.example.nuannuan.interfaces.mine.BmiContract;
import com.example.nuannuan.model.mine.BmiListBean;
import com.example.nuannuan.persenter.mine.BmiPresenter;

import java.util.List;

/**
 * bmi----计算bmi
 */
public class BmiCalulateActivity extends BaseActivity<BmiPresenter> implements BmiContract.View {

    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.heightEt)
    EditText heightEt;
    @BindView(R.id.weightEt)
    EditText weightEt;

    @Override
    protected void initView() {
        titleTv.setText("计算BMI");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_bmi_calulate;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BmiPresenter initPresenter() {
        return new BmiPresenter();
    }

    @Override
    public void selectBmiByType(List<BmiListBean> list, String type) {

    }

    @Override
    public void selectMyBmi(BmiListBean bmiListBean) {

    }

    @Override
    public void calculateBmi(ResultEntity resultEntity) {
        toast("计算成功");
        // The result screen is started before finish(), so back navigation from the result skips
        // this input form.
        JumpActivity.jumpBmiResultActivity(mContext);
        finish();

    }


    @OnClick({R.id.finishIv, R.id.calulateTv})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.finishIv://返回操作
                finish();
                break;
            case R.id.calulateTv://查看结果
                // Only emptiness is checked here. Any non-empty text, even if it is not a number,
                // goes on unparsed, so this method does no numeric validation.
                if (TextUtils.isEmpty(heightEt.getText().toString()) || TextUtils.isEmpty(weightEt.getText().toString())) {
                    toast("请输入完整信息");
                    return;
                }
                // Arguments are passed as height first, then weight, both as the raw strings from
                // the fields.
                presenter.calculateBmi(heightEt.getText().toString(), weightEt.getText().toString());
                break;
        }
    }
}
