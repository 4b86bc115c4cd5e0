/*
 * Connects TransferAty's layout to its fields and click handler. The constructor looks up tv_one,
 * tv_two and frame_focus, stores them in the activity's fields and routes each one's clicks to
 * onClick, and unbind undoes all of this. Each view is also kept here so unbind can detach its
 * listener after the activity's fields are nulled.
 */
package com.talritix.renda.car.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.renda.R;

public class TransferAty_ViewBinding implements Unbinder {
  private TransferAty target;

  private View viewTvOne;
  private View viewTvTwo;
  private View viewFrameFocus;

  @UiThread
  public TransferAty_ViewBinding(TransferAty target) {
    // With no explicit source view, lookups run against the window's decor view, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferAty_ViewBinding(final TransferAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so a layout lacking any of these three views
    // fails here rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.tv_one, "field 'tvOne' and method 'onClick'");
    target.tvOne = Utils.castView(view, R.id.tv_one, "field 'tvOne'", TextView.class);
    viewTvOne = view;
    // The debouncing listener ignores a click that arrives before the main loop has processed the
    // previous one, so a double tap does not toggle twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_two, "field 'tvTwo' and method 'onClick'");
    target.tvTwo = Utils.castView(view, R.id.tv_two, "field 'tvTwo'", TextView.class);
    viewTvTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_focus, "field 'frameFocus' and method 'onClick'");
    target.frameFocus = Utils.castView(view, R.id.frame_focus, "field 'frameFocus'", FrameLayout.class);
    viewFrameFocus = view;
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
    TransferAty target = this.target;
    // A second unbind call fails fast instead of clearing already-null references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOne = null;
    target.tvTwo = null;
    target.frameFocus = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so the
    // activity can be collected.
    viewTvOne.setOnClickListener(null);
    viewTvOne = null;
    viewTvTwo.setOnClickListener(null);
    viewTvTwo = null;
    viewFrameFocus.setOnClickListener(null);
    viewFrameFocus = null;
  }
}
