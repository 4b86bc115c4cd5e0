/*
 * Connects a VipAty's view fields to its layout and sends taps on the query and back icons to
 * VipAty.onClick through debouncing listeners. The constructor looks up each required view by id
 * in the source view tree and stores it in the matching activity field. unbind reverses this by
 * nulling the same fields and detaching both click listeners, and it may run only once per
 * binding.
 */
package com.talritix.renda.others.vip.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.MultipleStatusView;

public class VipAty_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, which is how a second unbind is detected.
   */
  private VipAty target;

  /**
   * Holds the iv_query view so unbind can later remove its click listener.
   */
  private View view2131821537;

  /**
   * Holds the iv_back view so unbind can later remove its click listener.
   */
  private View view2131820867;

  @UiThread
  public VipAty_ViewBinding(VipAty target) {
    // Uses the window's decor view as the search root, so each id may sit anywhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipAty_ViewBinding(final VipAty target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the field when the id is absent
    // or the view has another type, so a layout without a listed view fails here.
    target.rdoAll = Utils.findRequiredViewAsType(source, R.id.rdo_all, "field 'rdoAll'", RadioButton.class);
    target.rdoPlan = Utils.findRequiredViewAsType(source, R.id.rdo_plan, "field 'rdoPlan'", RadioButton.class);
    target.rdoTra = Utils.findRequiredViewAsType(source, R.id.rdo_tra, "field 'rdoTra'", RadioButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_query, "field 'ivQuery' and method 'onClick'");
    target.ivQuery = Utils.castView(view, R.id.iv_query, "field 'ivQuery'", ImageView.class);
    view2131821537 = view;
    // A debouncing listener ignores a tap that arrives while an earlier one is still being
    // delivered, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131820867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
    // The SwipeRefreshLayout is found under id content_view, not under an id matching its field
    // name.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rdoGroup = Utils.findRequiredViewAsType(source, R.id.rdo_group, "field 'rdoGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipAty target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rdoAll = null;
    target.rdoPlan = null;
    target.rdoTra = null;
    target.tvTitle = null;
    target.ivQuery = null;
    target.ivBack = null;
    target.recyclerView = null;
    target.multiplestatusview = null;
    target.swipeRefreshLayout = null;
    target.rdoGroup = null;

    // Detaching the listeners releases the anonymous listener objects that capture the activity.
    view2131821537.setOnClickListener(null);
    view2131821537 = null;
    view2131820867.setOnClickListener(null);
    view2131820867 = null;
  }
}
