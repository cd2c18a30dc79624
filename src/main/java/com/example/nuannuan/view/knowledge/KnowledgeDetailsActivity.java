/*
 * Shows one knowledge article, fetched by the id passed in the launching Intent, with its HTML
 * body in a WebView, its like and collect counters and its comments. initData asks the presenter
 * whether commenting is enabled and requests the article, and the presenter answers through the
 * KnowledgeContract.View callbacks below. getKnowledgeDetails stores the result in detailsData,
 * which every later like, collect and redraw reads. After a like, collect or new comment the
 * screen posts a KnowledgeListBean.ListDTO snapshot on the default EventBus so any subscriber
 * showing the same item can refresh. The activity registers with EventBus in initView and
 * unregisters in onDestroy.
 */
package com.example.nuannuan.view.knowledge;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.nuannuan.R;
import com.example.nuannuan.base.BaseActivity;
import com.example.nuannuan.http.ResultEntity;
import com.example.nuannuan.interfaces.knowledge.KnowledgeContract;
import com.example.nuannuan.model.knowledge.IsShowCommentBean;
import com.example.nuannuan.model.knowledge.KnowledgeDetailsBean;
import com.example.nuannuan.model.knowledge.KnowledgeListBean;
import com.example.nuannuan.persenter.knowledge.KnowledgePresenter;
import com.example.nuannuan.view.knowledge.adapter.KnowledgeCommentAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class KnowledgeDetailsActivity extends BaseActivity<KnowledgePresenter> implements KnowledgeContract.View {
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.timeTv)
    TextView timeTv;
    @BindView(R.id.collectIv)
    ImageView collectIv;
    @BindView(R.id.likeIv)
    ImageView likeIv;
    @BindView(R.id.collectNumTv)
    TextView collectNumTv;
    @BindView(R.id.likeNumTv)
    TextView likeNumTv;
    @BindView(R.id.commentAllTv)
    TextView commentAllTv;
    @BindView(R.id.commentRecy)
    RecyclerView commentRecy;
    @BindView(R.id.contentEt)
    EditText contentEt;
    @BindView(R.id.headlineTv)
    TextView headlineTv;
    @BindView(R.id.webContent)
    WebView webContent;
    @BindView(R.id.sendCommentRel)
    RelativeLayout sendCommentRel;
    @BindView(R.id.commentLin)
    LinearLayout commentLin;
    /**
     * Article id from the Intent extra "id"; used both to fetch details and to post comments.
     */
    private String id;
    /**
     * Set only when a details response carries a non-null body; like, collect and the comment
     * callback read it, and do nothing with it until the details have arrived.
     */
    private KnowledgeDetailsBean.DetailsDTO detailsData;

    @Override
    protected int getLayout() {
        return R.layout.activity_knowledge_details;
    }

    @Override
    public void initView() {
        titleTv.setText("知识详情");
        id = getIntent().getStringExtra("id");
        // The check avoids registering twice, which EventBus rejects, if initView runs again for
        // the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        WebSettings settings = webContent.getSettings();
        webContent.setWebChromeClient(new WebChromeClient());
        webContent.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);   //滚动条在WebView内侧显示
        // Script is off and the page is laid out as a single column at its own width, so the
        // article is shown as static text and images.
        settings.setJavaScriptEnabled(false);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(true);
        settings.setUseWideViewPort(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(false);
        //编码
        settings.setDefaultTextEncodingName("UTF-8");

        webContent.setScrollContainer(false);
        webContent.setVerticalScrollBarEnabled(false);
        webContent.setHorizontalScrollBarEnabled(false);
    }

    @Override
    protected void initData() {

        // Each request has its own callback, so neither answer waits for the other.
        presenter.isShowComment();
        presenter.getKnowledgeDetails(id);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected KnowledgePresenter initPresenter() {
        return new KnowledgePresenter();
    }

    @OnClick({R.id.collectIv, R.id.collectNumTv, R.id.likeIv, R.id.likeNumTv, R.id.finishIv, R.id.sendIv})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.finishIv:
                finish();
                break;
            case R.id.likeIv:
            case R.id.likeNumTv:
                // Like and collect send detailsData's id with position 0; the local state only
                // changes when the presenter calls back. Before the details have arrived there is
                // nothing to like or collect.
                if (detailsData == null) break;
                presenter.knowledgeLikeIt(detailsData.getId(), 0);
                break;
            case R.id.collectIv:
            case R.id.collectNumTv:
                if (detailsData == null) break;
                presenter.knowledgeCollectIt(detailsData.getId(), 0);
                break;
            case R.id.sendIv:
                if (TextUtils.isEmpty(contentEt.getText().toString())) {
                    toast("请输入评论");
                } else {
                    // Comments are posted against the Intent id, not detailsData, so this path
                    // does not need the details to be loaded.
                    presenter.knowledgeCommentAdd(id, contentEt.getText().toString());
                }
                break;

        }
    }

    @Override
    public void getKnowledgeDetails(KnowledgeDetailsBean detailsBean) {
        if (detailsBean.getDetails() != null) {
            detailsData = detailsBean.getDetails();
            headlineTv.setText(detailsData.getTitle());
            timeTv.setText(detailsData.getCreateTime());

            // Injects a style into every img tag so images fill at most the view width: "<img
            // src=a>" becomes "<img style="display: block;max-width:100%;" src=a>".
            String content = detailsData.getContent().replace("<img", "<img style=\"display: block;max-width:100%;\""); //处理img标签
            // Loaded as plain text, not as a data URL, so '%' and '#' in the article stay as written.
            webContent.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
            // A new adapter is built on each load, so a refetch after commenting replaces the
            // whole list; an empty or null list hides it.
            if (detailsData.getCommentVoList() != null && detailsData.getCommentVoList().size() > 0) {
                commentRecy.setVisibility(View.VISIBLE);
                commentRecy.setLayoutManager(new LinearLayoutManager(mContext));
                KnowledgeCommentAdapter commentAdapter = new KnowledgeCommentAdapter(mContext,
                        detailsData.getCommentVoList(), R.layout.item_knowledge_details_comment_view);
                commentRecy.setAdapter(commentAdapter);
            } else {
                commentRecy.setVisibility(View.GONE);
            }
            setLikeAndCollectView();
            commentAllTv.setText("评论（" + detailsData.getCommentCount() + "）");
        }
    }

    /**
     * 点赞
     */
    @Override
    public void knowledgeLikeIt(ResultEntity entity, int position) {
        // Toggles locally instead of reading the server result: not liked with 4 likes becomes
        // liked with 5, and a second toggle returns to 4.
        detailsData.setIsLike(!detailsData.isIsLike());
        detailsData.setLikeCount(detailsData.isIsLike() ? detailsData.getLikeCount() + 1 : detailsData.getLikeCount() - 1);
        setLikeAndCollectView();
        // Snapshot of all counters, not just likes, so a subscriber can overwrite its matching
        // item by id in one step.
        KnowledgeListBean.ListDTO listDTO = new KnowledgeListBean.ListDTO();
        listDTO.setIsLike(detailsData.isIsLike());
        listDTO.setLikeCount(detailsData.getLikeCount());
        listDTO.setCollectCount(detailsData.getCollectCount());
        listDTO.setIsCollect(detailsData.isIsCollect());
        listDTO.setCommentCount(detailsData.getCommentCount());
        listDTO.setId(detailsData.getId());
        EventBus.getDefault().post(listDTO);
    }

    /**
     * 收藏
     */
    @Override
    public void knowledgeCollectIt(ResultEntity entity, int position) {
        // Same toggle rule as likes: collected with 7 becomes not collected with 6.
        detailsData.setIsCollect(!detailsData.isIsCollect());
        detailsData.setCollectCount(detailsData.isIsCollect() ? detailsData.getCollectCount() + 1 : detailsData.getCollectCount() - 1);
        setLikeAndCollectView();
        //更新上一页面收藏状态
        KnowledgeListBean.ListDTO listDTO = new KnowledgeListBean.ListDTO();
        listDTO.setIsLike(detailsData.isIsLike());
        listDTO.setLikeCount(detailsData.getLikeCount());
        listDTO.setCollectCount(detailsData.getCollectCount());
        listDTO.setIsCollect(detailsData.isIsCollect());
        listDTO.setCommentCount(detailsData.getCommentCount());
        listDTO.setId(detailsData.getId());
        EventBus.getDefault().post(listDTO);
    }

    /**
     * Required by the shared contract; this screen has no list to show, so both stay empty.
     */
    @Override
    public void getKnowledgeCollectList(List<KnowledgeListBean.ListDTO> listDTOList) {

    }

    @Override
    public void getKnowledgeList(KnowledgeListBean listBean) {

    }

    /**
     * 评论
     */
    @Subscribe
    @Override
    public void knowledgeCommentAdd(ResultEntity entity) {
        // Clears the input, then refetches the article so the new comment and its count appear.
        contentEt.setText("");
        toast("发送成功");
        presenter.getKnowledgeDetails(id);
        // Without details loaded there is no snapshot to post; the refetch shows the comment.
        if (detailsData == null) return;
        // detailsData still holds the count from before the refetch, so the snapshot counts the
        // new comment itself.
        KnowledgeListBean.ListDTO listDTO = new KnowledgeListBean.ListDTO();
        listDTO.setIsLike(detailsData.isIsLike());
        listDTO.setLikeCount(detailsData.getLikeCount());
        listDTO.setCollectCount(detailsData.getCollectCount());
        listDTO.setIsCollect(detailsData.isIsCollect());
        listDTO.setCommentCount(detailsData.getCommentCount() + 1);
        listDTO.setId(detailsData.getId());
        EventBus.getDefault().post(listDTO);
    }

    @Override
    public void isShowComment(IsShowCommentBean isShowCommentBean) {
        // 0 shows both the input bar and the comment list; 1 hides them, the bar as INVISIBLE so
        // it keeps its space and the list as GONE; any other value leaves them as they are.
        if (isShowCommentBean.getIsShow() == 0) {
            sendCommentRel.setVisibility(View.VISIBLE);
            commentLin.setVisibility(View.VISIBLE);
        } else if (isShowCommentBean.getIsShow() == 1) {
            sendCommentRel.setVisibility(View.INVISIBLE);
            commentLin.setVisibility(View.GONE);
        }
    }

    /**
     * Single place that maps detailsData's flags and counts to icons and numbers; called after
     * loading and after every toggle.
     */
    private void setLikeAndCollectView() {
        collectIv.setImageResource(detailsData.isIsCollect() ?
                R.mipmap.ic_knowledge_collect_true : R.mipmap.ic_knowledge_collect_false);
        likeIv.setImageResource(detailsData.isIsLike() ?
                R.mipmap.ic_knowledge_like_true : R.mipmap.ic_knowledge_like_false);
        collectNumTv.setText(String.valueOf(detailsData.getCollectCount()));
        likeNumTv.setText(String.valueOf(detailsData.getLikeCount()));
    }

}
