/*
 * Binds HotelDateAty's view fields to their layout views and clears them again. The constructor
 * looks up each id under a root view and casts it to the field's type, and unbind sets every field
 * back to null. Only one unbind is allowed per binding.
 */
package com.talritix.renda.hotel.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.henry.calendarview.DayPickerView;
import com.talritix.renda.R;

public class HotelDateAty_ViewBinding implements Unbinder {
  private HotelDateAty target;

  @UiThread
  public HotelDateAty_ViewBinding(HotelDateAty target) {
    // Uses the activity's decor view as the search root, so every id in the window's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelDateAty_ViewBinding(HotelDateAty target, View source) {
    this.target = target;

    // Each lookup needs the id to be present with the expected class; the quoted field name
    // appears in the error raised when it is not.
    target.dayPickerView = Utils.findRequiredViewAsType(source, R.id.dpv_calendar, "field 'dayPickerView'", DayPickerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    target.tvLeftName = Utils.findRequiredViewAsType(source, R.id.tv_left_name, "field 'tvLeftName'", TextView.class);
    target.tvLeftTime = Utils.findRequiredViewAsType(source, R.id.tv_left_time, "field 'tvLeftTime'", TextView.class);
    target.tvRightName = Utils.findRequiredViewAsType(source, R.id.tv_right_name, "field 'tvRightName'", TextView.class);
    target.tvRightTime = Utils.findRequiredViewAsType(source, R.id.tv_right_time, "field 'tvRightTime'", TextView.class);
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", RelativeLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelDateAty target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the binding no longer holds the
    // activity after this call.
    this.target = null;

    target.dayPickerView = null;
    target.tvName = null;
    target.tvTime = null;
    target.llOne = null;
    target.tvLeftName = null;
    target.tvLeftTime = null;
    target.tvRightName = null;
    target.tvRightTime = null;
    target.llTwo = null;
    target.tvTips = null;
  }
}
