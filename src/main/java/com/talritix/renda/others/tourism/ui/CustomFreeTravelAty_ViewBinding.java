/*
 * Connects a CustomFreeTravelAty's view fields to views found under a root view, and sends clicks
 * on seven views to its single onClick(View). The constructor looks up each view by resource id,
 * casts it and stores it in the activity. For each clickable view it also keeps the view in a
 * private field, so unbind can later remove that view's listener. unbind undoes all of this and
 * may run only once per instance; a second call throws. Both steps belong on the UI thread, as the
 * annotations mark.
 */
package com.talritix.renda.others.tourism.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cc.lenovo.mylibray.view.ClearEditText;
import com.talritix.renda.R;

public class CustomFreeTravelAty_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private CustomFreeTravelAty target;

  /**
   * Views whose click listeners this instance installs. They are held so unbind can clear the
   * listeners, including the back, next and call-me views, which have no field in the activity.
   */
  private View startTimeClickView;

  private View endTimeClickView;

  private View lyFlightClickView;

  private View lyHotelClickView;

  private View backClickView;

  private View nextClickView;

  private View callMeClickView;

  @UiThread
  public CustomFreeTravelAty_ViewBinding(CustomFreeTravelAty target) {
    // Uses the window's decor view as the search root, so any view in the activity's whole window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomFreeTravelAty_ViewBinding(final CustomFreeTravelAty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the quoted field when the id is absent or
    // the view has another type. A layout missing any of these views therefore fails at bind time
    // rather than later.
    target.cedtStartAddress = Utils.findRequiredViewAsType(source, R.id.cedt_start_address, "field 'cedtStartAddress'", ClearEditText.class);
    target.cedtEndAddress = Utils.findRequiredViewAsType(source, R.id.cedt_end_address, "field 'cedtEndAddress'", ClearEditText.class);
    // Looked up untyped first because the same view is both cast into the field and given a click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    startTimeClickView = view;
    // The debouncing listener ignores clicks on any debounced view until its re-enable task runs
    // on the main thread, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click listener forwards to the same onClick, which must tell the views apart by
        // id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    endTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTimeNumber = Utils.findRequiredViewAsType(source, R.id.tv_time_number, "field 'tvTimeNumber'", TextView.class);
    target.cedtBigPerson = Utils.findRequiredViewAsType(source, R.id.cedt_big_person, "field 'cedtBigPerson'", ClearEditText.class);
    target.cedtSmallPerson = Utils.findRequiredViewAsType(source, R.id.cedt_small_person, "field 'cedtSmallPerson'", ClearEditText.class);
    target.tvChildCount = Utils.findRequiredViewAsType(source, R.id.tv_child_count, "field 'tvChildCount'", TextView.class);
    target.tvFlight = Utils.findRequiredViewAsType(source, R.id.tv_flight, "field 'tvFlight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_flight, "field 'lyFlight' and method 'onClick'");
    target.lyFlight = Utils.castView(view, R.id.ly_flight, "field 'lyFlight'", LinearLayout.class);
    lyFlightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHotel = Utils.findRequiredViewAsType(source, R.id.tv_hotel, "field 'tvHotel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_hotel, "field 'lyHotel' and method 'onClick'");
    target.lyHotel = Utils.castView(view, R.id.ly_hotel, "field 'lyHotel'", LinearLayout.class);
    lyHotelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.checkboxInsurance = Utils.findRequiredViewAsType(source, R.id.checkbox_insurance, "field 'checkboxInsurance'", CheckBox.class);
    target.checkboxEndorse = Utils.findRequiredViewAsType(source, R.id.checkbox_endorse, "field 'checkboxEndorse'", CheckBox.class);
    target.checkboxWifi = Utils.findRequiredViewAsType(source, R.id.checkbox_wifi, "field 'checkboxWifi'", CheckBox.class);
    target.checkboxPlane = Utils.findRequiredViewAsType(source, R.id.checkbox_plane, "field 'checkboxPlane'", CheckBox.class);
    target.checkboxPhoneCard = Utils.findRequiredViewAsType(source, R.id.checkbox_phone_card, "field 'checkboxPhoneCard'", CheckBox.class);
    target.checkboxTicket = Utils.findRequiredViewAsType(source, R.id.checkbox_ticket, "field 'checkboxTicket'", CheckBox.class);
    // Only a listener is bound here. The activity has no field for the back view, so backClickView
    // is the only reference to it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    nextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call_me, "method 'onClick'");
    callMeClickView = view;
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
    // The local copy lets the field be cleared first while the activity's fields are still reset
    // below.
    CustomFreeTravelAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the activity's references to the views, so the layout can be released;
    // reading these fields after unbind gives null.
    target.cedtStartAddress = null;
    target.cedtEndAddress = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvTimeNumber = null;
    target.cedtBigPerson = null;
    target.cedtSmallPerson = null;
    target.tvChildCount = null;
    target.tvFlight = null;
    target.lyFlight = null;
    target.tvHotel = null;
    target.lyHotel = null;
    target.checkboxInsurance = null;
    target.checkboxEndorse = null;
    target.checkboxWifi = null;
    target.checkboxPlane = null;
    target.checkboxPhoneCard = null;
    target.checkboxTicket = null;

    // Removing each listener breaks the link from the view back to the activity, which the
    // anonymous listeners hold through target.
    startTimeClickView.setOnClickListener(null);
    startTimeClickView = null;
    endTimeClickView.setOnClickListener(null);
    endTimeClickView = null;
    lyFlightClickView.setOnClickListener(null);
    lyFlightClickView = null;
    lyHotelClickView.setOnClickListener(null);
    lyHotelClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    nextClickView.setOnClickListener(null);
    nextClickView = null;
    callMeClickView.setOnClickListener(null);
    callMeClickView = null;
  }
}
