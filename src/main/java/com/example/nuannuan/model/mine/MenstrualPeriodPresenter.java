/*
 * Presenter for the menstrual period screen. It sends three HTTP requests and passes each response
 * to the bound view. Each call is composed with rxScheduler, subscribed with a CommonSubscriber
 * built on mView and registered through addSubscribe. setMyPeriodInfo and getMyNextPeriod show
 * TipsDialog before sending, and getMyPeriodInfo does not. A view must be attached before any
 * call, because every onResponse calls a method on mView.
 */
package com.example.nuannuan.model.mine;

import android.text.TextUtils;

import com.example.nuannuan.base.BasePresenter;
import com.example.nuannuan.http.CommonSubscriber;
import com.example.nuannuan.http.HttpManager;
import com.example.nuannuan.http.ResultEntity;
import com.example.nuannuan.http.RxUtils;
import com.example.nuannuan.interfaces.home.MenstrualPeriodContract;
import com.example.nuannuan.model.home.MenstrualBean;
import com.example.nuannuan.utils.dialogUtil.TipsDialog;

import java.util.HashMap;

public class MenstrualPeriodPresenter extends BasePresenter<MenstrualPeriodContract.View> implements MenstrualPeriodContract.presenter {

    @Override
    public void getMyPeriodInfo() {
        addSubscribe(HttpManager.getInstance().getService().getMyPeriodInfo().compose(RxUtils.rxScheduler()).subscribeWith(new CommonSubscriber<ResultEntity<MenstrualBean>>(mView) {
            @Override
            public void onResponse(ResultEntity<MenstrualBean> data) {
                mView.getMyPeriodInfo(data.data);
            }
        }));
    }

    @Override
    public void setMyPeriodInfo(String menstrualId, String latestDate, String durationDays, String menstrualCycle) {
        TipsDialog.getInstance(mContext).show();
        HashMap<String, Object> params = new HashMap<>();

        // TextUtils.isEmpty is true for both null and "", so either becomes "" and the id key is
        // always in the map: null is sent as "", while "7" is sent as is.
        if (TextUtils.isEmpty(menstrualId)) {
            params.put("id", "");
        } else {
            params.put("id", menstrualId);
        }
        // The remaining three fields go into the map as given, with no check for null or empty.
        params.put("latestDate", latestDate);
        params.put("durationDays", durationDays);
        params.put("menstrualCycle", menstrualCycle);
        addSubscribe(HttpManager.getInstance().getService().setMyPeriodInfo(params).compose(RxUtils.rxScheduler()).subscribeWith(new CommonSubscriber<ResultEntity>(mView) {
            @Override
            public void onResponse(ResultEntity data) {
                mView.setMyPeriodInfo(data);
            }
        }));
    }

    @Override
    public void getMyNextPeriod(String latestDate, String menstrualCycle) {
        TipsDialog.getInstance(mContext).show();
        // The latest date and cycle go to the service as separate arguments rather than in a map.
        addSubscribe(HttpManager.getInstance().getService().getMyNextPeriod(latestDate, menstrualCycle).compose(RxUtils.rxScheduler()).subscribeWith(new CommonSubscriber<ResultEntity<String>>(mView) {
            @Override
            public void onResponse(ResultEntity<String> data) {
                mView.getMyNextPeriod(data.data);
            }
        }));
    }
}
