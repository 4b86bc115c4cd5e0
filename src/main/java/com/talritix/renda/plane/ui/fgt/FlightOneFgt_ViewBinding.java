/*
 * Binds FlightOneFgt's view fields to views found in a source view and routes taps on every
 * clickable one to the fragment's single onClick(View). The constructor looks up each id, casts it
 * to the field's type and attaches a debouncing listener where a click handler is wanted. It also
 * keeps each clickable view in a field of its own so that unbind can detach the listener later.
 * unbind then clears every field it set on the fragment, detaches every listener, and refuses to
 * run a second time.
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

public class FlightOneFgt_ViewBinding implements Unbinder {
  /**
   * The fragment being filled in. unbind sets it to null, and that null is how a repeated unbind
   * is detected.
   */
  private FlightOneFgt target;

  /**
   * Each field of this kind holds one view that received a click listener, so unbind can remove
   * that listener later. This one holds the iv_exchange view set at the assignment below.
   */
  private View view2131821459;

  private View view2131821785;

  private View view2131821800;

  private View view2131821038;

  private View view2131821468;

  private View view2131821786;

  private View view2131821464;

  private View view2131821783;

  private View view2131821781;

  private View view2131821458;

  private View view2131821460;

  private View view2131821794;

  private View view2131821789;

  private View view2131821792;

  private View view2131821801;

  private View view2131821791;

  private View view2131821865;

  /**
   * Must run on the UI thread. Every lookup is a required one: a missing id or a view of the wrong
   * class throws, and the quoted field description is used to name the culprit in the message.
   * Views with click handlers are looked up as plain View first, then cast into the fragment
   * field, so the same object can also be kept for unbind.
   */
  @UiThread
  public FlightOneFgt_ViewBinding(final FlightOneFgt target, View source) {
    this.target = target;

    // Reused for each clickable lookup. It is reassigned before each use, so the value stored into
    // a view field is always the view just found.
    View view;
    target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
    target.tvStartAddress2 = Utils.findRequiredViewAsType(source, R.id.tv_start_address_2, "field 'tvStartAddress2'", TextView.class);
    target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
    target.tvEndAddress2 = Utils.findRequiredViewAsType(source, R.id.tv_end_address_2, "field 'tvEndAddress2'", TextView.class);
    // findRequiredView followed by castView, instead of one typed lookup, because the untyped
    // reference is also needed to attach the listener and to store in view2131821459.
    view = Utils.findRequiredView(source, R.id.iv_exchange, "field 'ivExchange' and method 'onClick'");
    target.ivExchange = Utils.castView(view, R.id.iv_exchange, "field 'ivExchange'", ImageView.class);
    view2131821459 = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap does
    // not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same target.onClick, so the fragment must
        // tell the sources apart by view id.
        target.onClick(p0);
      }
    });
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shipping_space, "field 'tvShippingSpace' and method 'onClick'");
    target.tvShippingSpace = Utils.castView(view, R.id.tv_shipping_space, "field 'tvShippingSpace'", TextView.class);
    view2131821785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shipping_space_2, "field 'tvShippingSpace2' and method 'onClick'");
    target.tvShippingSpace2 = Utils.castView(view, R.id.tv_shipping_space_2, "field 'tvShippingSpace2'", TextView.class);
    view2131821800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_one, "field 'tvOne' and method 'onClick'");
    target.tvOne = Utils.castView(view, R.id.tv_one, "field 'tvOne'", TextView.class);
    view2131821038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_two, "field 'tvTwo' and method 'onClick'");
    target.tvTwo = Utils.castView(view, R.id.tv_two, "field 'tvTwo'", TextView.class);
    view2131821468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_three, "field 'tvThree' and method 'onClick'");
    target.tvThree = Utils.castView(view, R.id.tv_three, "field 'tvThree'", TextView.class);
    view2131821786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_query, "field 'tvQuery' and method 'onClick'");
    target.tvQuery = Utils.castView(view, R.id.tv_query, "field 'tvQuery'", TextView.class);
    view2131821464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The radio buttons are bound as fields only. Nothing here attaches a listener to them, so any
    // checked-state handling must be set up by the fragment.
    target.rbtLeft = Utils.findRequiredViewAsType(source, R.id.rbt_left, "field 'rbtLeft'", RadioButton.class);
    target.rbtRight = Utils.findRequiredViewAsType(source, R.id.rbt_right, "field 'rbtRight'", RadioButton.class);
    target.tvStartWeek = Utils.findRequiredViewAsType(source, R.id.tv_start_week, "field 'tvStartWeek'", TextView.class);
    target.tvEndWeek = Utils.findRequiredViewAsType(source, R.id.tv_end_week, "field 'tvEndWeek'", TextView.class);
    // endDate is typed as a plain View in the fragment, so the found view is assigned directly,
    // with no cast.
    view = Utils.findRequiredView(source, R.id.ll_end_date, "field 'endDate' and method 'onClick'");
    target.endDate = view;
    view2131821783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_start_date, "field 'llStartDate' and method 'onClick'");
    target.llStartDate = Utils.castView(view, R.id.ll_start_date, "field 'llStartDate'", LinearLayout.class);
    view2131821781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'onClick'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", RelativeLayout.class);
    view2131821458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'onClick'");
    target.rlRight = Utils.castView(view, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    view2131821460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivExpand and lyExpand are bound without listeners. Taps for the expandable section come from
    // ly_expand_title, which is wired near the end of this constructor.
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.tvStartWeek2 = Utils.findRequiredViewAsType(source, R.id.tv_start_week_2, "field 'tvStartWeek2'", TextView.class);
    target.tvStartTime2 = Utils.findRequiredViewAsType(source, R.id.tv_start_time_2, "field 'tvStartTime2'", TextView.class);
    target.tvEndWeek2 = Utils.findRequiredViewAsType(source, R.id.tv_end_week_2, "field 'tvEndWeek2'", TextView.class);
    // endDate2 is bound but gets no click listener, so, unlike ll_end_date, it has no view field
    // for unbind to clean up.
    target.endDate2 = Utils.findRequiredView(source, R.id.ll_end_date_2, "field 'endDate2'");
    view = Utils.findRequiredView(source, R.id.ll_start_date_2, "field 'llStartDate2' and method 'onClick'");
    target.llStartDate2 = Utils.castView(view, R.id.ll_start_date_2, "field 'llStartDate2'", LinearLayout.class);
    view2131821794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_left_2, "field 'rlLeft2' and method 'onClick'");
    target.rlLeft2 = Utils.castView(view, R.id.rl_left_2, "field 'rlLeft2'", RelativeLayout.class);
    view2131821789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_right_2, "field 'rlRight2' and method 'onClick'");
    target.rlRight2 = Utils.castView(view, R.id.rl_right_2, "field 'rlRight2'", RelativeLayout.class);
    view2131821792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lyExpand = Utils.findRequiredViewAsType(source, R.id.ly_expand, "field 'lyExpand'", LinearLayout.class);
    target.hot = Utils.findRequiredViewAsType(source, R.id.hot, "field 'hot'", LinearLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'pager'", AutoHeightViewPager.class);
    target.rgDot = Utils.findRequiredViewAsType(source, R.id.rg_dot, "field 'rgDot'", RadioGroup.class);
    // The fragment field named divider takes the view whose id is tv_query_top. Any change to
    // either name has to keep this pairing.
    target.divider = Utils.findRequiredView(source, R.id.tv_query_top, "field 'divider'");
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'llBottom'", LinearLayout.class);
    // tv_query_2, iv_exchange_2 and ly_expand_title only get click routing. The fragment holds no
    // field for them, and they are reachable only through the view fields here.
    view = Utils.findRequiredView(source, R.id.tv_query_2, "method 'onClick'");
    view2131821801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_exchange_2, "method 'onClick'");
    view2131821791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_expand_title, "method 'onClick'");
    view2131821865 = view;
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
    FlightOneFgt target = this.target;
    // A second call fails loudly instead of silently dereferencing views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is cleared before the fields. That way a failure partway through
    // still marks the binding as used.
    this.target = null;

    // Nulling the fragment's fields lets the destroyed view tree be collected while the fragment
    // instance itself lives on.
    target.tvStartAddress = null;
    target.tvStartAddress2 = null;
    target.tvEndAddress = null;
    target.tvEndAddress2 = null;
    target.ivExchange = null;
    target.tvStartTime = null;
    target.tvShippingSpace = null;
    target.tvShippingSpace2 = null;
    target.tvEndTime = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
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
    target.tvStartWeek2 = null;
    target.tvStartTime2 = null;
    target.tvEndWeek2 = null;
    target.endDate2 = null;
    target.llStartDate2 = null;
    target.rlLeft2 = null;
    target.rlRight2 = null;
    target.lyExpand = null;
    target.hot = null;
    target.pager = null;
    target.rgDot = null;
    target.divider = null;
    target.llBottom = null;

    // Each listener is an anonymous class that captures target. Setting it to null on the view,
    // then dropping the view reference, breaks both links between the view tree and the fragment.
    view2131821459.setOnClickListener(null);
    view2131821459 = null;
    view2131821785.setOnClickListener(null);
    view2131821785 = null;
    view2131821800.setOnClickListener(null);
    view2131821800 = null;
    view2131821038.setOnClickListener(null);
    view2131821038 = null;
    view2131821468.setOnClickListener(null);
    view2131821468 = null;
    view2131821786.setOnClickListener(null);
    view2131821786 = null;
    view2131821464.setOnClickListener(null);
    view2131821464 = null;
    view2131821783.setOnClickListener(null);
    view2131821783 = null;
    view2131821781.setOnClickListener(null);
    view2131821781 = null;
    view2131821458.setOnClickListener(null);
    view2131821458 = null;
    view2131821460.setOnClickListener(null);
    view2131821460 = null;
    view2131821794.setOnClickListener(null);
    view2131821794 = null;
    view2131821789.setOnClickListener(null);
    view2131821789 = null;
    view2131821792.setOnClickListener(null);
    view2131821792 = null;
    view2131821801.setOnClickListener(null);
    view2131821801 = null;
    view2131821791.setOnClickListener(null);
    view2131821791 = null;
    view2131821865.setOnClickListener(null);
    view2131821865 = null;
  }
}
