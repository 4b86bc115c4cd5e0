/*
 * Connects a TransferFgt to the views of its layout. The constructor looks up each view by
 * resource id inside the given root, stores it in the fragment's field of the matching type, and
 * gives the clickable ones a debouncing listener that calls the fragment's onClick. unbind()
 * undoes this once: it clears the fragment's fields, removes the listeners and drops this object's
 * own references. The binding must be built after the layout exists and unbound before the
 * fragment keeps living without those views.
 */
package com.talritix.renda.car.ui.fgt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.renda.R;

public class TransferFgt_ViewBinding implements Unbinder {
  /**
   * The bound fragment; unbind() sets it to null, and that null is how a second unbind() is
   * detected.
   */
  private TransferFgt target;

  /**
   * This and the eight fields below hold each view that got a click listener, so unbind() can
   * detach it; rlPersonView is the only one with no matching field on the fragment.
   */
  private View tvAppointmentTimeView;

  private View tvStartAddressView;

  private View tvEndAddressView;

  private View ivAboutUjView;

  private View tvCarTypeView;

  private View tvPriceView;

  private View ivCarTypeView;

  private View tvBottomBtnView;

  private View rlPersonView;

  @UiThread
  public TransferFgt_ViewBinding(final TransferFgt target, View source) {
    this.target = target;

    // Views bound without a listener are looked up and cast in one step.
    target.etFlightNo = Utils.findRequiredViewAsType(source, R.id.et_flightNo, "field 'etFlightNo'", EditText.class);
    View view;
    // Clickable views follow one pattern: find the view, cast it into the fragment's field, keep
    // the untyped view for unbind(), then attach the listener; the local view variable is reused
    // for each.
    view = Utils.findRequiredView(source, R.id.tv_appointment_time, "field 'tvAppointmentTime' and method 'onClick'");
    target.tvAppointmentTime = Utils.castView(view, R.id.tv_appointment_time, "field 'tvAppointmentTime'", TextView.class);
    tvAppointmentTimeView = view;
    // The debouncing listener ignores further clicks until the main thread has re-enabled clicks,
    // so a fast double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same target.onClick, which has to tell the views apart by
        // the clicked view p0.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_address, "field 'tvStartAddress' and method 'onClick'");
    target.tvStartAddress = Utils.castView(view, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
    tvStartAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_address, "field 'tvEndAddress' and method 'onClick'");
    target.tvEndAddress = Utils.castView(view, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
    tvEndAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivPerson = Utils.findRequiredViewAsType(source, R.id.iv_person, "field 'ivPerson'", ImageView.class);
    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'tvPersonName'", TextView.class);
    target.tvPersonPhone = Utils.findRequiredViewAsType(source, R.id.tv_person_phone, "field 'tvPersonPhone'", TextView.class);
    target.viewSplit = Utils.findRequiredView(source, R.id.view_split, "field 'viewSplit'");
    target.checkboxUj = Utils.findRequiredViewAsType(source, R.id.checkbox_uj, "field 'checkboxUj'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.iv_about_uj, "field 'ivAboutUj' and method 'onClick'");
    target.ivAboutUj = Utils.castView(view, R.id.iv_about_uj, "field 'ivAboutUj'", ImageView.class);
    ivAboutUjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_type, "field 'tvCarType' and method 'onClick'");
    target.tvCarType = Utils.castView(view, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    tvCarTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onClick'");
    target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    tvPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_car_type, "field 'ivCarType' and method 'onClick'");
    target.ivCarType = Utils.castView(view, R.id.iv_car_type, "field 'ivCarType'", ImageView.class);
    ivCarTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_btn, "field 'tvBottomBtn' and method 'onClick'");
    target.tvBottomBtn = Utils.castView(view, R.id.tv_bottom_btn, "field 'tvBottomBtn'", TextView.class);
    tvBottomBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_person is looked up only for its click; the fragment gets no field for it.
    view = Utils.findRequiredView(source, R.id.rl_person, "method 'onClick'");
    rlPersonView = view;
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
    TransferFgt target = this.target;
    // A second unbind() throws instead of failing on the already-null view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so later use of this binding sees it as already unbound.
    this.target = null;

    // After this the fragment's view fields are null, so fragment code running after unbind must
    // not touch them.
    target.etFlightNo = null;
    target.tvAppointmentTime = null;
    target.tvStartAddress = null;
    target.tvEndAddress = null;
    target.ivPerson = null;
    target.tvPersonName = null;
    target.tvPersonPhone = null;
    target.viewSplit = null;
    target.checkboxUj = null;
    target.ivAboutUj = null;
    target.tvCarType = null;
    target.tvPrice = null;
    target.ivCarType = null;
    target.tvBottomBtn = null;

    // Each listener is an anonymous class holding the fragment, so detaching it stops the views
    // from keeping the fragment reachable.
    tvAppointmentTimeView.setOnClickListener(null);
    tvAppointmentTimeView = null;
    tvStartAddressView.setOnClickListener(null);
    tvStartAddressView = null;
    tvEndAddressView.setOnClickListener(null);
    tvEndAddressView = null;
    ivAboutUjView.setOnClickListener(null);
    ivAboutUjView = null;
    tvCarTypeView.setOnClickListener(null);
    tvCarTypeView = null;
    tvPriceView.setOnClickListener(null);
    tvPriceView = null;
    ivCarTypeView.setOnClickListener(null);
    ivCarTypeView = null;
    tvBottomBtnView.setOnClickListener(null);
    tvBottomBtnView = null;
    rlPersonView.setOnClickListener(null);
    rlPersonView = null;
  }
}
