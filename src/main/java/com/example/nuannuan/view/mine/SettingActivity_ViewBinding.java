/*
 * Binds SettingActivity's title and version fields and wires five clickable views to its onclick,
 * then reverses both in unbind. Each click target gets its own debouncing listener and is stored
 * in its own field, because unbind needs those references to detach the listeners after the
 * activity has been released. The field bound to the titleTv id is named title, matching the
 * activity's field.
 */
package com.example.nuannuan.view.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.nuannuan.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View view7f080283;

  private View view7f080251;

  private View view7f080384;

  private View view7f080336;

  private View view7f080348;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Binds against the decor view, so it must run after the content view exists.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // A missing or mistyped view throws at bind time, and the message names the field.
    target.title = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'title'", TextView.class);
    target.versionTv = Utils.findRequiredViewAsType(source, R.id.versionTv, "field 'versionTv'", TextView.class);
    // All five listeners call the same onclick, which must handle every id bound here.
    view = Utils.findRequiredView(source, R.id.finishIv, "method 'onclick'");
    view7f080283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreementLin, "method 'onclick'");
    view7f080251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacyLin, "method 'onclick'");
    view7f080384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logoutTv, "method 'onclick'");
    view7f080336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deleteUserTv, "method 'onclick'");
    view7f080348 = view;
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
    SettingActivity target = this.target;
    // The target is cleared first, so calling unbind again throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.versionTv = null;

    // Detaching the listeners stops the views from keeping the activity reachable.
    view7f080283.setOnClickListener(null);
    view7f080283 = null;
    view7f080251.setOnClickListener(null);
    view7f080251 = null;
    view7f080384.setOnClickListener(null);
    view7f080384 = null;
    view7f080336.setOnClickListener(null);
    view7f080336 = null;
    view7f080348.setOnClickListener(null);
    view7f080348 = null;
  }
}
