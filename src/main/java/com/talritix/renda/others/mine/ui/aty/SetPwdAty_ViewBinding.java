/*
 * Links SetPwdAty's two password fields to their layout views and sends clicks on tv_commit to its
 * onClick. The commit view has no field of its own and is kept here only so unbind can detach its
 * listener. unbind then clears the fields and throws if it is called twice.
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

public class SetPwdAty_ViewBinding implements Unbinder {
  private SetPwdAty target;

  private View tvCommitView;

  @UiThread
  public SetPwdAty_ViewBinding(SetPwdAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPwdAty_ViewBinding(SetPwdAty target, View source) {
    this.target = target;

    target.cedtPassword = Utils.findRequiredViewAsType(source, R.id.cedt_password, "field 'cedtPassword'", ClearEditText.class);
    target.cedtConfirmPassword = Utils.findRequiredViewAsType(source, R.id.cedt_confirm_password, "field 'cedtConfirmPassword'", ClearEditText.class);
    View view;
    // Only the listener needs the commit view, hence the message naming just the method.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    tvCommitView = view;
    // Debouncing drops rapid repeated taps, so one tap sends one commit.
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
    SetPwdAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cedtPassword = null;
    target.cedtConfirmPassword = null;

    // Removing the listener stops the commit view from holding a reference to the activity after
    // unbinding.
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
