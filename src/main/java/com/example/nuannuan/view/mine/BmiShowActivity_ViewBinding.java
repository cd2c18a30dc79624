/*
 * Binds BmiShowActivity to its layout. The constructor looks up the radio group and buttons, the
 * chart, the text fields, the image and the label row, and stores each one on the activity. It
 * also attaches debounced click listeners to the height, weight, back and other views, all
 * forwarding to onclick. unbind clears every field and listener in one pass and rejects a second
 * call.
 */
package com.example.nuannuan.view.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.nuannuan.AAChartCoreLib.AAChartCreator.AAChartView;
import com.example.nuannuan.R;

public class BmiShowActivity_ViewBinding implements Unbinder {
  private BmiShowActivity target;

  private View view7f080288;

  private View view7f080289;

  private View view7f0801ff;

  private View view7f0802d1;

  public BmiShowActivity_ViewBinding(BmiShowActivity target) {
    // The decor view is the lookup root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BmiShowActivity_ViewBinding(final BmiShowActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws here, at bind time, not later in initView or
    // onResume.
    target.typeRadio = Utils.findRequiredViewAsType(source, R.id.typeRadio, "field 'typeRadio'", RadioGroup.class);
    target.radioWeek = Utils.findRequiredViewAsType(source, R.id.radioWeek, "field 'radioWeek'", RadioButton.class);
    target.radioMonth = Utils.findRequiredViewAsType(source, R.id.radioMonth, "field 'radioMonth'", RadioButton.class);
    // AAChartView is looked up like any other view and must match this type in the layout.
    target.chartView = Utils.findRequiredViewAsType(source, R.id.chartView, "field 'chartView'", AAChartView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    // heightTv is both a bound field and a click target. One lookup serves both, and castView then
    // checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.heightTv, "field 'heightTv' and method 'onclick'");
    target.heightTv = Utils.castView(view, R.id.heightTv, "field 'heightTv'", TextView.class);
    // The same view object is kept separately so unbind can detach its listener after the field is
    // nulled.
    view7f080288 = view;
    // Debounced, so a double tap does not open the calculate screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // weightTv is wired the same way as heightTv: one lookup, a typed cast for the field and a
    // listener to onclick.
    view = Utils.findRequiredView(source, R.id.weightTv, "field 'weightTv' and method 'onclick'");
    target.weightTv = Utils.castView(view, R.id.weightTv, "field 'weightTv'", TextView.class);
    view7f0802d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // These views are display-only, so no listeners are attached.
    target.myBmiTv = Utils.findRequiredViewAsType(source, R.id.myBmiTv, "field 'myBmiTv'", TextView.class);
    target.myBmiIv = Utils.findRequiredViewAsType(source, R.id.myBmiIv, "field 'myBmiIv'", ImageView.class);
    target.tipsTv = Utils.findRequiredViewAsType(source, R.id.tipsTv, "field 'tipsTv'", TextView.class);
    target.dataLin = Utils.findRequiredViewAsType(source, R.id.dataLin, "field 'dataLin'", LinearLayout.class);
    // finishIv and otherIv are click targets only and are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.finishIv, "method 'onclick'");
    view7f0801ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.otherIv, "method 'onclick'");
    view7f080289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BmiShowActivity target = this.target;
    // target is cleared on the first call, so a second call fails instead of nulling already-null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields lets the layout be released even if the activity
    // outlives its views.
    target.typeRadio = null;
    target.radioWeek = null;
    target.radioMonth = null;
    target.chartView = null;
    target.timeTv = null;
    target.heightTv = null;
    target.weightTv = null;
    target.myBmiTv = null;
    target.myBmiIv = null;
    target.tipsTv = null;
    target.dataLin = null;

    // Each stored view loses its listener before its reference is dropped, so no listener keeps
    // the activity reachable.
    view7f080288.setOnClickListener(null);
    view7f080288 = null;
    view7f0802d1.setOnClickListener(null);
    view7f0802d1 = null;
    view7f0801ff.setOnClickListener(null);
    view7f0801ff = null;
    view7f080289.setOnClickListener(null);
    view7f080289 = null;
  }
}
