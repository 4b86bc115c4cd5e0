/*
 * Connects a TourAtAty's view fields to views under a root view and sends clicks on five views to
 * its onClick(View). Those five are next, start time, end time, call me and back, the same ids
 * that method's @OnClick lists. Clickable views are also kept privately so unbind can remove their
 * listeners. unbind clears everything and may run only once, and both steps belong on the UI
 * thread. tvTel is bound here without a listener; TourAtAty gives it its own in onCreate.
 */
package com.talritix.renda.others.tourism.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cc.lenovo.mylibray.view.ClearEditText;
import com.talritix.renda.R;

public class TourAtAty_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which makes a second unbind throw.
   */
  private TourAtAty target;

  /**
   * Kept only so unbind can detach the listeners. The back view has no activity field, so
   * backClickView is its only reference.
   */
  private View nextClickView;

  private View startTimeClickView;

  private View endTimeClickView;

  private View callMeClickView;

  private View backClickView;

  @UiThread
  public TourAtAty_ViewBinding(TourAtAty target) {
    // Searches from the window's decor view, so any view in the activity window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TourAtAty_ViewBinding(final TourAtAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView throw, naming the quoted field, when the id is missing or the
    // view has the wrong type, so layout mismatches fail at bind time.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    nextClickView = view;
    // Clicks are debounced, so a rapid double tap on any of these views calls onClick only once
    // before the main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are found and cast in one step.
    target.cedtStartAddress = Utils.findRequiredViewAsType(source, R.id.cedt_start_address, "field 'cedtStartAddress'", ClearEditText.class);
    target.cedtEndAddress = Utils.findRequiredViewAsType(source, R.id.cedt_end_address, "field 'cedtEndAddress'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    startTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.cedtPriceMin = Utils.findRequiredViewAsType(source, R.id.cedt_price_min, "field 'cedtPriceMin'", ClearEditText.class);
    target.cedtPriceMax = Utils.findRequiredViewAsType(source, R.id.cedt_price_max, "field 'cedtPriceMax'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_call_me, "field 'tvCallMe' and method 'onClick'");
    target.tvCallMe = Utils.castView(view, R.id.tv_call_me, "field 'tvCallMe'", TextView.class);
    callMeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    // Back has a listener but no field, so only backClickView holds it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backClickView = view;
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
    TourAtAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields read null, so code running after unbind must not
    // touch them.
    target.tvNext = null;
    target.cedtStartAddress = null;
    target.cedtEndAddress = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvTimeNumber = null;
    target.cedtBigPerson = null;
    target.cedtSmallPerson = null;
    target.tvPrice = null;
    target.cedtPriceMin = null;
    target.cedtPriceMax = null;
    target.tvCallMe = null;
    target.tvTel = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners.
    nextClickView.setOnClickListener(null);
    nextClickView = null;
    startTimeClickView.setOnClickListener(null);
    startTimeClickView = null;
    endTimeClickView.setOnClickListener(null);
    endTimeClickView = null;
    callMeClickView.setOnClickListener(null);
    callMeClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
