/*
 * Butterknife binding for the flight approval fragment: the constructor looks up five views by id
 * in the inflated source, including the back icon, and assigns them to the fragment's fields.
 * unbind clears them again and may run only once.
 */
package com.talritix.renda.others.approval.ui.fgt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.MultipleStatusView;

public class ApprovalChildPlaneFgt_ViewBinding implements Unbinder {
  private ApprovalChildPlaneFgt target;

  @UiThread
  public ApprovalChildPlaneFgt_ViewBinding(ApprovalChildPlaneFgt target, View source) {
    this.target = target;

    // Each id must resolve to a view of the given class; otherwise the error raised names the
    // quoted field.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalChildPlaneFgt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind throws the exception above instead of clearing
    // the fields twice.
    this.target = null;

    target.ivBack = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.multiplestatusview = null;
    target.title_layout = null;
  }
}
