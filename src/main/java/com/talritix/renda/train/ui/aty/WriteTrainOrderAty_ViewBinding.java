/*
 * Binds the views of a train-order form, found by resource id, to fields of a WriteTrainOrderAty,
 * and sends taps on nine of those views to the activity's single onClick method. The constructor
 * searches a root view for each id, casts the result to the field's type and stores it on the
 * target. For each tappable view it also keeps the view in one of its own fields, so that unbind
 * can later take its listener off. unbind clears the activity's view fields, removes every
 * listener and drops its own references, and it works only once per binding object.
 */
package com.talritix.renda.train.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.MultipleStatusView;

public class WriteTrainOrderAty_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind nulls it, so a null value means
   * this binding has already been cleared.
   */
  private WriteTrainOrderAty target;

  /**
   * Each view-typed field below holds one tappable view from the constructor until unbind, which
   * needs it to remove the listener. All nine are non-null in between.
   */
  private View view2131296487;

  private View view2131296519;

  private View view2131296522;

  private View view2131296538;

  private View view2131296548;

  private View view2131296549;

  private View view2131296696;

  private View view2131296708;

  private View view2131296723;

  /**
   * Uses the activity window's decor view as the search root, so every id is looked up across the
   * whole window.
   */
  @UiThread
  public WriteTrainOrderAty_ViewBinding(WriteTrainOrderAty target) {
    // The activity's layout must already be in place; otherwise the required lookups below fail
    // and throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source root may be any view that contains all the ids listed below. One missing id or
   * wrong type makes the constructor throw, leaving the target only partly bound.
   */
  @UiThread
  public WriteTrainOrderAty_ViewBinding(final WriteTrainOrderAty target, View source) {
    this.target = target;

    // A scratch reference reused for each tappable view. The same instance goes into the
    // activity's field, into this object's field and gets the listener.
    View view;
    // findRequiredView throws if the id is absent. The quoted text only names the field and method
    // in that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    // castView checks the found view against ImageView and throws if it is a different type.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296519 = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first one has been
    // handled, so onClick runs once per burst. Every listener here calls the same
    // target.onClick(v), so that method must tell the views apart by v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // For fields without a click handler, findRequiredViewAsType does the lookup and the type
    // check in one call.
    target.tvTitleTop = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tvTitleTop'", TextView.class);
    target.tvCallMe = Utils.findRequiredViewAsType(source, R.id.tv_call_me, "field 'tvCallMe'", TextView.class);
    target.tvTrainSeat = Utils.findRequiredViewAsType(source, R.id.tv_train_seat, "field 'tvTrainSeat'", TextView.class);
    target.tvTrainPrice = Utils.findRequiredViewAsType(source, R.id.tv_train_price, "field 'tvTrainPrice'", TextView.class);
    target.tvTrainServicePrice = Utils.findRequiredViewAsType(source, R.id.tv_train_service_price, "field 'tvTrainServicePrice'", TextView.class);
    target.tvFromCity = Utils.findRequiredViewAsType(source, R.id.tv_from_city, "field 'tvFromCity'", TextView.class);
    target.tvFromTime = Utils.findRequiredViewAsType(source, R.id.tv_from_time, "field 'tvFromTime'", TextView.class);
    target.tvFromDate = Utils.findRequiredViewAsType(source, R.id.tv_from_date, "field 'tvFromDate'", TextView.class);
    target.tvTrainNumber = Utils.findRequiredViewAsType(source, R.id.tv_train_number, "field 'tvTrainNumber'", TextView.class);
    target.tvTrainTime = Utils.findRequiredViewAsType(source, R.id.tv_train_time, "field 'tvTrainTime'", TextView.class);
    // A whole LinearLayout is made tappable here, so a tap anywhere inside it that no child
    // consumes reaches onClick.
    view = Utils.findRequiredView(source, R.id.ly_station_info, "field 'lyStationInfo' and method 'onClick'");
    target.lyStationInfo = Utils.castView(view, R.id.ly_station_info, "field 'lyStationInfo'", LinearLayout.class);
    view2131296487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvToCity = Utils.findRequiredViewAsType(source, R.id.tv_to_city, "field 'tvToCity'", TextView.class);
    target.tvToTime = Utils.findRequiredViewAsType(source, R.id.tv_to_time, "field 'tvToTime'", TextView.class);
    target.tvToDate = Utils.findRequiredViewAsType(source, R.id.tv_to_date, "field 'tvToDate'", TextView.class);
    target.tv100 = Utils.findRequiredViewAsType(source, R.id.tv_100, "field 'tv100'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onClick'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    view2131296538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound as a plain View with no cast, so any view type in the layout is accepted for this id.
    target.personDivider = Utils.findRequiredView(source, R.id.person_divider, "field 'personDivider'");
    // Despite the tv prefix, this lookup requires an EditText, and the field must be declared with
    // that type or a supertype.
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", EditText.class);
    target.editContactPhone = Utils.findRequiredViewAsType(source, R.id.edit_contact_phone, "field 'editContactPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_pay_type, "field 'ivPayType' and method 'onClick'");
    target.ivPayType = Utils.castView(view, R.id.iv_pay_type, "field 'ivPayType'", ImageView.class);
    view2131296549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Not tappable through this binding. Any reaction to this view has to be set up by the
    // activity itself.
    target.tvGetPay = Utils.findRequiredViewAsType(source, R.id.tv_get_pay, "field 'tvGetPay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_agreen, "field 'tvAgreen' and method 'onClick'");
    target.tvAgreen = Utils.castView(view, R.id.tv_agreen, "field 'tvAgreen'", TextView.class);
    view2131296696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // lyAgreement and tvAgreen both send taps to onClick, so that method receives two distinct
    // views for them.
    view = Utils.findRequiredView(source, R.id.ly_agreement, "field 'lyAgreement' and method 'onClick'");
    target.lyAgreement = Utils.castView(view, R.id.ly_agreement, "field 'lyAgreement'", LinearLayout.class);
    view2131296522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.lySend = Utils.findRequiredViewAsType(source, R.id.ly_send, "field 'lySend'", LinearLayout.class);
    target.tvConsigner = Utils.findRequiredViewAsType(source, R.id.tv_consigner, "field 'tvConsigner'", TextView.class);
    target.tvConsignerPhone = Utils.findRequiredViewAsType(source, R.id.tv_consigner_phone, "field 'tvConsignerPhone'", TextView.class);
    target.tvConsignerAddress = Utils.findRequiredViewAsType(source, R.id.tv_consigner_address, "field 'tvConsignerAddress'", TextView.class);
    target.lyArea = Utils.findRequiredViewAsType(source, R.id.ly_area, "field 'lyArea'", LinearLayout.class);
    target.tvBill = Utils.findRequiredViewAsType(source, R.id.tv_bill, "field 'tvBill'", TextView.class);
    target.lyBill = Utils.findRequiredViewAsType(source, R.id.ly_bill, "field 'lyBill'", LinearLayout.class);
    target.lyConsigner = Utils.findRequiredViewAsType(source, R.id.ly_consigner, "field 'lyConsigner'", LinearLayout.class);
    // Like personDivider, this is kept as an untyped View.
    target.emptyPop = Utils.findRequiredView(source, R.id.empty_pop, "field 'emptyPop'");
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onClick'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    view2131296708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_pay, "field 'tvGoPay' and method 'onClick'");
    target.tvGoPay = Utils.castView(view, R.id.tv_go_pay, "field 'tvGoPay'", TextView.class);
    view2131296723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lyBottom = Utils.findRequiredViewAsType(source, R.id.ly_bottom, "field 'lyBottom'", RelativeLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", LinearLayout.class);
    // The lookup requires the project's MultipleStatusView class, so the layout must declare that
    // exact view type or a subclass of it.
    target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
    target.personListView = Utils.findRequiredViewAsType(source, R.id.train_person_list_view, "field 'personListView'", ListView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.ivSetCompanyPay = Utils.findRequiredViewAsType(source, R.id.iv_set_company_pay, "field 'ivSetCompanyPay'", ImageView.class);
    // The CheckBox gets no listener here, so state changes are handled, if at all, by the
    // activity.
    target.toggle = Utils.findRequiredViewAsType(source, R.id.toggle, "field 'toggle'", CheckBox.class);
    target.lyNoneSeat = Utils.findRequiredViewAsType(source, R.id.ly_none_seat, "field 'lyNoneSeat'", LinearLayout.class);
    // This is the last tappable view. Its listener is the final one removed in unbind.
    view = Utils.findRequiredView(source, R.id.tv_account_12306, "field 'tvAccount12306' and method 'onClick'");
    target.tvAccount12306 = Utils.castView(view, R.id.tv_account_12306, "field 'tvAccount12306'", TextView.class);
    view2131296548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteTrainOrderAty target = this.target;
    // A second call fails here instead of reaching the listener removal, where the view fields
    // would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so even if a later step throws, a repeat call still fails at
    // the check above.
    this.target = null;

    // Once cleared, these fields must not be used by the activity; a read after unbind gives null
    // and can throw NullPointerException.
    target.ivBack = null;
    target.tvTitleTop = null;
    target.tvCallMe = null;
    target.tvTrainSeat = null;
    target.tvTrainPrice = null;
    target.tvTrainServicePrice = null;
    target.tvFromCity = null;
    target.tvFromTime = null;
    target.tvFromDate = null;
    target.tvTrainNumber = null;
    target.tvTrainTime = null;
    target.lyStationInfo = null;
    target.tvToCity = null;
    target.tvToTime = null;
    target.tvToDate = null;
    target.tv100 = null;
    target.ivAdd = null;
    target.personDivider = null;
    target.tvContactName = null;
    target.editContactPhone = null;
    target.ivPayType = null;
    target.tvGetPay = null;
    target.tvAgreen = null;
    target.lyAgreement = null;
    target.tvSend = null;
    target.lySend = null;
    target.tvConsigner = null;
    target.tvConsignerPhone = null;
    target.tvConsignerAddress = null;
    target.lyArea = null;
    target.tvBill = null;
    target.lyBill = null;
    target.lyConsigner = null;
    target.emptyPop = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tvPrice = null;
    target.tvDetail = null;
    target.tvGoPay = null;
    target.lyBottom = null;
    target.contentView = null;
    target.multiplestatusview = null;
    target.personListView = null;
    target.scrollView = null;
    target.ivSetCompanyPay = null;
    target.toggle = null;
    target.lyNoneSeat = null;
    target.tvAccount12306 = null;

    // Each anonymous listener captured the activity. Setting it to null removes the link from view
    // to activity, and nulling the field drops this object's hold on the view. The order differs
    // from the constructor, but all nine stored views are handled.
    view2131296519.setOnClickListener(null);
    view2131296519 = null;
    view2131296487.setOnClickListener(null);
    view2131296487 = null;
    view2131296538.setOnClickListener(null);
    view2131296538 = null;
    view2131296549.setOnClickListener(null);
    view2131296549 = null;
    view2131296696.setOnClickListener(null);
    view2131296696 = null;
    view2131296522.setOnClickListener(null);
    view2131296522 = null;
    view2131296708.setOnClickListener(null);
    view2131296708 = null;
    view2131296723.setOnClickListener(null);
    view2131296723 = null;
    // Last of the nine, matching the final listener attached in the constructor.
    view2131296548.setOnClickListener(null);
    view2131296548 = null;
  }
}
