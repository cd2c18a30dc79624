/*
 * Settings contract with a single action: the presenter's deleteUser request is answered with a
 * raw result entity in the view's deleteUser callback.
 */
package com.example.nuannuan.interfaces.mine;

import com.example.nuannuan.base.baseInterfaces.IBaseView;
import com.example.nuannuan.base.baseInterfaces.IPresenter;
import com.example.nuannuan.http.ResultEntity;

public interface SettingContract {
    interface View extends IBaseView {
        void deleteUser(ResultEntity data);
    }

    interface presenter extends IPresenter<View> {
        /**
         * 注销账号
         */
        void deleteUser();
    }
}
