/*
 * Finds GetEmailAty's email field and wires its next button to the no-argument onClick through a
 * debouncing listener. unbind nulls the field and detaches the listener, and throws if the
 * bindings were already cleared.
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

public class GetEmailAty_ViewBinding implements Unbinder {
  private GetEmailAty target;

  private View view;

  @UiThread
  public GetEmailAty_ViewBinding(GetEmailAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetEmailAty_ViewBinding(final GetEmailAty target, View source) {
    this.target = target;

    View view;
    // Fails if edit_email is missing or is not a ClearEditText.
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'editEmail'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped, because the target method takes no argument.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GetEmailAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editEmail = null;

    view.setOnClickListener(null);
    view = null;
  }
}
