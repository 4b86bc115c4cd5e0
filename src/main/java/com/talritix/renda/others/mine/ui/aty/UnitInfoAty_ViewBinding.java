/*
 * Butter Knife binding for UnitInfoAty. The constructor finds each required view under the source
 * view and assigns it to the activity's fields, then wires the confirm button to both onClick
 * handlers. unbind clears those fields and removes the listener.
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

public class UnitInfoAty_ViewBinding implements Unbinder {
  private UnitInfoAty target;

  private View view2131820861;

  @UiThread
  public UnitInfoAty_ViewBinding(UnitInfoAty target) {
    // With no source given, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnitInfoAty_ViewBinding(final UnitInfoAty target, View source) {
    this.target = target;

    View view;
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.editPerson = Utils.findRequiredViewAsType(source, R.id.edit_person, "field 'editPerson'", ClearEditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", ClearEditText.class);
    target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
    // findRequiredView throws if the id is absent. The description string names both handlers for
    // that error message.
    view = Utils.findRequiredView(source, R.id.tv_comfirm, "method 'onClick' and method 'onClick'");
    view2131820861 = view;
    // The debouncing listener ignores rapid repeat taps. Each accepted tap runs onClick(View)
    // first, then the empty onClick().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UnitInfoAty target = this.target;
    // Calling unbind a second time throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUnit = null;
    target.tvCity = null;
    target.editPerson = null;
    target.editPhone = null;
    target.multiplestatusview = null;

    view2131820861.setOnClickListener(null);
    view2131820861 = null;
  }
}
