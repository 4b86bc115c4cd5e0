/*
 * Wires a WriteHotelOrderAty instance to its layout. The two-argument constructor looks up each
 * required view under the source view, casts it and stores it in the activity's fields. It also
 * attaches a debouncing click listener to seven views, and every one of them forwards the click to
 * the activity's single onClick method. Each clickable view is also kept in one of this object's
 * own fields so unbind can later detach its listener. unbind clears every field and listener once,
 * and a second call throws IllegalStateException.
 */
package com.talritix.renda.hotel.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.sortlist.ClearEditText;

public class WriteHotelOrderAty_ViewBinding implements Unbinder {
  /**
   * The activity being filled; unbind sets this to null, which also marks the binding as cleared.
   */
  private WriteHotelOrderAty target;

  /**
   * Each of the seven view fields keeps one view that received a click listener, so unbind can
   * remove that listener without another lookup.
   */
  private View view2131820959;

  private View view2131820957;

  private View view2131820982;

  private View view2131820975;

  private View view2131820979;

  private View view2131820967;

  private View view2131820971;

  @UiThread
  public WriteHotelOrderAty_ViewBinding(WriteHotelOrderAty target) {
    // Binds against the whole window's decor view, so the activity's content view must already be
    // set before this runs, or a required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteHotelOrderAty_ViewBinding(final WriteHotelOrderAty target, View source) {
    this.target = target;

    View view;
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
    // tv_expand is both a field and a click target, so it is found as a plain View first, then
    // cast for the field, and the uncast reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_expand, "field 'tvExpand' and method 'onClick'");
    target.tvExpand = Utils.castView(view, R.id.tv_expand, "field 'tvExpand'", TextView.class);
    view2131820959 = view;
    // The debouncing listener guards against rapid repeat taps reaching onClick more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven clickable views share this one handler, so the activity receives the clicked
        // view and must branch on it.
        target.onClick(p0);
      }
    });
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_create_order, "field 'tvCreateOrder' and method 'onClick'");
    target.tvCreateOrder = Utils.castView(view, R.id.tv_create_order, "field 'tvCreateOrder'", TextView.class);
    view2131820957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHotelName = Utils.findRequiredViewAsType(source, R.id.tv_hotel_name, "field 'tvHotelName'", TextView.class);
    target.tvCheckInTime = Utils.findRequiredViewAsType(source, R.id.tv_check_in_time, "field 'tvCheckInTime'", TextView.class);
    target.tvCheckOutTime = Utils.findRequiredViewAsType(source, R.id.tv_check_out_time, "field 'tvCheckOutTime'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvRoomNumber = Utils.findRequiredViewAsType(source, R.id.tv_room_number, "field 'tvRoomNumber'", TextView.class);
    target.recyclerRoomNumber = Utils.findRequiredViewAsType(source, R.id.recycler_room_number, "field 'recyclerRoomNumber'", RecyclerView.class);
    target.recyclerViewPerson = Utils.findRequiredViewAsType(source, R.id.recyclerView_person, "field 'recyclerViewPerson'", RecyclerView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
    target.tvInvoiceNone = Utils.findRequiredViewAsType(source, R.id.tv_invoice_none, "field 'tvInvoiceNone'", TextView.class);
    target.cbInvoice = Utils.findRequiredViewAsType(source, R.id.cb_invoice, "field 'cbInvoice'", CheckBox.class);
    target.tvInvoiceName = Utils.findRequiredViewAsType(source, R.id.tv_invoice_name, "field 'tvInvoiceName'", TextView.class);
    target.tvInvoiceType = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tvInvoiceType'", TextView.class);
    target.tvInvoicePhone = Utils.findRequiredViewAsType(source, R.id.tv_invoice_phone, "field 'tvInvoicePhone'", TextView.class);
    target.tvInvoiceAddress = Utils.findRequiredViewAsType(source, R.id.tv_invoice_address, "field 'tvInvoiceAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_last_time, "field 'tvLastTime' and method 'onClick'");
    target.tvLastTime = Utils.castView(view, R.id.tv_last_time, "field 'tvLastTime'", TextView.class);
    view2131820982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_invoice, "field 'rlInvoice' and method 'onClick'");
    target.rlInvoice = Utils.castView(view, R.id.rl_invoice, "field 'rlInvoice'", RelativeLayout.class);
    view2131820975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onClick'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    view2131820979 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // linear_room_number and iv_choose_person are click targets only; no activity field receives
    // them, so this object's field is the only reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.linear_room_number, "method 'onClick'");
    view2131820967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_choose_person, "method 'onClick'");
    view2131820971 = view;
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
    // The target is copied to a local before the field is nulled, so the activity's fields below
    // can still be cleared.
    WriteHotelOrderAty target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of touching
    // views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAllPrice = null;
    target.tvExpand = null;
    target.bottom = null;
    target.tvCreateOrder = null;
    target.tvHotelName = null;
    target.tvCheckInTime = null;
    target.tvCheckOutTime = null;
    target.tvDuration = null;
    target.tvDesc = null;
    target.tvRoomNumber = null;
    target.recyclerRoomNumber = null;
    target.recyclerViewPerson = null;
    target.etPhone = null;
    target.tvInvoiceNone = null;
    target.cbInvoice = null;
    target.tvInvoiceName = null;
    target.tvInvoiceType = null;
    target.tvInvoicePhone = null;
    target.tvInvoiceAddress = null;
    target.tvLastTime = null;
    target.rlInvoice = null;
    target.rlAddress = null;

    // Removing each listener drops the views' references to the anonymous listeners, which capture
    // the activity; each stored view field is then released.
    view2131820959.setOnClickListener(null);
    view2131820959 = null;
    view2131820957.setOnClickListener(null);
    view2131820957 = null;
    view2131820982.setOnClickListener(null);
    view2131820982 = null;
    view2131820975.setOnClickListener(null);
    view2131820975 = null;
    view2131820979.setOnClickListener(null);
    view2131820979 = null;
    view2131820967.setOnClickListener(null);
    view2131820967 = null;
    view2131820971.setOnClickListener(null);
    view2131820971 = null;
  }
}
