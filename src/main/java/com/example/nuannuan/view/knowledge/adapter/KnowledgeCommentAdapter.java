/*
 * Binds the comment rows of a knowledge detail: a circular avatar through GlideUtil, the nickname,
 * the content and the time. The report icon in each row starts ReportActivity with the comment id
 * under the extra key "id". Intent extras are typed, so ReportActivity must read the key with the
 * type that getId returns.
 */
package com.example.nuannuan.view.knowledge.adapter;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.example.nuannuan.R;
import com.example.nuannuan.base.baseAdapter.CommonAdapter;
import com.example.nuannuan.model.knowledge.KnowledgeDetailsBean;
import com.example.nuannuan.utils.GlideUtil;
import com.example.nuannuan.view.knowledge.ReportActivity;

import java.util.List;

/**
 * 知识详情的评论列表；点举报图标进入举报页，传 int 类型的评论 id。
 */
public class KnowledgeCommentAdapter extends CommonAdapter<KnowledgeDetailsBean.DetailsDTO.CommentVoListDTO> {

    public KnowledgeCommentAdapter(Context context, List<KnowledgeDetailsBean.DetailsDTO.CommentVoListDTO> data,
                                   @LayoutRes int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void convert(ViewHolder holder, KnowledgeDetailsBean.DetailsDTO.CommentVoListDTO item, int position) {
        ImageView userAvatarIv = holder.getView(R.id.userAvatarIv);
        TextView userNameTv = holder.getView(R.id.userNameTv);
        TextView contentTv = holder.getView(R.id.contentTv);
        TextView timeTv = holder.getView(R.id.timeTv);
        ImageView reportIv = holder.getView(R.id.reportIv);

        // ic_avatar_default is the default image resource given to GlideUtil.showCircular for this
        // avatar.
        GlideUtil.showCircular(mContext, item.getAvatar(), userAvatarIv, R.mipmap.ic_avatar_default);
        userNameTv.setText(item.getNickname());
        contentTv.setText(item.getContent());
        timeTv.setText(item.getCreateTime());
        // The listener is set again on every bind, replacing the one left by the item this
        // recycled row showed before, so the report always carries this row's id.
        reportIv.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ReportActivity.class);
            intent.putExtra("id", item.getId());
            mContext.startActivity(intent);
        });
    }
}
