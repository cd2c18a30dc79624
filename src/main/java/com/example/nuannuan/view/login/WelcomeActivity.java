/*
 * Launch screen that shows the agreement dialog until the user has accepted it once, then goes to
 * the guidance screen and closes itself. Acceptance is stored in preferences before navigating.
 * Refusing closes the screen. The two link callbacks open the registration agreement and privacy
 * policy pages through JumpActivity while the dialog stays in charge.
 */
package com.example.nuannuan.view.login;

import android.app.Dialog;

import com.example.nuannuan.R;
import com.example.nuannuan.base.BaseActivity;
import com.example.nuannuan.base.baseInterfaces.IPresenter;
import com.example.nuannuan.constant.JumpActivity;
import com.example.nuannuan.preferences.PreferencesUtils;
import com.example.nuannuan.utils.StatusBarUtils;
import com.example.nuannuan.utils.agreement.YinSiUtils;

public class WelcomeActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        StatusBarUtils.fullScreen(this);
        return R.layout.activity_welcome;
    }

    @Override
    protected void initView() {
        if (!PreferencesUtils.isShowAgreement()){
            YinSiUtils.showAgreementDialog(mContext,callback);
        }else {
            goNextPage();
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Passed to YinSiUtils.showAgreementDialog. Only agreeCall receives the dialog, so it is the
     * one path that dismisses it itself.
     */
    private YinSiUtils.YinSiCallback callback = new YinSiUtils.YinSiCallback() {
        @Override
        public void agreeCall(Dialog dialog) {
            // Saving the flag first means initView skips the dialog on every later launch.
            PreferencesUtils.setIsShowAgreement(true);
            dialog.dismiss();
            goNextPage();
        }

        @Override
        public void refuseCall() {
            finish();
        }

        @Override
        public void goAgreement() {
            JumpActivity.jumpWebShowActivity(mContext,"注册协议","https://portal.example/admin/config/yhxy");
        }

        @Override
        public void goYinSi() {
            JumpActivity.jumpWebShowActivity(mContext,"隐私政策","https://portal.example/admin/config/yszc");
        }
    };

    /**
     * 跳转到下一页面
     */
    private void goNextPage(){
        JumpActivity.jumpGuidanceActivity(mContext);
        // Finishing removes the welcome screen from the back stack, so Back from the guidance
        // screen does not return here.
        finish();
    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }
}
