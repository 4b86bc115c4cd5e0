/*
 * Connects MainAty's view fields and click handler to views found under a root view, and
 * disconnects them again on unbind. The constructor looks up each view by id, stores it on the
 * target, and gives four clickable views a debouncing listener that forwards to target.onClick.
 * Those four views are also kept in this object's own fields so that unbind can remove their
 * listeners. unbind may run once; a second call throws.
 */
package com.talritix.renda.main.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cc.lenovo.mylibray.view.ScrollViewPager;
import com.talritix.renda.R;

public class MainAty_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null means the bindings are already cleared.
     */
    private MainAty target;

    /**
     * Kept only so unbind can detach this view's click listener.
     */
    private View view2131821191;
    private View view2131821194;
    private View view2131820827;
    private View view2131821196;

    @UiThread
    public MainAty_ViewBinding(MainAty target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainAty_ViewBinding(final MainAty target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent; the description string names the field
        // and method for that error message.
        view = Utils.findRequiredView(source, R.id.rdn_main, "field 'rdMain' and method 'onClick'");
        target.rdMain = view;
        view2131821191 = view;
        // The debouncing listener collapses rapid repeat taps into a single onClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rdn_travel, "field 'rdTravel' and method 'onClick'");
        target.rdTravel = view;
        view2131821194 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views bound only as fields get no listener and no tracking field.
        target.dividerMain = Utils.findRequiredView(source, R.id.divider_main, "field 'dividerMain'");
        target.dividerTravel = Utils.findRequiredView(source, R.id.divider_travel, "field 'dividerTravel'");
        target.title = Utils.findRequiredView(source, R.id.ll_title, "field 'title'");
        view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onClick'");
        // The raw view stays in the tracking field for the listener, while the field gets the view
        // checked and cast to TextView.
        target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
        view2131820827 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.scrollViewPager = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'scrollViewPager'", ScrollViewPager.class);
        target.ivNewMsg = Utils.findRequiredView(source, R.id.iv_new_msg, "field 'ivNewMsg'");
        // This view has a click binding but no field on the activity, so the tracking field is the
        // only reference kept.
        view = Utils.findRequiredView(source, R.id.iv_msg, "method 'onClick'");
        view2131821196 = view;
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
        MainAty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes any later call fail at the guard above.
        this.target = null;

        target.rdMain = null;
        target.rdTravel = null;
        target.dividerMain = null;
        target.dividerTravel = null;
        target.title = null;
        target.tvLocation = null;
        target.scrollViewPager = null;
        target.ivNewMsg = null;

        // Removing the listeners drops the anonymous classes that hold the activity, so the views
        // no longer reach it.
        view2131821191.setOnClickListener(null);
        view2131821191 = null;
        view2131821194.setOnClickListener(null);
        view2131821194 = null;
        view2131820827.setOnClickListener(null);
        view2131820827 = null;
        view2131821196.setOnClickListener(null);
        view2131821196 = null;
    }
}
