/*
 * Connects EcOrderListFragment's three view fields to views under a given root view and clears
 * them on unbind. Unlike the activity binding, the root view must always be passed in.
 */
package com.talritix.renda.ec;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.MultipleStatusView;

public class EcOrderListFragment_ViewBinding implements Unbinder {
  private EcOrderListFragment target;

  @UiThread
  public EcOrderListFragment_ViewBinding(EcOrderListFragment target, View source) {
    this.target = target;

    // The SwipeRefreshLayout is found under the content_view ID. Each lookup throws with the
    // field's name if the view is missing or has another type.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EcOrderListFragment target = this.target;
    // Unbinding twice throws, because the first call nulls target; the fields are then cleared so
    // the fragment no longer holds the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.multipleStatusView = null;
  }
}
