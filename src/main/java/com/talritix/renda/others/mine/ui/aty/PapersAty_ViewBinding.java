/*
 * Attaches PapersAty's list and status views to its fields and routes clicks on the add and
 * confirm views to its onClick. The two clicked views are kept in fields so unbind can remove
 * their listeners; unbind nulls target first, so a second call throws IllegalStateException.
 */
package com.talritix.renda.others.mine.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.MultipleStatusView;

public class PapersAty_ViewBinding implements Unbinder {
  private PapersAty target;

  private View view2131821240;

  private View view2131820861;

  @UiThread
  public PapersAty_ViewBinding(PapersAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PapersAty_ViewBinding(final PapersAty target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onClick'");
    view2131821240 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run its posted
    // reset, so a fast double tap on add or confirm reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comfirm, "method 'onClick'");
    view2131820861 = view;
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
    PapersAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.multiplestatusview = null;

    // Listeners are cleared before the references are dropped, so the views stop calling into the
    // activity.
    view2131821240.setOnClickListener(null);
    view2131821240 = null;
    view2131820861.setOnClickListener(null);
    view2131820861 = null;
  }
}
