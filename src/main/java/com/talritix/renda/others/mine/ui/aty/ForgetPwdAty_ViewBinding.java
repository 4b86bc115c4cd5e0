/*
 * Connects ForgetPwdAty's phone and email views to its onClick through debouncing listeners,
 * keeping both views so unbind can detach them. unbind throws if the bindings were already
 * cleared.
 */
package com.talritix.renda.others.mine.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.renda.R;

public class ForgetPwdAty_ViewBinding implements Unbinder {
  private ForgetPwdAty target;

  private View view;

  private View view2;

  @UiThread
  public ForgetPwdAty_ViewBinding(ForgetPwdAty target) {
    // Views are resolved from the activity window's decor view, so this must run after the layout
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdAty_ViewBinding(final ForgetPwdAty target, View source) {
    this.target = target;

    View view;
    // A missing id makes this required lookup fail with an error naming the onClick method.
    view = Utils.findRequiredView(source, R.id.tv_getByPhone, "method 'onClick'");
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_getByEmail, "method 'onClick'");
    this.view2 = view;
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
    ForgetPwdAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity has no bound fields here, so unbind only detaches the two listeners.
    view.setOnClickListener(null);
    view = null;
    view2.setOnClickListener(null);
    view2 = null;
  }
}
