/*
 * Shows the user's collected knowledge items as a paged list, loaded through the presenter into
 * one list that the RecyclerView adapter draws. initData requests page 1. Pull-to-refresh sets
 * page back to 1 and load-more increments it, and getKnowledgeCollectList reads page to decide
 * whether to replace or append, so page must be set before each request. Like and collect taps
 * send the item's id and position to the presenter, and the matching callbacks flip that item's
 * flag and adjust its count locally before redrawing the row. When the list is empty, a no-data
 * tip replaces the refresh layout.
 */
package com.example.nuannuan.view.knowledge;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.nuannuan.R;
import com.example.nuannuan.base.BaseActivity;
import com.example.nuannuan.http.ResultEntity;
import com.example.nuannuan.interfaces.knowledge.KnowledgeContract;
import com.example.nuannuan.model.knowledge.IsShowCommentBean;
import com.example.nuannuan.model.knowledge.KnowledgeDetailsBean;
import com.example.nuannuan.model.knowledge.KnowledgeListBean;
import com.example.nuannuan.persenter.knowledge.KnowledgePresenter;
import com.example.nuannuan.view.knowledge.adapter.KnowledgeAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MyCollectActivity extends BaseActivity<KnowledgePresenter> implements KnowledgeContract.View {

    @BindView(R.id.finishIv)
    ImageView finishIv;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.dataRecy)
    RecyclerView dataRecy;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.noDataTipLin)
    LinearLayout noDataTipLin;
    /**
     * The positions sent with like and collect requests come back as itemNumber and index into
     * this list, so its order must not change between a tap and its callback.
     */
    private final List<KnowledgeListBean.ListDTO> dataList = new ArrayList<>();
    private KnowledgeAdapter<KnowledgeListBean.ListDTO> adapter;

    /**
     * This is the 1-based page of the latest request, and the result handler reads it to decide
     * whether to clear the list.
     */
    private int page = 1;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_collect;
    }

    @Override
    protected void initView() {
        titleTv.setText("我的收藏");

        dataRecy.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new KnowledgeAdapter<>(mContext, dataList, R.layout.item_knowledge_view);
        dataRecy.setAdapter(adapter);
        adapter.setOnClickListener(new KnowledgeAdapter.onClickListener() {
            @Override
            public void likeClickListener(int position) {
                presenter.knowledgeLikeIt(dataList.get(position).getId(), position);
            }

            @Override
            public void collectClickListener(int position) {
                presenter.knowledgeCollectIt(dataList.get(position).getId(), position);
            }
        });

        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                presenter.getKnowledgeCollectList(page);
                // This runs right after the request starts, so the loading indicator stops after
                // 200 ms rather than when the data arrives.
                refresh.finishLoadMore(200);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                presenter.getKnowledgeCollectList(page);
                refresh.finishRefresh(200);
            }
        });

        finishIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        presenter.getKnowledgeCollectList(page);
    }

    @Override
    protected KnowledgePresenter initPresenter() {
        return new KnowledgePresenter();
    }

    @Override
    public void getKnowledgeList(KnowledgeListBean data) {

    }

    @Override
    public void getKnowledgeDetails(KnowledgeDetailsBean data) {

    }

    @Override
    public void knowledgeLikeIt(ResultEntity data, int itemNumber) {
        // The flag is flipped first, and the count then follows the new value: liked false with 5
        // becomes true with 6, and unliking 6 gives 5. The response data is not read.
        dataList.get(itemNumber).setIsLike(!dataList.get(itemNumber).isIsLike());
        dataList.get(itemNumber).setLikeCount(dataList.get(itemNumber).isIsLike() ?
                dataList.get(itemNumber).getLikeCount() + 1 : dataList.get(itemNumber).getLikeCount() - 1);
        adapter.notifyItemChanged(itemNumber);
    }

    @Override
    public void knowledgeCollectIt(ResultEntity data, int itemNumber) {
        // Same toggle as for likes. An uncollected item stays in this list and only shows its new
        // flag and count.
        dataList.get(itemNumber).setIsCollect(!dataList.get(itemNumber).isIsCollect());
        dataList.get(itemNumber).setCollectCount(dataList.get(itemNumber).isIsCollect() ?
                dataList.get(itemNumber).getCollectCount() + 1 : dataList.get(itemNumber).getCollectCount() - 1);
        adapter.notifyItemChanged(itemNumber);
    }

    @Override
    public void knowledgeCommentAdd(ResultEntity data) {

    }

    @Override
    public void getKnowledgeCollectList(List<KnowledgeListBean.ListDTO> data) {
        // A null result leaves both the list and the visible views unchanged.
        if (data != null) {
            // Page 1 replaces the list and later pages append. For example, 10 items followed by a
            // second page of 10 gives 20.
            if (page == 1) {
                dataList.clear();
            }
            dataList.addAll(data);
            // This tests the whole list, not the new batch, so an empty later page keeps the
            // existing items on screen.
            if (dataList.size() == 0) {
                noDataTipLin.setVisibility(View.VISIBLE);
                refresh.setVisibility(View.GONE);
            } else {
                noDataTipLin.setVisibility(View.GONE);
                refresh.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void isShowComment(IsShowCommentBean data) {

    }
}
