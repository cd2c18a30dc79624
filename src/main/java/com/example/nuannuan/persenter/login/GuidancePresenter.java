/*
 * Requests the boot-page images with no parameters and passes the resulting GuidanceBean list to
 * the view's getGuidancePic. The subscription is registered through the inherited addSubscribe.
 */
package com.example.nuannuan.persenter.login;

import com.example.nuannuan.base.BasePresenter;
import com.example.nuannuan.http.CommonSubscriber;
import com.example.nuannuan.http.HttpManager;
import com.example.nuannuan.http.ResultEntity;
import com.example.nuannuan.http.RxUtils;
import com.example.nuannuan.interfaces.login.GuidanceContract;
import com.example.nuannuan.model.login.GuidanceBean;

import java.util.List;

public class GuidancePresenter extends BasePresenter<GuidanceContract.View> implements GuidanceContract.presenter {

    @Override
    public void getGuidancePic() {
        addSubscribe(HttpManager.getInstance().getService().getBootPage()
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ResultEntity<List<GuidanceBean>>>(mView) {

                    @Override
                    public void onResponse(ResultEntity<List<GuidanceBean>> obj) {
                        // Only obj.data is forwarded, so the view receives the list itself.
                        mView.getGuidancePic(obj.data);
                    }

                }));
    }
}
