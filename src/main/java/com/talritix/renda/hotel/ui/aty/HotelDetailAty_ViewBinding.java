/*
 * Connects the detail activity's view fields and click handler to the inflated layout, then
 * disconnects them. The constructor looks up each view by id, casts it and assigns it to the
 * matching activity field. Six views also get debounced listeners that all call the activity's
 * single onClick, which tells them apart by id. Those six views are kept in fields so unbind can
 * remove their listeners after nulling every bound field.
 */
package com.talritix.renda.hotel.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.MultipleStatusView;
import com.talritix.renda.ui.custumview.ObserverScrollView;

public class HotelDetailAty_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; unbind sets it to null, and a second unbind sees
   * this and throws.
   */
  private HotelDetailAty target;

  /**
   * One field per view that got a click listener, so unbind can remove the listener; two of them,
   * ly_webview and ly_modify_hotel_time, have no activity field.
   */
  private View view2131821061;

  private View view2131821066;

  private View view2131820867;

  private View view2131821854;

  private View view2131821859;

  private View view2131821861;

  @UiThread
  public HotelDetailAty_ViewBinding(HotelDetailAty target) {
    // With only the activity given, views are looked up from its window's decor view, so the
    // content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelDetailAty_ViewBinding(final HotelDetailAty target, View source) {
    this.target = target;

    View view;
    // The lookups throw if a required id is missing or has the wrong type; the description string
    // names the field in that error.
    target.hotelDetailIv = Utils.findRequiredViewAsType(source, R.id.hotel_detail_iv, "field 'hotelDetailIv'", ImageView.class);
    target.hotelDetailImgCount = Utils.findRequiredViewAsType(source, R.id.hotel_detail_img_count, "field 'hotelDetailImgCount'", TextView.class);
    target.hotelDetailName = Utils.findRequiredViewAsType(source, R.id.hotel_detail_name, "field 'hotelDetailName'", TextView.class);
    target.hotelDetailStar = Utils.findRequiredViewAsType(source, R.id.hotel_detail_star, "field 'hotelDetailStar'", TextView.class);
    target.hotelTvAddress = Utils.findRequiredViewAsType(source, R.id.hotel_tv_address, "field 'hotelTvAddress'", TextView.class);
    target.tvCheckInTime = Utils.findRequiredViewAsType(source, R.id.tv_check_in_time, "field 'tvCheckInTime'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvCheckOutTime = Utils.findRequiredViewAsType(source, R.id.tv_check_out_time, "field 'tvCheckOutTime'", TextView.class);
    target.hotelDetailRecyclerView = Utils.findRequiredViewAsType(source, R.id.hotel_detail_recyclerView, "field 'hotelDetailRecyclerView'", RecyclerView.class);
    // The service layout is both assigned to a field and made clickable, so one view lookup covers
    // both uses.
    view = Utils.findRequiredView(source, R.id.hotel_detail_service_lay, "field 'serviceLay' and method 'onClick'");
    target.serviceLay = Utils.castView(view, R.id.hotel_detail_service_lay, "field 'serviceLay'", LinearLayout.class);
    view2131821061 = view;
    // The debouncing listener filters out rapid repeat clicks before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the scroll view that drives the title-bar fade; the activity attaches its listener
    // in intiEvent after binding.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'scrollView'", ObserverScrollView.class);
    target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
    // Both back icons, the white and the dark one, get separate listeners that reach the same
    // onClick case and finish the activity.
    view = Utils.findRequiredView(source, R.id.iv_back_white, "field 'ivBackWithe' and method 'onClick'");
    target.ivBackWithe = Utils.castView(view, R.id.iv_back_white, "field 'ivBackWithe'", ImageView.class);
    view2131821066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131820867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleTop = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tvTitleTop'", TextView.class);
    target.topLay = Utils.findRequiredViewAsType(source, R.id.top_lay, "field 'topLay'", RelativeLayout.class);
    // The header frame is both the click target that opens photos and the view whose height sets
    // the title fade ratio.
    view = Utils.findRequiredView(source, R.id.hotel_detail_top_lay, "field 'topFrame' and method 'onClick'");
    target.topFrame = Utils.castView(view, R.id.hotel_detail_top_lay, "field 'topFrame'", FrameLayout.class);
    view2131821854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tipOne = Utils.findRequiredViewAsType(source, R.id.tv_tips_one, "field 'tipOne'", TextView.class);
    target.tipTwo = Utils.findRequiredViewAsType(source, R.id.tv_tips_two, "field 'tipTwo'", TextView.class);
    target.tipLay = Utils.findRequiredViewAsType(source, R.id.hotel_detail_tip_lay, "field 'tipLay'", LinearLayout.class);
    // These two views are only looked up for click wiring; the activity keeps no field for them.
    view = Utils.findRequiredView(source, R.id.ly_webview, "method 'onClick'");
    view2131821859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Date change tap; onClick ignores it in travel mode.
    view = Utils.findRequiredView(source, R.id.ly_modify_hotel_time, "method 'onClick'");
    view2131821861 = view;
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
    HotelDetailAty target = this.target;
    // Calling unbind twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping the view tree alive after it is torn
    // down.
    target.hotelDetailIv = null;
    target.hotelDetailImgCount = null;
    target.hotelDetailName = null;
    target.hotelDetailStar = null;
    target.hotelTvAddress = null;
    target.tvCheckInTime = null;
    target.tvDuration = null;
    target.tvCheckOutTime = null;
    target.hotelDetailRecyclerView = null;
    target.serviceLay = null;
    target.scrollView = null;
    target.multiplestatusview = null;
    target.ivBackWithe = null;
    target.ivBack = null;
    target.tvTitleTop = null;
    target.topLay = null;
    target.topFrame = null;
    target.tipOne = null;
    target.tipTwo = null;
    target.tipLay = null;

    // Removing each listener breaks the link from the views back to the activity, and the stored
    // view reference is then dropped.
    view2131821061.setOnClickListener(null);
    view2131821061 = null;
    view2131821066.setOnClickListener(null);
    view2131821066 = null;
    view2131820867.setOnClickListener(null);
    view2131820867 = null;
    view2131821854.setOnClickListener(null);
    view2131821854 = null;
    view2131821859.setOnClickListener(null);
    view2131821859 = null;
    view2131821861.setOnClickListener(null);
    view2131821861 = null;
  }
}
