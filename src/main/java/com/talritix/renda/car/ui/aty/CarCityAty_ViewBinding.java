/*
 * Binds CarCityAty's annotated view fields from a root view and routes taps on the city label and
 * the locate icon to its single onClick, which tells them apart by id. unbind undoes every
 * binding.
 */
package com.talritix.renda.car.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.MultipleStatusView;
import com.talritix.renda.ui.custumview.sortlist.SideBar;

/**
 * Keeps the target and the two clickable views so that unbind can detach their listeners later.
 */
public class CarCityAty_ViewBinding implements Unbinder {
  private CarCityAty target;

  private View view2131820825;

  private View view2131820902;

  @UiThread
  public CarCityAty_ViewBinding(CarCityAty target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when binding runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarCityAty_ViewBinding(final CarCityAty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when an id is missing or holds the wrong view type, so a
    // layout that lacks one of these views fails as soon as binding runs.
    target.sortListView = Utils.findRequiredViewAsType(source, R.id.sortlist, "field 'sortListView'", ListView.class);
    target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
    target.slideBar = Utils.findRequiredViewAsType(source, R.id.slide_bar, "field 'slideBar'", SideBar.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multipleStatusView'", MultipleStatusView.class);
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onClick'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    view2131820825 = view;
    // DebouncingOnClickListener ignores repeated taps that land before it re-enables itself, so a
    // quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_do_location, "field 'ivDoLocation' and method 'onClick'");
    target.ivDoLocation = Utils.castView(view, R.id.iv_do_location, "field 'ivDoLocation'", ImageView.class);
    view2131820902 = view;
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
    CarCityAty target = this.target;
    // The target is cleared first, so a second call to unbind throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sortListView = null;
    target.dialog = null;
    target.slideBar = null;
    target.multipleStatusView = null;
    target.tvCity = null;
    target.ivDoLocation = null;

    // Clears the listeners so the views no longer reference the activity.
    view2131820825.setOnClickListener(null);
    view2131820825 = null;
    view2131820902.setOnClickListener(null);
    view2131820902 = null;
  }
}
