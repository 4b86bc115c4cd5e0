/*
 * Connects the hotel query screen's views to the fields of a HotelQueryAty and routes taps on some
 * of them to that activity's single onClick method. The constructor finds each view by id under a
 * source view, casts it to the field's type and stores it on the target. Eleven of these views
 * also get a debounced click listener that forwards to target.onClick, and each of those views is
 * also kept in a private field here. unbind reverses the work: it drops the target, nulls every
 * bound field on it, then removes and forgets the eleven listeners. Binding needs the layout to be
 * in place, and unbind may run only once per binding.
 */
package com.talritix.renda.hotel.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import com.talritix.renda.ui.custumview.AutoHeightViewPager;
import com.talritix.renda.ui.custumview.MultipleStatusView;

public class HotelQueryAty_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, and a null here is how a second
   * unbind is detected.
   */
  private HotelQueryAty target;

  /**
   * Kept only so unbind can detach the click listener after the matching field on the target has
   * already been nulled; the same holds for the other view fields below.
   */
  private View viewTvCity;

  private View viewLyCheckInTime;

  private View viewLyLeaveTime;

  private View viewEdtKeyword;

  private View viewIvClose;

  private View viewIvTitleLeft;

  private View viewHotelTvMyLocation;

  private View viewLayoutHotelStart;

  private View viewTvQuery;

  private View viewHotelQueryIvMap;

  private View viewIvExpand;

  @UiThread
  public HotelQueryAty_ViewBinding(HotelQueryAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelQueryAty_ViewBinding(final HotelQueryAty target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is fetched once as a plain View and then
    // cast. The same instance ends up in the field, in viewTvCity and as the owner of the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onClick'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    viewTvCity = view;
    // DebouncingOnClickListener drops a click that arrives before clicks are re-enabled after the
    // previous one, so a fast double tap reaches onClick once. Every click target calls the same
    // target.onClick and passes in the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views use findRequiredViewAsType, which finds and casts in one call; no extra
    // reference is kept because there is no listener to remove later.
    target.tvCheckInTime = Utils.findRequiredViewAsType(source, R.id.tv_check_in_time, "field 'tvCheckInTime'", TextView.class);
    target.tvCheckInWeek = Utils.findRequiredViewAsType(source, R.id.tv_check_in_week, "field 'tvCheckInWeek'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_check_in_time, "field 'lyCheckInTime' and method 'onClick'");
    target.lyCheckInTime = Utils.castView(view, R.id.ly_check_in_time, "field 'lyCheckInTime'", LinearLayout.class);
    viewLyCheckInTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLeaveTime = Utils.findRequiredViewAsType(source, R.id.tv_leave_time, "field 'tvLeaveTime'", TextView.class);
    target.tvLeaveWeek = Utils.findRequiredViewAsType(source, R.id.tv_leave_week, "field 'tvLeaveWeek'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_leave_time, "field 'lyLeaveTime' and method 'onClick'");
    target.lyLeaveTime = Utils.castView(view, R.id.ly_leave_time, "field 'lyLeaveTime'", LinearLayout.class);
    viewLyLeaveTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_keyword, "field 'edtKeyword' and method 'onClick'");
    target.edtKeyword = Utils.castView(view, R.id.edt_keyword, "field 'edtKeyword'", TextView.class);
    viewEdtKeyword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The radio group and its two buttons are bound without any listener in this class.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.rdoChina = Utils.findRequiredViewAsType(source, R.id.rdo_china, "field 'rdoChina'", RadioButton.class);
    target.rdoItn = Utils.findRequiredViewAsType(source, R.id.rdo_itn, "field 'rdoItn'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    viewIvTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotel_tv_my_location, "field 'hotelTvMyLocation' and method 'onClick'");
    target.hotelTvMyLocation = Utils.castView(view, R.id.hotel_tv_my_location, "field 'hotelTvMyLocation'", TextView.class);
    viewHotelTvMyLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_hotel_start, "field 'layoutHotelStart' and method 'onClick'");
    target.layoutHotelStart = Utils.castView(view, R.id.layout_hotel_start, "field 'layoutHotelStart'", LinearLayout.class);
    viewLayoutHotelStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_query, "field 'tvQuery' and method 'onClick'");
    target.tvQuery = Utils.castView(view, R.id.tv_query, "field 'tvQuery'", TextView.class);
    viewTvQuery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_sprice = Utils.findRequiredViewAsType(source, R.id.tv_sprice, "field 'tv_sprice'", TextView.class);
    target.hotelIndexLine = Utils.findRequiredViewAsType(source, R.id.hotel_index_line, "field 'hotelIndexLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hotel_query_iv_map, "field 'hotelQueryIvMap' and method 'onClick'");
    target.hotelQueryIvMap = Utils.castView(view, R.id.hotel_query_iv_map, "field 'hotelQueryIvMap'", ImageView.class);
    viewHotelQueryIvMap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.hotelIvLevel = Utils.findRequiredViewAsType(source, R.id.hotel_iv_level, "field 'hotelIvLevel'", ImageView.class);
    target.layoutBg = Utils.findRequiredViewAsType(source, R.id.layout_bg, "field 'layoutBg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_expand, "field 'ivExpand' and method 'onClick'");
    target.ivExpand = Utils.castView(view, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    viewIvExpand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The element with this id must be an AutoHeightViewPager or a subclass, or castView throws.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", AutoHeightViewPager.class);
    target.rgDot = Utils.findRequiredViewAsType(source, R.id.rg_dot, "field 'rgDot'", RadioGroup.class);
    target.lyExpand = Utils.findRequiredViewAsType(source, R.id.ly_expand, "field 'lyExpand'", LinearLayout.class);
    target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
    target.tvExpandTitle = Utils.findRequiredViewAsType(source, R.id.tv_expand_title, "field 'tvExpandTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and clearing this.target before anything else makes a second
    // call throw "Bindings already cleared." instead of touching the views again.
    HotelQueryAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the activity holds no bound views; code that reads these fields later gets
    // null.
    target.tvCity = null;
    target.tvCheckInTime = null;
    target.tvCheckInWeek = null;
    target.lyCheckInTime = null;
    target.tvLeaveTime = null;
    target.tvLeaveWeek = null;
    target.lyLeaveTime = null;
    target.edtKeyword = null;
    target.ivClose = null;
    target.radioGroup = null;
    target.rdoChina = null;
    target.rdoItn = null;
    target.ivTitleLeft = null;
    target.hotelTvMyLocation = null;
    target.layoutHotelStart = null;
    target.tvQuery = null;
    target.tv_sprice = null;
    target.hotelIndexLine = null;
    target.hotelQueryIvMap = null;
    target.hotelIvLevel = null;
    target.layoutBg = null;
    target.ivExpand = null;
    target.viewpager = null;
    target.rgDot = null;
    target.lyExpand = null;
    target.multiplestatusview = null;
    target.tvExpandTitle = null;

    // Listeners are removed through the kept view references, because the target's fields are
    // already null by now. Each anonymous listener holds the target, so a listener left attached
    // would keep the activity reachable from its view.
    viewTvCity.setOnClickListener(null);
    viewTvCity = null;
    viewLyCheckInTime.setOnClickListener(null);
    viewLyCheckInTime = null;
    viewLyLeaveTime.setOnClickListener(null);
    viewLyLeaveTime = null;
    viewEdtKeyword.setOnClickListener(null);
    viewEdtKeyword = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewIvTitleLeft.setOnClickListener(null);
    viewIvTitleLeft = null;
    viewHotelTvMyLocation.setOnClickListener(null);
    viewHotelTvMyLocation = null;
    viewLayoutHotelStart.setOnClickListener(null);
    viewLayoutHotelStart = null;
    viewTvQuery.setOnClickListener(null);
    viewTvQuery = null;
    viewHotelQueryIvMap.setOnClickListener(null);
    viewHotelQueryIvMap = null;
    viewIvExpand.setOnClickListener(null);
    viewIvExpand = null;
  }
}
