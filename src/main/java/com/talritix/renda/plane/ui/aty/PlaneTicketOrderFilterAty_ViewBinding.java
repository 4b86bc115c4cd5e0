/*
 * Binds the order filter screen's views into PlaneTicketOrderFilterAty and sends taps on the
 * confirm and back views to target.onClick. Seven status TextViews and a FlowLayout are only
 * bound, with no listener. unbind nulls every bound field, detaches both listeners, and may be
 * called only once.
 */
package com.talritix.renda.plane.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.apmem.tools.layouts.FlowLayout;
import com.talritix.renda.R;

public class PlaneTicketOrderFilterAty_ViewBinding implements Unbinder {
  private PlaneTicketOrderFilterAty target;

  /**
   * Kept only so that unbind can detach the click listeners.
   */
  private View tvConfirmView;

  private View ivBackView;

  @UiThread
  public PlaneTicketOrderFilterAty_ViewBinding(PlaneTicketOrderFilterAty target) {
    // The root is the window's decor view, so the whole activity is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlaneTicketOrderFilterAty_ViewBinding(final PlaneTicketOrderFilterAty target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is missing or the view is of another
    // type.
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvWaitPay = Utils.findRequiredViewAsType(source, R.id.tv_wait_pay, "field 'tvWaitPay'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvHadTicket = Utils.findRequiredViewAsType(source, R.id.tv_had_ticket, "field 'tvHadTicket'", TextView.class);
    target.tvWaitTicket = Utils.findRequiredViewAsType(source, R.id.tv_wait_ticket, "field 'tvWaitTicket'", TextView.class);
    target.tvFail = Utils.findRequiredViewAsType(source, R.id.tv_fail, "field 'tvFail'", TextView.class);
    target.tvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tvRefund'", TextView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", FlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // Debounced: while one debounced click is pending, further taps on any such view are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Confirm and back share onClick, which must branch on the view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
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
    PlaneTicketOrderFilterAty target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAll = null;
    target.tvWaitPay = null;
    target.tvCancel = null;
    target.tvHadTicket = null;
    target.tvWaitTicket = null;
    target.tvFail = null;
    target.tvRefund = null;
    target.flowLayout = null;
    target.tvConfirm = null;
    target.ivBack = null;

    // Removing the listeners drops their reference to target before the views are released.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
