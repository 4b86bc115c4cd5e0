/*
 * Attaches TravelPaySuccessAty's three view fields and its button click to the layout, and
 * detaches them on unbind. The constructor fails at bind time if any required id is missing.
 * unbind may run only once and clears the fields and the button listener.
 */
package com.talritix.renda.travel.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.MultipleStatusView;

public class TravelPaySuccessAty_ViewBinding implements Unbinder {
    private TravelPaySuccessAty target;

    /**
     * Kept only so unbind can remove the button's listener.
     */
    private View view2131821516;

    @UiThread
    public TravelPaySuccessAty_ViewBinding(TravelPaySuccessAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TravelPaySuccessAty_ViewBinding(final TravelPaySuccessAty target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", LinearLayout.class);
        target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
        view = Utils.findRequiredView(source, R.id.travel_paySuc_toTravel, "method 'onViewClicked'");
        view2131821516 = view;
        // The debounced click calls the no-argument onViewClicked, which opens the schedule
        // screen. Repeat taps that arrive before the listener re-enables are dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TravelPaySuccessAty target = this.target;
        // A repeated unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.contentView = null;
        target.multiplestatusview = null;

        view2131821516.setOnClickListener(null);
        view2131821516 = null;
    }
}
