/*
 * The mine screen's contract: the presenter's getUserInfo request is answered through the view's
 * getUserInfo callback with the full user info bean.
 */
package com.example.nuannuan.interfaces.mine;

import com.example.nuannuan.base.baseInterfaces.IBaseView;
import com.example.nuannuan.base.baseInterfaces.IPresenter;
import com.example.nuannuan.model.mine.UserInfoBean;

public interface MineContract {
    interface View extends IBaseView {
        void getUserInfo(UserInfoBean data);
    }

    interface presenter extends IPresenter<MineContract.View> {

        /**
         * 获取用户信息
         */
        void getUserInfo();
    }
}
