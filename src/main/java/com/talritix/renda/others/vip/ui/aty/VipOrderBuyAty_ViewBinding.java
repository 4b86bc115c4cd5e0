/*
 * Connects the activity's annotated fields to views in a layout and forwards clicks to its
 * onClick. The constructor looks up each view by id, assigns the fields and keeps the four
 * clickable views so unbind can detach their listeners. unbind clears every field and listener and
 * can run only once per instance.
 */
package com.talritix.renda.others.vip.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.MultipleStatusView;

/**
 * Holds the activity until unbind; a null target marks the bindings as already cleared.
 */
public class VipOrderBuyAty_ViewBinding implements Unbinder {
  private VipOrderBuyAty target;

  private View btnPayView;

  private View btnBackView;

  private View ivPhoneView;

  private View ivBackView;

  @UiThread
  public VipOrderBuyAty_ViewBinding(VipOrderBuyAty target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipOrderBuyAty_ViewBinding(final VipOrderBuyAty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has another type, and its
    // error message names the field.
    target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
    target.tvVipTotalp = Utils.findRequiredViewAsType(source, R.id.tv_vip_totalp, "field 'tvVipTotalp'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    // Each clickable view is looked up once, then used both for the field cast and for the
    // listener, and kept so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onClick'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    btnPayView = view;
    // The debouncing listener filters out rapid repeated clicks, then passes the view to onClick,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vipTotalp = Utils.findRequiredViewAsType(source, R.id.vip_totalp, "field 'vipTotalp'", TextView.class);
    target.tvServicep = Utils.findRequiredViewAsType(source, R.id.tv_servicep, "field 'tvServicep'", TextView.class);
    target.tvDynamicContent = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_content, "field 'tvDynamicContent'", TextView.class);
    target.tvPlaneNumber = Utils.findRequiredViewAsType(source, R.id.tv_plane_number, "field 'tvPlaneNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvArrivePersonNumber = Utils.findRequiredViewAsType(source, R.id.tv_arrive_person_number, "field 'tvArrivePersonNumber'", TextView.class);
    target.tvConnectionP = Utils.findRequiredViewAsType(source, R.id.tv_connection_p, "field 'tvConnectionP'", TextView.class);
    target.tvVipArrive = Utils.findRequiredViewAsType(source, R.id.tv_vip_arrive, "field 'tvVipArrive'", TextView.class);
    target.tvConnectionNum = Utils.findRequiredViewAsType(source, R.id.tv_connection_num, "field 'tvConnectionNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'onClick'");
    // The view is cast to TextView to match the field type declared in the activity.
    target.ivPhone = Utils.castView(view, R.id.iv_phone, "field 'ivPhone'", TextView.class);
    ivPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_back has no field; it is bound only so that its clicks reach onClick.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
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
    VipOrderBuyAty target = this.target;
    // A second call throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields makes the activity's countdown see a null tvDynamicContent and stop
    // re-posting.
    target.multiplestatusview = null;
    target.tvVipTotalp = null;
    target.tvPay = null;
    target.btnPay = null;
    target.vipTotalp = null;
    target.tvServicep = null;
    target.tvDynamicContent = null;
    target.tvPlaneNumber = null;
    target.btnBack = null;
    target.tvArrivePersonNumber = null;
    target.tvConnectionP = null;
    target.tvVipArrive = null;
    target.tvConnectionNum = null;
    target.ivPhone = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the activity.
    btnPayView.setOnClickListener(null);
    btnPayView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    ivPhoneView.setOnClickListener(null);
    ivPhoneView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
