/*
 * Binds TrainStopInfoAty's RecyclerView and MultipleStatusView fields, and sends debounced clicks
 * on iv_back to the activity's onClick. unbind clears those fields and the listener, and it throws
 * if it is called a second time.
 */
package com.talritix.renda.train.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.MultipleStatusView;

public class TrainStopInfoAty_ViewBinding implements Unbinder {
  private TrainStopInfoAty target;

  private View view2131820867;

  @UiThread
  public TrainStopInfoAty_ViewBinding(TrainStopInfoAty target) {
    // Uses the window's decor view as the root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainStopInfoAty_ViewBinding(final TrainStopInfoAty target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.content_view, "field 'recyclerView'");
    target.recyclerView = Utils.castView(view, R.id.content_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.multiplestatusview, "field 'multipleStatusView'");
    target.multipleStatusView = Utils.castView(view, R.id.multiplestatusview, "field 'multipleStatusView'", MultipleStatusView.class);
    // iv_back has no field on the activity, so this class keeps it in order to detach the listener
    // later.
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
    TrainStopInfoAty target = this.target;
    // The target is set to null just after this check, which is what makes a repeated call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.multipleStatusView = null;

    // The listener holds the constructor's target, so removing it is what stops clicks from
    // reaching the activity after unbind.
    view2131820867.setOnClickListener(null);
    view2131820867 = null;
  }
}
