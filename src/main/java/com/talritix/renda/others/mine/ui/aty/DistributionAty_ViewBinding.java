/*
 * Connects DistributionAty's layout to its fields and click handler. The constructor looks up each
 * required view by id, casts it and stores it on the activity, and routes clicks on the back icon,
 * the complete text and the area row to DistributionAty.onClick. unbind reverses this by clearing
 * every field and removing the three click listeners. The view2131… fields keep the clickable
 * views so their listeners can be detached later.
 */
package com.talritix.renda.others.mine.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cc.lenovo.mylibray.view.ClearEditText;
import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.MultipleStatusView;

public class DistributionAty_ViewBinding implements Unbinder {
  private DistributionAty target;

  /**
   * Holds the iv_back view so unbind can detach its listener.
   */
  private View view2131820867;

  private View view2131821000;

  private View view2131821004;

  @UiThread
  public DistributionAty_ViewBinding(DistributionAty target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistributionAty_ViewBinding(final DistributionAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131820867 = view;
    // DebouncingOnClickListener forwards to doClick and suppresses rapid repeat clicks, so a
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onClick'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    view2131821000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cedtName = Utils.findRequiredViewAsType(source, R.id.cedt_name, "field 'cedtName'", ClearEditText.class);
    target.cedtPhone = Utils.findRequiredViewAsType(source, R.id.cedt_phone, "field 'cedtPhone'", ClearEditText.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.cedtAddress = Utils.findRequiredViewAsType(source, R.id.cedt_address, "field 'cedtAddress'", ClearEditText.class);
    target.cedtBill = Utils.findRequiredViewAsType(source, R.id.cedt_bill, "field 'cedtBill'", ClearEditText.class);
    target.lyBill = Utils.findRequiredViewAsType(source, R.id.ly_bill, "field 'lyBill'", LinearLayout.class);
    target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
    // ly_area has no field on the activity; only its click listener is bound, and the view is kept
    // here for unbind.
    view = Utils.findRequiredView(source, R.id.ly_area, "method 'onClick'");
    view2131821004 = view;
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
    DistributionAty target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvComplete = null;
    target.cedtName = null;
    target.cedtPhone = null;
    target.tvArea = null;
    target.cedtAddress = null;
    target.cedtBill = null;
    target.lyBill = null;
    target.multiplestatusview = null;

    // Removing the listeners drops the anonymous classes' references to the activity, which they
    // hold through the final target parameter.
    view2131820867.setOnClickListener(null);
    view2131820867 = null;
    view2131821000.setOnClickListener(null);
    view2131821000 = null;
    view2131821004.setOnClickListener(null);
    view2131821004 = null;
  }
}
