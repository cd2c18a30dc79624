/*
 * Wires LoginPwdActivity to its layout. The constructor finds each required view by id, fills the
 * activity's fields, and gives the seven clickable views a debouncing listener that calls onclick,
 * which branches on the view id. unbind undoes this exactly once by clearing the four fields and
 * removing each listener. A required id missing from the layout makes the constructor throw.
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

public class LoginPwdActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; null afterwards means the bindings are already cleared.
   */
  private LoginPwdActivity target;

  /**
   * Holds every view that got a listener, so unbind can remove those listeners later. Of these,
   * only agreementIv is also an activity field.
   */
  private View agreementIvView;
  private View finishIvView;
  private View goCodeLoginTvView;
  private View goRegisterTvView;
  private View loginTvView;
  private View goForgetPwdTvView;
  private View wechatLoginIvView;

  public LoginPwdActivity_ViewBinding(LoginPwdActivity target) {
    // The decor view is the root of the whole window, so lookups cover all of the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public LoginPwdActivity_ViewBinding(final LoginPwdActivity target, View source) {
    this.target = target;

    View view;
    // Field-only views use a typed lookup, which fails if the id is absent or the view is of
    // another type.
    target.agreementTv = Utils.findRequiredViewAsType(source, R.id.agreementTv, "field 'agreementTv'", TextView.class);
    target.setPhoneEt = Utils.findRequiredViewAsType(source, R.id.setPhoneEt, "field 'setPhoneEt'", EditText.class);
    target.setPwdEt = Utils.findRequiredViewAsType(source, R.id.setPwdEt, "field 'setPwdEt'", EditText.class);
    // agreementIv is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.agreementIv, "field 'agreementIv' and method 'onclick'");
    target.agreementIv = Utils.castView(view, R.id.agreementIv, "field 'agreementIv'", ImageView.class);
    agreementIvView = view;
    // Debouncing ignores a tap that arrives before the previous one has been processed. For
    // example, a double tap on loginTv starts one pwdLogin, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The remaining six views only route clicks and are never stored in the activity.
    view = Utils.findRequiredView(source, R.id.finishIv, "method 'onclick'");
    finishIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goCodeLoginTv, "method 'onclick'");
    goCodeLoginTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goRegisterTv, "method 'onclick'");
    goRegisterTvView = view;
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
    view = Utils.findRequiredView(source, R.id.goForgetPwdTv, "method 'onclick'");
    goForgetPwdTvView = view;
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
    LoginPwdActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Released first, so the binding is still marked cleared if a step below fails.
    this.target = null;

    target.agreementTv = null;
    target.setPhoneEt = null;
    target.setPwdEt = null;
    target.agreementIv = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // callbacks into the activity.
    agreementIvView.setOnClickListener(null);
    agreementIvView = null;
    finishIvView.setOnClickListener(null);
    finishIvView = null;
    goCodeLoginTvView.setOnClickListener(null);
    goCodeLoginTvView = null;
    goRegisterTvView.setOnClickListener(null);
    goRegisterTvView = null;
    loginTvView.setOnClickListener(null);
    loginTvView = null;
    goForgetPwdTvView.setOnClickListener(null);
    goForgetPwdTvView = null;
    wechatLoginIvView.setOnClickListener(null);
    wechatLoginIvView = null;
  }
}
