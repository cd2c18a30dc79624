/*
 * Shows a paged, keyword-filtered list of knowledge items and keeps each item's like, collect and
 * comment state up to date. Requests go through KnowledgePresenter with the current page number
 * and the search box text. Results come back to getKnowledgeList, which replaces the list for page
 * 1 and appends to it otherwise. Like and collect replies flip the flag and adjust the count on
 * the device. EventBus events carrying a ListDTO copy state from other screens into the row with
 * the same id. Registration with EventBus happens in initView and is undone in onDestroy.
 */
package com.example.nuannuan.view.main;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.nuannuan.R;
import com.example.nuannuan.base.BaseFragment;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class KnowledgeFragment extends BaseFragment<KnowledgePresenter> implements KnowledgeContract.View {
    @Override
    protected int getLayout() {
        return R.layout.fragment_knowledge;
    }

    @Override
    protected void initView(View view) {
        // The adapter keeps a reference to dataList, so later changes to that list only need a
        // notify call, not a new adapter.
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
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is raised before the request, so the reply handler sees a page
                // above 1 and appends. For example, the second load-more asks for page 3.
                page=page+1;
                presenter.getKnowledgeList(page,keywordEt.getText().toString());
                // The footer animation stops after 200 ms whether or not the reply has arrived.
                refresh.finishLoadMore(200);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh returns to page 1, so the reply replaces the whole list instead of
                // adding to it.
                page=1;
                presenter.getKnowledgeList(page,keywordEt.getText().toString());
                refresh.finishRefresh(200);
            }
        });
        searchIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A search also restarts at page 1, so the results for the new keyword replace the
                // old rows.
                page=1;
                presenter.getKnowledgeList(page,keywordEt.getText().toString());
            }
        });
    }

    @Override
    protected void initData() {
        // The first load uses page 1, matching the initial value of page, with whatever text the
        // search box holds.
        presenter.getKnowledgeList(1, keywordEt.getText().toString());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected KnowledgePresenter createPresenter() {
        return new KnowledgePresenter();
    }

    @Override
    public void getKnowledgeList(KnowledgeListBean bean) {
        // A reply with a null list leaves the current rows untouched, even on page 1.
        if (bean.getList() != null) {
            // The page value tested here is the last page requested. Page 1 clears the rows first;
            // page 3 appends after the rows already loaded from pages 1 and 2.
            if (page==1){
                dataList.clear();
            }
            dataList.addAll(bean.getList());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getKnowledgeDetails(KnowledgeDetailsBean bean) {

    }

    @Override
    public void knowledgeLikeIt(ResultEntity bean, int position) {
        // The flag is flipped first and the count is then computed from the new flag. For example,
        // an unliked row with 4 likes becomes liked with 5, and tapping again gives unliked with
        // 4.
        dataList.get(position).setIsLike(!dataList.get(position).isIsLike());
        dataList.get(position).setLikeCount(dataList.get(position).isIsLike()?dataList.get(position).getLikeCount()+1:dataList.get(position).getLikeCount()-1);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void getKnowledgeCollectList(List<KnowledgeListBean.ListDTO> listDTOS) {

    }

    @Override
    public void knowledgeCollectIt(ResultEntity bean, int position) {
        // Same toggle rule for collecting: a row not collected with 2 collects becomes collected
        // with 3.
        dataList.get(position).setIsCollect(!dataList.get(position).isIsCollect());
        dataList.get(position).setCollectCount(dataList.get(position).isIsCollect()?dataList.get(position).getCollectCount()+1:dataList.get(position).getCollectCount()-1);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void knowledgeCommentAdd(ResultEntity bean) {

    }


    @Override
    public void isShowComment(IsShowCommentBean bean) {

    }

    /**
     * Delivered on the main thread because it changes adapter data. It updates only the first row
     * whose id equals the event's id. If no row matches, nothing changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeListData(KnowledgeListBean.ListDTO messageEvent) {
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getId().equals(messageEvent.getId())) {
                dataList.get(i).setCommentCount(messageEvent.getCommentCount());
                dataList.get(i).setIsCollect(messageEvent.isIsCollect());
                dataList.get(i).setCollectCount(messageEvent.getCollectCount());
                dataList.get(i).setIsLike(messageEvent.isIsLike());
                dataList.get(i).setLikeCount(messageEvent.getLikeCount());
                adapter.notifyItemChanged(i);
                break;
            }
        }
    }

    @BindView(R.id.dataRecy)
    RecyclerView dataRecy;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.keywordEt)
    EditText keywordEt;
    @BindView(R.id.searchIv)
    ImageView searchIv;
    private KnowledgeAdapter<KnowledgeListBean.ListDTO> adapter;
    /**
     * This list is shared with the adapter, so it is only cleared and appended to and never
     * reassigned.
     */
    private final List<KnowledgeListBean.ListDTO> dataList = new ArrayList<>();
    /**
     * The 1-based number of the last page requested, read by getKnowledgeList when a reply
     * arrives.
     */
    private int page = 1;
}
