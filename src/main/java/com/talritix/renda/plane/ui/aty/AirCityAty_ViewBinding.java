/*
 * Binds five views of the AirCityAty layout into the activity's fields and clears them again on
 * unbind; it attaches no click handlers.
 */
package com.talritix.renda.plane.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.MultipleStatusView;
import com.talritix.renda.ui.custumview.sortlist.SideBar;

public class AirCityAty_ViewBinding implements Unbinder {
  private AirCityAty target;

  @UiThread
  public AirCityAty_ViewBinding(AirCityAty target) {
    // Searches the activity's whole window, using its decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AirCityAty_ViewBinding(AirCityAty target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; mClearEditText is
    // bound as a plain TextView.
    target.mClearEditText = Utils.findRequiredViewAsType(source, R.id.filter_edit, "field 'mClearEditText'", TextView.class);
    target.slideBar = Utils.findRequiredViewAsType(source, R.id.slide_bar, "field 'slideBar'", SideBar.class);
    target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
    target.sortListView = Utils.findRequiredViewAsType(source, R.id.sortlist, "field 'sortListView'", ListView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AirCityAty target = this.target;
    // unbind runs once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the activity release its views after unbinding.
    target.mClearEditText = null;
    target.slideBar = null;
    target.dialog = null;
    target.sortListView = null;
    target.multipleStatusView = null;
  }
}
