/*
 * Shows report reasons as a single-choice list whose choice lives in the public selectIndex field,
 * which the page reads to learn the picked reason. A row tap moves the selection and refreshes
 * only the affected rows, and their rebind swaps the agree and refuse icons.
 */
package com.example.nuannuan.view.knowledge.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.example.nuannuan.R;
import com.example.nuannuan.base.baseAdapter.CommonAdapter;
import com.example.nuannuan.model.knowledge.ReportListBean;

import java.util.List;

/**
 * 举报类型单选列表，行数据为 ReportListBean。
 */
public class ReportTypeAdapter<T> extends CommonAdapter<T> {

    /**
     * 选中的行，-1 表示还没选
     */
    public int selectIndex = -1;

    public ReportTypeAdapter(Context context, List<T> data, @LayoutRes int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void convert(ViewHolder holder, T item, int position) {
        // Assumes the list holds only ReportListBean items.
        ReportListBean bean = (ReportListBean) item;
        TextView titleTv = holder.getView(R.id.titleTv);
        ImageView chooseIv = holder.getView(R.id.chooseIv);

        titleTv.setText(bean.getName());
        chooseIv.setImageResource(position == selectIndex ? R.mipmap.ic_login_agreement_agree : R.mipmap.ic_login_agreement_refuse);
        holder.itemView.setOnClickListener(v -> {
            // Example: with row 2 selected, a tap on row 5 sets old=2 and selectIndex=5, and rows
            // 2 and 5 refresh. Tapping row 5 again skips the old row and refreshes only row 5.
            int old = selectIndex;
            selectIndex = position;
            // 只刷新旧选中行和新选中行的标记
            if (old != -1 && old != position) {
                notifyItemChanged(old);
            }
            notifyItemChanged(position);
        });
    }
}
