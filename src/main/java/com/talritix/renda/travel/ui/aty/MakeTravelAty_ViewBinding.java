/*
 * Binds MakeTravelAty's recycler view and bottom text view from a root view, sends debounced
 * clicks on the bottom view to onViewClicked, and undoes all of this in unbind. The one-argument
 * constructor uses the activity's window decor view as the root, so the content view must already
 * be set when it runs.
 */
package com.talritix.renda.travel.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.renda.R;

public class MakeTravelAty_ViewBinding implements Unbinder {
  private MakeTravelAty target;

  /**
   * Kept separately so unbind can detach the click listener after the target's own tvBottom field
   * has been nulled.
   */
  private View tvBottomView;

  @UiThread
  public MakeTravelAty_ViewBinding(MakeTravelAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakeTravelAty_ViewBinding(final MakeTravelAty target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_bottom, "field 'tvBottom' and method 'onViewClicked'");
    target.tvBottom = Utils.castView(view, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    tvBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeTravelAty target = this.target;
    // A second call to unbind throws here, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvBottom = null;

    tvBottomView.setOnClickListener(null);
    tvBottomView = null;
  }
}
