/*
 * Fills ten view fields of a MeetingSignInActivity from its layout and sends clicks on tv_sign_in
 * and tv_4 to the activity's onClick. unbind nulls those fields and removes both listeners. The
 * sign-in view does double duty: it is looked up once, stored as a TextView field and also given a
 * listener. Binding must finish before the activity reads the fields, and unbind may run only
 * once.
 */
package com.talritix.renda.meeting.aty;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.MultipleStatusView;

public final class MeetingSignInActivity_ViewBinding implements Unbinder {
    private MeetingSignInActivity target;

    private View viewTvSignIn;
    private View viewTv4;

    @UiThread
    public MeetingSignInActivity_ViewBinding(MeetingSignInActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MeetingSignInActivity_ViewBinding(final MeetingSignInActivity target, View source) {
        this.target = target;

        View view;
        // Each typed lookup finds the id under source and casts the view to the given class. The
        // quoted text names the field in the error raised when the view is absent or has another
        // type.
        target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multipleStatusView'", MultipleStatusView.class);
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // These three views are stored as plain View, so no cast is checked.
        target.ly = Utils.findRequiredView(source, R.id.ly, "field 'ly'");
        target.rlUnsign = Utils.findRequiredView(source, R.id.rl_unsign, "field 'rlUnsign'");
        // The field rlSign is bound to the id rl_signed.
        target.rlSign = Utils.findRequiredView(source, R.id.rl_signed, "field 'rlSign'");
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        // One lookup serves both the field, through the checked cast below, and the listener, so
        // both refer to the same view.
        view = Utils.findRequiredView(source, R.id.tv_sign_in, "field 'tvSignIn' and method 'onClick'");
        target.tvSignIn = Utils.castView(view, R.id.tv_sign_in, "field 'tvSignIn'", TextView.class);
        viewTvSignIn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // tv_4 gets a listener but no activity field.
        view = Utils.findRequiredView(source, R.id.tv_4, "method 'onClick'");
        viewTv4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy keeps the activity reachable for the field clearing below, after
        // this.target has been nulled.
        MeetingSignInActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.multipleStatusView = null;
        target.iv = null;
        target.tv = null;
        target.tvTitle = null;
        target.ly = null;
        target.rlUnsign = null;
        target.rlSign = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvSignIn = null;

        // Listeners are removed only from the two views that were given one.
        viewTvSignIn.setOnClickListener(null);
        this.viewTvSignIn = null;
        viewTv4.setOnClickListener(null);
        this.viewTv4 = null;
    }
}
