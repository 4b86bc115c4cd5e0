/*
 * Binds UseCarAddressAty's views. The constructor assigns recyclerView, tvCity, lySearch and
 * cedtAddress from the source view and sends clicks on tv_city and iv_back to onClick. Only the
 * two clickable views are kept here, because unbind must later remove their listeners; the other
 * fields are just nulled.
 */
package com.talritix.renda.car.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cc.lenovo.mylibray.view.ClearEditText;
import com.talritix.renda.R;

public class UseCarAddressAty_ViewBinding implements Unbinder {
  private UseCarAddressAty target;

  private View viewTvCity;
  private View viewIvBack;

  @UiThread
  public UseCarAddressAty_ViewBinding(UseCarAddressAty target) {
    // Uses the window's decor view as the lookup root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UseCarAddressAty_ViewBinding(final UseCarAddressAty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts, throwing if the id is missing or the view has a
    // different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onClick'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    viewTvCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lySearch = Utils.findRequiredViewAsType(source, R.id.ly_search, "field 'lySearch'", LinearLayout.class);
    target.cedtAddress = Utils.findRequiredViewAsType(source, R.id.cedt_address, "field 'cedtAddress'", ClearEditText.class);
    // iv_back has no matching field; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    // Debounced like tv_city, so fast repeated taps do not finish the activity or open the city
    // picker twice.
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
    UseCarAddressAty target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvCity = null;
    target.lySearch = null;
    target.cedtAddress = null;

    // Clearing the listeners removes the references these views hold back to the activity.
    viewTvCity.setOnClickListener(null);
    viewTvCity = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
