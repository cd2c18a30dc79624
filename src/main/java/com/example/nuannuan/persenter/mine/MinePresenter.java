/*
 * Fetches the user's info for the mine screen. It makes one getUserInfo request on HttpManager's
 * service, schedules it through RxUtils.rxScheduler, and registers it via addSubscribe; the reply
 * data goes straight to mView.getUserInfo. It is the same request as
 * EditorUserinfoPresenter.getUserInfo but shows no dialog.
 */
package com.example.nuannuan.persenter.mine;

import com.example.nuannuan.base.BasePresenter;
import com.example.nuannuan.http.CommonSubscriber;
import com.example.nuannuan.http.HttpManager;
import com.example.nuannuan.http.ResultEntity;
import com.example.nuannuan.http.RxUtils;
import com.example.nuannuan.interfaces.mine.MineContract;
import com.example.nuannuan.model.mine.UserInfoBean;

public class MinePresenter extends BasePresenter<MineContract.View> implements MineContract.presenter {
    @Override
    public void getUserInfo() {
        addSubscribe(HttpManager.getInstance().getService()
                .getUserInfo()
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ResultEntity<UserInfoBean>>(mView) {
                    @Override
                    public void onResponse(ResultEntity<UserInfoBean> entity) {
                        mView.getUserInfo(entity.data);
                    }
                }));
    }
}
