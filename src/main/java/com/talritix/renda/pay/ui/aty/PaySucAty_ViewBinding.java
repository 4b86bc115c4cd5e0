/*
 * Binds the payment-result screen's views into PaySucAty and forwards clicks on the back icon, the
 * call text and the two bottom buttons to its onClick, in the shape of a Butter Knife binding. The
 * constructor fills the five view fields and saves each clicked view, so that unbind can null
 * those fields and remove the listeners. unbind may run only once.
 */
package com.talritix.renda.pay.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.renda.R;

public class PaySucAty_ViewBinding implements Unbinder {
  private PaySucAty target;

  /**
   * The order-detail and go-home buttons have no field on the target, so these saved references
   * are the only way to remove their listeners.
   */
  private View ivBackClickable;
  private View tvCallMeClickable;
  private View orderDetailClickable;
  private View goMainClickable;

  @UiThread
  public PaySucAty_ViewBinding(PaySucAty target) {
    // Uses the decor view, so it must run after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySucAty_ViewBinding(final PaySucAty target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view throws an IllegalStateException naming the quoted field, so
    // every id here must exist in aty_pay_suc.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickable = view;
    // Debouncing drops repeat clicks until the main thread re-enables them. This keeps one tap
    // from, for example, starting the order detail twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call_me, "field 'tvCallMe' and method 'onClick'");
    target.tvCallMe = Utils.castView(view, R.id.tv_call_me, "field 'tvCallMe'", TextView.class);
    tvCallMeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_order_detail, "method 'onClick'");
    orderDetailClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go_main, "method 'onClick'");
    goMainClickable = view;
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
    PaySucAty target = this.target;
    // Clearing target before the rest makes a second unbind fail fast with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvCallMe = null;
    target.tvOrder = null;
    target.tvPrice = null;
    target.tvPayType = null;

    // Removing the listeners breaks their reference to the activity once it is unbound.
    ivBackClickable.setOnClickListener(null);
    ivBackClickable = null;
    tvCallMeClickable.setOnClickListener(null);
    tvCallMeClickable = null;
    orderDetailClickable.setOnClickListener(null);
    orderDetailClickable = null;
    goMainClickable.setOnClickListener(null);
    goMainClickable = null;
  }
}
