/*
 * Connects InsuranceInfoAty's recyclerView and iv_back fields to views found in a source view (by
 * default the window's decor view) and forwards iv_back clicks to target.onClick. Both ids are
 * required, so the constructor must run after the layout holding them is set. unbind reverses each
 * step and may run only once.
 */
package com.talritix.renda.insurance.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.renda.R;

public class InsuranceInfoAty_ViewBinding implements Unbinder {
  private InsuranceInfoAty target;

  /**
   * Keeps the clicked view so that unbind can remove its listener after the target's fields have
   * been cleared.
   */
  private View view2131820867;

  @UiThread
  public InsuranceInfoAty_ViewBinding(InsuranceInfoAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InsuranceInfoAty_ViewBinding(final InsuranceInfoAty target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view2131820867 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on the back arrow
    // reaches onClick once.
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
    InsuranceInfoAty target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.iv_back = null;

    view2131820867.setOnClickListener(null);
    view2131820867 = null;
  }
}
