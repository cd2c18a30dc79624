/*
 * Fills MyCollectActivity's view fields from a root view and clears them again on unbind. The
 * one-argument constructor uses the window's decor view as the root, so the activity's layout must
 * already be set. Each lookup is required, and a missing id or a view of another type fails at
 * bind time, with the quoted field name in the error.
 */
package com.example.nuannuan.view.knowledge;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.nuannuan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyCollectActivity_ViewBinding implements Unbinder {
  private MyCollectActivity target;

  public MyCollectActivity_ViewBinding(MyCollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCollectActivity_ViewBinding(MyCollectActivity target, View source) {
    this.target = target;

    target.finishIv = Utils.findRequiredViewAsType(source, R.id.finishIv, "field 'finishIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.dataRecy = Utils.findRequiredViewAsType(source, R.id.dataRecy, "field 'dataRecy'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.noDataTipLin = Utils.findRequiredViewAsType(source, R.id.noDataTipLin, "field 'noDataTipLin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyCollectActivity target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finishIv = null;
    target.titleTv = null;
    target.dataRecy = null;
    target.refresh = null;
    target.noDataTipLin = null;
  }
}
