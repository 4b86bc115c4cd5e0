/*
 * Connects ConnectAty's layout to its fields and click handler. The constructor looks up the four
 * edit boxes and the three clickable views in the source view and routes each click to onClick,
 * and unbind releases them all. Every lookup is required, so a layout missing any of these ids
 * fails when binding rather than on first use.
 */
package com.talritix.renda.others.tourism.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cc.lenovo.mylibray.view.ClearEditText;
import com.talritix.renda.R;

public class ConnectAty_ViewBinding implements Unbinder {

    private ConnectAty target;

    private View ivBackView;
    private View tvCommitView;
    private View tvCallMeView;

    /**
     * Uses the window's decor view as the lookup root, so the content view must already be set
     * when this runs.
     */
    @UiThread
    public ConnectAty_ViewBinding(ConnectAty aty) {
        this(aty, aty.getWindow().getDecorView());
    }

    @UiThread
    public ConnectAty_ViewBinding(final ConnectAty target, View source) {
        this.target = target;

        target.cedtCompanyName = Utils.findRequiredViewAsType(source, R.id.cedt_company_name, "field 'cedtCompanyName'", ClearEditText.class);
        target.cedtPersonName = Utils.findRequiredViewAsType(source, R.id.cedt_person_name, "field 'cedtPersonName'", ClearEditText.class);
        target.cedtPhone = Utils.findRequiredViewAsType(source, R.id.cedt_phone, "field 'cedtPhone'", ClearEditText.class);
        target.cedtEmail = Utils.findRequiredViewAsType(source, R.id.cedt_email, "field 'cedtEmail'", ClearEditText.class);

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivBackView = view;
        // DebouncingOnClickListener drops a click that arrives before the main thread re-enables
        // clicks after the previous one, so a fast double tap on commit sends only one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
        tvCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_call_me, "method 'onClick'");
        tvCallMeView = view;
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
        ConnectAty target = this.target;
        // A second unbind throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.cedtCompanyName = null;
        target.cedtPersonName = null;
        target.cedtPhone = null;
        target.cedtEmail = null;

        // Removing the listeners stops these views from holding the activity after unbinding.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvCommitView.setOnClickListener(null);
        tvCommitView = null;
        tvCallMeView.setOnClickListener(null);
        tvCallMeView = null;
    }
}
