/*
 * Connects VipSpaceInfosAty to its layout. The constructor looks up each required view by id and
 * casts it into the activity's field. The order, back and phone views also get debounced click
 * listeners, and all three call target.onClick. Those three views are kept so unbind can detach
 * their listeners; unbind also nulls every field it set and may run only once.
 */
package com.talritix.renda.others.vip.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.MultipleStatusView;

public class VipSpaceInfosAty_ViewBinding implements Unbinder {
  private VipSpaceInfosAty target;

  /**
   * Held only so unbind can remove the click listeners from these views.
   */
  private View tvVipOrderView;
  private View ivBackView;
  private View ivPhoneView;

  @UiThread
  public VipSpaceInfosAty_ViewBinding(VipSpaceInfosAty target) {
    // With no explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipSpaceInfosAty_ViewBinding(final VipSpaceInfosAty target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The untyped lookup is used here because the same View is both cast into the field and given
    // a listener. The description string names the field and method in the error raised for a
    // missing view.
    view = Utils.findRequiredView(source, R.id.tv_vip_order, "field 'tv_vip_order' and method 'onClick'");
    target.tv_vip_order = Utils.castView(view, R.id.tv_vip_order, "field 'tv_vip_order'", TextView.class);
    tvVipOrderView = view;
    // The listener passes the clicked view on, so the activity's switch on view id picks the
    // action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views have no click handler, so a single typed lookup both finds and casts them.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", RelativeLayout.class);
    target.tvServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_service_time, "field 'tvServiceTime'", TextView.class);
    target.tvServiceSpace = Utils.findRequiredViewAsType(source, R.id.tv_service_space, "field 'tvServiceSpace'", TextView.class);
    target.tvVipPriceItem = Utils.findRequiredViewAsType(source, R.id.tv_vip_price_item, "field 'tvVipPriceItem'", TextView.class);
    target.tvVipBackDes = Utils.findRequiredViewAsType(source, R.id.tv_vip_back_des, "field 'tvVipBackDes'", TextView.class);
    target.tvVipServiceDes = Utils.findRequiredViewAsType(source, R.id.tv_vip_service_des, "field 'tvVipServiceDes'", TextView.class);
    target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'onClick'");
    target.ivPhone = Utils.castView(view, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    ivPhoneView = view;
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
    VipSpaceInfosAty target = this.target;
    // target is cleared right after this check, so a second unbind fails here and throws instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_vip_order = null;
    target.ivBack = null;
    target.layoutTitle = null;
    target.tvServiceTime = null;
    target.tvServiceSpace = null;
    target.tvVipPriceItem = null;
    target.tvVipBackDes = null;
    target.tvVipServiceDes = null;
    target.multiplestatusview = null;
    target.tvTitle = null;
    target.ivPhone = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners, which refer back to the activity.
    tvVipOrderView.setOnClickListener(null);
    tvVipOrderView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivPhoneView.setOnClickListener(null);
    ivPhoneView = null;
  }
}
