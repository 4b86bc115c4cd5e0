/*
 * Connects each widget field of PlaneTicketOrderDetailAty to its view in the inflated layout, and
 * later releases those links. The constructor looks up every view by resource id in a fixed order,
 * casts it to the field's type and assigns it to the activity. Eight of these views also get a
 * debounced click listener that forwards to the activity's single onClick(View). Those eight views
 * are also kept in this object's own fields, so unbind can detach their listeners after it has
 * nulled every widget field on the activity. Binding must happen on the UI thread, and a second
 * unbind on the same binding throws.
 */
package com.talritix.renda.plane.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.MultipleStatusView;

/** @noinspection ALL*/
public class PlaneTicketOrderDetailAty_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. It stays set until unbind, which nulls it first, so a
     * second unbind call finds null and throws.
     */
    private PlaneTicketOrderDetailAty target;

    /**
     * These eight fields hold the only views that get click listeners here. They are kept so
     * unbind can still reach each view and reset its listener after the target's fields have been
     * nulled.
     */
    private View ivBackView; // 声明成员变量
    private View tvContactView; // 声明成员变量
    private View tvDetailView; // 声明成员变量
    private View layoutAllView; // 声明成员变量
    private View layoutPlaneVipOneView; // 声明成员变量
    private View layoutPlaneVipTwoView; // 声明成员变量
    private View tvCancelView; // 声明成员变量
    private View tvAgreenView; // 声明成员变量

    /**
     * Convenience form for binding straight to an activity. The window's decor view becomes the
     * search root, so every id below is looked up across the activity's whole view tree.
     */
    @UiThread
    public PlaneTicketOrderDetailAty_ViewBinding(PlaneTicketOrderDetailAty target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Does all lookups against source. Each findRequiredView call throws if the id is absent from
     * the tree, and each castView call throws if the found view is not the requested class. The
     * quoted description goes into that exception's message, so a layout change that drops or
     * retypes a view fails here at bind time rather than later with a null field.
     */
    @UiThread
    public PlaneTicketOrderDetailAty_ViewBinding(final PlaneTicketOrderDetailAty target, View source) {
        // Stored first so unbind can both reach the activity and detect a repeated call.
        this.target = target;

        // Reused scratch reference. Each step reassigns it to the next looked-up view, so a view
        // must be cast or stored before the next lookup overwrites it.
        View view;

        //获取到View
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");

        //转换类型
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // Keep the raw view so unbind can clear this listener. The same pattern repeats for every
        // view bound to onClick.
        ivBackView = view; // 赋值初始化声明的View变量
        //设置监听事件
        view.setOnClickListener(new DebouncingOnClickListener() {
            // DebouncingOnClickListener calls doClick only when no other debounced click has been
            // accepted since its re-enable task, posted to the view's message queue, last ran.
            // Rapid repeat taps on this view, or on any other debounced view, are therefore
            // dropped.
            @Override
            public void doClick(View v) {
                // Every listener in this binding forwards to the same method, so the activity must
                // tell the sources apart by v's id.
                target.onClick(v);
            }
        });

        //获取到View
        view = Utils.findRequiredView(source, R.id.tv_contact, "field 'tvContact' and method 'onClick'");
        //转换类型
        target.tvContact = Utils.castView(view, R.id.tv_contact, "field 'tvContact'", TextView.class);
        // Second click source, wired the same way as the back button.
        tvContactView = view; // 赋值初始化声明的View变量
        //设置监听事件
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // From here on come plain field bindings with no listener: find the view, then cast it to
        // the declared widget type.
        view = Utils.findRequiredView(source, R.id.relayout, "field 'relayout'");
        target.relayout = Utils.castView(view, R.id.relayout, "field 'relayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_state, "field 'tvState'");
        target.tvState = Utils.castView(view, R.id.tv_state, "field 'tvState'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_state_time_name, "field 'tvStateTimeName'");
        target.tvStateTimeName = Utils.castView(view, R.id.tv_state_time_name, "field 'tvStateTimeName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ly_cancel, "field 'lyCancel'");
        target.lyCancel = Utils.castView(view, R.id.ly_cancel, "field 'lyCancel'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel_content, "field 'tvCancelContent'");
        target.tvCancelContent = Utils.castView(view, R.id.tv_cancel_content, "field 'tvCancelContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_state_time, "field 'tvStateTime'");
        target.tvStateTime = Utils.castView(view, R.id.tv_state_time, "field 'tvStateTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_order_price, "field 'tvOrderPrice'");
        target.tvOrderPrice = Utils.castView(view, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
        target.tvOrderNumber = Utils.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);

        // tv_detail is bound both as a TextView field and as a click source that forwards to
        // onClick.
        view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onClick'");
        target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
        tvDetailView = view; // 赋值初始化声明的View变量
        //设置监听事件
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // This run binds widgets whose ids carry the one prefix. Most of them have a counterpart
        // with the two prefix, bound further down in the same order.
        view = Utils.findRequiredView(source, R.id.tv_one_date, "field 'tvOneDate'");
        target.tvOneDate = Utils.castView(view, R.id.tv_one_date, "field 'tvOneDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_one_address, "field 'tvOneAddress'");
        target.tvOneAddress = Utils.castView(view, R.id.tv_one_address, "field 'tvOneAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_one_plane, "field 'ivOnePlane'");
        target.ivOnePlane = Utils.castView(view, R.id.iv_one_plane, "field 'ivOnePlane'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_one_airlines, "field 'tvOneAirlines'");
        target.tvOneAirlines = Utils.castView(view, R.id.tv_one_airlines, "field 'tvOneAirlines'", TextView.class);
        // line1Two and line2Two are kept as a bare View, so castView only checks that they are
        // views at all.
        view = Utils.findRequiredView(source, R.id.line1_two, "field 'line1Two'");
        target.line1Two = Utils.castView(view, R.id.line1_two, "field 'line1Two'", View.class);
        view = Utils.findRequiredView(source, R.id.tv_one_number, "field 'tvOneNumber'");
        target.tvOneNumber = Utils.castView(view, R.id.tv_one_number, "field 'tvOneNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.line2_two, "field 'line2Two'");
        target.line2Two = Utils.castView(view, R.id.line2_two, "field 'line2Two'", View.class);
        view = Utils.findRequiredView(source, R.id.tv_one_rice, "field 'tvOneRice'");
        target.tvOneRice = Utils.castView(view, R.id.tv_one_rice, "field 'tvOneRice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_one_start_time, "field 'tvOneStartTime'");
        target.tvOneStartTime = Utils.castView(view, R.id.tv_one_start_time, "field 'tvOneStartTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_one_start_airlines, "field 'tvOneStartAirlines'");
        target.tvOneStartAirlines = Utils.castView(view, R.id.tv_one_start_airlines, "field 'tvOneStartAirlines'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_one_flip, "field 'ivOneFlip'");
        target.ivOneFlip = Utils.castView(view, R.id.iv_one_flip, "field 'ivOneFlip'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_one_flight_flip, "field 'tvOneFlightFlip'");
        target.tvOneFlightFlip = Utils.castView(view, R.id.tv_one_flight_flip, "field 'tvOneFlightFlip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_one_sum_time, "field 'tvOneSumTime'");
        target.tvOneSumTime = Utils.castView(view, R.id.tv_one_sum_time, "field 'tvOneSumTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_one_end_time, "field 'tvOneEndTime'");
        target.tvOneEndTime = Utils.castView(view, R.id.tv_one_end_time, "field 'tvOneEndTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_one_day, "field 'tvOneDay'");
        target.tvOneDay = Utils.castView(view, R.id.tv_one_day, "field 'tvOneDay'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_one_end_airlines, "field 'tvOneEndAirlines'");
        target.tvOneEndAirlines = Utils.castView(view, R.id.tv_one_end_airlines, "field 'tvOneEndAirlines'", TextView.class);
        // The view with id ll_one_price must be a TextView or a subclass, or binding throws here.
        view = Utils.findRequiredView(source, R.id.ll_one_price, "field 'llOnePrice'");
        target.llOnePrice = Utils.castView(view, R.id.ll_one_price, "field 'llOnePrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ly_one, "field 'lyOne'");
        target.lyOne = Utils.castView(view, R.id.ly_one, "field 'lyOne'", LinearLayout.class);
        // Counterpart group to the one block above, bound in the same order.
        view = Utils.findRequiredView(source, R.id.tv_two_date, "field 'tvTwoDate'");
        target.tvTwoDate = Utils.castView(view, R.id.tv_two_date, "field 'tvTwoDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_two_address, "field 'tvTwoAddress'");
        target.tvTwoAddress = Utils.castView(view, R.id.tv_two_address, "field 'tvTwoAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_two_plane, "field 'ivTwoPlane'");
        target.ivTwoPlane = Utils.castView(view, R.id.iv_two_plane, "field 'ivTwoPlane'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_two_airlines, "field 'tvTwoAirlines'");
        target.tvTwoAirlines = Utils.castView(view, R.id.tv_two_airlines, "field 'tvTwoAirlines'", TextView.class);
        view = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
        target.line1 = Utils.castView(view, R.id.line1, "field 'line1'", View.class);
        view = Utils.findRequiredView(source, R.id.tv_two_number, "field 'tvTwoNumber'");
        target.tvTwoNumber = Utils.castView(view, R.id.tv_two_number, "field 'tvTwoNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
        target.line2 = Utils.castView(view, R.id.line2, "field 'line2'", View.class);
        view = Utils.findRequiredView(source, R.id.tv_two_rice, "field 'tvTwoRice'");
        target.tvTwoRice = Utils.castView(view, R.id.tv_two_rice, "field 'tvTwoRice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_two_start_time, "field 'tvTwoStartTime'");
        target.tvTwoStartTime = Utils.castView(view, R.id.tv_two_start_time, "field 'tvTwoStartTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_two_start_airlines, "field 'tvTwoStartAirlines'");
        target.tvTwoStartAirlines = Utils.castView(view, R.id.tv_two_start_airlines, "field 'tvTwoStartAirlines'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_two_flip, "field 'ivTwoFlip'");
        target.ivTwoFlip = Utils.castView(view, R.id.iv_two_flip, "field 'ivTwoFlip'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_two_flight_flip, "field 'tvTwoFlightFlip'");
        target.tvTwoFlightFlip = Utils.castView(view, R.id.tv_two_flight_flip, "field 'tvTwoFlightFlip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_two_sum_time, "field 'tvTwoSumTime'");
        target.tvTwoSumTime = Utils.castView(view, R.id.tv_two_sum_time, "field 'tvTwoSumTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_two_end_time, "field 'tvTwoEndTime'");
        target.tvTwoEndTime = Utils.castView(view, R.id.tv_two_end_time, "field 'tvTwoEndTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_two_day, "field 'tvTwoDay'");
        target.tvTwoDay = Utils.castView(view, R.id.tv_two_day, "field 'tvTwoDay'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_two_end_airlines, "field 'tvTwoEndAirlines'");
        target.tvTwoEndAirlines = Utils.castView(view, R.id.tv_two_end_airlines, "field 'tvTwoEndAirlines'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_two_price, "field 'llTwoPrice'");
        target.llTwoPrice = Utils.castView(view, R.id.ll_two_price, "field 'llTwoPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ly_two, "field 'lyTwo'");
        target.lyTwo = Utils.castView(view, R.id.ly_two, "field 'lyTwo'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ly_parent_take_plane_person, "field 'lyParentTakePlanePerson'");
        target.lyParentTakePlanePerson = Utils.castView(view, R.id.ly_parent_take_plane_person, "field 'lyParentTakePlanePerson'", LinearLayout.class);

        // layout_all is the fourth of the eight views that get a debounced listener.
        view = Utils.findRequiredView(source, R.id.layout_all, "field 'layoutAll' and method 'onClick'");
        target.layoutAll = Utils.castView(view, R.id.layout_all, "field 'layoutAll'", LinearLayout.class);
        layoutAllView = view; // 赋值初始化声明的View变量
        //设置监听事件
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one call and throws in the same
        // way. It does not update view, which still refers to layout_all until the next line.
        target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);

        view = Utils.findRequiredView(source, R.id.layout_parent, "field 'layoutParent'");
        target.layoutParent = Utils.castView(view, R.id.layout_parent, "field 'layoutParent'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_vip_name_one, "field 'tvVipNameOne'");
        target.tvVipNameOne = Utils.castView(view, R.id.tv_vip_name_one, "field 'tvVipNameOne'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_order_vip_price_one, "field 'tvOrderVipPriceOne'");
        target.tvOrderVipPriceOne = Utils.castView(view, R.id.tv_order_vip_price_one, "field 'tvOrderVipPriceOne'", TextView.class);

        // Both VIP layouts are whole-row click targets routed to onClick. Their name and price
        // TextViews are bound without listeners.
        view = Utils.findRequiredView(source, R.id.layout_plane_vip_one, "field 'layoutPlaneVipOne' and method 'onClick'");
        target.layoutPlaneVipOne = Utils.castView(view, R.id.layout_plane_vip_one, "field 'layoutPlaneVipOne'", LinearLayout.class);
        layoutPlaneVipOneView = view; // 赋值初始化声明的View变量
        //设置监听事件
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_vip_name_two, "field 'tvVipNameTwo'");
        target.tvVipNameTwo = Utils.castView(view, R.id.tv_vip_name_two, "field 'tvVipNameTwo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_order_vip_price_two, "field 'tvOrderVipPriceTwo'");
        target.tvOrderVipPriceTwo = Utils.castView(view, R.id.tv_order_vip_price_two, "field 'tvOrderVipPriceTwo'", TextView.class);

        view = Utils.findRequiredView(source, R.id.layout_plane_vip_two, "field 'layoutPlaneVipTwo' and method 'onClick'");
        target.layoutPlaneVipTwo = Utils.castView(view, R.id.layout_plane_vip_two, "field 'layoutPlaneVipTwo'", LinearLayout.class);
        layoutPlaneVipTwoView = view; // 赋值初始化声明的View变量
        //设置监听事件
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // layout_plane_vip is bound as a plain field with no listener, unlike the two VIP rows
        // above.
        view = Utils.findRequiredView(source, R.id.layout_plane_vip, "field 'layoutPlaneVip'");
        target.layoutPlaneVip = Utils.castView(view, R.id.layout_plane_vip, "field 'layoutPlaneVip'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_contact_person, "field 'tvContactPerson'");
        target.tvContactPerson = Utils.castView(view, R.id.tv_contact_person, "field 'tvContactPerson'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_contact_phone, "field 'tvContactPhone'");
        target.tvContactPhone = Utils.castView(view, R.id.tv_contact_phone, "field 'tvContactPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ly_email, "field 'lyEmail'");
        target.lyEmail = Utils.castView(view, R.id.ly_email, "field 'lyEmail'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_contact_email, "field 'tvContactEmail'");
        target.tvContactEmail = Utils.castView(view, R.id.tv_contact_email, "field 'tvContactEmail'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_consigner, "field 'tvConsigner'");
        target.tvConsigner = Utils.castView(view, R.id.tv_consigner, "field 'tvConsigner'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_consigner_phone, "field 'tvConsignerPhone'");
        target.tvConsignerPhone = Utils.castView(view, R.id.tv_consigner_phone, "field 'tvConsignerPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_sendKind, "field 'ivSendKind'");
        target.ivSendKind = Utils.castView(view, R.id.iv_sendKind, "field 'ivSendKind'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_consigner_express, "field 'tvConsignerExpress'");
        target.tvConsignerExpress = Utils.castView(view, R.id.tv_consigner_express, "field 'tvConsignerExpress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_consigner_address, "field 'tvConsignerAddress'");
        target.tvConsignerAddress = Utils.castView(view, R.id.tv_consigner_address, "field 'tvConsignerAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_bill, "field 'tvBill'");
        target.tvBill = Utils.castView(view, R.id.tv_bill, "field 'tvBill'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ly_bill, "field 'lyBill'");
        target.lyBill = Utils.castView(view, R.id.ly_bill, "field 'lyBill'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ly_consigner, "field 'lyConsigner'");
        target.lyConsigner = Utils.castView(view, R.id.ly_consigner, "field 'lyConsigner'", LinearLayout.class);

        // The cancel and agree buttons are the last two click sources. unbind clears them in the
        // same order.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view; // 赋值初始化声明的View变量
        //设置监听事件
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The agree button follows the same pattern, forwarding to the shared onClick.
        view = Utils.findRequiredView(source, R.id.tv_agreen, "field 'tvAgreen' and method 'onClick'");
        target.tvAgreen = Utils.castView(view, R.id.tv_agreen, "field 'tvAgreen'", TextView.class);
        tvAgreenView = view; // 赋值初始化声明的View变量
        //设置监听事件
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ly_agreen, "field 'lyAgreen'");
        target.lyAgreen = Utils.castView(view, R.id.ly_agreen, "field 'lyAgreen'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.content_view, "field 'contentView'");
        target.contentView = Utils.castView(view, R.id.content_view, "field 'contentView'", ScrollView.class);
        // MultipleStatusView is a project class; castView only requires the found view to be an
        // instance of it.
        view = Utils.findRequiredView(source, R.id.multiplestatusview, "field 'multiplestatusview'");
        target.multiplestatusview = Utils.castView(view, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
        view = Utils.findRequiredView(source, R.id.iv_from, "field 'ivFrom'");
        target.ivFrom = Utils.castView(view, R.id.iv_from, "field 'ivFrom'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_to, "field 'ivTo'");
        target.ivTo = Utils.castView(view, R.id.iv_to, "field 'ivTo'", ImageView.class);
        // Two RecyclerViews are bound as plain fields. No adapter or layout manager is set on them
        // here.
        view = Utils.findRequiredView(source, R.id.mBackRecyclerView, "field 'mBackRecyclerView'");
        target.mBackRecyclerView = Utils.castView(view, R.id.mBackRecyclerView, "field 'mBackRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.mChangeRecyclerView, "field 'mChangeRecyclerView'");
        target.mChangeRecyclerView = Utils.castView(view, R.id.mChangeRecyclerView, "field 'mChangeRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_back_ticket, "field 'tvBackTicket'");
        target.tvBackTicket = Utils.castView(view, R.id.tv_back_ticket, "field 'tvBackTicket'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_back_update, "field 'tvBackUpdate'");
        target.tvBackUpdate = Utils.castView(view, R.id.tv_back_update, "field 'tvBackUpdate'", TextView.class);
        // These three containers receive the found View directly, with no cast. The target's
        // fields must be declared as View or a supertype, and any widget class is accepted for
        // them in the layout.
        view = Utils.findRequiredView(source, R.id.ly_back_update, "field 'lyBackUpdate'");
        target.lyBackUpdate = view;
        view = Utils.findRequiredView(source, R.id.ly_pay_time, "field 'lyPayTime'");
        target.lyPayTime = view;
        view = Utils.findRequiredView(source, R.id.tv_pay_time, "field 'tvPayTime'");
        target.tvPayTime = Utils.castView(view, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ly_pay_type, "field 'lyPayType'");
        target.lyPayType = view;
        view = Utils.findRequiredView(source, R.id.tv_pay_type, "field 'tvPayType'");
        target.tvPayType = Utils.castView(view, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    }

    //ButterKnife: Unbind or 拆卸
    @Override
    @CallSuper
    public void unbind() {
        // Copy into a local so the field can be cleared before the widget fields are reset.
        PlaneTicketOrderDetailAty target = this.target;
        // A repeated call finds the field already null and fails fast instead of touching a
        // released activity.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so even if a later step throws, this binding is already
        // marked as released.
        this.target = null;

        // Null every field the constructor set, in the same order as the binding, so the activity
        // no longer holds these views. A field added to the constructor needs a matching line
        // here.
        target.ivBack = null;
        target.tvContact = null;
        target.relayout = null;
        target.tvState = null;
        target.tvStateTimeName = null;
        target.lyCancel = null;
        target.tvCancelContent = null;
        target.tvStateTime = null;
        target.tvOrderPrice = null;
        target.tvOrderNumber = null;
        target.tvDetail = null;
        target.tvOneDate = null;
        target.tvOneAddress = null;
        target.ivOnePlane = null;
        target.tvOneAirlines = null;
        target.line1Two = null;
        target.tvOneNumber = null;
        target.line2Two = null;
        target.tvOneRice = null;
        target.tvOneStartTime = null;
        target.tvOneStartAirlines = null;
        target.ivOneFlip = null;
        target.tvOneFlightFlip = null;
        target.tvOneSumTime = null;
        target.tvOneEndTime = null;
        target.tvOneDay = null;
        target.tvOneEndAirlines = null;
        target.llOnePrice = null;
        target.lyOne = null;
        target.tvTwoDate = null;
        target.tvTwoAddress = null;
        target.ivTwoPlane = null;
        target.tvTwoAirlines = null;
        target.line1 = null;
        target.tvTwoNumber = null;
        target.line2 = null;
        target.tvTwoRice = null;
        target.tvTwoStartTime = null;
        target.tvTwoStartAirlines = null;
        target.ivTwoFlip = null;
        target.tvTwoFlightFlip = null;
        target.tvTwoSumTime = null;
        target.tvTwoEndTime = null;
        target.tvTwoDay = null;
        target.tvTwoEndAirlines = null;
        target.llTwoPrice = null;
        target.lyTwo = null;
        target.lyParentTakePlanePerson = null;
        target.layoutAll = null;
        target.framelayout = null;
        target.layoutParent = null;
        target.tvVipNameOne = null;
        target.tvOrderVipPriceOne = null;
        target.layoutPlaneVipOne = null;
        target.tvVipNameTwo = null;
        target.tvOrderVipPriceTwo = null;
        target.layoutPlaneVipTwo = null;
        target.layoutPlaneVip = null;
        target.tvContactPerson = null;
        target.tvContactPhone = null;
        target.lyEmail = null;
        target.tvContactEmail = null;
        target.tvConsigner = null;
        target.tvConsignerPhone = null;
        target.ivSendKind = null;
        target.tvConsignerExpress = null;
        target.tvConsignerAddress = null;
        target.tvBill = null;
        target.lyBill = null;
        target.lyConsigner = null;
        target.tvCancel = null;
        target.tvAgreen = null;
        target.lyAgreen = null;
        target.contentView = null;
        target.multiplestatusview = null;
        target.ivFrom = null;
        target.ivTo = null;
        target.mBackRecyclerView = null;
        target.mChangeRecyclerView = null;
        target.tvBackTicket = null;
        target.tvBackUpdate = null;
        target.lyBackUpdate = null;
        target.lyPayTime = null;
        target.tvPayTime = null;
        target.lyPayType = null;
        target.tvPayType = null;

        // Detach each debounced listener before dropping the stored view, because the anonymous
        // listener holds the activity through target. This runs after the target's fields are
        // nulled, so the stored references are the only way to reach these views at this point.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvContactView.setOnClickListener(null);
        tvContactView = null;
        tvDetailView.setOnClickListener(null);
        tvDetailView = null;
        layoutAllView.setOnClickListener(null);
        layoutAllView = null;
        layoutPlaneVipOneView.setOnClickListener(null);
        layoutPlaneVipOneView = null;
        layoutPlaneVipTwoView.setOnClickListener(null);
        layoutPlaneVipTwoView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvAgreenView.setOnClickListener(null);
        tvAgreenView = null;
    }
}
