/*
 * Wires MainActivity's annotated view fields and its onclick handler to views looked up by id, and
 * later undoes that wiring. The constructor assigns each view found under the source view straight
 * into the activity's fields. The three tab rows also get debounced click listeners that forward
 * to onclick, and this binder keeps references to those rows. unbind nulls the activity's view
 * fields and detaches those listeners; a second call throws.
 */
package com.example.nuannuan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View mainHomeLinView;

  private View mainKnowledgeLinView;

  private View mainMineLinView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Binding from the activity alone uses its window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.activityHomeViewpage, "field 'mViewPager'", ViewPager2.class);
    // Each tab row is looked up once and used for both the field and the click listener; a
    // required lookup fails rather than leaving a null field if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.mainHomeLin, "field 'mainHomeLin' and method 'onclick'");
    target.mainHomeLin = Utils.castView(view, R.id.mainHomeLin, "field 'mainHomeLin'", LinearLayout.class);
    // The row is kept here because unbind needs it to remove the listener after the activity's
    // field has been nulled.
    mainHomeLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view itself is passed on, so its id decides the page in onclick.
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mainKnowledgeLin, "field 'mainKnowledgeLin' and method 'onclick'");
    target.mainKnowledgeLin = Utils.castView(view, R.id.mainKnowledgeLin, "field 'mainKnowledgeLin'", LinearLayout.class);
    mainKnowledgeLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mainMineLin, "field 'mainMineLin' and method 'onclick'");
    target.mainMineLin = Utils.castView(view, R.id.mainMineLin, "field 'mainMineLin'", LinearLayout.class);
    mainMineLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.mainHomeIv = Utils.findRequiredViewAsType(source, R.id.mainHomeIv, "field 'mainHomeIv'", ImageView.class);
    target.mainHomeTv = Utils.findRequiredViewAsType(source, R.id.mainHomeTv, "field 'mainHomeTv'", TextView.class);
    target.mainKnowledgeIv = Utils.findRequiredViewAsType(source, R.id.mainKnowledgeIv, "field 'mainKnowledgeIv'", ImageView.class);
    target.mainKnowledgeTv = Utils.findRequiredViewAsType(source, R.id.mainKnowledgeTv, "field 'mainKnowledgeTv'", TextView.class);
    target.mainMineIv = Utils.findRequiredViewAsType(source, R.id.mainMineIv, "field 'mainMineIv'", ImageView.class);
    target.mainMineTv = Utils.findRequiredViewAsType(source, R.id.mainMineTv, "field 'mainMineTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A null target marks this binder as already unbound, so a repeated unbind fails at once
    // instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mainHomeLin = null;
    target.mainKnowledgeLin = null;
    target.mainMineLin = null;
    target.mainHomeIv = null;
    target.mainHomeTv = null;
    target.mainKnowledgeIv = null;
    target.mainKnowledgeTv = null;
    target.mainMineIv = null;
    target.mainMineTv = null;

    // Listeners are removed through this binder's own references, since the activity's fields for
    // these rows are already null.
    mainHomeLinView.setOnClickListener(null);
    mainHomeLinView = null;
    mainKnowledgeLinView.setOnClickListener(null);
    mainKnowledgeLinView = null;
    mainMineLinView.setOnClickListener(null);
    mainMineLinView = null;
  }
}
