/*
 * Runs the login screen that uses a phone number and an SMS code. Taps on the bound views reach
 * onclick, which does one of four things: asks the presenter for a code, checks the form and calls
 * presenter.codeLogin, flips the isAgree flag, or sends a WeChat authorization request through the
 * shared API held by ConstantUtils. The presenter answers through the LoginContract.View methods.
 * sendSms starts the 60-second resend countdown on getCodeTv, and loginBack saves the token and
 * opens MainActivity. An authorization code that arrives as a WxLoginBean event is passed to
 * presenter.wxLogin, which is why initView registers on the default EventBus and onDestroy
 * unregisters.
 */
package com.example.nuannuan.view.login;

import android.app.Dialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.nuannuan.MainActivity;
import com.example.nuannuan.R;
import com.example.nuannuan.base.BaseActivity;
import com.example.nuannuan.constant.JumpActivity;
import com.example.nuannuan.http.ResultEntity;
import com.example.nuannuan.interfaces.login.LoginContract;
import com.example.nuannuan.model.event.WxLoginBean;
import com.example.nuannuan.model.login.LoginBean;
import com.example.nuannuan.persenter.login.LoginPresenter;
import com.example.nuannuan.preferences.PreferencesUtils;
import com.example.nuannuan.utils.ConstantUtils;
import com.example.nuannuan.utils.agreement.YinSiUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginCodeActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {
    @BindView(R.id.agreementTv)
    TextView agreementTv;
    @BindView(R.id.setPhoneEt)
    EditText setPhoneEt;
    @BindView(R.id.setCodeEt)
    EditText setCodeEt;
    @BindView(R.id.getCodeTv)
    TextView getCodeTv;
    @BindView(R.id.agreementIv)
    ImageView agreementIv;
    private String mobile;
    /**
     * Starts false, so neither login path runs until the user has tapped agreementIv once; each
     * tap flips it.
     */
    private boolean isAgree = false;
    /**
     * Created in initView and restarted by sendSms after each successful request. It is cancelled
     * in onDestroy so that no tick touches getCodeTv after the screen is gone.
     */
    private CountDownTimer timeCount;

    /**
     * Passed to YinSiUtils.textAppend together with agreementTv. agreeCall saves the agreement
     * flag in preferences and dismisses the dialog it receives. refuseCall does nothing, and the
     * two link methods open WebShowActivity with a title and a page.
     */
    private final YinSiUtils.YinSiCallback callback = new YinSiUtils.YinSiCallback() {
        @Override
        public void agreeCall(Dialog dialog) {
            PreferencesUtils.setIsShowAgreement(true);
            dialog.dismiss();
        }

        @Override
        public void refuseCall() {
        }

        @Override
        public void goAgreement() {
            JumpActivity.jumpWebShowActivity(mContext, "注册协议", "https://app.example/admin/config/yhxy");
        }

        @Override
        public void goYinSi() {
            JumpActivity.jumpWebShowActivity(mContext, "隐私政策", "https://app.example/admin/config/yszc");
        }
    };

    @Override
    protected LoginPresenter initPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        // The check is needed because EventBus throws when the same subscriber is registered
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        YinSiUtils.textAppend(mContext, agreementTv, "已阅读并同意", null, callback);
        initCountDownTimer();
    }

    @Override
    protected void initData() {

    }

    /**
     * 设置点击事件
     *
     * @param view view
     */
    @OnClick({R.id.getCodeTv, R.id.loginTv, R.id.goPwdLoginTv, R.id.wechatLoginIv, R.id.finishIv, R.id.agreementIv})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.getCodeTv:
                mobile = setPhoneEt.getText().toString();
                if (TextUtils.isEmpty(mobile)) {
                    toast("请填写手机号");
                    return;
                }
                // The number is read at tap time, but the countdown starts only when the reply
                // reaches sendSms.
                presenter.sendSms(mobile, 1);
                break;
            case R.id.loginTv:
                login();
                break;
            case R.id.goPwdLoginTv:
                JumpActivity.jumpLoginPwdActivity(mContext);
                break;
            case R.id.finishIv:
                finish();
                break;
            case R.id.agreementIv:
                // The icon is chosen from the old value before the flag flips, so afterwards it
                // matches the new state. For example, a tap while false shows the agree icon and
                // leaves isAgree true.
                if (isAgree) {
                    agreementIv.setImageResource(R.mipmap.ic_login_agreement_refuse);
                } else {
                    agreementIv.setImageResource(R.mipmap.ic_login_agreement_agree);
                }
                isAgree = !isAgree;
                break;
            case R.id.wechatLoginIv:
                // WeChat login needs the same agreement as the form login, and it is checked
                // before any SDK call.
                if (!isAgree) {
                    toast("请阅读并同意用户协议和隐私政策");
                    return;
                }
                regToWx();
                break;
            default:
                break;
        }

    }

    @Override
    public void wxLogin(ResultEntity resultEntity) {
    }

    @Override
    public void sendSms(ResultEntity resultEntity) {
        // Only code 1 counts as success. For any other code the button stays clickable and no
        // countdown runs.
        if (resultEntity.code == 1) {
            getCodeTv.setClickable(false);
            if (timeCount != null) {
                timeCount.start();
            } else {
                initCountDownTimer();
            }

        }
    }

    private void initCountDownTimer() {
        // Runs sixty seconds in one-second steps; the button becomes clickable again only in
        // onFinish.
        this.timeCount = new CountDownTimer(60*1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction, so 42,700 ms left shows 42.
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
        // 验证码登录不需要走
    }

    /**
     * 登录
     */
    private void login() {
        // Agreement is checked before the fields, so an empty form without agreement shows the
        // agreement toast.
        if (!isAgree) {
            toast("请阅读并同意用户协议和隐私政策");
            return;
        }
        mobile = setPhoneEt.getText().toString();
        String code = setCodeEt.getText().toString();
        if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(code)) {
            toast("请填写完整信息");
            return;
        }
        // The phone is saved before the request, so it stays stored even when the login fails.
        PreferencesUtils.setPhone(mobile);
        presenter.codeLogin(mobile, code);
    }

    @Override
    public void loginBack(LoginBean loginBean) {
        // A null result is ignored and shows no message.
        if (loginBean != null) {
            PreferencesUtils.setLogin(true);
            PreferencesUtils.setToken(loginBean.getToken());
            Intent intent = new Intent(mContext, MainActivity.class);
            // NEW_TASK with CLEAR_TASK empties the current task, so Back from MainActivity does
            // not return to the login screens.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timeCount != null) {
            timeCount.cancel();
        }
        EventBus.getDefault().unregister(this);
    }

    private void regToWx() {
        // The API object is shared through ConstantUtils. It is created and registered only on
        // first use, and later calls reuse it.
        if (ConstantUtils.getApi() == null) {
            ConstantUtils.setApi(WXAPIFactory.createWXAPI(mContext, null));
            ConstantUtils.getApi().registerApp("YOUR_WX_APP_ID");
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The state is the current time in milliseconds, which gives each request its own value.
        req.state = String.valueOf(System.currentTimeMillis());
        ConstantUtils.getApi().sendReq(req);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxLogin(WxLoginBean wxLoginBean) {
        // Events with an empty or null code are dropped; any other code goes to the presenter.
        if (!TextUtils.isEmpty(wxLoginBean.getCode())) {
            presenter.wxLogin(wxLoginBean.getCode());
        }
    }


}
