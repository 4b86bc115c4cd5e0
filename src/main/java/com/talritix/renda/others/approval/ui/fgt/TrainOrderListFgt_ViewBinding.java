/*
 * Binds the fragment's three view fields to views found by id in the inflated layout, and clears
 * them on unbind. The constructor fails through Utils.findRequiredViewAsType if a view is missing
 * or of the wrong type. Unbind may run once; a second call finds target null and throws.
 */
package com.talritix.renda.others.approval.ui.fgt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.MultipleStatusView;

public class TrainOrderListFgt_ViewBinding implements Unbinder{

    private TrainOrderListFgt target;

    @UiThread
    public TrainOrderListFgt_ViewBinding(TrainOrderListFgt target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TrainOrderListFgt target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields, so a repeated unbind is caught by the check above.
        this.target = null;

        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.multiplestatusview = null;
    }
}
