/*
 * Binds the title TextView of WaitAty and forwards debounced back-button clicks to
 * WaitAty.onClick. The clicked view is kept in a field so unbind can detach its listener; unbind
 * clears both and refuses a second call.
 */
package com.talritix.renda.main.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.renda.R;

public class WaitAty_ViewBinding implements Unbinder {
  private WaitAty target;

  private View view2131820867;

  @UiThread
  public WaitAty_ViewBinding(WaitAty target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must be set
    // before this runs or the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitAty_ViewBinding(final WaitAty target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131820867 = view;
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
    WaitAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    view2131820867.setOnClickListener(null);
    view2131820867 = null;
  }
}
