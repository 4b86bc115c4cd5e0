/*
 * Binds the views of a TrainOrderDetailAty screen to the activity's fields and sends clicks on
 * four views to its onClick. The constructor finds each view by id below a root view, casting it
 * where the field is typed. It keeps the four clicked views so unbind can detach their listeners
 * after clearing every field. Three of those views (ly_refund, tv_tip_1, tv_tip_2) fill no field
 * and are held only by this binding.
 */
package com.talritix.renda.train.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.MultipleStatusView;

public class TrainOrderDetailAty_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds null and throws.
   */
  private TrainOrderDetailAty target;

  /**
   * The views that carry click listeners: detailView also fills tvDetail, while the other three
   * are referenced only here.
   */
  private View detailView;
  private View refundView;
  private View tipOneView;
  private View tipTwoView;

  @UiThread
  public TrainOrderDetailAty_ViewBinding(TrainOrderDetailAty target) {
    // The lookup root is the window's decor view, so the layout must already be in place or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainOrderDetailAty_ViewBinding(final TrainOrderDetailAty target, View source) {
    this.target = target;

    View view;
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvState2 = Utils.findRequiredViewAsType(source, R.id.tv_state_2, "field 'tvState2'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvOtherContent = Utils.findRequiredViewAsType(source, R.id.tv_other_content, "field 'tvOtherContent'", TextView.class);
    target.tvOtherName = Utils.findRequiredViewAsType(source, R.id.tv_other_name, "field 'tvOtherName'", TextView.class);
    target.lyOther = Utils.findRequiredViewAsType(source, R.id.ly_other, "field 'lyOther'", LinearLayout.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvTicketNumber = Utils.findRequiredViewAsType(source, R.id.tv_ticket_number, "field 'tvTicketNumber'", TextView.class);
    target.lyTicketNumber = Utils.findRequiredViewAsType(source, R.id.ly_ticket_number, "field 'lyTicketNumber'", LinearLayout.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    // Looked up once and used both for the tvDetail field and for its listener.
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onClick'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    detailView = view;
    // Forwards the clicked view so the shared onClick can tell the sources apart; rapid repeat
    // clicks are dropped by the debounce.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.lyRefunds = Utils.findRequiredViewAsType(source, R.id.ly_refunds, "field 'lyRefunds'", LinearLayout.class);
    target.lyOrderDetailParent = Utils.findRequiredViewAsType(source, R.id.ly_order_detail_parent, "field 'lyOrderDetailParent'", LinearLayout.class);
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
    target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'tvContactPhone'", TextView.class);
    target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.lyTip = Utils.findRequiredViewAsType(source, R.id.ly_tip, "field 'lyTip'", LinearLayout.class);
    // The tvTip field is bound from id tv_sleep_tip, not from an id matching its name.
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_sleep_tip, "field 'tvTip'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    // lyPayType receives an untyped View, so no cast is made and any view type at ly_pay_type
    // binds.
    target.lyPayType = Utils.findRequiredView(source, R.id.ly_pay_type, "field 'lyPayType'");
    // The description names only the method, because this view fills no field; a missing ly_refund
    // is reported against onClick.
    view = Utils.findRequiredView(source, R.id.ly_refund, "method 'onClick'");
    refundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tip_1, "method 'onClick'");
    tipOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tip_2, "method 'onClick'");
    tipTwoView = view;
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
    // Reads target into a local and clears the field before any other work, so a repeated call
    // throws instead of clearing twice.
    TrainOrderDetailAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases all twenty-two bound views so the activity no longer holds its old layout.
    target.tvState = null;
    target.tvState2 = null;
    target.tvCreateTime = null;
    target.tvOtherContent = null;
    target.tvOtherName = null;
    target.lyOther = null;
    target.tvOrderNumber = null;
    target.tvTicketNumber = null;
    target.lyTicketNumber = null;
    target.tvOrderPrice = null;
    target.tvDetail = null;
    target.lyRefunds = null;
    target.lyOrderDetailParent = null;
    target.tvContactName = null;
    target.tvContactPhone = null;
    target.multiplestatusview = null;
    target.editText = null;
    target.swipeRefreshLayout = null;
    target.lyTip = null;
    target.tvTip = null;
    target.tvPayType = null;
    target.lyPayType = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures target and would keep the activity alive through its view.
    detailView.setOnClickListener(null);
    detailView = null;
    refundView.setOnClickListener(null);
    refundView = null;
    tipOneView.setOnClickListener(null);
    tipOneView = null;
    tipTwoView.setOnClickListener(null);
    tipTwoView = null;
  }
}
