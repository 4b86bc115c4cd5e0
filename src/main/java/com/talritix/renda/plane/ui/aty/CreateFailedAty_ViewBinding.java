/*
 * Puts the single required TextView of a CreateFailedAty into its tvAgain field, and clears that
 * field in unbind. Each binding can be unbound once; after that its target reference is null.
 */
package com.talritix.renda.plane.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talritix.renda.R;

public class CreateFailedAty_ViewBinding implements Unbinder {
  private CreateFailedAty target;

  @UiThread
  public CreateFailedAty_ViewBinding(CreateFailedAty target) {
    // The search runs over the window's decor view, so the activity's layout must already be set,
    // or the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateFailedAty_ViewBinding(CreateFailedAty target, View source) {
    this.target = target;

    target.tvAgain = Utils.findRequiredViewAsType(source, R.id.tv_again, "field 'tvAgain'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateFailedAty target = this.target;
    // Reading target and then nulling it means a second unbind throws here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAgain = null;
  }
}
