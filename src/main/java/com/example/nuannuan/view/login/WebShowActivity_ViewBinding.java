/*
 * Binds WelcomeActivity's three views (close icon, title text and web view) by id from a root view
 * and clears them on unbind. The one-argument constructor uses the activity's window decor view as
 * that root, so it needs the content view to be set already.
 */
package com.example.nuannuan.view.login;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.nuannuan.R;

public class WebShowActivity_ViewBinding implements Unbinder {
  private WebShowActivity target;

  public WebShowActivity_ViewBinding(WebShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebShowActivity_ViewBinding(WebShowActivity target, View source) {
    this.target = target;

    target.finishIv = Utils.findRequiredViewAsType(source, R.id.finishIv, "field 'finishIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    WebShowActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finishIv = null;
    target.titleTv = null;
    target.mWebView = null;
  }
}
