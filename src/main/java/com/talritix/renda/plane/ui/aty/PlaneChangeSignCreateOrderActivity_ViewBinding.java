/*
 * Binds the change-order screen's fields to its layout. The constructor looks up each annotated
 * view under the given root, checks and casts it to the field's type, and attaches click listeners
 * to tv_detail and tv_go_change that forward to the activity's onClick. unbind reverses this by
 * nulling every bound field and removing both listeners. A binding can be released only once.
 */
package com.talritix.renda.plane.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.MultipleStatusView;

/**
 * Keeps the activity and the two clickable views so that unbind can undo exactly what the
 * constructor set up.
 */
public class PlaneChangeSignCreateOrderActivity_ViewBinding implements Unbinder {
  private PlaneChangeSignCreateOrderActivity target;

  /**
   * Kept only so that unbind can clear the detail link's click listener.
   */
  private View view2131821062;

  /**
   * Kept only so that unbind can clear the submit button's click listener.
   */
  private View view2131822266;

  /**
   * This convenience constructor binds against the activity window's decor view, so the content
   * view must already be set when it runs.
   */
  @UiThread
  public PlaneChangeSignCreateOrderActivity_ViewBinding(
      PlaneChangeSignCreateOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails if the id is missing or the view has another type, and the error
   * names the field, so the layout and the fields must stay in step.
   */
  @UiThread
  public PlaneChangeSignCreateOrderActivity_ViewBinding(
      final PlaneChangeSignCreateOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tvSeatName = Utils.findRequiredViewAsType(source, R.id.tv_seat_name, "field 'tvSeatName'", TextView.class);
    target.tvChangePrice = Utils.findRequiredViewAsType(source, R.id.tv_change_price, "field 'tvChangePrice'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvAirName = Utils.findRequiredViewAsType(source, R.id.tv_air_name, "field 'tvAirName'", TextView.class);
    target.tvAir = Utils.findRequiredViewAsType(source, R.id.tv_air, "field 'tvAir'", TextView.class);
    target.tvSeat = Utils.findRequiredViewAsType(source, R.id.tv_seat, "field 'tvSeat'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvStartAirlines = Utils.findRequiredViewAsType(source, R.id.tv_start_airlines, "field 'tvStartAirlines'", TextView.class);
    target.tvEndAirlines = Utils.findRequiredViewAsType(source, R.id.tv_end_airlines, "field 'tvEndAirlines'", TextView.class);
    target.ivFlip = Utils.findRequiredViewAsType(source, R.id.iv_flip, "field 'ivFlip'", ImageView.class);
    target.ivPlane = Utils.findRequiredViewAsType(source, R.id.iv_plane, "field 'ivPlane'", ImageView.class);
    target.tvSumTime = Utils.findRequiredViewAsType(source, R.id.tv_sum_time, "field 'tvSumTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvOneDay = Utils.findRequiredViewAsType(source, R.id.tv_one_day, "field 'tvOneDay'", TextView.class);
    target.tvChangePassenger = Utils.findRequiredViewAsType(source, R.id.tv_change_passenger, "field 'tvChangePassenger'", TextView.class);
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
    target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'tvContactPhone'", TextView.class);
    target.emptyPop = Utils.findRequiredView(source, R.id.empty_pop, "field 'emptyPop'");
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // The description names both the field and the onClick method because this one view fills the
    // field and also triggers the handler.
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onClick'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    view2131821062 = view;
    // DebouncingOnClickListener filters taps that arrive in quick succession before passing the
    // view on to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_change, "field 'tvGoChange' and method 'onClick'");
    target.tvGoChange = Utils.castView(view, R.id.tv_go_change, "field 'tvGoChange'", TextView.class);
    view2131822266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lyBottom = Utils.findRequiredViewAsType(source, R.id.ly_bottom, "field 'lyBottom'", RelativeLayout.class);
    target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
    target.tvOneFlightFlip = Utils.findRequiredViewAsType(source, R.id.tv_one_flight_flip, "field 'tvOneFlightFlip'", TextView.class);
  }

  /**
   * target is checked and then cleared first, so a second call throws IllegalStateException
   * instead of touching the activity again.
   */
  @Override
  @CallSuper
  public void unbind() {
    PlaneChangeSignCreateOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSeatName = null;
    target.tvChangePrice = null;
    target.tvDate = null;
    target.tvAirName = null;
    target.tvAir = null;
    target.tvSeat = null;
    target.tvStartTime = null;
    target.tvStartAirlines = null;
    target.tvEndAirlines = null;
    target.ivFlip = null;
    target.ivPlane = null;
    target.tvSumTime = null;
    target.tvEndTime = null;
    target.tvOneDay = null;
    target.tvChangePassenger = null;
    target.tvContactName = null;
    target.tvContactPhone = null;
    target.emptyPop = null;
    target.tvPrice = null;
    target.tvDetail = null;
    target.tvGoChange = null;
    target.lyBottom = null;
    target.multiplestatusview = null;
    target.tvOneFlightFlip = null;

    // Removing the listeners drops the anonymous listeners' references to the activity, after
    // which the view fields are cleared.
    view2131821062.setOnClickListener(null);
    view2131821062 = null;
    view2131822266.setOnClickListener(null);
    view2131822266 = null;
  }
}
