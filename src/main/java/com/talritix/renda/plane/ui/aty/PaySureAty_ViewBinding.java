/*
 * Wires a PaySureAty to its layout. The constructor fills forty-one activity fields with required
 * views and gives four of them, the back arrow, two buttons and the complete text, debounced click
 * listeners that all forward to one onClick(View). The four listener views are also kept in this
 * binding's fields so that unbind can detach them after nulling the activity's fields. Construct a
 * binding once per inflated layout and unbind it once; a second unbind throws.
 */
package com.talritix.renda.plane.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.ExpandView;
import com.talritix.renda.ui.custumview.MultipleStatusView;

public class PaySureAty_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind, which uses the null to detect a
   * repeated call.
   */
  private PaySureAty target;

  /**
   * Kept separately from the activity's fields because unbind nulls those first and still needs
   * these views to remove their listeners.
   */
  private View ivBackView;

  private View buttonBackView;

  private View buttonPayView;

  private View tvCompleteView;

  @UiThread
  public PaySureAty_ViewBinding(PaySureAty target) {
    // Searches the decor view, so the activity's content must already be set. Otherwise the first
    // lookup, for iv_back, throws and no later field is assigned.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySureAty_ViewBinding(final PaySureAty target, View source) {
    this.target = target;

    // Temporary holder for views that need both a typed field and a listener, so both refer to the
    // same found instance.
    View view;
    // The description string names both the field and the method, and it appears in the exception
    // thrown if iv_back is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    // castView checks the type separately from the lookup, so a wrong view type under this id
    // fails here, naming ivBack.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Every listener in this class calls the same target.onClick, so the activity must branch on
    // the clicked view, for example by its id. The debouncing drops a second tap that comes before
    // the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain required lookups: each one throws on a missing id or a wrong type, so the layout must
    // contain every id bound below.
    target.tvVipTotalp = Utils.findRequiredViewAsType(source, R.id.tv_vip_totalp, "field 'tvVipTotalp'", TextView.class);
    target.tvSurePlanePrice = Utils.findRequiredViewAsType(source, R.id.tv_sure_plane_price, "field 'tvSurePlanePrice'", TextView.class);
    target.tvPlanPrice = Utils.findRequiredViewAsType(source, R.id.tv_plan_price, "field 'tvPlanPrice'", TextView.class);
    target.tvSureRanyouPrice = Utils.findRequiredViewAsType(source, R.id.tv_sure_ranyou_price, "field 'tvSureRanyouPrice'", TextView.class);
    target.tvPriceRanyou = Utils.findRequiredViewAsType(source, R.id.tv_price_ranyou, "field 'tvPriceRanyou'", TextView.class);
    target.tvPriceInsur = Utils.findRequiredViewAsType(source, R.id.tv_price_insur, "field 'tvPriceInsur'", TextView.class);
    target.layoutSureInsur = Utils.findRequiredViewAsType(source, R.id.layout_sure_insur, "field 'layoutSureInsur'", LinearLayout.class);
    target.tvPriceVip = Utils.findRequiredViewAsType(source, R.id.tv_price_vip, "field 'tvPriceVip'", TextView.class);
    target.layoutSureVip = Utils.findRequiredViewAsType(source, R.id.layout_sure_vip, "field 'layoutSureVip'", LinearLayout.class);
    target.tvPriceSend = Utils.findRequiredViewAsType(source, R.id.tv_price_send, "field 'tvPriceSend'", TextView.class);
    target.tvPriceService = Utils.findRequiredViewAsType(source, R.id.tv_price_service, "field 'tvPriceService'", TextView.class);
    target.layoutPlanPersonInfo = Utils.findRequiredViewAsType(source, R.id.layout_plan_person_info, "field 'layoutPlanPersonInfo'", LinearLayout.class);
    target.tvContactPerson = Utils.findRequiredViewAsType(source, R.id.tv_contact_person, "field 'tvContactPerson'", TextView.class);
    target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'tvContactPhone'", TextView.class);
    target.layoutAll = Utils.findRequiredViewAsType(source, R.id.layout_all, "field 'layoutAll'", LinearLayout.class);
    target.tvVipNameOne = Utils.findRequiredViewAsType(source, R.id.tv_vip_name_one, "field 'tvVipNameOne'", TextView.class);
    target.tvOrderVipPriceOne = Utils.findRequiredViewAsType(source, R.id.tv_order_vip_price_one, "field 'tvOrderVipPriceOne'", TextView.class);
    target.layoutPlaneVipOne = Utils.findRequiredViewAsType(source, R.id.layout_plane_vip_one, "field 'layoutPlaneVipOne'", LinearLayout.class);
    target.tvVipNameTwo = Utils.findRequiredViewAsType(source, R.id.tv_vip_name_two, "field 'tvVipNameTwo'", TextView.class);
    target.tvOrderVipPriceTwo = Utils.findRequiredViewAsType(source, R.id.tv_order_vip_price_two, "field 'tvOrderVipPriceTwo'", TextView.class);
    target.layoutPlaneVipTwo = Utils.findRequiredViewAsType(source, R.id.layout_plane_vip_two, "field 'layoutPlaneVipTwo'", LinearLayout.class);
    target.layoutPlaneVip = Utils.findRequiredViewAsType(source, R.id.layout_plane_vip, "field 'layoutPlaneVip'", LinearLayout.class);
    // The back and pay buttons follow the same pattern as iv_back: a typed field plus a forwarding
    // listener.
    view = Utils.findRequiredView(source, R.id.button_back, "field 'buttonBack' and method 'onClick'");
    target.buttonBack = Utils.castView(view, R.id.button_back, "field 'buttonBack'", Button.class);
    buttonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_pay, "field 'buttonPay' and method 'onClick'");
    target.buttonPay = Utils.castView(view, R.id.button_pay, "field 'buttonPay'", Button.class);
    buttonPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The type given for each lookup must match the view the layout declares under that id;
    // content_view must be a ScrollView here.
    target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
    target.layoutPlanInfoOne = Utils.findRequiredViewAsType(source, R.id.layout_plan_info_one, "field 'layoutPlanInfoOne'", LinearLayout.class);
    target.expandview = Utils.findRequiredViewAsType(source, R.id.expandview, "field 'expandview'", ExpandView.class);
    target.tvNameAcc = Utils.findRequiredViewAsType(source, R.id.tv_name_acc, "field 'tvNameAcc'", TextView.class);
    target.tvInuserPriceAcc = Utils.findRequiredViewAsType(source, R.id.tv_inuser_price_acc, "field 'tvInuserPriceAcc'", TextView.class);
    target.layoutAcc = Utils.findRequiredViewAsType(source, R.id.layout_acc, "field 'layoutAcc'", LinearLayout.class);
    target.tvNameDey = Utils.findRequiredViewAsType(source, R.id.tv_name_dey, "field 'tvNameDey'", TextView.class);
    target.tvInuserPriceDey = Utils.findRequiredViewAsType(source, R.id.tv_inuser_price_dey, "field 'tvInuserPriceDey'", TextView.class);
    target.layoutDey = Utils.findRequiredViewAsType(source, R.id.layout_dey, "field 'layoutDey'", LinearLayout.class);
    target.tvNameWy = Utils.findRequiredViewAsType(source, R.id.tv_name_wy, "field 'tvNameWy'", TextView.class);
    target.tvInuserWy = Utils.findRequiredViewAsType(source, R.id.tv_inuser_wy, "field 'tvInuserWy'", TextView.class);
    target.layoutWy = Utils.findRequiredViewAsType(source, R.id.layout_wy, "field 'layoutWy'", LinearLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", ScrollView.class);
    // The complete text is the fourth and last view to get a listener, and it is also stored in
    // tvCompleteView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onClick'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    tvCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // lyFree and space are fetched without a cast, so any View type under those ids is accepted.
    target.lyFree = Utils.findRequiredView(source, R.id.ly_free, "field 'lyFree'");
    target.space = Utils.findRequiredView(source, R.id.space, "field 'space'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target and then nulling it first makes the call single-use: a repeat throws before
    // any field is touched.
    PaySureAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all forty-one fields set by the constructor, so the activity stops referencing its
    // views after unbind.
    target.ivBack = null;
    target.tvVipTotalp = null;
    target.tvSurePlanePrice = null;
    target.tvPlanPrice = null;
    target.tvSureRanyouPrice = null;
    target.tvPriceRanyou = null;
    target.tvPriceInsur = null;
    target.layoutSureInsur = null;
    target.tvPriceVip = null;
    target.layoutSureVip = null;
    target.tvPriceSend = null;
    target.tvPriceService = null;
    target.layoutPlanPersonInfo = null;
    target.tvContactPerson = null;
    target.tvContactPhone = null;
    target.layoutAll = null;
    target.tvVipNameOne = null;
    target.tvOrderVipPriceOne = null;
    target.layoutPlaneVipOne = null;
    target.tvVipNameTwo = null;
    target.tvOrderVipPriceTwo = null;
    target.layoutPlaneVipTwo = null;
    target.layoutPlaneVip = null;
    target.buttonBack = null;
    target.buttonPay = null;
    target.multiplestatusview = null;
    target.layoutPlanInfoOne = null;
    target.expandview = null;
    target.tvNameAcc = null;
    target.tvInuserPriceAcc = null;
    target.layoutAcc = null;
    target.tvNameDey = null;
    target.tvInuserPriceDey = null;
    target.layoutDey = null;
    target.tvNameWy = null;
    target.tvInuserWy = null;
    target.layoutWy = null;
    target.contentView = null;
    target.tvComplete = null;
    target.lyFree = null;
    target.space = null;

    // Only the four listener views need this step; clearing their listeners removes the last link
    // from these views back to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    buttonBackView.setOnClickListener(null);
    buttonBackView = null;
    buttonPayView.setOnClickListener(null);
    buttonPayView = null;
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
  }
}
