/*
 * Binds the fragment's back icon and title view from a given root view and clears both on unbind.
 */
package com.talritix.renda.plane.ui.fgt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talritix.renda.R;

public class FlightDynamicFgt_ViewBinding implements Unbinder {
  private FlightDynamicFgt target;

  /**
   * Only a root-view constructor exists; a fragment has no window, so the caller passes the
   * inflated view.
   */
  @UiThread
  public FlightDynamicFgt_ViewBinding(FlightDynamicFgt target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlightDynamicFgt target = this.target;
    // unbind may run once; a repeat throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
  }
}
