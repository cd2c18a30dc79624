/*
 * Sends BMI requests and hands each reply to the attached BmiContract.View. Each method builds a
 * request on HttpManager's service, applies RxUtils.rxScheduler, and passes the resulting
 * CommonSubscriber to BasePresenter's addSubscribe. The subscriber's onResponse then forwards the
 * reply to mView. The three calls are independent and share no state besides mView.
 */
package com.example.nuannuan.persenter.mine;

import com.example.nuannuan.base.BasePresenter;
import com.example.nuannuan.http.CommonSubscriber;
import com.example.nuannuan.http.HttpManager;
import com.example.nuannuan.http.ResultEntity;
import com.example.nuannuan.http.RxUtils;
import com.example.nuannuan.interfaces.mine.BmiContract;
import com.example.nuannuan.model.mine.BmiListBean;

import java.util.HashMap;
import java.util.List;

public class BmiPresenter extends BasePresenter<BmiContract.View> implements BmiContract.presenter {
    @Override
    public void calculateBmi(String height, String weight) {
        // Height and weight are sent as the raw strings the caller passed, with no parsing or
        // range check here.
        HashMap<String, Object> params = new HashMap<>();
        params.put("height", height);
        params.put("weight", weight);
        addSubscribe(HttpManager.getInstance().getService()
                .calculateBmi(params)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ResultEntity>(mView) {
                    @Override
                    public void onResponse(ResultEntity entity) {
                        mView.calculateBmi(entity);
                    }
                }));
    }

    /**
     * type is declared final so the anonymous subscriber can capture it. It is handed back with
     * the list, so the view can tell which type a reply belongs to when several requests are in
     * flight.
     */
    @Override
    public void selectBmiByType(final String type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        addSubscribe(HttpManager.getInstance().getService()
                .selectBmiByType(params)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ResultEntity<List<BmiListBean>>>(mView) {
                    @Override
                    public void onResponse(ResultEntity<List<BmiListBean>> entity) {
                        mView.selectBmiByType(entity.data, type);
                    }
                }));
    }

    @Override
    public void selectMyBmi() {
        // Takes no parameters, and the reply carries a single BmiListBean from
        // findTheMostRecentCalculation rather than a list.
        addSubscribe(HttpManager.getInstance().getService()
                .findTheMostRecentCalculation()
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ResultEntity<BmiListBean>>(mView) {
                    @Override
                    public void onResponse(ResultEntity<BmiListBean> entity) {
                        mView.selectMyBmi(entity.data);
                    }
                }));
    }
}
