/*
 * Connects a MeetingMainAty to its layout. It finds the container and status view under a source
 * view and stores them in the activity's fields. It also routes taps on the back and edit buttons
 * to the activity's onClick through debouncing listeners. unbind reverses this and may run only
 * once.
 */
package com.talritix.renda.others.meeting.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.MultipleStatusView;

public class MeetingMainAty_ViewBinding implements Unbinder {
    private MeetingMainAty target;

    /**
     * Both clicked views are kept so that unbind can detach their listeners later.
     */
    private View view2131820867;
    private View view2131821224;

    @UiThread
    public MeetingMainAty_ViewBinding(MeetingMainAty target) {
        // Searches the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MeetingMainAty_ViewBinding(final MeetingMainAty target, View source) {
        this.target = target;

        View view;
        // Throws with the quoted description if the id is missing or the view has the wrong type.
        target.lyParent = Utils.findRequiredViewAsType(source, R.id.ly_parent, "field 'lyParent'", LinearLayout.class);
        target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multipleStatusView'", MultipleStatusView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view2131820867 = view;
        // The debouncing listener ignores a click that comes right after another one, so rapid
        // taps call onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_edit, "method 'onClick'");
        view2131821224 = view;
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
        MeetingMainAty target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the activity's fields so it no longer references the views.
        target.lyParent = null;
        target.multipleStatusView = null;

        view2131820867.setOnClickListener(null);
        view2131820867 = null;
        view2131821224.setOnClickListener(null);
        view2131821224 = null;
    }
}
