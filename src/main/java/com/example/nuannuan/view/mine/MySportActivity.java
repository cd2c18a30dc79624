/*
 * Shows a paged step ranking with a header for the current user, and lets each row be liked or
 * unliked. Pages come from presenter.getStepRanking into getStepRanking, which fills dataList and
 * the header views. Refresh sets page back to 1 and load-more moves it forward. A like tap sends a
 * like or unlike request for the row's user id, and the reply finds that user's row again before
 * flipping its state. The goMyLike row opens the liked list.
 */
package com.example.nuannuan.view.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.nuannuan.R;
import com.example.nuannuan.base.BaseActivity;
import com.example.nuannuan.constant.JumpActivity;
import com.example.nuannuan.http.ResultEntity;
import com.example.nuannuan.interfaces.mine.MySportContract;
import com.example.nuannuan.model.mine.LikeListBean;
import com.example.nuannuan.model.mine.SportListBean;
import com.example.nuannuan.model.mine.StepRankingBean;
import com.example.nuannuan.persenter.mine.MySportPresenter;
import com.example.nuannuan.utils.GlideUtil;
import com.example.nuannuan.view.mine.adapter.MySportAdpter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的运动页面
 */
public class MySportActivity extends BaseActivity<MySportPresenter> implements MySportContract.View {


    @BindView(R.id.dataRecy)
    RecyclerView dataRecy;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private MySportAdpter<StepRankingBean.ListDTO> adapter;

    @BindView(R.id.avatarIv)
    ImageView avatarIv;
    @BindView(R.id.numTv)
    TextView numTv;
    @BindView(R.id.nicknameTv)
    TextView nicknameTv;
    @BindView(R.id.stepTv)
    TextView stepTv;
    @BindView(R.id.titleTv)
    TextView titleTv;


    /**
     * This is the list the adapter was created with; it is only cleared or appended to and never
     * replaced.
     */
    private final List<StepRankingBean.ListDTO> dataList = new ArrayList<>();
    private int page = 1;
    /**
     * The row of the user that a like or unlike reply is for; each callback finds it by user id, as
     * rows may have been tapped again or reloaded while the request was in flight.
     */
    private int selectIndex = 0;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_sport;
    }

    @Override
    protected void initData() {
        presenter.getStepRanking(page);
    }

    @Override
    protected void initView() {
        titleTv.setText("我的运动");

        dataRecy.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MySportAdpter<>(mContext, dataList, R.layout.item_my_sport_view);
        dataRecy.setAdapter(adapter);

        adapter.setOnClickListener(new MySportAdpter.onClickListener() {

            @Override
            public void likeClickListener(int pos) {
                // The row's current state chooses the request: a liked row sends unlike, any other
                // row sends like. The row itself does not change until the reply comes.
                if (dataList.get(pos).isIsLike()) {
                    presenter.unLikeLeaderboard(dataList.get(pos).getUid());
                } else {
                    presenter.likeLeaderboard(dataList.get(pos).getUid());
                }
            }
        });

        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                presenter.getStepRanking(page);
                // The loading indicator closes after 200 ms, whatever happens to the reply.
                refresh.finishLoadMore(200);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                presenter.getStepRanking(page);
                refresh.finishRefresh(200);
            }
        });
    }

    @Override
    protected MySportPresenter initPresenter() {
        return new MySportPresenter();
    }

    @OnClick({R.id.finishIv, R.id.goMyLike})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.finishIv:
                finish();
                break;
            case R.id.goMyLike://跳转到我赞过的列表
                JumpActivity.jumpMyLikeListActivity(mContext);
                break;
        }
    }

    @Override
    public void getStepRanking(StepRankingBean stepRankingBean) {
        if (stepRankingBean != null) {
            if (stepRankingBean.getList() != null) {
                // Page 1 replaces the rows and later pages append, so after two load-mores the
                // third page's rows follow those of pages 1 and 2.
                if (page == 1) {
                    dataList.clear();
                }
                dataList.addAll(stepRankingBean.getList());
                adapter.notifyDataSetChanged();
            }

            // The header updates on every reply that carries current-user data, whether or not the
            // list part is present.
            if (stepRankingBean.getCurrentUserData() != null) {
                GlideUtil.showCircular(mContext, stepRankingBean.getCurrentUserData().getAvatar(), avatarIv, R.mipmap.ic_avatar_default);
                numTv.setText(stepRankingBean.getCurrentUserData().getNum());
                nicknameTv.setText(stepRankingBean.getCurrentUserData().getNickname());
                // The step count is turned into text before it is shown.
                stepTv.setText(String.valueOf(stepRankingBean.getCurrentUserData().getStep()));
            }
        }

    }

    /** Position of this user's row in the list on screen, or -1 once a reload has dropped it. */
    private int rowOf(int userId) {
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getUid() == userId) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void likeLeaderboard(ResultEntity bean, int userId) {
        // When rowOf returns -1, the reply changes nothing on screen.
        selectIndex = rowOf(userId);
        if (selectIndex < 0) return;
        // The flag is flipped from its current value and the count follows it: a row at false with
        // 10 likes becomes true with 11, and a row at true with 11 becomes false with 10.
        dataList.get(selectIndex).setIsLike(!dataList.get(selectIndex).isIsLike());
        dataList.get(selectIndex).setNumOfLikes(dataList.get(selectIndex).isIsLike() ? (dataList.get(selectIndex).getNumOfLikes() + 1)
                : (dataList.get(selectIndex).getNumOfLikes() - 1));
        // Only this one row is redrawn.
        adapter.notifyItemChanged(selectIndex);
    }

    @Override
    public void unLikeLeaderboard(ResultEntity bean, int userId) {
        // Same steps as likeLeaderboard; both flip the row's current flag instead of setting a
        // fixed value.
        selectIndex = rowOf(userId);
        if (selectIndex < 0) return;
        dataList.get(selectIndex).setIsLike(!dataList.get(selectIndex).isIsLike());
        dataList.get(selectIndex).setNumOfLikes(dataList.get(selectIndex).isIsLike() ? (dataList.get(selectIndex).getNumOfLikes() + 1)
                : (dataList.get(selectIndex).getNumOfLikes() - 1));
        adapter.notifyItemChanged(selectIndex);
    }

    @Override
    public void mySportRecords(SportListBean bean) {

    }

    @Override
    public void getMyLikedList(LikeListBean bean) {

    }
}
