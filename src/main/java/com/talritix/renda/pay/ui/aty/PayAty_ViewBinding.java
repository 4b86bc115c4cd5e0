/*
 * Binds the payment screen's layout views into fields of PayAty and routes its clickable views to
 * PayAty.onClick, in the shape of a Butter Knife binding. The constructor looks up each required
 * view by id, stores it on the target and attaches a debouncing click listener where a click is
 * wanted. unbind reverses this: it nulls every field it set on the target and removes every
 * listener it attached. unbind may run only once per binding.
 */
package com.talritix.renda.pay.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.MultipleStatusView;

public class PayAty_ViewBinding implements Unbinder {
  private PayAty target;

  /**
   * Each clickable view is kept here so that unbind can remove its listener. Two of them, iv_back
   * and tv_call_me, are never stored on the target, so these fields are the only handle to them.
   */
  private View shouxinClickable;
  private View uppayClickable;
  private View alipayClickable;
  private View wechatpayClickable;
  private View btnPayClickable;
  private View ivBackClickable;
  private View tvCallMeClickable;

  @UiThread
  public PayAty_ViewBinding(PayAty target) {
    // Binds against the window's decor view, so the content view must already be set, or the
    // required lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayAty_ViewBinding(final PayAty target, View source) {
    this.target = target;

    View view;
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multipleStatusView'", MultipleStatusView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    target.tvShouldPrice = Utils.findRequiredViewAsType(source, R.id.tv_should_price, "field 'tvShouldPrice'", TextView.class);
    // Clickable views are found once and then cast for the field, so the same View instance backs
    // both the field and the listener.
    view = Utils.findRequiredView(source, R.id.shouxin, "field 'shouxin' and method 'onClick'");
    target.shouxin = Utils.castView(view, R.id.shouxin, "field 'shouxin'", LinearLayout.class);
    shouxinClickable = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs on the main
    // thread, so a quick double tap reaches onClick once. Every listener in this class calls the
    // same target.onClick, so PayAty must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.uppay, "field 'uppay' and method 'onClick'");
    target.uppay = Utils.castView(view, R.id.uppay, "field 'uppay'", LinearLayout.class);
    uppayClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.alipay, "field 'alipay' and method 'onClick'");
    target.alipay = Utils.castView(view, R.id.alipay, "field 'alipay'", LinearLayout.class);
    alipayClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechatpay, "field 'wechatpay' and method 'onClick'");
    target.wechatpay = Utils.castView(view, R.id.wechatpay, "field 'wechatpay'", LinearLayout.class);
    wechatpayClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time_1, "field 'tvTime1'", TextView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time_2, "field 'tvTime2'", TextView.class);
    target.tvTime3 = Utils.findRequiredViewAsType(source, R.id.tv_time_3, "field 'tvTime3'", TextView.class);
    target.tvTime4 = Utils.findRequiredViewAsType(source, R.id.tv_time_4, "field 'tvTime4'", TextView.class);
    target.ivUppay = Utils.findRequiredViewAsType(source, R.id.iv_uppay, "field 'ivUppay'", ImageView.class);
    target.ivAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'ivAlipay'", ImageView.class);
    target.ivWechatpay = Utils.findRequiredViewAsType(source, R.id.iv_wechatpay, "field 'ivWechatpay'", ImageView.class);
    // The pay button is bound as a TextView, so its layout element must be a TextView or a
    // subclass of it.
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onClick'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", TextView.class);
    btnPayClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvWechatpayDiscount = Utils.findRequiredViewAsType(source, R.id.tv_wechatpay_discount, "field 'tvWechatpayDiscount'", TextView.class);
    target.tvAlipayDoscount = Utils.findRequiredViewAsType(source, R.id.tv_alipay_discount, "field 'tvAlipayDoscount'", TextView.class);
    target.tvUppayDiscount = Utils.findRequiredViewAsType(source, R.id.tv_uppay_discount, "field 'tvUppayDiscount'", TextView.class);
    // The back icon and the call-me text are bound only for clicks and get no field on the target.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call_me, "method 'onClick'");
    tvCallMeClickable = view;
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
    PayAty target = this.target;
    // The target is cleared first, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity's views be released; any PayAty code that runs after
    // unbind will see null here.
    target.tv1 = null;
    target.multipleStatusView = null;
    target.swipeRefreshLayout = null;
    target.tvLimit = null;
    target.tvPrice = null;
    target.tvDiscountPrice = null;
    target.tvShouldPrice = null;
    target.shouxin = null;
    target.uppay = null;
    target.alipay = null;
    target.wechatpay = null;
    target.tvTime1 = null;
    target.tvTime2 = null;
    target.tvTime3 = null;
    target.tvTime4 = null;
    target.ivUppay = null;
    target.ivAlipay = null;
    target.ivWechatpay = null;
    target.btnPay = null;
    target.tvWechatpayDiscount = null;
    target.tvAlipayDoscount = null;
    target.tvUppayDiscount = null;

    // Listeners are removed from the saved views because the listeners hold a reference to the
    // target.
    shouxinClickable.setOnClickListener(null);
    shouxinClickable = null;
    uppayClickable.setOnClickListener(null);
    uppayClickable = null;
    alipayClickable.setOnClickListener(null);
    alipayClickable = null;
    wechatpayClickable.setOnClickListener(null);
    wechatpayClickable = null;
    btnPayClickable.setOnClickListener(null);
    btnPayClickable = null;
    ivBackClickable.setOnClickListener(null);
    ivBackClickable = null;
    tvCallMeClickable.setOnClickListener(null);
    tvCallMeClickable = null;
  }
}
