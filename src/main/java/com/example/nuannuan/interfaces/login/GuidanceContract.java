/*
 * Pairs the guidance page with its presenter: calling getGuidancePic on the presenter is meant to
 * deliver the list of guidance images to the view's getGuidancePic callback.
 */
package com.example.nuannuan.interfaces.login;

import com.example.nuannuan.base.baseInterfaces.IBaseView;
import com.example.nuannuan.base.baseInterfaces.IPresenter;
import com.example.nuannuan.model.login.GuidanceBean;

import java.util.List;

public interface GuidanceContract {
    interface View extends IBaseView {
        void getGuidancePic(List<GuidanceBean> data);
    }

    interface presenter extends IPresenter<GuidanceContract.View> {
        /**
         * 引导页
         */
        void getGuidancePic();
    }
}
