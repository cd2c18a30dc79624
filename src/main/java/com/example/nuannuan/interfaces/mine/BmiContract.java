/*
 * Ties the BMI screen to its presenter: each request (the user's BMI records, a BMI calculated
 * from height and weight, a query by type) has a View callback of the same name that takes its
 * result.
 */
package com.example.nuannuan.interfaces.mine;

import com.example.nuannuan.base.baseInterfaces.IBaseView;
import com.example.nuannuan.base.baseInterfaces.IPresenter;
import com.example.nuannuan.http.ResultEntity;
import com.example.nuannuan.model.mine.BmiListBean;

import java.util.List;

public interface BmiContract {
    interface View extends IBaseView {
        //获取我的BMI列表
        void selectMyBmi(BmiListBean data);

        void calculateBmi(ResultEntity data);

        /**
         * The type comes back with the list so the view can tell which query this result answers.
         */
        void selectBmiByType(List<BmiListBean> list, String type);
    }

    interface presenter extends IPresenter<BmiContract.View> {


        /**
         * 获取我的BMI数据列表
         */
        void selectMyBmi();

        /**
         * 身高体重计算BMI
         *
         * @param height 身高
         * @param weight 体重
         */
        void calculateBmi(String height, String weight);

        /**
         * 根据类型查询BMI
         */
        void selectBmiByType(String type);
    }
}
