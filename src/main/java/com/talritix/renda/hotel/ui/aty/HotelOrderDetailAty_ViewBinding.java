/*
 * Attaches the hotel order detail activity's view fields to views found in a layout tree, and
 * detaches them again. The constructor looks up each required view by id, casts it to the field's
 * type and assigns it onto the target. The two header text views also get click listeners that
 * forward to the target's onClick. unbind reverses this by nulling every field and removing both
 * listeners, and it may run only once per binding.
 */
package com.talritix.renda.hotel.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.MultipleStatusView;

public class HotelOrderDetailAty_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private HotelOrderDetailAty target;

  /**
   * Holds the tv_left view so unbind can take its click listener off again.
   */
  private View view2131820960;

  /**
   * Holds the tv_right view so unbind can take its click listener off again.
   */
  private View view2131821113;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * the required lookups cannot find their views.
   */
  @UiThread
  public HotelOrderDetailAty_ViewBinding(HotelOrderDetailAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelOrderDetailAty_ViewBinding(final HotelOrderDetailAty target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener. The description names both, so an error
    // for a missing id says which binding needed it.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    view2131820960 = view;
    // The debouncing listener suppresses rapid repeat clicks. Both header views call the same
    // onClick, so the target tells them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131821113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining fields need no listener, so findRequiredViewAsType finds and casts each in one
    // call. A missing id or a view of the wrong type throws and stops the bind at that field.
    target.tvHotelOrderDetailState = Utils.findRequiredViewAsType(source, R.id.tv_hotel_order_detail_state, "field 'tvHotelOrderDetailState'", TextView.class);
    target.tvHotelOrderDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_hotel_order_detail_time, "field 'tvHotelOrderDetailTime'", TextView.class);
    target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time_1, "field 'tvTime1'", TextView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time_2, "field 'tvTime2'", TextView.class);
    target.tvTime3 = Utils.findRequiredViewAsType(source, R.id.tv_time_3, "field 'tvTime3'", TextView.class);
    target.tvTime4 = Utils.findRequiredViewAsType(source, R.id.tv_time_4, "field 'tvTime4'", TextView.class);
    target.lyTime = Utils.findRequiredViewAsType(source, R.id.ly_time, "field 'lyTime'", LinearLayout.class);
    target.tvHotelOrderDetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_hotel_order_detail_price, "field 'tvHotelOrderDetailPrice'", TextView.class);
    target.tvHotelOrderDetailPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_hotel_order_detail_priceTitle, "field 'tvHotelOrderDetailPriceTitle'", TextView.class);
    target.tvHotelOrderDetailPriceDetail = Utils.findRequiredViewAsType(source, R.id.tv_hotel_order_detail_priceDetail, "field 'tvHotelOrderDetailPriceDetail'", TextView.class);
    target.tvHotelOrderDetailId = Utils.findRequiredViewAsType(source, R.id.tv_hotel_order_detail_id, "field 'tvHotelOrderDetailId'", TextView.class);
    target.tvHotelOrderDetailDate = Utils.findRequiredViewAsType(source, R.id.tv_hotel_order_detail_date, "field 'tvHotelOrderDetailDate'", TextView.class);
    target.tvHotelOrderDetailName = Utils.findRequiredViewAsType(source, R.id.tv_hotel_order_detail_name, "field 'tvHotelOrderDetailName'", TextView.class);
    target.tvHotelOrderDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_hotel_order_detail_address, "field 'tvHotelOrderDetailAddress'", TextView.class);
    target.tvHotelOrderDetailDes = Utils.findRequiredViewAsType(source, R.id.tv_hotel_order_detail_des, "field 'tvHotelOrderDetailDes'", TextView.class);
    target.tvHotelOrderDetailPerson = Utils.findRequiredViewAsType(source, R.id.tv_hotel_order_detail_person, "field 'tvHotelOrderDetailPerson'", TextView.class);
    target.tvHotelOrderDetailPersonNumber = Utils.findRequiredViewAsType(source, R.id.tv_hotel_order_detail_personNumber, "field 'tvHotelOrderDetailPersonNumber'", TextView.class);
    target.tvHotelOrderDetailPersonPhone = Utils.findRequiredViewAsType(source, R.id.tv_hotel_order_detail_personPhone, "field 'tvHotelOrderDetailPersonPhone'", TextView.class);
    // The field name and the id differ here. The layout must contain the id
    // tv_hotel_order_detail_cancelDes.
    target.tvHotelOrderDetailCancel = Utils.findRequiredViewAsType(source, R.id.tv_hotel_order_detail_cancelDes, "field 'tvHotelOrderDetailCancel'", TextView.class);
    target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
    target.tvHotelOrderDetailInvoicesName = Utils.findRequiredViewAsType(source, R.id.tv_hotel_order_detail_invoices_name, "field 'tvHotelOrderDetailInvoicesName'", TextView.class);
    target.tvHotelOrderDetailDBAddress = Utils.findRequiredViewAsType(source, R.id.tv_hotel_order_detail_DBAddress, "field 'tvHotelOrderDetailDBAddress'", TextView.class);
    target.tvHotelOrderDetailDBName = Utils.findRequiredViewAsType(source, R.id.tv_hotel_order_detail_DBName, "field 'tvHotelOrderDetailDBName'", TextView.class);
    target.tvHotelOrderDetailInvoicesType = Utils.findRequiredViewAsType(source, R.id.tv_hotel_order_detail_invoices_type, "field 'tvHotelOrderDetailInvoicesType'", TextView.class);
    target.tvHotelOrderDetailLastTime = Utils.findRequiredViewAsType(source, R.id.tv_hotel_order_detail_last_time, "field 'tvHotelOrderDetailLastTime'", TextView.class);
    target.linearHotelOrderDetailInvoices = Utils.findRequiredViewAsType(source, R.id.linear_hotel_order_detail_invoices, "field 'linearHotelOrderDetailInvoices'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelOrderDetailAty target = this.target;
    // Target is cleared before the fields, so a repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvRight = null;
    target.tvHotelOrderDetailState = null;
    target.tvHotelOrderDetailTime = null;
    target.tvTime1 = null;
    target.tvTime2 = null;
    target.tvTime3 = null;
    target.tvTime4 = null;
    target.lyTime = null;
    target.tvHotelOrderDetailPrice = null;
    target.tvHotelOrderDetailPriceTitle = null;
    target.tvHotelOrderDetailPriceDetail = null;
    target.tvHotelOrderDetailId = null;
    target.tvHotelOrderDetailDate = null;
    target.tvHotelOrderDetailName = null;
    target.tvHotelOrderDetailAddress = null;
    target.tvHotelOrderDetailDes = null;
    target.tvHotelOrderDetailPerson = null;
    target.tvHotelOrderDetailPersonNumber = null;
    target.tvHotelOrderDetailPersonPhone = null;
    target.tvHotelOrderDetailCancel = null;
    target.multiplestatusview = null;
    target.tvHotelOrderDetailInvoicesName = null;
    target.tvHotelOrderDetailDBAddress = null;
    target.tvHotelOrderDetailDBName = null;
    target.tvHotelOrderDetailInvoicesType = null;
    target.tvHotelOrderDetailLastTime = null;
    target.linearHotelOrderDetailInvoices = null;

    // Each anonymous listener captures target, so removing it from the cached view drops that last
    // reference to the activity.
    view2131820960.setOnClickListener(null);
    view2131820960 = null;
    view2131821113.setOnClickListener(null);
    view2131821113 = null;
  }
}
