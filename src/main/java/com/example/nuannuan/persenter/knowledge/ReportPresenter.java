/*
 * Loads the list of report categories and submits a report, each through HttpManager's service
 * with the RxUtils.rxScheduler() transformer. A CommonSubscriber bound to mView forwards each
 * result to the same-named view callback. The two calls are independent; the view is expected to
 * obtain a typeId from the category list before calling addReport.
 */
package com.example.nuannuan.persenter.knowledge;

import com.example.nuannuan.base.BasePresenter;
import com.example.nuannuan.http.CommonSubscriber;
import com.example.nuannuan.http.HttpManager;
import com.example.nuannuan.http.ResultEntity;
import com.example.nuannuan.http.RxUtils;
import com.example.nuannuan.interfaces.knowledge.ReportContract;
import com.example.nuannuan.model.knowledge.ReportListBean;

import java.util.HashMap;
import java.util.List;

public class ReportPresenter extends BasePresenter<ReportContract.View> implements ReportContract.presenter {

    /**
     * No parameters are sent, and the list of ReportListBean from obj.data goes straight to the
     * view.
     */
    @Override
    public void getReportTypeList() {
        addSubscribe(HttpManager.getInstance().getService().getReportTypeList()
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ResultEntity<List<ReportListBean>>>(mView) {

                    @Override
                    public void onResponse(ResultEntity<List<ReportListBean>> obj) {
                        mView.getReportTypeList(obj.data);
                    }

                }));
    }

    /**
     * All three fields are always put in the map, including a commentId of 0, because the ints are
     * boxed without any check. No dialog is shown for this request.
     */
    @Override
    public void addReport(int typeId, String content, int commentId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("typeId", typeId);
        map.put("content", content);
        map.put("commentId", commentId);

        addSubscribe(HttpManager.getInstance().getService().addReport(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ResultEntity>(mView) {

                    @Override
                    public void onResponse(ResultEntity obj) {
                        // The full ResultEntity is forwarded so the view can read the outcome
                        // itself.
                        mView.addReport(obj);
                    }

                }));
    }
}
