/*
 * Fills the view fields of ConfirmTrainOrderAty with views looked up by id and sends clicks on
 * tv_go_pay and iv_back to the activity's onClick. The one-argument constructor searches the
 * window's decor view. The two-argument constructor searches any given root view, casting each
 * required view to its field type and attaching debounced listeners. unbind reverses this once: it
 * nulls every filled field and both listeners, and a repeated call throws because target is
 * already null.
 */
package com.talritix.renda.train.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.renda.R;

public class ConfirmTrainOrderAty_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind. A null value marks the binding as already released.
     */
    private ConfirmTrainOrderAty target;

    /**
     * Kept only so unbind can detach the listeners. iv_back has no field on the activity, while
     * tv_go_pay also fills tvGoPay.
     */
    private View ivBackView;
    private View tvGoPayView;

    @UiThread
    public ConfirmTrainOrderAty_ViewBinding(ConfirmTrainOrderAty target) {
        // The activity's content must be set before this runs, or the required lookups in the
        // decor view fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConfirmTrainOrderAty_ViewBinding(final ConfirmTrainOrderAty target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
        // absent or the view has the wrong class.
        target.relayout = Utils.findRequiredViewAsType(source, R.id.relayout, "field 'relayout'", RelativeLayout.class);
        target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
        target.ly = Utils.findRequiredViewAsType(source, R.id.ly, "field 'ly'", LinearLayout.class);
        target.tvStartCity = Utils.findRequiredViewAsType(source, R.id.tv_start_city, "field 'tvStartCity'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
        target.lyStopInfo = Utils.findRequiredViewAsType(source, R.id.ly_stop_info, "field 'lyStopInfo'", LinearLayout.class);
        target.tvEndCity = Utils.findRequiredViewAsType(source, R.id.tv_end_city, "field 'tvEndCity'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
        target.lyTwoStart = Utils.findRequiredViewAsType(source, R.id.ly_two_start, "field 'lyTwoStart'", LinearLayout.class);
        target.twoRelayout = Utils.findRequiredViewAsType(source, R.id.two_relayout, "field 'twoRelayout'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvSkinDetail = Utils.findRequiredViewAsType(source, R.id.tv_skin_detail, "field 'tvSkinDetail'", TextView.class);
        // Found once, cast into tvGoPay, and the uncast view is kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_go_pay, "field 'tvGoPay' and method 'onClick'");
        target.tvGoPay = Utils.castView(view, R.id.tv_go_pay, "field 'tvGoPay'", TextView.class);
        tvGoPayView = view;
        // Debouncing collapses rapid repeated taps, so one press cannot start PayAty or the
        // details screen twice. The activity's onClick switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvTicketPrice = Utils.findRequiredViewAsType(source, R.id.tv_ticket_price, "field 'tvTicketPrice'", TextView.class);
        target.tvServicePrice = Utils.findRequiredViewAsType(source, R.id.tv_service_price, "field 'tvServicePrice'", TextView.class);
        target.tvTrainNumber = Utils.findRequiredViewAsType(source, R.id.tv_train_number, "field 'tvTrainNumber'", TextView.class);
        target.tvUseTime = Utils.findRequiredViewAsType(source, R.id.tv_use_time, "field 'tvUseTime'", TextView.class);
        target.tvTitleTop = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tvTitleTop'", TextView.class);
        // Only a handler is bound for iv_back, but the view is still required, so a layout missing
        // it fails construction.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivBackView = view;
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
        ConfirmTrainOrderAty target = this.target;
        // A second unbind is rejected here before any listener view, which would now be null, is
        // touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.relayout = null;
        target.tvOrderPrice = null;
        target.ly = null;
        target.tvStartCity = null;
        target.tvStartTime = null;
        target.tvStartDate = null;
        target.lyStopInfo = null;
        target.tvEndCity = null;
        target.tvEndTime = null;
        target.tvEndDate = null;
        target.lyTwoStart = null;
        target.twoRelayout = null;
        target.recyclerView = null;
        target.tvSkinDetail = null;
        target.tvGoPay = null;
        target.tvTicketPrice = null;
        target.tvServicePrice = null;
        target.tvTrainNumber = null;
        target.tvUseTime = null;
        target.tvTitleTop = null;

        // Detaching the listeners removes the anonymous listeners' references to the activity held
        // by these views.
        tvGoPayView.setOnClickListener(null);
        tvGoPayView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
