/*
 * Connects VipOrderAty's view fields to its layout and sends taps on the back icon and the
 * unsubscribe button to VipOrderAty.onClick. The constructor looks up each required view by id in
 * the source tree and stores it in the activity. unbind nulls those fields and removes both click
 * listeners, and it may run only once.
 */
package com.talritix.renda.others.vip.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.MultipleStatusView;

public class VipOrderAty_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the binding as already cleared.
   */
  private VipOrderAty target;

  /**
   * Holds the back icon so unbind can later remove its click listener.
   */
  private View view2131820867;

  /**
   * Holds the unsubscribe button so unbind can later remove its click listener.
   */
  private View view2131821570;

  @UiThread
  public VipOrderAty_ViewBinding(VipOrderAty target) {
    // Searches the whole window's decor view for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipOrderAty_ViewBinding(final VipOrderAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException when the id is absent, so the layout must
    // contain every listed view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131820867 = view;
    // A debouncing listener drops a tap that arrives while an earlier one is still pending, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.tvDynamic = Utils.findRequiredViewAsType(source, R.id.tv_dynamic, "field 'tvDynamic'", TextView.class);
    target.tvDynamicContent = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_content, "field 'tvDynamicContent'", TextView.class);
    target.tvVipOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_vip_order_time, "field 'tvVipOrderTime'", TextView.class);
    // viewCancel is bound as a plain View, with no type cast.
    target.viewCancel = Utils.findRequiredView(source, R.id.view_cancel, "field 'viewCancel'");
    target.tvVipOrderPlaneNum = Utils.findRequiredViewAsType(source, R.id.tv_vip_order_plane_num, "field 'tvVipOrderPlaneNum'", TextView.class);
    target.tvOneDate = Utils.findRequiredViewAsType(source, R.id.tv_one_date, "field 'tvOneDate'", TextView.class);
    target.tvOneAddress = Utils.findRequiredViewAsType(source, R.id.tv_one_address, "field 'tvOneAddress'", TextView.class);
    target.tvPlanAddress = Utils.findRequiredViewAsType(source, R.id.tv_plan_address, "field 'tvPlanAddress'", TextView.class);
    target.tvPlanAddressInfo = Utils.findRequiredViewAsType(source, R.id.tv_plan_address_info, "field 'tvPlanAddressInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_order_vip_back, "field 'btnOrderVipBack' and method 'onClick'");
    target.btnOrderVipBack = Utils.castView(view, R.id.btn_order_vip_back, "field 'btnOrderVipBack'", Button.class);
    view2131821570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // VipOrderAty.onCreate registers a retry listener on this view, so the field must be bound
    // before that call.
    target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipOrderAty target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvOrderNumber = null;
    target.tvOrderState = null;
    target.tvDynamic = null;
    target.tvDynamicContent = null;
    target.tvVipOrderTime = null;
    target.viewCancel = null;
    target.tvVipOrderPlaneNum = null;
    target.tvOneDate = null;
    target.tvOneAddress = null;
    target.tvPlanAddress = null;
    target.tvPlanAddressInfo = null;
    target.btnOrderVipBack = null;
    target.multiplestatusview = null;

    // Removing the listeners drops the anonymous listener objects that capture the activity.
    view2131820867.setOnClickListener(null);
    view2131820867 = null;
    view2131821570.setOnClickListener(null);
    view2131821570 = null;
  }
}
