/*
 * Looks up FlierCardAty's name label, list and status view inside a source view, and wires the add
 * and confirm views so their clicks reach the activity's onClick through debouncing listeners. The
 * constructor must run before those fields are used. unbind clears the fields and listeners and
 * works only once, because a second call finds a null target and throws.
 */
package com.talritix.renda.others.mine.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.MultipleStatusView;

public class FlierCardAty_ViewBinding implements Unbinder {
  private FlierCardAty target;

  private View view;

  private View view2;

  @UiThread
  public FlierCardAty_ViewBinding(FlierCardAty target) {
    // With only the activity given, lookups start from its window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlierCardAty_ViewBinding(final FlierCardAty target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is missing or the view has another type, and the quoted
    // text names the field in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onClick'");
    // The add view is kept so unbind can remove its listener later; view2 does the same for the
    // confirm view.
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comfirm, "method 'onClick'");
    this.view2 = view;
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
    FlierCardAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeat call fail at the check above instead of clearing
    // twice.
    this.target = null;

    target.tvName = null;
    target.recyclerView = null;
    target.multiplestatusview = null;

    view.setOnClickListener(null);
    view = null;
    view2.setOnClickListener(null);
    view2 = null;
  }
}
