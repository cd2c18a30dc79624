/*
 * Defines the report screen's contract: the presenter loads the report types and submits a report,
 * and each result comes back through the View method of the same name.
 */
package com.example.nuannuan.interfaces.knowledge;

import com.example.nuannuan.base.baseInterfaces.IBaseView;
import com.example.nuannuan.base.baseInterfaces.IPresenter;
import com.example.nuannuan.http.ResultEntity;
import com.example.nuannuan.model.knowledge.ReportListBean;

import java.util.List;

public interface ReportContract {
    interface View extends IBaseView {
        void getReportTypeList(List<ReportListBean> data);

        /**
         * Gets the whole result entity of a submitted report, not an unpacked body.
         */
        void addReport(ResultEntity data);
    }

    interface presenter extends IPresenter<View> {
        /**
         * 获取反馈举报列表
         */
        void getReportTypeList();

        /**
         * 提交反馈
         *
         * @param typeId    举报类型
         * @param content   文字内容
         * @param commentId 举报的评论Id
         */
        void addReport(int typeId, String content, int commentId);
    }
}
