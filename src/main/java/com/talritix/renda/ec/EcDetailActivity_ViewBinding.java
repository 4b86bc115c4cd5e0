/*
 * Connects EcDetailActivity's annotated fields and click handler to the views in its layout. The
 * constructor looks up each required view by id, casts it to the field's type, and attaches click
 * listeners for tv_order and tv_area that both call onClick. unbind() reverses this by nulling the
 * fields and removing the two listeners, and it may run only once per binding.
 */
package com.talritix.renda.ec;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.MultipleStatusView;

public class EcDetailActivity_ViewBinding implements Unbinder {
  private EcDetailActivity target;

  private View tvOrderView;
  private View tvAreaView;

  @UiThread
  public EcDetailActivity_ViewBinding(EcDetailActivity target) {
    // Binds against the window's decor view, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EcDetailActivity_ViewBinding(final EcDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each description string names the field in the error raised when the id is missing or the
    // view has the wrong type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_price_1, "field 'tvPrice1'", TextView.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price_2, "field 'tvPrice2'", TextView.class);
    // Kept in tvOrderView so unbind can detach the listener after the field is cleared.
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onClick'");
    target.tvOrder = Utils.castView(view, R.id.tv_order, "field 'tvOrder'", TextView.class);
    tvOrderView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not reach
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
    target.etPerson = Utils.findRequiredViewAsType(source, R.id.et_person, "field 'etPerson'", EditText.class);
    target.etPersonPhone = Utils.findRequiredViewAsType(source, R.id.et_person_phone, "field 'etPersonPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onClick'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    tvAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EcDetailActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPrice = null;
    target.recyclerView = null;
    target.etNumber = null;
    target.etRemark = null;
    target.tvPrice1 = null;
    target.tvPrice2 = null;
    target.tvOrder = null;
    target.multiplestatusview = null;
    target.etPerson = null;
    target.etPersonPhone = null;
    target.tvArea = null;
    target.etAddress = null;

    // Removing the listeners stops the views from holding a reference back to the activity.
    tvOrderView.setOnClickListener(null);
    tvOrderView = null;
    tvAreaView.setOnClickListener(null);
    tvAreaView = null;
  }
}
