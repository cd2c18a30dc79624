/*
 * Issues the parameterless deleteUser request and passes the raw ResultEntity to mView.deleteUser
 * when it arrives. It shows no dialog; scheduling goes through RxUtils.rxScheduler and the
 * subscription is registered with addSubscribe.
 */
package com.example.nuannuan.persenter.mine;

import com.example.nuannuan.base.BasePresenter;
import com.example.nuannuan.http.CommonSubscriber;
import com.example.nuannuan.http.HttpManager;
import com.example.nuannuan.http.ResultEntity;
import com.example.nuannuan.http.RxUtils;
import com.example.nuannuan.interfaces.mine.SettingContract;

public class SettingPresenter extends BasePresenter<SettingContract.View> implements SettingContract.presenter {
    @Override
    public void deleteUser() {
        addSubscribe(HttpManager.getInstance().getService()
                .deleteUser()
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ResultEntity>(mView) {
                    @Override
                    public void onResponse(ResultEntity entity) {
                        mView.deleteUser(entity);
                    }
                }));
    }
}
