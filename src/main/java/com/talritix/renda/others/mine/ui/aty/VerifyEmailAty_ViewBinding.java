/*
 * Butter Knife binding for VerifyEmailAty. It finds the required code input and next button under
 * the source view, sends debounced taps on the button to onClick, and clears both on unbind.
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

public class VerifyEmailAty_ViewBinding implements Unbinder {
  private VerifyEmailAty target;

  /**
   * Holds the button so that unbind can remove its click listener.
   */
  private View view2131821422;

  @UiThread
  public VerifyEmailAty_ViewBinding(VerifyEmailAty target) {
    // Uses the window's decor view as the root for view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyEmailAty_ViewBinding(final VerifyEmailAty target, View source) {
    this.target = target;

    View view;
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'editEmail'", ClearEditText.class);
    // Throws if btn_next is missing from the layout.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    view2131821422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyEmailAty target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editEmail = null;

    view2131821422.setOnClickListener(null);
    view2131821422 = null;
  }
}
