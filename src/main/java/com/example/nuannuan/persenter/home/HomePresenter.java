/*
 * Home screen presenter that sends five independent HTTP requests and passes each response body to
 * the HomeContract.View method of the same name. Each request is composed with rxScheduler,
 * subscribed with a CommonSubscriber tied to mView and added through addSubscribe. The calls share
 * no state and can run in any order, but a view must be attached, because each onResponse calls a
 * method on mView.
 */
package com.example.nuannuan.persenter.home;

import com.example.nuannuan.base.BasePresenter;
import com.example.nuannuan.http.CommonSubscriber;
import com.example.nuannuan.http.HttpManager;
import com.example.nuannuan.http.ResultEntity;
import com.example.nuannuan.http.RxUtils;
import com.example.nuannuan.interfaces.home.HomeContract;
import com.example.nuannuan.model.home.HomeMenstrualBean;
import com.example.nuannuan.model.home.WeatherBean;
import com.example.nuannuan.model.mine.SportListBean;

import java.util.HashMap;

public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.presenter {
    @Override
    public void getWeatherData(double lon, double lat) {
        HashMap<String, Object> params = new HashMap<>();
        // A coordinate of exactly 0 counts as absent and is left out of the map: lon=0 with
        // lat=30.5 sends only lat, and (0, 0) sends an empty map.
        if (lon != 0)
            params.put("lon", lon);
        if (lat != 0)
            params.put("lat", lat);
        addSubscribe(HttpManager.getInstance().getService().getWeatherData(params).compose(RxUtils.rxScheduler()).subscribeWith(new CommonSubscriber<ResultEntity<WeatherBean>>(mView) {
            @Override
            public void onResponse(ResultEntity<WeatherBean> data) {
                mView.getWeatherData(data.data);
            }
        }));
    }

    @Override
    public void findTheMostRecentCalculation() {
        // Calls the selectMyBmi service and reads the result as a String.
        addSubscribe(HttpManager.getInstance().getService().selectMyBmi().compose(RxUtils.rxScheduler()).subscribeWith(new CommonSubscriber<ResultEntity<String>>(mView) {
            @Override
            public void onResponse(ResultEntity<String> data) {
                mView.findTheMostRecentCalculation(data.data);
            }
        }));
    }

    @Override
    public void getTheMenstruationDate(String date) {
        // The date string is forwarded unchanged, and the returned month list goes straight to the
        // view.
        addSubscribe(HttpManager.getInstance().getService().getTheMenstruationDate(date).compose(RxUtils.rxScheduler()).subscribeWith(new CommonSubscriber<ResultEntity<HomeMenstrualBean>>(mView) {
            @Override
            public void onResponse(ResultEntity<HomeMenstrualBean> data) {
                mView.getTheMenstruationDate(data.data);
            }
        }));
    }

    @Override
    public void insertSportRecords(int step) {
        // The step count goes into the map unchanged, with no range check, so zero or negative
        // values are sent as they are.
        HashMap<String, Object> params = new HashMap<>();
        params.put("step", step);
        // The raw entity is passed to the view whole, not its data field.
        addSubscribe(HttpManager.getInstance().getService().insertSportRecords(params).compose(RxUtils.rxScheduler()).subscribeWith(new CommonSubscriber<ResultEntity>(mView) {
            @Override
            public void onResponse(ResultEntity data) {
                mView.insertSportRecords(data);
            }
        }));
    }

    @Override
    public void mySportRecords(String type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        addSubscribe(HttpManager.getInstance().getService().mySportRecords(params).compose(RxUtils.rxScheduler()).subscribeWith(new CommonSubscriber<ResultEntity<SportListBean>>(mView) {
            @Override
            public void onResponse(ResultEntity<SportListBean> data) {
                // The anonymous subscriber captures the type argument and passes it back, so the
                // view can match the records to the type it asked for.
                mView.mySportRecords(data.data, type);
            }
        }));
    }
}
