/*
 * Connects PlaneChangeSignOrderDetailActivity to its layout. The constructor looks up each bound
 * id under the source view and assigns the matching field. It also attaches debouncing click
 * listeners to the detail, cancel and pay views, which all forward to the activity's onClick.
 * unbind reverses this by nulling the fields, detaching those listeners and dropping the target,
 * so it can run once per binding.
 */
package com.talritix.renda.plane.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.MultipleStatusView;

public class PlaneChangeSignOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind call is detected.
   */
  private PlaneChangeSignOrderDetailActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View tvCancelView;
  private View tvPayView;
  private View tvDetailView;

  @UiThread
  public PlaneChangeSignOrderDetailActivity_ViewBinding(PlaneChangeSignOrderDetailActivity target) {
    // Binding against the decor view means lookups cover the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlaneChangeSignOrderDetailActivity_ViewBinding(final PlaneChangeSignOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is absent or the view has
    // a different type.
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvStateTimeName = Utils.findRequiredViewAsType(source, R.id.tv_state_time_name, "field 'tvStateTimeName'", TextView.class);
    target.tvStateTime = Utils.findRequiredViewAsType(source, R.id.tv_state_time, "field 'tvStateTime'", TextView.class);
    target.tvCancelContent = Utils.findRequiredViewAsType(source, R.id.tv_cancel_content, "field 'tvCancelContent'", TextView.class);
    target.lyCancel = Utils.findRequiredViewAsType(source, R.id.ly_cancel, "field 'lyCancel'", LinearLayout.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    // The detail, cancel and pay views are looked up, cast and stored separately because each also
    // needs a click listener.
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onClick'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    tvDetailView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.voyageListView = Utils.findRequiredViewAsType(source, R.id.voyage_list_view, "field 'voyageListView'", RecyclerView.class);
    target.personListView = Utils.findRequiredViewAsType(source, R.id.person_list_view, "field 'personListView'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvChangeReason = Utils.findRequiredViewAsType(source, R.id.tv_change_reason, "field 'tvChangeReason'", TextView.class);
    target.lyFailedReason = Utils.findRequiredViewAsType(source, R.id.ly_failed_reason, "field 'lyFailedReason'", LinearLayout.class);
    target.tvChangeFailedReason = Utils.findRequiredViewAsType(source, R.id.tv_change_failed_reason, "field 'tvChangeFailedReason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lyBottom = Utils.findRequiredViewAsType(source, R.id.ly_bottom, "field 'lyBottom'", LinearLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", LinearLayout.class);
    target.llPriceDetail = Utils.findRequiredViewAsType(source, R.id.ll_price_detail, "field 'llPriceDetail'", LinearLayout.class);
    target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaneChangeSignOrderDetailActivity target = this.target;
    // A second unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvState = null;
    target.tvStateTimeName = null;
    target.tvStateTime = null;
    target.tvCancelContent = null;
    target.lyCancel = null;
    target.tvOrderNumber = null;
    target.tvOrderPrice = null;
    target.tvDetail = null;
    target.voyageListView = null;
    target.personListView = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvChangeReason = null;
    target.lyFailedReason = null;
    target.tvChangeFailedReason = null;
    target.tvCancel = null;
    target.tvPay = null;
    target.lyBottom = null;
    target.contentView = null;
    target.llPriceDetail = null;
    target.multiplestatusview = null;

    // Listeners are detached so the views no longer call into the released activity.
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
  }
}
