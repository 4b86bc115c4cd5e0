/*
 * Connects two clickable views in a MeetingServiceActivity's layout, tv_car and tv_plane, to the
 * activity's single onClick method, and disconnects them again in unbind. Each view is kept in a
 * field only so that unbind can remove its listener later.
 */
package com.talritix.renda.meeting.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.renda.R;

public class MeetingServiceActivity_ViewBinding implements Unbinder {
    private MeetingServiceActivity target;

    private View viewTvCar;
    private View viewTvPlane;

    @UiThread
    public MeetingServiceActivity_ViewBinding(MeetingServiceActivity target) {
        // The search starts from the window's decor view, so the activity's content must already
        // be set when this runs, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MeetingServiceActivity_ViewBinding(final MeetingServiceActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_car, "method 'onClick'");
        viewTvCar = view;
        // The debouncing listener ignores a repeat click that arrives before it re-enables, so a
        // quick double tap reaches onClick once. Both listeners pass on the clicked view, so
        // onClick can tell them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_plane, "method 'onClick'");
        viewTvPlane = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target first makes any second unbind throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Removing the listener drops its hold on the activity, so the views no longer keep the
        // activity reachable.
        viewTvCar.setOnClickListener(null);
        this.viewTvCar = null;
        viewTvPlane.setOnClickListener(null);
        this.viewTvPlane = null;
    }
}
