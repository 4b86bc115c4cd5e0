/*
 * Looks up the widgets of a WritePlaneOrderAty screen by id, stores each one in the matching
 * activity field, and sends taps on fourteen of them to the activity's onClick method. The
 * two-argument constructor does all the binding. Each widget it finds is cast to its field's type.
 * For each clickable widget it also keeps a private reference and attaches a debouncing listener
 * that forwards to target.onClick. unbind reverses this: it nulls every field it filled on the
 * activity, then detaches each listener through the kept references. A binding can be unbound only
 * once.
 */
package com.talritix.renda.plane.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cc.lenovo.mylibray.view.SwitchToggleButton;
import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.MultipleStatusView;
import com.talritix.renda.ui.custumview.ScrollListView;

/**
 * Keeps the activity in target for as long as the binding is live. A null target means unbind has
 * already run.
 */
public class WritePlaneOrderAty_ViewBinding implements Unbinder {
    /**
     * Set once by the constructor and cleared by unbind, so it also works as the single-use guard
     * checked at the start of unbind.
     */
    private WritePlaneOrderAty target;

    /**
     * These fourteen fields each hold one clickable widget that got a listener. unbind nulls the
     * activity fields before it detaches listeners, so it needs its own references to reach these
     * widgets afterwards. Use the names exactly as written: each appears once here, once in the
     * constructor and twice in unbind.
     */
    private View view2131821589;
    private View view2131821602;
    private View view2131821604;
    private View view2131820846;
    private View view2131821614;
    private View view2131821612;
    private View view2131821619;
    private View view2131821617;
    private View view2131821551;
    private View view2131821621;
    private View view2131821403;
    private View view2131821622;
    private View view2131821062;
    private View view2131820947;

    /**
     * Must run on the main thread, like the other constructor it delegates to.
     */
    @UiThread
    public WritePlaneOrderAty_ViewBinding(WritePlaneOrderAty target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set. Otherwise every required lookup finds nothing and throws before any field is
        // filled.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against whatever root is passed in. That root must contain every id listed below,
     * because each lookup is required and a single missing id aborts the whole constructor.
     */
    @UiThread
    public WritePlaneOrderAty_ViewBinding(final WritePlaneOrderAty target, View source) {
        this.target = target;

        // Reused for each clickable widget. The widget is first fetched as a plain View so the
        // same object can be cast into the activity field, remembered in a private field and given
        // a listener.
        View view;
        // findRequiredViewAsType throws if the id is missing or the widget is not of the requested
        // class. The quoted text only names the field in that error message.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitleTop = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tvTitleTop'", TextView.class);
        target.tvCallMe = Utils.findRequiredViewAsType(source, R.id.tv_call_me, "field 'tvCallMe'", TextView.class);
        target.tvStartAirports = Utils.findRequiredViewAsType(source, R.id.tv_start_airports, "field 'tvStartAirports'", TextView.class);
        target.tvStartDuration = Utils.findRequiredViewAsType(source, R.id.tv_start_duration, "field 'tvStartDuration'", TextView.class);
        target.lyOneStartHeader = Utils.findRequiredViewAsType(source, R.id.ly_one_start_header, "field 'lyOneStartHeader'", LinearLayout.class);
        target.lyVoyageParent = Utils.findRequiredViewAsType(source, R.id.ly_voyage_parent, "field 'lyVoyageParent'", LinearLayout.class);
        target.lyVoyageInfo = Utils.findRequiredViewAsType(source, R.id.ly_voyage_info, "field 'lyVoyageInfo'", LinearLayout.class);
        target.tvPriceTextOne = Utils.findRequiredViewAsType(source, R.id.tv_price_text_one, "field 'tvPriceTextOne'", TextView.class);
        target.tvPriceOne = Utils.findRequiredViewAsType(source, R.id.tv_price_one, "field 'tvPriceOne'", TextView.class);
        target.tvTaxTextOne = Utils.findRequiredViewAsType(source, R.id.tv_tax_text_one, "field 'tvTaxTextOne'", TextView.class);
        target.tvTaxOne = Utils.findRequiredViewAsType(source, R.id.tv_tax_one, "field 'tvTaxOne'", TextView.class);
        // Clickable widgets use a two-step form: an untyped required lookup, then castView with
        // the same id. The description mentions both the field and onClick, so an error names
        // both.
        view = Utils.findRequiredView(source, R.id.tv_show_remark_string_one, "field 'tvShowRemarkStringOne' and method 'onClick'");
        target.tvShowRemarkStringOne = Utils.castView(view, R.id.tv_show_remark_string_one, "field 'tvShowRemarkStringOne'", TextView.class);
        // Remembered here so unbind can detach this widget's listener.
        view2131821589 = view;
        // Butter Knife's DebouncingOnClickListener ignores further clicks on any debounced view
        // until the main thread has run its posted re-enable. A fast double tap on two of these
        // widgets therefore reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All fourteen listeners call the same onClick, so that method has to tell the
                // widgets apart by v's id.
                target.onClick(v);
            }
        });
        target.rlOnePriceLayout = Utils.findRequiredViewAsType(source, R.id.rl_one_price_layout, "field 'rlOnePriceLayout'", RelativeLayout.class);
        target.frameVoyageInfo = Utils.findRequiredViewAsType(source, R.id.frame_voyage_info, "field 'frameVoyageInfo'", LinearLayout.class);
        // Bound as a plain View with no cast, so the layout may use any widget type for this id.
        target.ivDivider = Utils.findRequiredView(source, R.id.iv_divider, "field 'ivDivider'");
        target.tvEndAirports = Utils.findRequiredViewAsType(source, R.id.tv_end_airports, "field 'tvEndAirports'", TextView.class);
        target.tvEndDuration = Utils.findRequiredViewAsType(source, R.id.tv_end_duration, "field 'tvEndDuration'", TextView.class);
        target.lyOneEndHeader = Utils.findRequiredViewAsType(source, R.id.ly_one_end_header, "field 'lyOneEndHeader'", LinearLayout.class);
        target.lyVoyageParentTwo = Utils.findRequiredViewAsType(source, R.id.ly_voyage_parent_two, "field 'lyVoyageParentTwo'", LinearLayout.class);
        target.lyVoyageInfoTwo = Utils.findRequiredViewAsType(source, R.id.ly_voyage_info_two, "field 'lyVoyageInfoTwo'", LinearLayout.class);
        target.tvPriceTextTwo = Utils.findRequiredViewAsType(source, R.id.tv_price_text_two, "field 'tvPriceTextTwo'", TextView.class);
        target.tvPriceTwo = Utils.findRequiredViewAsType(source, R.id.tv_price_two, "field 'tvPriceTwo'", TextView.class);
        target.tvTaxTextTwo = Utils.findRequiredViewAsType(source, R.id.tv_tax_text_two, "field 'tvTaxTextTwo'", TextView.class);
        target.tvTaxTwo = Utils.findRequiredViewAsType(source, R.id.tv_tax_two, "field 'tvTaxTwo'", TextView.class);
        // Same pattern as the first remark text, for the second price block.
        view = Utils.findRequiredView(source, R.id.tv_show_remark_string_two, "field 'tvShowRemarkStringTwo' and method 'onClick'");
        target.tvShowRemarkStringTwo = Utils.castView(view, R.id.tv_show_remark_string_two, "field 'tvShowRemarkStringTwo'", TextView.class);
        view2131821602 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rlTwoPriceLayout = Utils.findRequiredViewAsType(source, R.id.rl_two_price_layout, "field 'rlTwoPriceLayout'", RelativeLayout.class);
        target.frameVoyageInfoTwo = Utils.findRequiredViewAsType(source, R.id.frame_voyage_info_two, "field 'frameVoyageInfoTwo'", LinearLayout.class);
        // tvPullUp is clickable, but rlPullUp below is bound without a listener.
        view = Utils.findRequiredView(source, R.id.tv_pull_up, "field 'tvPullUp' and method 'onClick'");
        target.tvPullUp = Utils.castView(view, R.id.tv_pull_up, "field 'tvPullUp'", TextView.class);
        view2131821604 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rlPullUp = Utils.findRequiredViewAsType(source, R.id.rl_pull_up, "field 'rlPullUp'", RelativeLayout.class);
        target.tv100 = Utils.findRequiredViewAsType(source, R.id.tv_100, "field 'tv100'", TextView.class);
        // The add-person image is clickable. The list below it only gets a field.
        view = Utils.findRequiredView(source, R.id.iv_add_person, "field 'ivAddPerson' and method 'onClick'");
        target.ivAddPerson = Utils.castView(view, R.id.iv_add_person, "field 'ivAddPerson'", ImageView.class);
        view2131820846 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.personDivider = Utils.findRequiredView(source, R.id.person_divider, "field 'personDivider'");
        // The field name differs from the id plane_person_list_view. Rename both sides together or
        // lookup fails at bind time.
        target.personListView = Utils.findRequiredViewAsType(source, R.id.plane_person_list_view, "field 'personListView'", ScrollListView.class);
        // The id tv_contact_name is cast to EditText, so that widget in the layout must be an
        // EditText or a subclass, or the cast throws here.
        target.editContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'editContactName'", EditText.class);
        target.editContactPhone = Utils.findRequiredViewAsType(source, R.id.edit_contact_phone, "field 'editContactPhone'", EditText.class);
        // The RecyclerView only gets a field here. Its adapter and layout manager are not set in
        // this binding.
        target.mRecyclerInsurance = Utils.findRequiredViewAsType(source, R.id.recycler_insurance, "field 'mRecyclerInsurance'", RecyclerView.class);
        target.tvVipOne = Utils.findRequiredViewAsType(source, R.id.tv_vip_one, "field 'tvVipOne'", TextView.class);
        // The detail icon and the whole row rlVipOne both get listeners, so onClick can receive
        // either id for the first VIP option.
        view = Utils.findRequiredView(source, R.id.iv_vip_one_detail, "field 'ivVipOneDetail' and method 'onClick'");
        target.ivVipOneDetail = Utils.castView(view, R.id.iv_vip_one_detail, "field 'ivVipOneDetail'", ImageView.class);
        view2131821614 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvCostVipOne = Utils.findRequiredViewAsType(source, R.id.tv_cost_vip_one, "field 'tvCostVipOne'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_vip_one, "field 'rlVipOne' and method 'onClick'");
        target.rlVipOne = Utils.castView(view, R.id.rl_vip_one, "field 'rlVipOne'", RelativeLayout.class);
        view2131821612 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvVipTwo = Utils.findRequiredViewAsType(source, R.id.tv_vip_two, "field 'tvVipTwo'", TextView.class);
        // Same paired icon and row listeners as the first VIP option, using the second set of ids.
        view = Utils.findRequiredView(source, R.id.iv_vip_two_detail, "field 'ivVipTwoDetail' and method 'onClick'");
        target.ivVipTwoDetail = Utils.castView(view, R.id.iv_vip_two_detail, "field 'ivVipTwoDetail'", ImageView.class);
        view2131821619 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvCostVipTwo = Utils.findRequiredViewAsType(source, R.id.tv_cost_vip_two, "field 'tvCostVipTwo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_vip_two, "field 'rlVipTwo' and method 'onClick'");
        target.rlVipTwo = Utils.castView(view, R.id.rl_vip_two, "field 'rlVipTwo'", RelativeLayout.class);
        view2131821617 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.lyVip = Utils.findRequiredViewAsType(source, R.id.ly_vip, "field 'lyVip'", LinearLayout.class);
        // tvSend is cast to SwitchToggleButton. It and lySend below each get their own listener,
        // so onClick sees two distinct ids for them.
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onClick'");
        target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", SwitchToggleButton.class);
        view2131821551 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_send, "field 'lySend' and method 'onClick'");
        target.lySend = Utils.castView(view, R.id.ly_send, "field 'lySend'", RelativeLayout.class);
        view2131821621 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvConsigner = Utils.findRequiredViewAsType(source, R.id.tv_consigner, "field 'tvConsigner'", TextView.class);
        target.tvConsignerPhone = Utils.findRequiredViewAsType(source, R.id.tv_consigner_phone, "field 'tvConsignerPhone'", TextView.class);
        target.tvConsignerAddress = Utils.findRequiredViewAsType(source, R.id.tv_consigner_address, "field 'tvConsignerAddress'", TextView.class);
        target.lyArea = Utils.findRequiredViewAsType(source, R.id.ly_area, "field 'lyArea'", LinearLayout.class);
        target.tvBill = Utils.findRequiredViewAsType(source, R.id.tv_bill, "field 'tvBill'", TextView.class);
        target.lyBill = Utils.findRequiredViewAsType(source, R.id.ly_bill, "field 'lyBill'", LinearLayout.class);
        // lyConsigner gets a listener, while the consigner text fields above it are bound without
        // one.
        view = Utils.findRequiredView(source, R.id.ly_consigner, "field 'lyConsigner' and method 'onClick'");
        target.lyConsigner = Utils.castView(view, R.id.ly_consigner, "field 'lyConsigner'", LinearLayout.class);
        view2131821403 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The rule row is clickable. onClick receives the ly_rule id.
        view = Utils.findRequiredView(source, R.id.ly_rule, "field 'lyRule' and method 'onClick'");
        target.lyRule = Utils.castView(view, R.id.ly_rule, "field 'lyRule'", LinearLayout.class);
        view2131821622 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.lyContent = Utils.findRequiredViewAsType(source, R.id.ly_content, "field 'lyContent'", LinearLayout.class);
        // emptyPop is bound as a plain View like the dividers, so its layout type is free.
        target.emptyPop = Utils.findRequiredView(source, R.id.empty_pop, "field 'emptyPop'");
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        // The detail text and the pay button below are the last two clickable widgets. Their
        // references are the last pair released in unbind.
        view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onClick'");
        target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
        view2131821062 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_go_pay, "field 'tvGoPay' and method 'onClick'");
        target.tvGoPay = Utils.castView(view, R.id.tv_go_pay, "field 'tvGoPay'", TextView.class);
        view2131820947 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.lyBottom = Utils.findRequiredViewAsType(source, R.id.ly_bottom, "field 'lyBottom'", RelativeLayout.class);
        target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", LinearLayout.class);
        // The status view is only bound here. Switching between its states is left to the
        // activity.
        target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
        target.vipDivider = Utils.findRequiredView(source, R.id.divider_vip, "field 'vipDivider'");
        target.tvAgreen = Utils.findRequiredViewAsType(source, R.id.tv_agreen, "field 'tvAgreen'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the member can be cleared first while the fields are still reached
        // through the copy.
        WritePlaneOrderAty target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any code in the activity that reads these fields gets null. Callers must
        // stop touching the widgets once unbind returns.
        target.ivBack = null;
        target.tvTitleTop = null;
        target.tvCallMe = null;
        target.tvStartAirports = null;
        target.tvStartDuration = null;
        target.lyOneStartHeader = null;
        target.lyVoyageParent = null;
        target.lyVoyageInfo = null;
        target.tvPriceTextOne = null;
        target.tvPriceOne = null;
        target.tvTaxTextOne = null;
        target.tvTaxOne = null;
        target.tvShowRemarkStringOne = null;
        target.rlOnePriceLayout = null;
        target.frameVoyageInfo = null;
        target.ivDivider = null;
        target.tvEndAirports = null;
        target.tvEndDuration = null;
        target.lyOneEndHeader = null;
        target.lyVoyageParentTwo = null;
        target.lyVoyageInfoTwo = null;
        target.tvPriceTextTwo = null;
        target.tvPriceTwo = null;
        target.tvTaxTextTwo = null;
        target.tvTaxTwo = null;
        target.tvShowRemarkStringTwo = null;
        target.rlTwoPriceLayout = null;
        target.frameVoyageInfoTwo = null;
        target.tvPullUp = null;
        target.rlPullUp = null;
        target.tv100 = null;
        target.ivAddPerson = null;
        target.personDivider = null;
        target.personListView = null;
        target.editContactName = null;
        target.editContactPhone = null;
        target.mRecyclerInsurance = null;
        target.tvVipOne = null;
        target.ivVipOneDetail = null;
        target.tvCostVipOne = null;
        target.rlVipOne = null;
        target.tvVipTwo = null;
        target.ivVipTwoDetail = null;
        target.tvCostVipTwo = null;
        target.rlVipTwo = null;
        target.lyVip = null;
        target.tvSend = null;
        target.lySend = null;
        target.tvConsigner = null;
        target.tvConsignerPhone = null;
        target.tvConsignerAddress = null;
        target.lyArea = null;
        target.tvBill = null;
        target.lyBill = null;
        target.lyConsigner = null;
        target.lyRule = null;
        target.lyContent = null;
        target.emptyPop = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tvPrice = null;
        target.tvDetail = null;
        target.tvGoPay = null;
        target.lyBottom = null;
        target.contentView = null;
        target.multiplestatusview = null;
        target.vipDivider = null;
        target.tvAgreen = null;

        // Detaching first means these widgets no longer hold listeners that capture the activity.
        // The following null then drops this binding's own reference. Each of the fourteen kept
        // widgets gets the same two steps.
        view2131821589.setOnClickListener(null);
        view2131821589 = null;
        view2131821602.setOnClickListener(null);
        view2131821602 = null;
        view2131821604.setOnClickListener(null);
        view2131821604 = null;
        view2131820846.setOnClickListener(null);
        view2131820846 = null;
        view2131821614.setOnClickListener(null);
        view2131821614 = null;
        view2131821612.setOnClickListener(null);
        view2131821612 = null;
        view2131821619.setOnClickListener(null);
        view2131821619 = null;
        view2131821617.setOnClickListener(null);
        view2131821617 = null;
        view2131821551.setOnClickListener(null);
        view2131821551 = null;
        view2131821621.setOnClickListener(null);
        view2131821621 = null;
        view2131821403.setOnClickListener(null);
        view2131821403 = null;
        view2131821622.setOnClickListener(null);
        view2131821622 = null;
        view2131821062.setOnClickListener(null);
        view2131821062 = null;
        view2131820947.setOnClickListener(null);
        view2131820947 = null;
    }
}
