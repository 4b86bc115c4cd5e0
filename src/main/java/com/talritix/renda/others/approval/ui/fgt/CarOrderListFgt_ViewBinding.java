/*
 * Binds the four views that CarOrderListFgt reads through @BindView. The constructor finds each id
 * in the root view and casts it to the field's type, throwing with the field name in the message
 * if a view is missing. unbind sets those fields back to null.
 */
package com.talritix.renda.others.approval.ui.fgt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.MultipleStatusView;

public class CarOrderListFgt_ViewBinding implements Unbinder {
    private CarOrderListFgt target;

    @UiThread
    public CarOrderListFgt_ViewBinding(CarOrderListFgt target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
        target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarOrderListFgt target = this.target;
        // Unbinding twice throws. target is cleared first, so this binding no longer refers to the
        // fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.multiplestatusview = null;
        target.titleLayout = null;
        target.contentView = null;
    }
}
