/*
 * Connects VipOrderInfosAty's annotated fields to views in its layout and routes seven clickable
 * views to its onClick. The constructor looks each view up by ID under a source view and casts it
 * to the field's type; findRequiredView fails with an exception naming the field when a view is
 * absent. Clicks go through DebouncingOnClickListener, which drops repeat clicks that arrive too
 * quickly. unbind undoes all of this exactly once: it clears the target's fields, detaches the
 * listeners and throws if called again.
 */
package com.talritix.renda.others.vip.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.sortlist.ClearEditText;

public class VipOrderInfosAty_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which marks the binding as cleared.
   */
  private VipOrderInfosAty target;

  /**
   * Each of these seven view fields keeps one view that got a click listener, so unbind can detach
   * it later.
   */
  private View view2131821543;

  private View view2131820821;

  private View view2131820867;

  private View view2131821544;

  private View view2131821546;

  private View view2131821550;

  private View view2131821552;

  @UiThread
  public VipOrderInfosAty_ViewBinding(VipOrderInfosAty target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipOrderInfosAty_ViewBinding(final VipOrderInfosAty target, View source) {
    this.target = target;

    View view;
    // Views that are both fields and click targets are found once, cast to the field type, then
    // given a listener; the description string appears in the exception if the ID is missing.
    view = Utils.findRequiredView(source, R.id.tv_arrive_time, "field 'tvArriveTime' and method 'onClick'");
    target.tvArriveTime = Utils.castView(view, R.id.tv_arrive_time, "field 'tvArriveTime'", TextView.class);
    view2131821543 = view;
    // Every listener forwards to the same target.onClick, which tells the views apart by ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onClick'");
    target.tvOrder = Utils.castView(view, R.id.tv_order, "field 'tvOrder'", TextView.class);
    view2131820821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views used only as fields are found and cast in a single call.
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.lyConsigner = Utils.findRequiredViewAsType(source, R.id.ly_consigner, "field 'lyConsigner'", LinearLayout.class);
    target.lyBill = Utils.findRequiredViewAsType(source, R.id.ly_bill, "field 'lyBill'", LinearLayout.class);
    target.tvConsigner = Utils.findRequiredViewAsType(source, R.id.tv_consigner, "field 'tvConsigner'", TextView.class);
    target.tvConsignerPhone = Utils.findRequiredViewAsType(source, R.id.tv_consigner_phone, "field 'tvConsignerPhone'", TextView.class);
    target.tvConsignerAddress = Utils.findRequiredViewAsType(source, R.id.tv_consigner_address, "field 'tvConsignerAddress'", TextView.class);
    target.tvBill = Utils.findRequiredViewAsType(source, R.id.tv_bill, "field 'tvBill'", TextView.class);
    target.tvTraNumber = Utils.findRequiredViewAsType(source, R.id.tv_tra_number, "field 'tvTraNumber'", TextView.class);
    target.tvArriveNumber = Utils.findRequiredViewAsType(source, R.id.tv_arrive_number, "field 'tvArriveNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_jia, "field 'ivJia' and method 'onClick'");
    target.ivJia = Utils.castView(view, R.id.iv_jia, "field 'ivJia'", ImageView.class);
    view2131821544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jian, "field 'ivJian' and method 'onClick'");
    target.ivJian = Utils.castView(view, R.id.iv_jian, "field 'ivJian'", ImageView.class);
    view2131821546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvVipTel = Utils.findRequiredViewAsType(source, R.id.tv_vip_tel, "field 'tvVipTel'", ClearEditText.class);
    target.tvVipPerson = Utils.findRequiredViewAsType(source, R.id.tv_vip_person, "field 'tvVipPerson'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ly_wiped, "field 'lyWiped' and method 'onClick'");
    target.lyWiped = Utils.castView(view, R.id.ly_wiped, "field 'lyWiped'", LinearLayout.class);
    view2131821550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lyArea = Utils.findRequiredViewAsType(source, R.id.ly_area, "field 'lyArea'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ly_pay, "field 'lyPay' and method 'onClick'");
    target.lyPay = Utils.castView(view, R.id.ly_pay, "field 'lyPay'", LinearLayout.class);
    view2131821552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etTraNumber = Utils.findRequiredViewAsType(source, R.id.et_tra_number, "field 'etTraNumber'", EditText.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", RelativeLayout.class);
    // iv_back is a click target only, so the activity has no field for it and the view is kept
    // here only for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131820867 = view;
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
    // The target is read and nulled first, so a second call sees null and throws instead of
    // clearing twice.
    VipOrderInfosAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds the views after unbinding.
    target.tvArriveTime = null;
    target.tvOrder = null;
    target.tvPay = null;
    target.tvSend = null;
    target.lyConsigner = null;
    target.lyBill = null;
    target.tvConsigner = null;
    target.tvConsignerPhone = null;
    target.tvConsignerAddress = null;
    target.tvBill = null;
    target.tvTraNumber = null;
    target.tvArriveNumber = null;
    target.ivJia = null;
    target.ivJian = null;
    target.tvVipTel = null;
    target.tvVipPerson = null;
    target.lyWiped = null;
    target.lyArea = null;
    target.lyPay = null;
    target.etTraNumber = null;
    target.tips = null;

    // Detaches each listener before dropping the reference, so the view stops calling into the
    // activity.
    view2131821543.setOnClickListener(null);
    view2131821543 = null;
    view2131820821.setOnClickListener(null);
    view2131820821 = null;
    view2131821544.setOnClickListener(null);
    view2131821544 = null;
    view2131821546.setOnClickListener(null);
    view2131821546 = null;
    view2131821550.setOnClickListener(null);
    view2131821550 = null;
    view2131821552.setOnClickListener(null);
    view2131821552 = null;
    view2131820867.setOnClickListener(null);
    view2131820867 = null;
  }
}
