/*
 * Assigns ReportActivity's view fields from a root view and clears them on unbind. The
 * one-argument constructor takes the window's decor view as the root, so it needs the layout
 * already set. Each lookup is required, so a missing id or a view of the wrong type fails at bind
 * time, with the field name in the error.
 */
package com.example.nuannuan.view.knowledge;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.nuannuan.R;

public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  public ReportActivity_ViewBinding(ReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportActivity_ViewBinding(ReportActivity target, View source) {
    this.target = target;

    target.reportTypeRecy = Utils.findRequiredViewAsType(source, R.id.reportTypeRecy, "field 'reportTypeRecy'", RecyclerView.class);
    target.submitTv = Utils.findRequiredViewAsType(source, R.id.submitTv, "field 'submitTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.finishIv = Utils.findRequiredViewAsType(source, R.id.finishIv, "field 'finishIv'", ImageView.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.contentEt, "field 'contentEt'", EditText.class);
  }

  @Override
  public void unbind() {
    ReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared first, so calling unbind twice throws instead of clearing
    // again.
    this.target = null;

    target.reportTypeRecy = null;
    target.submitTv = null;
    target.titleTv = null;
    target.finishIv = null;
    target.contentEt = null;
  }
}
