/*
 * Connects MenstrualPeriodActivity to its layout: it finds five text views by id and stores them
 * in the activity's fields. It also attaches click handlers to five views, each forwarding to the
 * activity's onclick. The view holding the layout must contain every id, or binding fails. unbind
 * reverses all of this and may be called only once.
 */
package com.example.nuannuan.view.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.nuannuan.R;

public class MenstrualPeriodActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which also marks the binding as used.
     */
    private MenstrualPeriodActivity target;

    /**
     * The five click views are kept only so unbind can detach their listeners.
     */
    private View view7f09010f;

    private View view7f0900c6;

    private View view7f0902b1;

    private View view7f09022c;

    private View view7f0900ae;

    /**
     * Uses the activity's decor view as the root to search for every id.
     */
    public MenstrualPeriodActivity_ViewBinding(MenstrualPeriodActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MenstrualPeriodActivity_ViewBinding(final MenstrualPeriodActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups throw if an id is missing or has the wrong type, and the quoted
        // text names the field in that error.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
        target.durationDaysTv = Utils.findRequiredViewAsType(source, R.id.durationDaysTv, "field 'durationDaysTv'", TextView.class);
        target.periodTV = Utils.findRequiredViewAsType(source, R.id.periodTV, "field 'periodTV'", TextView.class);
        target.dateTv = Utils.findRequiredViewAsType(source, R.id.dateTv, "field 'dateTv'", TextView.class);
        target.newxtDateTv = Utils.findRequiredViewAsType(source, R.id.newxtDateTv, "field 'newxtDateTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.finishIv, "method 'onclick'");
        view7f09010f = view;
        // The debouncing listener drops a click that arrives while another click is still being
        // handled, so a double tap does not run onclick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dateCon, "method 'onclick'");
        view7f0900c6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sustainCon, "method 'onclick'");
        view7f0902b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.periodCon, "method 'onclick'");
        view7f09022c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirmTv, "method 'onclick'");
        view7f0900ae = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
    }

    @Override
    public void unbind() {
        MenstrualPeriodActivity target = this.target;
        // A second unbind fails here rather than reading the already-cleared fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.durationDaysTv = null;
        target.periodTV = null;
        target.dateTv = null;
        target.newxtDateTv = null;

        // Detaching the listeners drops their references to the activity along with the stored
        // views.
        view7f09010f.setOnClickListener(null);
        view7f09010f = null;
        view7f0900c6.setOnClickListener(null);
        view7f0900c6 = null;
        view7f0902b1.setOnClickListener(null);
        view7f0902b1 = null;
        view7f09022c.setOnClickListener(null);
        view7f09022c = null;
        view7f0900ae.setOnClickListener(null);
        view7f0900ae = null;
    }
}
