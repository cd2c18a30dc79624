package com.example.nuannuan.interfaces.knowledge;

import com.example.nuannuan.base.baseInterfaces.IBaseView;
import com.example.nuannuan.base.baseInterfaces.IPresenter;
import com.example.nuannuan.http.ResultEntity;
import com.example.nuannuan.model.knowledge.IsShowCommentBean;
import com.example.nuannuan.model.knowledge.KnowledgeDetailsBean;
import com.example.nuannuan.model.knowledge.KnowledgeListBean;

import java.util.List;

/**
 * Pairs the knowledge view callbacks with the presenter requests that feed them; each presenter
 * method reports back through the View method of the same name.
 */
public interface KnowledgeContract {
    interface View extends IBaseView {
        void getKnowledgeList(KnowledgeListBean data);

        void getKnowledgeCollectList(List<KnowledgeListBean.ListDTO> listDTOS);

        void getKnowledgeDetails(KnowledgeDetailsBean data);

        /**
         * The position passed back lets the view tell which row the request was for, since the
         * result itself carries no such index.
         */
        void knowledgeLikeIt(ResultEntity data, int position);

        /**
         * As with likes, position echoes the row of the collect request so the view can update
         * that item.
         */
        void knowledgeCollectIt(ResultEntity data, int position);

        void knowledgeCommentAdd(ResultEntity data);

        void isShowComment(IsShowCommentBean data);
    }

    interface presenter extends IPresenter<View> {

        /**
         * 获取知识库列表
         */
        void getKnowledgeList(int page, String keywords);

        /**
         * 获取知识收藏列表
         */
        void getKnowledgeCollectList(int page);

        /**
         * 知识库详情
         *
         * @param id id
         */
        void getKnowledgeDetails(String id);

        /**
         * 知识点赞
         *
         * @param id       id
         * @param position position
         */
        void knowledgeLikeIt(String id, int position);

        /**
         * 知识收藏
         *
         * @param id       id
         * @param position position
         */
        void knowledgeCollectIt(String id, int position);

        /**
         * 知识评论
         *
         * @param id   id
         * @param text text
         */
        void knowledgeCommentAdd(String id, String text);

        /**
         * 是否显示评论框
         */
        void isShowComment();
    }
}
