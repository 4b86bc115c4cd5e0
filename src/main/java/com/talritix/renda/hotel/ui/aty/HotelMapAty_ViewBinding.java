/*
 * Binds HotelMapAty's layout. The web view goes into the activity's webView field, and the back
 * icon gets a debounced listener that calls onClick(v). unbind clears both and may run only once.
 */
package com.talritix.renda.hotel.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.renda.R;

public class HotelMapAty_ViewBinding implements Unbinder {
    private HotelMapAty target;

    /**
     * The only reference to the back icon, since the activity has no field for it; unbind detaches
     * its listener through this.
     */
    private View view2131820867;

    @UiThread
    public HotelMapAty_ViewBinding(HotelMapAty aty) {
        this(aty, aty.getWindow().getDecorView());
    }

    @UiThread
    public HotelMapAty_ViewBinding(final HotelMapAty target, View source) {
        this.target = target;

        View view;
        // Required lookup: a missing view, or one that is not a WebView, throws before the
        // activity can use the field.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view2131820867 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HotelMapAty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;

        // Runs after the field is cleared; the order does not matter because the two steps touch
        // different references.
        view2131820867.setOnClickListener(null);
        view2131820867 = null;
    }
}
