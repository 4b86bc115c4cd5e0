/*
 * Binds the single TextView with id name into CollectAty's tvName when constructed, and unbind
 * clears it again. The one-argument constructor searches the window's decor view, so the
 * activity's layout must already be set.
 */
package com.talritix.renda.others.mine.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talritix.renda.R;

public class CollectAty_ViewBinding implements Unbinder {
  private CollectAty target;

  @UiThread
  public CollectAty_ViewBinding(CollectAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectAty_ViewBinding(CollectAty target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectAty target = this.target;
    // A second unbind call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
