/*
 * Drives the sport part of the mine section: personal sport records, the step ranking, liking and
 * unliking a ranked user, and the liked list. Each method fills a parameter map and calls the
 * matching endpoint on HttpManager's service. It then applies RxUtils.rxScheduler and registers a
 * CommonSubscriber through addSubscribe that forwards the reply to mView. The two paged queries
 * take a page number from the caller and fix pageSize at 20. The like and unlike calls show the
 * TipsDialog first and return the uid with the reply.
 */
package com.example.nuannuan.persenter.mine;

import com.example.nuannuan.base.BasePresenter;
import com.example.nuannuan.http.CommonSubscriber;
import com.example.nuannuan.http.HttpManager;
import com.example.nuannuan.http.ResultEntity;
import com.example.nuannuan.http.RxUtils;
import com.example.nuannuan.interfaces.mine.MySportContract;
import com.example.nuannuan.model.mine.LikeListBean;
import com.example.nuannuan.model.mine.SportListBean;
import com.example.nuannuan.model.mine.StepRankingBean;
import com.example.nuannuan.utils.dialogUtil.TipsDialog;

import java.util.HashMap;

public class MySportPresenter extends BasePresenter<MySportContract.View> implements MySportContract.presenter {
    @Override
    public void mySportRecords(String type) {
        HashMap<String, Object> params = new HashMap<>();
        // type is sent as given and, unlike selectBmiByType in BmiPresenter, is not passed back to
        // the view with the reply.
        params.put("type", type);
        addSubscribe(HttpManager.getInstance().getService()
                .mySportRecords(params)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ResultEntity<SportListBean>>(mView) {
                    @Override
                    public void onResponse(ResultEntity<SportListBean> entity) {
                        mView.mySportRecords(entity.data);
                    }
                }));

    }

    @Override
    public void getStepRanking(int page) {
        HashMap<String, Object> params = new HashMap<>();
        // page goes out unchanged and pageSize is always 20, so the view must step page itself to
        // load more. Changing 20 here changes how many rows each call can return.
        params.put("page", page);
        params.put("pageSize",20);
        addSubscribe(HttpManager.getInstance().getService()
                .getStepRanking(params)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ResultEntity<StepRankingBean>>(mView) {
                    @Override
                    public void onResponse(ResultEntity<StepRankingBean> entity) {
                        mView.getStepRanking(entity.data);
                    }
                }));
    }

    /**
     * The uid is captured by the subscriber and returned with the reply, so the view knows which
     * user's row to update. The reply is handled as a raw ResultEntity with no typed data.
     */
    @Override
    public void likeLeaderboard(int uid) {
        TipsDialog.getInstance(mContext).show();
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        addSubscribe(HttpManager.getInstance().getService()
                .likeLeaderboard(params)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ResultEntity>(mView) {
                    @Override
                    public void onResponse(ResultEntity entity) {
                        mView.likeLeaderboard(entity, uid);
                    }
                }));

    }

    /**
     * Mirrors likeLeaderboard against the unLikeLeaderboard endpoint, with the same dialog, uid
     * parameter and uid passed back.
     */
    @Override
    public void unLikeLeaderboard(int uid) {
        TipsDialog.getInstance(mContext).show();
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        addSubscribe(HttpManager.getInstance().getService()
                .unLikeLeaderboard(params)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ResultEntity>(mView) {
                    @Override
                    public void onResponse(ResultEntity entity) {
                        mView.unLikeLeaderboard(entity, uid);
                    }
                }));

    }

    /**
     * Paged the same way as getStepRanking, with the same fixed pageSize of 20.
     */
    @Override
    public void getMyLikedList(int page) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize",20);
        addSubscribe(HttpManager.getInstance().getService()
                .getMyLikedList(params)
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<ResultEntity<LikeListBean>>(mView) {
                    @Override
                    public void onResponse(ResultEntity<LikeListBean> entity) {
                        mView.getMyLikedList(entity.data);
                    }
                }));
    }

}
