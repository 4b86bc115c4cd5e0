/*
 * Connects ModifyPwdAty's three password fields and save button to its fields. It also sends
 * clicks on save and back to the activity's onClick through debouncing listeners. The views that
 * get listeners are kept here so unbind can detach them. unbind may run only once; it then clears
 * the activity's view fields.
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

public class ModifyPwdAty_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes any second call throw.
   */
  private ModifyPwdAty target;

  private View tvSaveView;

  /**
   * The back button has no field on the activity, so this is unbind's only handle to it.
   */
  private View ivBackView;

  @UiThread
  public ModifyPwdAty_ViewBinding(ModifyPwdAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPwdAty_ViewBinding(final ModifyPwdAty target, View source) {
    this.target = target;

    target.cedtOldPassword = Utils.findRequiredViewAsType(source, R.id.cedt_old_password, "field 'cedtOldPassword'", ClearEditText.class);
    target.cedtNewPassword = Utils.findRequiredViewAsType(source, R.id.cedt_new_password, "field 'cedtNewPassword'", ClearEditText.class);
    target.cedtConfirmPassword = Utils.findRequiredViewAsType(source, R.id.cedt_confirm_password, "field 'cedtConfirmPassword'", ClearEditText.class);
    View view;
    // The one lookup for the save view serves both the tvSave field and the click listener.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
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
    ModifyPwdAty target = this.target;
    // A repeated unbind fails here instead of touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cedtOldPassword = null;
    target.cedtNewPassword = null;
    target.cedtConfirmPassword = null;
    target.tvSave = null;

    // Detaching the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
