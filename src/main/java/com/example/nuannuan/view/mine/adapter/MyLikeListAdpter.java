/*
 * Binds the rows of people the user has liked: it casts each item to LikeListBean.ListDTO and
 * shows a circular avatar, the nickname and the time. These rows have no click handling.
 */
package com.example.nuannuan.view.mine.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.example.nuannuan.R;
import com.example.nuannuan.base.baseAdapter.CommonAdapter;
import com.example.nuannuan.model.mine.LikeListBean;
import com.example.nuannuan.utils.GlideUtil;

import java.util.List;

/**
 * 我赞过的人，行数据为 LikeListBean.ListDTO。
 */
public class MyLikeListAdpter<T> extends CommonAdapter<T> {

    public MyLikeListAdpter(Context context, List<T> data, @LayoutRes int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void convert(ViewHolder holder, T item, int position) {
        LikeListBean.ListDTO bean = (LikeListBean.ListDTO) item;
        ImageView userAvatarIv = holder.getView(R.id.userAvatarIv);
        TextView usernameTv = holder.getView(R.id.usernameTv);
        TextView timeTv = holder.getView(R.id.timeTv);

        // ic_avatar_default is the default image resource given to GlideUtil for this avatar.
        GlideUtil.showCircular(mContext, bean.getAvatar(), userAvatarIv, R.mipmap.ic_avatar_default);
        usernameTv.setText(bean.getNickname());
        timeTv.setText(bean.getCreateTime());
    }
}
