package com.example.nuannuan.interfaces.mine;

import com.example.nuannuan.base.baseInterfaces.IBaseView;
import com.example.nuannuan.base.baseInterfaces.IPresenter;
import com.example.nuannuan.http.ResultEntity;
import com.example.nuannuan.model.mine.LikeListBean;
import com.example.nuannuan.model.mine.SportListBean;
import com.example.nuannuan.model.mine.StepRankingBean;

/**
 * Sport contract covering the user's own records, likes on the leaderboard, and the step ranking.
 */
public interface MySportContract {
    interface View extends IBaseView {
        void mySportRecords(SportListBean data);
        /**
         * Like and unlike report through separate callbacks, so the view can tell which action
         * finished, and for which user.
         */
        void likeLeaderboard(ResultEntity data, int userId);
        void unLikeLeaderboard(ResultEntity data, int userId);
        void getMyLikedList(LikeListBean data);
        void getStepRanking(StepRankingBean data);
    }

    interface presenter extends IPresenter<MySportContract.View> {
        /**
         * 我的运动记录
         * @param type 运动类型
         */
        void mySportRecords(String type);
        /**
         * 点赞排行榜
         */
        void likeLeaderboard(int userId);
        /**
         * 取消点赞
         */
        void unLikeLeaderboard(int userId);
        /**
         * 获取我的点赞列表
         */
        void getMyLikedList(int page);
        /**
         * 获取运动步数排行榜
         */
        void getStepRanking(int page);
    }
}
