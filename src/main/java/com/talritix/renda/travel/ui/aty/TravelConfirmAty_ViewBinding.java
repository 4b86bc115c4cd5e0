/*
 * Connects TravelConfirmAty's annotated fields to the views in its layout, looked up by resource
 * ID. It routes clicks on tv_call_me and travel_confirm_bottomBtn to onViewClicked. The binding
 * must exist before the activity touches its views. unbind clears the fields and both listeners,
 * and may be called only once.
 */
package com.talritix.renda.travel.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.MultipleStatusView;

/**
 * 行程确认
 */

public class TravelConfirmAty_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null to mark the binding as cleared.
   */
  private TravelConfirmAty target;

  /**
   * Kept so unbind can remove the confirm button's click listener.
   */
  private View view2131821499;

  private View view2131820869;

  @UiThread
  public TravelConfirmAty_ViewBinding(TravelConfirmAty target) {
    // With no explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelConfirmAty_ViewBinding(final TravelConfirmAty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is missing from the layout or the view has another
    // type, so layout changes fail at bind time.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_call_me, "field 'tvCallMe' and method 'onViewClicked'");
    target.tvCallMe = Utils.castView(view, R.id.tv_call_me, "field 'tvCallMe'", TextView.class);
    view2131820869 = view;
    // The debouncing listener drops a second click that arrives before the first is handled, which
    // keeps a double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tvTop'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", SwipeRefreshLayout.class);
    target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
    target.travelConfirmCreateIv = Utils.findRequiredViewAsType(source, R.id.travel_confirm_createIv, "field 'travelConfirmCreateIv'", ImageView.class);
    target.travelConfirmCreateTv = Utils.findRequiredViewAsType(source, R.id.travel_confirm_createTv, "field 'travelConfirmCreateTv'", TextView.class);
    target.travelConfirmCreateLay = Utils.findRequiredViewAsType(source, R.id.travel_confirm_createLay, "field 'travelConfirmCreateLay'", LinearLayout.class);
    target.travelConfirmPrice = Utils.findRequiredViewAsType(source, R.id.travel_confirm_price, "field 'travelConfirmPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.travel_confirm_bottomBtn, "field 'travelConfirmBottomBtn' and method 'onViewClicked'");
    target.travelConfirmBottomBtn = Utils.castView(view, R.id.travel_confirm_bottomBtn, "field 'travelConfirmBottomBtn'", TextView.class);
    view2131821499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelConfirmAty target = this.target;
    // A second unbind fails here instead of clearing an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvCallMe = null;
    target.tvTop = null;
    target.recyclerView = null;
    target.contentView = null;
    target.multiplestatusview = null;
    target.travelConfirmCreateIv = null;
    target.travelConfirmCreateTv = null;
    target.travelConfirmCreateLay = null;
    target.travelConfirmPrice = null;
    target.travelConfirmBottomBtn = null;

    // Removing the listeners stops the views from keeping the activity reachable through their
    // click handlers.
    view2131820869.setOnClickListener(null);
    view2131820869 = null;
    view2131821499.setOnClickListener(null);
    view2131821499 = null;
  }
}
