/*
 * Wires the activity's annotated view fields and its onclick handler to the inflated layout, and
 * tears that wiring down again. The one-argument constructor binds against the activity window's
 * decor view. The two-argument one looks each id up, casts it to the field's type and assigns it
 * into the activity, and for clickable ids keeps the View so unbind can detach its listener.
 * unbind must run at most once: it clears the target first, then nulls every field and removes
 * every click listener.
 */
package com.example.nuannuan.view.knowledge;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.nuannuan.R;

public class KnowledgeDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; nulled by unbind, which is how a second unbind call is detected.
   */
  private KnowledgeDetailsActivity target;

  /**
   * Views whose click listeners were installed here, kept only so unbind can remove them; finishIv
   * and sendIv have no activity field, so these are their only references.
   */
  private View collectIvClickView;
  private View likeIvClickView;
  private View collectNumTvClickView;
  private View likeNumTvClickView;
  private View finishIvClickView;
  private View sendIvClickView;

  public KnowledgeDetailsActivity_ViewBinding(KnowledgeDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KnowledgeDetailsActivity_ViewBinding(final KnowledgeDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or its View is not of the
    // given type, so a mismatch fails during binding and the message names the quoted field.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    // Ids that are both a field and a click target are looked up once, cast for the field and
    // given a listener on the same View.
    view = Utils.findRequiredView(source, R.id.collectIv, "field 'collectIv' and method 'onclick'");
    target.collectIv = Utils.castView(view, R.id.collectIv, "field 'collectIv'", ImageView.class);
    collectIvClickView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier one is still pending, so
    // a rapid double tap reaches onclick once; every listener forwards to the same onclick, which
    // tells views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.likeIv, "field 'likeIv' and method 'onclick'");
    target.likeIv = Utils.castView(view, R.id.likeIv, "field 'likeIv'", ImageView.class);
    likeIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.collectNumTv, "field 'collectNumTv' and method 'onclick'");
    target.collectNumTv = Utils.castView(view, R.id.collectNumTv, "field 'collectNumTv'", TextView.class);
    collectNumTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.likeNumTv, "field 'likeNumTv' and method 'onclick'");
    target.likeNumTv = Utils.castView(view, R.id.likeNumTv, "field 'likeNumTv'", TextView.class);
    likeNumTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.commentAllTv = Utils.findRequiredViewAsType(source, R.id.commentAllTv, "field 'commentAllTv'", TextView.class);
    target.commentRecy = Utils.findRequiredViewAsType(source, R.id.commentRecy, "field 'commentRecy'", RecyclerView.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.contentEt, "field 'contentEt'", EditText.class);
    target.headlineTv = Utils.findRequiredViewAsType(source, R.id.headlineTv, "field 'headlineTv'", TextView.class);
    target.webContent = Utils.findRequiredViewAsType(source, R.id.webContent, "field 'webContent'", WebView.class);
    target.sendCommentRel = Utils.findRequiredViewAsType(source, R.id.sendCommentRel, "field 'sendCommentRel'", RelativeLayout.class);
    target.commentLin = Utils.findRequiredViewAsType(source, R.id.commentLin, "field 'commentLin'", LinearLayout.class);
    // finishIv and sendIv only need a click handler, so they are found but not cast or stored in
    // the activity.
    view = Utils.findRequiredView(source, R.id.finishIv, "method 'onclick'");
    finishIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sendIv, "method 'onclick'");
    sendIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    KnowledgeDetailsActivity target = this.target;
    // A second call fails fast instead of nulling an already cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.timeTv = null;
    target.collectIv = null;
    target.likeIv = null;
    target.collectNumTv = null;
    target.likeNumTv = null;
    target.commentAllTv = null;
    target.commentRecy = null;
    target.contentEt = null;
    target.headlineTv = null;
    target.webContent = null;
    target.sendCommentRel = null;
    target.commentLin = null;

    // Listeners are removed as well as references dropped, so a view that outlives the binding no
    // longer calls into the activity.
    collectIvClickView.setOnClickListener(null);
    collectIvClickView = null;
    likeIvClickView.setOnClickListener(null);
    likeIvClickView = null;
    collectNumTvClickView.setOnClickListener(null);
    collectNumTvClickView = null;
    likeNumTvClickView.setOnClickListener(null);
    likeNumTvClickView = null;
    finishIvClickView.setOnClickListener(null);
    finishIvClickView = null;
    sendIvClickView.setOnClickListener(null);
    sendIvClickView = null;
  }
}
