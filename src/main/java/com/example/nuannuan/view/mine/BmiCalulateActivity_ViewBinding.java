/*
 * Binds BmiCalulateActivity to its layout. The constructor finds the title and the two input
 * fields by id and writes them into the activity's fields. It then attaches debounced click
 * listeners to the back and calculate views, and both listeners forward to onclick. unbind undoes
 * all of this and may run only once.
 */
package com.example.nuannuan.view.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.nuannuan.R;

public class BmiCalulateActivity_ViewBinding implements Unbinder {
  private BmiCalulateActivity target;

  private View view7f0801ff;

  private View view7f08010e;

  public BmiCalulateActivity_ViewBinding(BmiCalulateActivity target) {
    // This form uses the window's decor view as the lookup root. It therefore needs the activity's
    // content view to be set already, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public BmiCalulateActivity_ViewBinding(final BmiCalulateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type. A layout
    // that loses one of these ids therefore fails here at bind time.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.heightEt = Utils.findRequiredViewAsType(source, R.id.heightEt, "field 'heightEt'", EditText.class);
    target.weightEt = Utils.findRequiredViewAsType(source, R.id.weightEt, "field 'weightEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.finishIv, "method 'onclick'");
    // The view is kept only so unbind can later detach its listener.
    view7f0801ff = view;
    // The debouncing listener suppresses rapid repeat taps, so a double tap does not send two
    // calculate requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.calulateTv, "method 'onclick'");
    view7f08010e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BmiCalulateActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.heightEt = null;
    target.weightEt = null;

    // Listeners are detached before the references are dropped. This stops the views from holding
    // anonymous classes that capture the activity.
    view7f0801ff.setOnClickListener(null);
    view7f0801ff = null;
    view7f08010e.setOnClickListener(null);
    view7f08010e = null;
  }
}
