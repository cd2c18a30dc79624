/*
 * Sends the knowledge-section network requests and hands their results to the attached view. Each
 * method builds a HashMap of request fields, calls the matching method on HttpManager's service,
 * applies the RxUtils.rxScheduler() transformer and subscribes a CommonSubscriber bound to mView.
 * That subscription is passed to the inherited addSubscribe. Each onResponse forwards to the view
 * callback of the same name. The methods share no state beyond the inherited mView and mContext,
 * so they can be called in any order.
 */
package com.example.nuannuan.persenter.knowledge;

import android.text.TextUtils;

import com.example.nuannuan.base.BasePresenter;
import com.example.nuannuan.http.CommonSubscriber;
import com.example.nuannuan.http.HttpManager;
import com.example.nuannuan.http.ResultEntity;
import com.example.nuannuan.http.RxUtils;
import com.example.nuannuan.interfaces.knowledge.KnowledgeContract;
import com.example.nuannuan.model.knowledge.IsShowCommentBean;
import com.example.nuannuan.model.knowledge.KnowledgeDetailsBean;
import com.example.nuannuan.model.knowledge.KnowledgeListBean;
import com.example.nuannuan.utils.dialogUtil.TipsDialog;

import java.util.HashMap;
import java.util.List;

public class KnowledgePresenter extends BasePresenter<KnowledgeContract.View> implements KnowledgeContract.presenter {

    /**
     * Builds a paged list query. For example, page 3 with keywords "" sends only page=3 and
     * pageSize=20, while page 0 with keywords "sleep" sends pageSize=20 and keywords=sleep.
     */
    @Override
    public void getKnowledgeList(int page, String keywords) {
        HashMap<String, Object> map = new HashMap<>();
        // Page 0 is treated as "no page given", so the key is left out and the server's own
        // default applies.
        if (page != 0) {
            map.put("page", page);
        }
        // The page size is fixed at 20 whatever the caller wants, the same as in
        // getKnowledgeCollectList.
        map.put("pageSize", 20);
        // TextUtils.isEmpty is true for both null and "", so either one adds no keywords field.
        if (!TextUtils.isEmpty(keywords)) {
            map.put("keywords", keywords);
        }

        addSubscribe(HttpManager.getInstance().getService().getKnowledgeList(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ResultEntity<KnowledgeListBean>>(mView) {

                    @Override
                    public void onResponse(ResultEntity<KnowledgeListBean> obj) {
                        // Only the data payload reaches the view; the rest of the ResultEntity is
                        // not passed on.
                        mView.getKnowledgeList(obj.data);
                    }

                }));
    }

    /**
     * The details, like and collect requests each show the shared TipsDialog before sending;
     * nothing in this class closes it.
     */
    @Override
    public void getKnowledgeDetails(String id) {
        TipsDialog.getInstance(mContext).show();
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);

        addSubscribe(HttpManager.getInstance().getService().getKnowledgeDetails(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ResultEntity<KnowledgeDetailsBean>>(mView) {

                    @Override
                    public void onResponse(ResultEntity<KnowledgeDetailsBean> obj) {
                        mView.getKnowledgeDetails(obj.data);
                    }

                }));
    }

    /**
     * The index is not sent to the server. The anonymous subscriber captures it and hands it back
     * with the response, so the view can tell which item the result belongs to.
     */
    @Override
    public void knowledgeLikeIt(String id, int index) {
        TipsDialog.getInstance(mContext).show();
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);

        addSubscribe(HttpManager.getInstance().getService().knowledgeLikeIt(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ResultEntity>(mView) {

                    @Override
                    public void onResponse(ResultEntity obj) {
                        // The whole untyped ResultEntity is forwarded rather than obj.data,
                        // because this call declares no payload type.
                        mView.knowledgeLikeIt(obj, index);
                    }

                }));
    }

    @Override
    public void knowledgeCollectIt(String id, int index) {
        TipsDialog.getInstance(mContext).show();
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);

        addSubscribe(HttpManager.getInstance().getService().knowledgeCollectIt(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ResultEntity>(mView) {

                    @Override
                    public void onResponse(ResultEntity obj) {
                        mView.knowledgeCollectIt(obj, index);
                    }

                }));
    }

    /**
     * Unlike the other calls, the id is sent as knowledgeId and the text as content, and no dialog
     * is shown first.
     */
    @Override
    public void knowledgeCommentAdd(String id, String cont) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("knowledgeId", id);
        map.put("content", cont);

        addSubscribe(HttpManager.getInstance().getService().knowledgeCommentAdd(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ResultEntity>(mView) {

                    @Override
                    public void onResponse(ResultEntity obj) {
                        mView.knowledgeCommentAdd(obj);
                    }

                }));
    }

    /**
     * Uses the same paging rule as getKnowledgeList but has no keyword filter. The response is a
     * bare list of ListDTO items rather than a KnowledgeListBean.
     */
    @Override
    public void getKnowledgeCollectList(int page) {
        HashMap<String, Object> map = new HashMap<>();
        if (page != 0) {
            map.put("page", page);
        }
        map.put("pageSize", 20);

        addSubscribe(HttpManager.getInstance().getService().getKnowledgeCollectList(map)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ResultEntity<List<KnowledgeListBean.ListDTO>>>(mView) {

                    @Override
                    public void onResponse(ResultEntity<List<KnowledgeListBean.ListDTO>> obj) {
                        mView.getKnowledgeCollectList(obj.data);
                    }

                }));
    }

    /**
     * Takes no request map; the service call has no arguments, and the IsShowCommentBean payload
     * is forwarded as is.
     */
    @Override
    public void isShowComment() {
        addSubscribe(HttpManager.getInstance().getService().isShowComment()
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ResultEntity<IsShowCommentBean>>(mView) {

                    @Override
                    public void onResponse(ResultEntity<IsShowCommentBean> obj) {
                        mView.isShowComment(obj.data);
                    }

                }));
    }

}
