/*
 * Connects TravelFragment's annotated fields to views inside the given source view, and routes
 * taps on the add button and the error view to the fragment's onClick. unbind reverses this by
 * clearing the fragment's fields and detaching both listeners, and it may be called only once.
 */
package com.talritix.renda.main.fgt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.renda.R;

/**
 * Keeps the two clickable views so unbind can remove their listeners after the fragment's fields
 * have been cleared.
 */
public class TravelFragment_ViewBinding implements Unbinder {
  private TravelFragment target;

  private View tvAddNewTravelView;

  private View errorViewView;

  @UiThread
  public TravelFragment_ViewBinding(final TravelFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or has the wrong type, so the layout must contain every bound
    // ID.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_new_travel, "field 'tvAddNewTravel' and method 'onClick'");
    target.tvAddNewTravel = Utils.castView(view, R.id.tv_add_new_travel, "field 'tvAddNewTravel'", TextView.class);
    tvAddNewTravelView = view;
    // The debouncing listener drops rapid repeated taps before passing a click to onClick, which
    // switches on the view's ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.error_view, "field 'errorView' and method 'onClick'");
    target.errorView = Utils.castView(view, R.id.error_view, "field 'errorView'", LinearLayout.class);
    errorViewView = view;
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
    TravelFragment target = this.target;
    // A second unbind call fails here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.tvAddNewTravel = null;
    target.root = null;
    target.swipeRefreshLayout = null;
    target.errorView = null;

    // Listeners are detached so the views no longer hold a reference back to the fragment.
    tvAddNewTravelView.setOnClickListener(null);
    tvAddNewTravelView = null;
    errorViewView.setOnClickListener(null);
    errorViewView = null;
  }
}
