/*
 * Binds ChoosePersonAty's name, identity, sex, birthday and phone views into its fields. Clicks on
 * the identity-type row, the birthday row and the add-contact row go to its onClick. Views are
 * looked up by id under a root view, and a missing or mistyped view throws an exception naming the
 * field. The three clickable views are held here so unbind can strip their listeners after
 * clearing the fields. unbind may run only once.
 */
package com.talritix.renda.others.mine.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cc.lenovo.mylibray.view.ClearEditText;
import com.talritix.renda.R;

public class ChoosePersonAty_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind sees null and throws.
   */
  private ChoosePersonAty target;

  private View identityTypeView;

  /**
   * The add-contact row has no matching field in the activity, so this is the only reference kept
   * to it.
   */
  private View addContactView;

  private View birthdayView;

  @UiThread
  public ChoosePersonAty_ViewBinding(ChoosePersonAty target) {
    // Searches from the decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoosePersonAty_ViewBinding(final ChoosePersonAty target, View source) {
    this.target = target;

    View view;
    target.editFirstName = Utils.findRequiredViewAsType(source, R.id.edit_firstName, "field 'editFirstName'", ClearEditText.class);
    target.editLastName = Utils.findRequiredViewAsType(source, R.id.edit_lastName, "field 'editLastName'", ClearEditText.class);
    target.lyPassportName = Utils.findRequiredViewAsType(source, R.id.ly_passportName, "field 'lyPassportName'", LinearLayout.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", ClearEditText.class);
    target.lyName = Utils.findRequiredViewAsType(source, R.id.ly_name, "field 'lyName'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_identityType, "field 'tvIdentityType' and method 'onClick'");
    target.tvIdentityType = Utils.castView(view, R.id.tv_identityType, "field 'tvIdentityType'", TextView.class);
    identityTypeView = view;
    // The debouncing listener drops rapid repeat taps. All three clickable views feed the same
    // onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", ClearEditText.class);
    target.rbMan = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'rbMan'", RadioButton.class);
    target.rbWomen = Utils.findRequiredViewAsType(source, R.id.rb_women, "field 'rbWomen'", RadioButton.class);
    target.lyBaseInfo = Utils.findRequiredViewAsType(source, R.id.ly_baseInfo, "field 'lyBaseInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday' and method 'onClick'");
    target.tvBirthday = Utils.castView(view, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    birthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    // Looked up only to attach the click listener; nothing is assigned on the target.
    view = Utils.findRequiredView(source, R.id.ly_add_contact, "method 'onClick'");
    addContactView = view;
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
    ChoosePersonAty target = this.target;
    // Guards against a repeated unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editFirstName = null;
    target.editLastName = null;
    target.lyPassportName = null;
    target.editName = null;
    target.lyName = null;
    target.tvIdentityType = null;
    target.editCode = null;
    target.rbMan = null;
    target.rbWomen = null;
    target.lyBaseInfo = null;
    target.tvBirthday = null;
    target.editPhone = null;

    // Detaching the listeners stops the views keeping the activity reachable through the anonymous
    // listeners.
    identityTypeView.setOnClickListener(null);
    identityTypeView = null;
    birthdayView.setOnClickListener(null);
    birthdayView = null;
    addContactView.setOnClickListener(null);
    addContactView = null;
  }
}
