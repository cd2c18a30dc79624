/*
 * Binds SportListActivity's seventeen view fields and its two click targets, and releases them in
 * unbind. The constructor looks up each view by id in the source hierarchy. It then attaches
 * debouncing listeners to finishIv and otherIv, and both forward to the activity's onclick. The
 * two clickable views are held in their own fields because unbind uses them to detach the
 * listeners after all seventeen activity fields have been set to null.
 */
package com.example.nuannuan.view.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.nuannuan.AAChartCoreLib.AAChartCreator.AAChartView;
import com.example.nuannuan.R;
import com.google.android.material.divider.MaterialDivider;

public class SportListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which also uses it to detect a repeated call.
   */
  private SportListActivity target;

  private View view7f080283;

  private View view7f080294;

  @UiThread
  public SportListActivity_ViewBinding(SportListActivity target) {
    // The decor view covers the whole window, so this only works after the activity's content view
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SportListActivity_ViewBinding(final SportListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing or the view is not of
    // the requested type. A failure leaves the later fields unbound.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.typeRadio = Utils.findRequiredViewAsType(source, R.id.typeRadio, "field 'typeRadio'", RadioGroup.class);
    target.radioDay = Utils.findRequiredViewAsType(source, R.id.radioDay, "field 'radioDay'", RadioButton.class);
    target.radioWeek = Utils.findRequiredViewAsType(source, R.id.radioWeek, "field 'radioWeek'", RadioButton.class);
    target.radioMonth = Utils.findRequiredViewAsType(source, R.id.radioMonth, "field 'radioMonth'", RadioButton.class);
    target.totalStepTv = Utils.findRequiredViewAsType(source, R.id.totalStepTv, "field 'totalStepTv'", TextView.class);
    target.totalStepNameTv = Utils.findRequiredViewAsType(source, R.id.totalStepNameTv, "field 'totalStepNameTv'", TextView.class);
    target.totalDistanceTv = Utils.findRequiredViewAsType(source, R.id.totalDistanceTv, "field 'totalDistanceTv'", TextView.class);
    target.totalDistanceNameTv = Utils.findRequiredViewAsType(source, R.id.totalDistanceNameTv, "field 'totalDistanceNameTv'", TextView.class);
    target.avgStepTv = Utils.findRequiredViewAsType(source, R.id.avgStepTv, "field 'avgStepTv'", TextView.class);
    target.avgDistanceTv = Utils.findRequiredViewAsType(source, R.id.avgDistanceTv, "field 'avgDistanceTv'", TextView.class);
    target.divider = Utils.findRequiredViewAsType(source, R.id.divider, "field 'divider'", MaterialDivider.class);
    target.averageCon = Utils.findRequiredViewAsType(source, R.id.averageCon, "field 'averageCon'", ConstraintLayout.class);
    target.allStepTv = Utils.findRequiredViewAsType(source, R.id.allStepTv, "field 'allStepTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    // chartView must be an AAChartView, and dataLin must be a LinearLayout because the activity
    // adds its date label cells to it.
    target.chartView = Utils.findRequiredViewAsType(source, R.id.chartView, "field 'chartView'", AAChartView.class);
    target.dataLin = Utils.findRequiredViewAsType(source, R.id.dataLin, "field 'dataLin'", LinearLayout.class);
    // Both clicks reach the same onclick, which tells finishIv from otherIv by view id.
    view = Utils.findRequiredView(source, R.id.finishIv, "method 'onclick'");
    view7f080283 = view;
    // The debouncing listener drops a repeated tap that arrives before the first one has been
    // handled, so a quick double tap does not run onclick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.otherIv, "method 'onclick'");
    view7f080294 = view;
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
    SportListActivity target = this.target;
    // target is nulled before the fields, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the activity release its view references once the bindings
    // are gone.
    target.titleTv = null;
    target.typeRadio = null;
    target.radioDay = null;
    target.radioWeek = null;
    target.radioMonth = null;
    target.totalStepTv = null;
    target.totalStepNameTv = null;
    target.totalDistanceTv = null;
    target.totalDistanceNameTv = null;
    target.avgStepTv = null;
    target.avgDistanceTv = null;
    target.divider = null;
    target.averageCon = null;
    target.allStepTv = null;
    target.timeTv = null;
    target.chartView = null;
    target.dataLin = null;

    // Removing the listeners drops the views' references to the anonymous classes that hold the
    // activity.
    view7f080283.setOnClickListener(null);
    view7f080283 = null;
    view7f080294.setOnClickListener(null);
    view7f080294 = null;
  }
}
