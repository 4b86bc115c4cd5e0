/*
 * Connects TravelDetailQueryAty's annotated fields and click handler to the views of its layout,
 * and later disconnects them. The constructor looks up each view by id in the source view and
 * assigns it to the activity's field. It attaches debounced click listeners to three views, all
 * routing to onViewClicked. unbind clears the same fields and listeners and may run only once.
 */
package com.talritix.renda.travel.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.MultipleStatusView;

public class TravelDetailQueryAty_ViewBinding implements Unbinder {
    /**
     * Held until unbind. A null value marks the bindings as cleared.
     */
    private TravelDetailQueryAty target;

    /**
     * The three views that carry click listeners are kept so unbind can remove those listeners.
     */
    private View view2131821499;
    private View view2131820869;
    private View view2131820867;

    @UiThread
    public TravelDetailQueryAty_ViewBinding(TravelDetailQueryAty target) {
        // With no explicit source, the activity window's decor view is searched, which contains
        // the whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TravelDetailQueryAty_ViewBinding(final TravelDetailQueryAty target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, naming the field and method in its
        // message. A layout missing this view therefore fails at bind time rather than later
        // through a null field.
        view = Utils.findRequiredView(source, R.id.tv_call_me, "field 'tvCallMe' and method 'onViewClicked'");
        target.tvCallMe = Utils.castView(view, R.id.tv_call_me, "field 'tvCallMe'", TextView.class);
        view2131820869 = view;
        // DebouncingOnClickListener drops further clicks until a posted re-enable runs on the main
        // thread, so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tvTop'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", SwipeRefreshLayout.class);
        target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
        target.travelConfirmCreateIv = Utils.findRequiredViewAsType(source, R.id.travel_confirm_createIv, "field 'travelConfirmCreateIv'", ImageView.class);
        target.travelConfirmCreateTv = Utils.findRequiredViewAsType(source, R.id.travel_confirm_createTv, "field 'travelConfirmCreateTv'", TextView.class);
        target.travelConfirmCreateLay = Utils.findRequiredViewAsType(source, R.id.travel_confirm_createLay, "field 'travelConfirmCreateLay'", LinearLayout.class);
        target.travelConfirmPrice = Utils.findRequiredViewAsType(source, R.id.travel_confirm_price, "field 'travelConfirmPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.travel_confirm_bottomBtn, "field 'travelConfirmBottomBtn' and method 'onViewClicked'");
        target.travelConfirmBottomBtn = Utils.castView(view, R.id.travel_confirm_bottomBtn, "field 'travelConfirmBottomBtn'", TextView.class);
        view2131821499 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back icon has no field, only the click handler, so it is found without a cast.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131820867 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TravelDetailQueryAty target = this.target;
        // A second unbind is rejected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCallMe = null;
        target.tvTop = null;
        target.recyclerView = null;
        target.contentView = null;
        target.multiplestatusview = null;
        target.travelConfirmCreateIv = null;
        target.travelConfirmCreateTv = null;
        target.travelConfirmCreateLay = null;
        target.travelConfirmPrice = null;
        target.travelConfirmBottomBtn = null;

        // Removing the listeners drops their references to the activity, which each anonymous
        // listener holds through the captured target.
        view2131820869.setOnClickListener(null);
        view2131820869 = null;
        view2131821499.setOnClickListener(null);
        view2131821499 = null;
        view2131820867.setOnClickListener(null);
        view2131820867 = null;
    }
}
