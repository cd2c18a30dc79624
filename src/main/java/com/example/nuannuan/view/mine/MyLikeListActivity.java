/*
 * Shows a paged list from presenter.getMyLikedList in a RecyclerView whose adapter is built on
 * dataList. initData requests page 1. Pull-to-refresh sets the page back to 1, and load-more moves
 * it forward. Each reply lands in getMyLikedList, which replaces the list on page 1 and appends to
 * it otherwise. The other MySportContract.View callbacks are left empty.
 */
package com.example.nuannuan.view.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.nuannuan.R;
import com.example.nuannuan.base.BaseActivity;
import com.example.nuannuan.http.ResultEntity;
import com.example.nuannuan.interfaces.mine.MySportContract;
import com.example.nuannuan.model.mine.LikeListBean;
import com.example.nuannuan.model.mine.SportListBean;
import com.example.nuannuan.model.mine.StepRankingBean;
import com.example.nuannuan.persenter.mine.MySportPresenter;
import com.example.nuannuan.view.mine.adapter.MyLikeListAdpter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我赞过的列表
 */
public class MyLikeListActivity extends BaseActivity<MySportPresenter> implements MySportContract.View {


    @BindView(R.id.dataRecy)
    RecyclerView dataRecy;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.finishIv)
    ImageView finishIv;

    @BindView(R.id.titleTv)
    TextView titleTv;

    private MyLikeListAdpter<LikeListBean.ListDTO> adapter;
    /**
     * This is the list given to the adapter when it is created; it is only cleared or appended to
     * and never replaced.
     */
    private final List<LikeListBean.ListDTO> dataList = new ArrayList<>();
    /**
     * Page number of the last request; the reply handler reads it to choose between replacing and
     * appending.
     */
    private int page = 1;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_like_list;
    }

    @Override
    protected void initData() {
        presenter.getMyLikedList(page);
    }

    @Override
    protected void initView() {
        titleTv.setText("我的");

        dataRecy.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MyLikeListAdpter<>(mContext, dataList, R.layout.item_my_like_list_view);
        dataRecy.setAdapter(adapter);

        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page moves forward before the request, so the first load-more asks for page
                // 2 and its reply is appended.
                page++;
                presenter.getMyLikedList(page);
                // The loading indicator closes after 200 ms, whether or not the reply has come.
                refresh.finishLoadMore(200);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                presenter.getMyLikedList(page);
                refresh.finishRefresh(200);
            }
        });

        finishIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected MySportPresenter initPresenter() {
        return new MySportPresenter();
    }

    @Override
    public void getStepRanking(StepRankingBean stepRankingBean) {

    }

    @Override
    public void getMyLikedList(LikeListBean bean) {
        if (bean != null && bean.getList() != null) {
            // On page 1 the old rows are removed first, so a refresh replaces them instead of
            // adding duplicates; a null bean or null list changes nothing.
            if (page == 1) {
                dataList.clear();
            }
            dataList.addAll(bean.getList());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void likeLeaderboard(ResultEntity bean, int userId) {

    }

    @Override
    public void unLikeLeaderboard(ResultEntity bean, int userId) {

    }

    @Override
    public void mySportRecords(SportListBean bean) {

    }

}
