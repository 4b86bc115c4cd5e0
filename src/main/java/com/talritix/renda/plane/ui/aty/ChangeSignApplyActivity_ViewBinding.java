/*
 * Binds ChangeSignApplyActivity's fields to the views in its layout. It also gives three of those
 * views debounced click listeners that forward to the activity's onClick. The activity's view
 * fields are usable only between construction and unbind. unbind nulls those fields and detaches
 * the listeners, and it may run only once.
 */
package com.talritix.renda.plane.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.MultipleStatusView;

public class ChangeSignApplyActivity_ViewBinding implements Unbinder {
  private ChangeSignApplyActivity target;

  /**
   * These three fields keep the clickable views so unbind can remove their listeners.
   */
  private View view2131822254;

  private View view2131821295;

  private View view2131822256;

  /**
   * The window's decor view is used as the root for looking up the activity's views.
   */
  @UiThread
  public ChangeSignApplyActivity_ViewBinding(ChangeSignApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeSignApplyActivity_ViewBinding(final ChangeSignApplyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class. The quoted text names the field in that error.
    target.recyclerPerson = Utils.findRequiredViewAsType(source, R.id.recycler_person, "field 'recyclerPerson'", RecyclerView.class);
    target.recyclerFlight = Utils.findRequiredViewAsType(source, R.id.recycler_flight, "field 'recyclerFlight'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.show_change_detail, "field 'showChangeDetail' and method 'onClick'");
    target.showChangeDetail = Utils.castView(view, R.id.show_change_detail, "field 'showChangeDetail'", TextView.class);
    view2131822254 = view;
    // DebouncingOnClickListener drops a click that comes too soon after the previous one, then
    // forwards it to the activity's onClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change_reason, "field 'tvChangeReason' and method 'onClick'");
    target.tvChangeReason = Utils.castView(view, R.id.tv_change_reason, "field 'tvChangeReason'", TextView.class);
    view2131821295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'etContact'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_select, "field 'btnSelect' and method 'onClick'");
    target.btnSelect = Utils.castView(view, R.id.btn_select, "field 'btnSelect'", TextView.class);
    view2131822256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
  }

  /**
   * A second call throws IllegalStateException because target is already null. The first call
   * clears every bound field and the three click listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChangeSignApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerPerson = null;
    target.recyclerFlight = null;
    target.showChangeDetail = null;
    target.tvFee = null;
    target.tvChangeReason = null;
    target.etContact = null;
    target.etPhone = null;
    target.btnSelect = null;
    target.multiplestatusview = null;

    view2131822254.setOnClickListener(null);
    view2131822254 = null;
    view2131821295.setOnClickListener(null);
    view2131821295 = null;
    view2131822256.setOnClickListener(null);
    view2131822256 = null;
  }
}
