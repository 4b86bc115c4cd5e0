/*
 * Butterknife binding for the hotel approval fragment: the constructor looks up four views by id
 * in the inflated source and assigns them to the fragment's fields, and unbind clears them again.
 */
package com.talritix.renda.others.approval.ui.fgt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.MultipleStatusView;

public class ApprovalChildHotelFgt_ViewBinding implements Unbinder {
  private ApprovalChildHotelFgt target;

  @UiThread
  public ApprovalChildHotelFgt_ViewBinding(ApprovalChildHotelFgt target, View source) {
    this.target = target;

    // Each id must resolve to a view of the given class; otherwise the quoted field name appears
    // in the error that is raised.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multipleStatusView'", MultipleStatusView.class);
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalChildHotelFgt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail with the exception above.
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.multipleStatusView = null;
    target.title_layout = null;
  }
}
