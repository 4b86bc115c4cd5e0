/*
 * Collects what is needed to book a one-way, round-trip or two-leg flight (passengers, contact,
 * receipt delivery, VIP lounge seats and insurance), keeps a running total in tvPrice, and on
 * submit hands order JSON and cabin-check JSON to PaySureAty. dealIntent must run before initUi
 * and initData, because both read the flight and cabin beans it parses from the extras. initData
 * sends four presenter requests, and the loading view switches to content once the service fee,
 * default order info and insurance have returned. Each user choice comes back through
 * onActivityResult or a callback and ends in calculatePayPrice. mTakePlanePersonList, vipList1 and
 * vipList2 stay parallel by index.
 */
package com.talritix.renda.plane.ui.aty;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.DateUtil;
import com.cc.lenovo.mylibray.util.DialogUtil;
import com.cc.lenovo.mylibray.util.IDCardUtil;
import com.cc.lenovo.mylibray.util.JsonUtil;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.StrUtil;
import com.cc.lenovo.mylibray.util.TextUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.cc.lenovo.mylibray.util.ViewUtil;
import com.cc.lenovo.mylibray.view.SwitchToggleButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.talritix.renda.R;
import com.talritix.renda.common.retrofit.ApiStores;
import com.talritix.renda.common.retrofit.HttpConfig;
import com.talritix.renda.common.retrofit.RetrofitHelper;
import com.talritix.renda.common.util.CommonUtil;
import com.talritix.renda.common.util.InsuranUtile;
import com.talritix.renda.global.AppConfig;
import com.talritix.renda.insurance.adapter.InsuranceAdapter;
import com.talritix.renda.insurance.model.InsurProductModel;
import com.talritix.renda.main.aty.CommonWebViewActivity;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.others.mine.ui.aty.ChoosePersonAty;
import com.talritix.renda.others.mine.ui.aty.DistributionAty;
import com.talritix.renda.others.mvp.model.AirVerifyModel;
import com.talritix.renda.others.mvp.model.FlightOrderModel;
import com.talritix.renda.others.mvp.model.GetDefaultOrderInfoModel;
import com.talritix.renda.others.mvp.model.PersonModel;
import com.talritix.renda.others.mvp.model.ServiceModel;
import com.talritix.renda.others.mvp.presenter.CreateOrderPresenter;
import com.talritix.renda.others.mvp.view.CreateOrderView;
import com.talritix.renda.others.vip.model.VipPlaneModel;
import com.talritix.renda.others.vip.model.VipPlaneModel.ProductInfoListBean;
import com.talritix.renda.others.vip.util.VipDialog;
import com.talritix.renda.plane.adapter.PlaneListAdapter;
import com.talritix.renda.plane.model.AirModel;
import com.talritix.renda.plane.model.CabinRuleModel;
import com.talritix.renda.plane.model.CabinRuleModelList;
import com.talritix.renda.plane.model.ChangeRuleResultBean;
import com.talritix.renda.plane.model.IsBigCustomerModel;
import com.talritix.renda.plane.model.OrderListModel;
import com.talritix.renda.plane.model.ResponseModel.InsuranceModel;
import com.talritix.renda.plane.model.VerifyIsBigCustomer;
import com.talritix.renda.ui.custumview.MultipleStatusView;
import com.talritix.renda.ui.custumview.PopuwindowDetail;
import com.talritix.renda.ui.custumview.ScrollListView;
import com.talritix.renda.ui.custumview.VipPopupWindow;
import com.talritix.renda.ui.poputil.DownListPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 飞机填写订单
 */
public class WritePlaneOrderAty extends MvpActivity<CreateOrderPresenter> implements CreateOrderView, VipPopupWindow.CallBack ,InsuranUtile.InsuranListener {

    /**
     * Views below are bound by ButterKnife from the layout returned by getContentView, so each id
     * named here must exist in that layout for the required bindings to succeed when the activity
     * starts.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_divider)
    View ivDivider;
    @BindView(R.id.tv_go_pay)
    TextView tvGoPay;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ly_bottom)
    RelativeLayout lyBottom;
    /**
     * Transparent overlay shown while the price-detail popup is open; a tap on it dismisses the
     * popup, and the popup's dismiss listener hides the overlay again.
     */
    @BindView(R.id.empty_pop)
    View emptyPop;
    @BindView(R.id.tv_start_airports)
    TextView tvStartAirports;
    @BindView(R.id.tv_start_duration)
    TextView tvStartDuration;
    @BindView(R.id.tv_end_airports)
    TextView tvEndAirports;
    @BindView(R.id.tv_end_duration)
    TextView tvEndDuration;
    @BindView(R.id.ly_vip)
    LinearLayout lyVip;
    @BindView(R.id.divider_vip)
    View vipDivider;
    @BindView(R.id.tv_vip_one)
    TextView tvVipOne;
    @BindView(R.id.tv_vip_two)
    TextView tvVipTwo;
    @BindView(R.id.tv_cost_vip_one)
    TextView tvCostVipOne;
    @BindView(R.id.tv_cost_vip_two)
    TextView tvCostVipTwo;
    @BindView(R.id.rl_vip_one)
    RelativeLayout rlVipOne;
    @BindView(R.id.rl_vip_two)
    RelativeLayout rlVipTwo;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.iv_vip_one_detail)
    ImageView ivVipOneDetail;
    @BindView(R.id.iv_vip_two_detail)
    ImageView ivVipTwoDetail;
    @BindView(R.id.tv_show_remark_string_one)
    TextView tvShowRemarkStringOne;
    @BindView(R.id.tv_show_remark_string_two)
    TextView tvShowRemarkStringTwo;
    @BindView(R.id.ly_rule)
    LinearLayout lyRule;
    TextView tvTitleTop;
    @BindView(R.id.ly_content)
    LinearLayout lyContent;
    //选择乘机人
    @BindView(R.id.iv_add_person)
    ImageView ivAddPerson;
    /**
     * Rows of this list are read back in packagePassengerBean through getChildAt, so the
     * frequent-flyer fields typed into a row reach the order only when that row is a laid-out
     * child at the passenger's index.
     */
    @BindView(R.id.plane_person_list_view)
    ScrollListView personListView;
    @BindView(R.id.person_divider)
    View personDivider;
    /**
     * Adapter over mTakePlanePersonList; its delete callback and the onActivityResult handler both
     * push the current list into it with upDada.
     */
    private PlaneListAdapter personAdapter;

  @BindView(R.id.tv_call_me)
    TextView tvCallMe;
    //联系人
    @BindView(R.id.tv_contact_name)
    EditText editContactName;
    @BindView(R.id.edit_contact_phone)
    EditText editContactPhone;
    @BindView(R.id.content_view)
    LinearLayout contentView;
    @BindView(R.id.ly_send)
    RelativeLayout lySend;
    /**
     * Delivery toggle; on each click its checked state goes to setSendView, which sets isNeedSend
     * to 1 or 0 and decides whether sendPrice joins the total.
     */
    @BindView(R.id.tv_send)
    SwitchToggleButton tvSend;
    @BindView(R.id.ly_bill)
    LinearLayout lyBill;
    @BindView(R.id.tv_bill)
    TextView tvBill;
    @BindView(R.id.tv_consigner)
    TextView tvConsigner;
    @BindView(R.id.tv_consigner_phone)
    TextView tvConsignerPhone;
    @BindView(R.id.ly_area)
    LinearLayout lyArea;
    @BindView(R.id.tv_consigner_address)
    TextView tvConsignerAddress;
    @BindView(R.id.ly_consigner)
    LinearLayout lyConsigner;
    @BindView(R.id.tv_agreen)
    TextView tvAgreen;
    @BindView(R.id.rl_pull_up)
    RelativeLayout rlPullUp;
    @BindView(R.id.tv_pull_up)
    TextView tvPullUp;


    @BindView(R.id.tv_100)
    TextView tv100;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;


    @BindView(R.id.frame_voyage_info)
    LinearLayout frameVoyageInfo;
    @BindView(R.id.ly_voyage_info)
    LinearLayout lyVoyageInfo;
    @BindView(R.id.ly_one_start_header)
    LinearLayout lyOneStartHeader;
    @BindView(R.id.ly_voyage_parent)
    LinearLayout lyVoyageParent;
    /**
     * The price and tax rows of both layouts are written once in initVoyageInfo and hold the same
     * text, so on expand only their visibility differs.
     */
    @BindView(R.id.tv_price_text_one)
    TextView tvPriceTextOne;
    @BindView(R.id.tv_price_one)
    TextView tvPriceOne;
    @BindView(R.id.tv_tax_text_one)
    TextView tvTaxTextOne;
    @BindView(R.id.tv_tax_one)
    TextView tvTaxOne;
    @BindView(R.id.ly_one_end_header)
    LinearLayout lyOneEndHeader;
    @BindView(R.id.frame_voyage_info_two)
    LinearLayout frameVoyageInfoTwo;
    @BindView(R.id.ly_voyage_info_two)
    LinearLayout lyVoyageInfoTwo;
    @BindView(R.id.ly_voyage_parent_two)
    LinearLayout lyVoyageParentTwo;
    @BindView(R.id.tv_price_text_two)
    TextView tvPriceTextTwo;
    @BindView(R.id.tv_price_two)
    TextView tvPriceTwo;
    @BindView(R.id.tv_tax_text_two)
    TextView tvTaxTextTwo;
    @BindView(R.id.tv_tax_two)
    TextView tvTaxTwo;

    @BindView(R.id.rl_two_price_layout)
    RelativeLayout rlTwoPriceLayout;
    @BindView(R.id.rl_one_price_layout)
    RelativeLayout rlOnePriceLayout;
    //保险
    @BindView(R.id.recycler_insurance)
    RecyclerView mRecyclerInsurance;


    /**
     * First-leg flight parsed in dealIntent; every request builder reads it with no null check, so
     * the screen depends on the oneAirBeanStr extra.
     */
    private AirModel.AirBean mAirBean;
    /**
     * Second-leg flight; it is read only on paths guarded by !isOne or by isOneAir, and it stays
     * null for one-way bookings.
     */
    private AirModel.AirBean mTwoBean;
    /**
     * Cabin chosen on the first leg; its fdinfo supplies the cost, fare, oil fee, airport fee,
     * policy id and contract number used throughout.
     */
    private AirModel.AirBean.CabinBean mOneCabinBean;
    /**
     * Cabin of the second leg; for a combined ticket with priceTypes 1, its lowest fare and lowest
     * price stand for the whole trip and are halved per leg where a per-leg value is needed.
     */
    private AirModel.AirBean.CabinBean mTwoCabinBean;
    private PopuwindowDetail mPopuwindowDetail;
    /**
     * Flipped by each tap on the pull-up label; true shows the voyage cards and the price
     * breakdown.
     */
    private boolean isExpand = false;
    /**
     * Per-passenger ticket amount over all legs, recomputed in calculatePayPrice and shown in the
     * detail popup as amount times passenger count.
     */
    private double ticketPrice = 0;             //具体票价
    /**
     * Per-passenger oil fee plus airport fee over all legs, set in calculatePayPrice together with
     * ticketPrice.
     */
    private double fuelPrice = 0;               //燃油费
    /**
     * Per-passenger service fee for each ticket, set in getServiceSuc; it stays 0 until that
     * request returns, so earlier totals leave it out.
     */
    private double servicePrice = 0;            //服务费
    /**
     * These three models stay null until their requests succeed; isAllSuccess treats all three
     * being non-null as the page being ready.
     */
    private ServiceModel mServiceModel;
    private GetDefaultOrderInfoModel mDefaultOrderInfoModel;
    private InsurProductModel mInsuranceInfos;
    /**
     * True for a combined round-trip ticket; getJson then builds one order that holds both legs
     * instead of two separate orders.
     */
    private boolean isOneAir;       //是否是往返联票
    private boolean isShowYouHui;
    /**
     * True for a single leg; mTwoBean and mTwoCabinBean are then never read.
     */
    private boolean isOne;
    /**
     * For a trip that is not one-way, true means the second leg flies between startCity2 and
     * endCity2 instead of back from the end city to the start city.
     */
    private boolean isThree;
    private String cityStartName;
    private String cityEndName;
    private String cityStartName2;
    private String cityEndName2;
    private String cityStartCode;
    private String cityEndCode;
    private String cityStartCode2;
    private String cityEndCode2;
    /**
     * Chosen passengers; onActivityResult replaces the whole list with the one returned by
     * ChoosePersonAty, so the new reference is handed to the adapter through upDada.
     */
    private ArrayList<PersonModel> mTakePlanePersonList = new ArrayList<>();

    /**
     * Delivery fields start as empty strings so that the StrUtil.isEmpty checks and the
     * area-plus-address text work before any delivery data arrives.
     */
    private String mSendName = "", mSendArea = "", mSendPhone = "", mSendAddress = "", bill = "";
    private String contactPersonName = "", contactPersonPhone = "";
    /**
     * Delivery fee taken from the default order info; it is added to the total only while
     * isNeedSend is 1.
     */
    private double sendPrice = 0;
    /**
     * 1 when the user asked for receipt delivery, 0 otherwise; only setSendView changes it, and
     * packageExtensionBean copies it into each order.
     */
    private int isNeedSend = 0;
    /**
     * setSendDataByModel prefills the address from the account defaults only while this still
     * holds the no-receipt label set here and in setSendView.
     */
    private String sendTypeName = "不需要报销凭证";
    /**
     * When this is 1 and isOneAir is true, every price calculation switches to the second cabin's
     * lowest fare and lowest price, split in half per leg where a leg value is needed.
     */
    private int priceTypes;  //出票类型
    /**
     * Sent to ChoosePersonAty under the key max only when it is nonzero.
     */
    private int maxPerson; //最多乘机人数，0表示不限
    /**
     * When true, each new passenger list is checked with the server, and the pay button stays
     * disabled while any passenger is not eligible.
     */
    private boolean isBigCustomer;  //是否要进行大客户验证
    /**
     * Passed to each VipPopupWindow and handed back in callback, where they tell outbound lounge
     * choices from return lounge choices.
     */
    private static final int V1_TYPE = 1;
    private static final int V2_TYPE = 2;

    private static final int CHECKED_V1 = 1;
    private static final int CHECKED_V2 = 2;
    private VipPopupWindow mVipPopupWindow1, mVipPopupWindow2;
    /**
     * Lounge products picked in getVipSuc for the first and second departure city; they stay null
     * when no product matches, and the detail case of onClick puts empty beans in their place
     * before reading hall names.
     */
    private ProductInfoListBean mVipModelStart, mVipModelEnd;
    private VipPlaneModel mVipPlaneModel;
    /**
     * Unit lounge prices set by setOne and setTwo, 0 for a free lounge; calculatePayPrice
     * multiplies them by the selection counts.
     */
    private double vip1Price, vip2Price;   //vip价格

    /**
     * Hold the copies from vipList1 and vipList2 that the popups marked as chosen; both sets are
     * cleared whenever the passenger list is replaced.
     */
    private Set<PersonModel> setOne = new HashSet<>();   //去程选中
    private Set<PersonModel> setTwo = new HashSet<>();   //返程选中
    //选中的vip乘机人
    private ArrayList<PersonModel> vipList1 = new ArrayList<>();
    /**
     * Each list holds one fresh copy per passenger in mTakePlanePersonList order; the delete
     * handler removes entries by the same position, so all three lists must keep the same length
     * and order.
     */
    private ArrayList<PersonModel> vipList2 = new ArrayList<>();


    /**
     * Insurance types delivered through getInsurace; null until then, and every insurance step
     * checks for null or empty before use.
     */
    private List<InsuranceModel> insuranceList;
    private InsuranceAdapter mInsuranceAdapter;

    //mInsuranceInfos 是全部保险信息
    private List<InsurProductModel.InsurProductsBean> accendentList = new ArrayList<>();//意外
    private List<InsurProductModel.InsurProductsBean> delayList = new ArrayList<>(); //延误
    private List<InsurProductModel.InsurProductsBean> wyList = new ArrayList<>();  //无忧
    private Map<String, InsurProductModel.InsurProductsBean> map = new HashMap<>();
    private List<String> displayList = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.aty_write_order;
    }

    /**
     * The presenter gets this activity as its view, so its results arrive in the CreateOrderView
     * callbacks further down.
     */
    @Override
    protected CreateOrderPresenter createPresenter() {
        return new CreateOrderPresenter(this);
    }

    /**
     * dealIntent runs first because initUi reads the beans, city names and flags that it sets.
     */
    @Override
    protected void initView() {
        setTitle("填写订单");
        dealIntent();
        initUi();
    }

    /**
     * Sends every page request at once; the retry button calls this again and re-sends all four.
     * The lounge request is not part of isAllSuccess, so the page can show before it returns.
     */
    @Override
    protected void initData() {
        multiplestatusview.showLoading();
        mvpPresenter.getServiceInfo("");
        // The insurance query body is built from the cabin beans, so it depends on dealIntent
        // having filled them.
        mvpPresenter.getInsuranceInfos(getInsuranceJson());
        // Default order info is requested for the account id stored under KeyID; its success sets
        // the delivery fee and prefills the delivery address.
        mvpPresenter.getDefaultOrderInfo(SharedUtil.getString(getApplicationContext(), "KeyID"));
        httpVipInfo(isOne);

    }

    /**
     * Any missing extra leaves its field at the default of false, 0 or null; the second-leg beans
     * are read only when isOne is false, and the second-leg cities only when isThree is true.
     */
    private void dealIntent() {
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                priceTypes = bundle.getInt("PriceTypes");

                //公共属性
                isOne = bundle.getBoolean("isOne");
                isThree = bundle.getBoolean("isThree");
                cityStartName = bundle.getString("startCity");
                cityEndName = bundle.getString("endCity");
                cityStartCode = bundle.getString("startCityCode");
                cityEndCode = bundle.getString("endCityCode");

                isOneAir = bundle.getBoolean("isOneAir");
                isShowYouHui = bundle.getBoolean("isShowYouHui");
                // 三程需要的属性
                if (isThree) {
                    cityStartName2 = bundle.getString("startCity2");
                    cityEndName2 = bundle.getString("endCity2");
                    cityStartCode2 = bundle.getString("startCityCode2");
                    cityEndCode2 = bundle.getString("endCityCode2");
                }
                // A value of 0 read here means no passenger limit, and onClick then leaves the max
                // key out of the request.
                maxPerson = bundle.getInt("maxPerson");
                isBigCustomer = bundle.getBoolean("isBigCustomer");

                // Flight and cabin beans arrive as JSON strings and are parsed here with JsonUtil
                // into the model classes.
                mAirBean = JsonUtil.fromJson(bundle.getString("oneAirBeanStr"), AirModel.AirBean.class);
                mOneCabinBean = JsonUtil.fromJson(bundle.getString("oneCabinBeanStr"), AirModel.AirBean.CabinBean.class);
                //非单程时
                if (!isOne) {
                    mTwoBean = JsonUtil.fromJson(bundle.getString("twoAirBeanStr"), AirModel.AirBean.class);
                    mTwoCabinBean = JsonUtil.fromJson(bundle.getString("twoCabinBeanStr"), AirModel.AirBean.CabinBean.class);
                }
            }
        }
    }

    private void initUi() {
        contactPersonName = SharedUtil.getString(this, "userName");
        contactPersonPhone = SharedUtil.getString(this, "Account");
        // Contact fields are filled here from userName and Account; initContactInfoView further
        // down replaces both with createOrderName and Phone, so those later values are what the
        // user sees and what isPassVerify checks.
        editContactName.setText(contactPersonName);
        editContactPhone.setText(contactPersonPhone);

        lyConsigner.setVisibility(View.GONE);

        // Voyage cards are built now but start collapsed; the pull-up label reveals them and
        // switches this text and icon.
        initVoyageInfo();
        frameVoyageInfo.setVisibility(View.GONE);
        tvPullUp.setText("点击展开");
        tvPullUp.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.flight_pull_down, 0, 0, 0);


        //去程往返的航班信息
        tvStartAirports.setText(cityStartName + "-" + cityEndName);
        tvStartDuration.setText("(" + mAirBean.getFlightTimeDisPlay() + ")");
        if (!isOne) {
            tvEndDuration.setText("(" + mTwoBean.getFlightTimeDisPlay() + ")");
            if (isThree) {
                tvEndAirports.setText(cityStartName2 + "-" + cityEndName2);
            } else {
                tvEndAirports.setText(cityEndName + "-" + cityStartName);
            }
        }

        //初始化乘机人列表
        personAdapter = new PlaneListAdapter(this, mTakePlanePersonList, new PlaneListAdapter.OnClickListener() {
            @Override
            public void onClickList(PersonModel personModel, int pos) {
                mTakePlanePersonList.remove(personModel);
                personAdapter.upDada(mTakePlanePersonList);

                //同时移除 vip选中集合
                PersonModel mode1 = vipList1.get(pos);
                PersonModel mode2 = vipList2.get(pos);

                vipList1.remove(mode1);
                vipList2.remove(mode2);
                // The removed copy may have been chosen for a lounge; dropping it from setOne or
                // setTwo keeps the lounge counts and totals in step with the passengers.
                if (setOne.contains(mode1)) {
                    setOne.remove(mode1);
                }
                if (setTwo.contains(mode2)) {
                    setTwo.remove(mode2);
                }
                setVipMsg();
                // Insurance eligibility is recomputed for the shortened list before the total,
                // since getAllAccPrice counts eligible passengers per type.
                InsuranUtile.getInstance(WritePlaneOrderAty.this).setInsuranceView(insuranceList,mTakePlanePersonList,mInsuranceAdapter);
                calculatePayPrice();
                // With big-customer checks on, the pay button stays enabled only if every
                // remaining passenger is eligible; with no passengers left, or with checks off, it
                // is enabled again.
                if (mTakePlanePersonList.size() > 0 && isBigCustomer) {
                    // 有乘机人不能购买大客户票时禁止提交
                    boolean hasCantBuy = false;
                    for (int i = 0; i < mTakePlanePersonList.size(); i++) {
                        if (!mTakePlanePersonList.get(i).isCanBuyBigCustomer()) {
                            hasCantBuy = true;
                            break;
                        }
                    }
                    if (hasCantBuy) {
                        tvGoPay.setEnabled(false);
                    } else {
                        tvGoPay.setEnabled(true);
                    }
                } else {
                    tvGoPay.setEnabled(true);
                }
            }
        }, isBigCustomer);
        personListView.setAdapter(personAdapter);
        // Tapping a row reopens ChoosePersonAty with the current list and that row's position; the
        // result comes back under request code 1, like an add.
        personListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("checkedList", mTakePlanePersonList);
                bundle.putString("oneAirName", mAirBean.getAirName());
                bundle.putInt("position", position);
                bundle.putBoolean("isOne", isOne);
                if (!isOne) {
                    bundle.putString("twoAirName", mTwoBean.getAirName());
                }
                startActivityForResult(ChoosePersonAty.class, bundle, 1);
            }
        });
        // Both popups receive vipList1 and vipList2 here, and onClick also pushes the current list
        // through upPopData before each show, since onActivityResult refills these lists.
        mVipPopupWindow1 = new VipPopupWindow(getApplicationContext(), vipList1, V1_TYPE, this, CHECKED_V1);
        mVipPopupWindow2 = new VipPopupWindow(getApplicationContext(), vipList2, V2_TYPE, this, CHECKED_V2);

        // Retry reruns initData; getIsBigCustomerFailed later replaces this listener with one that
        // retries only the eligibility check.
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
        // The invoice header row stays hidden until delivery is switched on in setSendView.
        lyBill.setVisibility(View.GONE);

        // The total starts at zero; calculatePayPrice owns this text afterwards, and
        // packageOrderInfoBean parses it back with Double.parseDouble as the order amount.
        tvPrice.setText("0.00");

        /**
         * 同意相关协议  下文是变色及跳转
         */
        initContactInfoView();

        // The agreement sentence is built from three pieces; allContent repeats the same text so
        // that indexOf finds each piece's offsets inside the builder.
        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append("点击提交订单表示您已阅读并同意");
        style.append("【关于民航乘客携带锂电池及危险品乘机的限制】");
        style.append("【合众附加综合交通工具意外伤害医疗保险（2013修订）条款】");
        String allContent = "点击提交订单表示您已阅读并同意" + "【关于民航乘客携带锂电池及危险品乘机的限制】" + "【合众附加综合交通工具意外伤害医疗保险（2013修订）条款】";
        //设置部分文字点击事件
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("WebUrl", "http://203.0.113.10:2838/Content/Static/OpportunityNotice.html");
                bundle.putString("Title", "民航规则");
                startActivity(CommonWebViewActivity.class, bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.app_blue));    //设置文字颜色
                ds.setUnderlineText(false);   //设置下划线
            }
        };
        //设置部分文字点击事件
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            // Second link: hands the insurance terms document to whatever app handles the VIEW
            // intent for that address.
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse("http://www.travel-docs.example/Content/doc/%E5%90%88%E4%BC%97%E7%BB%BC%E5%90%88%E4%BA%A4%E9%80%9A%E5%B7%A5%E5%85%B7%E6%84%8F%E5%A4%96%E4%BC%A4%E5%AE%B3%E4%BF%9D%E9%99%A9%EF%BC%882013%E4%BF%AE%E8%AE%A2%EF%BC%89%E6%9D%A1%E6%AC%BE.pdf");
                intent.setData(content_url);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.app_blue));    //设置文字颜色
                ds.setUnderlineText(false);   //设置下划线
            }
        };
        //设置点击事件 这里也要注意：String一定要和TextView上显示的一模一样，例如：你TextView上显示的是****会员****，这里就是****会员****
        style.setSpan(clickableSpan, allContent.indexOf("【关于民航乘客携带锂电池及危险品乘机的限制】"), allContent.indexOf("【关于民航乘客携带锂电池及危险品乘机的限制】") + "【关于民航乘客携带锂电池及危险品乘机的限制】".length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // Each span runs from indexOf(piece) to indexOf(piece) plus its length; if a piece's
        // wording changes in one place but not the other, indexOf returns -1 and setSpan throws on
        // the negative range.
        style.setSpan(clickableSpan2, allContent.indexOf("【合众附加综合交通工具意外伤害医疗保险（2013修订）条款】"), allContent.indexOf("【合众附加综合交通工具意外伤害医疗保险（2013修订）条款】") + "【合众附加综合交通工具意外伤害医疗保险（2013修订）条款】".length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        //设置部分文字颜色
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.app_blue_deep_light));
        // The lead-in clause gets only a color span and no click handling.
        style.setSpan(foregroundColorSpan, allContent.indexOf("点击提交订单表示您已阅读并同意"), allContent.indexOf("点击提交订单表示您已阅读并同意") + "点击提交订单表示您已阅读并同意".length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        //配置给TextView
        tvAgreen.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreen.setText(style);
    }


    /**
     * Inflates one flight card per leg into lyVoyageParent and lyVoyageParentTwo and fills the
     * price and tax rows; the two blocks differ only in which bean they read and which parent they
     * join.
     */
    private void initVoyageInfo() {
        if (mAirBean != null) {
            LinearLayout voyageView = (LinearLayout) inflater.inflate(R.layout.create_order_item_intel_plane_voyage_info, null);
            LinearLayout ll_voyage = voyageView.findViewById(R.id.ll_voyage);
            // The inner voyage row of the inflated card is hidden, so the card shows only the
            // fields filled below.
            ll_voyage.setVisibility(View.GONE);
            ImageView ivVoyagePlane = (ImageView) voyageView.findViewById(R.id.iv_voyage_plane);
            TextView tvAirlines = (TextView) voyageView.findViewById(R.id.tv_airlines);
            TextView tvAirNo = (TextView) voyageView.findViewById(R.id.tv_airNo);
            TextView tvType = (TextView) voyageView.findViewById(R.id.tv_type);
            TextView tvFirstStartTime = (TextView) voyageView.findViewById(R.id.tv_first_startTime);
            TextView tvFirstStartDate = (TextView) voyageView.findViewById(R.id.tv_first_startDate);
            TextView tvDuration = (TextView) voyageView.findViewById(R.id.tv_duration);
            TextView tvFirstEndTime = (TextView) voyageView.findViewById(R.id.tv_first_endTime);
            TextView tvFirstEndDate = (TextView) voyageView.findViewById(R.id.tv_first_endDate);
            TextView tvFirstStartAir = (TextView) voyageView.findViewById(R.id.tv_first_startAir);
            TextView tvFirstStopoverAir = (TextView) voyageView.findViewById(R.id.tv_first_stopoverAir);
            TextView tvFirstEndAir = (TextView) voyageView.findViewById(R.id.tv_first_endAir);
            View view1 = voyageView.findViewById(R.id.view_dot);
            View view2 = voyageView.findViewById(R.id.view_dot2);

            view1.setBackgroundResource(R.drawable.dot_blue_with_strock);
            view2.setBackgroundResource(R.drawable.dot_blue_with_strock);
            // Both timeline dots are resized to 8 dp squares through getParam after their
            // background is set.
            view1.setLayoutParams(getParam(8));
            view2.setLayoutParams(getParam(8));

            //设置禁用字体颜色
            tvFirstStartDate.setTextColor(ContextCompat.getColor(this, R.color.gray_999));
            tvFirstStartAir.setTextColor(ContextCompat.getColor(this, R.color.gray_999));
            tvFirstEndDate.setTextColor(ContextCompat.getColor(this, R.color.gray_999));
            tvFirstEndAir.setTextColor(ContextCompat.getColor(this, R.color.gray_999));

            //加载图片
            AppConfig.showImg(this, HttpConfig.URL_LOGO + mAirBean.getAirLogo(), ivVoyagePlane, R.mipmap.ic_error, R.mipmap.ic_error);
            tvAirlines.setText(mAirBean.getAirName());
            tvAirNo.setText(mAirBean.getFlightNo());
            tvType.setText(mAirBean.getPlaneStyle());
            // Date labels combine a month-day form with the weekday, both derived from the
            // departure or arrival date in yyyy-MM-dd form.
            tvFirstStartTime.setText(DateUtil.getMDNoChinese(mAirBean.getDepDate()) + "  " + DateUtil.getWeekNumber(mAirBean.getDepDate(), "yyyy-MM-dd"));
            tvFirstStartDate.setText(mAirBean.getDepTimeDisPlay());
            tvDuration.setText("飞行" + mAirBean.getFlightTimeDisPlay());
            tvFirstEndTime.setText(DateUtil.getMDNoChinese(mAirBean.getArrDate()) + " " + DateUtil.getWeekNumber(mAirBean.getArrDate(), "yyyy-MM-dd"));
            tvFirstEndDate.setText(mAirBean.getArrTimeDisPlay());
            tvFirstStartAir.setText(mAirBean.getFromAirportShortName() + mAirBean.getOrgAirportTerminal());
            tvFirstEndAir.setText(mAirBean.getToAirportShortName() + mAirBean.getDstAirportTerminal());
            // With no stop city the stopover label is made INVISIBLE rather than GONE, so the card
            // keeps its spacing.
            if (TextUtil.isEmpty(mAirBean.getStopCity())) {
                tvFirstStopoverAir.setVisibility(View.INVISIBLE);
            } else {
                tvFirstStopoverAir.setVisibility(View.VISIBLE);
                tvFirstStopoverAir.setText("经停 " + mAirBean.getStopCity());
            }

            lyVoyageParent.addView(voyageView);

        }


        // The else branch also covers a trip that is not one-way but whose second bean is null;
        // the second card and its header are then hidden.
        if (!isOne && mTwoBean != null) {

            LinearLayout voyageView = (LinearLayout) inflater.inflate(R.layout.create_order_item_intel_plane_voyage_info, null);
            LinearLayout ll_voyage = voyageView.findViewById(R.id.ll_voyage);
            ll_voyage.setVisibility(View.GONE);

            ImageView ivVoyagePlane = (ImageView) voyageView.findViewById(R.id.iv_voyage_plane);
            TextView tvAirlines = (TextView) voyageView.findViewById(R.id.tv_airlines);
            TextView tvAirNo = (TextView) voyageView.findViewById(R.id.tv_airNo);
            TextView tvType = (TextView) voyageView.findViewById(R.id.tv_type);
            TextView tvFirstStartTime = (TextView) voyageView.findViewById(R.id.tv_first_startTime);
            TextView tvFirstStartDate = (TextView) voyageView.findViewById(R.id.tv_first_startDate);
            TextView tvDuration = (TextView) voyageView.findViewById(R.id.tv_duration);
            TextView tvFirstEndTime = (TextView) voyageView.findViewById(R.id.tv_first_endTime);
            TextView tvFirstEndDate = (TextView) voyageView.findViewById(R.id.tv_first_endDate);
            TextView tvFirstStartAir = (TextView) voyageView.findViewById(R.id.tv_first_startAir);
            TextView tvFirstStopoverAir = (TextView) voyageView.findViewById(R.id.tv_first_stopoverAir);
            TextView tvFirstEndAir = (TextView) voyageView.findViewById(R.id.tv_first_endAir);
            View view1 = voyageView.findViewById(R.id.view_dot);
            View view2 = voyageView.findViewById(R.id.view_dot2);

            view1.setBackgroundResource(R.drawable.dot_blue_with_strock);
            view2.setBackgroundResource(R.drawable.dot_blue_with_strock);
            view1.setLayoutParams(getParam(8));
            view2.setLayoutParams(getParam(8));

            tvFirstStartDate.setTextColor(ContextCompat.getColor(this, R.color.gray_999));
            tvFirstStartAir.setTextColor(ContextCompat.getColor(this, R.color.gray_999));
            tvFirstEndDate.setTextColor(ContextCompat.getColor(this, R.color.gray_999));
            tvFirstEndAir.setTextColor(ContextCompat.getColor(this, R.color.gray_999));

            AppConfig.showImg(this, HttpConfig.URL_LOGO + mTwoBean.getAirLogo(), ivVoyagePlane, R.mipmap.ic_error, R.mipmap.ic_error);
            tvAirlines.setText(mTwoBean.getAirName());
            tvAirNo.setText(mTwoBean.getFlightNo());
            tvType.setText(mTwoBean.getPlaneStyle());
            tvFirstStartTime.setText(DateUtil.getMDNoChinese(mTwoBean.getDepDate()) + "  " + DateUtil.getWeekNumber(mTwoBean.getDepDate(), "yyyy-MM-dd"));
            tvFirstStartDate.setText(mTwoBean.getDepTimeDisPlay());
            tvDuration.setText("飞行" + mTwoBean.getFlightTimeDisPlay());
            tvFirstEndTime.setText(DateUtil.getMDNoChinese(mTwoBean.getArrDate()) + " " + DateUtil.getWeekNumber(mTwoBean.getArrDate(), "yyyy-MM-dd"));
            tvFirstEndDate.setText(mTwoBean.getArrTimeDisPlay());
            tvFirstStartAir.setText(mTwoBean.getFromAirportShortName() + mTwoBean.getOrgAirportTerminal());
            tvFirstEndAir.setText(mTwoBean.getToAirportShortName() + mTwoBean.getDstAirportTerminal());
            if (TextUtil.isEmpty(mTwoBean.getStopCity())) {
                tvFirstStopoverAir.setVisibility(View.INVISIBLE);
            } else {
                tvFirstStopoverAir.setVisibility(View.VISIBLE);
                tvFirstStopoverAir.setText("经停 " + mTwoBean.getStopCity());
            }

            lyVoyageParentTwo.addView(voyageView);


            // For two legs with priceTypes 1 the price shown is the second cabin's lowest price
            // alone, taken as the fare for the whole trip; otherwise both cabin costs are added,
            // e.g. 500 and 600 give ¥1100.
            if (priceTypes == 1) {
                tvPriceOne.setText("¥" + CommonUtil.getDecimalDouble(mTwoCabinBean.getFdinfo().getLowestPrice()));
            } else {
                tvPriceOne.setText("¥" + CommonUtil.getDecimalDouble(mOneCabinBean.getFdinfo().getCost() + mTwoCabinBean.getFdinfo().getCost()));
            }
            // Taxes add the oil and airport fees of both legs, e.g. 50 + 50 + 60 + 50 gives ¥210.
            tvTaxOne.setText("¥" + CommonUtil.getDecimalDouble(mOneCabinBean.getFdinfo().getOilFee() + mOneCabinBean.getFdinfo().getAirportFee()
                    + mTwoCabinBean.getFdinfo().getOilFee() + mTwoCabinBean.getFdinfo().getAirportFee()));

        }else{
            lyOneEndHeader.setVisibility(View.GONE);
            frameVoyageInfoTwo.setVisibility(View.GONE);
            tvPriceOne.setText("¥" + CommonUtil.getDecimalDouble(mOneCabinBean.getFdinfo().getCost()));
            tvTaxOne.setText("¥" + CommonUtil.getDecimalDouble(mOneCabinBean.getFdinfo().getOilFee() + mOneCabinBean.getFdinfo().getAirportFee()));

        }
        // The two-leg price layout mirrors the single-leg one, so the expanded view shows the same
        // figures whichever layout is visible.
        tvPriceTwo.setText(tvPriceOne.getText().toString());
        tvTaxTwo.setText(tvTaxOne.getText().toString());
    }


    /**
     * Builds square layout params whose side is s dp converted to pixels, e.g. 8 gives an 8 dp
     * dot.
     */
    private LinearLayout.LayoutParams getParam(int s) {
        return new LinearLayout.LayoutParams((int) ViewUtil.dip2px(this, s), (int) ViewUtil.dip2px(this, s));
    }

    /**
     * 同步联系人信息
     */
    public void initContactInfoView() {
        contactPersonName = SharedUtil.getString(this, "createOrderName");
        contactPersonPhone = SharedUtil.getString(this, "Phone");
        editContactName.setText(contactPersonName);
        editContactPhone.setText(contactPersonPhone);
    }

    /**
     * Builds the signed body of the insurance product query, with one flight entry per leg
     * carrying ticket price and take-off time. For a combined ticket at priceTypes 1, each leg
     * gets half of the second cabin's lowest fare, e.g. 1200 splits into 600 and 600.
     */
    private RequestBody getInsuranceJson() {

        com.talritix.renda.plane.model.InsuranceModel insuranceModel = new com.talritix.renda.plane.model.InsuranceModel();
        insuranceModel.setEntrySourceType(1);
        insuranceModel.setInsurBusiTypeID(2);
        List<com.talritix.renda.plane.model.InsuranceModel.FlightInfosBean> flightInfos = new ArrayList<>();
        com.talritix.renda.plane.model.InsuranceModel.FlightInfosBean oneModel = new com.talritix.renda.plane.model.InsuranceModel.FlightInfosBean();
        if (isOneAir && priceTypes == 1) {
            oneModel.setAirTicketPrice(mTwoCabinBean.getFdinfo().getLowestFare() / 2);
        } else {
            oneModel.setAirTicketPrice(mOneCabinBean.getFdinfo().getFare());
        }
        oneModel.setTakeOffTime(mAirBean.getDepDate());
        flightInfos.add(oneModel);
        // A second flight entry is added only for trips that are not one-way, so the insurance
        // query covers each leg flown.
        if (!isOne) {
            com.talritix.renda.plane.model.InsuranceModel.FlightInfosBean twoModel = new com.talritix.renda.plane.model.InsuranceModel.FlightInfosBean();
            if (isOneAir && priceTypes == 1) {
                twoModel.setAirTicketPrice(mTwoCabinBean.getFdinfo().getLowestFare() / 2);
            } else {
                twoModel.setAirTicketPrice(mTwoCabinBean.getFdinfo().getFare());
            }
            twoModel.setTakeOffTime(mTwoBean.getDepDate());
            flightInfos.add(twoModel);
        }
        insuranceModel.setFlightInfos(flightInfos);
        // Only these three keys go into the map passed with the model to getSignMap, and
        // CheckCabins carries the flight list as a JSON string.
        Map<String, Object> map = new HashMap<>();
        map.put("EntrySourceType", insuranceModel.getEntrySourceType());
        map.put("VerifyType", insuranceModel.getInsurBusiTypeID());
        map.put("CheckCabins", JsonUtil.toJson(insuranceModel.getFlightInfos()));

        return BasePresenter.getSignMap(map, insuranceModel);
    }

    /**
     * Builds the cabin-check JSON that PaySureAty receives as verifyJson, with one entry per leg
     * holding prices, flight, carrier, route codes, seats left, product type, class and data
     * source. The passenger count comes from the current list, so this is called only once
     * passengers are final.
     */
    public String getVerifyJson() {
        AirVerifyModel verifyModel = new AirVerifyModel();
        verifyModel.setEntrySourceType(1);
        verifyModel.setVerifyType(1);
        verifyModel.setPassengerCount(mTakePlanePersonList.size());
        verifyModel.setVersionSign(3);
        verifyModel.setPriceTypes(priceTypes);

        List<AirVerifyModel.CheckCabins> cabinsList = new ArrayList<>();
        //只有一个则直接显示处理
        if (isOne) {
            AirVerifyModel.CheckCabins checkCabins = new AirVerifyModel.CheckCabins();
            // For a combined ticket at priceTypes 1, the source and sale prices are halves of the
            // second cabin's lowest fare and lowest price; otherwise the leg's own fare and cost
            // are used.
            if (isOneAir && priceTypes == 1) {
                checkCabins.setSourcePrice(mTwoCabinBean.getFdinfo().getLowestFare() / 2 + "");   //机票原价
                checkCabins.setSalePrice(mTwoCabinBean.getFdinfo().getLowestPrice() / 2 + "");   //机票销售价
            } else {
                checkCabins.setSourcePrice(mOneCabinBean.getFdinfo().getFare() + "");   //机票原价
                checkCabins.setSalePrice(mOneCabinBean.getFdinfo().getCost() + "");   //机票销售价
            }
            //公用
            checkCabins.setFlightNo(mAirBean.getFlightNo());   //航班号
            checkCabins.setArriveTime(mAirBean.getArrDate());   //到达日期
            checkCabins.setCarrier(mAirBean.getAirCode());    //航企3字码
            checkCabins.setTakeoffTime(mAirBean.getDepDate());   //起飞日期
            checkCabins.setFromCityCode(cityStartCode);       //起始三字码
            checkCabins.setToCityCode(cityEndCode);   //到达三字码
            checkCabins.setLastSeat(mOneCabinBean.getLastSeat());   //剩余座位数
            checkCabins.setProductType(mOneCabinBean.getProductType());  //产品类型
            checkCabins.setSeatClass(mOneCabinBean.getCabinName());   //座位等级
            checkCabins.setPolicyID(mOneCabinBean.getFdinfo().getPoliceID());
            checkCabins.setDataSourceType(mOneCabinBean.getDataSourceType());
            checkCabins.setDataSourceTypeRemark(mOneCabinBean.getDataSourceTypeRemark());
            cabinsList.add(checkCabins);
        } else {
            AirVerifyModel.CheckCabins checkCabins = new AirVerifyModel.CheckCabins();
            if (isOneAir && priceTypes == 1) {
                checkCabins.setSourcePrice(mTwoCabinBean.getFdinfo().getLowestFare() / 2 + "");   //机票原价
                checkCabins.setSalePrice(mTwoCabinBean.getFdinfo().getLowestPrice() / 2 + "");   //机票销售价
            } else {
                checkCabins.setSourcePrice(mOneCabinBean.getFdinfo().getFare() + "");   //机票原价
                checkCabins.setSalePrice(mOneCabinBean.getFdinfo().getCost() + "");   //机票销售价
            }
            //公用
            checkCabins.setFlightNo(mAirBean.getFlightNo());   //航班号
            checkCabins.setArriveTime(mAirBean.getArrDate());   //到达日期
            checkCabins.setCarrier(mAirBean.getAirCode());    //航企3字码
            checkCabins.setTakeoffTime(mAirBean.getDepDate());   //起飞日期
            checkCabins.setFromCityCode(cityStartCode);       //起始三字码
            checkCabins.setToCityCode(cityEndCode);   //到达三字码
            checkCabins.setLastSeat(mOneCabinBean.getLastSeat());   //剩余座位数
            checkCabins.setProductType(mOneCabinBean.getProductType());  //产品类型
            checkCabins.setSeatClass(mOneCabinBean.getCabinName());   //座位等级
            checkCabins.setPolicyID(mOneCabinBean.getFdinfo().getPoliceID());
            checkCabins.setDataSourceType(mOneCabinBean.getDataSourceType());
            checkCabins.setDataSourceTypeRemark(mOneCabinBean.getDataSourceTypeRemark());
            cabinsList.add(checkCabins);

            // Second-leg entry: its route codes are the first pair reversed unless isThree, which
            // uses the second city codes.
            AirVerifyModel.CheckCabins checkCabins2 = new AirVerifyModel.CheckCabins();
            if (isOneAir && priceTypes == 1) {
                checkCabins2.setSourcePrice(mTwoCabinBean.getFdinfo().getLowestFare() / 2 + "");   //机票原价
                checkCabins2.setSalePrice(mTwoCabinBean.getFdinfo().getLowestPrice() / 2 + "");   //机票销售价
            } else {
                checkCabins2.setSourcePrice(mTwoCabinBean.getFdinfo().getFare() + "");   //机票原价
                checkCabins2.setSalePrice(mTwoCabinBean.getFdinfo().getCost() + "");   //机票销售价
            }
            //公用
            checkCabins2.setFlightNo(mTwoBean.getFlightNo());   //航班号
            checkCabins2.setArriveTime(mTwoBean.getArrDate());   //到达日期
            checkCabins2.setCarrier(mTwoBean.getAirCode());    //航企3字码
            checkCabins2.setTakeoffTime(mTwoBean.getDepDate());   //起飞日期
            if (!isThree) {
                checkCabins2.setFromCityCode(cityEndCode);       //起始三字码
                checkCabins2.setToCityCode(cityStartCode);   //到达三字码
            } else {
                checkCabins2.setFromCityCode(cityStartCode2);       //起始三字码
                checkCabins2.setToCityCode(cityEndCode2);   //到达三字码
            }
            checkCabins2.setLastSeat(mTwoCabinBean.getLastSeat());   //剩余座位数
            checkCabins2.setProductType(mTwoCabinBean.getProductType());  //产品类型
            checkCabins2.setSeatClass(mTwoCabinBean.getCabinName());   //座位等级
            checkCabins2.setPolicyID(mTwoCabinBean.getFdinfo().getPoliceID());
            checkCabins2.setDataSourceType(mTwoCabinBean.getDataSourceType());
            checkCabins2.setDataSourceTypeRemark(mTwoCabinBean.getDataSourceTypeRemark());
            cabinsList.add(checkCabins2);
        }
        verifyModel.setCheckCabins(cabinsList);

        return JsonUtil.toJson(verifyModel);
    }

    /**
     * Handles every clickable view listed in the annotation; each case that opens another screen
     * uses a request code that onActivityResult handles.
     */
    @OnClick({R.id.iv_add_person, R.id.tv_go_pay, R.id.tv_detail, R.id.ly_consigner, R.id.tv_send, R.id.tv_show_remark_string_one,R.id.tv_show_remark_string_two, R.id.tv_pull_up, R.id.rl_vip_one, R.id.ly_rule, R.id.iv_vip_one_detail, R.id.rl_vip_two, R.id.iv_vip_two_detail})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // Adding passes position -1 and the current list so ChoosePersonAty can keep existing
            // choices; the chosen list returns under request code 1.
            case R.id.iv_add_person:
                bundle.putSerializable("checkedList", mTakePlanePersonList);
                bundle.putString("oneAirName", mAirBean.getAirName());
                bundle.putBoolean("isOne", isOne);
                bundle.putInt("position", -1);
                bundle.putInt("orderType", 1);
                if (!isOne) {
                    bundle.putString("twoAirName", mTwoBean.getAirName());
                }
                if (maxPerson != 0) {
                    bundle.putInt("max", maxPerson);
                }
                startActivityForResult(ChoosePersonAty.class, bundle, 1);
                break;
            case R.id.tv_go_pay:
                // Nothing is sent unless isPassVerify passes; the order and check JSON are built
                // from the current state at this moment and handed to PaySureAty under request
                // code 4.
                if (isPassVerify()) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putBoolean("isOne", isOne);
                    bundle1.putBoolean("isOneAir", isOneAir);
                    bundle1.putString("createJson", getJson());
                    bundle1.putString("verifyJson", getVerifyJson());
                    // The discount flag goes forward only when the extras allowed it and some
                    // insurance is selected, e.g. isShowYouHui true with no insurance gives false.
                    bundle1.putBoolean("isShowYouHui", isShowYouHui && getAllAccPrice() > 0 ? true : false);
                    startActivityForResult(PaySureAty.class, bundle1, 4);
                }
                break;
            case R.id.tv_detail:
                // Lounge labels are read from the cost views; empty labels become empty strings
                // and null lounge beans become empty beans, so the popup can read hall names
                // without a null check.
                String cabinName = tvCostVipOne.getText().toString().trim();
                String cabinName2 = tvCostVipTwo.getText().toString().trim();
                double taxPrice;
                if (mVipModelStart == null)
                    mVipModelStart = new ProductInfoListBean();
                if (mVipModelEnd == null)
                    mVipModelEnd = new ProductInfoListBean();
                if (StrUtil.isEmpty(cabinName))
                    cabinName = "";
                if (StrUtil.isEmpty(cabinName2))
                    cabinName2 = "";
                // The tax shown in the popup is per passenger over all legs, the same sum that
                // calculatePayPrice stores in fuelPrice.
                if (isOne)
                    taxPrice = mOneCabinBean.getFdinfo().getOilFee() + mOneCabinBean.getFdinfo().getAirportFee();
                else
                    taxPrice = mOneCabinBean.getFdinfo().getOilFee() + mOneCabinBean.getFdinfo().getAirportFee() + mTwoCabinBean.getFdinfo().getOilFee() + mTwoCabinBean.getFdinfo().getAirportFee();
                // With no passengers the popup shows zeros; otherwise it shows the current total
                // and per-person amounts times the count, e.g. 500.00*2 followed by the person
                // unit.
                if (mTakePlanePersonList != null && mTakePlanePersonList.size() == 0) {
                    mPopuwindowDetail = new PopuwindowDetail(getApplicationContext(), "0.00", 0.0, "0.00", "0.00", "0.00", 0.00,insuranceList,cabinName,mVipModelStart.getHallProductName(),cabinName2,mVipModelEnd.getHallProductName());
                } else if (mTakePlanePersonList != null && mTakePlanePersonList.size() >= 0) {
                    int totalNum = mTakePlanePersonList.size();     //人数
                    double sendPrice1 = isNeedSend == 1 ? sendPrice : 0;
                    // A separate-ticket round trip charges the service fee once per ticket, so the
                    // popup shows it doubled, matching calculatePayPrice.
                    if (isOneAir || isOne){
                        mPopuwindowDetail = new PopuwindowDetail(getApplicationContext(), tvPrice.getText().toString(), taxPrice
                                , CommonUtil.getDecimalDouble(ticketPrice) + "*" + totalNum + "人", CommonUtil.getDecimalDouble(fuelPrice) + "*" + totalNum + "人", CommonUtil.getDecimalDouble(servicePrice) + "*" + totalNum + "人", sendPrice1,insuranceList,cabinName, "" + mVipModelStart.getHallProductName(), cabinName2, "" + mVipModelEnd.getHallProductName());
                    }else
                        mPopuwindowDetail = new PopuwindowDetail(getApplicationContext(), tvPrice.getText().toString(), taxPrice
                                , CommonUtil.getDecimalDouble(ticketPrice) + "*" + totalNum + "人", CommonUtil.getDecimalDouble(fuelPrice) + "*" + totalNum + "人", CommonUtil.getDecimalDouble(servicePrice * 2) + "*" + totalNum + "人", sendPrice1,insuranceList,cabinName, "" + mVipModelStart.getHallProductName(), cabinName2, "" + mVipModelEnd.getHallProductName());
                }
                // The popup opens above the bottom bar; the overlay and arrow icon are switched
                // here and switched back by the dismiss listener.
                mPopuwindowDetail.showAtUp(lyBottom);
                emptyPop.setVisibility(View.VISIBLE);
                emptyPop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopuwindowDetail.dismiss();
                    }
                });
                tvDetail.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.flight_icon_down), null);
                mPopuwindowDetail.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        emptyPop.setVisibility(View.GONE);
                        tvDetail.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.flight_icon_up), null);
                    }
                });
                break;
            // Opens the delivery editor prefilled with the current address and invoice header; the
            // result returns under request code 3.
            case R.id.ly_consigner:
                bundle.putString("name", mSendName);
                bundle.putString("area", mSendArea);
                bundle.putString("address", mSendAddress);
                bundle.putString("phone", mSendPhone);
                bundle.putString("phone", mSendPhone);
                bundle.putString("bill", bill);
                bundle.putBoolean("isShowBill", true);
                startActivityForResult(DistributionAty.class, bundle, 3);
                break;
            // Toggling delivery changes isNeedSend, which decides whether sendPrice is in the
            // total, so the price is recalculated right away.
            case R.id.tv_send:
                setSendView(tvSend.isChecked());
                calculatePayPrice();
                break;
            case R.id.tv_show_remark_string_one:
            case R.id.tv_show_remark_string_two:   //点击查看规则
                // For two legs the refund and change rules are requested in one call with a list
                // of legs; for one leg a flat single-flight request is sent. Both show the
                // returned rule text in a dialog.
                if (!isOne) {
                    loadDialog.show();
                    Map<String, Object> map1 = new HashMap<>();
                    CabinRuleModelList model = new CabinRuleModelList();
                    if (isOne)
                        model.setVoyageTypeID(1);
                    else if (isThree)
                        model.setVoyageTypeID(3);
                    else
                        model.setVoyageTypeID(4);
                    // Each leg becomes one RequestBean; the ticket time sent is the current device
                    // time in yyyy-MM-dd HH:mm:ss form.
                    List<CabinRuleModelList.RequestBean> mRequest = new ArrayList<>();
                    if(mAirBean!=null){
                        CabinRuleModelList.RequestBean mBean = new CabinRuleModelList.RequestBean();
                        mBean.setCarrier(mAirBean.getAirCode());
                        mBean.setFarePrice(mOneCabinBean.getFdinfo().getFare());
                        mBean.setFlightNo(mAirBean.getFlightNo());
                        mBean.setFromCity(cityStartCode);
                        mBean.setSeatCode(mOneCabinBean.getCabinName());
                        mBean.setToCity(cityEndCode);
                        mBean.setTakeOffTime(mAirBean.getDepDate());
                        mBean.setProductType(mOneCabinBean.getProductType());
                        mBean.setOutTicketTime(DateUtil.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
                        mRequest.add(mBean);
                    }
                    // Second-leg route follows the rule used elsewhere: the second city codes when
                    // isThree, otherwise the first pair reversed.
                    if(!isOne&&mTwoBean!=null){
                        CabinRuleModelList.RequestBean mBean = new CabinRuleModelList.RequestBean();
                        mBean.setCarrier(mTwoBean.getAirCode());
                        mBean.setFarePrice(mTwoCabinBean.getFdinfo().getFare());
                        mBean.setFlightNo(mTwoBean.getFlightNo());
                        mBean.setSeatCode(mTwoCabinBean.getCabinName());
                        if (isThree) {
                            mBean.setFromCity(cityStartCode2);
                            mBean.setToCity(cityEndCode2);
                        } else {
                            mBean.setFromCity(cityEndCode);
                            mBean.setToCity(cityStartCode);
                        }
                        mBean.setTakeOffTime(mTwoBean.getDepDate());
                        mBean.setProductType(mTwoCabinBean.getProductType());
                        mBean.setOutTicketTime(DateUtil.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
                        mRequest.add(mBean);
                    }
                    model.setRequest(mRequest);
                    // The voyage type and the list of legs are the only map entries; the model
                    // itself is passed alongside for signing.
                    map1.put("VoyageTypeID", model.getVoyageTypeID());
                    map1.put("Request", model.getRequest());
                    // The request runs on the IO scheduler and results arrive on the main thread;
                    // the loading dialog closes on completion or on error.
                    RetrofitHelper.create(HttpConfig.API_PlANE, ApiStores.class).MultipleObtainTPGQRuleRes(BasePresenter.getSignMap(map1,model)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<ChangeRuleResultBean>() {
                        @Override
                        public void onCompleted() {
                            loadDialog.dismiss();
                        }

                        @Override
                        public void onError(Throwable e) {
                            loadDialog.dismiss();
                        }

                        @Override
                        public void onNext(ChangeRuleResultBean model) {
                            // A code of -1 shows a system error toast; any other code shows the
                            // rule text, with each | separator turned into a blank line between
                            // paragraphs.
                            if (model.getCode() != -1) {
                                DialogUtil.showBlueTitleDialog(WritePlaneOrderAty.this, "退改签政策", model.getTPGQRuleStr().replace("|", "\n\n"));
                            } else {
                                ToastUtil.show(WritePlaneOrderAty.this, "系统异常，请稍后再试");
                            }
                        }
                    });
                } else {
                    // Single-leg rules: the same fields as a RequestBean are set on the model and
                    // copied key by key into the map that is signed.
                    loadDialog.show();
                    Map<String, Object> map1 = new HashMap<>();
                    CabinRuleModel model = new CabinRuleModel();
                    model.setCarrier(mAirBean.getAirCode());
                    model.setFarePrice(mOneCabinBean.getFdinfo().getFare());
                    model.setFlightNo(mAirBean.getFlightNo());
                    model.setSeatCode(mOneCabinBean.getCabinName());
                    model.setFromCity(cityStartCode);
                    model.setToCity(cityEndCode);
                    model.setTakeOffTime(mAirBean.getDepDate());
                    model.setProductType(mOneCabinBean.getProductType());
                    model.setOutTicketTime(DateUtil.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
                    map1.put("Carrier", model.getCarrier());
                    map1.put("FromCity", model.getFromCity());
                    map1.put("ToCity", model.getToCity());
                    map1.put("FlightNo", model.getFlightNo());
                    map1.put("SeatCode", model.getSeatCode());
                    map1.put("TakeOffTime", model.getTakeOffTime());
                    map1.put("FarePrice", model.getFarePrice());
                    map1.put("ProductType", model.getProductType());
                    map1.put("OutTicketTime", model.getOutTicketTime());
                    RetrofitHelper.create(HttpConfig.API_PlANE, ApiStores.class).ObtainTPGQRuleResult(BasePresenter.getSignMap(map1, model)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<ChangeRuleResultBean>() {
                        @Override
                        public void onCompleted() {
                            loadDialog.dismiss();
                        }

                        @Override
                        public void onError(Throwable e) {
                            loadDialog.dismiss();
                        }

                        @Override
                        public void onNext(ChangeRuleResultBean model) {
                            if (model.getCode() != -1) {
                                DialogUtil.showBlueTitleDialog(WritePlaneOrderAty.this, "退改签政策", model.getTPGQRuleStr().replace("|","\n\n"));
                            } else {
                                ToastUtil.show(WritePlaneOrderAty.this, "系统异常，请稍后再试");
                            }
                        }
                    });

                }
                break;
            case R.id.tv_pull_up:
                // Expanding shows the first card, and the second card only for two legs; the
                // single-leg price layout is used for one-way trips and the two-leg layout
                // otherwise. Collapsing hides both cards.
                isExpand = !isExpand;
                if (isExpand) {
                    frameVoyageInfo.setVisibility(View.VISIBLE);
                    if (isOne) {
                        frameVoyageInfoTwo.setVisibility(View.GONE);
                        rlOnePriceLayout.setVisibility(View.VISIBLE);
                        rlTwoPriceLayout.setVisibility(View.GONE);
                    } else {
                        frameVoyageInfoTwo.setVisibility(View.VISIBLE);

                        rlOnePriceLayout.setVisibility(View.GONE);
                        rlTwoPriceLayout.setVisibility(View.VISIBLE);
                        lyVoyageInfoTwo.setVisibility(View.VISIBLE);
                    }
                    tvPullUp.setText("点击收起");
                    tvPullUp.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.flight_pull_up, 0);
                } else {
                    frameVoyageInfo.setVisibility(View.GONE);
                    frameVoyageInfoTwo.setVisibility(View.GONE);
                    tvPullUp.setText("点击展开");
                    tvPullUp.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.flight_pull_down, 0);
                }
                break;
            case R.id.rl_vip_one:
                // Lounge popups need passengers to choose from; with none a toast is shown and
                // onClick returns without opening anything.
                if (mTakePlanePersonList == null || mTakePlanePersonList.size() <= 0) {
                    ToastUtil.show(getApplicationContext(), "请选择乘机人!");
                    return;
                }
                // upPopData refreshes the popup with the current passenger copies before it opens
                // at the bottom of the screen.
                mVipPopupWindow1.upPopData(vipList1);
                mVipPopupWindow1.showAtLocation(rlVipOne, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.iv_vip_one_detail:
                // Shows details of the outbound lounge product picked in getVipSuc.
                VipDialog.showVipServiceMsg(this, mVipModelStart);
                break;
            case R.id.rl_vip_two:
                if (mTakePlanePersonList == null || mTakePlanePersonList.size() <= 0) {
                    ToastUtil.show(getApplicationContext(), "请选择乘机人!");
                    return;
                }
                mVipPopupWindow2.upPopData(vipList2);
                mVipPopupWindow2.showAtLocation(rlVipTwo, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.iv_vip_two_detail:
                VipDialog.showVipServiceMsg(this, mVipModelEnd);
                break;
            case R.id.ly_rule:
                // Opens the boarding rule page with no extras.
                startActivity(AirTakeRuleAty.class, null);
                break;
        }
    }

    /**
     * 是否通过了验证  没通过Toast  通过了返回ture
     *
     * @return
     */
    private boolean isPassVerify() {

        if (mTakePlanePersonList.size() == 0) {
            ToastUtil.show(getApplicationContext(), "请选择乘机人");
            return false;
        }
        // Phones go into a set, and a set smaller than the list means a repeat, e.g. three
        // passengers with two distinct phones give size 2, which is below 3.
        Set<String> set = new HashSet<>();
        for (int i = 0; i < mTakePlanePersonList.size(); i++) {
            set.add(mTakePlanePersonList.get(i).getPhone());
        }
        if (set.size() < mTakePlanePersonList.size()) {
            DialogUtil.showDialog(this, "", "乘机人手机号码有重复，请修改后再提交！", "确定", null, "", null);
            return false;
        }
        // These checks read contactPersonName and contactPersonPhone, which are set from stored
        // values or from the contact result, not from the text typed into the EditTexts.
        if (StrUtil.isEmpty(contactPersonName) || StrUtil.isEmpty(contactPersonPhone)) {
            ToastUtil.show(getApplicationContext(), "联系方式信息不全");
            return false;
        }

        if (StrUtil.isEmpty(contactPersonName) && StrUtil.isEmpty(contactPersonPhone)) {
            ToastUtil.show(getApplicationContext(), "请填写联系方式");
            return false;
        }

        // With delivery on, all three address parts empty gives the fill-in message; otherwise any
        // missing part, the invoice header included, gives the incomplete message.
        if (isNeedSend == 1 && (StrUtil.isEmpty(mSendName) && StrUtil.isEmpty(mSendPhone) && StrUtil.isEmpty(mSendArea + mSendAddress))) {
            ToastUtil.show(getApplicationContext(), "请填写配送信息");
            return false;
        }

        if (isNeedSend == 1 && (StrUtil.isEmpty(mSendName) || StrUtil.isEmpty(mSendPhone) || StrUtil.isEmpty(mSendArea + mSendAddress) || StrUtil.isEmpty(bill))) {
            ToastUtil.show(getApplicationContext(), "配送信息不全");
            return false;
        }

        return true;
    }

    /**
     * Builds the order JSON for PaySureAty from the current selections. One-way makes one order, a
     * separate round trip makes two (outbound then return), and a combined ticket makes one order
     * holding both legs. Each order is filled by the package helpers, and lounge lines are added
     * only when some lounge seat is chosen.
     */
    public String getJson() {
        OrderListModel orderListModel = new OrderListModel();
        List<FlightOrderModel> wholeOrderInfo = new ArrayList<>();
        if (isOne) {//单程 包含 (去程单程 和 返程单程)
            FlightOrderModel flightOrderModel = new FlightOrderModel();
            flightOrderModel.setVersionSign(3);
            flightOrderModel.setPriceTypes(priceTypes);
            // Outbound lounge lines are packed only when at least one passenger chose that lounge.
            if (setOne.size() != 0) {
                packageVipBean(flightOrderModel, true);      //去程
            }
            packagePassengerBean(flightOrderModel);
            packageVoyageListBean(flightOrderModel, true);   //若是去程程则赋值
            packageOrderInfoBean(flightOrderModel, true);
            packageExtensionBean(flightOrderModel);
            packageOutOrderInfoBean(flightOrderModel, true);
            // Only the one-way order carries the first-leg cabin check request.
            packageVerifyBean(flightOrderModel);

            // Each insurance type becomes one line with its type id and face price.
            if(insuranceList!=null&&insuranceList.size()>0){
                // 加保险
                List<FlightOrderModel.InsurOrderInfoListBean> lists = new ArrayList<>();
                for (int i = 0; i < insuranceList.size(); i++) {
                    FlightOrderModel.InsurOrderInfoListBean bean = new FlightOrderModel.InsurOrderInfoListBean();
                    bean.setInsurTypeID(insuranceList.get(i).getInsuranceType());
                    bean.setInsurancePrice(insuranceList.get(i).getInsurFacePrice());
                    lists.add(bean);

                }
                flightOrderModel.setInsurOrderInfoList(lists);

            }
            // The one-way case returns this single order serialized on its own, not wrapped in
            // OrderListModel like the two-leg cases below.
            wholeOrderInfo.add(flightOrderModel);

            Map<String, Object> map = new HashMap<>();
            if (setOne.size() != 0 || setTwo.size() != 0) {
                map.put("VIPHallOrderInfoList", JsonUtil.toJson(flightOrderModel.getVIPHallOrderInfoList()));
            }
            map.put("extension", JsonUtil.toJson(flightOrderModel.getExtension()));
            map.put("passengerList", JsonUtil.toJson(flightOrderModel.getPassengerList()));
            map.put("voyageList", JsonUtil.toJson(flightOrderModel.getVoyageList()));
            map.put("orderInfo", JsonUtil.toJson(flightOrderModel.getOrderInfo()));
            map.put("outOrderInfo", JsonUtil.toJson(flightOrderModel.getOutOrderInfo()));
            map.put("VersionSign", flightOrderModel.getVersionSign());
            map.put("PriceTypes", flightOrderModel.getPriceTypes());
            // 单程直接返回单张订单
            return JsonUtil.toJson(flightOrderModel);
        } else {//往返
            // Separate round trip: two orders built the same way, the second from the return cabin
            // and the return lounge choices.
            if (!isOneAir) {//往返两张票【（去程单程  返程单程】
                FlightOrderModel flightOrderModel = new FlightOrderModel();
                flightOrderModel.setVersionSign(3);
                flightOrderModel.setPriceTypes(priceTypes);
                if (setOne.size() != 0) {
                    packageVipBean(flightOrderModel, true);      //去程
                }
                packagePassengerBean(flightOrderModel);
                packageVoyageListBean(flightOrderModel, true);
                packageOrderInfoBean(flightOrderModel, true);
                packageExtensionBean(flightOrderModel);
                packageOutOrderInfoBean(flightOrderModel, true);
                wholeOrderInfo.add(flightOrderModel);

                FlightOrderModel flightOrderModel2 = new FlightOrderModel();
                flightOrderModel2.setVersionSign(3);
                flightOrderModel2.setPriceTypes(priceTypes);
                if (setTwo.size() != 0) {
                    packageVipBean(flightOrderModel2, false);
                }
                packagePassengerBean(flightOrderModel2);
                packageVoyageListBean(flightOrderModel2, false);
                packageOrderInfoBean(flightOrderModel2, false);
                packageExtensionBean(flightOrderModel2);
                packageOutOrderInfoBean(flightOrderModel2, false);

                // In this case the insurance lines are attached to the return order.
                if(insuranceList!=null&&insuranceList.size()>0){
                    // 加保险
                    List<FlightOrderModel.InsurOrderInfoListBean> lists = new ArrayList<>();
                    for (int i = 0; i < insuranceList.size(); i++) {
                        FlightOrderModel.InsurOrderInfoListBean bean = new FlightOrderModel.InsurOrderInfoListBean();
                        bean.setInsurTypeID(insuranceList.get(i).getInsuranceType());
                        bean.setInsurancePrice(insuranceList.get(i).getInsurFacePrice());
                        lists.add(bean);

                    }
                    flightOrderModel2.setInsurOrderInfoList(lists);

                }
                wholeOrderInfo.add(flightOrderModel2);

            } else {//往返联票
                // Combined ticket: a single order; packageVipBean with isOneAir adds both lounges
                // to one list, so it runs when either set is non-empty.
                FlightOrderModel flightOrderModel = new FlightOrderModel();
                flightOrderModel.setVersionSign(3);
                flightOrderModel.setPriceTypes(priceTypes);
                if (setOne.size() != 0 || setTwo.size() != 0) {
                    packageVipBean(flightOrderModel, true);      //去程
                }
                packagePassengerBean(flightOrderModel);
                packageVoyageListBean(flightOrderModel, true);
                packageOrderInfoBean(flightOrderModel, true);
                packageExtensionBean(flightOrderModel);
                packageOutOrderInfoBean(flightOrderModel, true);

                if(insuranceList!=null&&insuranceList.size()>0){
                    // 加保险
                    List<FlightOrderModel.InsurOrderInfoListBean> lists = new ArrayList<>();
                    for (int i = 0; i < insuranceList.size(); i++) {
                        FlightOrderModel.InsurOrderInfoListBean bean = new FlightOrderModel.InsurOrderInfoListBean();
                        bean.setInsurTypeID(insuranceList.get(i).getInsuranceType());
                        bean.setInsurancePrice(insuranceList.get(i).getInsurFacePrice());
                        lists.add(bean);

                    }
                    flightOrderModel.setInsurOrderInfoList(lists);

                }
                wholeOrderInfo.add(flightOrderModel);

            }
        }

        // The two-leg cases wrap their orders in one OrderListModel marked with the android
        // source.
        orderListModel.setWholeOrderInfo(wholeOrderInfo);
        orderListModel.setOrderSource("android");

        return JsonUtil.toJson(orderListModel);
    }

    /**
     * 封装出票产品信息
     */
    private void packageOutOrderInfoBean(FlightOrderModel flightOrderModel, boolean isOut) {
        FlightOrderModel.OutOrderInfoBean outOrderInfoBean = new FlightOrderModel.OutOrderInfoBean();
        if (isOut) {
            outOrderInfoBean.setProductType(mOneCabinBean.getProductType());
            outOrderInfoBean.setFirstCPInterfaceID(mOneCabinBean.getProductType() + 1);
            outOrderInfoBean.setDataSourceType(mOneCabinBean.getDataSourceType());
            outOrderInfoBean.setDataSourceTypeRemark(mOneCabinBean.getDataSourceTypeRemark());
        } else {
            outOrderInfoBean.setProductType(mTwoCabinBean.getProductType());
            outOrderInfoBean.setFirstCPInterfaceID(mTwoCabinBean.getProductType() + 1);
            outOrderInfoBean.setDataSourceType(mTwoCabinBean.getDataSourceType());
            outOrderInfoBean.setDataSourceTypeRemark(mTwoCabinBean.getDataSourceTypeRemark());
        }

        flightOrderModel.setOutOrderInfo(outOrderInfoBean);
    }

    /**
     * Builds a check request for the first leg only, using the leg's own fare and cost; getJson
     * attaches it to one-way orders.
     */
    private void packageVerifyBean(FlightOrderModel flightOrderModel) {
        AirVerifyModel verifyModel = new AirVerifyModel();
        verifyModel.setEntrySourceType(1);
        verifyModel.setVerifyType(1);
        verifyModel.setPassengerCount(mTakePlanePersonList.size());
        verifyModel.setVersionSign(3);
        verifyModel.setPriceTypes(priceTypes);

        List<AirVerifyModel.CheckCabins> cabinsList = new ArrayList<>();
        AirVerifyModel.CheckCabins checkCabins = new AirVerifyModel.CheckCabins();
        checkCabins.setSourcePrice(mOneCabinBean.getFdinfo().getFare() + "");   //机票原价
        checkCabins.setSalePrice(mOneCabinBean.getFdinfo().getCost() + "");   //机票销售价

        //公用
        checkCabins.setFlightNo(mAirBean.getFlightNo());   //航班号
        checkCabins.setArriveTime(mAirBean.getArrDate());   //到达日期
        checkCabins.setCarrier(mAirBean.getAirCode());    //航企3字码
        checkCabins.setTakeoffTime(mAirBean.getDepDate());   //起飞日期
        checkCabins.setFromCityCode(cityStartCode);       //起始三字码
        checkCabins.setToCityCode(cityEndCode);   //到达三字码
        checkCabins.setLastSeat(mOneCabinBean.getLastSeat());   //剩余座位数
        checkCabins.setProductType(mOneCabinBean.getProductType());  //产品类型
        checkCabins.setSeatClass(mOneCabinBean.getCabinName());   //座位等级
        checkCabins.setPolicyID(mOneCabinBean.getFdinfo().getPoliceID());
        checkCabins.setDataSourceType(mOneCabinBean.getDataSourceType());
        checkCabins.setDataSourceTypeRemark(mOneCabinBean.getDataSourceTypeRemark());
        cabinsList.add(checkCabins);
        verifyModel.setCheckCabins(cabinsList);

        flightOrderModel.setVerifyCabinRequest(verifyModel);
    }

    /**
     * vip信息
     */
    private void packageVipBean(FlightOrderModel flightOrderModel, boolean isOut) {
        FlightOrderModel.VIPHallOrderInfoListBean start = new FlightOrderModel.VIPHallOrderInfoListBean();
        List<FlightOrderModel.VIPHallOrderInfoListBean> list = new ArrayList<>();
        if (isOneAir) {
            if (mVipModelStart != null && mVipModelStart.getKeyID() != null && setOne.size() != 0) {
                // Amount is the unit sale price times the chosen passengers, e.g. 80 × 3 = 240; a
                // free or non-positive price gives 0.
                if (!StrUtil.isEmpty("" + mVipModelStart.getSalePrice()) && mVipModelStart.getSalePrice() > 0) {
                    start.setOrderAmount(mVipModelStart.getSalePrice() * setOne.size());
                } else {
                    start.setOrderAmount(0.0);
                }
                // Buyer fields come from the account values stored in SharedUtil, while order
                // source, pay type and business type are fixed.
                start.setUserIDCG(SharedUtil.getString(getApplicationContext(), "KeyID"));
                start.setUserNameCG(SharedUtil.getString(getApplicationContext(), "userName"));
                start.setUserAccountCG(SharedUtil.getString(getApplicationContext(), "Account"));
                start.setCompanyNameCG(SharedUtil.getString(getApplicationContext(), "ApplyCompanyName"));
                start.setChannelID(mVipModelStart.getChannelID());
                start.setChannelName(mVipModelStart.getChannelName());
                start.setOrderSourceID("3");
                start.setPayTypeDesc("个人支付");
                start.setOrderSourceName("Android");
                start.setHallSalePrice(mVipModelStart.getSalePrice());
                start.setServiceFee(mVipModelStart.getServiceFee());
                start.setHallPrice(mVipModelStart.getHallProductUnitPrice());
                start.setHallKeyID(mVipModelStart.getKeyID());
                start.setBusiTypeName("贵宾厅");
                start.setHallName(mVipModelStart.getHallProductName());
                start.setArriveTime(mAirBean.getArrDate());
                start.setPersonCount(setOne.size());
                start.setBusiTypeID(2);
                start.setLinkTel(mAirBean.getArrTime());
                start.setLinkMan(SharedUtil.getString(getApplicationContext(), "userName"));
                start.setLinkTel(SharedUtil.getString(getApplicationContext(), "Phone"));
                start.setTripNo(mAirBean.getFlightNo());
                start.setAddUser(SharedUtil.getString(getApplicationContext(), "userName"));
                list.add(start);
            }
            if (mVipModelEnd != null && (mVipModelEnd.getKeyID() != null & setTwo.size() != 0)) {
                FlightOrderModel.VIPHallOrderInfoListBean end = new FlightOrderModel.VIPHallOrderInfoListBean();
                if (!StrUtil.isEmpty("" + mVipModelEnd.getSalePrice()) && mVipModelEnd.getSalePrice() > 0) {
                    end.setOrderAmount(mVipModelEnd.getSalePrice() * setTwo.size());
                } else {
                    end.setOrderAmount(0.0);
                }
                end.setUserIDCG(SharedUtil.getString(getApplicationContext(), "KeyID"));
                end.setUserNameCG(SharedUtil.getString(getApplicationContext(), "userName"));
                end.setUserAccountCG(SharedUtil.getString(getApplicationContext(), "Account"));
                end.setCompanyNameCG(SharedUtil.getString(getApplicationContext(), "ApplyCompanyName"));
                end.setChannelID(mVipModelEnd.getChannelID());
                end.setChannelName(mVipModelEnd.getChannelName());
                end.setOrderSourceID("3");
                end.setPayTypeDesc("个人支付");
                end.setOrderSourceName("Android");
                end.setHallSalePrice(mVipModelEnd.getSalePrice());
                end.setServiceFee(mVipModelEnd.getServiceFee());
                end.setHallPrice(mVipModelEnd.getHallProductUnitPrice());
                end.setHallKeyID(mVipModelEnd.getKeyID());
                end.setBusiTypeName("贵宾厅");
                end.setHallName(mVipModelEnd.getHallProductName());
                end.setArriveTime(mTwoBean.getArrDate());
                end.setPersonCount(setTwo.size());
                end.setBusiTypeID(2);
                end.setLinkTel(mTwoBean.getArrTime());
                end.setLinkMan(SharedUtil.getString(getApplicationContext(), "userName"));
                end.setLinkTel(SharedUtil.getString(getApplicationContext(), "Phone"));
                end.setTripNo(mTwoBean.getFlightNo());
                end.setAddUser(SharedUtil.getString(getApplicationContext(), "userName"));
                list.add(end);
            }

        } else if (isOut) {  //单程判断类型
            if (mVipModelStart != null && mVipModelStart.getKeyID() != null && setOne.size() != 0) {
                if (!StrUtil.isEmpty("" + mVipModelStart.getSalePrice()) && mVipModelStart.getSalePrice() > 0) {
                    start.setOrderAmount(mVipModelStart.getSalePrice() * setOne.size());
                } else {
                    start.setOrderAmount(0.0);
                }


                start.setUserIDCG(SharedUtil.getString(getApplicationContext(), "KeyID"));
                start.setUserNameCG(SharedUtil.getString(getApplicationContext(), "userName"));
                start.setUserAccountCG(SharedUtil.getString(getApplicationContext(), "Account"));
                start.setCompanyNameCG(SharedUtil.getString(getApplicationContext(), "ApplyCompanyName"));
                start.setChannelID(mVipModelStart.getChannelID());
                start.setChannelName(mVipModelStart.getChannelName());
                start.setOrderSourceID("3");
                start.setPayTypeDesc("个人支付");
                start.setOrderSourceName("Android");
                start.setHallSalePrice(mVipModelStart.getSalePrice());
                start.setServiceFee(mVipModelStart.getServiceFee());
                start.setHallPrice(mVipModelStart.getHallProductUnitPrice());
                start.setHallKeyID(mVipModelStart.getKeyID());
                start.setBusiTypeName("贵宾厅");
                start.setHallName(mVipModelStart.getHallProductName());
                start.setArriveTime(mAirBean.getArrDate());
                start.setPersonCount(setOne.size());
                start.setBusiTypeID(2);
                start.setLinkTel(mAirBean.getArrTime());
                start.setLinkMan(SharedUtil.getString(getApplicationContext(), "userName"));
                start.setLinkTel(SharedUtil.getString(getApplicationContext(), "Phone"));
                start.setTripNo(mAirBean.getFlightNo());
                start.setAddUser(SharedUtil.getString(getApplicationContext(), "userName"));
                list.add(start);
            }
        } else {
            if (!isOne) {
                if (mVipModelEnd != null && (mVipModelEnd.getKeyID() != null & setTwo.size() != 0)) {
                    FlightOrderModel.VIPHallOrderInfoListBean end = new FlightOrderModel.VIPHallOrderInfoListBean();
                    if (!StrUtil.isEmpty("" + mVipModelEnd.getSalePrice()) && mVipModelEnd.getSalePrice() > 0) {
                        end.setOrderAmount(mVipModelEnd.getSalePrice() * setTwo.size());
                    } else {
                        end.setOrderAmount(0.0);
                    }

                    end.setUserIDCG(SharedUtil.getString(getApplicationContext(), "KeyID"));
                    end.setUserNameCG(SharedUtil.getString(getApplicationContext(), "userName"));
                    end.setUserAccountCG(SharedUtil.getString(getApplicationContext(), "Account"));
                    end.setCompanyNameCG(SharedUtil.getString(getApplicationContext(), "ApplyCompanyName"));
                    end.setChannelID(mVipModelEnd.getChannelID());
                    end.setChannelName(mVipModelEnd.getChannelName());
                    end.setOrderSourceID("3");
                    end.setOrderSourceName("Android");
                    end.setPayTypeDesc("个人支付");
                    end.setHallSalePrice(mVipModelEnd.getSalePrice());
                    end.setServiceFee(mVipModelEnd.getServiceFee());
                    end.setHallPrice(mVipModelEnd.getHallProductUnitPrice());
                    end.setHallKeyID(mVipModelEnd.getKeyID());
                    end.setBusiTypeName("贵宾厅");
                    end.setHallName(mVipModelEnd.getHallProductName());
                    end.setArriveTime(mTwoBean.getArrDate());
                    end.setPersonCount(setTwo.size());
                    end.setBusiTypeID(2);
                    end.setLinkTel(mTwoBean.getArrTime());
                    end.setLinkMan(SharedUtil.getString(getApplicationContext(), "userName"));
                    end.setLinkTel(SharedUtil.getString(getApplicationContext(), "Phone"));
                    end.setTripNo(mTwoBean.getFlightNo());
                    end.setAddUser(SharedUtil.getString(getApplicationContext(), "userName"));
                    list.add(end);
                }
            }
        }
        flightOrderModel.setVIPHallOrderInfoList(list);
    }

    /**
     * Fills the service, insurance and delivery extras of one order; service money is the
     * per-ticket fee times passenger count, e.g. 20 × 3 = 60.
     */
    private FlightOrderModel packageExtensionBean(FlightOrderModel flightOrderModel) {
        FlightOrderModel.ExtensionBean extensionBean = new FlightOrderModel.ExtensionBean();
        extensionBean.setIsNeedDistribute(isNeedSend);
        extensionBean.setServiceMoney(servicePrice * mTakePlanePersonList.size());
        // For separate round-trip tickets getAllAccPrice already counts both legs, so each of the
        // two orders records half, e.g. a total of 120 gives 60 each.
        if(!isOne&&!isOneAir){
            extensionBean.setInsuranceFee(getAllAccPrice()/2);
        }
        else {
            extensionBean.setInsuranceFee(getAllAccPrice());
        }
        // The insurance summary text is built by getInsuranceDisplay from the currently checked
        // products.
        extensionBean.setInsuranceDisplay(getInsuranceDisplay());

        String name = "";
        // Delivery fields and the express fee are filled only when isNeedSend is 1; otherwise only
        // the no-receipt name is set.
        if (isNeedSend == 1) {
            name = "个人配送";
            extensionBean.setConsigneeName(mSendName);
            extensionBean.setConsigneeTel(mSendPhone);
            extensionBean.setDbAddress(mSendArea + mSendAddress);
            extensionBean.setExpressMoney(sendPrice);
            extensionBean.setInvoiceHeader(bill);
            extensionBean.setDistributeID(1);
        } else {
            name = "不需要报销凭证";
        }
        extensionBean.setDistributeName(name);

        flightOrderModel.setExtension(extensionBean);
        return flightOrderModel;
    }

    /**
     * Produces a summary with typeName|amount for each insurance type that has a checked product
     * whose price times eligible passengers is above zero, joined with ^, e.g. A|60.0^B|40.0. For
     * combined tickets the amount is doubled.
     */
    public String getInsuranceDisplay() {

        final String[] str = {""};
        if(insuranceList!=null&&insuranceList.size()>0) {
            // Observable.from with no scheduler emits on the calling thread, so the subscriber
            // below has filled str before the method goes on; str is an array only so the
            // anonymous class can write to it.
            Observable<String> mObservable = Observable.from(insuranceList).map(new Func1<InsuranceModel, String>() {
                @Override
                public String call(InsuranceModel insuranceModel) {
                    String buffer = "";
                    List<InsurProductModel.InsurProductsBean> insuranceList = insuranceModel.getInsuranceProductList();
                    // If a type has more than one checked product, the last one in the list wins.
                    for (int i = 0; i < insuranceList.size(); i++) {
                        if (insuranceList.get(i).isChecked()) {
                            if (InsuranUtile.getInstance(WritePlaneOrderAty.this).getPrice(insuranceList.get(i)) * insuranceModel.getCanBuyList().size() > 0) {
                                if (isOneAir) {
                                    buffer = insuranceModel.getInsuranceTypeName() + "|" + InsuranUtile.getInstance(WritePlaneOrderAty.this).getPrice(insuranceList.get(i)) * insuranceModel.getCanBuyList().size() * 2;
                                } else {
                                    buffer = insuranceModel.getInsuranceTypeName() + "|" + InsuranUtile.getInstance(WritePlaneOrderAty.this).getPrice(insuranceList.get(i)) * insuranceModel.getCanBuyList().size();
                                }
                            }

                        }
                    }
                    return buffer;
                }
            });
            mObservable.subscribe(new Subscriber<String>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(String s) {
                    if (!StrUtil.isEmpty(s)) {
                        str[0] += s + "^";
                    }
                }


            });
            // The trailing ^ left by the last append is cut off; with nothing appended, the empty
            // string is returned.
            if (!StrUtil.isEmpty(str[0])) {
                return str[0].substring(0, str[0].length() - 1);
            }
        }
        return str[0];
    }

    /**
     * Fills the header fields, then the chosen branch sets airline, times, fees and voyage type
     * from the right leg. Voyage type id is 1 for one-way, 3 for a two-city-pair trip and 4 for a
     * round trip.
     */
    private FlightOrderModel packageOrderInfoBean(FlightOrderModel flightOrderModel, boolean isOut) {
        FlightOrderModel.OrderInfoBean orderInfoBean = new FlightOrderModel.OrderInfoBean();
        orderInfoBean.setAirCode(mAirBean.getAirCode());
        orderInfoBean.setAirName(mAirBean.getAirName());
        orderInfoBean.setPayType("个人支付");
        orderInfoBean.setPayTypeID(1);
        // Times are sent as the date part, then T, then the display time, e.g. a date followed by
        // T08:30.
        orderInfoBean.setArriveTime((DateUtil.getYMD(mAirBean.getArrDate())) + "T" + mAirBean.getArrTimeDisPlay());
        orderInfoBean.setTakeOffTime((DateUtil.getYMD(mAirBean.getDepDate())) + "T" + mAirBean.getDepTimeDisPlay());
        // The order amount is parsed back from tvPrice, so it is the total for the whole booking,
        // and a separate round trip puts the same figure on both orders.
        orderInfoBean.setOrderAmount(Double.parseDouble(tvPrice.getText().toString().trim()));
        // Contact fields here are read from the EditTexts as typed.
        orderInfoBean.setLinkMan(editContactName.getText().toString());
        orderInfoBean.setLinkPhone(editContactPhone.getText().toString());
        orderInfoBean.setLinkTel(editContactPhone.getText().toString());
        orderInfoBean.setPassengerCount(mTakePlanePersonList.size());
        orderInfoBean.setOrderSource("android");
        orderInfoBean.setUserIDCG(SharedUtil.getString(getApplicationContext(), "KeyID"));
        orderInfoBean.setUserNameCG(SharedUtil.getString(getApplicationContext(), "userName"));
        orderInfoBean.setUserAccountCG(SharedUtil.getString(getApplicationContext(), "Account"));
        orderInfoBean.setCompanyNameCG(SharedUtil.getString(getApplicationContext(), "ApplyCompanyName"));

        // A combined ticket takes airline, times and fees for its single order from the outbound
        // leg.
        if (isOneAir) {
            orderInfoBean.setAirCode(mAirBean.getAirCode());
            orderInfoBean.setAirName(mAirBean.getAirName());
            orderInfoBean.setArriveTime((DateUtil.getYMD(mAirBean.getArrDate())) + "T" + mAirBean.getArrTimeDisPlay());
            orderInfoBean.setTakeOffTime((DateUtil.getYMD(mAirBean.getDepDate())) + "T" + mAirBean.getDepTimeDisPlay());
            orderInfoBean.setOilFee(mOneCabinBean.getFdinfo().getOilFee());
            if (isThree) {
                orderInfoBean.setVoyageTypeID(3);
            } else {
                orderInfoBean.setVoyageTypeID(4);
            }
            orderInfoBean.setVoyageType(isThree ? "多程" : "往返");
            orderInfoBean.setPoliceID(mOneCabinBean.getFdinfo().getPoliceID());
            orderInfoBean.setConstructionFee(mOneCabinBean.getFdinfo().getAirportFee());
        } else if (isOut) {
            orderInfoBean.setAirCode(mAirBean.getAirCode());
            orderInfoBean.setAirName(mAirBean.getAirName());
            orderInfoBean.setArriveTime((DateUtil.getYMD(mAirBean.getArrDate())) + "T" + mAirBean.getArrTimeDisPlay());
            orderInfoBean.setTakeOffTime((DateUtil.getYMD(mAirBean.getDepDate())) + "T" + mAirBean.getDepTimeDisPlay());
            orderInfoBean.setOilFee(mOneCabinBean.getFdinfo().getOilFee());
            if (isOne) {
                orderInfoBean.setVoyageTypeID(1);
            } else {
                if (isThree) {
                    orderInfoBean.setVoyageTypeID(3);
                } else {
                    orderInfoBean.setVoyageTypeID(4);
                }
            }
            // The voyage label reads one-way, first leg of a two-pair trip, or outbound.
            orderInfoBean.setVoyageType(isOne ? "单程" : isThree ? "第一程" : "去程");
            orderInfoBean.setPoliceID(mOneCabinBean.getFdinfo().getPoliceID());
            orderInfoBean.setConstructionFee(mOneCabinBean.getFdinfo().getAirportFee());
        } else {
            orderInfoBean.setAirCode(mTwoBean.getAirCode());
            orderInfoBean.setAirName(mTwoBean.getAirName());
            orderInfoBean.setArriveTime((DateUtil.getYMD(mTwoBean.getArrDate())) + "T" + mTwoBean.getArrTimeDisPlay());
            orderInfoBean.setTakeOffTime((DateUtil.getYMD(mTwoBean.getDepDate())) + "T" + mTwoBean.getDepTimeDisPlay());
            orderInfoBean.setOilFee(mTwoCabinBean.getFdinfo().getOilFee());

            if (isOne) {
                orderInfoBean.setVoyageTypeID(1);
            } else {
                if (isThree) {
                    orderInfoBean.setVoyageTypeID(3);
                } else {
                    orderInfoBean.setVoyageTypeID(4);
                }
            }
            // The return branch labels the leg as second leg for a two-pair trip and return
            // otherwise.
            orderInfoBean.setVoyageType(isThree ? "第二程" : "返程");
            orderInfoBean.setPoliceID(mTwoCabinBean.getFdinfo().getPoliceID());
            orderInfoBean.setConstructionFee(mTwoCabinBean.getFdinfo().getAirportFee());
        }

        flightOrderModel.setOrderInfo(orderInfoBean);
        return flightOrderModel;
    }

    /**
     * Combined tickets get both legs with sequence 0 and 1; otherwise only the outbound or the
     * return leg is added, chosen by isOut.
     */
    private FlightOrderModel packageVoyageListBean(FlightOrderModel flightOrderModel, boolean isOut) {
        List<FlightOrderModel.VoyageListBean> voyageList = new ArrayList<>();
        if (isOneAir) {
            FlightOrderModel.VoyageListBean voyageListBean1 = new FlightOrderModel.VoyageListBean();
            voyageListBean1.setAirBuild(mOneCabinBean.getFdinfo().getAirportFee());
            voyageListBean1.setAirLogo(mAirBean.getAirLogo());
            voyageListBean1.setAirCode(mAirBean.getAirCode());
            voyageListBean1.setAirName(mAirBean.getAirName());
            voyageListBean1.setArriveTime((DateUtil.getYMD(mAirBean.getArrDate())) + "T" + mAirBean.getArrTimeDisPlay());
            voyageListBean1.setTakeOffTime((DateUtil.getYMD(mAirBean.getDepDate())) + "T" + mAirBean.getDepTimeDisPlay());
            // The flight number loses its first two characters, so the bean's number must be at
            // least two characters long.
            voyageListBean1.setFlightNo(mAirBean.getFlightNo().substring(2));
            voyageListBean1.setFromCityCode(mAirBean.getOrgCity());
            voyageListBean1.setToCityCode(mAirBean.getDstcity());
            voyageListBean1.setFulFee(mOneCabinBean.getFdinfo().getOilFee());
            voyageListBean1.setFromAirport(mAirBean.getAirportTax());
            voyageListBean1.setFromCityName(cityStartName);
            voyageListBean1.setToCityName(cityEndName);
            voyageListBean1.setFromAirport(mAirBean.getOrgAirportName());
            voyageListBean1.setToAirPort(mAirBean.getDstAirportName());
            voyageListBean1.setSeatClass(mOneCabinBean.getCabinName());
            voyageListBean1.setSeatClassName(mOneCabinBean.getFdinfo().getPolicyCode());
            voyageListBean1.setTerminal(mAirBean.getOrgAirportTerminal());
            voyageListBean1.setArriveTerminal(mAirBean.getDstAirportTerminal());
            voyageListBean1.setPlaneType(mAirBean.getPlaneStyle());
            voyageListBean1.setVoyageSequence(0);
            // Combined ticket at priceTypes 1: each leg gets half of the second cabin's lowest
            // fare and price, e.g. 1200 and 1100 give 600 and 550 per leg.
            if (priceTypes == 1) {
                voyageListBean1.setTicketPrice(mTwoCabinBean.getFdinfo().getLowestFare() / 2);
                voyageListBean1.setSalesPrice(mTwoCabinBean.getFdinfo().getLowestPrice() / 2);
            } else {
                voyageListBean1.setTicketPrice(mOneCabinBean.getFdinfo().getFare());
                voyageListBean1.setSalesPrice(mOneCabinBean.getFdinfo().getCost());
            }
            voyageListBean1.setFullPrice(mOneCabinBean.getFdinfo().getFullPrice());
            // Stop cities arrive separated by | and are sent separated by the enumeration comma;
            // getStopCity must not return null here.
            voyageListBean1.setStopCity(mAirBean.getStopCity().replaceAll("\\|", "、"));
            voyageList.add(voyageListBean1);

            FlightOrderModel.VoyageListBean voyageListBean2 = new FlightOrderModel.VoyageListBean();
            voyageListBean2.setAirLogo(mTwoBean.getAirLogo());
            voyageListBean2.setToAirPort(mTwoBean.getAirportTax());
            voyageListBean2.setAirBuild(mTwoCabinBean.getFdinfo().getAirportFee());
            voyageListBean2.setAirCode(mTwoBean.getAirCode());
            voyageListBean2.setAirName(mTwoBean.getAirName());
            voyageListBean2.setArriveTime((DateUtil.getYMD(mTwoBean.getArrDate())) + "T" + mTwoBean.getArrTimeDisPlay());
            voyageListBean2.setTakeOffTime((DateUtil.getYMD(mTwoBean.getDepDate())) + "T" + mTwoBean.getDepTimeDisPlay());
            voyageListBean2.setFlightNo(mTwoBean.getFlightNo().substring(2));
            voyageListBean2.setFromCityCode(mTwoBean.getOrgCity());
            voyageListBean2.setToCityCode(mTwoBean.getDstcity());
            voyageListBean2.setFulFee(mTwoCabinBean.getFdinfo().getOilFee());
            if (!isThree) {
                voyageListBean2.setFromCityName(cityEndName);
                voyageListBean2.setToCityName(cityStartName);
            } else {
                voyageListBean2.setFromCityName(cityStartName2);
                voyageListBean2.setToCityName(cityEndName2);
            }
            voyageListBean2.setFromAirport(mTwoBean.getOrgAirportName());
            voyageListBean2.setToAirPort(mTwoBean.getDstAirportName());
            voyageListBean2.setSeatClass(mTwoCabinBean.getCabinName());
            voyageListBean2.setSeatClassName(mTwoCabinBean.getFdinfo().getPolicyCode());
            voyageListBean2.setTerminal(mTwoBean.getOrgAirportTerminal());
            voyageListBean2.setArriveTerminal(mTwoBean.getDstAirportTerminal());
            voyageListBean2.setPlaneType(mTwoBean.getPlaneStyle());
            voyageListBean2.setVoyageSequence(1);
            if (priceTypes == 1) {
                voyageListBean2.setTicketPrice(mTwoCabinBean.getFdinfo().getLowestFare() / 2);
                voyageListBean2.setSalesPrice(mTwoCabinBean.getFdinfo().getLowestPrice() / 2);
            } else {
                voyageListBean2.setTicketPrice(mTwoCabinBean.getFdinfo().getFare());
                voyageListBean2.setSalesPrice(mTwoCabinBean.getFdinfo().getCost());
            }
            voyageListBean2.setFullPrice(mTwoCabinBean.getFdinfo().getFullPrice());
            voyageListBean2.setStopCity(mTwoBean.getStopCity().replaceAll("\\|", "、"));

            voyageList.add(voyageListBean2);
        } else {
            if (isOut) {   //往返单程
                FlightOrderModel.VoyageListBean voyageListBean = new FlightOrderModel.VoyageListBean();
                voyageListBean.setAirLogo(mAirBean.getAirLogo());
                voyageListBean.setAirBuild(mOneCabinBean.getFdinfo().getAirportFee());
                voyageListBean.setAirCode(mAirBean.getAirCode());
                voyageListBean.setAirName(mAirBean.getAirName());
                voyageListBean.setArriveTime((DateUtil.getYMD(mAirBean.getArrDate())) + "T" + mAirBean.getArrTimeDisPlay());
                voyageListBean.setTakeOffTime((DateUtil.getYMD(mAirBean.getDepDate())) + "T" + mAirBean.getDepTimeDisPlay());
                voyageListBean.setFlightNo(mAirBean.getFlightNo().substring(2));
                voyageListBean.setFromCityCode(mAirBean.getOrgCity());
                voyageListBean.setToCityCode(mAirBean.getDstcity());
                voyageListBean.setFulFee(mOneCabinBean.getFdinfo().getOilFee());
                voyageListBean.setFromAirport(mAirBean.getAirportTax());
                voyageListBean.setFromCityName(cityStartName);
                voyageListBean.setToCityName(cityEndName);
                voyageListBean.setFromAirport(mAirBean.getOrgAirportName());
                voyageListBean.setToAirPort(mAirBean.getDstAirportName());
                voyageListBean.setSeatClass(mOneCabinBean.getCabinName());
                voyageListBean.setSeatClassName(mOneCabinBean.getFdinfo().getPolicyCode());
                voyageListBean.setTerminal(mAirBean.getOrgAirportTerminal());
                voyageListBean.setArriveTerminal(mAirBean.getDstAirportTerminal());
                voyageListBean.setPlaneType(mAirBean.getPlaneStyle());
                voyageListBean.setVoyageSequence(0);

                voyageListBean.setTicketPrice(mOneCabinBean.getFdinfo().getFare());
                voyageListBean.setSalesPrice(mOneCabinBean.getFdinfo().getCost());

                voyageListBean.setFullPrice(mOneCabinBean.getFdinfo().getFullPrice());
                voyageListBean.setStopCity(mAirBean.getStopCity().replaceAll("\\|", "、"));
                voyageList.add(voyageListBean);

            } else {
                FlightOrderModel.VoyageListBean voyageListBean = new FlightOrderModel.VoyageListBean();
                voyageListBean.setAirLogo(mTwoBean.getAirLogo());
                voyageListBean.setToAirPort(mTwoBean.getAirportTax());
                voyageListBean.setAirBuild(mTwoCabinBean.getFdinfo().getAirportFee());
                voyageListBean.setAirCode(mTwoBean.getAirCode());
                voyageListBean.setAirName(mTwoBean.getAirName());
                voyageListBean.setArriveTime((DateUtil.getYMD(mTwoBean.getArrDate())) + "T" + mTwoBean.getArrTimeDisPlay());
                voyageListBean.setTakeOffTime((DateUtil.getYMD(mTwoBean.getDepDate())) + "T" + mTwoBean.getDepTimeDisPlay());
                voyageListBean.setFlightNo(mTwoBean.getFlightNo().substring(2));
                voyageListBean.setFromCityCode(mTwoBean.getOrgCity());
                voyageListBean.setToCityCode(mTwoBean.getDstcity());
                voyageListBean.setFulFee(mTwoCabinBean.getFdinfo().getOilFee());
                if (!isThree) {
                    voyageListBean.setFromCityName(cityEndName);
                    voyageListBean.setToCityName(cityStartName);
                } else {
                    voyageListBean.setFromCityName(cityStartName2);
                    voyageListBean.setToCityName(cityEndName2);
                }
                voyageListBean.setFromAirport(mTwoBean.getOrgAirportName());
                voyageListBean.setToAirPort(mTwoBean.getDstAirportName());
                voyageListBean.setSeatClass(mTwoCabinBean.getCabinName());
                voyageListBean.setSeatClassName(mTwoCabinBean.getFdinfo().getPolicyCode());
                voyageListBean.setTerminal(mTwoBean.getOrgAirportTerminal());
                voyageListBean.setArriveTerminal(mTwoBean.getDstAirportTerminal());
                voyageListBean.setPlaneType(mTwoBean.getPlaneStyle());
                voyageListBean.setVoyageSequence(1);
                voyageListBean.setTicketPrice(mTwoCabinBean.getFdinfo().getFare());
                voyageListBean.setSalesPrice(mTwoCabinBean.getFdinfo().getCost());
                voyageListBean.setFullPrice(mTwoCabinBean.getFdinfo().getFullPrice());
                voyageListBean.setStopCity(mTwoBean.getStopCity().replaceAll("\\|", "、"));
                voyageList.add(voyageListBean);
            }
        }
        flightOrderModel.setVoyageList(voyageList);
        return flightOrderModel;
    }


    /**
     * Adds one passenger entry per chosen person in list order, with spaces removed from names and
     * ID numbers.
     */
    private FlightOrderModel packagePassengerBean(FlightOrderModel flightOrderModel) {
        List<FlightOrderModel.PassengerListBean> passengerList = new ArrayList<>();
        for (int i = 0; i < mTakePlanePersonList.size(); i++) {
            FlightOrderModel.PassengerListBean passengerListBean = new FlightOrderModel.PassengerListBean();
            passengerListBean.setPassengerName(mTakePlanePersonList.get(i).getName().trim().replaceAll(" ", ""));
            passengerListBean.setPassengerPhone(mTakePlanePersonList.get(i).getPhone());

            // The frequent-flyer airline and number come from the row on screen at the same index,
            // so the rows must be laid out in passenger order.
            View view = personListView.getChildAt(i);
            TextView mAirLine = view.findViewById(R.id.tv_jifen_card);
            TextView mJifenCardNum = view.findViewById(R.id.tv_jifen_card_number);
            passengerListBean.setFrequentFlyerCardNo(mJifenCardNum.getText().toString());
            passengerListBean.setFrequentFlyerAirCode(mAirLine.getText().toString());
            // For ID cards gender is derived from the ID number, male giving 1 and female 2; other
            // document kinds send the stored sex.
            if ("身份证".equals(mTakePlanePersonList.get(i).getCardKindName())) {
                String gender = IDCardUtil.getSex(mTakePlanePersonList.get(i).getIdCard());
                if ("男".equals(gender)) {
                    passengerListBean.setGender("1");
                } else if ("女".equals(gender)) {
                    passengerListBean.setGender("2");
                }
            } else {
                passengerListBean.setGender(mTakePlanePersonList.get(i).getSex());
            }
            passengerListBean.setBirthDay(mTakePlanePersonList.get(i).getBirthday());
            passengerListBean.setIdCardNo(mTakePlanePersonList.get(i).getIdCard().trim().replaceAll(" ", ""));
            passengerListBean.setIdCardTypeName(mTakePlanePersonList.get(i).getCardKindName());
            passengerListBean.setIdCardTypeID(CommonUtil.getCardIdWithName(mTakePlanePersonList.get(i).getCardKindName()));
            passengerListBean.setPassengerTypeID(1);
            passengerListBean.setPassengerSourceID("1");
            passengerListBean.setUserID(mTakePlanePersonList.get(i).getId());
            // Insurance lines are attached per passenger only when insurance types exist.
            if(insuranceList!=null&&insuranceList.size()>0) {
                addInsuranceOrder(passengerListBean);
            }
            passengerList.add(passengerListBean);
        }
        flightOrderModel.setPassengerList(passengerList);
        return flightOrderModel;
    }

    /**
     * 封装保险的调用方法
     *
     * @param mBean
     */
    private void addInsuranceOrder(final FlightOrderModel.PassengerListBean mBean) {
        final List<FlightOrderModel.PassengerListBean.InsurCreateOrderListBean> mBeanList = new ArrayList<>();
        Observable.from(insuranceList).map(new Func1<InsuranceModel, List<InsurProductModel.InsurProductsBean>>() {
            @Override
            public List<InsurProductModel.InsurProductsBean> call(InsuranceModel model) {
                return model.getInsuranceProductList();
            }
        }).map(new Func1<List<InsurProductModel.InsurProductsBean>, InsurProductModel.InsurProductsBean>() {
            @Override
            public InsurProductModel.InsurProductsBean call(List<InsurProductModel.InsurProductsBean> lists) {
                InsurProductModel.InsurProductsBean bean = null;
                for (int i = 0; i < lists.size(); i++) {
                    if (lists.get(i).isChecked()) {
                        bean = lists.get(i);
                    }
                }
                return bean;
            }
        }).subscribe(new Subscriber<InsurProductModel.InsurProductsBean>() {
            @Override
            public void onCompleted() {
                mBean.setInsurCreateOrderList(mBeanList);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(InsurProductModel.InsurProductsBean bean) {
                if (bean != null) {
                    FlightOrderModel.PassengerListBean.InsurCreateOrderListBean mBean = new FlightOrderModel.PassengerListBean.InsurCreateOrderListBean();
                    mBean.setInsurProductKeyID(bean.getKeyID());
                    mBean.setInsurProductPrice(InsuranUtile.getInstance(WritePlaneOrderAty.this).getPrice(bean));
                    mBean.setUnit(1);
                    mBeanList.add(mBean);

                }
            }
        });
    }


    /**
     * Writes the booking total to tvPrice: per-passenger ticket, taxes and service times
     * passengers, plus delivery when on, insurance from getAllAccPrice and lounge seats. One-way
     * example: cost 500, oil 50, airport 50, service 20 and two passengers give (500 + 100 + 20) ×
     * 2 = 1240 before extras.
     */
    private void calculatePayPrice() {
        if (mTakePlanePersonList != null && mTakePlanePersonList.size() == 0) {
            tvPrice.setText("0.00");
        } else {
            double cost, oilFee, airportFee, price;
            int totalNum = mTakePlanePersonList.size();     //人数
            cost = mOneCabinBean.getFdinfo().getCost();
            oilFee = mOneCabinBean.getFdinfo().getOilFee();
            airportFee = mOneCabinBean.getFdinfo().getAirportFee();
            if (isOne) {
                ticketPrice = cost;
                fuelPrice = oilFee + airportFee;

            } else {
                double cost2, oilFee2, airportFee2;
                cost2 = mTwoCabinBean.getFdinfo().getCost();
                oilFee2 = mTwoCabinBean.getFdinfo().getOilFee();
                airportFee2 = mTwoCabinBean.getFdinfo().getAirportFee();
                ticketPrice = cost + cost2;
                fuelPrice = oilFee + oilFee2 + airportFee + airportFee2;
            }
            // Combined ticket at priceTypes 1: the second cabin's lowest price replaces the summed
            // costs as the ticket price for the whole trip.
            if (isOneAir && priceTypes == 1) {
                ticketPrice = mTwoCabinBean.getFdinfo().getLowestPrice();
            }

                // A separate round trip charges service per ticket, e.g. 20 × 2 × 2 passengers =
                // 80.
                if (isOneAir || isOne)
                    price = ((ticketPrice * totalNum) + (fuelPrice * totalNum) + (servicePrice * totalNum)) ;
                else
                    price = ((ticketPrice * totalNum) + (fuelPrice * totalNum) + (servicePrice * 2 * totalNum));
                if(isNeedSend == 1) {
                    price = price+sendPrice;
                }
            /**
             * 加上保险及贵宾厅费用
             */
            double vipPriceTemp1, vipPriceTemp2;
            // Lounge cost is the unit price times chosen passengers per leg, e.g. 80 × 2 + 0 × 1 =
            // 160.
            vipPriceTemp1 = vip1Price * setOne.size();
            vipPriceTemp2 = vip2Price * setTwo.size();
            tvPrice.setText(CommonUtil.getDecimalDouble(price+getAllAccPrice()+vipPriceTemp1+vipPriceTemp2));
        }
    }

    /**
     * 获取保险的总价
     * @return
     */
    private double getAllAccPrice(){
        final double[] doub = {0.0};
        if(insuranceList!=null&&insuranceList.size()>0) {
            Observable<Double> mObservable = Observable.from(insuranceList).map(new Func1<InsuranceModel, Double>() {
                @Override
                public Double call(InsuranceModel model) {
                    List<InsurProductModel.InsurProductsBean> insuranceProductList = model.getInsuranceProductList();
                    Double price = (double) 0;
                    for (int i = 0; i < insuranceProductList.size(); i++) {
                        if (insuranceProductList.get(i).isChecked()) {
                            Double d = InsuranUtile.getInstance(WritePlaneOrderAty.this).getPrice(insuranceProductList.get(i));
                            int size = model.getCanBuyList().size();
                            if (isOne) {
                                price = d * size;
                            } else {
                                price = d * size * 2;
                            }
                        }
                    }

                    return price;
                }
            });

            mObservable.subscribe(new Subscriber<Double>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Double aDouble) {
                    doub[0] +=aDouble;
                }
            });
        }
        return doub[0];
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Passenger result: lounge state is reset because the popups hold copies tied to the
            // old list, and fresh copies are built in the new order with no lounge marked.
            case 1:
                if (Activity.RESULT_OK == resultCode && data != null) {
                    vipList1.clear();
                    vipList2.clear();

                    setOne.clear();
                    setTwo.clear();

                    mTakePlanePersonList = (ArrayList<PersonModel>) data.getSerializableExtra("checkedList");
                    personAdapter.upDada(mTakePlanePersonList);
                    personAdapter.notifyDataSetChanged();
                    if (mTakePlanePersonList != null && mTakePlanePersonList.size() > 0) {
                        for (int i = 0; i < mTakePlanePersonList.size(); i++) {
                            PersonModel model = mTakePlanePersonList.get(i);
                            // New objects keep the lounge flags apart from the passenger objects,
                            // so choices made in the popups do not change mTakePlanePersonList.
                            PersonModel tmp1 = new PersonModel();
                            PersonModel tmp2 = new PersonModel();
                            tmp1.setName(model.getName());
                            tmp1.setChooseVipOne(false);
                            tmp1.setChooseVipTwo(false);
                            tmp1.setId(model.getId());
                            tmp1.setCardKindName(model.getCardKindName());
                            tmp1.setIdCard(model.getIdCard());
                            tmp1.setFromWrite(model.isFromWrite());

                            tmp2.setName(model.getName());
                            tmp2.setIdCard(model.getIdCard());
                            tmp2.setCardKindName(model.getCardKindName());
                            tmp2.setChooseVipOne(false);
                            tmp2.setChooseVipTwo(false);
                            tmp2.setId(model.getId());
                            tmp2.setFromWrite(model.isFromWrite());
                            vipList1.add(tmp1);
                            vipList2.add(tmp2);
                        }
                        // Insurance eligibility is recomputed for the new list before the total
                        // is.
                        InsuranUtile.getInstance(this).setInsuranceView(insuranceList,mTakePlanePersonList,mInsuranceAdapter);
                    }
                    // The eligibility check is sent only for a non-empty list; its answer arrives
                    // in getIsBigCustomerSuccess, which sets the pay button.
                    if (isBigCustomer) {
                        // 大客户验证
                        if (mTakePlanePersonList.size() > 0) {
                            mvpPresenter.isBigCustomer(getIsBigCustomerJson(mTakePlanePersonList));
                        }
                    }
                    setVipMsg();
                    calculatePayPrice();
                }
                break;
            case 2:
                if (Activity.RESULT_OK == resultCode && data != null) {
                    // Contact result updates both the checked fields and the EditTexts.
                    contactPersonName = data.getStringExtra("name");
                    contactPersonPhone = data.getStringExtra("phone");
                    editContactName.setText(contactPersonName);
                    editContactPhone.setText(contactPersonPhone);
                }
                break;
            case 3:
                if (Activity.RESULT_OK == resultCode && data != null) {
                    // Delivery result: stores the address and invoice header, shows them, and
                    // recalculates in case delivery is on.
                    mSendName = data.getStringExtra("name");
                    mSendPhone = data.getStringExtra("phone");
                    mSendArea = data.getStringExtra("area");
                    mSendAddress = data.getStringExtra("address");
                    bill = data.getStringExtra("bill");
                    setSendData();
                    calculatePayPrice();
                }
                break;
            case 4:

                // Payment finished: passes RESULT_OK back to the screen that opened this one and
                // closes it.
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK);
                    finish();
                }
                break;
        }
    }

    /**
     * 大客户验证
     *
     * @param mList
     */
    private RequestBody getIsBigCustomerJson(ArrayList<PersonModel> mList) {
        VerifyIsBigCustomer verifyIsBigCustomer = new VerifyIsBigCustomer();
        List<VerifyIsBigCustomer.ChangeParamInBean> bean = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            VerifyIsBigCustomer.ChangeParamInBean changeParamInBean = new VerifyIsBigCustomer.ChangeParamInBean();
            changeParamInBean.setUserName(mList.get(i).getName());
            if ("身份证".equals(mList.get(i).getCardKindName())) {
                changeParamInBean.setIDCard(mList.get(i).getIdCard());
            } else if ("护照".equals(mList.get(i).getCardKindName())) {
                changeParamInBean.setPassport(mList.get(i).getIdCard());
            }
            changeParamInBean.setCertificateNumber(mList.get(i).getIdCard());
            changeParamInBean.setCertificateType(CommonUtil.getCardIdWithName(mList.get(i).getCardKindName()));
            changeParamInBean.setContractNumber(mOneCabinBean.getFdinfo().getContractNumber());
            bean.add(changeParamInBean);
        }

        verifyIsBigCustomer.setEntrySourceType(1);
        verifyIsBigCustomer.setAirPassengerInfo(bean);
        verifyIsBigCustomer.setCarrier(mAirBean.getAirCode());
        verifyIsBigCustomer.setContractNumber(mOneCabinBean.getFdinfo().getContractNumber());

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("EntrySourceType", verifyIsBigCustomer.getEntrySourceType());
        map.put("AirPassengerInfo", JsonUtil.toJson(verifyIsBigCustomer.getAirPassengerInfo()));
        map.put("Carrier", verifyIsBigCustomer.getCarrier());
        map.put("ContractNumber", verifyIsBigCustomer.getContractNumber());

        return CreateOrderPresenter.getSignMap(map, verifyIsBigCustomer);
    }

    /**
     * Stores the default delivery fee, prefills the address, and puts delivery in the off state
     * before checking whether the page is ready.
     */
    @Override
    public void getDefaultOrderInfoSuccess(GetDefaultOrderInfoModel model) {
        mDefaultOrderInfoModel = model;
        sendPrice = mDefaultOrderInfoModel.getAirMoney().getExpressMoney();   //默认配送费用
        setSendDataByModel();
        setSendView(false);

        if (isAllSuccess()) {   //是否都回来了
            multiplestatusview.showContent();
        }
    }

    /**
     * Off clears isNeedSend and hides the address row. On sets isNeedSend to 1 and shows the rows;
     * if name, phone, area or invoice header is missing, the delivery editor opens under request
     * code 3 instead of showing data.
     */
    private void setSendView(boolean isCheck) {
        if (!isCheck) {
            sendTypeName = "不需要报销凭证";
            isNeedSend = 0;
            lyConsigner.setVisibility(View.GONE);
        } else {
            isNeedSend = 1;
            sendTypeName = "个人配送";
            lyConsigner.setVisibility(View.VISIBLE);
            lyBill.setVisibility(View.VISIBLE);
            if (!StrUtil.isEmpty(mSendName) && !StrUtil.isEmpty(mSendPhone) && !StrUtil.isEmpty(mSendArea)
                    && !StrUtil.isEmpty(bill)) {
                setSendData();
            } else {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isShowBill", true);
                startActivityForResult(DistributionAty.class, bundle, 3);
            }
        }

    }

    /**
     * Copies the stored delivery fields into the visible rows, the area and address shown
     * together.
     */
    private void setSendData() {
        tvConsigner.setText(mSendName);
        tvConsignerPhone.setText(mSendPhone);
        tvConsignerAddress.setText(mSendArea + mSendAddress);
        tvBill.setText(bill);
    }

    @Override
    public void getDefaultOrderInfoFail(String msg) {
        multiplestatusview.showError();
    }

    /**
     * Fills the address from the account defaults only while delivery is off and no name or phone
     * has been entered, so user input is kept; the area is province, city and locality joined.
     */
    private void setSendDataByModel() {
        if (sendTypeName.equals("不需要报销凭证") && StrUtil.isEmpty(mSendName) && StrUtil.isEmpty(mSendPhone)) {
            if (mDefaultOrderInfoModel == null)
                return;
            mSendName = mDefaultOrderInfoModel.getPersonDistributionInfo().getConsigneeName();
            mSendPhone = mDefaultOrderInfoModel.getPersonDistributionInfo().getConsigneeTel();
            mSendAddress = mDefaultOrderInfoModel.getPersonDistributionInfo().getDbaddress();
            mSendArea = mDefaultOrderInfoModel.getPersonDistributionInfo().getProvince() + mDefaultOrderInfoModel.getPersonDistributionInfo().getCityName() + mDefaultOrderInfoModel.getPersonDistributionInfo().getLocality();
        }
    }

    /**
     * A non-null product list goes to InsuranUtile with this activity as listener; a null list
     * hides insurance and shows the page at once without waiting for the other requests.
     */
    @Override
    public void getInsurance(final InsurProductModel bean) throws Exception {
        mInsuranceInfos = bean;

        List<InsurProductModel.InsurProductsBean> list = bean.getInsurProducts();
        if (list != null) {
            InsuranUtile.getInstance(this).initInsuran(list, this);
            if (isAllSuccess()) {
                mRecyclerInsurance.setVisibility(View.VISIBLE);
                multiplestatusview.showContent();
            }
        } else {
            mRecyclerInsurance.setVisibility(View.GONE);
            multiplestatusview.showContent();
        }
    }

    @Override
    public void getInsuranceFailed(String msg) {
        multiplestatusview.showError();
    }

    /**
     * Refreshes the outbound lounge label, and the return label when there are two legs.
     */
    public void setVipMsg() {
        setOne();
        if (!isOne)
            setTwo();
    }

    /**
     * Shows the unit price times the chosen count, e.g. ¥80.00*2 with the person unit, or a free
     * label, and stores the unit price for calculatePayPrice; with no product set it changes
     * nothing.
     */
    private void setOne() {
        if (mVipModelStart == null || mVipModelStart.getKeyID() == null)
            return;

        if (mVipModelStart.getSalePrice() > 0) {
            tvCostVipOne.setText("¥" + CommonUtil.getDecimalDouble(mVipModelStart.getSalePrice()) + "*" + setOne.size() + "人");    //支付的优惠钱
            vip1Price = mVipModelStart.getSalePrice();
        } else {
            tvCostVipOne.setText("限时免费*" + setOne.size() + "人");
            vip1Price = 0;
        }
        tvVipOne.setText(mVipModelStart.getHallProductName());
    }

    private void setTwo() {
        if (mVipModelEnd == null || mVipModelEnd.getKeyID() == null)
            return;

        if (mVipModelEnd.getSalePrice() > 0) {
            tvCostVipTwo.setText("¥" + CommonUtil.getDecimalDouble(mVipModelEnd.getSalePrice()) + "*" + setTwo.size() + "人");
            vip2Price = mVipModelEnd.getSalePrice();
        } else {
            tvCostVipTwo.setText("限时免费*" + setTwo.size() + "人");
            vip2Price = 0;
        }
        tvVipTwo.setText(mVipModelEnd.getHallProductName());
    }

    /**
     * PopupWindow的回调
     *
     * @param mList
     * @param type
     */
    @Override
    public void callback(List<PersonModel> mList, int type) {
        if (type == V1_TYPE) {
            setOne.clear();
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).isChooseVipOne()) {
                    setOne.add(mList.get(i));
                }
            }
            setOne();
        } else if (type == V2_TYPE) {
            setTwo.clear();
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).isChooseVipTwo()) {
                    setTwo.add(mList.get(i));
                }
            }
            setTwo();
        }
        calculatePayPrice();
    }


    /**
     * Asks for lounge products at each departure city: the first leg's start city, plus the return
     * departure (the end city for a round trip, startCity2 for isThree). The list is sent as plain
     * JSON built by Gson.
     */
    private void httpVipInfo(boolean isOne) {//单程与返程有不同的三字码
        List<CityStation> list = new ArrayList<>();
        CityStation model = new CityStation();
        model.setCity(cityStartName);
        model.setStationCodes(mAirBean.getOrgCity());
        model.setArriveTime(mAirBean.getArrDate());
        list.add(model);
        if (!isOne) {
            CityStation model2 = new CityStation();
            if (!isThree) {
                model2.setCity(cityEndName);
            } else {
                model2.setCity(cityStartName2);
            }
            model2.setStationCodes(mTwoBean.getOrgCity());
            model2.setArriveTime(mTwoBean.getArrDate());
            list.add(model2);
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),new Gson().toJson(list));
        mvpPresenter.getVipPlane(body);

    }

    /**
     * Keeps the products whose city exactly equals the given name, in the order the server sent
     * them.
     */
    public List<ProductInfoListBean> initVipInfos(String city, VipPlaneModel model) {
        List<ProductInfoListBean> mList = new ArrayList<>();
        if (model.getProductInfoList().size() != 0) {
            for (int i = 0; i < model.getProductInfoList().size(); i++) {
                if (city.equals(model.getProductInfoList().get(i).getCity())) {
                    mList.add(model.getProductInfoList().get(i));
                }
            }
        }
        return mList;
    }

    /**
     * Picks the first outbound match; the return leg uses the first match at the end city, or the
     * last match at startCity2 for isThree. Labels are then refreshed through setVipMsg.
     */
    @Override
    public void getVipSuc(VipPlaneModel vipModel) {
        mVipPlaneModel = vipModel;
        if (mVipPlaneModel != null && vipModel.getProductInfoList() != null && vipModel.getProductInfoList().size() != 0) {   //有vip 实体类
            lyVip.setVisibility(View.VISIBLE);
            if (isOne) {  //单程
                if (initVipInfos(cityStartName, vipModel).size() > 0) {
                    mVipModelStart = initVipInfos(cityStartName, vipModel).get(0);
                    rlVipOne.setVisibility(View.VISIBLE);
                }

            } else {//非单程

                if (initVipInfos(cityStartName, vipModel).size() > 0) {
                    mVipModelStart = initVipInfos(cityStartName, vipModel).get(0);
                    if (mVipModelStart != null) {
                        rlVipOne.setVisibility(View.VISIBLE);
                    } else {
                        rlVipOne.setVisibility(View.GONE);
                    }
                }


                if (!isThree) {
                    if (initVipInfos(cityEndName, vipModel).size() > 0) {
                        mVipModelEnd = initVipInfos(cityEndName, vipModel).get(0);
                        rlVipTwo.setVisibility(View.VISIBLE);
                        vipDivider.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (initVipInfos(cityStartName2, vipModel).size() > 0) {
                        mVipModelEnd = initVipInfos(cityStartName2, vipModel).get(initVipInfos(cityStartName2, vipModel).size() - 1);
                        rlVipTwo.setVisibility(View.VISIBLE);
                        vipDivider.setVisibility(View.VISIBLE);
                    }
                }
            }
            setVipMsg();
        } else {//没有
            lyVip.setVisibility(View.GONE);
        }

        // Lounge data is not part of isAllSuccess, but this still switches to content when the
        // other three requests are in.
        if (isAllSuccess()) {
            multiplestatusview.showContent();
        }

    }

    /**
     * A lounge request failure shows the error view with the shared retry.
     */
    @Override
    public void getFail(String msg) {
        multiplestatusview.showError();
    }

    /**
     * Stores the per-ticket service fee that calculatePayPrice and packageExtensionBean use.
     */
    @Override
    public void getServiceSuc(ServiceModel bean) {
        mServiceModel = bean;
        servicePrice = mServiceModel.getData();
        if (isAllSuccess()) {   //是否都回来了
            multiplestatusview.showContent();
        }
    }

    @Override
    public void getServiceFail(String msg) {
        multiplestatusview.showError();
    }

/////////////////////// 是否是大客户（两个）↓  ///////////////////////////////////////////

    @Override
    public void getIsBigCustomerLoading() {
        multiplestatusview.showLoading();
    }

    /**
     * After a failed eligibility check, retry resends only that check for the current list.
     */
    @Override
    public void getIsBigCustomerFailed(String msg) {
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mvpPresenter.isBigCustomer(getIsBigCustomerJson(mTakePlanePersonList));
            }
        });
        multiplestatusview.showError();
        ToastUtil.show(this, msg);
    }

    /**
     * Results are matched to passengers by index, so the answer must follow request order; the pay
     * button is enabled only when all passengers are eligible.
     */
    @Override
    public void getIsBigCustomerSuccess(IsBigCustomerModel bean) {
        multiplestatusview.showContent();
        if (bean != null) {
            if (bean.getChangeParamIn() != null) {
                for (int i = 0; i < bean.getChangeParamIn().size(); i++) {
                    mTakePlanePersonList.get(i).setCanBuyBigCustomer(bean.getChangeParamIn().get(i).isIsBigCustomer());
                }
            }
        }

        if (mTakePlanePersonList.size() > 0 && isBigCustomer) {
            // 有乘机人不能购买大客户票时禁止提交
            boolean hasCantBuy = false;
            for (int i = 0; i < mTakePlanePersonList.size(); i++) {
                if (!mTakePlanePersonList.get(i).isCanBuyBigCustomer()) {
                    hasCantBuy = true;
                    break;
                }
            }
            if (hasCantBuy) {
                tvGoPay.setEnabled(false);
            } else {
                tvGoPay.setEnabled(true);
            }
        }
        // Rows are refreshed so the adapter can show each passenger's new eligibility flag.
        personAdapter.notifyDataSetChanged();
    }

    /////////////////////// 是否是大客户↑  ///////////////////////////////////////////

    @Override
    protected void onDestroy() {
        super.onDestroy();
        accendentList.clear();
        delayList.clear();
        wyList.clear();
        displayList.clear();

    }

    /**
     * True once the service fee, default order info and insurance have returned; lounge data is
     * not required.
     */
    private boolean isAllSuccess() {
        return mDefaultOrderInfoModel != null && mServiceModel != null && mInsuranceInfos != null;
    }

    /**
     * 保险的
     * @param lists
     */
    @Override
    public void getInsurace(List<InsuranceModel> lists) {
        insuranceList = lists;
        initInsuranceAdapter(lists);

    }

    /**
     * Sets up the insurance list with handlers for info dialogs, ineligible passengers and row
     * taps.
     */
    private void initInsuranceAdapter(final List<InsuranceModel> insuranceList) {
        mRecyclerInsurance.setLayoutManager(new LinearLayoutManager(this));

        mInsuranceAdapter = new InsuranceAdapter(insuranceList,isOne,isShowYouHui);
        mInsuranceAdapter.setOnListener(new InsuranceAdapter.onAboutListener() {
            @Override
            public void OnClickAboutListener(String title, String msg) {
                DialogUtil.showMsg(WritePlaneOrderAty.this, title, msg);
            }

            @Override
            public void OnClickCantBuyListener(List<PersonModel> list) {
                // Names of ineligible passengers are joined with commas, e.g. A and B give A,B.
                String text = "";
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        if (i == list.size() - 1) {
                            text += list.get(i).getName();
                        } else {
                            text += list.get(i).getName() + ",";
                        }
                    }
                }

                DialogUtil.showWorring(WritePlaneOrderAty.this,text+"不在保险的年龄承保范围内");
            }
        });
        mInsuranceAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A row tap opens the product picker for that insurance type.
                showInusrancePopupWindow(insuranceList.get(position));
            }
        });
        mRecyclerInsurance.setAdapter(mInsuranceAdapter);
    }

    /**
     * Dims the background from 1.0 to 0.3 while the picker is open and restores it on dismiss; a
     * choice re-evaluates eligibility and recalculates the total.
     */
    private void showInusrancePopupWindow(InsuranceModel model) {
        DownListPopupWindow downListPopupWindow = new DownListPopupWindow(model,getApplicationContext());
        downListPopupWindow.showAtLocation(tvDetail,Gravity.BOTTOM,0,0);
        dimBackground(1.0f,0.3f);
        downListPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                dimBackground(0.3f , 1.0f );
            }
        });
        downListPopupWindow.setOnMyChoose(new DownListPopupWindow.onChooseInsuranceListener() {
            @Override
            public void onChooseInsurance() {
                InsuranUtile.getInstance(WritePlaneOrderAty.this).setInsuranceView(insuranceList,mTakePlanePersonList,mInsuranceAdapter);
                calculatePayPrice();
            }
        });
    }

    /**
     * Field names start with capitals because Gson writes them as the JSON keys of the lounge
     * request body in httpVipInfo.
     */
    class CityStation {

        String City;
        String StationCodes;
        String ArriveTime;

        public String getArriveTime() {
            return ArriveTime;
        }

        public void setArriveTime(String arriveTime) {
            ArriveTime = arriveTime;
        }

        public String getCity() {
            return City;
        }

        public void setCity(String city) {
            City = city;
        }

        public String getStationCodes() {
            return StationCodes;
        }

        public void setStationCodes(String stationCodes) {
            StationCodes = stationCodes;
        }
    }

}
