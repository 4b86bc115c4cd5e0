/*
 * Binds the views of a TravelStandardActivity layout to the activity's fields and sends their
 * events back to it. Four radio buttons forward check changes to target.onCheckedChanged. Eight
 * text views forward clicks to target.onClick through a DebouncingOnClickListener. The other four
 * views are only looked up and cast. The binding keeps the target and every view that got a
 * listener, so that unbind can null the activity's fields and detach each listener; a second
 * unbind throws.
 */
package com.talritix.renda.travel.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cc.lenovo.mylibray.view.SwitchToggleButton;
import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.MultipleStatusView;

public class TravelStandardActivity_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and nulled by unbind; a null value is how unbind detects that the
   * bindings were already cleared.
   */
  private TravelStandardActivity target;

  /**
   * Each of these fields keeps the exact view that received a listener, separately from the
   * activity's own field, so unbind can still reach the view after the activity's fields are
   * nulled.
   */
  private View rdn1Listened;
  private View rdn2Listened;
  private View rdn3Listened;
  private View rdn4Listened;
  private View tvCabinListened;
  private View tvHotelPriceListened;
  private View tvHotelLevelListened;
  private View tvTrainNormalListened;
  private View tvTrainHightListened;
  private View tvSaveListened;
  private View tvAirYiwaiListened;
  private View tvAirYanwuListened;

  @UiThread
  public TravelStandardActivity_ViewBinding(TravelStandardActivity target) {
    // Searches the whole window from its decor view, so the activity's content view must already
    // be set or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelStandardActivity_ViewBinding(final TravelStandardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException when the ID is absent; the description
    // string only feeds that error message.
    view = Utils.findRequiredView(source, R.id.rdn_1, "field 'rdn1' and method 'onCheckedChanged'");
    // castView throws if the found view is not a RadioButton, so a layout change to another widget
    // type fails here rather than later.
    target.rdn1 = Utils.castView(view, R.id.rdn_1, "field 'rdn1'", RadioButton.class);
    rdn1Listened = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // All four radio buttons share one handler, so the activity must tell them apart by the
        // buttonView it receives.
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rdn_2, "field 'rdn2' and method 'onCheckedChanged'");
    target.rdn2 = Utils.castView(view, R.id.rdn_2, "field 'rdn2'", RadioButton.class);
    rdn2Listened = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rdn_3, "field 'rdn3' and method 'onCheckedChanged'");
    target.rdn3 = Utils.castView(view, R.id.rdn_3, "field 'rdn3'", RadioButton.class);
    rdn3Listened = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rdn_4, "field 'rdn4' and method 'onCheckedChanged'");
    target.rdn4 = Utils.castView(view, R.id.rdn_4, "field 'rdn4'", RadioButton.class);
    rdn4Listened = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    // The group itself gets no listener; selection changes reach the activity only through the
    // individual buttons' check callbacks.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_cabin, "field 'tvCabin' and method 'onClick'");
    target.tvCabin = Utils.castView(view, R.id.tv_cabin, "field 'tvCabin'", TextView.class);
    tvCabinListened = view;
    // Butter Knife's debouncer drops a click that arrives before the previous accepted click's
    // re-enable has run on the main thread, and this applies across all views using it, so two
    // fast taps on different views deliver only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All eight clickable views share this single method, so the activity has to dispatch on
        // the clicked view it is given.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hotel_price, "field 'tvHotelPrice' and method 'onClick'");
    target.tvHotelPrice = Utils.castView(view, R.id.tv_hotel_price, "field 'tvHotelPrice'", TextView.class);
    tvHotelPriceListened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hotel_level, "field 'tvHotelLevel' and method 'onClick'");
    target.tvHotelLevel = Utils.castView(view, R.id.tv_hotel_level, "field 'tvHotelLevel'", TextView.class);
    tvHotelLevelListened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_train_normal, "field 'tvTrainNormal' and method 'onClick'");
    target.tvTrainNormal = Utils.castView(view, R.id.tv_train_normal, "field 'tvTrainNormal'", TextView.class);
    tvTrainNormalListened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_train_hight, "field 'tvTrainHight' and method 'onClick'");
    target.tvTrainHight = Utils.castView(view, R.id.tv_train_hight, "field 'tvTrainHight'", TextView.class);
    tvTrainHightListened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveListened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Bound without listeners, so any behaviour of these two views is set up by the activity
    // itself.
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", ScrollView.class);
    target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
    view = Utils.findRequiredView(source, R.id.tv_air_yiwai, "field 'tvAirYiwai' and method 'onClick'");
    target.tvAirYiwai = Utils.castView(view, R.id.tv_air_yiwai, "field 'tvAirYiwai'", TextView.class);
    tvAirYiwaiListened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_air_yanwu, "field 'tvAirYanwu' and method 'onClick'");
    target.tvAirYanwu = Utils.castView(view, R.id.tv_air_yanwu, "field 'tvAirYanwu'", TextView.class);
    tvAirYanwuListened = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The switch gets no listener from this binding; any toggle handling has to be registered by
    // the activity.
    target.tvSwitch = Utils.findRequiredViewAsType(source, R.id.tv_switch, "field 'tvSwitch'", SwitchToggleButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelStandardActivity target = this.target;
    // Guards against a double unbind, which would otherwise fail on the nulled listened fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so even if a later step throws, the binding already counts as
    // released.
    this.target = null;

    // After this point, activity code that touches these fields gets a NullPointerException, so
    // unbind belongs at the end of the activity's life.
    target.rdn1 = null;
    target.rdn2 = null;
    target.rdn3 = null;
    target.rdn4 = null;
    target.radioGroup = null;
    target.tvCabin = null;
    target.tvHotelPrice = null;
    target.tvHotelLevel = null;
    target.tvTrainNormal = null;
    target.tvTrainHight = null;
    target.tvSave = null;
    target.contentView = null;
    target.multiplestatusview = null;
    target.tvAirYiwai = null;
    target.tvAirYanwu = null;
    target.tvSwitch = null;

    ((CompoundButton) rdn1Listened).setOnCheckedChangeListener(null);
    rdn1Listened = null;
    ((CompoundButton) rdn2Listened).setOnCheckedChangeListener(null);
    rdn2Listened = null;
    ((CompoundButton) rdn3Listened).setOnCheckedChangeListener(null);
    rdn3Listened = null;
    ((CompoundButton) rdn4Listened).setOnCheckedChangeListener(null);
    rdn4Listened = null;
    tvCabinListened.setOnClickListener(null);
    tvCabinListened = null;
    tvHotelPriceListened.setOnClickListener(null);
    tvHotelPriceListened = null;
    tvHotelLevelListened.setOnClickListener(null);
    tvHotelLevelListened = null;
    tvTrainNormalListened.setOnClickListener(null);
    tvTrainNormalListened = null;
    tvTrainHightListened.setOnClickListener(null);
    tvTrainHightListened = null;
    tvSaveListened.setOnClickListener(null);
    tvSaveListened = null;
    tvAirYiwaiListened.setOnClickListener(null);
    tvAirYiwaiListened = null;
    tvAirYanwuListened.setOnClickListener(null);
    tvAirYanwuListened = null;
  }
}
