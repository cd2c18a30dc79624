/*
 * Base adapter for RecyclerView lists where every row uses one layout. onCreateViewHolder inflates
 * that layout. onBindViewHolder passes the row's item to the subclass's convert. The subclass
 * fetches row views through the holder's cache.
 */
package com.example.nuannuan.base.baseAdapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 通用列表适配器：每行都由同一个布局生成，子类只需在 convert 里把数据填到控件上。
 * 适配器持有调用方传入的同一个 List，调用方改动列表后 notify 即可。
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<CommonAdapter.ViewHolder> {

    protected final Context mContext;
    /**
     * The field is public and may be null. getItemCount then reports 0, so onBindViewHolder is
     * never called on a null list.
     */
    public List<T> mData;
    /**
     * The viewType argument is ignored, so every row is inflated from this single layout.
     */
    private final int layoutId;

    public CommonAdapter(Context context, List<T> data, @LayoutRes int layoutId) {
        this.mContext = context;
        this.mData = data;
        this.layoutId = layoutId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed only for layout params. attachToRoot is false because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position comes from RecyclerView's count. If the list shrinks without a notify call,
        // get can throw IndexOutOfBoundsException.
        convert(holder, mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * 绑定一行数据
     *
     * @param holder   行的 ViewHolder，用 getView(id) 取控件
     * @param item     这一行的数据
     * @param position 行号
     */
    protected abstract void convert(ViewHolder holder, T item, int position);

    /**
     * 缓存子控件的 ViewHolder，同一个 id 只 findViewById 一次
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The cache is per holder and keyed by view id. Holders are reused only for rows of the
         * same layout, so cached views stay valid when a holder is rebound to another item.
         */
        private final SparseArray<View> views = new SparseArray<>();

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(@IdRes int id) {
            View view = views.get(id);
            if (view == null) {
                // If the id is not in the row layout, null is stored, and views.get still returns
                // null, so that id is searched again on the next call.
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            // The cast is unchecked. Asking for the wrong view type fails with ClassCastException
            // at the caller's assignment, not here.
            return (V) view;
        }
    }
}
