/*
 * Connects the activity's annotated fields to views in its layout and routes taps on btn to the
 * activity's onClick. The constructor looks up each view by ID and throws an exception naming the
 * field when one is missing. unbind nulls those fields and detaches the listener, and it may run
 * only once.
 */
package com.talritix.renda.train.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.MultipleStatusView;

public class ChangeSignPersonSelectActivity_ViewBinding implements Unbinder {
  private ChangeSignPersonSelectActivity target;

  private View view2131821651;

  @UiThread
  public ChangeSignPersonSelectActivity_ViewBinding(ChangeSignPersonSelectActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeSignPersonSelectActivity_ViewBinding(final ChangeSignPersonSelectActivity target,
      View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv6'", TextView.class);
    target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onClick'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    // Kept so unbind can still remove the listener after the btn field is cleared.
    view2131821651 = view;
    // Clicks pass through a DebouncingOnClickListener before reaching the activity's onClick.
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
    ChangeSignPersonSelectActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.tv6 = null;
    target.multiplestatusview = null;
    target.btn = null;

    view2131821651.setOnClickListener(null);
    view2131821651 = null;
  }
}
