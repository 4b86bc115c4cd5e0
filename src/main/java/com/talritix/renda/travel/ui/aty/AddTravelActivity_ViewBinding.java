/*
 * Connects AddTravelActivity's annotated fields and its click handler to the views of its layout.
 * The constructor looks up each view by id, requiring that it exists and has the field's type. For
 * the eight clickable views it installs a debouncing listener that forwards to the activity's
 * onClick. Those eight views are also kept here so that unbind can detach their listeners. unbind
 * clears the activity's view fields and the listeners, and it may run only once, since a second
 * call throws.
 */
package com.talritix.renda.travel.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cc.lenovo.mylibray.view.SwitchToggleButton;
import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.MultipleStatusView;

public class AddTravelActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null in unbind, which is how a repeated call is
   * detected.
   */
  private AddTravelActivity target;

  /**
   * Views that received click listeners, kept so unbind can remove those listeners.
   */
  private View tvThemeView;
  private View tvPersonalView;
  private View tvStartDateView;
  private View tvEndDateView;
  private View ivAddPersonView;
  private View tvBillView;
  private View tvAddressView;
  private View tvNextView;

  @UiThread
  public AddTravelActivity_ViewBinding(AddTravelActivity target) {
    // Uses the window's decor view as the lookup root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTravelActivity_ViewBinding(final AddTravelActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is absent, and castView checks that
    // the view has the field's type.
    view = Utils.findRequiredView(source, R.id.tv_theme, "field 'tvTheme' and method 'onClick'");
    target.tvTheme = Utils.castView(view, R.id.tv_theme, "field 'tvTheme'", TextView.class);
    tvThemeView = view;
    // The debouncing listener drops further clicks until the main thread resets it, so a quick
    // double tap does not start a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_personal, "field 'tvPersonal' and method 'onClick'");
    target.tvPersonal = Utils.castView(view, R.id.tv_personal, "field 'tvPersonal'", TextView.class);
    tvPersonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are only looked up and cast.
    target.tvPersonalName = Utils.findRequiredViewAsType(source, R.id.tv_personal_name, "field 'tvPersonalName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onClick'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    tvStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onClick'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    tvEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_person, "field 'ivAddPerson' and method 'onClick'");
    target.ivAddPerson = Utils.castView(view, R.id.iv_add_person, "field 'ivAddPerson'", ImageView.class);
    ivAddPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.person_recycler, "field 'recyclerView'", RecyclerView.class);
    target.tvSwitch = Utils.findRequiredViewAsType(source, R.id.tv_switch, "field 'tvSwitch'", SwitchToggleButton.class);
    view = Utils.findRequiredView(source, R.id.tv_bill, "field 'tvBill' and method 'onClick'");
    target.tvBill = Utils.castView(view, R.id.tv_bill, "field 'tvBill'", TextView.class);
    tvBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onClick'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lyDistribution = Utils.findRequiredViewAsType(source, R.id.ly_distribution, "field 'lyDistribution'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTravelActivity target = this.target;
    // Throws on a second call, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the field references so the activity no longer holds the views.
    target.tvTheme = null;
    target.tvPersonal = null;
    target.tvPersonalName = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.ivAddPerson = null;
    target.recyclerView = null;
    target.tvSwitch = null;
    target.tvBill = null;
    target.tvAddress = null;
    target.lyDistribution = null;
    target.tvNext = null;
    target.multiplestatusview = null;

    // Removes listeners through the views stored here, because the activity's fields were cleared
    // just above.
    tvThemeView.setOnClickListener(null);
    tvThemeView = null;
    tvPersonalView.setOnClickListener(null);
    tvPersonalView = null;
    tvStartDateView.setOnClickListener(null);
    tvStartDateView = null;
    tvEndDateView.setOnClickListener(null);
    tvEndDateView = null;
    ivAddPersonView.setOnClickListener(null);
    ivAddPersonView = null;
    tvBillView.setOnClickListener(null);
    tvBillView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
