/*
 * Connects EcListActivity's two view fields to views in its layout and clears them again on
 * unbind. Construction fills the fields, and unbind nulls them and may run only once.
 */
package com.talritix.renda.ec;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.MultipleStatusView;

public class EcListActivity_ViewBinding implements Unbinder {
    private EcListActivity target;

    @UiThread
    public EcListActivity_ViewBinding(EcListActivity target) {
        // When no source view is given, the lookup searches the activity window's whole decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EcListActivity_ViewBinding(EcListActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the ID is missing or the view
        // has another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'recyclerView'", RecyclerView.class);
        target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        EcListActivity target = this.target;
        // A second unbind call throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.multiplestatusview = null;
    }
}
