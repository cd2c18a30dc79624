/*
 * Binds EditorNameActivity to its layout. It looks up the title and the nickname field, and
 * attaches debounced click listeners that send the back and confirm taps to onclick. unbind
 * detaches everything and throws if repeated.
 */
package com.example.nuannuan.view.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.nuannuan.R;

public class EditorNameActivity_ViewBinding implements Unbinder {
  private EditorNameActivity target;

  private View view7f0801ff;

  private View view7f080186;

  public EditorNameActivity_ViewBinding(EditorNameActivity target) {
    // Uses the decor view as root, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public EditorNameActivity_ViewBinding(final EditorNameActivity target, View source) {
    this.target = target;

    View view;
    // Both lookups throw at bind time if the id is absent or the view type differs.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.nameEt, "field 'nameEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.finishIv, "method 'onclick'");
    // Kept only so unbind can remove its listener.
    view7f0801ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirmTv, "method 'onclick'");
    view7f080186 = view;
    // Debouncing here keeps a quick double tap on confirm from submitting the nickname twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditorNameActivity target = this.target;
    // A second unbind is rejected because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.nameEt = null;

    // Listeners are detached before the view references are dropped, so the views stop referencing
    // the activity.
    view7f0801ff.setOnClickListener(null);
    view7f0801ff = null;
    view7f080186.setOnClickListener(null);
    view7f080186 = null;
  }
}
