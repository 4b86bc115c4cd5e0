/*
 * Connects a FlightTwoFgt to its layout by looking up twenty-one views by id, storing each one in
 * a fragment field, and wiring ten clickable views to the fragment's single onClick. Lookups run
 * in the constructor's order. A missing or wrongly typed view throws at that point and leaves the
 * fields already set in place. The private View fields hold the ten clickable views, including the
 * expand title that has no fragment field, so unbind can remove their listeners after nulling the
 * fragment's fields. unbind may run once; after that the cleared target makes further calls throw.
 */
package com.talritix.renda.plane.ui.fgt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import com.talritix.renda.ui.custumview.AutoHeightViewPager;

public class FlightTwoFgt_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind, which sets it to null and uses that null to detect a
   * repeated call.
   */
  private FlightTwoFgt target;

  /**
   * Kept apart from the fragment's fields so unbind still reaches each clickable view after those
   * fields are nulled.
   */
  private View ivExchangeView;
  private View tvShippingSpaceView;
  private View tvOneView;
  private View tvTwoView;
  private View tvQueryView;
  private View endDateView;
  private View llStartDateView;
  private View rlLeftView;
  private View rlRightView;
  private View lyExpandTitleView;

  @UiThread
  public FlightTwoFgt_ViewBinding(final FlightTwoFgt target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field when the id is absent or the view is not a
    // TextView.
    target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
    target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
    View view;
    // One lookup serves both the field and the click listener: the found view is cast for the
    // fragment and also kept in ivExchangeView.
    view = Utils.findRequiredView(source, R.id.iv_exchange, "field 'ivExchange' and method 'onClick'");
    target.ivExchange = Utils.castView(view, R.id.iv_exchange, "field 'ivExchange'", ImageView.class);
    ivExchangeView = view;
    // The debouncing listener drops taps that come too quickly after an accepted one, so a double
    // tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view hands itself to the same onClick, which receives the clicked view
        // as its argument.
        target.onClick(p0);
      }
    });
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shipping_space, "field 'tvShippingSpace' and method 'onClick'");
    target.tvShippingSpace = Utils.castView(view, R.id.tv_shipping_space, "field 'tvShippingSpace'", TextView.class);
    tvShippingSpaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_one, "field 'tvOne' and method 'onClick'");
    target.tvOne = Utils.castView(view, R.id.tv_one, "field 'tvOne'", TextView.class);
    tvOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_two, "field 'tvTwo' and method 'onClick'");
    target.tvTwo = Utils.castView(view, R.id.tv_two, "field 'tvTwo'", TextView.class);
    tvTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_query, "field 'tvQuery' and method 'onClick'");
    target.tvQuery = Utils.castView(view, R.id.tv_query, "field 'tvQuery'", TextView.class);
    tvQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two radio buttons are bound as plain fields here and get no click listener from this
    // class.
    target.rbtLeft = Utils.findRequiredViewAsType(source, R.id.rbt_left, "field 'rbtLeft'", RadioButton.class);
    target.rbtRight = Utils.findRequiredViewAsType(source, R.id.rbt_right, "field 'rbtRight'", RadioButton.class);
    target.tvStartWeek = Utils.findRequiredViewAsType(source, R.id.tv_start_week, "field 'tvStartWeek'", TextView.class);
    target.tvEndWeek = Utils.findRequiredViewAsType(source, R.id.tv_end_week, "field 'tvEndWeek'", TextView.class);
    // The ll_end_date view goes into endDate without a cast, so that field accepts any View.
    view = Utils.findRequiredView(source, R.id.ll_end_date, "field 'endDate' and method 'onClick'");
    target.endDate = view;
    endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_start_date, "field 'llStartDate' and method 'onClick'");
    target.llStartDate = Utils.castView(view, R.id.ll_start_date, "field 'llStartDate'", LinearLayout.class);
    llStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'onClick'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", RelativeLayout.class);
    rlLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'onClick'");
    target.rlRight = Utils.castView(view, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    rlRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four views are bound for the fragment to use but take no clicks here.
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.lyExpand = Utils.findRequiredViewAsType(source, R.id.ly_expand, "field 'lyExpand'", LinearLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'pager'", AutoHeightViewPager.class);
    target.rgDot = Utils.findRequiredViewAsType(source, R.id.rg_dot, "field 'rgDot'", RadioGroup.class);
    // ly_expand_title gets a listener only, with no fragment field, so lyExpandTitleView is the
    // only reference to it.
    view = Utils.findRequiredView(source, R.id.ly_expand_title, "method 'onClick'");
    lyExpandTitleView = view;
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
    // Copied to a local before the field is nulled so the fragment's fields can still be cleared
    // below.
    FlightTwoFgt target = this.target;
    // A second call throws here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, releasing the fragment's hold on the view
    // hierarchy.
    target.tvStartAddress = null;
    target.tvEndAddress = null;
    target.ivExchange = null;
    target.tvStartTime = null;
    target.tvShippingSpace = null;
    target.tvEndTime = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.tvQuery = null;
    target.rbtLeft = null;
    target.rbtRight = null;
    target.tvStartWeek = null;
    target.tvEndWeek = null;
    target.endDate = null;
    target.llStartDate = null;
    target.rlLeft = null;
    target.rlRight = null;
    target.ivExpand = null;
    target.lyExpand = null;
    target.pager = null;
    target.rgDot = null;

    // Each listener captures the fragment; clearing them removes the views' references back to it
    // before the stored views are dropped.
    ivExchangeView.setOnClickListener(null);
    ivExchangeView = null;
    tvShippingSpaceView.setOnClickListener(null);
    tvShippingSpaceView = null;
    tvOneView.setOnClickListener(null);
    tvOneView = null;
    tvTwoView.setOnClickListener(null);
    tvTwoView = null;
    tvQueryView.setOnClickListener(null);
    tvQueryView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    llStartDateView.setOnClickListener(null);
    llStartDateView = null;
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
    rlRightView.setOnClickListener(null);
    rlRightView = null;
    lyExpandTitleView.setOnClickListener(null);
    lyExpandTitleView = null;
  }
}
