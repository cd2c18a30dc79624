/*
 * Fills MyLikeListActivity's four view fields from the layout by id and sets them back to null in
 * unbind. The activity adds its own click listeners, so none are set here.
 */
package com.example.nuannuan.view.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.nuannuan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyLikeListActivity_ViewBinding implements Unbinder {
  private MyLikeListActivity target;

  @UiThread
  public MyLikeListActivity_ViewBinding(MyLikeListActivity target) {
    // Views are looked up under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLikeListActivity_ViewBinding(MyLikeListActivity target, View source) {
    this.target = target;

    target.finishIv = Utils.findRequiredViewAsType(source, R.id.finishIv, "field 'finishIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.dataRecy = Utils.findRequiredViewAsType(source, R.id.dataRecy, "field 'dataRecy'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLikeListActivity target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finishIv = null;
    target.titleTv = null;
    target.dataRecy = null;
    target.refresh = null;
  }
}
