/*
 * Binds InformationFillAty's view fields to their layout views and routes clicks on the
 * identity-type label, the province label and the commit button to target.onClick. The constructor
 * looks up each view inside a source view, which by default is the window's decor view. It keeps
 * the three clickable views so unbind can detach their listeners. unbind clears the target's
 * fields and may be called only once.
 */
package com.talritix.renda.main.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cc.lenovo.mylibray.view.ClearEditText;
import com.talritix.renda.R;

public class InformationFillAty_ViewBinding implements Unbinder {
  private InformationFillAty target;

  private View view2131820908;

  private View view2131821153;

  private View view2131821157;

  @UiThread
  public InformationFillAty_ViewBinding(InformationFillAty target) {
    // Uses the activity's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformationFillAty_ViewBinding(final InformationFillAty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description when the view is missing or has
    // another type.
    target.editSurname = Utils.findRequiredViewAsType(source, R.id.edit_surname, "field 'editSurname'", ClearEditText.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", ClearEditText.class);
    target.editUnit = Utils.findRequiredViewAsType(source, R.id.edit_unit, "field 'editUnit'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_identityType, "field 'tvIdentityType' and method 'onClick'");
    target.tvIdentityType = Utils.castView(view, R.id.tv_identityType, "field 'tvIdentityType'", TextView.class);
    view2131820908 = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a fast double tap does not open a dialog or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_province, "field 'tvProvince' and method 'onClick'");
    target.tvProvince = Utils.castView(view, R.id.tv_province, "field 'tvProvince'", TextView.class);
    view2131821153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rbYes = Utils.findRequiredViewAsType(source, R.id.rb_yes, "field 'rbYes'", RadioButton.class);
    target.rbNo = Utils.findRequiredViewAsType(source, R.id.rb_no, "field 'rbNo'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
    view2131821157 = view;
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
    InformationFillAty target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSurname = null;
    target.editName = null;
    target.editUnit = null;
    target.tvIdentityType = null;
    target.editCode = null;
    target.tvProvince = null;
    target.rbYes = null;
    target.rbNo = null;

    // Removing the listeners stops these views from holding references to the activity.
    view2131820908.setOnClickListener(null);
    view2131820908 = null;
    view2131821153.setOnClickListener(null);
    view2131821153 = null;
    view2131821157.setOnClickListener(null);
    view2131821157 = null;
  }
}
