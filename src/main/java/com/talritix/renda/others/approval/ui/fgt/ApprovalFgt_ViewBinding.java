/*
 * Binds the five views that ApprovalFgt reads through its @BindView fields. The constructor looks
 * up each id in the given root view and casts it to the field's type. Utils.findRequiredViewAsType
 * throws, using the field name in its message, when a view is missing, so the layout must hold all
 * five views. unbind sets those fields back to null.
 */
package com.talritix.renda.others.approval.ui.fgt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talritix.renda.R;

public class ApprovalFgt_ViewBinding implements Unbinder {
    private ApprovalFgt target;

    @UiThread
    public ApprovalFgt_ViewBinding(ApprovalFgt target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitleTop = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tvTitleTop'", TextView.class);
        target.tvCallMe = Utils.findRequiredViewAsType(source, R.id.tv_call_me, "field 'tvCallMe'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ApprovalFgt target = this.target;
        // A second unbind throws instead of clearing again. target is nulled before the fields, so
        // the binding holds no reference to the fragment afterwards.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.tabLayout = null;
        target.ivBack = null;
        target.tvTitleTop = null;
        target.tvCallMe = null;
    }
}
