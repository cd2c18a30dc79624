/*
 * Binds MineFragment's three display views and six clickable entries from its layout. The
 * constructor finds each view by id and throws if one is missing or has the wrong type. It stores
 * the display views in the fragment's fields and routes each entry's clicks through a debouncing
 * listener to the fragment's onclick. unbind clears the fragment's fields and detaches the
 * listeners, and it may run only once.
 */
package com.example.nuannuan.view.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.nuannuan.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is the marker unbind checks to refuse a second call.
   */
  private MineFragment target;

  /**
   * The click entries have no fields in the fragment, so these references exist only to detach
   * their listeners later.
   */
  private View goSettingView;

  private View goEditorIvView;

  private View myDateLinView;

  private View mySportLinView;

  private View myCollectLinView;

  private View myBmiLinView;

  /**
   * target is final because the anonymous listeners capture it and call its onclick.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.ageTv = Utils.findRequiredViewAsType(source, R.id.ageTv, "field 'ageTv'", TextView.class);
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatarIv, "field 'avatarIv'", ImageView.class);
    // Bound only for clicks; the description string, which names the method, is what appears in
    // the exception if the id is absent.
    view = Utils.findRequiredView(source, R.id.goSetting, "method 'onclick'");
    goSettingView = view;
    // Repeat taps that arrive before the previous click has been handled are ignored, so one quick
    // double tap opens a screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.goEditorIv, "method 'onclick'");
    goEditorIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.myDateLin, "method 'onclick'");
    myDateLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mySportLin, "method 'onclick'");
    mySportLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.myCollectLin, "method 'onclick'");
    myCollectLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.myBmiLin, "method 'onclick'");
    myBmiLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the fragment from referencing views of a destroyed layout.
    target.nameTv = null;
    target.ageTv = null;
    target.avatarIv = null;

    // Removing each listener drops the view's captured reference to the fragment before the stored
    // view reference is cleared.
    goSettingView.setOnClickListener(null);
    goSettingView = null;
    goEditorIvView.setOnClickListener(null);
    goEditorIvView = null;
    myDateLinView.setOnClickListener(null);
    myDateLinView = null;
    mySportLinView.setOnClickListener(null);
    mySportLinView = null;
    myCollectLinView.setOnClickListener(null);
    myCollectLinView = null;
    myBmiLinView.setOnClickListener(null);
    myBmiLinView = null;
  }
}
