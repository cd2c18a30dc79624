package com.example.nuannuan.interfaces.login;

import com.example.nuannuan.base.baseInterfaces.IBaseView;
import com.example.nuannuan.base.baseInterfaces.IPresenter;
import com.example.nuannuan.http.ResultEntity;
import com.example.nuannuan.model.login.LoginBean;

/**
 * Login contract. Both password and code login report back through loginBack, while forgetPwd and
 * register share forgetPwdAndRegister.
 */
public interface LoginContract {
    interface View extends IBaseView {
        void loginBack(LoginBean data);

        void sendSms(ResultEntity data);

        void wxLogin(ResultEntity data);

        /**
         * Shared callback for password reset and registration, so the view cannot tell from the
         * method alone which request finished.
         */
        void forgetPwdAndRegister(ResultEntity data);
    }

    interface presenter extends IPresenter<LoginContract.View> {
        /**
         * 密码登录
         *
         * @param phone    手机号
         * @param password 密码
         */
        void pwdLogin(String phone, String password);

        /**
         * 验证码登录
         *
         * @param phone 手机号
         * @param code  验证码
         */
        void codeLogin(String phone, String code);

        /**
         * 发送验证码
         *
         * @param phone  手机号
         * @param status 2 登录验证码，其它发送原样返回
         */
        void sendSms(String phone, int status);

        /**
         * wx登录获取用户信息
         *
         * @param code code
         */
        void wxLogin(String code);

        /**
         * 忘记密码
         *
         * @param phone    手机号
         * @param code     验证码
         * @param password 密码
         */
        void forgetPwd(String phone, String code, String password);

        /**
         * 注册
         *
         * @param phone    手机号
         * @param code     验证码
         * @param password 密码
         */
        void register(String phone, String code, String password);

    }
}
