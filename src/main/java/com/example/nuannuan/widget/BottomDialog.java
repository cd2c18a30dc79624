/*
 * Drop-down single-choice list built on PopupWindow. The constructor inflates a RecyclerView
 * layout and binds it to mData through an anonymous CommonAdapter, and setAdapterData replaces the
 * options and clears the selection. A row tap records its index, refreshes the marks, passes the
 * chosen entity to OnSelectListener and dismisses the popup. The index survives dismiss, so
 * showing the same instance again marks the last pick until setAdapterData runs.
 */
package com.example.nuannuan.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.nuannuan.R;
import com.example.nuannuan.base.baseAdapter.CommonAdapter;

import java.util.ArrayList;

/**
 * 锚点下方弹出的单选列表（showAsDropDown）；选中一项后回调 OnSelectListener 并关闭。
 */
public class BottomDialog extends PopupWindow {

    private final OnSelectListener listener;
    /**
     * The adapter holds this same list object, so it is changed in place and never replaced.
     */
    private final ArrayList<BottomDialogEntity> mData = new ArrayList<>();
    private final CommonAdapter<BottomDialogEntity> adapter;
    /**
     * 上次选中的行，-1 表示还没选；选中行显示 iv_show
     */
    private int selectIndex = -1;

    public BottomDialog(Context context, OnSelectListener listener) {
        super(context);
        this.listener = listener;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_bottom, null);
        RecyclerView rySelect = view.findViewById(R.id.ry_select);
        rySelect.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CommonAdapter<BottomDialogEntity>(context, mData, R.layout.item_bottom_dialog) {
            @Override
            protected void convert(ViewHolder holder, BottomDialogEntity item, int position) {
                TextView tvSelect = holder.getView(R.id.tv_select);
                ImageView ivShow = holder.getView(R.id.iv_show);
                View viewLine = holder.getView(R.id.view_line);
                tvSelect.setText(item.getName());
                // INVISIBLE rather than GONE keeps the check icon's space, so the text does not
                // shift when the selection moves.
                ivShow.setVisibility(position == selectIndex ? View.VISIBLE : View.INVISIBLE);
                // 最后一行不要分割线
                viewLine.setVisibility(position == mData.size() - 1 ? View.GONE : View.VISIBLE);
                holder.itemView.setOnClickListener(v -> {
                    selectIndex = position;
                    // A full refresh clears the old mark and draws the new one, since the previous
                    // index has already been overwritten.
                    notifyDataSetChanged();
                    if (BottomDialog.this.listener != null) {
                        BottomDialog.this.listener.onSelect(item);
                    }
                    // A selection always closes the popup, after the listener has run.
                    dismiss();
                });
            }
        };
        rySelect.setAdapter(adapter);

        setContentView(view);
        // The width fills the parent. The height is a fixed 300dp converted to pixels, for example
        // 300 × 3.0 density = 900 px, and longer lists scroll inside it.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 31 项时限制高度为 300dp，列表内部滚动
        setHeight((int) (300 * context.getResources().getDisplayMetrics().density));
        // With focusable and outside-touchable set, a touch outside the popup dismisses it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    /**
     * 设置选项，替换原来的全部选项
     */
    public void setAdapterData(ArrayList<BottomDialogEntity> data) {
        // A null argument leaves the option list empty.
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        // Resetting the index keeps a position from the old options from marking a row among the
        // new ones.
        selectIndex = -1;
        adapter.notifyDataSetChanged();
    }

    public interface OnSelectListener {
        void onSelect(BottomDialogEntity entity);
    }
}
