/*
 * Connects LoginCodeActivity to its layout. The constructor finds each required view by id, stores
 * it in the activity's package-visible fields, and attaches a debouncing click listener that
 * forwards to onclick, where the view id decides the action. unbind reverses this once by nulling
 * the fields and removing every listener. A required id missing from the layout makes the lookup
 * throw.
 */
package com.example.nuannuan.view.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.nuannuan.R;

public class LoginCodeActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the binding as already released.
   */
  private LoginCodeActivity target;

  /**
   * Every view that gets a listener is kept here so unbind can remove that listener later. This
   * includes views such as finishIv that have no field in the activity.
   */
  private View getCodeTvView;
  private View agreementIvView;
  private View finishIvView;
  private View goPwdLoginTvView;
  private View loginTvView;
  private View wechatLoginIvView;

  public LoginCodeActivity_ViewBinding(LoginCodeActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  public LoginCodeActivity_ViewBinding(final LoginCodeActivity target, View source) {
    this.target = target;

    View view;
    // Views bound only as fields get a type-checked lookup. Views that are also click targets are
    // found once and then cast, so one lookup serves both uses.
    target.agreementTv = Utils.findRequiredViewAsType(source, R.id.agreementTv, "field 'agreementTv'", TextView.class);
    target.setPhoneEt = Utils.findRequiredViewAsType(source, R.id.setPhoneEt, "field 'setPhoneEt'", EditText.class);
    target.setCodeEt = Utils.findRequiredViewAsType(source, R.id.setCodeEt, "field 'setCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.getCodeTv, "field 'getCodeTv' and method 'onclick'");
    target.getCodeTv = Utils.castView(view, R.id.getCodeTv, "field 'getCodeTv'", TextView.class);
    getCodeTvView = view;
    // The debouncing listener drops repeat taps that arrive before the previous click has been
    // handled. This stops, for example, a double tap on getCodeTv from sending two SMS requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreementIv, "field 'agreementIv' and method 'onclick'");
    target.agreementIv = Utils.castView(view, R.id.agreementIv, "field 'agreementIv'", ImageView.class);
    agreementIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // finishIv, goPwdLoginTv, loginTv and wechatLoginIv have no activity field; they are looked up
    // here only to route clicks.
    view = Utils.findRequiredView(source, R.id.finishIv, "method 'onclick'");
    finishIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goPwdLoginTv, "method 'onclick'");
    goPwdLoginTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginTv, "method 'onclick'");
    loginTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechatLoginIv, "method 'onclick'");
    wechatLoginIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginCodeActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the binding counts as released even if a later
    // step fails.
    this.target = null;

    target.agreementTv = null;
    target.setPhoneEt = null;
    target.setCodeEt = null;
    target.getCodeTv = null;
    target.agreementIv = null;

    getCodeTvView.setOnClickListener(null);
    getCodeTvView = null;
    agreementIvView.setOnClickListener(null);
    agreementIvView = null;
    finishIvView.setOnClickListener(null);
    finishIvView = null;
    goPwdLoginTvView.setOnClickListener(null);
    goPwdLoginTvView = null;
    loginTvView.setOnClickListener(null);
    loginTvView = null;
    wechatLoginIvView.setOnClickListener(null);
    wechatLoginIvView = null;
  }
}
