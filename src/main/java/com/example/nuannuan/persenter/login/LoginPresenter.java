/*
 * Sends the login-screen requests (register, code login, password login, WeChat-code login,
 * password reset and SMS code) and routes each result to the view. Each method fills a HashMap,
 * calls the matching HttpManager service method, applies RxUtils.rxScheduler() and subscribes a
 * CommonSubscriber bound to mView. The three login variants all end in loginBack with the
 * LoginBean, while register and forgetPwd share forgetPwdAndRegister. Every method shows the
 * TipsDialog before its request except forgetPwd.
 */
package com.example.nuannuan.persenter.login;

import android.os.Build;
import android.util.Log;

import com.example.nuannuan.base.BasePresenter;
import com.example.nuannuan.http.CommonSubscriber;
import com.example.nuannuan.http.HttpManager;
import com.example.nuannuan.http.ResultEntity;
import com.example.nuannuan.http.RxUtils;
import com.example.nuannuan.interfaces.login.LoginContract;
import com.example.nuannuan.model.login.LoginBean;
import com.example.nuannuan.utils.dialogUtil.TipsDialog;

import java.util.HashMap;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.presenter {

    /**
     * The password travels under the key password, and a device-brand flag is added alongside it.
     */
    @Override
    public void register(String phone, String code, String pwd) {
        TipsDialog.getInstance(mContext).show();
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        map.put("password", pwd);
        // The comparison is exact and case-sensitive, so Build.BRAND "Xiaomi" gives 1 while
        // "xiaomi" or "Redmi" gives 0.
        map.put("isXiaoMi", "Xiaomi".equals(Build.BRAND) ? 1 : 0);

        addSubscribe(HttpManager.getInstance().getService().register(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ResultEntity>(mView) {

                    @Override
                    public void onResponse(ResultEntity obj) {
                        // The register result goes to the same callback as forgetPwd, so the view
                        // cannot tell the two apart by the callback alone.
                        mView.forgetPwdAndRegister(obj);
                    }

                }));
    }

    /**
     * Sends the phone number and SMS code and delivers the unwrapped LoginBean to loginBack.
     */
    @Override
    public void codeLogin(String phone, String code) {
        TipsDialog.getInstance(mContext).show();
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);

        addSubscribe(HttpManager.getInstance().getService().codeLogin(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ResultEntity<LoginBean>>(mView) {

                    @Override
                    public void onResponse(ResultEntity<LoginBean> obj) {
                        mView.loginBack(obj.data);
                    }

                }));
    }

    /**
     * Uses the same callback as codeLogin, with password instead of code in the map.
     */
    @Override
    public void pwdLogin(String phone, String password) {
        TipsDialog.getInstance(mContext).show();
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("password", password);

        addSubscribe(HttpManager.getInstance().getService().pwdLogin(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ResultEntity<LoginBean>>(mView) {

                    @Override
                    public void onResponse(ResultEntity<LoginBean> obj) {
                        mView.loginBack(obj.data);
                    }

                }));
    }

    /**
     * The code argument is sent under the key code, the same key codeLogin uses for the SMS code.
     */
    @Override
    public void wxLogin(String code) {
        TipsDialog.getInstance(mContext).show();
        HashMap<String, Object> map = new HashMap<>();
        map.put("code", code);
        // Writes the raw brand string to the error log under the tag BOBO before the flag is
        // computed.
        Log.e("BOBO", "wxLogin: isXiaoMi=" + Build.BRAND);
        map.put("isXiaoMi", "Xiaomi".equals(Build.BRAND) ? 1 : 0);

        addSubscribe(HttpManager.getInstance().getService().wxLogin(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ResultEntity<LoginBean>>(mView) {

                    @Override
                    public void onResponse(ResultEntity<LoginBean> obj) {
                        mView.loginBack(obj.data);
                    }

                }));
    }

    /**
     * This is the only method in the class that sends its request without showing TipsDialog
     * first.
     */
    @Override
    public void forgetPwd(String phone, String code, String password) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        map.put("password", password);

        addSubscribe(HttpManager.getInstance().getService().forgetPwd(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ResultEntity>(mView) {

                    @Override
                    public void onResponse(ResultEntity obj) {
                        mView.forgetPwdAndRegister(obj);
                    }

                }));
    }

    /**
     * status is sent exactly as given, with no check in this code, and the untyped result is
     * forwarded to the view's sendSms.
     */
    @Override
    public void sendSms(String phone, int status) {
        TipsDialog.getInstance(mContext).show();
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("status", status);

        addSubscribe(HttpManager.getInstance().getService().sendSms(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ResultEntity>(mView) {

                    @Override
                    public void onResponse(ResultEntity obj) {
                        mView.sendSms(obj);
                    }

                }));
    }

}
