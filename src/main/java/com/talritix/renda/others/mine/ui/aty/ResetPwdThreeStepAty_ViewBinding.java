/*
 * Binds ResetPwdThreeStepAty's two password fields and forwards clicks on the commit view to its
 * onClick. The commit view is not stored in a field of the activity; it is kept here only so
 * unbind can detach its listener.
 */
package com.talritix.renda.others.mine.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cc.lenovo.mylibray.view.ClearEditText;
import com.talritix.renda.R;

public class ResetPwdThreeStepAty_ViewBinding implements Unbinder {
  private ResetPwdThreeStepAty target;

  private View view2131820952;

  @UiThread
  public ResetPwdThreeStepAty_ViewBinding(ResetPwdThreeStepAty target) {
    // The decor view is the lookup root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPwdThreeStepAty_ViewBinding(final ResetPwdThreeStepAty target, View source) {
    this.target = target;

    View view;
    target.cedtOldPassword = Utils.findRequiredViewAsType(source, R.id.cedt_password, "field 'cedtOldPassword'", ClearEditText.class);
    target.cedtConfirmPassword = Utils.findRequiredViewAsType(source, R.id.cedt_confirm_password, "field 'cedtConfirmPassword'", ClearEditText.class);
    // Only a listener is bound here, which is why the description names just the method.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    view2131820952 = view;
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
    ResetPwdThreeStepAty target = this.target;
    // Calling unbind twice throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cedtOldPassword = null;
    target.cedtConfirmPassword = null;

    // Removes the listener that holds the activity, then drops the view reference.
    view2131820952.setOnClickListener(null);
    view2131820952 = null;
  }
}
