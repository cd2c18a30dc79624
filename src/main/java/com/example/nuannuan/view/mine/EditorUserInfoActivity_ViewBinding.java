/*
 * Connects EditorUserInfoActivity to its layout. The constructor finds the five annotated views
 * and stores them in the activity's fields, then gives each of the five clickable rows a listener
 * that forwards to onclick. It keeps each of those row views so unbind can later detach their
 * listeners and clear the fields; unbind may be called only once.
 */
package com.example.nuannuan.view.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.nuannuan.R;

public class EditorUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private EditorUserInfoActivity target;

  private View finishIvView;

  private View avatarLinView;

  private View dateLinView;

  private View wxLinView;

  private View nickNameLinView;

  @UiThread
  public EditorUserInfoActivity_ViewBinding(EditorUserInfoActivity target) {
    // The window's decor view is the lookup root, so the activity's content view must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditorUserInfoActivity_ViewBinding(final EditorUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing or has another view
    // type, so a layout mismatch shows up at bind time.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.nickNameTv = Utils.findRequiredViewAsType(source, R.id.nickNameTv, "field 'nickNameTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.dateTv, "field 'dateTv'", TextView.class);
    target.wxNameTv = Utils.findRequiredViewAsType(source, R.id.wxNameTv, "field 'wxNameTv'", TextView.class);
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatarIv, "field 'avatarIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.finishIv, "method 'onclick'");
    finishIvView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap does
    // not, for example, open two date pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.avatarLin, "method 'onclick'");
    avatarLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dateLin, "method 'onclick'");
    dateLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.wxLin, "method 'onclick'");
    wxLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.nickNameLin, "method 'onclick'");
    nickNameLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditorUserInfoActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.nickNameTv = null;
    target.dateTv = null;
    target.wxNameTv = null;
    target.avatarIv = null;

    // Removing the listeners drops their hold on the activity.
    finishIvView.setOnClickListener(null);
    finishIvView = null;
    avatarLinView.setOnClickListener(null);
    avatarLinView = null;
    dateLinView.setOnClickListener(null);
    dateLinView = null;
    wxLinView.setOnClickListener(null);
    wxLinView = null;
    nickNameLinView.setOnClickListener(null);
    nickNameLinView = null;
  }
}
