/*
 * Binds knowledge list rows by casting each item to KnowledgeListBean.ListDTO, so the list must
 * hold only that type or convert throws ClassCastException. A tap on the row opens
 * KnowledgeDetailsActivity directly. Like and collect taps are handed to the page's listener with
 * the row position. The adapter never changes the bean, so icons and counts change only after the
 * page edits the data and refreshes the list.
 */
package com.example.nuannuan.view.knowledge.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.example.nuannuan.R;
import com.example.nuannuan.base.baseAdapter.CommonAdapter;
import com.example.nuannuan.model.knowledge.KnowledgeListBean;
import com.example.nuannuan.view.knowledge.KnowledgeDetailsActivity;

import java.util.List;

/**
 * 知识列表适配器，行数据为 KnowledgeListBean.ListDTO。
 * 点击整行进入详情；点赞、收藏只回调给 onClickListener，由页面请求成功后再改数据刷新。
 */
public class KnowledgeAdapter<T> extends CommonAdapter<T> {

    /**
     * Callback set by the hosting page; while it is null, like and collect taps are ignored.
     */
    private onClickListener onClickListener;

    public KnowledgeAdapter(Context context, List<T> data, @LayoutRes int layoutId) {
        super(context, data, layoutId);
    }

    public void setOnClickListener(onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected void convert(ViewHolder holder, T item, int position) {
        // T is unconstrained, so this cast is the only point where a wrong row type shows up.
        KnowledgeListBean.ListDTO bean = (KnowledgeListBean.ListDTO) item;
        TextView titleTv = holder.getView(R.id.titleTv);
        TextView timeTv = holder.getView(R.id.timeTv);
        TextView lookNumTv = holder.getView(R.id.lookNumTv);
        ImageView likeIv = holder.getView(R.id.likeIv);
        TextView likeNumTv = holder.getView(R.id.likeNumTv);
        ImageView collectIv = holder.getView(R.id.collectIv);
        TextView collectNumTv = holder.getView(R.id.collectNumTv);

        titleTv.setText(bean.getTitle());
        timeTv.setText(bean.getCreateTime());
        lookNumTv.setText(String.valueOf(bean.getCommentCount()));
        // The like flag picks the icon: true shows the filled image, false the empty one. A rebind
        // after the page flips the flag is what changes it on screen.
        likeIv.setImageResource(bean.isIsLike() ? R.mipmap.ic_knowledge_like_true : R.mipmap.ic_knowledge_like_false);
        likeNumTv.setText(String.valueOf(bean.getLikeCount()));
        collectIv.setImageResource(bean.isIsCollect() ? R.mipmap.ic_knowledge_collect_true : R.mipmap.ic_knowledge_collect_false);
        collectNumTv.setText(String.valueOf(bean.getCollectCount()));

        // 整行点击：进入详情页，传 String 类型的 id
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, KnowledgeDetailsActivity.class);
            intent.putExtra("id", bean.getId());
            mContext.startActivity(intent);
        });
        // 点赞：图标和数字都可点
        View.OnClickListener likeClick = v -> {
            if (onClickListener != null) {
                // position is the value captured when this row was last bound; the page uses it to
                // index its own data list.
                onClickListener.likeClickListener(position);
            }
        };
        likeIv.setOnClickListener(likeClick);
        likeNumTv.setOnClickListener(likeClick);
        // 收藏
        View.OnClickListener collectClick = v -> {
            if (onClickListener != null) {
                onClickListener.collectClickListener(position);
            }
        };
        collectIv.setOnClickListener(collectClick);
        collectNumTv.setOnClickListener(collectClick);
    }

    /**
     * Both callbacks receive the adapter position of the tapped row, so the page can find and
     * update that item.
     */
    public interface onClickListener {
        void likeClickListener(int position);

        void collectClickListener(int position);
    }
}
