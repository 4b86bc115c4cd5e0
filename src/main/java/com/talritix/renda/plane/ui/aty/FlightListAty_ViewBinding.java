/*
 * Wires a FlightListAty to its layout. The constructor looks up twenty views into the activity's
 * fields and gives seven views a debounced click listener, and every one of those listeners
 * forwards to the activity's single onClick(View). The views that carry listeners are also kept in
 * this binding's own fields, because one of them, the back arrow, has no field on the activity.
 * unbind undoes both steps, and after it runs the activity's bound fields are null.
 */
package com.talritix.renda.plane.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.MultipleStatusView;

public class FlightListAty_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the binding as already cleared.
   */
  private FlightListAty target;

  /**
   * These views carry click listeners, so unbind keeps its own references to detach them after the
   * activity's fields have been nulled.
   */
  private View rdoDefaultView;

  private View rdoLevelView;

  private View rdoPriceView;

  private View calendarView;

  private View tvLastDayView;

  private View tvNextDayView;

  private View ivBackView;

  @UiThread
  public FlightListAty_ViewBinding(FlightListAty target) {
    // The search runs over the window's decor view, so setContentView must already have run, or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlightListAty_ViewBinding(final FlightListAty target, View source) {
    this.target = target;

    // Shared by every view that needs both a field and a listener: it is fetched once untyped,
    // then cast, so the type check and the listener act on the same instance.
    View view;
    // Each required lookup throws if the id is absent from the searched hierarchy, and the quoted
    // text names the field in that exception's message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lv_parent, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.rdo_default, "field 'rdoDefault' and method 'onClick'");
    // castView throws if the found view is not a RadioButton, and it reports both the field and
    // the id.
    target.rdoDefault = Utils.castView(view, R.id.rdo_default, "field 'rdoDefault'", RadioButton.class);
    rdoDefaultView = view;
    // DebouncingOnClickListener drops rapid repeated taps. Every listener calls the same onClick,
    // so the activity must tell the sources apart by the view it receives, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rdo_level, "field 'rdoLevel' and method 'onClick'");
    target.rdoLevel = Utils.castView(view, R.id.rdo_level, "field 'rdoLevel'", TextView.class);
    rdoLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rdo_price, "field 'rdoPrice' and method 'onClick'");
    target.rdoPrice = Utils.castView(view, R.id.rdo_price, "field 'rdoPrice'", RadioButton.class);
    rdoPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvStartStation = Utils.findRequiredViewAsType(source, R.id.tv_start_station, "field 'tvStartStation'", TextView.class);
    target.tvEndStation = Utils.findRequiredViewAsType(source, R.id.tv_end_station, "field 'tvEndStation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.calendar, "field 'calendar' and method 'onClick'");
    target.calendar = Utils.castView(view, R.id.calendar, "field 'calendar'", LinearLayout.class);
    calendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvOneTime = Utils.findRequiredViewAsType(source, R.id.tv_one_time, "field 'tvOneTime'", TextView.class);
    target.tvOneFlight = Utils.findRequiredViewAsType(source, R.id.tv_one_flight, "field 'tvOneFlight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_last_day, "field 'tvLastDay' and method 'onClick'");
    target.tvLastDay = Utils.castView(view, R.id.tv_last_day, "field 'tvLastDay'", TextView.class);
    tvLastDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_day, "field 'tvNextDay' and method 'onClick'");
    target.tvNextDay = Utils.castView(view, R.id.tv_next_day, "field 'tvNextDay'", TextView.class);
    tvNextDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    target.lyFilterTips = Utils.findRequiredViewAsType(source, R.id.ly_filter_tips, "field 'lyFilterTips'", LinearLayout.class);
    // bottom is fetched without a type check, so any View in the layout under that id is accepted.
    target.bottom = Utils.findRequiredView(source, R.id.bottom, "field 'bottom'");
    target.ivFlightOne = Utils.findRequiredViewAsType(source, R.id.iv_flight_one, "field 'ivFlightOne'", ImageView.class);
    // The back arrow gets a listener but no activity field, so ivBackView is this binding's only
    // reference to it and unbind depends on it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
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
    // Copying target and then nulling it makes a repeated unbind fail fast with
    // IllegalStateException.
    FlightListAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views, so the activity can outlive
    // its layout without holding on to it.
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.multiplestatusview = null;
    target.radioGroup = null;
    target.rdoDefault = null;
    target.rdoLevel = null;
    target.rdoPrice = null;
    target.tvStartStation = null;
    target.tvEndStation = null;
    target.calendar = null;
    target.tvDate = null;
    target.tvOne = null;
    target.tvOneTime = null;
    target.tvOneFlight = null;
    target.tvLastDay = null;
    target.tvNextDay = null;
    target.llOne = null;
    target.lyFilterTips = null;
    target.bottom = null;
    target.ivFlightOne = null;

    // Each listener captures the final target, so removing the listeners cuts the path from these
    // views back to the activity.
    rdoDefaultView.setOnClickListener(null);
    rdoDefaultView = null;
    rdoLevelView.setOnClickListener(null);
    rdoLevelView = null;
    rdoPriceView.setOnClickListener(null);
    rdoPriceView = null;
    calendarView.setOnClickListener(null);
    calendarView = null;
    tvLastDayView.setOnClickListener(null);
    tvLastDayView = null;
    tvNextDayView.setOnClickListener(null);
    tvNextDayView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
