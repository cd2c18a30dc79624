/*
 * Runs the login screen that uses a phone number and a password; it is built like the SMS-code
 * screen but has no countdown. onclick dispatches by view id to one of several actions: switch to
 * code login, open the register or forgotten-password screen with the same jump method, flip the
 * agreement flag, check the form and call presenter.pwdLogin, or send a WeChat authorization
 * request. Results come back through loginBack, which saves the token and opens MainActivity. They
 * also come through the WxLoginBean subscriber, which passes the code to presenter.wxLogin; the
 * EventBus registration in initView is paired with unregister in onDestroy.
 */
package com.example.nuannuan.view.login;

import android.app.Dialog;
import android.content.Intent;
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

public class LoginPwdActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {
    @BindView(R.id.setPhoneEt)
    EditText setPhoneEt;
    @BindView(R.id.setPwdEt)
    EditText setPwdEt;

    @BindView(R.id.agreementTv)
    TextView agreementTv;
    @BindView(R.id.agreementIv)
    ImageView agreementIv;
    /**
     * mobile and pwd keep the values read by the last login attempt, even one that failed the
     * empty-field check.
     */
    private String mobile;
    private String pwd;
    /**
     * False at start, so both login buttons are blocked until agreementIv has been tapped an odd
     * number of times.
     */
    private boolean isAgree = false;

    /**
     * Reaches YinSiUtils.textAppend through setAgreementTv. Accepting saves the agreement flag and
     * dismisses the dialog, refusing does nothing, and the two link methods open WebShowActivity.
     */
    private YinSiUtils.YinSiCallback callback = new YinSiUtils.YinSiCallback() {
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

    private void setAgreementTv() {
       YinSiUtils.textAppend(mContext, agreementTv, "已阅读并同意", null, callback);
    }

    @Override
    protected LoginPresenter initPresenter() {
        return new LoginPresenter();
    }


    @Override
    protected void initView() {
        // Guarded because EventBus throws when an already registered subscriber is registered
        // again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setAgreementTv();

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_pwd_login;
    }

    @Override
    protected void initData() {
    }

    /**
     * 设置点击事件
     *
     * @param view view
     */
    @OnClick({R.id.goCodeLoginTv, R.id.loginTv, R.id.goRegisterTv, R.id.wechatLoginIv, R.id.finishIv, R.id.agreementIv, R.id.goForgetPwdTv})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.goCodeLoginTv:
                JumpActivity.jumpLoginCodeActivity(mContext);
                break;
            case R.id.loginTv:
                login();
                break;
            case R.id.goRegisterTv:
                // The same jump method serves goRegisterTv with true and goForgetPwdTv with false;
                // only the flag differs.
                JumpActivity.jumpForgetPwdAndRegisterActivity(mContext, true);
                break;
            case R.id.finishIv:
                finish();
                break;
            case R.id.agreementIv:
                // The icon is picked from the old value before the flag flips, so icon and flag
                // agree afterwards.
                if (isAgree) {
                    agreementIv.setImageResource(R.mipmap.ic_login_agreement_refuse);
                } else {
                    agreementIv.setImageResource(R.mipmap.ic_login_agreement_agree);
                }
                isAgree = !isAgree;
                break;
            case R.id.wechatLoginIv:
                // The agreement check happens before the SDK is touched.
                if (!isAgree) {
                    toast("请阅读并同意用户协议和隐私政策");
                    return;
                }
                regToWx();
                break;
            case R.id.goForgetPwdTv:
                JumpActivity.jumpForgetPwdAndRegisterActivity(mContext, false);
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
        // 密码登录不需要走
    }

    @Override
    public void forgetPwdAndRegister(ResultEntity resultEntity) {
        // 密码登录不需要走
    }

    /**
     * 登录
     */
    private void login() {
        // Agreement is checked first, then the fields. Either failure shows a toast and sends no
        // request.
        if (!isAgree) {
            toast("请阅读并同意用户协议和隐私政策");
            return;
        }
        mobile = setPhoneEt.getText().toString();
        pwd = setPwdEt.getText().toString();
        if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(pwd)) {
            toast("请填写完整信息");
            return;
        }
        // The phone is written to preferences before the request and stays there whatever the
        // outcome.
        PreferencesUtils.setPhone(mobile);
        presenter.pwdLogin(mobile, pwd);
    }

    @Override
    public void loginBack(LoginBean loginBean) {
        // Only a non-null result logs the user in; a null one leaves the screen as it is.
        if (loginBean != null) {
            PreferencesUtils.setLogin(true);
            PreferencesUtils.setToken(loginBean.getToken());
            Intent intent = new Intent(mContext, MainActivity.class);
            // CLEAR_TASK together with NEW_TASK removes the login screens from the task, so Back
            // from MainActivity does not return here.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        // This screen has no timer, so only the EventBus registration needs undoing.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    private void regToWx() {
        // Creates and registers the shared API only while ConstantUtils holds none; later calls
        // from either login screen reuse it.
        if (ConstantUtils.getApi() == null) {
            ConstantUtils.setApi(WXAPIFactory.createWXAPI(mContext, null));
            ConstantUtils.getApi().registerApp("YOUR_WX_APP_ID");
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // Each request carries the current time in milliseconds as its state.
        req.state = String.valueOf(System.currentTimeMillis());
        ConstantUtils.getApi().sendReq(req);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxLogin(WxLoginBean wxLoginBean) {
        // Only a non-empty code reaches the presenter.
        if (!TextUtils.isEmpty(wxLoginBean.getCode())) {
            presenter.wxLogin(wxLoginBean.getCode());
        }
    }

}
