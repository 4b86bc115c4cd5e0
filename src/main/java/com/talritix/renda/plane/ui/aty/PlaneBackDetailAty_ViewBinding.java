/*
 * Connects PlaneBackDetailAty's @BindView fields and its onClick handler to the views under a
 * given root. The constructor looks up every field by id and fails at once if a view is missing.
 * It also wraps each of the four clickable views in a DebouncingOnClickListener that forwards to
 * target.onClick. unbind reverses all of this by clearing the target reference and the bound
 * fields and then removing the click listeners; it may run only once.
 */
package com.talritix.renda.plane.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.MultipleStatusView;

public class PlaneBackDetailAty_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the binding as already released.
   */
  private PlaneBackDetailAty target;

  /**
   * Each clickable view is kept in its own field so that unbind can remove the listener set on it.
   */
  private View view2131820867;

  private View view2131821062;

  private View view2131821298;

  private View view2131821284;

  @UiThread
  public PlaneBackDetailAty_ViewBinding(PlaneBackDetailAty target) {
    // The activity's decor view is the lookup root, so the content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlaneBackDetailAty_ViewBinding(final PlaneBackDetailAty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has a different type; the
    // quoted text names the field in that error.
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multipleStatusView'", MultipleStatusView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.layoutMoney = Utils.findRequiredViewAsType(source, R.id.layout_money, "field 'layoutMoney'", LinearLayout.class);
    target.tvStateTime = Utils.findRequiredViewAsType(source, R.id.tv_state_time, "field 'tvStateTime'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.mVoyageListView = Utils.findRequiredViewAsType(source, R.id.voyage_list_view, "field 'mVoyageListView'", RecyclerView.class);
    target.mPersonListView = Utils.findRequiredViewAsType(source, R.id.person_list_view, "field 'mPersonListView'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvChangeReason = Utils.findRequiredViewAsType(source, R.id.tv_change_reason, "field 'tvChangeReason'", TextView.class);
    target.layoutReturnDesImg = Utils.findRequiredViewAsType(source, R.id.layout_return_des_img, "field 'layoutReturnDesImg'", LinearLayout.class);
    target.tvBackDes = Utils.findRequiredViewAsType(source, R.id.tv_back_des, "field 'tvBackDes'", TextView.class);
    target.layoutImg = Utils.findRequiredViewAsType(source, R.id.layout_img, "field 'layoutImg'", LinearLayout.class);
    target.LayoutFailedReason = Utils.findRequiredViewAsType(source, R.id.layout_failed_reason, "field 'LayoutFailedReason'", LinearLayout.class);
    target.tvFailedReason = Utils.findRequiredViewAsType(source, R.id.tv_failed_reason, "field 'tvFailedReason'", TextView.class);
    target.layoutBackReason = Utils.findRequiredViewAsType(source, R.id.layout_back_reason, "field 'layoutBackReason'", LinearLayout.class);
    // Each clickable view is stored before its listener is set, so unbind can detach it later.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131820867 = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail, "method 'onClick'");
    view2131821062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_upload_des, "method 'onClick'");
    view2131821298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact, "method 'onClick'");
    view2131821284 = view;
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
    PlaneBackDetailAty target = this.target;
    // A second call to unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are cleared the activity no longer holds its views, and any later access
    // to them sees null.
    target.multipleStatusView = null;
    target.tvState = null;
    target.layoutMoney = null;
    target.tvStateTime = null;
    target.tvOrderNumber = null;
    target.tvOrderPrice = null;
    target.mVoyageListView = null;
    target.mPersonListView = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvChangeReason = null;
    target.layoutReturnDesImg = null;
    target.tvBackDes = null;
    target.layoutImg = null;
    target.LayoutFailedReason = null;
    target.tvFailedReason = null;
    target.layoutBackReason = null;

    // Listeners are removed so that the views no longer reference the binding or the activity.
    view2131820867.setOnClickListener(null);
    view2131820867 = null;
    view2131821062.setOnClickListener(null);
    view2131821062 = null;
    view2131821298.setOnClickListener(null);
    view2131821298 = null;
    view2131821284.setOnClickListener(null);
    view2131821284 = null;
  }
}
