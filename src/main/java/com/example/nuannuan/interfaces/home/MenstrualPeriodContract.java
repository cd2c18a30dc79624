/*
 * Pairs a menstrual calendar view with its presenter: each presenter call requests the next period
 * date, saves period settings or loads the stored info, and the matching View method receives that
 * result.
 */
package com.example.nuannuan.interfaces.home;

import com.example.nuannuan.base.baseInterfaces.IBaseView;
import com.example.nuannuan.base.baseInterfaces.IPresenter;
import com.example.nuannuan.http.ResultEntity;
import com.example.nuannuan.model.home.MenstrualBean;

public interface MenstrualPeriodContract {

    interface View extends IBaseView {
        // 经期日历计算下次经期日期
        void getMyNextPeriod(String nextPeriodDate);
        // 经期日历设置经期信息
        void setMyPeriodInfo(ResultEntity res);
        // 经期日历查询我的经期信息
        void getMyPeriodInfo(MenstrualBean data);
    }

    /**
     * All arguments are passed as strings, including the duration and cycle length.
     */
    interface presenter extends IPresenter<View> {
        // 经期日历计算下次经期日期
        void getMyNextPeriod(String latestDate, String menstrualCycle);
        // 经期日历设置经期信息
        void setMyPeriodInfo(String menstrualId, String latestDate, String durationDays, String menstrualCycle);
        // 经期日历查询我的经期信息
        void getMyPeriodInfo();
    }
}
