/*
 * Binds ReservationSuccessAty's seven TextView fields to views under a root view and routes clicks
 * on the right button to its onClick. The right-button view both fills btnRight and receives the
 * click listener, and it is kept so unbind can detach that listener. unbind clears the fields, the
 * listener and the target, and throws if called a second time.
 */
package com.talritix.renda.hotel.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.renda.R;

public class ReservationSuccessAty_ViewBinding implements Unbinder {
  private ReservationSuccessAty target;

  private View view2131821145;

  @UiThread
  public ReservationSuccessAty_ViewBinding(ReservationSuccessAty target) {
    // Searches from the window's decor view, so the content view must be set beforehand.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReservationSuccessAty_ViewBinding(final ReservationSuccessAty target, View source) {
    this.target = target;

    View view;
    target.tvReservationStateName = Utils.findRequiredViewAsType(source, R.id.tv_reservation_stateName, "field 'tvReservationStateName'", TextView.class);
    target.tvReservationNote = Utils.findRequiredViewAsType(source, R.id.tv_reservation_note, "field 'tvReservationNote'", TextView.class);
    target.tvHotelReservationId = Utils.findRequiredViewAsType(source, R.id.tv_hotel_reservation_id, "field 'tvHotelReservationId'", TextView.class);
    target.tvHotelReservationPayType = Utils.findRequiredViewAsType(source, R.id.tv_hotel_reservation_payType, "field 'tvHotelReservationPayType'", TextView.class);
    target.hotelReservationPrice = Utils.findRequiredViewAsType(source, R.id.hotel_reservation_price, "field 'hotelReservationPrice'", TextView.class);
    target.tvHotelReservationCancelDes = Utils.findRequiredViewAsType(source, R.id.tv_hotel_reservation_cancelDes, "field 'tvHotelReservationCancelDes'", TextView.class);
    // A single lookup serves both the field and the click binding; castView then checks the type
    // separately, naming the field if it is wrong.
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'onClick'");
    target.btnRight = Utils.castView(view, R.id.btn_right, "field 'btnRight'", TextView.class);
    view2131821145 = view;
    // Debounced, so a rapid double tap finishes the screen only once.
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
    ReservationSuccessAty target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReservationStateName = null;
    target.tvReservationNote = null;
    target.tvHotelReservationId = null;
    target.tvHotelReservationPayType = null;
    target.hotelReservationPrice = null;
    target.tvHotelReservationCancelDes = null;
    target.btnRight = null;

    // Detaches the listener so the view no longer references the activity.
    view2131821145.setOnClickListener(null);
    view2131821145 = null;
  }
}
