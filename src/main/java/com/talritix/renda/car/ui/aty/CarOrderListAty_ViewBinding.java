/*
 * Binds six views of CarOrderListAty, looked up by ID, to its package-visible fields when the
 * screen starts, and sets those fields back to null on unbind so the activity no longer holds
 * them.
 */
package com.talritix.renda.car.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.MultipleStatusView;

/**
 * 用车未完成订单列表
 */
public class CarOrderListAty_ViewBinding implements Unbinder {
    private CarOrderListAty target;

    @UiThread
    public CarOrderListAty_ViewBinding(CarOrderListAty target) {
        // The activity's decor view is the root used to look up the views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CarOrderListAty_ViewBinding(CarOrderListAty target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the ID is missing from the layout or the view has
        // another type; the description string names the field in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
        target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", SwipeRefreshLayout.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitleTop = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tvTitleTop'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarOrderListAty target = this.target;
        // A second unbind throws. target is cleared before the fields so that any later call fails
        // right away.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.multiplestatusview = null;
        target.titleLayout = null;
        target.contentView = null;
        target.ivBack = null;
        target.tvTitleTop = null;
    }
}
