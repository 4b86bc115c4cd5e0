/*
 * Connects TrainInfoAty to its layout. It looks up each bound view by id inside a source view and
 * stores it in the activity's fields. Clicks on the back button and the station-info row both go
 * to the activity's onClick, wrapped in DebouncingOnClickListener. unbind reverses all of this and
 * may be called only once.
 */
package com.talritix.renda.train.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.renda.R;

public class TrainInfoAty_ViewBinding implements Unbinder {
  private TrainInfoAty target;

  private View view2131820867;

  private View view2131821447;

  @UiThread
  public TrainInfoAty_ViewBinding(TrainInfoAty target) {
    // Uses the window's decor view as the source, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainInfoAty_ViewBinding(final TrainInfoAty target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when the id cannot be found or
    // has the wrong type.
    target.tvFromCity = Utils.findRequiredViewAsType(source, R.id.tv_from_city, "field 'tvFromCity'", TextView.class);
    target.tvFromTime = Utils.findRequiredViewAsType(source, R.id.tv_from_time, "field 'tvFromTime'", TextView.class);
    target.tvFromDate = Utils.findRequiredViewAsType(source, R.id.tv_from_date, "field 'tvFromDate'", TextView.class);
    target.tvTrainNumber = Utils.findRequiredViewAsType(source, R.id.tv_train_number, "field 'tvTrainNumber'", TextView.class);
    target.tvTrainTime = Utils.findRequiredViewAsType(source, R.id.tv_train_time, "field 'tvTrainTime'", TextView.class);
    target.tvToCity = Utils.findRequiredViewAsType(source, R.id.tv_to_city, "field 'tvToCity'", TextView.class);
    target.tvToTime = Utils.findRequiredViewAsType(source, R.id.tv_to_time, "field 'tvToTime'", TextView.class);
    target.tvToDate = Utils.findRequiredViewAsType(source, R.id.tv_to_date, "field 'tvToDate'", TextView.class);
    target.tvTitleTop = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tvTitleTop'", TextView.class);
    target.lySeatKind = Utils.findRequiredViewAsType(source, R.id.ly_seat_kind, "field 'lySeatKind'", LinearLayout.class);
    // lySleepTip is declared as a plain View, so it is looked up without a type cast.
    target.lySleepTip = Utils.findRequiredView(source, R.id.ly_sleep_tip, "field 'lySleepTip'");
    target.tvSleepTip = Utils.findRequiredViewAsType(source, R.id.tv_sleep_tip, "field 'tvSleepTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    // The clickable views are kept in these fields only so that unbind can remove their listeners
    // later.
    view2131820867 = view;
    // DebouncingOnClickListener ignores a click that comes right after another one, which guards
    // against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_station_info, "method 'onClick'");
    view2131821447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainInfoAty target = this.target;
    // A second call to unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFromCity = null;
    target.tvFromTime = null;
    target.tvFromDate = null;
    target.tvTrainNumber = null;
    target.tvTrainTime = null;
    target.tvToCity = null;
    target.tvToTime = null;
    target.tvToDate = null;
    target.tvTitleTop = null;
    target.lySeatKind = null;
    target.lySleepTip = null;
    target.tvSleepTip = null;

    // Removing the listeners drops their references to the activity along with the views.
    view2131820867.setOnClickListener(null);
    view2131820867 = null;
    view2131821447.setOnClickListener(null);
    view2131821447 = null;
  }
}
