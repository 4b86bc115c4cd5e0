/*
 * Wires the views of a TrainListAty screen into the activity's fields and sends clicks on seven of
 * them to its onClick. The constructor looks up each view by id below a root view, casts it to the
 * field's type and attaches a debounced listener where one is needed. unbind later clears those
 * fields and detaches the listeners. It must follow construction and run only once, since a second
 * call throws.
 */
package com.talritix.renda.train.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.MultipleStatusView;

public class TrainListAty_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; it is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private TrainListAty target;

  /**
   * The seven views that get click listeners, kept only so unbind can remove those same listeners
   * later.
   */
  private View lastDayView;
  private View calendarView;
  private View nextDayView;
  private View defaultView;
  private View timeView;
  private View priceView;
  private View levelView;

  @UiThread
  public TrainListAty_ViewBinding(TrainListAty target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainListAty_ViewBinding(final TrainListAty target, View source) {
    this.target = target;

    // A scratch reference, reused for every view that both fills a field and gets a listener, so
    // each id is looked up only once.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_last_day, "field 'tvLastDay' and method 'onClick'");
    target.tvLastDay = Utils.castView(view, R.id.tv_last_day, "field 'tvLastDay'", TextView.class);
    lastDayView = view;
    // Each listener passes on the clicked view itself, so the activity's single onClick can serve
    // all seven views. The debouncing base class drops a rapid repeat click instead of forwarding
    // it twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views that need no listener are found and cast in one typed call.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.calendar, "field 'calendar' and method 'onClick'");
    target.calendar = Utils.castView(view, R.id.calendar, "field 'calendar'", LinearLayout.class);
    calendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_day, "field 'tvNextDay' and method 'onClick'");
    target.tvNextDay = Utils.castView(view, R.id.tv_next_day, "field 'tvNextDay'", TextView.class);
    nextDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rdo_default, "field 'rdoDefault' and method 'onClick'");
    target.rdoDefault = Utils.castView(view, R.id.rdo_default, "field 'rdoDefault'", RadioButton.class);
    defaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rdo_time, "field 'rdoTime' and method 'onClick'");
    target.rdoTime = Utils.castView(view, R.id.rdo_time, "field 'rdoTime'", RadioButton.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rdo_price, "field 'rdoPrice' and method 'onClick'");
    target.rdoPrice = Utils.castView(view, R.id.rdo_price, "field 'rdoPrice'", RadioButton.class);
    priceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.rdo_level, "field 'rdoLevel' and method 'onClick'");
    target.rdoLevel = Utils.castView(view, R.id.rdo_level, "field 'rdoLevel'", TextView.class);
    levelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvFilterGone = Utils.findRequiredViewAsType(source, R.id.tv_filter_gone, "field 'tvFilterGone'", TextView.class);
    target.ivFilterTips = Utils.findRequiredViewAsType(source, R.id.iv_filter_tips, "field 'ivFilterTips'", ImageView.class);
    target.lyFilterTips = Utils.findRequiredViewAsType(source, R.id.ly_filter_tips, "field 'lyFilterTips'", LinearLayout.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", RelativeLayout.class);
    target.rlCalendar = Utils.findRequiredViewAsType(source, R.id.rl_calendar, "field 'rlCalendar'", RelativeLayout.class);
    // tvTip gets a plain View with no cast, so any view type at tv_tip binds.
    target.tvTip = Utils.findRequiredView(source, R.id.tv_tip, "field 'tvTip'");
    // The refresh layout is bound from id content_view, so the field name and the id differ.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local and nulls the field first; a second call then finds null and
    // throws before touching any field.
    TrainListAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every bound view so the activity holds no references to its old layout.
    target.tvLastDay = null;
    target.tvDate = null;
    target.calendar = null;
    target.tvNextDay = null;
    target.recyclerView = null;
    target.rdoDefault = null;
    target.rdoTime = null;
    target.rdoPrice = null;
    target.radioGroup = null;
    target.rdoLevel = null;
    target.tvFilterGone = null;
    target.ivFilterTips = null;
    target.lyFilterTips = null;
    target.bottom = null;
    target.rlCalendar = null;
    target.tvTip = null;
    target.swipeRefreshLayout = null;
    target.multiplestatusview = null;

    // Listeners are detached before their views are dropped. Each anonymous listener captures
    // target, so a view that outlives unbinding would otherwise keep the activity reachable.
    lastDayView.setOnClickListener(null);
    lastDayView = null;
    calendarView.setOnClickListener(null);
    calendarView = null;
    nextDayView.setOnClickListener(null);
    nextDayView = null;
    defaultView.setOnClickListener(null);
    defaultView = null;
    timeView.setOnClickListener(null);
    timeView = null;
    priceView.setOnClickListener(null);
    priceView = null;
    levelView.setOnClickListener(null);
    levelView = null;
  }
}
