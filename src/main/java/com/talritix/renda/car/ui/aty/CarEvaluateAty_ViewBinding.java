/*
 * Binds CarEvaluateAty's four annotated views from a root view and sends taps on the bottom button
 * to its onClick. unbind clears those fields and detaches the listener.
 */
package com.talritix.renda.car.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.CustumRatingBar;

public class CarEvaluateAty_ViewBinding implements Unbinder {
  private CarEvaluateAty target;

  private View view2131821530;

  @UiThread
  public CarEvaluateAty_ViewBinding(CarEvaluateAty target) {
    // Uses the window's decor view as the root, so the content view must already be set when
    // binding runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarEvaluateAty_ViewBinding(final CarEvaluateAty target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing or holds the wrong type.
    target.star = Utils.findRequiredViewAsType(source, R.id.star, "field 'star'", CustumRatingBar.class);
    view = Utils.findRequiredView(source, R.id.tv_bottom_btn, "field 'tvBottomBtn' and method 'onClick'");
    target.tvBottomBtn = Utils.castView(view, R.id.tv_bottom_btn, "field 'tvBottomBtn'", TextView.class);
    view2131821530 = view;
    // Repeated quick taps are debounced, so a double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvEvaluateDesc = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_desc, "field 'tvEvaluateDesc'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarEvaluateAty target = this.target;
    // The target is cleared first, so a second call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.star = null;
    target.tvBottomBtn = null;
    target.tvEvaluateDesc = null;
    target.etContent = null;

    view2131821530.setOnClickListener(null);
    view2131821530 = null;
  }
}
