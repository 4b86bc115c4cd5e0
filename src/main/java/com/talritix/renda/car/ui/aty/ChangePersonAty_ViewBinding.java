/*
 * Binds the two text fields and the toggle image of ChangePersonAty and routes clicks on the
 * toggle, the contacts entry and the bottom button to its onClick. It keeps the clicked views so
 * that unbind can detach their listeners and clear the activity's fields. Views are looked up
 * under the activity's decor view unless a root is given.
 */
package com.talritix.renda.car.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.renda.R;

public class ChangePersonAty_ViewBinding implements Unbinder {
    private ChangePersonAty target;

    /**
     * These references are held only here, because the activity has no fields for the contacts
     * entry or the bottom button; unbind needs them to remove the listeners.
     */
    private View ivToggleView;
    private View tvContactsView;
    private View tvBottomBtnView;

    @UiThread
    public ChangePersonAty_ViewBinding(ChangePersonAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangePersonAty_ViewBinding(final ChangePersonAty target, View source) {
        this.target = target;

        target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);

        View view;
        // The description names both the field and the method, so a missing view reports both
        // uses. castView then checks that it is an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_toggle, "field 'ivToggle' and method 'onClick'");
        target.ivToggle = Utils.castView(view, R.id.iv_toggle, "field 'ivToggle'", ImageView.class);
        ivToggleView = view;
        // ButterKnife's debouncing listener ignores further clicks until the next frame, so a
        // quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_contacts, "method 'onClick'");
        tvContactsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_bottom_btn, "method 'onClick'");
        tvBottomBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ChangePersonAty target = this.target;
        // A second unbind throws instead of failing on the nulled view references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etRealName = null;
        target.etPhone = null;
        target.ivToggle = null;

        // Removing the listeners drops the view references to target, so the views no longer keep
        // the activity alive.
        ivToggleView.setOnClickListener(null);
        ivToggleView = null;
        tvContactsView.setOnClickListener(null);
        tvContactsView = null;
        tvBottomBtnView.setOnClickListener(null);
        tvBottomBtnView = null;
    }
}
