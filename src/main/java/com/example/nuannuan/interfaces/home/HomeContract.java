package com.example.nuannuan.interfaces.home;

import com.example.nuannuan.base.baseInterfaces.IBaseView;
import com.example.nuannuan.base.baseInterfaces.IPresenter;
import com.example.nuannuan.http.ResultEntity;
import com.example.nuannuan.model.home.HomeMenstrualBean;
import com.example.nuannuan.model.home.WeatherBean;
import com.example.nuannuan.model.mine.SportListBean;

/**
 * Pairs each presenter request with the view callback that receives its result.
 */
public interface HomeContract {

    /**
     * Callbacks the presenter calls with the data it loaded.
     */
    interface View extends IBaseView {
        // 上传步数
        void insertSportRecords(ResultEntity res);
        // 最新计算的一条记录
        void findTheMostRecentCalculation(String bmi);
        // 经期日历
        void getTheMenstruationDate(HomeMenstrualBean dateBean);

        void getWeatherData(WeatherBean weatherBean);

        /**
         * The type (day or week) is handed back with the records so the view knows which request
         * they answer.
         */
        void mySportRecords(SportListBean data, String type);
    }

    interface presenter extends IPresenter<View> {
        // 上传步数
        void insertSportRecords(int steps);
        // 最新计算的一条记录
        void findTheMostRecentCalculation();
        // 经期日历
        void getTheMenstruationDate(String date);

        /**
         * Coordinates are passed as decimal longitude and latitude.
         */
        void getWeatherData(double lon, double lat);

        void mySportRecords(String type);
    }
}
