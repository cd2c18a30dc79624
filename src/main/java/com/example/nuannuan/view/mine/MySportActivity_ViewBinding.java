/*
 * Binds MySportActivity's seven view fields and its two click targets to views in a source
 * hierarchy, and undoes both in unbind. The constructor fills each field by id. It then attaches
 * debouncing listeners to finishIv and goMyLike, and both forward to the activity's onclick, which
 * has to branch on the clicked view's id. The two clickable views are kept in their own fields
 * because unbind needs them to detach the listeners after the activity's references are cleared.
 */
package com.example.nuannuan.view.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.nuannuan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MySportActivity_ViewBinding implements Unbinder {
  private MySportActivity target;

  private View view7f080283;

  private View view7f080264;

  /**
   * Uses the window's decor view as the source, so the views are found only once the activity's
   * content view has been set.
   */
  @UiThread
  public MySportActivity_ViewBinding(MySportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySportActivity_ViewBinding(final MySportActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, and the message names
    // the field, so a layout mismatch fails at bind time.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.dataRecy = Utils.findRequiredViewAsType(source, R.id.dataRecy, "field 'dataRecy'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatarIv, "field 'avatarIv'", ImageView.class);
    target.nicknameTv = Utils.findRequiredViewAsType(source, R.id.nicknameTv, "field 'nicknameTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.numTv, "field 'numTv'", TextView.class);
    target.stepTv = Utils.findRequiredViewAsType(source, R.id.stepTv, "field 'stepTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.finishIv, "method 'onclick'");
    view7f080283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goMyLike, "method 'onclick'");
    view7f080264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MySportActivity target = this.target;
    // target is nulled before anything else, so a second unbind fails here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.dataRecy = null;
    target.refresh = null;
    target.avatarIv = null;
    target.nicknameTv = null;
    target.numTv = null;
    target.stepTv = null;

    // Removing the listeners stops these views from holding the anonymous classes that reference
    // the activity.
    view7f080283.setOnClickListener(null);
    view7f080283 = null;
    view7f080264.setOnClickListener(null);
    view7f080264 = null;
  }
}
