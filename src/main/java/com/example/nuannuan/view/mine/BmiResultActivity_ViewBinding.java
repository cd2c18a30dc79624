/*
 * Binds BmiResultActivity to its layout. The constructor finds the title, the BMI text and the BMI
 * image by id and stores them on the activity. It then wires the back icon and the finish text to
 * the activity's onclick through debounced listeners. unbind clears the fields and listeners and
 * throws if called twice.
 */
package com.example.nuannuan.view.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.nuannuan.R;

public class BmiResultActivity_ViewBinding implements Unbinder {
  private BmiResultActivity target;

  private View view7f0801ff;

  private View view7f080200;

  public BmiResultActivity_ViewBinding(BmiResultActivity target) {
    // Uses the decor view as root, so it must run after the content view is in place.
    this(target, target.getWindow().getDecorView());
  }

  public BmiResultActivity_ViewBinding(final BmiResultActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws at bind time if its id is missing or has the wrong view type.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.myBmiTv = Utils.findRequiredViewAsType(source, R.id.myBmiTv, "field 'myBmiTv'", TextView.class);
    target.myBmiIv = Utils.findRequiredViewAsType(source, R.id.myBmiIv, "field 'myBmiIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.finishIv, "method 'onclick'");
    // Held only so unbind can remove the listener again.
    view7f0801ff = view;
    // Debounced, so a quick double tap on either close view calls onclick just once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finishTv, "method 'onclick'");
    view7f080200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BmiResultActivity target = this.target;
    // A repeated unbind is rejected because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.myBmiTv = null;
    target.myBmiIv = null;

    // Removing listeners first means the views no longer reference the activity after unbind.
    view7f0801ff.setOnClickListener(null);
    view7f0801ff = null;
    view7f080200.setOnClickListener(null);
    view7f080200 = null;
  }
}
