/*
 * Connects the views of an activity's layout to fields on PlaneBackTicketAty and sends taps on
 * seven of those views to the activity's single onClick method, using ButterKnife's runtime
 * helpers. The constructor finds each view by resource id under a root view, casts it to the
 * expected widget type, stores it on the target, and attaches a debounced click listener where one
 * is needed. Views that get a listener are also kept in this object's own fields, so unbind can
 * detach the listeners later. Construction must happen before unbind, and unbind works only once.
 */
package com.talritix.renda.plane.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.EditTextNumber;
import com.talritix.renda.ui.custumview.MultipleStatusView;
import com.talritix.renda.ui.custumview.PhotoListView;
import com.talritix.renda.ui.custumview.sortlist.ClearEditText;

public class PlaneBackTicketAty_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value is the marker that unbind has already
   * run.
   */
  private PlaneBackTicketAty target;

  /**
   * Each view below that receives a click listener is also kept here, so unbind can remove its
   * listener without going through the target's fields.
   */
  private View layoutOpenDetailView;

  private View ivBackView;

  private View ivChargeBacksView;

  private View tvBackReasonView;

  private View tvApplyBackGoView;

  private View queryBackPolicyView;

  private View uploadDesView;

  @UiThread
  public PlaneBackTicketAty_ViewBinding(PlaneBackTicketAty target) {
    // Uses the window's decor view as the root, so lookups search the whole window; the layout
    // must already be set on the activity, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlaneBackTicketAty_ViewBinding(final PlaneBackTicketAty target, View source) {
    this.target = target;

    // A scratch variable reused for every view that needs both a cast field and a click listener.
    View view;
    // findRequiredView throws IllegalStateException if no view with this id exists under source;
    // the description string is used only in that error message.
    view = Utils.findRequiredView(source, R.id.layout_open_detail, "field 'layoutOpenDetail' and method 'onClick'");
    // castView throws if the found view is not a LinearLayout, so the layout element's type must
    // match the field type.
    target.layoutOpenDetail = Utils.castView(view, R.id.layout_open_detail, "field 'layoutOpenDetail'", LinearLayout.class);
    layoutOpenDetailView = view;
    // DebouncingOnClickListener ignores a tap that comes before the main thread has re-enabled
    // clicks after a previous tap, so quick double taps on any of these bound views yield one
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All seven listeners call the same target.onClick and pass the tapped view, so the
        // activity must tell them apart by the view's id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // findRequiredViewAsType does the lookup and cast in one step; it is used for views that need
    // a field but no click listener.
    target.mOpenCheckBox = Utils.findRequiredViewAsType(source, R.id.open_checkBox, "field 'mOpenCheckBox'", CheckBox.class);
    target.mRecyclerFightNo = Utils.findRequiredViewAsType(source, R.id.mRecyclerFightNo, "field 'mRecyclerFightNo'", RecyclerView.class);
    target.mRecyclerTicketPerson = Utils.findRequiredViewAsType(source, R.id.mRecyclerTicketPerson, "field 'mRecyclerTicketPerson'", RecyclerView.class);
    target.layoutDetail = Utils.findRequiredViewAsType(source, R.id.layout_detail, "field 'layoutDetail'", LinearLayout.class);
    target.ctContact = Utils.findRequiredViewAsType(source, R.id.ct_contact, "field 'ctContact'", ClearEditText.class);
    target.ctContactTel = Utils.findRequiredViewAsType(source, R.id.ct_contact_tel, "field 'ctContactTel'", ClearEditText.class);
    target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
    // Same pattern as above: required lookup, checked cast into the target field, cached reference
    // for unbind, then a debounced listener.
    view = Utils.findRequiredView(source, R.id.iv_chargebacks, "field 'ivChargeBacks' and method 'onClick'");
    target.ivChargeBacks = Utils.castView(view, R.id.iv_chargebacks, "field 'ivChargeBacks'", ImageView.class);
    ivChargeBacksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back_reason, "field 'tvBackReason' and method 'onClick'");
    target.tvBackReason = Utils.castView(view, R.id.tv_back_reason, "field 'tvBackReason'", TextView.class);
    tvBackReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The long run of price TextViews below only fills target fields; none of them react to taps.
    target.layoutPhoto = Utils.findRequiredViewAsType(source, R.id.layout_photo, "field 'layoutPhoto'", LinearLayout.class);
    target.mPhotoView = Utils.findRequiredViewAsType(source, R.id.mPhotoView, "field 'mPhotoView'", PhotoListView.class);
    target.mMaxEdit = Utils.findRequiredViewAsType(source, R.id.edit_max, "field 'mMaxEdit'", EditTextNumber.class);
    target.tvReasonNumber = Utils.findRequiredViewAsType(source, R.id.tv_reason_number, "field 'tvReasonNumber'", TextView.class);
    target.tvOrderTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_total_price, "field 'tvOrderTotalPrice'", TextView.class);
    target.tvTicketPrice = Utils.findRequiredViewAsType(source, R.id.tv_ticket_price, "field 'tvTicketPrice'", TextView.class);
    target.tvTicketTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_ticket_total_price, "field 'tvTicketTotalPrice'", TextView.class);
    target.tvOliPlaneBundlePrice = Utils.findRequiredViewAsType(source, R.id.tv_oli_plane_bundle_price, "field 'tvOliPlaneBundlePrice'", TextView.class);
    target.tvTotalOliBundel = Utils.findRequiredViewAsType(source, R.id.tv_total_oli_bundle, "field 'tvTotalOliBundel'", TextView.class);
    target.tvServicePrice = Utils.findRequiredViewAsType(source, R.id.tv_service_price, "field 'tvServicePrice'", TextView.class);
    target.tvTotalServicePrice = Utils.findRequiredViewAsType(source, R.id.tv_total_service_price, "field 'tvTotalServicePrice'", TextView.class);
    target.tvSendPrice = Utils.findRequiredViewAsType(source, R.id.tv_send_price, "field 'tvSendPrice'", TextView.class);
    target.tvTotalSendPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_send_price, "field 'tvTotalSendPrice'", TextView.class);
    target.tvSailPrice = Utils.findRequiredViewAsType(source, R.id.tv_sail_price, "field 'tvSailPrice'", TextView.class);
    target.tvTotalSailPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_sail_price, "field 'tvTotalSailPrice'", TextView.class);
    target.tvChargeTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_charge_total_price, "field 'tvChargeTotalPrice'", TextView.class);
    target.tvChargeTicketPrice = Utils.findRequiredViewAsType(source, R.id.tv_charge_ticket_price, "field 'tvChargeTicketPrice'", TextView.class);
    target.tvChargeTotalTicketPrice = Utils.findRequiredViewAsType(source, R.id.tv_charge_total_ticket_price, "field 'tvChargeTotalTicketPrice'", TextView.class);
    target.tvChargeServicePrice = Utils.findRequiredViewAsType(source, R.id.tv_charge_service_price, "field 'tvChargeServicePrice'", TextView.class);
    target.tvChargeTotalServicePrice = Utils.findRequiredViewAsType(source, R.id.tv_charge_total_service_price, "field 'tvChargeTotalServicePrice'", TextView.class);
    target.tvChargeSendPrice = Utils.findRequiredViewAsType(source, R.id.tv_charge_send_price, "field 'tvChargeSendPrice'", TextView.class);
    target.tvChargeTotalSendPrice = Utils.findRequiredViewAsType(source, R.id.tv_charge_total_send_price, "field 'tvChargeTotalSendPrice'", TextView.class);
    target.tvBackTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_back_total_price, "field 'tvBackTotalPrice'", TextView.class);
    // The id tv_dollar_mark is cast to ImageView, so the layout element with that id must be an
    // ImageView, or construction throws.
    target.ivDollarMark = Utils.findRequiredViewAsType(source, R.id.tv_dollar_mark, "field 'ivDollarMark'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_apply_back_go, "field 'tvApplyBackGo' and method 'onClick'");
    target.tvApplyBackGo = Utils.castView(view, R.id.tv_apply_back_go, "field 'tvApplyBackGo'", TextView.class);
    tvApplyBackGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // This view gets a click listener but no field on the target, so queryBackPolicyView is the
    // only reference kept, and unbind needs it to detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_query_back_policy, "method 'onClick'");
    queryBackPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Like the policy view above, this view is bound only for clicks; uploadDesView is its sole
    // stored reference.
    view = Utils.findRequiredView(source, R.id.iv_upload_des, "method 'onClick'");
    uploadDesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local variable so the field can be cleared first while the clearing
    // below still reaches the activity.
    PlaneBackTicketAty target = this.target;
    // A second unbind call reaches this guard with target already null and throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling so that any later unbind fails at the guard above.
    this.target = null;

    // Nulls every view field that the constructor set, so the activity no longer holds references
    // to these views after unbind.
    target.layoutOpenDetail = null;
    target.ivBack = null;
    target.mOpenCheckBox = null;
    target.mRecyclerFightNo = null;
    target.mRecyclerTicketPerson = null;
    target.layoutDetail = null;
    target.ctContact = null;
    target.ctContactTel = null;
    target.multiplestatusview = null;
    target.ivChargeBacks = null;
    target.tvBackReason = null;
    target.layoutPhoto = null;
    target.mPhotoView = null;
    target.mMaxEdit = null;
    target.tvReasonNumber = null;
    target.tvOrderTotalPrice = null;
    target.tvTicketPrice = null;
    target.tvTicketTotalPrice = null;
    target.tvOliPlaneBundlePrice = null;
    target.tvTotalOliBundel = null;
    target.tvServicePrice = null;
    target.tvTotalServicePrice = null;
    target.tvSendPrice = null;
    target.tvTotalSendPrice = null;
    target.tvSailPrice = null;
    target.tvTotalSailPrice = null;
    target.tvChargeTotalPrice = null;
    target.tvChargeTicketPrice = null;
    target.tvChargeTotalTicketPrice = null;
    target.tvChargeServicePrice = null;
    target.tvChargeTotalServicePrice = null;
    target.tvChargeSendPrice = null;
    target.tvChargeTotalSendPrice = null;
    target.tvBackTotalPrice = null;
    target.ivDollarMark = null;
    target.tvApplyBackGo = null;

    // Each anonymous listener holds the final target, so the listener is removed before the cached
    // view is dropped; otherwise the views would keep a path back to the activity.
    layoutOpenDetailView.setOnClickListener(null);
    layoutOpenDetailView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivChargeBacksView.setOnClickListener(null);
    ivChargeBacksView = null;
    tvBackReasonView.setOnClickListener(null);
    tvBackReasonView = null;
    tvApplyBackGoView.setOnClickListener(null);
    tvApplyBackGoView = null;
    // The two click-only views are detached last, through the only references this object kept for
    // them.
    queryBackPolicyView.setOnClickListener(null);
    queryBackPolicyView = null;
    uploadDesView.setOnClickListener(null);
    uploadDesView = null;
  }
}
