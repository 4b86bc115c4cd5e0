/*
 * Connects the two clickable views of the step-three screen to the activity's onClick(View). Each
 * click goes through a debouncing listener. The class keeps each view so unbind can detach its
 * listener. Create the binding once; unbind may then run only once.
 */
package com.talritix.renda.train.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.renda.R;

public class ChangeSignStepThreeActivity_ViewBinding implements Unbinder {
    private ChangeSignStepThreeActivity target;

    /**
     * These fields hold the views that got listeners so unbind can reach them again. The field
     * names are kept as they stand.
     */
    private View view2131821654;
    private View view2131821653;

    @UiThread
    public ChangeSignStepThreeActivity_ViewBinding(ChangeSignStepThreeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangeSignStepThreeActivity_ViewBinding(final ChangeSignStepThreeActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no view with this id. The message string names the method being
        // bound.
        view = Utils.findRequiredView(source, R.id.tv_continue_buy, "method 'onClick'");
        view2131821654 = view;
        // ButterKnife's debouncing listener drops further clicks until its reset runs on the main
        // thread, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_check_detail, "method 'onClick'");
        view2131821653 = view;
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
        // A second unbind throws because target was already set to null by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listeners drops the anonymous listeners, and with them the references they
        // hold to the activity.
        view2131821654.setOnClickListener(null);
        view2131821654 = null;
        view2131821653.setOnClickListener(null);
        view2131821653 = null;
    }
}
