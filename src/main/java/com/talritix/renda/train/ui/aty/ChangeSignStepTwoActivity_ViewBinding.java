/*
 * Fills the view fields of ChangeSignStepTwoActivity with views looked up by id and sends clicks
 * on three of those views to the activity's single onClick method. The one-argument constructor
 * searches the window's decor view. The two-argument constructor searches any given root view: it
 * resolves each required view, casts it to the field's type and attaches debounced click
 * listeners. unbind undoes this. It nulls every field it filled and detaches the three listeners,
 * and a second call throws because target has already been cleared.
 */
package com.talritix.renda.train.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.MultipleStatusView;
import com.talritix.renda.ui.custumview.ScrollListView;

public class ChangeSignStepTwoActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets this to null and uses that null to detect
     * a repeated unbind.
     */
    private ChangeSignStepTwoActivity target;

    /**
     * Raw views kept only so unbind can detach their listeners. ly_detail has no matching field on
     * the activity, while tv_cancel and tv_sure also fill tvCancel and tvSure.
     */
    private View lyDetailView;
    private View tvCancelView;
    private View tvSureView;

    @UiThread
    public ChangeSignStepTwoActivity_ViewBinding(ChangeSignStepTwoActivity target) {
        // Uses the whole window as the search root, so the activity's layout must already be set.
        // Otherwise every required lookup fails and the constructor throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangeSignStepTwoActivity_ViewBinding(final ChangeSignStepTwoActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType throws an IllegalStateException when the id is missing from
        // source, or when the view is not of the given class. The quoted text is used only to name
        // the field in that error message.
        target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time_1, "field 'tvTime1'", TextView.class);
        target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time_2, "field 'tvTime2'", TextView.class);
        target.tvTime3 = Utils.findRequiredViewAsType(source, R.id.tv_time_3, "field 'tvTime3'", TextView.class);
        target.tvTime4 = Utils.findRequiredViewAsType(source, R.id.tv_time_4, "field 'tvTime4'", TextView.class);
        target.tvStartStation = Utils.findRequiredViewAsType(source, R.id.tv_start_station, "field 'tvStartStation'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
        target.tvTrainNumber = Utils.findRequiredViewAsType(source, R.id.tv_train_number, "field 'tvTrainNumber'", TextView.class);
        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
        target.tvSumTime = Utils.findRequiredViewAsType(source, R.id.tv_sum_time, "field 'tvSumTime'", TextView.class);
        target.tvEndStation = Utils.findRequiredViewAsType(source, R.id.tv_end_station, "field 'tvEndStation'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ScrollListView.class);
        target.tvPriceDetail = Utils.findRequiredViewAsType(source, R.id.tv_price_detail, "field 'tvPriceDetail'", TextView.class);
        target.ivDetail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'ivDetail'", ImageView.class);
        target.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_price_1, "field 'tvPrice1'", TextView.class);
        target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price_2, "field 'tvPrice2'", TextView.class);
        target.tvPrice3 = Utils.findRequiredViewAsType(source, R.id.tv_price_3, "field 'tvPrice3'", TextView.class);
        target.lyPrice = Utils.findRequiredViewAsType(source, R.id.ly_price, "field 'lyPrice'", LinearLayout.class);
        // A view that is both a field and a click target is found once, then cast, and the uncast
        // View is kept in tvCancelView for unbind.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
        // DebouncingOnClickListener collapses rapid repeated taps into one call. All three
        // listeners forward to the same target.onClick, which must tell the views apart by their
        // ids.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        tvSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvPriceName = Utils.findRequiredViewAsType(source, R.id.tv_price_name, "field 'tvPriceName'", TextView.class);
        target.lyBottom = Utils.findRequiredViewAsType(source, R.id.ly_bottom, "field 'lyBottom'", LinearLayout.class);
        target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", ScrollView.class);
        target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
        // Only a click handler is bound here, so a layout without ly_detail fails construction
        // even though no field needs it.
        view = Utils.findRequiredView(source, R.id.ly_detail, "method 'onClick'");
        lyDetailView = view;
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
        ChangeSignStepTwoActivity target = this.target;
        // Guards against double unbind. Reusing a cleared binding would otherwise touch listener
        // views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the binding's reference before nulling fields means any later unbind hits the
        // guard above.
        this.target = null;

        target.tvTime1 = null;
        target.tvTime2 = null;
        target.tvTime3 = null;
        target.tvTime4 = null;
        target.tvStartStation = null;
        target.tvStartTime = null;
        target.tvStartDate = null;
        target.tvTrainNumber = null;
        target.iv1 = null;
        target.tvSumTime = null;
        target.tvEndStation = null;
        target.tvEndTime = null;
        target.tvEndDate = null;
        target.listView = null;
        target.tvPriceDetail = null;
        target.ivDetail = null;
        target.tvPrice1 = null;
        target.tvPrice2 = null;
        target.tvPrice3 = null;
        target.lyPrice = null;
        target.tvCancel = null;
        target.tvSure = null;
        target.tvPriceName = null;
        target.lyBottom = null;
        target.contentView = null;
        target.multiplestatusview = null;

        // Removing the listeners drops the anonymous listeners' references to the activity, so the
        // views no longer keep it reachable.
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;
        lyDetailView.setOnClickListener(null);
        lyDetailView = null;
    }
}
