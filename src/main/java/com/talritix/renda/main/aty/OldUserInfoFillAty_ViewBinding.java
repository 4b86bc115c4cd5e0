/*
 * Connects OldUserInfoFillAty's three view fields and its click handler to views found under a
 * root view. The identity-type label and the commit button each get a debouncing listener that
 * forwards to target.onClick. Both of those views are kept in this object's own fields so unbind
 * can remove the listeners. unbind may run once.
 */
package com.talritix.renda.main.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cc.lenovo.mylibray.view.ClearEditText;
import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.MultipleStatusView;

public class OldUserInfoFillAty_ViewBinding implements Unbinder {
    private OldUserInfoFillAty target;

    private View view2131820908;
    private View view2131821157;

    @UiThread
    public OldUserInfoFillAty_ViewBinding(OldUserInfoFillAty target) {
        // The decor view is the search root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OldUserInfoFillAty_ViewBinding(final OldUserInfoFillAty target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_identityType, "field 'tvIdentityType' and method 'onClick'");
        // The field gets the view cast to TextView, while the raw view is kept for listener
        // removal.
        target.tvIdentityType = Utils.castView(view, R.id.tv_identityType, "field 'tvIdentityType'", TextView.class);
        view2131820908 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", ClearEditText.class);
        target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
        // The commit button has only a click binding and no field on the activity.
        view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
        view2131821157 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OldUserInfoFillAty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes a second unbind throw at the guard.
        this.target = null;

        target.tvIdentityType = null;
        target.editCode = null;
        target.multiplestatusview = null;

        // Removing the listeners releases the anonymous classes that reference the activity.
        view2131820908.setOnClickListener(null);
        view2131820908 = null;
        view2131821157.setOnClickListener(null);
        view2131821157 = null;
    }
}
