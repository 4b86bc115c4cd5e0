/*
 * Uses ButterKnife to fill CancelReasonAty's four view fields from a view tree and to route taps
 * on the bottom button to its onClick. unbind clears those fields and the button's listener, and
 * it may run only once per binding.
 */
package com.talritix.renda.car.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.sortlist.ClearEditText;

public class CancelReasonAty_ViewBinding implements Unbinder {
  private CancelReasonAty target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View bottomBtnView;

  @UiThread
  public CancelReasonAty_ViewBinding(CancelReasonAty aty) {
    // Binds against the activity's decor view, so every id is looked up in the whole window.
    this(aty, aty.getWindow().getDecorView());
  }

  @UiThread
  public CancelReasonAty_ViewBinding(CancelReasonAty target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent; the description names the field and method for the library's
    // error message.
    view = Utils.findRequiredView(source, R.id.tv_bottom_btn, "field 'tvBottomBtn' and method 'onClick'");
    target.tvBottomBtn = Utils.castView(view, R.id.tv_bottom_btn, "field 'tvBottomBtn'", TextView.class);
    bottomBtnView = view;
    // DebouncingOnClickListener drops rapid repeated taps, so one burst of taps calls onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", ClearEditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelReasonAty target = this.target;
    // A second call throws, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBottomBtn = null;
    target.etContent = null;
    target.tvCount = null;
    target.recyclerView = null;

    // Clearing the listener stops the button from holding on to the activity.
    bottomBtnView.setOnClickListener(null);
    bottomBtnView = null;
  }
}
