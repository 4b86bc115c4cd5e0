/*
 * Shows a booking confirmation screen for flight orders and submits the order before payment.
 * initView reads the order JSON and the cabin-verification JSON from the intent extras, and initUi
 * fills the voyage, passenger, insurance, VIP lounge and fee rows from them. isOne decides which
 * model is used: the single orderModel, or orderListModel with one or two whole orders. Pressing
 * pay either creates the order at once or first sends verifyModel for cabin verification, and the
 * PaySureView callbacks below continue from there. A successful order opens the payment screen
 * with request code 1, and a RESULT_OK from it is passed back to this screen's caller.
 */
package com.talritix.renda.plane.ui.aty;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.DateUtil;
import com.cc.lenovo.mylibray.util.DialogUtil;
import com.cc.lenovo.mylibray.util.JsonUtil;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.TextUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.talritix.renda.R;
import com.talritix.renda.common.util.CommonUtil;
import com.talritix.renda.global.AppConfig;
import com.talritix.renda.main.aty.LoginAty;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.others.mvp.model.AirVerifyModel;
import com.talritix.renda.others.mvp.model.CreateOrderModel;
import com.talritix.renda.others.mvp.model.FlightOrderModel;
import com.talritix.renda.others.mvp.model.OrderModel;
import com.talritix.renda.others.mvp.presenter.PaySurePresenter;
import com.talritix.renda.others.mvp.view.PaySureView;
import com.talritix.renda.pay.ui.aty.PayAty;
import com.talritix.renda.plane.model.OrderListModel;
import com.talritix.renda.ui.custumview.ExpandView;
import com.talritix.renda.ui.custumview.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Acts as the PaySureView for its presenter. mvpPresenter comes from createPresenter. loadDialog
 * is shown by the loading callbacks and dismissed by the result callbacks, so each request path
 * must reach a result callback to close it.
 */
public class PaySureAty extends MvpActivity<PaySurePresenter> implements PaySureView {
    /**
     * The view fields below are injected by ButterKnife from the layout that getContentView
     * returns, so each id must exist in that layout.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.layout_plan_info_one)
    LinearLayout layoutPlanInfoOne;
    @BindView(R.id.layout_plan_person_info)
    LinearLayout layoutPlanPersonInfo;
    @BindView(R.id.tv_inuser_price_acc)
    TextView tvInuserPriceAcc;
    @BindView(R.id.tv_inuser_price_dey)
    TextView tvInuserPriceDey;
    @BindView(R.id.tv_inuser_wy)
    TextView tvInuserWy;
    @BindView(R.id.tv_name_acc)
    TextView tvNameAcc;
    @BindView(R.id.layout_acc)
    LinearLayout layoutAcc;
    @BindView(R.id.tv_name_dey)
    TextView tvNameDey;
    @BindView(R.id.layout_dey)
    LinearLayout layoutDey;
    @BindView(R.id.tv_name_wy)
    TextView tvNameWy;
    @BindView(R.id.layout_wy)
    LinearLayout layoutWy;
    @BindView(R.id.layout_all)
    LinearLayout layoutAll;
    @BindView(R.id.tv_price_ranyou)
    TextView tvPriceRanyou;
    @BindView(R.id.tv_price_send)
    TextView tvPriceSend;
    @BindView(R.id.tv_contact_person)
    TextView tvContactPerson;
    @BindView(R.id.tv_contact_phone)
    TextView tvContactPhone;
    @BindView(R.id.expandview)
    ExpandView expandview;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.content_view)
    ScrollView contentView;
    @BindView(R.id.layout_sure_vip)
    LinearLayout layoutSureVip;
    @BindView(R.id.layout_sure_insur)
    LinearLayout layoutSureInsur;
    @BindView(R.id.tv_plan_price)
    TextView tvPlanPrice;
    @BindView(R.id.tv_price_insur)
    TextView tvPriceInsur;
    @BindView(R.id.layout_plane_vip_one)
    LinearLayout layoutPlaneVipOne;
    @BindView(R.id.layout_plane_vip_two)
    LinearLayout layoutPlaneVipTwo;
    @BindView(R.id.tv_vip_name_one)
    TextView tvVipNameOne;
    @BindView(R.id.tv_vip_name_two)
    TextView tvVipNameTwo;
    @BindView(R.id.tv_order_vip_price_one)
    TextView tvOrderVipPriceOne;
    @BindView(R.id.tv_order_vip_price_two)
    TextView tvOrderVipPriceTwo;
    @BindView(R.id.tv_vip_totalp)
    TextView tvVipTotalp;
    @BindView(R.id.layout_plane_vip)
    LinearLayout layoutPlaneVip;
    @BindView(R.id.button_back)
    Button buttonBack;
    @BindView(R.id.button_pay)
    Button buttonPay;
    @BindView(R.id.tv_sure_plane_price)
    TextView tvSurePlanePrice;
    @BindView(R.id.tv_sure_ranyou_price)
    TextView tvSureRanyouPrice;
    @BindView(R.id.tv_price_service)
    TextView tvPriceService;
    @BindView(R.id.tv_price_vip)
    TextView tvPriceVip;
    /**
     * lyFree and space are always toggled opposite to each other by isShowYouHui: one is visible
     * while the other is gone.
     */
    @BindView(R.id.ly_free)
    View lyFree;
    @BindView(R.id.space)
    View space;

    private String orderId;
    private OrderModel model;
    /**
     * In single mode this is parsed from createJson; in list mode it is the first whole order.
     * Both the fee rows and the create request read it.
     */
    private FlightOrderModel orderModel;
    /**
     * Both this and extensionBean are always taken from orderModel, so in two-order mode they
     * describe only the first order.
     */
    private FlightOrderModel.OrderInfoBean orderInfoBean;
    private FlightOrderModel.ExtensionBean extensionBean;

    @Override
    protected int getContentView() {
        return R.layout.aty_pay_sure;
    }

    /**
     * True when createJson holds one FlightOrderModel; false when it holds an OrderListModel.
     * Nearly every branch in this screen depends on it.
     */
    private boolean isOne;
    /**
     * Read only when isOne is false, where it halves the insurance fee shown on the screen.
     */
    private boolean isOneAir;
    private String createJson;
    private String verifyJson;
    /**
     * ranyouOne and ranyouTwo hold the airBuild of the first and second voyage rows; ranyouTwo
     * stays null when there is only one voyage.
     */
    private Double ranyouOne;
    private Double ranyouTwo;
    /**
     * Stays null in single mode, so every use of it sits behind an isOne check.
     */
    private OrderListModel orderListModel;
    /**
     * Parsed once in initView. initVoyageView reads its checkCabins by voyage index, the pay
     * button posts it for verification, and the continue-booking dialogs overwrite its prices by
     * position.
     */
    private AirVerifyModel verifyModel;

    @Override
    protected void initView() {
        // Boolean keys that are missing from the extras read as false, so a caller that omits
        // isOne gets list mode.
        Bundle bundle = getIntent().getExtras();
        isOne = bundle.getBoolean("isOne");
        isOneAir = bundle.getBoolean("isOneAir");
        createJson = bundle.getString("createJson");
        verifyJson = bundle.getString("verifyJson");
        isShowYouHui = bundle.getBoolean("isShowYouHui");

        // This must run before initUi, because initVoyageView inside initUi reads verifyModel's
        // checkCabins.
        verifyModel = JsonUtil.fromJson(verifyJson, AirVerifyModel.class);

        initUi(createJson);
    }


    @Override
    protected PaySurePresenter createPresenter() {
        return new PaySurePresenter(this);
    }

    @Override
    public void resetLogin() {
        // Shows the expired-login toast and opens the login screen. This screen is not finished,
        // so it remains underneath.
        ToastUtil.show(getApplicationContext(), "登录过期,请重新登录");
        startActivity(LoginAty.class, null);
    }

    /**
     * onePrice and twoPrice are the sales prices of the first two voyage rows. twoPrice stays 0
     * for a single voyage, so their sum is then just onePrice.
     */
    private Double onePrice = 0d;
    private Double twoPrice = 0d;
    /**
     * Starts from the order's construction fee and is increased once more when a second voyage
     * exists.
     */
    private Double jijian = 0d;
    /**
     * Comes from the isShowYouHui extra and only chooses whether lyFree or space is visible.
     */
    private boolean isShowYouHui;

    /**
     * Builds the whole summary from createJson in one of three shapes: a single order; a list with
     * one whole order whose voyage list holds two legs; or a list with two whole orders, each led
     * by its own first voyage. After the shape is chosen, the merged lists go to the four row
     * builders and the fee rows are filled.
     */
    private void initUi(String createJson) {
        if (isOne) {
            orderModel = JsonUtil.fromJson(createJson, FlightOrderModel.class);
        } else {
            orderListModel = JsonUtil.fromJson(createJson, OrderListModel.class);
        }

        List<FlightOrderModel.VoyageListBean> voyageList;
        List<FlightOrderModel.InsurOrderInfoListBean> insurOrderInfoList;
        List<FlightOrderModel.VIPHallOrderInfoListBean> vipHallOrderInfoList;
        List<FlightOrderModel.PassengerListBean> passengerList;
        if (isOne) {
            // Fuel plus airport fee of the first voyage, followed by "*" and the passenger count.
            // For example, fees of 50 and 50 with 2 passengers show the formatted sum 100 followed
            // by *2.
            tvPriceRanyou.setText(getString(R.string.RMB) + CommonUtil.getDecimalDouble(orderModel.getVoyageList().get(0).getFulFee() + orderModel.getVoyageList().get(0).getAirBuild()) + "*" + orderModel.getOrderInfo().getPassengerCount());
            voyageList = orderModel.getVoyageList();
            insurOrderInfoList = orderModel.getInsurOrderInfoList();
            vipHallOrderInfoList = orderModel.getVIPHallOrderInfoList();
            passengerList = orderModel.getPassengerList();
        } else {
            // One whole order that carries both legs, so the voyage list needs at least two
            // entries for indexes 0 and 1.
            if (orderListModel.getWholeOrderInfo().size() == 1) {
                orderModel = orderListModel.getWholeOrderInfo().get(0);
                tvPriceRanyou.setText(getString(R.string.RMB) + CommonUtil.getDecimalDouble(orderModel.getVoyageList().get(0).getFulFee() + orderModel.getVoyageList().get(0).getAirBuild() + orderModel.getVoyageList().get(1).getFulFee() + orderModel.getVoyageList().get(1).getAirBuild()) + "*" + orderModel.getOrderInfo().getPassengerCount());
                voyageList = orderModel.getVoyageList();
                insurOrderInfoList = orderModel.getInsurOrderInfoList();
                vipHallOrderInfoList = orderModel.getVIPHallOrderInfoList();
                passengerList = orderModel.getPassengerList();
            } else {
                // Two whole orders: the fee row adds the first voyage of each order. Voyage,
                // insurance and lounge lists are merged in order, with null lists skipped, while
                // passengers come only from the first order.
                orderModel = orderListModel.getWholeOrderInfo().get(0);
                FlightOrderModel orderModelTwo = orderListModel.getWholeOrderInfo().get(1);
                tvPriceRanyou.setText(getString(R.string.RMB) + CommonUtil.getDecimalDouble(orderModel.getVoyageList().get(0).getFulFee() + orderModel.getVoyageList().get(0).getAirBuild() + orderModelTwo.getVoyageList().get(0).getFulFee() + orderModelTwo.getVoyageList().get(0).getAirBuild()) + "*" + orderModel.getOrderInfo().getPassengerCount());

                voyageList = new ArrayList<>();
                if (orderListModel.getWholeOrderInfo().get(0).getVoyageList() != null) {
                    voyageList.addAll(orderListModel.getWholeOrderInfo().get(0).getVoyageList());
                }
                if (orderListModel.getWholeOrderInfo().get(1).getVoyageList() != null) {
                    voyageList.addAll(orderListModel.getWholeOrderInfo().get(1).getVoyageList());

                }
                insurOrderInfoList = new ArrayList<>();
                if (orderListModel.getWholeOrderInfo().get(0).getInsurOrderInfoList() != null) {
                    insurOrderInfoList.addAll(orderListModel.getWholeOrderInfo().get(0).getInsurOrderInfoList());
                }
                if (orderListModel.getWholeOrderInfo().get(1).getInsurOrderInfoList() != null) {
                    insurOrderInfoList.addAll(orderListModel.getWholeOrderInfo().get(1).getInsurOrderInfoList());
                }
                vipHallOrderInfoList = new ArrayList<>();
                if (orderListModel.getWholeOrderInfo().get(0).getVIPHallOrderInfoList() != null) {
                    vipHallOrderInfoList.addAll(orderListModel.getWholeOrderInfo().get(0).getVIPHallOrderInfoList());
                }
                if (orderListModel.getWholeOrderInfo().get(1).getVIPHallOrderInfoList() != null) {
                    vipHallOrderInfoList.addAll(orderListModel.getWholeOrderInfo().get(1).getVIPHallOrderInfoList());
                }
                passengerList = orderModel.getPassengerList();
            }
        }
        // These are taken from orderModel in all three shapes, which in two-order mode is the
        // first order only.
        extensionBean = orderModel.getExtension();
        orderInfoBean = orderModel.getOrderInfo();

        // initVoyageView depends on verifyModel having at least as many checkCabins as voyageList
        // has entries.
        initInsuranceView(insurOrderInfoList);
        initVipView(vipHallOrderInfoList);
        initVoyageView(voyageList);
        initPassengerView(passengerList);

        buttonBack.setVisibility(View.VISIBLE);

        // Needs at least one voyage. Index 0 is the first leg and index 1, if present, is the
        // return leg, or in two-order mode the second order's first leg.
        onePrice = voyageList.get(0).getSalesPrice();
        ranyouOne = voyageList.get(0).getAirBuild();

        jijian = orderInfoBean.getConstructionFee();
        if (voyageList.size() > 1) {
            twoPrice = voyageList.get(1).getSalesPrice();
            ranyouTwo = voyageList.get(1).getAirBuild();
            jijian = jijian + orderInfoBean.getConstructionFee();
        }
        // The total shown is the orderAmount of orderModel, which in two-order mode belongs to the
        // first order.
        tvVipTotalp.setText(getString(R.string.RMB) + CommonUtil.getDecimalDouble(orderModel.getOrderInfo().getOrderAmount()));

        if (isShowYouHui) {
            lyFree.setVisibility(View.VISIBLE);
            space.setVisibility(View.GONE);

        } else {
            lyFree.setVisibility(View.GONE);
            space.setVisibility(View.VISIBLE);
        }

        // Adds the two leg prices and shows them per passenger. For example, 800 and 600 with 2
        // passengers show the formatted 1400 followed by *2.
        Double totalPlanPrice = onePrice + twoPrice;
        tvPlanPrice.setText(getString(R.string.RMB) + CommonUtil.getDecimalDouble(totalPlanPrice) + "*" + orderInfoBean.getPassengerCount());
        // The insurance row appears only when the fee is positive. In multi-trip mode "*2" is
        // appended, and with isOneAir the fee is halved first: for example, 60 is shown as 30*2.
        if (extensionBean.getInsuranceFee() > 0) {
            layoutSureInsur.setVisibility(View.VISIBLE);
            if (isOne) {
                tvPriceInsur.setText(getString(R.string.RMB) + CommonUtil.getDecimalDouble(extensionBean.getInsuranceFee()));
            } else {
                if (isOneAir) {
                    tvPriceInsur.setText(getString(R.string.RMB) + CommonUtil.getDecimalDouble(extensionBean.getInsuranceFee() / 2d) + "*2");

                } else {
                    tvPriceInsur.setText(getString(R.string.RMB) + CommonUtil.getDecimalDouble(extensionBean.getInsuranceFee()) + "*2");
                }
            }
        }
        // A zero express fee prints the fixed text 0.00 instead of going through the formatter.
        tvPriceSend.setText(getString(R.string.RMB) + (extensionBean.getExpressMoney() == 0 ? "0.00" : CommonUtil.getDecimalDouble(extensionBean.getExpressMoney())));
        if (isOne) {
            // Shows the service fee per passenger times the count. For example, a service fee of
            // 40 with 2 passengers shows 20*2.
            tvPriceService.setText(getString(R.string.RMB) + CommonUtil.getDecimalDouble(extensionBean.getServiceMoney() / orderInfoBean.getPassengerCount()) + "*" + orderInfoBean.getPassengerCount());
        } else {
            // In list mode, service money from the second whole order is added when there is one,
            // and the sum is then split over the first order's passenger count.
            double serviceMoney = orderListModel.getWholeOrderInfo().get(0).getExtension().getServiceMoney();
            if (orderListModel.getWholeOrderInfo().size() > 1) {
                serviceMoney = serviceMoney + orderListModel.getWholeOrderInfo().get(1).getExtension().getServiceMoney();
            }
            tvPriceService.setText(getString(R.string.RMB) + CommonUtil.getDecimalDouble(serviceMoney / orderInfoBean.getPassengerCount()) + "*" + orderInfoBean.getPassengerCount());
        }

        tvContactPerson.setText(orderInfoBean.getLinkMan());
        tvContactPhone.setText(orderInfoBean.getLinkTel());
    }

    /**
     * Adds one inflated row per passenger to layoutPlanPersonInfo. Rows are appended, so calling
     * it again would add duplicate rows. Every row shows the airline name from orderModel's order
     * info.
     */
    private void initPassengerView(List<FlightOrderModel.PassengerListBean> passengerList) {

        for (int i = 0; i < passengerList.size(); i++) {
            FlightOrderModel.PassengerListBean passengerViewHolder = passengerList.get(i);
            View view = LayoutInflater.from(PaySureAty.this).inflate(R.layout.pay_suer_personinfo, null);
            TextView tvTakePlanePerson = (TextView) view.findViewById(R.id.tv_take_plane_person);
            TextView tvCardKind = (TextView) view.findViewById(R.id.tv_card_kind);
            TextView tvIdCard = (TextView) view.findViewById(R.id.tv_id_card);
            TextView tvAirName = (TextView) view.findViewById(R.id.tv_air_name);
            TextView tvAirCard = (TextView) view.findViewById(R.id.tv_air_card);

            tvTakePlanePerson.setText(passengerViewHolder.getPassengerName());
            tvCardKind.setText(passengerViewHolder.getIdCardTypeName());
            // ID card numbers are masked except for the first and last four characters
            if ("身份证".equals(passengerViewHolder.getIdCardTypeName())) {
                // Keeps the first four and last four characters with ten asterisks in between. For
                // example, an 18-character number shows 4 + 10 + 4 characters. This needs a number
                // at least four characters long.
                tvIdCard.setText(passengerViewHolder.getIdCardNo().substring(0, 4) + "**********" + passengerViewHolder.getIdCardNo().substring(passengerViewHolder.getIdCardNo().length() - 4, passengerViewHolder.getIdCardNo().length()));
            } else {
                tvIdCard.setText("" + passengerViewHolder.getIdCardNo());
            }
            tvAirName.setText(orderModel.getOrderInfo().getAirName());
            tvAirCard.setText(passengerViewHolder.getFrequentFlyerCardNo());
            layoutPlanPersonInfo.addView(view);
        }
    }

    /**
     * Adds one row per voyage to layoutPlanInfoOne. Index i is also used into verifyModel's
     * checkCabins, so the two lists must line up leg by leg.
     */
    private void initVoyageView(List<FlightOrderModel.VoyageListBean> voyageList) {

        for (int i = 0; i < voyageList.size(); i++) {
            FlightOrderModel.VoyageListBean voyageViewHolder = voyageList.get(i);
            View view = LayoutInflater.from(PaySureAty.this).inflate(R.layout.pay_sure_pinfos, null);

            TextView tvStartAirlines = (TextView) view.findViewById(R.id.tv_start_airlines);
            TextView tvEndAirlines = (TextView) view.findViewById(R.id.tv_end_airlines);
            TextView tvStartTime = (TextView) view.findViewById(R.id.tv_start_time);
            TextView tvRice = (TextView) view.findViewById(R.id.tv_rice);
            TextView tvNumber = (TextView) view.findViewById(R.id.tv_number);
            TextView tvAirlines = (TextView) view.findViewById(R.id.tv_airlines);
            TextView tvEndTime = (TextView) view.findViewById(R.id.tv_end_time);
            TextView tvDay = (TextView) view.findViewById(R.id.tv_day);
            ImageView ivPlann = (ImageView) view.findViewById(R.id.iv_plane);

            AppConfig.showImg(this, "http://"+voyageViewHolder.getAirLogo(), ivPlann, 0, 0);

            tvAirlines.setText(voyageViewHolder.getAirName()+voyageViewHolder.getAirCode()+voyageViewHolder.getFlightNo());
            tvNumber.setText(voyageViewHolder.getPlaneType());
            tvRice.setText(voyageViewHolder.getSeatClassName());
            // Takes characters 11 to 15, which is the hour and minute for a value shaped like
            // yyyy-MM-dd HH:mm:ss. A shorter string throws.
            tvStartTime.setText(voyageViewHolder.getTakeOffTime().substring(11, 16));
            tvEndTime.setText(voyageViewHolder.getArriveTime().substring(11,16));
            tvStartAirlines.setText(voyageViewHolder.getFromAirport());
            tvEndAirlines.setText(voyageViewHolder.getToAirPort());
            AirVerifyModel.CheckCabins checkCabins = verifyModel.getCheckCabins().get(i);
            // Show "+N" when the flight arrives N days after takeoff
            if (getStayDuration(checkCabins.getTakeoffTime(), checkCabins.getArriveTime()) > 0) {
                tvDay.setVisibility(View.VISIBLE);
                tvDay.setText("+" + getStayDuration(checkCabins.getTakeoffTime(), checkCabins.getArriveTime()));
            } else {
                tvDay.setVisibility(View.GONE);
            }
            layoutPlanInfoOne.addView(view);
        }
    }

    /**
     * Shows at most two lounge entries. The second entry is shown only when the list holds exactly
     * two, so with three or more only the first appears. A non-positive sale price prints 0.00,
     * and the total adds the orderAmount of the shown entries: for example, 120 and 80 give 200.
     */
    private void initVipView(List<FlightOrderModel.VIPHallOrderInfoListBean> vipHallOrderInfoList) {
        if (vipHallOrderInfoList == null || vipHallOrderInfoList.size() == 0) {
            layoutPlaneVip.setVisibility(View.GONE);
        } else {
            layoutPlaneVip.setVisibility(View.VISIBLE);
            layoutPlaneVipOne.setVisibility(View.VISIBLE);
            FlightOrderModel.VIPHallOrderInfoListBean vipHallOneInfo = vipHallOrderInfoList.get(0);
            if (vipHallOneInfo.getHallSalePrice() > 0) {
                tvOrderVipPriceOne.setText(getString(R.string.RMB) + CommonUtil.getDecimalDouble(vipHallOneInfo.getHallSalePrice()) + "*" + vipHallOneInfo.getPersonCount());
            } else {
                tvOrderVipPriceOne.setText(getString(R.string.RMB) + "0.00" + "*" + vipHallOneInfo.getPersonCount());
            }

            tvVipNameOne.setText(vipHallOneInfo.getHallName());

            Double orderAmountOne = vipHallOneInfo.getOrderAmount();
            Double orderAmountTwo = 0d;
            if (vipHallOrderInfoList.size() == 2) {
                layoutPlaneVipTwo.setVisibility(View.VISIBLE);

                FlightOrderModel.VIPHallOrderInfoListBean vipHallTwoInfo = vipHallOrderInfoList.get(1);
                orderAmountTwo = vipHallTwoInfo.getOrderAmount();

                layoutPlaneVipTwo.setVisibility(View.VISIBLE);
                if (vipHallOrderInfoList.get(1).getHallSalePrice() > 0) {
                    tvOrderVipPriceTwo.setText(getString(R.string.RMB) + CommonUtil.getDecimalDouble(vipHallOrderInfoList.get(1).getHallSalePrice()) + "*" + vipHallOrderInfoList.get(1).getPersonCount());
                } else {
                    tvOrderVipPriceTwo.setText(getString(R.string.RMB) + "0.00" + "*" + vipHallOrderInfoList.get(1).getPersonCount());
                }

                tvVipNameTwo.setText(vipHallOrderInfoList.get(1).getHallName());
            }
            layoutSureVip.setVisibility(View.VISIBLE);

            tvPriceVip.setText(getString(R.string.RMB) + CommonUtil.getDecimalDouble(orderAmountOne + orderAmountTwo));
        }

    }

    /**
     * Maps insurance type IDs 1, 2 and 3 onto three fixed rows and ignores any other ID. A later
     * entry of the same type overwrites the earlier text. Each row shows the price value followed
     * by a unit character.
     */
    private void initInsuranceView(List<FlightOrderModel.InsurOrderInfoListBean> insurOrderInfoList) {

        if (insurOrderInfoList == null || insurOrderInfoList.size() == 0) {
            layoutAll.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < insurOrderInfoList.size(); i++) {
                FlightOrderModel.InsurOrderInfoListBean insuranceInfo = insurOrderInfoList.get(i);
                switch (insuranceInfo.getInsurTypeID()) {
                    case 1:
                        layoutAcc.setVisibility(View.VISIBLE);
                        tvNameAcc.setText("航空意外险");
                        tvInuserPriceAcc.setText(insuranceInfo.getInsurancePrice() + "份");
                        break;
                    case 2:
                        layoutDey.setVisibility(View.VISIBLE);
                        tvNameDey.setText("航空延误险");
                        tvInuserPriceDey.setText(insuranceInfo.getInsurancePrice() + "份");
                        break;
                    case 3:
                        layoutWy.setVisibility(View.VISIBLE);
                        tvNameWy.setText("无忧退票险");
                        tvInuserWy.setText(insuranceInfo.getInsurancePrice() + "份");
                        break;
                    default:
                        break;
                }
            }
            // If no row became visible in the loop, the whole insurance block is hidden.
            if (layoutAcc.getVisibility() == View.GONE && layoutDey.getVisibility() == View.GONE && layoutWy.getVisibility() == View.GONE) {
                layoutAll.setVisibility(View.GONE);
            } else {
                layoutAll.setVisibility(View.VISIBLE);

                // When the price value is 无 the row text becomes 无份, and such rows are hidden even
                // though their type matched.
                if ("无份".equals(tvInuserPriceAcc.getText().toString()) || "无".equals(tvInuserPriceAcc.getText().toString())) {
                    layoutAcc.setVisibility(View.GONE);
                }
                if ("无份".equals(tvInuserPriceDey.getText().toString()) || "无".equals(tvInuserPriceDey.getText().toString())) {
                    layoutDey.setVisibility(View.GONE);
                }
                if ("无份".equals(tvInuserWy.getText().toString()) || "无".equals(tvInuserWy.getText().toString())) {
                    layoutWy.setVisibility(View.GONE);
                }
                // Checks again after the marker rows are hidden, so a block whose rows were all
                // markers does not stay visible with nothing in it.
                if (layoutAcc.getVisibility() == View.GONE && layoutDey.getVisibility() == View.GONE && layoutWy.getVisibility() == View.GONE) {
                    layoutAll.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * Both back controls finish the screen. tv_complete passes the stored hotline number, or the
     * string resource fallback when it is empty, to callMe. The pay button starts either order
     * creation or cabin verification.
     */
    @OnClick({R.id.iv_back, R.id.button_back, R.id.tv_complete, R.id.button_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.button_back:
                setBack();
                break;
            case R.id.tv_complete:
                String tel = SharedUtil.getString(getApplication(), SharedUtil.KEY_HOTTELNUM);
                if (tel == null || tel.isEmpty()) {
                    tel = getString(R.string.kefu);
                }
                callMe(PaySureAty.this, "", tel);

                break;
            case R.id.button_pay:
                // Single trips skip verification. Other modes post verifyModel, and
                // verifyCabinInfoSuccess decides whether to create the order.
                if (isOne) {
                    createOrder();

                } else {
                    RequestBody requestBodyCheck = RequestBody.create(MediaType.parse("application/json"), JsonUtil.toJson(verifyModel));
                    mvpPresenter.verifyCabinLastSeatAndPrice(requestBodyCheck);

                }
                break;
        }
    }

    /**
     * The system back key behaves like the on-screen back controls: it finishes without setting a
     * result.
     */
    @Override
    public void onBackPressed() {
        setBack();
    }

    public void setBack() {
        finish();
    }

    /**
     * Closes the creating dialog and opens the payment screen with the order id, the amount as
     * text and fixed body and tag values. Request code 1 is what onActivityResult checks for.
     */
    @Override
    public void createOrderSuccess(final CreateOrderModel model) {
        loadDialog.dismiss();

        Bundle bundle = new Bundle();
        bundle.putString("orderId", model.getOrderID());
        bundle.putString("price", "" + model.getOrderAmount());
        bundle.putString("body", "机票订单支付");
        bundle.putString("tag", "Plane");
        bundle.putBoolean("isTurn", true);
        startActivityForResult(PayAty.class, bundle, 1);


    }

    /**
     * Handles single-order failures by code. Code 0 shows a toast, or a dialog built from the
     * server's buttons. Code 2 offers to cancel or pick another flight. Code 3 offers to pick
     * another flight or to continue with updated cabin prices. Any other code only closes the
     * loading dialog.
     */
    @Override
    public void createOrderFail(int code,String errorMsg, final CreateOrderModel model) {
        loadDialog.dismiss();
        if (code == 0) {
            // With no server buttons, the toast shows errorMsg, or a fixed failure text when
            // errorMsg is empty.
            if (model == null || model.getButton() == null || model.getButton().size() == 0) {
                if (TextUtil.isEmpty(errorMsg)) {
                    ToastUtil.show(getApplicationContext(), "创建订单失败");
                } else {
                    ToastUtil.show(getApplicationContext(), errorMsg);
                }
            } else {
                if (model.getButton().size() == 1) {
                    DialogUtil.showDialog(this, "", model.getMsg(), model.getButton().get(0).getName(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // buttonFunction 1 returns to the flight list, 2 only closes the
                            // dialog, and 3 opens the dialer with the stored hotline or the string
                            // resource fallback. Any other value leaves the dialog open.
                            if (model.getButton().get(0).getButtonFunction() == 1) {
                                dialog.dismiss();
                                Intent intent = new Intent(PaySureAty.this, FlightListAty.class);
                                // CLEAR_TOP with SINGLE_TOP removes activities above an existing
                                // flight list and delivers the intent to that instance instead of
                                // creating a new one.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                startActivity(intent);
                            } else if (model.getButton().get(0).getButtonFunction() == 2) {
                                dialog.dismiss();
                            } else if (model.getButton().get(0).getButtonFunction() == 3) {
                                dialog.dismiss();
                                String hotTel = SharedUtil.getString(PaySureAty.this, SharedUtil.KEY_HOTTELNUM);
                                if (TextUtil.isEmpty(hotTel)) {
                                    hotTel = getResources().getString(R.string.kefu);
                                }
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + hotTel));
                                // NEW_TASK lets the dial intent start from the click listener's
                                // context.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        }
                    }, "", null, true);
                } else if (model.getButton().size() > 1) {
                    // With two or more buttons only the first two are used, one for each dialog
                    // action, and each follows the same function codes as the single-button case.
                    DialogUtil.showDialog(this, "", model.getMsg(), model.getButton().get(0).getName(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (model.getButton().get(0).getButtonFunction() == 1) {
                                dialog.dismiss();
                                Intent intent = new Intent(PaySureAty.this, FlightListAty.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                startActivity(intent);
                            } else if (model.getButton().get(0).getButtonFunction() == 2) {
                                dialog.dismiss();
                            } else if (model.getButton().get(0).getButtonFunction() == 3) {
                                dialog.dismiss();
                                String hotTel = SharedUtil.getString(PaySureAty.this, SharedUtil.KEY_HOTTELNUM);
                                if (TextUtil.isEmpty(hotTel)) {
                                    hotTel = getResources().getString(R.string.kefu);
                                }
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + hotTel));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        }
                    }, model.getButton().get(1).getName(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (model.getButton().get(1).getButtonFunction() == 1) {
                                dialog.dismiss();
                                Intent intent = new Intent(PaySureAty.this, FlightListAty.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                startActivity(intent);
                            } else if (model.getButton().get(1).getButtonFunction() == 2) {
                                dialog.dismiss();
                            } else if (model.getButton().get(1).getButtonFunction() == 3) {
                                dialog.dismiss();
                                String hotTel = SharedUtil.getString(PaySureAty.this, SharedUtil.KEY_HOTTELNUM);
                                if (TextUtil.isEmpty(hotTel)) {
                                    hotTel = getResources().getString(R.string.kefu);
                                }
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + hotTel));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        }
                    }, true);
                } else {
                    ToastUtil.show(getApplicationContext(), model.getMsg());

                }
            }
        } else if (code == 2) {
            // Codes 2 and 3 read model.getMsg, so the model must not be null for them.
            DialogUtil.showDialog(this, "", model.getMsg(), "取消", null, "重新选择航班", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Intent intent = new Intent(PaySureAty.this, FlightListAty.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
            });

        } else if (code == 3) {
            DialogUtil.showDialog(this, "", model.getMsg(), "重新选择航班", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Intent intent = new Intent(PaySureAty.this, FlightListAty.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
            }, "继续预订", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // Apply the updated cabin prices before creating the order again
                    if (model.getCabinInfos() != null && model.getCabinInfos().size() > 0) {

                        // Cost becomes the sale price and fare becomes the ticket or source price.
                        // The values are written to the voyage, to the verify request embedded in
                        // orderModel, and to verifyModel, so all three carry the new prices.
                        if (isOne) {
                            orderModel.getVoyageList().get(0).setSalesPrice(model.getCabinInfos().get(0).getFdinfo().getCost());
                            orderModel.getVerifyCabinRequest().getCheckCabins().get(0).setSalePrice(model.getCabinInfos().get(0).getFdinfo().getCost()+"");

                            orderModel.getVoyageList().get(0).setTicketPrice(model.getCabinInfos().get(0).getFdinfo().getFare());
                            orderModel.getVerifyCabinRequest().getCheckCabins().get(0).setSourcePrice(model.getCabinInfos().get(0).getFdinfo().getFare()+"");

                            verifyModel.getCheckCabins().get(0).setSalePrice(model.getCabinInfos().get(0).getFdinfo().getCost()+"");


                            verifyModel.getCheckCabins().get(0).setSourcePrice(model.getCabinInfos().get(0).getFdinfo().getFare()+"");

                        } else {
                            // With one whole order, cabin infos 0 and 1 map to voyages 0 and 1 of
                            // that order. With two orders, cabin info 1 goes to the second order's
                            // first voyage.
                            if (orderListModel.getWholeOrderInfo().size() == 1) {
                                orderListModel.getWholeOrderInfo().get(0).getVoyageList().get(0).setSalesPrice(model.getCabinInfos().get(0).getFdinfo().getCost());
                                orderListModel.getWholeOrderInfo().get(0).getVoyageList().get(0).setTicketPrice(model.getCabinInfos().get(0).getFdinfo().getFare());
                                if (model.getCabinInfos().size() > 1) {
                                    orderListModel.getWholeOrderInfo().get(0).getVoyageList().get(1).setSalesPrice(model.getCabinInfos().get(1).getFdinfo().getCost());
                                    orderListModel.getWholeOrderInfo().get(0).getVoyageList().get(1).setTicketPrice(model.getCabinInfos().get(1).getFdinfo().getFare());
                                }
                            } else {
                                orderListModel.getWholeOrderInfo().get(0).getVoyageList().get(0).setSalesPrice(model.getCabinInfos().get(0).getFdinfo().getCost());
                                orderListModel.getWholeOrderInfo().get(0).getVoyageList().get(0).setTicketPrice(model.getCabinInfos().get(0).getFdinfo().getFare());
                                if (model.getCabinInfos().size() > 1) {
                                    orderListModel.getWholeOrderInfo().get(1).getVoyageList().get(0).setSalesPrice(model.getCabinInfos().get(1).getFdinfo().getCost());
                                    orderListModel.getWholeOrderInfo().get(1).getVoyageList().get(0).setTicketPrice(model.getCabinInfos().get(1).getFdinfo().getFare());
                                }
                            }

                            // verifyModel is updated by position as well. The second check cabin
                            // changes only when both lists have at least two entries.
                            verifyModel.getCheckCabins().get(0).setSalePrice(model.getCabinInfos().get(0).getFdinfo().getCost()+"");


                            verifyModel.getCheckCabins().get(0).setSourcePrice(model.getCabinInfos().get(0).getFdinfo().getFare()+"");
                            if (verifyModel.getCheckCabins().size() > 1 && model.getCabinInfos().size() > 1) {
                                verifyModel.getCheckCabins().get(1).setSalePrice(model.getCabinInfos().get(1).getFdinfo().getCost()+"");


                                verifyModel.getCheckCabins().get(1).setSourcePrice(model.getCabinInfos().get(1).getFdinfo().getFare()+"");
                            }
                        }
                    }
                    // The order is submitted again with the updated prices, so the loading and
                    // result callbacks run once more.
                    createOrder();
                }
            });
        }
    }


    @Override
    public void createOrderMulTripFail(int code,String errorMsg, CreateOrderModel model) {

        loadDialog.dismiss();

        if (model == null || model.getButton() == null || model.getButton().size() == 0) {
            if (TextUtil.isEmpty(errorMsg)) {
                ToastUtil.show(getApplicationContext(), "创建订单失败");
            } else {
                ToastUtil.show(getApplicationContext(), errorMsg);
            }
        } else {
            if (model.getButton().size() == 1) {
                DialogUtil.showDialog(this, "", model.getMsg(), model.getButton().get(0).getName(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (model.getButton().get(0).getButtonFunction() == 1) {
                            dialog.dismiss();
                            Intent intent = new Intent(PaySureAty.this, FlightListAty.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(intent);
                        } else if (model.getButton().get(0).getButtonFunction() == 2) {
                            dialog.dismiss();
                        } else if (model.getButton().get(0).getButtonFunction() == 3) {
                            dialog.dismiss();
                            String hotTel = SharedUtil.getString(PaySureAty.this, SharedUtil.KEY_HOTTELNUM);
                            if (TextUtil.isEmpty(hotTel)) {
                                hotTel = getResources().getString(R.string.kefu);
                            }
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + hotTel));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    }
                }, "", null, true);
            } else if (model.getButton().size() > 1) {
                DialogUtil.showDialog(this, "", model.getMsg(), model.getButton().get(0).getName(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (model.getButton().get(0).getButtonFunction() == 1) {
                            dialog.dismiss();
                            Intent intent = new Intent(PaySureAty.this, FlightListAty.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(intent);
                        } else if (model.getButton().get(0).getButtonFunction() == 2) {
                            dialog.dismiss();
                        } else if (model.getButton().get(0).getButtonFunction() == 3) {
                            dialog.dismiss();
                            String hotTel = SharedUtil.getString(PaySureAty.this, SharedUtil.KEY_HOTTELNUM);
                            if (TextUtil.isEmpty(hotTel)) {
                                hotTel = getResources().getString(R.string.kefu);
                            }
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + hotTel));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    }
                }, model.getButton().get(1).getName(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (model.getButton().get(1).getButtonFunction() == 1) {
                            dialog.dismiss();
                            Intent intent = new Intent(PaySureAty.this, FlightListAty.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(intent);
                        } else if (model.getButton().get(1).getButtonFunction() == 2) {
                            dialog.dismiss();
                        } else if (model.getButton().get(1).getButtonFunction() == 3) {
                            dialog.dismiss();
                            String hotTel = SharedUtil.getString(PaySureAty.this, SharedUtil.KEY_HOTTELNUM);
                            if (TextUtil.isEmpty(hotTel)) {
                                hotTel = getResources().getString(R.string.kefu);
                            }
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + hotTel));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    }
                }, true);
            } else {
                ToastUtil.show(getApplicationContext(), model.getMsg());

            }

        }
    }

    @Override
    public void createOrderLoading() {
        if (isOne) {
            if (orderModel.getOutOrderInfo().getProductType() == 0 && orderModel.getOutOrderInfo().getDataSourceType() == 0) {
                loadDialog.setMessage("占座中...");
            } else {
                loadDialog.setMessage("创单中...");
            }
        } else {
            if (orderListModel.getWholeOrderInfo().size() == 1) {
                FlightOrderModel flightOrderModel = orderListModel.getWholeOrderInfo().get(0);
                if (flightOrderModel.getOutOrderInfo().getDataSourceType() == 0 && flightOrderModel.getOutOrderInfo().getProductType() == 0) {
                    loadDialog.setMessage("占座中...");
                } else {
                    loadDialog.setMessage("创单中...");
                }
            } else {
                FlightOrderModel flightOrderModel = orderListModel.getWholeOrderInfo().get(0);
                FlightOrderModel flightOrderModel1 = orderListModel.getWholeOrderInfo().get(1);
                if (flightOrderModel.getOutOrderInfo().getDataSourceType() == 0 && flightOrderModel.getOutOrderInfo().getProductType() == 0 && flightOrderModel1.getOutOrderInfo().getDataSourceType() == 0 && flightOrderModel1.getOutOrderInfo().getProductType() == 0) {
                    loadDialog.setMessage("占座中...");
                } else {
                    loadDialog.setMessage("创单中...");
                }
            }
        }
        loadDialog.show();
    }

    @Override
    public void verifyCabinInfoLoading() { //验舱
        loadDialog.setMessage("正在加载中...");
        loadDialog.show();
    }

    @Override
    public void verifyCabinInfoSuccess(final com.talritix.renda.plane.model.AirVerifyModel model) {
        loadDialog.dismiss();
        if (model.getCode() == 0) {
            DialogUtil.showDialog(this, "", model.getMessage(), "确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Intent intent = new Intent(PaySureAty.this, FlightListAty.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
            }, null, null);
        } else if (model.getCode() == 1) {//舱位无效,是否继续预订
            DialogUtil.showDialog(this, "", model.getMessage(), "重新选择航班", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Intent intent = new Intent(PaySureAty.this, FlightListAty.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
            }, "继续预订", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // Uses the same cost and fare mapping as code 3 in createOrderFail. Here the
                    // single-trip branch updates only the voyage and verifyModel, not the verify
                    // request inside orderModel.
                    if (model.getCabinInfos() != null && model.getCabinInfos().size() > 0) {

                        if (isOne) {
                            orderModel.getVoyageList().get(0).setSalesPrice(model.getCabinInfos().get(0).getFdinfo().getCost());
                            orderModel.getVoyageList().get(0).setTicketPrice(model.getCabinInfos().get(0).getFdinfo().getFare());

                            verifyModel.getCheckCabins().get(0).setSalePrice(model.getCabinInfos().get(0).getFdinfo().getCost()+"");
                            verifyModel.getCheckCabins().get(0).setSourcePrice(model.getCabinInfos().get(0).getFdinfo().getFare()+"");

                        } else {
                            if (orderListModel.getWholeOrderInfo().size() == 1) {
                                orderListModel.getWholeOrderInfo().get(0).getVoyageList().get(0).setSalesPrice(model.getCabinInfos().get(0).getFdinfo().getCost());
                                orderListModel.getWholeOrderInfo().get(0).getVoyageList().get(0).setTicketPrice(model.getCabinInfos().get(0).getFdinfo().getFare());
                                if (model.getCabinInfos().size() > 1) {
                                    orderListModel.getWholeOrderInfo().get(0).getVoyageList().get(1).setSalesPrice(model.getCabinInfos().get(1).getFdinfo().getCost());
                                    orderListModel.getWholeOrderInfo().get(0).getVoyageList().get(1).setTicketPrice(model.getCabinInfos().get(1).getFdinfo().getFare());
                                }
                            } else {
                                orderListModel.getWholeOrderInfo().get(0).getVoyageList().get(0).setSalesPrice(model.getCabinInfos().get(0).getFdinfo().getCost());
                                orderListModel.getWholeOrderInfo().get(0).getVoyageList().get(0).setTicketPrice(model.getCabinInfos().get(0).getFdinfo().getFare());
                                if (model.getCabinInfos().size() > 1) {
                                    orderListModel.getWholeOrderInfo().get(1).getVoyageList().get(0).setSalesPrice(model.getCabinInfos().get(1).getFdinfo().getCost());
                                    orderListModel.getWholeOrderInfo().get(1).getVoyageList().get(0).setTicketPrice(model.getCabinInfos().get(1).getFdinfo().getFare());
                                }
                            }

                            verifyModel.getCheckCabins().get(0).setSalePrice(model.getCabinInfos().get(0).getFdinfo().getCost()+"");
                            verifyModel.getCheckCabins().get(0).setSourcePrice(model.getCabinInfos().get(0).getFdinfo().getFare()+"");
                            if (verifyModel.getCheckCabins().size() > 1 && model.getCabinInfos().size() > 1) {
                                verifyModel.getCheckCabins().get(1).setSalePrice(model.getCabinInfos().get(1).getFdinfo().getCost()+"");
                                verifyModel.getCheckCabins().get(1).setSourcePrice(model.getCabinInfos().get(1).getFdinfo().getFare()+"");
                            }

                        }
                    }
                    createOrder();
                }
            });
        } else if (model.getCode() == 2) {//验舱成功
            createOrder();
        }
    }

    /**
     * Serializes the whole current model, including any price updates from the dialogs, as a UTF-8
     * JSON body. It sends it to the single-order or multi-trip endpoint that matches isOne.
     */
    private void createOrder() {
        if (isOne) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(orderModel));
            mvpPresenter.createOrder(requestBody);
        } else {
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(orderListModel));
            mvpPresenter.createOrderForMulTrip(requestBody);

        }
    }


    @Override
    public void verifyCabinInfoFailed(String msg) {
        loadDialog.dismiss();
        if (TextUtils.isEmpty(msg)) {
            ToastUtil.show(this, "服务器异常，请稍后再试");
        } else {
            ToastUtil.show(this, msg);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    /**
     * Parses both times with the date-only pattern yyyy-MM-dd, so time of day does not count. It
     * passes the end and start stamps to DateUtil.getOffectDay, and callers show the result only
     * when it is positive.
     */
    private int getStayDuration(String start, String end) {
        long startLong = Long.parseLong(DateUtil.date2TimeStamp(start, "yyyy-MM-dd"));
        long endLong = Long.parseLong(DateUtil.date2TimeStamp(end, "yyyy-MM-dd"));
        return (int) DateUtil.getOffectDay(endLong, startLong);
    }
}
