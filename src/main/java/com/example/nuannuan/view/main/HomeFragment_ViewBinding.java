/*
 * Connects a HomeFragment to the views in its inflated layout. The constructor looks up each
 * required view by id and stores it in the fragment's fields. It also wires ten clickable views so
 * that every tap on them reaches the fragment's single onclick method. Those click views are kept
 * in this object's own fields so that unbind can later detach their listeners and clear the
 * fragment's view fields. unbind may run only once, and it must run before the fragment is kept
 * around without its view.
 */
package com.example.nuannuan.view.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.nuannuan.AAChartCoreLib.AAChartCreator.AAChartView;
import com.example.nuannuan.R;
import com.haibin.calendarview.CalendarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind runs; null here marks the bindings as already cleared, which
   * is how unbind rejects a second call.
   */
  private HomeFragment target;

  /**
   * Kept only so unbind can remove this view's listener; locationTv is the one click target that
   * also has a field in the fragment.
   */
  private View locationTvView;

  /**
   * The remaining click targets have no field in the fragment, so this object holds the only
   * stored references to them.
   */
  private View lastYearIvView;

  private View lastMonthIvView;

  private View nextMonthIvView;

  private View nextYearIvView;

  private View mySportConsView;

  private View myBmiConsView;

  private View textView15View;

  private View textView16View;

  private View calendarClickViewView;

  /**
   * source must be the root that contains every id used below. Each lookup is required, so a
   * missing id throws during construction. A view of another type also throws, and that leaves the
   * fragment partly bound with only the earlier fields set.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.curMouthTv = Utils.findRequiredViewAsType(source, R.id.curMouthTv, "field 'curMouthTv'", TextView.class);
    // locationTv is both a field and a click target, so it is found once as a plain View and then
    // cast to TextView. The same instance is stored in the fragment and given the listener.
    view = Utils.findRequiredView(source, R.id.locationTv, "field 'locationTv' and method 'onclick'");
    target.locationTv = Utils.castView(view, R.id.locationTv, "field 'locationTv'", TextView.class);
    locationTvView = view;
    // ButterKnife's debouncing listener ignores a repeat click that arrives before the previous
    // one has been handled, so a quick double tap calls onclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All click targets share one handler that receives the tapped view, so the fragment has
        // to tell the targets apart by view id.
        target.onclick(clicked);
      }
    });
    target.updateTimeTv = Utils.findRequiredViewAsType(source, R.id.updateTimeTv, "field 'updateTimeTv'", TextView.class);
    target.weatherTv = Utils.findRequiredViewAsType(source, R.id.weatherTv, "field 'weatherTv'", TextView.class);
    target.temperatureTv = Utils.findRequiredViewAsType(source, R.id.temperatureTv, "field 'temperatureTv'", TextView.class);
    target.temperatureRangeTv = Utils.findRequiredViewAsType(source, R.id.temperatureRangeTv, "field 'temperatureRangeTv'", TextView.class);
    target.earlyWarningCons = Utils.findRequiredViewAsType(source, R.id.earlyWarningCons, "field 'earlyWarningCons'", LinearLayout.class);
    target.earlyWarningTv = Utils.findRequiredViewAsType(source, R.id.earlyWarningTv, "field 'earlyWarningTv'", TextView.class);
    target.windTv = Utils.findRequiredViewAsType(source, R.id.windTv, "field 'windTv'", TextView.class);
    target.clothesIndexDetailTv = Utils.findRequiredViewAsType(source, R.id.clothesIndexDetailTv, "field 'clothesIndexDetailTv'", TextView.class);
    target.sunIndexDetailTv = Utils.findRequiredViewAsType(source, R.id.sunIndexDetailTv, "field 'sunIndexDetailTv'", TextView.class);
    target.umbrellaIndexDetailTv = Utils.findRequiredViewAsType(source, R.id.umbrellaIndexDetailTv, "field 'umbrellaIndexDetailTv'", TextView.class);
    target.weatherBgIv = Utils.findRequiredViewAsType(source, R.id.weatherBgIv, "field 'weatherBgIv'", ImageView.class);
    target.myStepNumTv = Utils.findRequiredViewAsType(source, R.id.myStepNumTv, "field 'myStepNumTv'", TextView.class);
    target.myBmiTv = Utils.findRequiredViewAsType(source, R.id.myBmiTv, "field 'myBmiTv'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.chartView = Utils.findRequiredViewAsType(source, R.id.chartView, "field 'chartView'", AAChartView.class);
    target.myBmiIv = Utils.findRequiredViewAsType(source, R.id.myBmiIv, "field 'myBmiIv'", ImageView.class);
    // Bound only for its click; the description string names just the method, and it appears in
    // the exception if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.lastYearIv, "method 'onclick'");
    lastYearIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lastMonthIv, "method 'onclick'");
    lastMonthIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextMonthIv, "method 'onclick'");
    nextMonthIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextYearIv, "method 'onclick'");
    nextYearIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    // Each click target repeats the same pattern: required lookup, keep a reference here, then
    // attach a debouncing listener that forwards to onclick.
    view = Utils.findRequiredView(source, R.id.mySportCons, "method 'onclick'");
    mySportConsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.myBmiCons, "method 'onclick'");
    myBmiConsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView15, "method 'onclick'");
    textView15View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView16, "method 'onclick'");
    textView16View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    // calendarClickView is wired in the same way as the other click targets, so its taps also
    // reach onclick rather than the calendar widget's own handling.
    view = Utils.findRequiredView(source, R.id.calendarClickView, "method 'onclick'");
    calendarClickViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws instead of passing silently, because target was set to null by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other work, so a failure part-way through still leaves this
    // binding marked as cleared.
    this.target = null;

    // The view fields are nulled so that the fragment stops referencing views from a destroyed
    // layout. Fragment code that reads them after unbind gets null.
    target.mCalendarView = null;
    target.curMouthTv = null;
    target.locationTv = null;
    target.updateTimeTv = null;
    target.weatherTv = null;
    target.temperatureTv = null;
    target.temperatureRangeTv = null;
    target.earlyWarningCons = null;
    target.earlyWarningTv = null;
    target.windTv = null;
    target.clothesIndexDetailTv = null;
    target.sunIndexDetailTv = null;
    target.umbrellaIndexDetailTv = null;
    target.weatherBgIv = null;
    target.myStepNumTv = null;
    target.myBmiTv = null;
    target.refreshLayout = null;
    target.chartView = null;
    target.myBmiIv = null;

    // The anonymous listeners capture target, so removing them stops the views from holding the
    // fragment. The stored references are then dropped.
    locationTvView.setOnClickListener(null);
    locationTvView = null;
    lastYearIvView.setOnClickListener(null);
    lastYearIvView = null;
    lastMonthIvView.setOnClickListener(null);
    lastMonthIvView = null;
    nextMonthIvView.setOnClickListener(null);
    nextMonthIvView = null;
    nextYearIvView.setOnClickListener(null);
    nextYearIvView = null;
    mySportConsView.setOnClickListener(null);
    mySportConsView = null;
    myBmiConsView.setOnClickListener(null);
    myBmiConsView = null;
    textView15View.setOnClickListener(null);
    textView15View = null;
    textView16View.setOnClickListener(null);
    textView16View = null;
    calendarClickViewView.setOnClickListener(null);
    calendarClickViewView = null;
  }
}
