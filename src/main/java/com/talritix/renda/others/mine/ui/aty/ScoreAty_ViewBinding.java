/*
 * Binds ScoreAty's single name TextView from its view tree and clears it on unbind. No listeners
 * are set, so unbind only nulls the field.
 */
package com.talritix.renda.others.mine.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talritix.renda.R;

public class ScoreAty_ViewBinding implements Unbinder {
  private ScoreAty target;

  @UiThread
  public ScoreAty_ViewBinding(ScoreAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScoreAty_ViewBinding(ScoreAty target, View source) {
    this.target = target;

    // Throws if the layout has no TextView with this id.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.name, "field 'tv_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreAty target = this.target;
    // A second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
  }
}
