/*
 * Binds AddressAty's layout views into its fields and sends clicks on the address, type and
 * confirm views to its onClick; unbind undoes all of it. The constructor looks up each view by id
 * under a root view and throws an exception naming the field if a required view is missing or has
 * the wrong type. The three clickable views are kept here so unbind can detach their listeners
 * after the target's fields are nulled. unbind may run only once.
 */
package com.talritix.renda.others.mine.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cc.lenovo.mylibray.view.ClearEditText;
import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.MultipleStatusView;

public class AddressAty_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private AddressAty target;

  /**
   * Kept only so unbind can remove the click listener, as are tvTypeView and tvConfirmView.
   */
  private View tvAddressView;

  private View tvTypeView;

  private View tvConfirmView;

  @UiThread
  public AddressAty_ViewBinding(AddressAty target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressAty_ViewBinding(final AddressAty target, View source) {
    this.target = target;

    View view;
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", ClearEditText.class);
    target.lyNumber = Utils.findRequiredView(source, R.id.ly_number, "field 'lyNumber'");
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", ClearEditText.class);
    target.editAddressDetail = Utils.findRequiredViewAsType(source, R.id.edit_addressDetail, "field 'editAddressDetail'", ClearEditText.class);
    target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
    // The view is found once, then cast for the field and given the listener. The description
    // string covers both uses in error messages.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onClick'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    // The debouncing listener drops rapid repeat taps before calling the activity's single
    // onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onClick'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    tvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editBill = Utils.findRequiredViewAsType(source, R.id.edit_bill, "field 'editBill'", ClearEditText.class);
    target.editNumber = Utils.findRequiredViewAsType(source, R.id.edit_number, "field 'editNumber'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_comfirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_comfirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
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
    AddressAty target = this.target;
    // Because target was cleared on the first call, any later call fails here instead of touching
    // the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editName = null;
    target.lyNumber = null;
    target.editPhone = null;
    target.editAddressDetail = null;
    target.multiplestatusview = null;
    target.tvAddress = null;
    target.tvType = null;
    target.editBill = null;
    target.editNumber = null;
    target.tvConfirm = null;

    // Removing the listeners stops the views holding the anonymous listeners, which reference the
    // activity.
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
