/*
 * Connects a FlightQueryFgt to its layout. The constructor looks up a status view and two radio
 * buttons by id and stores them in the fragment's fields. It also sends clicks on both radio
 * buttons and on the back view to the fragment's onClick. The private View fields keep the three
 * clickable views so unbind can detach their listeners and null every reference. unbind works
 * once; a second call throws.
 */
package com.talritix.renda.plane.ui.fgt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.MultipleStatusView;

public class FlightQueryFgt_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null value marks the binding as cleared.
   */
  private FlightQueryFgt target;

  private View rbtRightView;
  private View rbtLeftView;
  /**
   * Only reference to the back view, which has no field on the fragment.
   */
  private View ivBackView;

  @UiThread
  public FlightQueryFgt_ViewBinding(final FlightQueryFgt target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field when the id is absent or the view has the
    // wrong type.
    target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rbt_right, "field 'rbtRight' and method 'onClick'");
    target.rbtRight = Utils.castView(view, R.id.rbt_right, "field 'rbtRight'", RadioButton.class);
    rbtRightView = view;
    // ButterKnife's debouncing listener drops taps that follow an accepted one too quickly, so a
    // double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_left, "field 'rbtLeft' and method 'onClick'");
    target.rbtLeft = Utils.castView(view, R.id.rbt_left, "field 'rbtLeft'", RadioButton.class);
    rbtLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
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
    FlightQueryFgt target = this.target;
    // Rejects a second unbind before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multiplestatusview = null;
    target.rbtRight = null;
    target.rbtLeft = null;

    // Each listener captures the fragment, so removing them cuts the views' link back to it.
    rbtRightView.setOnClickListener(null);
    rbtRightView = null;
    rbtLeftView.setOnClickListener(null);
    rbtLeftView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
