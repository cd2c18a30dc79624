/*
 * Serves both registration and password reset with one form; the isRegister flag read in initView
 * picks the title and the presenter call. The code button goes to the presenter's sendSms, and the
 * presenter answers through the LoginContract.View callbacks. The sendSms callback starts the 60 s
 * countdown on success, and forgetPwdAndRegister shows a toast and finishes on success. The timer
 * is built once in initView and cancelled in onDestroy, so its ticks stop touching views after the
 * screen is gone.
 */
package com.example.nuannuan.view.login;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.nuannuan.R;
import com.example.nuannuan.base.BaseActivity;
import com.example.nuannuan.http.ResultEntity;
import com.example.nuannuan.interfaces.login.LoginContract;
import com.example.nuannuan.model.login.LoginBean;
import com.example.nuannuan.persenter.login.LoginPresenter;

/**
 * 注册 / 忘记密码（同一个页面，intent 的 boolean extra "isRegister" 区分：true 注册，false 重置密码）。
 * 成功后关闭，回到下面的登录页。
 */
public class ForgetPwdAndRegisterActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    private TextView titleTv;
    private EditText setPhoneEt;
    private EditText setCodeEt;
    private TextView getCodeTv;
    private EditText setPwdEt;
    private EditText setPwdAgainEt;
    /**
     * Comes from the intent's boolean extra "isRegister"; when the extra is missing it is false,
     * which is reset-password mode.
     */
    private boolean isRegister;
    /**
     * 60 秒倒计时，和验证码登录页一样；onDestroy 时取消
     */
    private CountDownTimer timeCount;

    @Override
    protected int getLayout() {
        return R.layout.activity_forget_pwd_and_register;
    }

    @Override
    protected void initView() {
        isRegister = getIntent().getBooleanExtra("isRegister", false);
        titleTv = findViewById(R.id.titleTv);
        setPhoneEt = findViewById(R.id.setPhoneEt);
        setCodeEt = findViewById(R.id.setCodeEt);
        getCodeTv = findViewById(R.id.getCodeTv);
        setPwdEt = findViewById(R.id.setPwdEt);
        setPwdAgainEt = findViewById(R.id.setPwdAgainEt);
        ImageView finishIv = findViewById(R.id.finishIv);
        TextView affirmTv = findViewById(R.id.affirmTv);

        titleTv.setText(isRegister ? "注册" : "忘记密码");
        finishIv.setOnClickListener(v -> finish());
        getCodeTv.setOnClickListener(this::onclick);
        affirmTv.setOnClickListener(this::onclick);
        // The timer must exist before any sendSms success callback, because that callback calls
        // timeCount.start() without a null check.
        initCountDownTimer();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected LoginPresenter initPresenter() {
        return new LoginPresenter();
    }

    private void onclick(View view) {
        // getCodeTv and affirmTv share this handler, and the view id picks the branch.
        switch (view.getId()) {
            case R.id.getCodeTv:
                String mobile = setPhoneEt.getText().toString();
                if (TextUtils.isEmpty(mobile)) {
                    toast("请填写手机号");
                    return;
                }
                // No countdown starts here; it begins only when the presenter reports success
                // through the sendSms callback.
                presenter.sendSms(mobile, 0);
                break;
            case R.id.affirmTv:
                submit();
                break;
            default:
                break;
        }
    }

    /**
     * 提交注册或重置密码
     */
    private void submit() {
        String phone = setPhoneEt.getText().toString();
        String code = setCodeEt.getText().toString();
        String pwd = setPwdEt.getText().toString();
        String pwdAgain = setPwdAgainEt.getText().toString();
        // The empty check runs before the match check, so two empty password fields are never
        // accepted as matching.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code) || TextUtils.isEmpty(pwd) || TextUtils.isEmpty(pwdAgain)) {
            toast("请填写完整信息");
            return;
        }
        // Exact String comparison, so "secret1" against "secret2" is rejected here, before any
        // network call.
        if (!pwd.equals(pwdAgain)) {
            toast("两次密码不一致");
            return;
        }
        if (isRegister) {
            presenter.register(phone, code, pwd);
        } else {
            presenter.forgetPwd(phone, code, pwd);
        }
    }

    @Override
    public void sendSms(ResultEntity resultEntity) {
        // 只有发送成功才开始倒计时，倒计时期间不能再点
        if (resultEntity.code == 1) {
            // While the timer runs, a second tap cannot send another request or restart the timer;
            // onFinish makes the button clickable again.
            getCodeTv.setClickable(false);
            timeCount.start();
        }
    }

    private void initCountDownTimer() {
        // 共 60 秒，每秒显示剩余秒数，结束后恢复“获取”
        this.timeCount = new CountDownTimer(60 * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors the remaining time: 59400 ms shows 59. The first tick
                // therefore shows 60 or 59, depending on timing.
                long second = millisUntilFinished / 1000;
                getCodeTv.setText(second + "");
            }

            @Override
            public void onFinish() {
                getCodeTv.setClickable(true);
                getCodeTv.setText("获取");
            }
        };
    }

    @Override
    public void forgetPwdAndRegister(ResultEntity resultEntity) {
        // Any other code leaves the page open, so the user can correct the input and try again.
        if (resultEntity != null && resultEntity.code == 1) {
            toast(isRegister ? "注册成功" : "修改成功");
            finish();
        }
    }

    @Override
    public void loginBack(LoginBean data) {
        // 本页不登录
    }

    @Override
    public void wxLogin(ResultEntity data) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer may still be running when the page closes, for example right after a
        // successful submit; cancelling stops further onTick calls on this page's views.
        if (timeCount != null) {
            timeCount.cancel();
        }
    }
}
