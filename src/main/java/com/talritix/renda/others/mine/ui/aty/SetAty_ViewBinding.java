/*
 * Links SetAty's two text fields to their layout views, searching the decor view when no source
 * view is given. unbind sets both fields back to null and throws if it is called a second time.
 */
package com.talritix.renda.others.mine.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talritix.renda.R;

public class SetAty_ViewBinding implements Unbinder {
  private SetAty target;

  @UiThread
  public SetAty_ViewBinding(SetAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetAty_ViewBinding(SetAty target, View source) {
    this.target = target;

    target.tvAboutUs = Utils.findRequiredViewAsType(source, R.id.tv_about_us, "field 'tvAboutUs'", TextView.class);
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetAty target = this.target;
    // A null target means the bindings were already cleared by an earlier call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAboutUs = null;
    target.tvVersionName = null;
  }
}
