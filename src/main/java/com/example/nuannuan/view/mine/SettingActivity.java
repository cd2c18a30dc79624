/*
 * Settings screen that shows the app version and handles five taps: back, two web pages, logout
 * and account deletion. Logout and deletion each ask for confirmation in a ChooseDialog. Logout
 * clears the stored login flag, token and phone and opens LoginPwdActivity directly. Deletion only
 * calls the presenter's deleteUser, and the same clearing and navigation happen later in the
 * deleteUser view callback.
 */
package com.example.nuannuan.view.mine;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.nuannuan.BuildConfig;
import com.example.nuannuan.R;
import com.example.nuannuan.base.BaseActivity;
import com.example.nuannuan.constant.JumpActivity;
import com.example.nuannuan.http.ResultEntity;
import com.example.nuannuan.interfaces.mine.SettingContract;
import com.example.nuannuan.persenter.mine.SettingPresenter;
import com.example.nuannuan.preferences.PreferencesUtils;
import com.example.nuannuan.utils.ConstantUtils;
import com.example.nuannuan.utils.dialogUtil.ChooseDialog;
import com.example.nuannuan.view.login.LoginPwdActivity;

public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.View {

    @BindView(R.id.titleTv)
    TextView title;
    @BindView(R.id.versionTv)
    TextView versionTv;

    /**
     * Created on the first logout tap and reused afterwards, so later taps show the same dialog
     * again.
     */
    private ChooseDialog logoutDialog;

    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initData() {

    }
    @Override
    protected void initView() {
        title.setText("设置");

        // The version name comes from the build configuration, so it matches the installed build.
        versionTv.setText(BuildConfig.VERSION_NAME);
    }

    @Override
    protected SettingPresenter initPresenter() {
        return new SettingPresenter();
    }

    /**
     * One handler serves all five ids, and the switch picks the action from the tapped view's id.
     */
    @OnClick({R.id.finishIv, R.id.privacyLin, R.id.agreementLin, R.id.logoutTv,R.id.deleteUserTv})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.finishIv:
                finish();
                break;
            case R.id.logoutTv:
                //退出登录
                if (logoutDialog == null) {
                    logoutDialog = new ChooseDialog(mContext).setMessage("确定要退出登录吗？").setTitle("提示").setLeftButton("取消").setRightButton("确认").setOnClick(new ChooseDialog.onClickListener() {
                        @Override
                        public void onClickLeft() {

                        }

                        @Override
                        public void onClickRight() {
                            // Clears the login flag, token and phone before opening the login
                            // screen; deleteUser repeats these same three steps.
                            PreferencesUtils.setLogin(false);
                            PreferencesUtils.setToken(null);
                            PreferencesUtils.setPhone(null);
                            // The Intent is built from the app context but started from this
                            // activity, so no new-task flag is needed.
                            Intent intent = new Intent(ConstantUtils.getAPPContext(), LoginPwdActivity.class);
                            startActivity(intent);
                        }
                    });
                }
                logoutDialog.show();
                break;
            case R.id.privacyLin:
                JumpActivity.jumpWebShowActivity(mContext, "隐私政策", "https://portal.example/admin/config/yszc");
                break;
            case R.id.agreementLin:
                JumpActivity.jumpWebShowActivity(mContext, "注册协议", "https://portal.example/admin/config/yhxy");
                break;
            // Unlike logout, a new dialog is built on every tap. Its right button only sends the
            // deletion request, and local state is cleared only when deleteUser(ResultEntity)
            // runs.
            case R.id.deleteUserTv:
                //注销账号
                 new ChooseDialog(mContext).setMessage("确定要注销账号吗？").setTitle("提示").setLeftButton("取消").setRightButton("确认").setOnClick(new ChooseDialog.onClickListener() {
                    @Override
                    public void onClickLeft() {

                    }

                    @Override
                    public void onClickRight() {
                        presenter.deleteUser();
                    }
                }).show();

                break;
        }
    }


    /**
     * Does not read data: whenever it is called, it clears the session values and opens
     * LoginPwdActivity.
     */
    @Override
    public void deleteUser(ResultEntity data) {
        PreferencesUtils.setLogin(false);
        PreferencesUtils.setToken(null);
        PreferencesUtils.setPhone(null);
        Intent intent = new Intent(mContext, LoginPwdActivity.class);
        startActivity(intent);

    }
}
