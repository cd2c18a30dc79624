/*
 * Binds step-ranking rows: it casts each item to StepRankingBean.ListDTO and shows the rank, a
 * circular avatar, the nickname, the step count and the like count. Only the like icon is
 * clickable, and it passes the row position to the page's listener. The adapter never changes the
 * bean, so the icon and count change only after the page edits the data and refreshes.
 */
package com.example.nuannuan.view.mine.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.example.nuannuan.R;
import com.example.nuannuan.base.baseAdapter.CommonAdapter;
import com.example.nuannuan.model.mine.StepRankingBean;
import com.example.nuannuan.utils.GlideUtil;

import java.util.List;

/**
 * 步数排行榜适配器，行数据为 StepRankingBean.ListDTO；点赞只回调给页面。
 */
public class MySportAdpter<T> extends CommonAdapter<T> {

    private onClickListener onClickListener;

    public MySportAdpter(Context context, List<T> data, @LayoutRes int layoutId) {
        super(context, data, layoutId);
    }

    public void setOnClickListener(onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected void convert(ViewHolder holder, T item, int position) {
        StepRankingBean.ListDTO bean = (StepRankingBean.ListDTO) item;
        TextView numTv = holder.getView(R.id.numTv);
        ImageView avatarIv = holder.getView(R.id.avatarIv);
        TextView nicknameTv = holder.getView(R.id.nicknameTv);
        TextView stepTv = holder.getView(R.id.stepTv);
        TextView numOfLikesTv = holder.getView(R.id.numOfLikesTv);
        ImageView likeIv = holder.getView(R.id.likeIv);

        // The rank comes from the bean's num value, not from the row position, so it shows
        // whatever rank the data carries.
        numTv.setText(String.valueOf(bean.getNum()));
        GlideUtil.showCircular(mContext, bean.getAvatar(), avatarIv, R.mipmap.ic_avatar_default);
        nicknameTv.setText(bean.getNickname());
        stepTv.setText(String.valueOf(bean.getStep()));
        numOfLikesTv.setText(String.valueOf(bean.getNumOfLikes()));
        // isIsLike true shows the filled like icon, false the empty one.
        likeIv.setImageResource(bean.isIsLike() ? R.mipmap.ic_knowledge_like_true : R.mipmap.ic_knowledge_like_false);
        // Only likeIv takes taps here; unlike the knowledge list, the like count text is not
        // clickable.
        likeIv.setOnClickListener(v -> {
            // While no listener is set, like taps are ignored.
            if (onClickListener != null) {
                onClickListener.likeClickListener(position);
            }
        });
    }

    public interface onClickListener {
        void likeClickListener(int pos);
    }
}
