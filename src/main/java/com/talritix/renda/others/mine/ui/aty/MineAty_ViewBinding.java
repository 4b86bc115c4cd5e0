/*
 * Connects MineAty's layout to its fields and click handler. The constructor looks up each
 * required view by id, stores the typed views in the activity's fields, and gives three views
 * debouncing click listeners that all call target.onClick. Those three clickable views are also
 * kept in this object's own fields so that unbind can detach their listeners. unbind may run only
 * once after construction; it nulls the activity's view fields and this binding's references.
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

public class MineAty_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings were already released.
   */
  private MineAty target;

  /**
   * Held so unbind can remove the listener from the same view the constructor found.
   */
  private View tvIdentityTypeView;

  private View tvNationView;

  /**
   * The confirm view gets a listener but no activity field, so this reference is the only way
   * unbind can reach it.
   */
  private View tvComfirmView;

  @UiThread
  public MineAty_ViewBinding(MineAty target) {
    // The window's decor view is the search root, so ids resolve anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineAty_ViewBinding(final MineAty target, View source) {
    this.target = target;

    target.editSurname = Utils.findRequiredViewAsType(source, R.id.edit_surname, "field 'editSurname'", ClearEditText.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", ClearEditText.class);
    target.editUnit = Utils.findRequiredViewAsType(source, R.id.edit_unit, "field 'editUnit'", ClearEditText.class);
    View view;
    // The description string names both the field and the method, so a missing id produces an
    // error that points at both bindings.
    view = Utils.findRequiredView(source, R.id.tv_identityType, "field 'tvIdentityType' and method 'onClick'");
    target.tvIdentityType = Utils.castView(view, R.id.tv_identityType, "field 'tvIdentityType'", TextView.class);
    tvIdentityTypeView = view;
    // Rapid repeat taps are collapsed by the debouncing wrapper, and every clickable view goes to
    // the same target.onClick, which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_nation, "field 'tvNation' and method 'onClick'");
    target.tvNation = Utils.castView(view, R.id.tv_nation, "field 'tvNation'", TextView.class);
    tvNationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editFirstName = Utils.findRequiredViewAsType(source, R.id.edit_firstName, "field 'editFirstName'", ClearEditText.class);
    target.editLastName = Utils.findRequiredViewAsType(source, R.id.edit_lastName, "field 'editLastName'", ClearEditText.class);
    target.editNick = Utils.findRequiredViewAsType(source, R.id.edit_nick, "field 'editNick'", ClearEditText.class);
    target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
    // Only a click listener is bound here; the activity keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_comfirm, "method 'onClick'");
    tvComfirmView = view;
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
    MineAty target = this.target;
    // A second call throws here instead of acting on a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this first makes any later unbind hit the guard above.
    this.target = null;

    target.editSurname = null;
    target.editName = null;
    target.editUnit = null;
    target.tvIdentityType = null;
    target.editCode = null;
    target.tvNation = null;
    target.editFirstName = null;
    target.editLastName = null;
    target.editNick = null;
    target.multiplestatusview = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    tvIdentityTypeView.setOnClickListener(null);
    tvIdentityTypeView = null;
    tvNationView.setOnClickListener(null);
    tvNationView = null;
    tvComfirmView.setOnClickListener(null);
    tvComfirmView = null;
  }
}
