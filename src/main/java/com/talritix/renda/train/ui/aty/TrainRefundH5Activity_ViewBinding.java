/*
 * Butter Knife binder that finds the activity's WebView and stores it in the activity's webView
 * field, then clears that field on unbind; each binding can be unbound once.
 */
package com.talritix.renda.train.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talritix.renda.R;

public class TrainRefundH5Activity_ViewBinding implements Unbinder {
  private TrainRefundH5Activity target;

  @UiThread
  public TrainRefundH5Activity_ViewBinding(TrainRefundH5Activity target) {
    // Binds against the window's decor view, so the activity's layout must be set before this runs
    // or the required view is not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainRefundH5Activity_ViewBinding(TrainRefundH5Activity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainRefundH5Activity target = this.target;
    // A null target marks an earlier unbind; the target is cleared before the field so that a
    // repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
