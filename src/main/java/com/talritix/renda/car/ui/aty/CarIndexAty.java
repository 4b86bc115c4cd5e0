/*
 * Runs the whole ride-booking screen on a map. It finds the user, lets them pick a start and an
 * end point, asks the presenter for a price, creates an order, and then follows that order through
 * a TCP socket until it is paid or cancelled. currState (0–13) picks which content panel
 * showContent makes visible. changeViewByState and the socket handlers turn order states into
 * calls to the show* methods. postMsg is the single place that sends requests: AUTH first, then
 * GETM polls keyed by order ID or start point. onReceive sends each reply on by its command. Three
 * Handlers run the find-car countdown, the appointment countdown and a slow heartbeat, and each
 * checks isQuit before doing anything.
 */
package com.talritix.renda.car.ui.aty;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapOptions;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.bigkoo.pickerview.OptionsPickerView;
import com.blanke.xsocket.tcp.client.TcpConnConfig;
import com.blanke.xsocket.tcp.client.XTcpClient;
import com.blanke.xsocket.tcp.client.bean.TargetInfo;
import com.blanke.xsocket.tcp.client.bean.TcpMsg;
import com.blanke.xsocket.tcp.client.helper.stickpackage.AbsStickPackageHelper;
import com.blanke.xsocket.tcp.client.helper.stickpackage.SpecifiedStickPackageHelper;
import com.blanke.xsocket.tcp.client.listener.TcpClientListener;
import com.blanke.xsocket.tcp.client.state.ClientState;
import com.blanke.xsocket.utils.XSocketLog;
import com.cc.lenovo.mylibray.util.DateUtil;
import com.cc.lenovo.mylibray.util.DialogUtil;
import com.cc.lenovo.mylibray.util.JsonUtil;
import com.cc.lenovo.mylibray.util.ListUtils;
import com.cc.lenovo.mylibray.util.Md5;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.TextUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.cc.lenovo.mylibray.view.CommonTipDialog;
import com.google.gson.Gson;
import com.talritix.renda.R;
import com.talritix.renda.car.adapter.CarTypeAdapter;
import com.talritix.renda.car.adapter.PriceDetailAdapter;
import com.talritix.renda.car.model.CarOrderDetailModel;
import com.talritix.renda.car.model.CarOrderListModel;
import com.talritix.renda.car.model.CityDetailsBean;
import com.talritix.renda.car.model.CreateOrderModel;
import com.talritix.renda.car.model.DriverInfo;
import com.talritix.renda.car.model.ParamCancel;
import com.talritix.renda.car.model.ParamGetPrice;
import com.talritix.renda.car.model.PriceModel;
import com.talritix.renda.car.model.ResultCancel;
import com.talritix.renda.car.model.ResultCreate;
import com.talritix.renda.car.model.SocketModel;
import com.talritix.renda.car.model.SocketOrderModel;
import com.talritix.renda.car.presenter.CarPresenter;
import com.talritix.renda.car.ui.CarPopupWindow;
import com.talritix.renda.car.utils.CarHelper;
import com.talritix.renda.car.utils.GeocodeUtil;
import com.talritix.renda.car.utils.PoiOverlay;
import com.talritix.renda.car.utils.UIUtil;
import com.talritix.renda.car.view.CarView;
import com.talritix.renda.car.view.OnGetCityListener;
import com.talritix.renda.common.database.DbManager;
import com.talritix.renda.common.retrofit.HttpConfig;
import com.talritix.renda.common.util.AmapLocationUtils;
import com.talritix.renda.common.util.CommonUtil;
import com.talritix.renda.common.util.SystemStateReceiver;
import com.talritix.renda.global.AppConfig;
import com.talritix.renda.main.aty.LoginAty;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.main.model.PickeViewBean;
import com.talritix.renda.others.mvp.model.PopuModel;
import com.talritix.renda.pay.ui.aty.PayAty;
import com.talritix.renda.ui.custumview.IndicatorRadioButton;
import com.talritix.renda.ui.custumview.RippleBackground;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 用车首页部分
 * 首页定位 和 地图
 */
public class CarIndexAty extends MvpActivity<CarPresenter> implements CarView, AMap
        .InfoWindowAdapter, AMap.OnCameraChangeListener, GeocodeUtil.onRegeocodeListener, AMap
        .OnMapTouchListener, OptionsPickerView.OnOptionsSelectListener, TcpClientListener, RadioGroup
        .OnCheckedChangeListener, AMap.OnMyLocationChangeListener, AMap.OnMarkerClickListener,
        AmapLocationUtils.OnLocatedListener, OnGetCityListener {
    /**
     * Request codes for startActivityForResult; onActivityResult switches on each of them to
     * decide how to update the order state or the start and end points.
     */
    private static final int REQUEST_CODE_ORDER = 1;
    private static final int REQUEST_CODE_START = 2;
    private static final int REQUEST_CODE_END = 3;
    private static final int REQUEST_CODE_PERSON = 4;
    private static final int REQUEST_CODE_CANCEL = 5;
    public static final int REQUEST_CODE_PAY = 6;
    public static final int REQUEST_CODE_EVA = 7;
    public static final int REQUEST_CODE_TRANSFER = 8;

    /**
     * Intent extra keys and the values KEY_FROM may carry. VALUE_FROM_INDEX opens the socket and
     * map at once. Any other value with an orderId loads that order's detail first.
     * VALUE_FROM_IN_JOURNEY_ORDER is set later when an order is picked from the list, so goBack
     * can return to the index view.
     */
    public static final String KEY_ORDER = "order";
    public static final String KEY_ORDER_COUNT = "key_order_count";
    public static final String KEY_SERVICE_ID = "serviceId";
    public static final String KEY_ORDER_ID = "orderId";
    public static final String KEY_FROM = "key_order_from";
    public static final String VALUE_FROM_ORDER = "order";
    public static final String VALUE_FROM_INDEX = "index";
    public static final String VALUE_FROM_IN_JOURNEY_ORDER = "journey_order";
    public static final String KEY_CITY = "startCity";
    public static final String KEY_IS_ARRVAL = "arrival";
    public static final String KEY_MAX = "max";
    /**
     * Static, and overwritten from the intent on each dealIntent. count is compared with it in
     * showCountDialog, goBack, OnLocated, onLocationError and cancelSuccess to decide whether a
     * new order may be started.
     */
    public static int max_count;
    private int count;
    private String from;


    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_call_me)
    TextView tvCallMe;
    @BindView(R.id.tv_start_address)
    TextView tvStartAddress;
    @BindView(R.id.tv_end_address)
    TextView tvEndAddress;
    @BindView(R.id.ly_content)
    LinearLayout lyContent;
    @BindView(R.id.ly_content_find)
    LinearLayout lyContentFind;
    @BindView(R.id.tv_bottom_btn)
    TextView tvBottomBtn;
    @BindView(R.id.ly_content_driver)
    RelativeLayout lyContentDriver;
    @BindView(R.id.rb_use_now)
    IndicatorRadioButton rbUseNow;
    @BindView(R.id.rb_use_appointment)
    IndicatorRadioButton rbUseAppointment;
    @BindView(R.id.rb_use_transfer)
    TextView rbUseTransfer;
    @BindView(R.id.tv_appointment_time)
    TextView tvAppointmentTime;
    @BindView(R.id.ly_content_appointment_time)
    LinearLayout lyContentAppointmentTime;
    @BindView(R.id.ly_price_content_appointment_time)
    LinearLayout lyPriceAppointmentTime;
    @BindView(R.id.tv_price_appointment_time)
    TextView tvPriceAppointmentTime;
    @BindView(R.id.iv_person)
    ImageView ivPerson;
    @BindView(R.id.tv_person_name)
    TextView tvPersonName;
    @BindView(R.id.tv_person_phone)
    TextView tvPersonPhone;
    @BindView(R.id.rl_person)
    RelativeLayout rlPerson;
    @BindView(R.id.iv_car_type)
    ImageView ivCarType;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.checkbox_uj)
    CheckBox checkboxUj;
    @BindView(R.id.iv_call)
    ImageView ivCall;
    @BindView(R.id.tv_driver_name)
    TextView tvDriverName;
    @BindView(R.id.tv_car_style)
    TextView tvCarStyle;
    @BindView(R.id.tv_carNo)
    TextView tvCarNo;
    @BindView(R.id.rippleView)
    RippleBackground rippleBackground;
    @BindView(R.id.tv_find_time)
    TextView tvFindTime;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_price_in_use)
    TextView tvPriceInUse;
    @BindView(R.id.tv_title)
    TextView tvInUseTitle;
    @BindView(R.id.tv_appointment_oId)
    TextView tvAppointmentOId;

    @BindView(R.id.tv_appointment_tip)
    TextView tvAppointmentTip;

    @BindView(R.id.ly_content_appointment_success)
    FrameLayout lyContentAppointmentSuccess;
    @BindView(R.id.tv_surplus_time)
    TextView tvSurplusTime;
    @BindView(R.id.ly_price_content)
    LinearLayout lyPriceContent;
    @BindView(R.id.ly_content_in_use)
    RelativeLayout lyContentInUse;

    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.iv_doLocation)
    ImageView ivDoLocation;


    /**
     * Departure time as text and as epoch milliseconds. currDate also drives the appointment
     * countdown in setAppointmentSuccTime and handleMessegeWaitLong.
     */
    private String currDateStr;
    private long currDate;
    /**
     * Set once the user picks a time in the picker; while it stays false, onRbClick rewrites the
     * time with the +15 minute default.
     */
    private boolean hasTime;
    private TextView tvTitle;
    /**
     * True while a price, an order or a wait panel is shown. While it is true, camera drags do not
     * re-geocode the start, nearby-car replies are ignored, and OBSERVEORDER replies are handled.
     */
    private boolean isShowOrder;
    private PriceDetailAdapter detailAdapter;
    private CarTypeAdapter carTypeAdapter;
    /**
     * 当前服务ID 默认是立即用车
     */
    private int currServiceID;

    /**
     * 0：首页（立即用车）
     * 1：首页（预约用车）
     * 2：价格
     * 3：找车
     * 4：司机已接单
     * 5：司机已到达
     * 6：行程中
     * 7：行程结束，待支付
     * 8：行程取消
     * 9：已评价
     * 10：预约成功
     * 11：已支付，待评价
     * 12：行程取消，待支付
     * 13：暂无可用车辆
     */
    private int currState = 0;

    /**
     * isDragHand is cleared before each camera move made by code, so onCameraChangeFinish can tell
     * it apart from a user drag and skip re-geocoding. The finish callback then sets it back to
     * true. regecodeOver is false from the moment a drag starts until geocoding ends, and
     * moveToLocation does nothing in that window.
     */
    private AMap aMap;
    private MyLocationStyle myLocationStyle;
    private GeocodeUtil geocodeUtil;
    private boolean isDragHand = true;
    private boolean regecodeOver = true;

    private MapView mapView;
    private Marker markerStart;
    private Marker markerEnd;
    private PoiOverlay poiOverlay;
    private CarPopupWindow carPopupDetail;
    private CarPopupWindow carPopupCarType;
    /**
     * 起点和终点信息
     */
    private String startCity;
    private String startSort;
    private String startFull;
    private String endCity;
    private String endSort;
    private String endFull;
    private LatLng startLatLng;
    private LatLng endLatLng;

    /**
     * Non-null only while an existing order is shown; onActivityResult then updates its status
     * fields and recomputes the UI state from them instead of forcing a fixed state.
     */
    private CarOrderListModel.DataBean.OrderInfo orderInfo;
    private double price;
    private View infoView;
    private boolean isMoveToLocation = false;
    /**
     * The panel showContent last made visible, hidden again when another panel replaces it.
     */
    private View currLayout;
    /**
     * The SMS flag returned by the passenger screen and sent with createOrder; rebackIndex resets
     * it to true.
     */
    private boolean isToggle = true;
    private Marker markerDriver;
    /**
     * Latest device position, written by onMyLocationChange and by the first fix in OnLocated. A
     * value of (0,0) is treated as "no fix".
     */
    private LatLng mineLatLng;
    private String orderId;
    /**
     * Seconds spent waiting for a driver. showWait seeds it from the order creation time, and
     * handleMessageWait counts it up toward TIME_OUT.
     */
    private int waitTime;
    /**
     * False until the server answers an AUTH with SUCCESS. postMsg keeps sending AUTH while it is
     * false. disConnect and onRbClick reset it, so the next poll authenticates again.
     */
    private boolean isAuth;
    private OptionsPickerView pvOptions;
    /**
     * Picker data filled by CarHelper.initDialogData. onOptionsSelect indexes options1Items by the
     * first column and options2Items by both columns.
     */
    ArrayList<PickeViewBean> options1Items = new ArrayList<>();
    ArrayList<ArrayList<PickeViewBean>> options2Items = new ArrayList<>();
    private String currPersonName;
    private String currPersonPhone;
    private List<CityDetailsBean> cityDetailList;
    private List<PopuModel> popuModels;
    private PriceModel priceModel;
    private PriceModel.DataBean.PricesBean currCarType;
    private List<PriceModel.DataBean.PricesBean> pricesBeanList;
    /**
     * Two-decimal formatter for the detail popup; for example 12.5 becomes "12.50" and 7 becomes
     * "7.00".
     */
    DecimalFormat df = new DecimalFormat("######0.00");
    private LinearLayout infoTimeLay;
    private TextView tvInfoTime;
    private TextView tvInfoContent;
    /**
     * Marks a price request caused by switching the ride type. If that request fails and the user
     * cancels, getPriceFail flips the radio back instead of returning to the index view.
     */
    private boolean clickRb;
    /**
     * 司机是否已到达
     */
    private boolean isArrval=false;
    private CommonTipDialog netOffDialig;
    /**
     * True while the socket is being shut down for good. Both countdown handlers and the heartbeat
     * stop, onReceive drops messages, and onSended disconnects after the QUIT message goes out.
     */
    private boolean isQuit=false;
    private CommonTipDialog timeOutDialog;
    private CommonTipDialog cancelDialog;
    /**
     * False while the cancel or timeout dialog is up, so dealMsgNone does not stack a "no car"
     * dialog on top; the dialogs' buttons set it back to true.
     */
    private boolean canShowDialog=true;
    private PopupWindow ujPopu;
    private Subscription subscribe;
    /**
     * Fixed coordinate used as the first camera position and as the fallback whenever there is no
     * location fix.
     */
    private LatLng latLngBJ = new LatLng(39.90871987, 116.39750183);
    /**
     * Result code handed back to the caller through setResult. It starts at 10 and becomes -1
     * after any cancel, pay, evaluate or socket order update.
     */
    private int resultToListCode = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mapView is only assigned in findView, which initView calls, so it must already be set
        // here. The MapView needs its onCreate before the map is used.
        mapView.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // Order matters: dealIntent fills from and orderId, which findView uses to choose the map
        // options. initXSocket must create the client before connect uses it.
        dealIntent();
        findView();
        XSocketLog.debug(false);
        initXSocket();
        // From the index the socket connects at once. For an existing order, the map and panel are
        // built only after getDetailSucc returns.
        if (VALUE_FROM_INDEX.equals(from)){
            connect();
        }else if (!TextUtil.isEmpty(orderId)){
            mvpPresenter.getOrderDetail(orderId);
        }
        // Loads the city list off the main thread. On the index path, the map setup waits for it
        // to finish.
        getCity();
        showCountDialog();
    }

    private void showCountDialog() {
        // Blocks a new booking once unfinished orders reach the limit. With both extras missing,
        // count and max_count are both 0, so the dialog shows for an index entry. Its only button
        // opens the order list, and a RESULT_CANCELED from there closes this screen.
        if (VALUE_FROM_INDEX.equals(from) && count>=max_count) {
            DialogUtil.showDialog(this, false,"","您有 "+count+" 个未完成的订单，无法继续使" +
                    "用，敬请谅解", "查看订单", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("return", true);
                    startActivityForResult(CarOrderListAty.class, bundle, REQUEST_CODE_ORDER);
                }
            }, "", null);
        }
    }

    public void dealIntent() {
        // Missing extras default to 0 for both counts and null for the strings. Service 14 is the
        // immediate ride, matching rbUseNow in onRbClick.
        count = getIntent().getIntExtra(KEY_ORDER_COUNT, 0);
        from = getIntent().getStringExtra(KEY_FROM);
        max_count = getIntent().getIntExtra(KEY_MAX, 0);
        currServiceID = 14;
        currPersonName = SharedUtil.getString(getApplicationContext(), "createOrderName");
        currPersonPhone = SharedUtil.getString(getApplicationContext(), "Phone");
        orderId = getIntent().getStringExtra(KEY_ORDER_ID);
    }

    public void findView() {
        // Sets the title bar for the starting state 0 before any map exists.
        tvTitle = (TextView) findViewById(R.id.tv_title_top);
        UIUtil.setRightState(tvTitle,tvCallMe,currState, VALUE_FROM_ORDER.equals(from));
        AMapOptions options = new AMapOptions();
        options.camera(new CameraPosition(latLngBJ, 16, 0, 0));
        // An order entry gets a map with default options. All other entries open the camera on
        // latLngBJ at zoom 16 with no tilt or bearing.
        if (VALUE_FROM_ORDER.equals(from)) {
            mapView = new MapView(this);
        } else {
            mapView = new MapView(this, options);
        }
        RelativeLayout root = (RelativeLayout) findViewById(R.id.root);
        RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        p.addRule(RelativeLayout.BELOW, R.id.top);
        // Inserted at child index 1 and laid out below the top bar, so the map is drawn above the
        // first child and below the later panels.
        root.addView(mapView, 1, p);
        rgType.setOnCheckedChangeListener(this);
    }

    /**
     * 从数据库获取城市列表
     */
    private void getCity() {
        loadDialog.show();
        // The database read runs on an io thread and results are delivered on the main thread.
        // cityDetailList is assigned in the background and read only in onNext.
        subscribe = rx.Observable.create(new rx.Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> subscriber) {
                cityDetailList = DbManager.getInstance().getAllCarCityList();
                subscriber.onNext("");
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        loadDialog.dismiss();
                        if (VALUE_FROM_INDEX.equals(from)) {
                            // Inside this branch from is the index value, so the argument is false
                            // and the map is set up in index mode. An error still builds the map,
                            // just without a city list.
                            initMap("order".equals(from));
                            dealView();
                        }
                    }

                    @Override
                    public void onNext(Object model) {
                        loadDialog.dismiss();
                        // Shares the list app-wide; onDestroy clears it again.
                        AppConfig.getInstance().setCarCity(cityDetailList);
                        if (VALUE_FROM_INDEX.equals(from)) {
                            initMap("order".equals(from));
                            dealView();
                        }
                    }
                });
    }

    private void initMap(boolean isOrder) {
        // The geocoder is created only in index mode; order mode shows fixed points and does not
        // react to drags.
        if (geocodeUtil == null && !isOrder) {
            geocodeUtil = new GeocodeUtil();
            geocodeUtil.setOnRegeocodeListener(this);
        }
        // The map is fetched once. A later initMap from getDetailSucc reuses it and only
        // re-attaches listeners and applies the mode.
        if (aMap == null) {
            aMap = mapView.getMap();
            // The map's center point is set to the same pixel the in-screen start marker is pinned
            // to, so the pin marks the point the camera rests on.
            aMap.setPointToCenter(UIUtil.getMapCenter(this)[0], UIUtil.getMapCenter(this)[1]);
            myLocationStyle = UIUtil.getLocationStyle();
            aMap.setMyLocationEnabled(true);
            aMap.setMyLocationStyle(myLocationStyle);
        }
        //页面设置
        UIUtil.AMapUISet(aMap);
        // Index mode shows a pinned start marker at the default point labelled "locating" until
        // the first fix or a geocode replaces it.
        if (!isOrder) {
            moveMapToCenter(latLngBJ, true);
            addMarker(latLngBJ, TYPE_MARKER_IN_SCREEN, "");
            markerStart.setToTop();
            refreshStartInfo(markerStart, getString(R.string.car_in_locate_no_dot), "");
            tvStartAddress.setText(R.string.car_in_locate);
        } else {
            // In order mode the next camera change must not be treated as a drag; only the zoom
            // level is set here.
            isDragHand = false;
            aMap.moveCamera(CameraUpdateFactory.zoomTo(16.0F));
        }
        aMap.setOnMyLocationChangeListener(this);
        aMap.setOnCameraChangeListener(this);
        aMap.setInfoWindowAdapter(this);
        aMap.setOnMapTouchListener(this);
        aMap.setOnMarkerClickListener(this);
        // Requests one location fix; the result arrives in OnLocated or onLocationError.
        if (!isOrder) {
            AmapLocationUtils.getInstance().registerOnSingleLocatedListener(this);
            AmapLocationUtils.getInstance().startSingleLocation(this);
        }
    }

    public void dealView() {
        // orderInfo is set by getDetailSucc on the order path and is null on the index path. Only
        // the index path creates the time picker.
        if (orderInfo != null) {
            initOrder();
        } else {
            showIndex();
            pvOptions = new OptionsPickerView(this, R.layout.custum_pickerview);
            pvOptions.setTitle("用车时间");
            pvOptions.setOnoptionsSelectListener(this);
        }

    }

    private void initOrder() {
        // Marks the order view so camera moves stop driving geocoding. It drops the pinned start
        // marker and blanks the last labels so setEndAndStart redraws both marker icons.
        isShowOrder = true;
        clearMarker(markerStart);
        markerStart=null;
        lastMarkerEnd = "";
        lastMarkerStart = "";
        // Integer.parseInt throws NumberFormatException if the order's service ID is not numeric.
        currServiceID =Integer.parseInt(orderInfo.getServiceID());
        currState = CarHelper.getUIStatusByOrderStatus(orderInfo.getOrderStatus(), orderInfo.getPayStatus(), currServiceID + "");
        orderId = orderInfo.getOrderID();
        orderAddTime = orderInfo.getInterfaceCreatTime();
        currDateStr = orderInfo.getDeparturTime();
        // Parses the order's departure time to milliseconds for the appointment countdown.
        currDate = DateUtil.getLongByFormatTwo(currDateStr, "yyyy-MM-dd HH:mm:ss");
        changeViewByState(currState);

    }

    /**
     * Maps a UI state to its panel. 3 is the find-car wait. 4 and 5 show the driver. 6 is the trip
     * using the predicted amount. 7, 9 and 11 are finished trips using the real start and end. 8,
     * 12 and 13 are cancelled or no car. 10 is a booked appointment. Live states call postMsg to
     * keep polling; final states call disConnect(true), which sends QUIT. States 0 to 2 fall
     * through and nothing happens.
     */
    private void changeViewByState(int currState) {
        switch (currState) {
            case 3:
                getPointInfo(false, false);
                showWait(orderAddTime);
                postMsg();
                break;
            case 4:
                getPointInfo(false, false);
                showSure(currState, new DriverInfo(0, 0, orderInfo.getDriverName(), orderInfo.getDriverPhone(), orderInfo.getVehicleNo(), orderInfo.getVehicleModel()), false);
                postMsg();
                break;
            case 5:
                getPointInfo(false, false);
                showSure(currState, new DriverInfo(0, 0, orderInfo.getDriverName(), orderInfo.getDriverPhone(), orderInfo.getVehicleNo(), orderInfo.getVehicleModel()), false);
                postMsg();
                break;
            case 6:
                getPointInfo(true, false);
                showInUse(currState, orderInfo.getPredictCarAmount());
                postMsg();
                break;
            case 7:
            case 9:
            case 11:
                getPointInfo(true, true);
                showInUse(currState, orderInfo.getTotalOrderAmount());
                disConnect(true);
                break;
            case 8:
            case 12:
            case 13:
                getPointInfo(false, false);
                showInUse(currState, orderInfo.getTotalOrderAmount());
                disConnect(true);
                break;
            case 10:
                getPointInfo(false, false);
                showAppointmentSuc();
                postMsg();
                break;
        }
    }

    /**
     * Fills the start and end fields from orderInfo. Real points are used once known: the real
     * start from state 6 on, and the real end only for finished states. Otherwise the planned
     * points are used.
     */
    private void getPointInfo(boolean isRealStart, boolean isRealEnd) {
        startCity = orderInfo.getCityName();
        if (isRealStart) {
            startLatLng = new LatLng(orderInfo.getRealStartLatitude(), orderInfo.getRealStartLongitude());
            startFull = orderInfo.getRealStartPointFull();
            startSort = orderInfo.getRealStartPointShort();
        } else {
            startLatLng = new LatLng(orderInfo.getStartLatitude(), orderInfo.getStartLongitude());
            startFull = orderInfo.getStartPointFull();
            startSort = orderInfo.getStartPointShort();
        }
        if (isRealEnd) {
            endLatLng = new LatLng(orderInfo.getRealEndLatitude(), orderInfo.getRealEndLongitude());
            endFull = orderInfo.getRealEndPointFull();
            endSort = orderInfo.getRealEndPointShort();
        } else {
            endLatLng = new LatLng(orderInfo.getEndLatitude(), orderInfo.getEndLongitude());
            endFull = orderInfo.getEndPointFull();
            endSort = orderInfo.getEndPointShort();
        }
    }

    /**
     * Default appointment time is now plus 15 minutes. The label says today or tomorrow by
     * comparing day-of-year; for example 23:50 becomes 00:05 on a new day, so the tomorrow label
     * is used.
     */
    private void setDefultTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MINUTE, 15);
        currDate = calendar.getTimeInMillis();
        currDateStr = DateUtil.getStringByFormat(currDate, "yyyy-MM-dd HH:mm:ss");
        StringBuilder dateText = new StringBuilder()
                .append(DateUtil.getStringByFormat(calendar.getTime(), "MM月dd日"))
                .append(calendar.get(Calendar.DAY_OF_YEAR) == Calendar.getInstance().get(Calendar.DAY_OF_YEAR) ? " 今天 " : " 明天 ")
                .append(DateUtil.getStringByFormat(calendar.getTime(), "HH:mm"));
        tvAppointmentTime.setText(dateText);
    }

    /**
     * State 0 hides the appointment-time row and state 1 shows it. The bottom button is hidden on
     * the index view.
     */
    private void showIndex() {
        //显示整个content
        showContent(currState, lyContent);
        //立即用车时不显示预约时间
        lyContentAppointmentTime.setVisibility(currState == 0 ? View.GONE : View.VISIBLE);
        tvBottomBtn.setVisibility(View.GONE);
        //开起定位显示
        myLocationStyle.showMyLocation(true);
    }

    /**
     * 价格页面
     *
     * @param priceModel 预估价格
     */
    private void showPrice(PriceModel priceModel) {
        // Shows the estimate. The start and end markers are rebuilt with their address labels and
        // the camera is fitted to both. isDragHand is cleared first so the fit is not taken as a
        // drag that would re-geocode the start.
        isShowOrder = true;
        currState = 2;
        myLocationStyle.showMyLocation(true);
        //显示整个content
        showContent(currState, lyPriceContent);
        //显示rg_type
        rgType.setVisibility(View.VISIBLE);
        //立即用车时不显示预约时间
        lyPriceAppointmentTime.setVisibility(rbUseNow.isChecked() ? View.GONE : View.VISIBLE);
        // Copies the time text already shown on the index row, so both rows match.
        tvPriceAppointmentTime.setText(tvAppointmentTime.getText().toString());
        tvBottomBtn.setVisibility(View.VISIBLE);
        tvBottomBtn.setText(rbUseNow.isChecked() ? "立即叫车" : "确认预约");
        setPriceAndCarInfo(priceModel);
        setPersonInfo();
        if (poiOverlay != null) poiOverlay.removeFromMap();
        //销毁旧的起点 终点
        clearMarker(markerEnd);
        clearMarker(markerStart);
        markerEnd = null;
        markerStart = null;
        addMarker(startLatLng, TYPE_MARKER_START, startSort);
        addMarker(endLatLng, TYPE_MARKER_END, endSort);
        // Padding comes from the two marker sizes, so the fitted camera keeps both labels on
        // screen.
        int paddingTop = CarHelper.getMarkerPadding(markerStart, markerEnd);
        isDragHand = false;
        UIUtil.showAllMarker(aMap, this, paddingTop, startLatLng, endLatLng);

    }

    private void setPersonInfo() {
        tvPersonPhone.setText(currPersonPhone);
        // When the passenger name equals the stored account name, the panel shows the "self" label
        // and hides the phone number.
        if (currPersonName.equals(SharedUtil.getString(getApplicationContext(), "createOrderName"))) {
            tvPersonName.setText("自己乘车");
            tvPersonPhone.setVisibility(View.GONE);
        } else {
            tvPersonName.setText(currPersonName);
            tvPersonPhone.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the info window before removing the marker; a null marker is ignored.
     */
    private void clearMarker(Marker marker) {
        if (marker != null) {
            if (marker.isInfoWindowShown()) marker.hideInfoWindow();
            marker.remove();
        }
    }

    /**
     * Rebuilds the car-group list for the current city and service, then picks the selected type.
     * From it, the detail popup rows, headline price, name and image are filled. The headline
     * truncates with (int), so 35.8 shows as "35".
     */
    private void setPriceAndCarInfo(PriceModel priceModel) {
        if (pricesBeanList == null)
            pricesBeanList = new ArrayList<>();
        pricesBeanList.clear();
        pricesBeanList.addAll(CarHelper.resetCarGroup(cityDetailList, false, startCity, currServiceID, priceModel.getData().getPrices()));
        if (pricesBeanList != null)
            currCarType = CarHelper.getCurrCarTYpe(pricesBeanList);
        if (currCarType != null) {
            if (popuModels == null)
                popuModels = new ArrayList<>();
            popuModels.clear();
            popuModels.addAll(CarHelper.getPricePopuModel(currCarType,priceModel.getData().getDistance(),priceModel.getData().getDuration()));
            tvPrice.setText(UIUtil.setTextDifferentSize(new String[]{(int)currCarType.getPrice() + "", "元 预估价"}, new int[]{20, 16}));
            tvCarType.setText(currCarType.getName());
            AppConfig.showImg(this, currCarType.getImage(), ivCarType, R.mipmap.img_car_type_place, R.mipmap.img_car_type_place);
        }
    }

    /**
     * 显示找车
     */
    private void showWait(String interfaceCreateTime) {
        // Find-car wait, state 3. The countdown starts from the seconds already elapsed since the
        // order was created. For example, an order created 30 s ago gives waitTime 30; the
        // immediate message raises it to 31 and shows "89秒".
        myLocationStyle.showMyLocation(false);
        currState = 3;
        showContent(currState, lyContentFind);
        tvBottomBtn.setVisibility(View.GONE);
        TextView tvStart = (TextView) findViewById(R.id.tv_marker_content);
        tvStart.setText(startSort);
        // A local that shadows the field currDate; both values here are in seconds.
        long currDate = DateUtil.getLongByFormatTwo(interfaceCreateTime, "yyyy-MM-dd HH:mm:ss") / 1000;
        long currtime = System.currentTimeMillis() / 1000;
        waitTime = (int) (currtime - currDate);
        // The absolute value keeps the count positive if the creation time is later than the
        // device clock.
        waitTime = Math.abs(waitTime);
        rippleBackground.setVisibility(View.VISIBLE);
        rippleBackground.startRippleAnimation();
        waitHandler.sendEmptyMessage(1);

        if (poiOverlay != null) poiOverlay.removeFromMap();
        //等待界面显示终点
        if (markerEnd == null) addMarker(endLatLng, TYPE_MARKER_END, endSort);
        // The ripple overlay replaces the start marker during the wait, so the marker is removed
        // and the labels blanked. Whatever setEndAndStart runs next will then redraw both.
        clearMarker(markerStart);
        markerStart = null;
        lastMarkerStart = "";
        lastMarkerEnd = "";
        moveMapToCenter(startLatLng, true);
    }

    /**
     * 成功后显示confirm的view
     */
    private void showSure(int currState, DriverInfo driverInfo, boolean isMove) {
        // Driver accepted (4) or arrived (5). isMove is true only for socket updates carrying the
        // driver's coordinates. It places or moves the car marker and labels it with the distance
        // to the pickup point.
        this.currState = currState;
        myLocationStyle.showMyLocation(true);
        hideRipple();
        showContent(this.currState, lyContentDriver);
        tvBottomBtn.setVisibility(View.GONE);
        if (driverInfo != null) {
            String vehicleNo = driverInfo.getVehicleNo();
            // The first character of the plate is drawn larger. For "AB123", "A" is shown at size
            // 18 and "B123" at size 14; plates shorter than 2 characters are shown unchanged.
            if (!TextUtil.isEmpty(vehicleNo) && vehicleNo.length() >= 2) {
                tvCarNo.setText(UIUtil.setTextDifferentSize(new String[]{vehicleNo.substring(0, 1), vehicleNo.substring(1, vehicleNo.length())}, new int[]{18, 14}));
            } else {
                tvCarNo.setText(vehicleNo);
            }
            tvCarStyle.setText(driverInfo.getVehicleModel());
            tvDriverName.setText(driverInfo.getName());
            driverPhone = driverInfo.getPhone();
            if (isMove) {
                LatLng dLatLng = new LatLng(driverInfo.getLat(), driverInfo.getLng());
                if (markerDriver == null) addMarker(dLatLng, TYPE_MARKER_CAR, "");
                else markerDriver.setPosition(dLatLng);
                //显示和接送人距离
                double distance = AMapUtils.calculateLineDistance(startLatLng, dLatLng);
                String distanceStr = CarHelper.getDistance(distance);
                String company = distance < 1000d ? "米" : "公里";
                // The marker object "2|distance|unit" is what getInfoWindow and setInfowindow
                // parse to build the coloured distance line.
                markerDriver.setObject("2|" + distanceStr + "|" + company);
                markerDriver.setSnippet("距您");
                refreshStartInfo(markerDriver, "距您", "");
            }
        }
        if (poiOverlay != null) poiOverlay.removeFromMap();
        setEndAndStart();
        // Re-centres only if the user has not dragged the map since the last camera change
        // finished.
        if (!isTouchMap)
            moveMapToCenter(startLatLng, false);


    }

    /**
     * Creates or moves the start and end markers and re-renders an icon only when its label
     * changed. lastMarkerStart and lastMarkerEnd must hold a string before this runs; addMarker,
     * initOrder and showWait set them.
     */
    private void setEndAndStart() {
        if (markerEnd == null) addMarker(endLatLng, TYPE_MARKER_END, endSort);
        else markerEnd.setPosition(endLatLng);
        if (!lastMarkerEnd.equals(endSort)) {
            lastMarkerEnd = endSort;
            markerEnd.setIcon(custormMarker(endSort, R.drawable.maker_car_end));
        }
        if (markerStart == null) addMarker(startLatLng, TYPE_MARKER_START, startSort);
        else markerStart.setPosition(startLatLng);
        if (!lastMarkerStart.equals(startSort)) {
            lastMarkerStart = startSort;
            markerStart.setIcon(custormMarker(startSort, R.drawable.maker_car_start));
        }
    }

    /**
     * Does something only while the ripple runs: it stops the animation, hides it and drops
     * pending find-car ticks.
     */
    private void hideRipple() {
        if (rippleBackground.isRippleAnimationRunning()) {
            rippleBackground.stopRippleAnimation();
            rippleBackground.setVisibility(View.GONE);
            waitHandler.removeMessages(1);
        }
    }

    /**
     * Trip and after-trip panel. The bottom button offers payment for 7 and 12 and evaluation for
     * 11. In state 6 the driver marker is kept and the camera is not fitted, because dealMsgInUse
     * follows the driver.
     */
    private void showInUse(int currState, double price) {
        myLocationStyle.showMyLocation(false);
        this.currState = currState;
        showContent(this.currState, lyContentInUse);
        if (this.currState == 7 || this.currState == 12 || this.currState == 11 ) {
            tvBottomBtn.setVisibility(View.VISIBLE);
            tvBottomBtn.setText(this.currState == 11 ?"评价服务" :"支付");
        } else {
            tvBottomBtn.setVisibility(View.GONE);
        }
        setInUseInfo(price);
        if (poiOverlay != null) poiOverlay.removeFromMap();
        setEndAndStart();
        if(this.currState!=6){
            clearMarker(markerDriver);
            markerDriver = null;
        }
        if(this.currState!=6){
            int paddingTop = CarHelper.getMarkerPadding(markerStart, markerEnd);
            isDragHand = false;
            UIUtil.showAllMarker(aMap, this, paddingTop, startLatLng, endLatLng);
        }
    }

    private void setInUseInfo(double price) {
        //标题
        String title = UIUtil.getTxtByState(currState)[0];
        //内容
        String content = UIUtil.getTxtByState(currState)[1];
        tvState.setText(content);
        tvInUseTitle.setText(title);
        tvPriceInUse.setText(CommonUtil.getDecimalDouble(price));
    }

    private String orderAddTime;

    /**
     * 显示预约成功
     */
    private void showAppointmentSuc() {
        // Appointment booked, state 10. The countdown to departure is refreshed each second,
        // starting 1 s from now, and the camera is fitted to both endpoints.
        myLocationStyle.showMyLocation(false);
        currState = 10;
        showContent(currState, lyContentAppointmentSuccess);
        tvBottomBtn.setVisibility(View.GONE);
        setAppointmentSuccTime();
        //订单号
        tvAppointmentOId.setText("订单号：" + orderId);
        tvAppointmentTip.setText(UIUtil.setTextDifferentColor(this,
                new String[]{"在您出发前", "25", "分钟左右司机会和您取得联系"},
                new int[]{R.color.black1, R.color.app_blue, R.color.black1}));
        waitLongHandler.sendEmptyMessageDelayed(1, 1 * 1000);
        if (poiOverlay != null) poiOverlay.removeFromMap();
        setEndAndStart();
        clearMarker(markerDriver);
        markerDriver = null;
        int paddingTop = CarHelper.getMarkerPadding(markerStart, markerEnd);
        isDragHand = false;
        UIUtil.showAllMarker(aMap, this, paddingTop, startLatLng, endLatLng);

    }

    /**
     * Type 1 routes to handleMessageWait, the find-car countdown; type 0 routes to
     * handleMessegeWaitLong, the appointment countdown. Both use only what == 1, which
     * removeHandlerMsg clears.
     */
    private Handler waitHandler = new MyHandler(this, 1);
    private Handler waitLongHandler = new MyHandler(this, 0);
    /**
     * Seconds the find-car wait may last before the timeout dialog appears.
     */
    private int TIME_OUT = 120;

    /**
     * Swaps the visible panel only when the target is hidden, so repeated calls for the same panel
     * do nothing. State 3 shows the ripple overlay and locks map scroll and zoom. The location
     * button and ride-type radios appear only in states 0 and 1. aMap must already exist.
     */
    private void showContent(int currState, View content) {
        if (content.getVisibility() == View.GONE) {
            content.setVisibility(View.VISIBLE);
            if (currLayout != null)
                currLayout.setVisibility(View.GONE);
            currLayout = content;
        }
        if(currState!=3){
            findViewById(R.id.rl_ripple).setVisibility(View.GONE);
            aMap.getUiSettings().setScrollGesturesEnabled(true);//允许滑动
            aMap.getUiSettings().setZoomGesturesEnabled(true);//允许缩放
        }else{
            findViewById(R.id.rl_ripple).setVisibility(View.VISIBLE);
            aMap.getUiSettings().setScrollGesturesEnabled(false);//禁止滑动
            aMap.getUiSettings().setZoomGesturesEnabled(false);//禁止缩放
        }
        if (currState == 0 || currState == 1) {
            ivDoLocation.setVisibility(View.VISIBLE);
            rgType.setVisibility(View.VISIBLE);
        } else {
            rgType.setVisibility(View.GONE);
            ivDoLocation.setVisibility(View.GONE);
        }
        UIUtil.setRightState(tvTitle,tvCallMe,currState, VALUE_FROM_ORDER.equals(from));
    }


    /**
     * A null target is ignored. isDragHand is cleared so the finish callback does not geocode. The
     * zoom variant resets to 16 with no tilt or bearing; the other keeps the zoom level.
     */
    private void moveMapToCenter(LatLng latlng, boolean isZoom) {
        if (latlng != null) {
            CameraUpdate update = isZoom ?
                    CameraUpdateFactory.newCameraPosition(new CameraPosition(latlng, 16.0F, 0, 0))
                    : CameraUpdateFactory.newLatLng(latlng);
            isDragHand = false;
            aMap.moveCamera(update);
        }
    }

    private BitmapDescriptor custormMarker(String content, int id) {
        // Renders layout_marker with the given icon and label into a bitmap descriptor; a new view
        // is inflated on each call.
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_marker, null);
        TextView tvContent = (TextView) inflate.findViewById(R.id.tv_marker_content);
        ImageView ivType = (ImageView) inflate.findViewById(R.id.iv_marker);
        ivType.setImageResource(id);
        tvContent.setText(content);
        return BitmapDescriptorFactory.fromView(inflate);
    }

    private String lastMarkerStart;
    private String lastMarkerEnd;

    /**
     * Four marker kinds. IN_SCREEN pins the start marker to a screen pixel so it stays put while
     * the map pans, and onCameraChangeFinish reads its position as the new start. START and END
     * replace any old marker and record the label shown. Object "1" tags the start marker for the
     * info-window code. An unknown type adds nothing.
     */
    private void addMarker(LatLng latlng, String type, String content) {
        if (TYPE_MARKER_IN_SCREEN.equals(type)) {
            if (TextUtils.isEmpty(content))
                markerStart = aMap.addMarker(UIUtil.getMarkerOption(latlng, R.drawable.maker_car_start, false));
            else {
                markerStart = aMap.addMarker(UIUtil.getMarkerOption(latlng, custormMarker(content, R.drawable.maker_car_start), false));
            }
            markerStart.setPositionByPixels(UIUtil.getMapCenter(this)[0], UIUtil.getMapCenter(this)[1]);
            markerStart.setToTop();// 把Marker设置到同一层的最上面。
            markerStart.setObject("1");
        } else if (TYPE_MARKER_START.equals(type)) {
            if (markerStart != null) markerStart.remove();
            lastMarkerStart = content;
            markerStart = aMap.addMarker(UIUtil.getCustomMarkerOption(latlng, custormMarker(content, R.drawable.maker_car_start), false));
            markerStart.setObject("1");
        } else if (TYPE_MARKER_END.equals(type)) {
            if (markerEnd != null) markerEnd.remove();
            lastMarkerEnd = content;
            markerEnd = aMap.addMarker(UIUtil.getCustomMarkerOption(latlng, custormMarker(content, R.drawable.maker_car_end), false));
        } else if (TYPE_MARKER_CAR.equals(type)) {
            if (markerDriver != null) markerDriver.remove();
            markerDriver = aMap.addMarker(UIUtil.getCustomMarkerOption(latlng, custormMarker(content, R.drawable.maker_car), false));
        }
    }

    /**
     * Draws nearby cars from a socket reply, using each list index as the item ID. The overlay is
     * created once and then reused with the new list. The start info window shows the shortest
     * arrival time.
     */
    public void addCars(SocketModel.ContentBean.SocketData data) {
        if (ListUtils.isEmpty(data.getCarList())) return;
        List<PoiItem> cars = new ArrayList<>();
        for (int i = 0, size = data.getCarList().size(); i < size; i++) {
            PoiItem poiItem = new PoiItem(i + "", new LatLonPoint(data.getCarList().get(i).getLat(), data.getCarList().get
                    (i).getLng()), "", "");
            cars.add(poiItem);
        }
        if (!ListUtils.isEmpty(cars)) {
            if (poiOverlay == null) {
                poiOverlay = new PoiOverlay(aMap, cars);
            } else {
                poiOverlay.removeFromMap();
                poiOverlay.setmPois(cars);
            }
            poiOverlay.addToMap();

        }

        refreshStartInfo(markerStart, getString(R.string.car_located_succ), data.getShortestTimeOfArrival() + "");
    }


    @Override
    protected int getContentView() {
        return R.layout.aty_use_car;
    }

    @Override
    protected CarPresenter createPresenter() {
        return new CarPresenter(this);
    }


    /**
     * Final exit. Reconnect is turned off; if connected, QUIT is sent and onSended disconnects
     * because isQuit is set. Otherwise only the listener is removed. Pending timer messages are
     * dropped before finish.
     */
    private void destroy_2() {
        isQuit = true;
        if (xTcpClient != null) {
            setReconnect(false);
            if (xTcpClient.getClientState() == ClientState.Connected) {
                quit();
            } else {
                xTcpClient.removeTcpClientListener(this);
            }
        }
        removeHandlerMsg(mHeartHandler);
        removeHandlerMsg(waitLongHandler);
        removeHandlerMsg(waitHandler);
        finish();

    }

    @OnClick({R.id.iv_back,  R.id.tv_call_me, R.id.tv_bottom_btn, R.id.tv_start_address, R.id.tv_end_address, R.id.iv_doLocation, R.id.rb_use_transfer,
            R.id.ly_content_appointment_time, R.id.iv_call, R.id.iv_car_type,
            R.id.ly_price_content_appointment_time,R.id.iv_about_uj,R.id.tv_price,
            R.id.rl_person,R.id.tv_car_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_price:
                showDetailPopup();
                break;
            case R.id.tv_call_me:
                // The label decides the action: contact service, cancel the order, or open the
                // order list.
                if(tvCallMe.getVisibility() ==View.VISIBLE){
                    if("联系客服".equals(tvCallMe.getText().toString())){//联系客服
                        call();
                    }else  if("取消".equals(tvCallMe.getText().toString())){//取消
                        cancelOrder();
                    }else{
                        // 跳转到用车列表
                        startActivityForResult(CarOrderListAty.class, null,
                                REQUEST_CODE_ORDER);
                    }
                }
                break;
            case R.id.iv_back:
                goBack();
                break;
            case R.id.tv_bottom_btn:
                onBtnClick();
                break;
            case R.id.tv_start_address:
                Bundle bundle = new Bundle();
                // The start picker gets the service ID and current city. Its reply fills the start
                // point in onActivityResult.
                bundle.putString("title", "选择上车地点");
                bundle.putString("hint", "您在哪儿上车？");
                bundle.putInt("serviceId", currServiceID);
                bundle.putString("city", startCity);
                startActivityForResult(UseCarAddressAty.class, bundle, REQUEST_CODE_START);
                break;
            case R.id.tv_end_address:
                Bundle bundleSend = new Bundle();
                bundleSend.putString("title", "选择下车地点");
                bundleSend.putString("hint", "您在哪儿下车？");
                bundleSend.putString("city", startCity);
                startActivityForResult(UseCarAddressAty.class, bundleSend, REQUEST_CODE_END);
                break;
            case R.id.iv_doLocation:
                moveToLocation();
                break;
            case R.id.rb_use_transfer:
                Bundle bundleTransfer = new Bundle();
                // The transfer screen gets the city only when one is known.
                if(!TextUtil.isEmpty(startCity))
                    bundleTransfer.putString(KEY_CITY,startCity);
                startActivityForResult(TransferAty.class, bundleTransfer, REQUEST_CODE_TRANSFER);
                break;
            case R.id.ly_content_appointment_time:
            case R.id.ly_price_content_appointment_time:
                showTimePicker();
                //选择时间
                break;
            case R.id.iv_call://联系司机
                if (!TextUtil.isEmpty(driverPhone))
                    callMe(this, "联系司机", driverPhone);
                break;
            case R.id.rl_person:
                Bundle bundleChangePerson = new Bundle();
                bundleChangePerson.putString("car_person_name", currPersonName);
                bundleChangePerson.putString("car_person_phone", currPersonPhone);
                startActivityForResult(ChangePersonAty.class, bundleChangePerson, REQUEST_CODE_PERSON);
                break;
            case R.id.tv_car_type:
                showCarTypePopup();
                break;
            case R.id.iv_car_type:
                showDetailPopup();
                break;
            case R.id.iv_about_uj:
                showUJPopu();
                break;
        }
    }

    /**
     * The popup is built once and reused. Either button sets the checkbox, which createOrder sends
     * as 1 or 0, and then closes the popup. Dismissing hides the dim background view shown below.
     */
    public void showUJPopu() {
        if (ujPopu == null) {
            ujPopu = new PopupWindow(CarIndexAty.this);
            ujPopu.setFocusable(true);
            ujPopu.setTouchable(true);
            ujPopu.setOutsideTouchable(true);
            ujPopu.setBackgroundDrawable(new BitmapDrawable());
            //设置窗口大小
            ujPopu.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            ujPopu.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            final View view = inflater.inflate(R.layout.pop_uj, null);
            ujPopu.setContentView(view);
            View.OnClickListener listener = new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (v.getId() == R.id.tv_accept) {
                        checkboxUj.setChecked(true);
                    } else {
                        checkboxUj.setChecked(false);
                    }
                    ujPopu.dismiss();
                }
            };
            view.findViewById(R.id.tv_not_accept).setOnClickListener(listener);
            view.findViewById(R.id.tv_accept).setOnClickListener(listener);
            //消失时隐藏背景遮罩
            ujPopu.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    findViewById(R.id.bg).setVisibility(View.GONE);
                }
            });
        }
        ujPopu.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        //显示背景遮罩
        findViewById(R.id.bg).setVisibility(View.VISIBLE);
    }

    private void onBtnClick() {
        // State 2 places the order. States 7 and 12 pay the amount shown in the panel. State 11
        // opens evaluation; any other state does nothing.
        if (2 == currState) {
            //预约 和 立即叫车
            createOrder();
        } else if (7 == currState || 12 == currState) {
            //支付
            Bundle bundle = new Bundle();
            bundle.putString("orderId", orderId);
            bundle.putString("price", tvPriceInUse.getText().toString());
            bundle.putString("tag", "UseCar");
            bundle.putString("phone", "");
            bundle.putString("body", "用车订单支付");
            startActivityForResult(PayAty.class, bundle, REQUEST_CODE_PAY);
        } else if (11 == currState) {
            //评价
            Bundle bundle = new Bundle();
            bundle.putString("orderId", orderId);
            startActivityForResult(CarEvaluateAty.class, bundle, REQUEST_CODE_EVA);
        }
    }

    /**
     * Builds the order from the current estimate and chosen car type, so priceModel and
     * currCarType must have been set by showPrice. The city lookup returns [id, name] and is
     * skipped when fewer than two are found. Immediate rides use the current time. An empty full
     * address falls back to the short one.
     */
    private void createOrder() {
        CreateOrderModel model = new CreateOrderModel();
        model.setIsIncludeUPlus(checkboxUj.isChecked()?1:0);
        model.setSMS(isToggle);
        model.setEstimateID(priceModel.getData().getEstimateId());
        model.setUserIDCG(SharedUtil.getString(getApplicationContext(), "KeyID"));
        model.setCarGroupID(currCarType.getCarGroupId() + "");
        String[] ids = CarHelper.getCityIdByName(startCity, cityDetailList);
        model.setCarGroupName(currCarType.getName());
        if (ids != null && ids.length > 1) {
            model.setCityID(ids[0]);
            model.setCityName(ids[1]);
        }
        if (rbUseNow.isChecked()) {
            model.setDepartureTime(DateUtil.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
        } else {
            model.setDepartureTime(currDateStr);
        }
        model.setEndLatitude(endLatLng.latitude);
        model.setEndLongitude(endLatLng.longitude);
        if (TextUtil.isEmpty(endFull)) {
            endFull = endSort;
        }
        model.setEndPointFull(endFull);
        model.setEndPointShort(endSort);
        model.setLinkMan(SharedUtil.getString(getApplicationContext(), "createOrderName"));
        model.setLinkPhone(SharedUtil.getString(getApplicationContext(), "Phone"));
        model.setPassengerName(currPersonName);
        model.setPassengerMobile(currPersonPhone);
        model.setServiceID(currServiceID + "");
        model.setServiceName(rbUseNow.isChecked() ? "立即用车" : "预约用车");
        model.setStartLatitude(startLatLng.latitude);
        model.setStartLongitude(startLatLng.longitude);
        if (TextUtil.isEmpty(startFull)) {
            startFull = startSort;
        }
        model.setStartPointFull(startFull);
        model.setStartPointShort(startSort);
        //预估价格
        model.setPredictCarAmount(currCarType.getPrice());
        mvpPresenter.createOrder(model);
    }

    private void showTimePicker() {
        // Rebuilds the picker data each time it opens, passing 25 and 1, and resets the selection
        // to the first entry of both columns.
        CarHelper.initDialogData(options1Items, options2Items, 25, 1);
        pvOptions.setPicker(options1Items, options2Items, true);
        pvOptions.setCyclic(false, true, true);
        // 设置默认选中项
        pvOptions.setSelectOptions(0, 0);
        // 显示选择器
        pvOptions.show();
    }

    /**
     * Returns to the index view. With a usable fix the pin moves to the user and geocoding fills
     * the start. Otherwise the start is cleared, the map goes to the default point and the
     * location-failed dialog opens. The socket is reconnected either way.
     */
    private void rebackIndex() {
        reInitData();
        showIndex();
        //定位地点 处理
        if (mineLatLng != null && (mineLatLng.longitude != 0 || mineLatLng.latitude != 0)) {
            startLatLng = mineLatLng;
            resetMap(startLatLng);
            geocodeUtil.getGeoAdrress(this, startLatLng);
        } else {
            startLatLng = null;
            startFull = "";
            startSort = "";
            startCity=  "";
            resetMap(latLngBJ);
            onLocationError(getString(R.string.car_locate_fail), true);

        }
        reConnectSocket();
    }

    /**
     * Clears the order and the end point, stops both countdowns, restores the passenger to the
     * account holder, and returns to state 0 with the immediate service and a fresh default time.
     * Checking rbUseNow triggers onCheckedChanged.
     */
    private void reInitData() {
        isShowOrder = false;
        hasTime = false;
        removeHandlerMsg(waitHandler);
        removeHandlerMsg(waitLongHandler);
        tvEndAddress.setText("");
        endFull = "";
        endSort = "";
        endCity = "";
        endLatLng = null;
        orderInfo = null;
        orderId = "";
        clickRb = false;
        isToggle = true;
        currPersonName = SharedUtil.getString(getApplicationContext(), "createOrderName");
        currPersonPhone = SharedUtil.getString(getApplicationContext(), "Phone");
        from = VALUE_FROM_INDEX;
        currState = 0;
        currServiceID = 14;
        rbUseNow.setChecked(true);
        setDefultTime();
    }

    /**
     * Removes every marker and the car overlay, pins a new start marker at screen centre and moves
     * the camera to the point.
     */
    private void resetMap(LatLng latLng) {
        if (poiOverlay != null)
            poiOverlay.removeFromMap();
        clearMarker(markerEnd);
        clearMarker(markerDriver);
        clearMarker(markerStart);
        markerEnd = null;
        markerDriver = null;
        markerStart = null;
        addMarker(latLng, TYPE_MARKER_IN_SCREEN, "");
        markerStart.setToTop();
        moveMapToCenter(latLng, true);
    }

    /**
     * The popup is created once. detailAdapter is assigned in its getAdapter and shares
     * popuModels, which setPriceAndCarInfo and the car-type picker refill. notifyDataSetChanged
     * shows the current rows.
     */
    private void showDetailPopup() {
        if (carPopupDetail == null) {
            carPopupDetail = new CarPopupWindow(this) {
                @Override
                protected ListAdapter getAdapter() {
                    detailAdapter = new PriceDetailAdapter(popuModels, CarIndexAty.this);
                    return detailAdapter;
                }

                @Override
                protected String getTitle() {
                    return "价格明细";
                }

                @Override
                protected boolean isShowPrice() {
                    return true;
                }
            };
            carPopupDetail.setDividerHeight(0);
            carPopupDetail.setBgView(findViewById(R.id.bg));
        }
        carPopupDetail.setPrice(this, df.format(currCarType.getPrice())  + "");
        detailAdapter.notifyDataSetChanged();
        // 显示窗口
        carPopupDetail.showAtLocation(this.getWindow().getDecorView(),
                Gravity.BOTTOM, 0, 0);
    }

    /**
     * The list shares pricesBeanList. A tap moves the selected flag to the tapped type and
     * refreshes the headline price, name, image and detail rows.
     */
    private void showCarTypePopup() {
        if (carPopupCarType == null) {
            carPopupCarType = new CarPopupWindow(this) {
                @Override
                protected ListAdapter getAdapter() {
                    carTypeAdapter = new CarTypeAdapter(pricesBeanList, CarIndexAty.this);
                    return carTypeAdapter;
                }

                @Override
                protected String getTitle() {
                    return "车辆类型";
                }

                @Override
                protected boolean isShowPrice() {
                    return false;
                }
            };
            carPopupCarType.getLvCarType().setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    //车辆点击
                    carPopupCarType.dismiss();
                    currCarType.setSelected(false);
                    pricesBeanList.get(position).setSelected(true);
                    currCarType = pricesBeanList.get(position);
                    tvPrice.setText(UIUtil.setTextDifferentSize(new String[]{(int)currCarType.getPrice() + "", "元 预估价"}, new int[]{20, 16}));
                    tvCarType.setText(currCarType.getName());
                    AppConfig.showImg(CarIndexAty.this, currCarType.getImage(), ivCarType, R.mipmap.img_car_type_place, R.mipmap.img_car_type_place);
                    if (popuModels == null)
                        popuModels = new ArrayList<>();
                    popuModels.clear();
                    popuModels.addAll(CarHelper.getPricePopuModel(currCarType,priceModel.getData().getDistance(),priceModel.getData().getDuration()));
                }
            });
            carPopupCarType.setBgView(findViewById(R.id.bg));
        }
        carTypeAdapter.notifyDataSetChanged();
        carPopupCarType.showAtLocation(this.getWindow().getDecorView(),
                Gravity.BOTTOM, 0, 0);
    }

    private void moveToLocation() {
        // Ignored while a drag geocode is still pending. With no fix the start is cleared and the
        // error path runs. With a fix, it moves and re-geocodes only if the fix differs from the
        // current start.
        if (!regecodeOver) return;
        isMoveToLocation = true;
        if (mineLatLng == null || (mineLatLng.longitude == 0 && mineLatLng.latitude == 0)) {
            startLatLng = null;
            startCity = "";
            startFull = "";
            startSort = "";
            onLocationError("", true);
        } else if (!mineLatLng.equals(startLatLng)) {
            moveMapToCenter(mineLatLng, true);
            startLatLng = mineLatLng;
            geocodeUtil.getGeoAdrress(this, startLatLng);
        }
    }

    @Override
    public void onBackPressed() {
        // The back key first closes an open time picker; otherwise it follows goBack.
        if (pvOptions != null && pvOptions.isShowing()) {
            pvOptions.dismiss();
        } else {
            goBack();
        }
    }

    private void cancelOrder() {
        // Waiting (3) and appointment (10) orders get a confirm dialog that cancels directly with
        // reason 0. Other states open the cancel-reason screen, whose result is handled in
        // onActivityResult. canShowDialog stays false until a button or cancelFail restores it.
        canShowDialog = false;
        if (3 == currState || 10 == currState) {
            cancelDialog = DialogUtil.createDialog(this, "", 3 == currState
                    ? "您要取消订单吗？" : "是否取消本次预约?", "取消", new DialogInterface
                    .OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    canShowDialog=true;
                }
            }, "确认", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ParamCancel model = new ParamCancel(orderId, 0, "", "", SharedUtil.getString(getApplicationContext(), "KeyID"));
                    mvpPresenter.cancelOrder(model);
                }
            });
            cancelDialog.show();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", orderId);
            bundle.putBoolean(KEY_IS_ARRVAL, isArrval);
            startActivityForResult(CancelReasonAty.class, bundle, REQUEST_CODE_CANCEL);
        }

    }

    private void goBack() {
        // From the index, states 0 and 1 exit and any other state returns to the index view. From
        // an order picked in-app with room for more orders, it also returns to the index. Every
        // other case hands resultToListCode back and closes.
        if (VALUE_FROM_INDEX.equals(from)) {
            if (currState == 0 || currState == 1) {
                destroy_2();
            } else {
                rebackIndex();
            }
        } else {
            if (VALUE_FROM_IN_JOURNEY_ORDER.equals(from) && count < max_count) {
                rebackIndex();
            } else {
                setResult(resultToListCode);
                destroy_2();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The network receiver reports to this screen only while it is visible.
        SystemStateReceiver.NetworkHandler.getInstance().registerPaymentListener(this);
        if (mapView != null) {
            mapView.onResume();
        }
        // After a pause, a dropped socket is reconnected unless quitting; a live socket only gets
        // the listener back that onPause removed.
        if (xTcpClient != null && !isQuit) {
            if (xTcpClient.getClientState() == ClientState.Disconnected) {
                reConnectSocket();
            }else {
                if(isPause){
                    xTcpClient.addTcpClientListener(this);
                }
            }
        }
        isPause = false;
    }

    @Override
    protected void onPause() {
        // The listener is removed so replies are not handled while hidden. Reconnect is turned off
        // when the socket is already down, and onResume turns it back on through reConnectSocket.
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
        isPause=true;
        if (xTcpClient != null) {
            xTcpClient.removeTcpClientListener(this);
            if(!xTcpClient.isConnected()){
                setReconnect(false);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops everything the screen started. The handler fields are nulled, so code that checks
        // them for null skips any message still queued. The shared city list is cleared.
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
        if(subscribe!=null&&!subscribe.isUnsubscribed()){
            subscribe.unsubscribe();
        }
        SystemStateReceiver.NetworkHandler.getInstance().unregisterPaymentListener();
        AmapLocationUtils.getInstance().unregisterOnSingleLocatedListener(this);
        AmapLocationUtils.getInstance().destroySingleLocation();
        if (xTcpClient != null) {
            xTcpClient.removeTcpClientListener(this);
            if (xTcpClient.getClientState() == ClientState.Connected) {
                setReconnect(false);
                xTcpClient.disconnect();
            } else if (xTcpClient.getClientState() == ClientState.Connecting) {
                setReconnect(false);
                xTcpClient.disconnect();
            }
            xTcpClient = null;
        }
        waitLongHandler = null;
        mHeartHandler = null;
        waitHandler = null;
        AppConfig.getInstance().setCarCity(null);
    }

    //地图适配器
    @Override
    public View getInfoWindow(Marker marker) {
        // One shared view serves every info window and is inflated on first use. setInfowindow
        // does nothing until then. The title and snippet are copied back to the matching marker by
        // its object tag: "1" for the start, "2…" for the driver.
        if (infoView == null) {
            infoView = LayoutInflater.from(this).inflate(
                    R.layout.layout_infowindow, null);
            infoTimeLay = (LinearLayout) infoView.findViewById(R.id.ly_info_time);
            tvInfoTime = (TextView) infoView.findViewById(R.id.tv_info_time);
            tvInfoContent = (TextView) infoView.findViewById(R.id.tv_info_content);
        }
        String object = (String) marker.getObject();
        setInfowindow(marker, marker.getSnippet(), marker.getTitle());
        if ("1".equals(object)) {
            if (markerStart != null) {
                markerStart.setTitle(marker.getTitle());
                markerStart.setSnippet(marker.getSnippet());
            }
        } else if (object.startsWith("2")) {
            if (markerDriver != null) {
                markerDriver.setTitle(marker.getTitle());
                markerDriver.setSnippet(marker.getSnippet());
            }
        }

        return infoView;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }


    /*********************************************地图监听****************************************************************/

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // A user drag on the index view shows the locating text and marks geocoding as pending.
        if (isDragHand && !isShowOrder && markerStart != null) {
            tvStartAddress.setText(R.string.car_in_locate);
            markerStart.hideInfoWindow();
            regecodeOver = false;
        }
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // After a user drag, the pinned marker's position is re-geocoded. Both flags are then
        // reset, so the next move counts as a drag unless code clears isDragHand again.
        if (isDragHand && !isShowOrder && markerStart != null) {
            isMoveToLocation = false;
            geocodeUtil.getGeoAdrress(this, markerStart.getPosition());
            refreshStartInfo(markerStart, getString(R.string.car_in_locate_no_dot), "");
        }
        isDragHand = true;
        isTouchMap = false;
    }

    @Override
    public void onStartRegeocode() {
        // The start is cleared until geocoding succeeds; a move to the user's own location also
        // clears the current city.
        startLatLng = null;
        startCity = "";
        startFull = "";
        startSort = "";
        if(isMoveToLocation){
            AppConfig.getInstance().setCurrCity("");
        }
        tvStartAddress.setText(R.string.car_in_locate);
        refreshStartInfo(markerStart, getString(R.string.car_in_locate_no_dot), "");
    }

    /**
     * 逆地理编码成功，设置上车地点
     *
     * @param endPoint    完整地址
     * @param startLatLng 坐标
     * @param startCity   城市
     * @param startSort   简短地址
     */
    @Override
    public void onRegeocodeSuccess(String endPoint, LatLng startLatLng, String startCity, String startSort) {
        // Applies the geocoded start. With a city, it checks that the service is offered there. If
        // so, lastMsg is cleared so a new server message can show again, and a price is requested
        // if an end is also set. The socket is polled with the new point. An empty city shows a
        // location-failed toast.
        regecodeOver = true;
        tvStartAddress.setText(startSort);
        this.startLatLng = startLatLng;
        refreshStartInfo(markerStart, getString(R.string.car_located_succ), "");
        if (!TextUtil.isEmpty(startCity)) {
            this.startCity = CarHelper.getCity(startCity);
            this.startFull = endPoint;
            this.startSort = startSort;
            if (!CarHelper.isSupportService(currServiceID, cityDetailList, false, startCity, this, isMoveToLocation)) {
                showNonSupportDialog();
            } else {
                lastMsg = "";
                jumpToPrice();
            }
            postMsg();
        } else if (TextUtil.isEmpty(startCity)) {
            ToastUtil.show(getApplicationContext(), "定位失败");
        }
    }

    @Override
    public void onRegeocodeFail() {
        // Only when no start is known does the pin fall back to the failed text; markerStart must
        // exist here.
        if (startLatLng == null) {
            tvStartAddress.setText("您在哪上车");
            markerStart.setTitle("");
            refreshStartInfo(markerStart, getString(R.string.car_locate_fail), "");
        }
        regecodeOver = true;
    }

    private boolean isTouchMap;

    @Override
    public void onTouch(MotionEvent motionEvent) {
        // Only move gestures count as touching the map; taps leave the map following the order.
        if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            isTouchMap = true;
        }
    }

    /**
     * A null marker is ignored. The snippet holds the main text and the title holds the time. If
     * the window is hidden, the values are stored and the window is shown, which calls
     * getInfoWindow. If it is already shown, the shared view is updated in place.
     */
    private void refreshStartInfo(Marker marker, String content, String time) {
        if (marker == null) return;
        if (!marker.isInfoWindowShown()) {
            marker.hideInfoWindow();
            marker.setSnippet(content);
            marker.setTitle(time);
            marker.showInfoWindow();
        } else {
            setInfowindow(marker, content, time);
        }
    }

    /**
     * The time row shows only when time is non-empty. The start marker shows content or the
     * default locating text. The driver marker splits its object: "2|850|米" gives ["2","850","米"],
     * shown as content, then the distance in blue, then the unit.
     */
    private void setInfowindow(Marker marker, String content, String time) {
        if (infoTimeLay == null) return;
        String object = (String) marker.getObject();
        if (TextUtil.isEmpty(time)) {
            infoTimeLay.setVisibility(View.GONE);
        } else {
            infoTimeLay.setVisibility(View.VISIBLE);
            tvInfoTime.setText(time);
        }
        if ("1".equals(object)) {
            if (TextUtil.isEmpty(content))
                tvInfoContent.setText(getString(R.string.car_in_locate_no_dot));
            else
                tvInfoContent.setText(content);
        } else if (object.startsWith("2")) {
            if (object.contains("|")) {
                String[] split = object.split("\\|");
                if (split.length > 2) {
                    String distanceStr = split[1];
                    tvInfoContent.setText(UIUtil.setTextDifferentColor(this, new String[]{content, distanceStr, split[2]},
                            new int[]{R.color.black1, R.color.app_blue, R.color.black1}));
                }
            }
        }
    }

    private CommonTipDialog noSupportDialog;

    private void showNonSupportDialog() {
        // At most one such dialog is open. Its button clears the start point and text so the user
        // must pick another.
        if (noSupportDialog != null && noSupportDialog.isShowing()) return;
        noSupportDialog = DialogUtil.createDialog(this, "", "您所在的城市暂未开通" + (currServiceID == 14 ?
                "立即用车" : "预约用车") + "敬请谅解", "确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                tvStartAddress.setText("");
                startLatLng = null;
                startCity = "";
                startFull = "";
                startSort = "";
            }
        });
        noSupportDialog.show();
    }

    private boolean isPause;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked-up screen paused this one and removed the socket listener, so it is added
        // back before the result is handled.
        if(isPause){
            if(xTcpClient != null){
                xTcpClient.addTcpClientListener(this);
            }
        }
        switch (requestCode) {
            case REQUEST_CODE_ORDER:
                // Leaving the order list with RESULT_CANCELED closes this screen too. A returned
                // order is shown and from becomes VALUE_FROM_IN_JOURNEY_ORDER.
                if (resultCode == RESULT_CANCELED) {
                    destroy_2();
                } else if (data != null) {
                    count = data.getIntExtra(KEY_ORDER_COUNT, count);
                    orderInfo = (CarOrderListModel.DataBean.OrderInfo) data.getSerializableExtra(KEY_ORDER);
                    if (orderInfo != null) {
                        from=VALUE_FROM_IN_JOURNEY_ORDER;
                        currServiceID = Integer.parseInt(orderInfo.getServiceID());
                        currState = CarHelper.getUIStatusByOrderStatus(orderInfo.getOrderStatus(),orderInfo.getPayStatus(),currServiceID+"");
                        initOrder();
                    }
                }
                break;
            case REQUEST_CODE_START:

                if (data != null) {
                    // Missing coordinates default to 0. An unsupported city opens the dialog;
                    // otherwise the camera centres and a price is tried.
                    startLatLng = new LatLng(data.getDoubleExtra("lat", 0), data
                            .getDoubleExtra("lng", 0));
                    startCity = data.getStringExtra("city");
                    startFull = data.getStringExtra("address");
                    startSort = data.getStringExtra("sort");
                    tvStartAddress.setText(startSort);
                    if (!CarHelper.isSupportService(currServiceID, cityDetailList, false, startCity, this, false)) {
                        showNonSupportDialog();
                    } else {
                        lastMsg = "";
                        moveMapToCenter(startLatLng, true);
                        jumpToPrice();
                    }
                    refreshStartInfo(markerStart, getString(R.string.car_located_succ), "");
                    postMsg();
                }
                break;
            case REQUEST_CODE_END:

                if (data != null) {
                    endLatLng = new LatLng(data.getDoubleExtra("lat", 0), data
                            .getDoubleExtra("lng", 0));
                    endCity = data.getStringExtra("city");
                    endFull = data.getStringExtra("address");
                    endSort = data.getStringExtra("sort");
                    tvEndAddress.setText(endSort);
                    // The end marker is redrawn at once; jumpToPrice asks for a price only if the
                    // start is also complete.
                    addMarker(endLatLng, TYPE_MARKER_END, endSort);
                    jumpToPrice();
                }
                break;
            case REQUEST_CODE_PERSON:

                if (data != null) {
                    currPersonName = data.getStringExtra("car_person_name");
                    currPersonPhone = data.getStringExtra("car_person_phone");
                    isToggle = data.getBooleanExtra("car_person_msg", true);
                    setPersonInfo();
                }
                break;
            case REQUEST_CODE_CANCEL:
                // Any return from the cancel screen marks the caller's list as stale. A plain
                // cancel is shown as the cancelled state. A cancel with a fee sets pay status 1,
                // which leads to state 12 and the pay button. Either way QUIT is sent.
                resultToListCode= -1;
                if (resultCode == RESULT_OK) {
                    if(orderInfo!=null){
                        orderInfo.setOrderStatus(1);
                        currState = CarHelper.getUIStatusByOrderStatus(orderInfo.getOrderStatus(),orderInfo.getPayStatus(),currServiceID+"");
                        changeViewByState(currState);
                        disConnect(true);
                    }else{
                        currState =  8;
                        showInUse(currState, 0);
                        disConnect(true);
                    }
                } else if (resultCode == CancelReasonAty.RESULT_CODE_HAS_COST) {
                    if(orderInfo!=null){
                        orderInfo.setOrderStatus(1);
                        orderInfo.setPayStatus(1);
                        orderInfo.setTotalOrderAmount(data.getDoubleExtra(CancelReasonAty.RESULT_COST,0));
                        currState = CarHelper.getUIStatusByOrderStatus(orderInfo.getOrderStatus(),orderInfo.getPayStatus(),currServiceID+"");
                        changeViewByState(currState);
                        disConnect(true);
                    }else{
                        currState = 12;
                        showInUse(currState, data.getDoubleExtra(CancelReasonAty.RESULT_COST, 0));
                        disConnect(true);
                    }
                }
                break;
            case REQUEST_CODE_PAY:
                resultToListCode = -1;
                // Success is read from the shared pay result, not from resultCode. The paid amount
                // becomes the order total and the state moves to paid, waiting for evaluation.
                if (AppConfig.getInstance().getPayResult() == 1) {
                    price = AppConfig.getInstance().getCost();
                    if(orderInfo!=null){
                        orderInfo.setPayStatus(2);
                        orderInfo.setTotalOrderAmount(price);
                        currState = CarHelper.getUIStatusByOrderStatus(orderInfo.getOrderStatus(),orderInfo.getPayStatus(),currServiceID+"");
                        changeViewByState(currState);
                    }else{
                        currState = 11;
                        showInUse(currState, price);
                    }

                }
                break;
            case REQUEST_CODE_EVA:
                resultToListCode = -1;
                // A successful evaluation sets order status 7, or state 9 when no order object
                // exists, and shows the final panel.
                if(resultCode == RESULT_OK){
                    if(orderInfo!=null){
                        orderInfo.setOrderStatus(7);
                        currState = CarHelper.getUIStatusByOrderStatus(orderInfo.getOrderStatus(),orderInfo.getPayStatus(),currServiceID+"");
                        changeViewByState(currState);
                    }else{
                        currState = 9;
                        showInUse(currState, price);
                    }

                }
                break;
            case REQUEST_CODE_TRANSFER:
                // A transfer order is shown through initOrder, which recomputes currState from the
                // order's own status.
                if (resultCode == RESULT_OK && data != null) {
                    orderInfo = (CarOrderListModel.DataBean.OrderInfo) data.getSerializableExtra(KEY_ORDER);
                    if (orderInfo != null) {
                        currServiceID = Integer.parseInt(orderInfo.getServiceID());
                        currState =10;
                        initOrder();
                    }
                }
                break;
        }
    }

    private void jumpToPrice() {
        // A price is requested only when both points have coordinates and a non-empty label on
        // screen.
        if (startLatLng == null || TextUtil.isEmpty(tvStartAddress.getText().toString()))
            return;
        if (endLatLng == null || TextUtil.isEmpty(tvEndAddress.getText().toString()))
            return;

        getPrice();
    }

    @Override
    public void getPriceStart() {
        loadDialog.show();
    }

    @Override
    public void getPriceSucc(PriceModel priceModel) {
        loadDialog.dismiss();
        this.priceModel = priceModel;
        showPrice(this.priceModel);
    }

    @Override
    public void getPriceFail(String msg) {
        loadDialog.dismiss();
        DialogUtil.showDialog(this, "", msg, "取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                //切换用车类型失败时恢复原选项
                if (clickRb) {
                    if (rbUseNow.isChecked()) {
                        rbUseAppointment.setChecked(true);
                    } else {
                        rbUseNow.setChecked(true);
                    }
                } else {
                    rebackIndex();
                }
            }
        }, "重试", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                getPrice();
            }
        });
    }

    @Override
    public void createStart() {
        loadDialog.show();
    }

    @Override
    public void createSucess(ResultCreate msg) {
        // orderId is set before postMsg, so the next poll is the order-keyed GETM. The immediate
        // ride starts the find-car wait; an appointment shows the booked panel.
        loadDialog.dismiss();
        isArrval =false;
        orderId = msg.getData().getOrderInfo().getOrderID();
        orderAddTime = msg.getData().getOrderInfo().getInterfaceCreatTime();
        if (rbUseNow.isChecked()) {
            showWait(orderAddTime);
        } else {
            showAppointmentSuc();
        }
        postMsg();
    }

    @Override
    public void createFail(String msg) {
        loadDialog.dismiss();
        DialogUtil.showDialog(this, "", msg, "确定", null, "重试", new
                DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        createOrder();
                    }
                });
    }

    @Override
    public void cancelStart() {
        loadDialog.show();
    }

    @Override
    public void cancelSuccess(ResultCancel msg) {
        // Back on the index path, QUIT is sent for this order before rebackIndex reconnects and
        // polls by location. Otherwise the result is handed back and the screen closes.
        loadDialog.dismiss();
        resultToListCode =-1;
        ToastUtil.show(getApplicationContext(), "取消成功");
        hideRipple();
        if(VALUE_FROM_INDEX.equals(from)||(VALUE_FROM_IN_JOURNEY_ORDER.equals(from)&&count<max_count)){
            xTcpClient.sendMsg(CarHelper.getByteData(getSocketQUITParams(), "QUIT"));
            rebackIndex();
        }else{
            setResult(resultToListCode);
            destroy_2();
        }
    }

    @Override
    public void cancelFail(String msg) {
        canShowDialog=true;
        loadDialog.dismiss();
        DialogUtil.showDialog(this, "", msg, "确定", null, "", null);
    }

    @Override
    public void getDetailStart() {
        loadDialog.setMessage("正在加载订单信息...");
        loadDialog.show();
    }

    @Override
    public void getDetailSucc(CarOrderDetailModel msg) {
        // Order path: the map is built only now, in order mode, and the panel is chosen from the
        // returned order.
        loadDialog.dismiss();
        orderInfo = msg.getData();
        initMap("order".equals(from));
        dealView();
    }

    @Override
    public void getDetailFail(String msg) {
        loadDialog.dismiss();
        DialogUtil.showDialog(this, msg, "", "确定", new DialogInterface
                .OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Without the order details there is nothing to show, so confirming closes the
                // screen.
                finish();
            }
        });
    }

    @Override
    public void resetLogin() {
        loadDialog.dismiss();
        ToastUtil.show(getApplicationContext(), "登录过期，请重新登录");
        destroy_2();
        startActivity(LoginAty.class, null);
    }

    /**************************************xsocket Service*******************************************/
    private XTcpClient xTcpClient;
    private String driverPhone;

    private void initXSocket() {
        // Frames start with "$" and end with "#"; onReceive strips both. The client is looked up
        // by host and port and configured only when this screen has none yet.
        AbsStickPackageHelper stickPackageHelpe = new SpecifiedStickPackageHelper(CarHelper.stringToData("$", "UTF-8"), CarHelper.stringToData("#", "UTF-8"));
        TargetInfo targetInfo = new TargetInfo(HttpConfig.HOST_CAR, HttpConfig.PORT_CAR);
        if (xTcpClient == null) {
            xTcpClient = XTcpClient.getTcpClient(targetInfo);
            xTcpClient.addTcpClientListener(this);
            //设置连接配置
            xTcpClient.config(getTcpConnConfig(stickPackageHelpe,true));
        }
    }

    private TcpConnConfig getTcpConnConfig(AbsStickPackageHelper stickPackageHelpe,boolean isReconnect) {
        // Connection timeout of 3 s; reconnecting on drop is on or off according to the flag.
        return new TcpConnConfig.Builder().setStickPackageHelper(stickPackageHelpe).setIsReconnect
                (isReconnect).setConnTimeout(3 * 1000).create();
    }

    public void quit() {
        // QUIT is sent only on a live connection; the actual disconnect follows in onSended
        // because callers set isQuit first.
        if (xTcpClient != null && xTcpClient.isConnected()) {
            xTcpClient.sendMsg(CarHelper.getByteData(getSocketQUITParams(), "QUIT"));
        }
    }

    private void disConnect(boolean hasQuit) {
        // hasQuit true ends polling for good: QUIT is sent if connected, and isQuit makes the
        // timers stop and replies be dropped. False, used when the network goes off, drops the
        // link without QUIT and leaves isQuit false, so onNetworkOn can reconnect.
        isAuth = false;
        this.isQuit=hasQuit;
        if (xTcpClient != null) {
            setReconnect(false);
            if (xTcpClient.getClientState() == ClientState.Connected) {
                if (hasQuit)
                    quit();
                else
                    xTcpClient.disconnect();
            } else if (xTcpClient.getClientState() == ClientState.Connecting &&!hasQuit) {
                xTcpClient.disconnect();
            }
        }
    }

    private void connect() {
        if (xTcpClient != null && !xTcpClient.isConnected())
            xTcpClient.connect();
    }

    private void reConnectSocket() {
        // Clears the quit mark and turns reconnect back on, re-adding the listener, or builds the
        // client if missing, then connects unless already connected.
        isQuit=false;
        if (xTcpClient != null) {
            setReconnect(true);
        } else {
            initXSocket();
        }
        connect();
    }

    private void setReconnect(boolean isReconnect) {
        // The config carries the reconnect flag, so a new config is set for each change. Enabling
        // it also re-adds this listener.
        AbsStickPackageHelper stickPackageHelpe = new SpecifiedStickPackageHelper(CarHelper.stringToData("$", "UTF-8"), CarHelper.stringToData("#", "UTF-8"));
        if (xTcpClient != null) {
            xTcpClient.config(getTcpConnConfig(stickPackageHelpe,isReconnect));
            if(isReconnect){
                xTcpClient.addTcpClientListener(this);
            }
        }
    }

    @Override
    protected void onNetworkOn() {
        Log.i("LCL","onNetworkOn");
        if (xTcpClient != null)
        {
            // Reconnects only if the screen has not quit the socket, and closes the network-off
            // dialog.
            if(!isQuit&&!xTcpClient.isConnected())
                reConnectSocket();
        }
        if(netOffDialig!=null&&netOffDialig.isShowing())
            netOffDialig.dismiss();
    }

    @Override
    protected void onNetworkOff() {
        Log.i("LCL","onNetworkOff");
        // Drops the link without QUIT so the order can resume when the network returns.
        disConnect(false);
        netOffDialig=DialogUtil.createDialog(this,"","网络已断开，请检查网络","确定",null,"",null);
        netOffDialig.show();
    }

    @Override
    public void onConnected(XTcpClient xTcpClient) {
        Log.i("LCL", "onConnected");
        // A fresh connection starts with AUTH again when isAuth is false, as it is after
        // disConnect.
        if(!isQuit)
        postMsg();
    }

    @Override
    public void onSended(XTcpClient client, TcpMsg tcpMsg) {
        try {
            Log.i("LCL","onSended-------------发送成功"+new String(tcpMsg.getSourceDataBytes(),"UTF-8"));
            // While quitting, any finished send, normally the QUIT, removes the listener and
            // closes the connection.
            if(isQuit&&xTcpClient!=null){
                xTcpClient.removeTcpClientListener(this);
                setReconnect(false);
                if (xTcpClient.getClientState() == ClientState.Connected) {
                    xTcpClient.disconnect();
                } else if (xTcpClient.getClientState() == ClientState.Connecting) {
                    xTcpClient.disconnect();
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDisconnected(XTcpClient xTcpClient, String s, Exception e) {

        Log.i("LCL", ":onDisconnected------------断开连接: " + s+e);
    }

    @Override
    public void onReceive(XTcpClient xTcpClient, TcpMsg tcpMsg) {
        if (loadDialog.isShowing()) loadDialog.dismiss();
        // Strips the frame markers before JSON parsing. Replies that arrive during a quit are
        // dropped.
        String msg = tcpMsg.getSourceDataString().replace("$", "").replace("#", "");
        Log.d("LCL", "onReceive:" + msg);
        if(isQuit){
            return;
        }
        SocketModel model = (SocketModel) JsonUtil.fromJson(msg, SocketModel.class);
        // heartTime -1 means the heartbeat is not running. The first reply of any kind starts it,
        // and from then on it re-polls every HEART_BEAT_RATE seconds.
        if (model == null || !"SUCCESS".equals(model.getStatus())) {
            //失败时交由心跳稍后重发
            if (heartTime == -1 && mHeartHandler != null) {
                heartTime = 0;
                mHeartHandler.sendEmptyMessageDelayed(1, 1000);
            }
            return;
        }
        //首次收到成功消息时开始心跳
        if (heartTime == -1 && mHeartHandler!=null) {
            heartTime=0;
            mHeartHandler.sendEmptyMessageDelayed(1, 1000);
        }
        // An AUTH reply sets isAuth and polls again, so the next request is the GETM. Car lists
        // count only on the index view and order updates only while an order is shown.
        if ("AUTH".equals(model.getCommand())) {
            //验证返回
            isAuth = "SUCCESS".equals(model.getStatus());
            postMsg();
        } else if ("GETAROUNDCARS".equals(model.getCommand())) {
            //获取其他的汽车列表
            if (!isShowOrder) dealMsgCar(model);
        } else if ("OBSERVEORDER".equals(model.getCommand())) {
            // 订单服务
            if (isShowOrder)
                dealSocketOrder(msg);
        }else if("GETM".equals(model.getCommand())){
            //GETM 无需处理
        }
    }

    @Override
    public void onValidationFail(XTcpClient xTcpClient, TcpMsg tcpMsg) {
        Log.i("LCL", ":onDisconnected------------断开连接: onValidationFail");
    }

    /**
     * 处理订单状态消息
     *
     * @param msg 消息内容
     */
    private void dealSocketOrder(String msg) {
        // A reply whose code is not 1 shows its message, but only when it differs from the last
        // one shown. Otherwise the real start and end are copied into orderInfo, and the order
        // status picks the handler: 3 accepted, 4 arrived, 5 trip started, 6 trip ended, 1
        // cancelled, 0 no car. Any other status is ignored.
        resultToListCode = -1;
        SocketOrderModel orderModel = (SocketOrderModel) JsonUtil.fromJson(msg, SocketOrderModel.class);
        if (orderModel == null || orderModel.getContent() == null || orderModel.getContent().getCode() != 1) {
            //异常消息 或者是 获取其他订单消息
            String message = orderModel == null ? "" : orderModel.getMsg();
            if(!message.equals(lastMsg)){
                lastMsg = orderModel == null ? "" : orderModel.getMsg();
                DialogUtil.showDialog(this, "", lastMsg, "确定", null, "", null);
            }
            return;
        }
        int orderStatus = orderModel.getContent().getData().getOrderStatus();
        if (orderInfo != null) {
            SocketOrderModel.ContentBean.DataBean data = orderModel.getContent().getData();
            orderInfo.setOrderStatus(orderStatus);
            orderInfo.setRealStartPointShort(data.getRealStartPointShort());
            orderInfo.setRealStartPointFull(data.getRealStartPointFull());
            orderInfo.setRealStartLatitude(data.getRealStartLatitude());
            orderInfo.setRealStartLongitude(data.getRealStartLongitude());
            orderInfo.setRealEndPointShort(data.getRealEndPointShort());
            orderInfo.setRealEndPointFull(data.getRealEndPointFull());
            orderInfo.setRealEndLatitude(data.getRealEndLatitude());
            orderInfo.setRealEndLongitude(data.getRealEndLongitude());
        }
        if (orderStatus == 3) {
            dealMsgSure(orderModel);
        } else if (orderStatus == 4) {
            dealMsgArrival(orderModel);
        } else if (orderStatus == 5) {
            //行程开始
            dealMsgInUse(orderModel);
        } else if (orderStatus == 6) {
            //订单结束
            dealMsgEnd(orderModel);
        } else if (orderStatus == 1) {
            //订单已取消
            dealMsgCanceled(orderModel);
        } else if (orderStatus == 0) {
            dealMsgNone(orderModel);
        }
    }

    private void dealMsgArrival(SocketOrderModel socketOrder) {
        //司机到达，等待上车
        isArrval =true;
        getPointFromSockect(socketOrder,false,false);
        showSure(5, socketOrder.getContent().getData().getDriverInfo(), true);
    }

    private void dealMsgSure(SocketOrderModel socketOrder){
        isArrval = false;
        getPointFromSockect(socketOrder,false,false);

        // Service 14 stops the find-car countdown and 13 stops the appointment countdown.
        if (socketOrder.getContent().getData().getServiceID() == 14) {
            removeHandlerMsg(waitHandler);
        } else if (socketOrder.getContent().getData().getServiceID() == 13) {
            removeHandlerMsg(waitLongHandler);
        }
        showSure(4, socketOrder.getContent().getData().getDriverInfo(), true);
    }
    private void dealMsgInUse(SocketOrderModel socketOrder){
        // Trip under way: the real start, the predicted amount and the driver marker are shown.
        // Its label gives the straight-line distance to the destination, in 米 under 1000 and 公里
        // from 1000 on. The camera follows the driver unless the user dragged.
        getPointFromSockect(socketOrder,true,false);
        showInUse(6, socketOrder.getContent().getData().getPredictCarAmount());
        //地图上显示司机位置,还有距离目的地的距离
        LatLng dLatLng = socketOrder.getContent().getData().getDriverInfo().getDLatLng();
        if (!isTouchMap)
            moveMapToCenter(dLatLng, false);
        if (markerDriver == null) {
            addMarker(dLatLng, TYPE_MARKER_CAR, "");
        }
        markerDriver.setPosition(dLatLng);
        //显示和目的地距离
        double distance = AMapUtils.calculateLineDistance(endLatLng, dLatLng);
        String distanceStr = CarHelper.getDistance(distance);
        String company = distance < 1000d ? "米" : "公里";
        markerDriver.setObject("2|" + distanceStr + "|" + company);
        markerDriver.setSnippet("距目的地");
        refreshStartInfo(markerDriver, "距目的地", "");
    }
    private void dealMsgEnd(SocketOrderModel socketOrder) {
        // Trip ended: real start and end, the final amount with the pay button, then QUIT.
        getPointFromSockect(socketOrder,true,true);
        //行程结束 必须支付
        showInUse(7, socketOrder.getContent().getData().getTotalOrderAmount());
        disConnect(true);
    }

    //未找到车辆
    private void dealMsgNone(SocketOrderModel socketOrder) {
        // Shown only for a new, non-empty message while no cancel or timeout dialog is up.
        // Confirming sets state 13 and follows goBack, which leads to the index view or the
        // caller.
        if (!TextUtil.isEmpty(socketOrder.getContent().getMessage()) && !socketOrder.getContent().getMessage().equals(lastMsg) &&canShowDialog) {
            if (socketOrder.getContent().getData().getServiceID() == 14) {
                removeHandlerMsg(waitHandler);
            } else if (socketOrder.getContent().getData().getServiceID() == 13) {
                removeHandlerMsg(waitLongHandler);
            }
            lastMsg = socketOrder.getContent().getMessage();
            DialogUtil.showDialog(this, "", "抱歉，附近暂无可用车辆", "稍后再试", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    currState = 13;
                    goBack();
                }
            });
        }
    }

    private void dealMsgCanceled(SocketOrderModel socketOrder) {
        // Cancelled by the other side: open dialogs close and countdowns stop. A new message shows
        // one notice. Confirming shows state 12 when pay status is 1, else 8, and then sends QUIT.
        getPointFromSockect(socketOrder,false,false);
        dissmissDialog(timeOutDialog);
        dissmissDialog(cancelDialog);
        if (socketOrder.getContent().getData().getServiceID() == 14) {
            removeHandlerMsg(waitHandler);
        } else if (socketOrder.getContent().getData().getServiceID() == 13) {
            removeHandlerMsg(waitLongHandler);
        }
        if (!TextUtil.isEmpty(socketOrder.getContent().getMessage()) && !socketOrder.getContent().getMessage().equals(lastMsg)) {
            lastMsg = socketOrder.getContent().getMessage();
            DialogUtil.showDialog(this, "", "抱歉，您的订单由于司机原因已被取消，敬请谅解", "确定", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    price = socketOrder.getContent().getData().getTotalOrderAmount();
                    if (socketOrder.getContent().getData().getPayStatus() == 1) {
                        showInUse(12, price);
                    } else {
                        showInUse(8, price);
                    }
                    disConnect(true);
                }
            });
        }
    }

    private void getPointFromSockect(SocketOrderModel socketOrder,boolean isRealStart,boolean isRealEnd) {
        // Like getPointInfo, but reads the socket data and sets only the short labels and
        // coordinates, not the full addresses.
        if (isRealStart) {
            startSort = socketOrder.getContent().getData().getRealStartPointShort();
            startLatLng = socketOrder.getContent().getData().getRealStartLatLng();
        } else {
            startSort = socketOrder.getContent().getData().getStartPointShort();
            startLatLng = socketOrder.getContent().getData().getStartLatLng();
        }
        if (isRealEnd) {
            endSort = socketOrder.getContent().getData().getRealEndPointShort();
            endLatLng = socketOrder.getContent().getData().getRealEndLatLng();
        } else {
            endSort = socketOrder.getContent().getData().getEndPointShort();
            endLatLng = socketOrder.getContent().getData().getEndLatLng();
        }
    }

    private void removeHandlerMsg(Handler waitHandler) {
        // The parameter shadows the field; a null handler, as after onDestroy, is ignored.
        if (waitHandler != null)
            waitHandler.removeMessages(1);
    }

    private void dissmissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    /**
     * Last server message shown. It is used to avoid showing the same text twice and is cleared
     * when a new start point is set.
     */
    private String lastMsg;

    //首页 地图
    private void dealMsgCar(SocketModel socketModel) {
        // Code 1 draws the nearby cars, code 3 is ignored, and any other code shows its message
        // once, on the index view only.
        if (socketModel.getContent() != null && socketModel.getContent().getCode() == 1) {
            if (!isShowOrder)
                addCars(socketModel.getContent().getData());
        } else if (socketModel.getContent() != null && socketModel.getContent().getCode() != 3) {
            if (!isShowOrder && !TextUtil.isEmpty(socketModel.getContent().getMessage()) &&
                    !socketModel.getContent().getMessage().equals(lastMsg)) {
                lastMsg = socketModel.getContent().getMessage();
                DialogUtil.showDialog(this, "", lastMsg, "确定", null, "", null);
            }
        }
    }

    private static class MyHandler extends Handler {
        /**
         * Holds the screen weakly, so queued delayed messages do not keep a closed screen alive.
         * The type picks which countdown to run.
         */
        private final WeakReference<CarIndexAty> mActivity;
        private int type;

        MyHandler(CarIndexAty activity, int type) {
            mActivity = new WeakReference<CarIndexAty>(activity);
            this.type = type;
        }

        @Override
        public void handleMessage(Message msg) {
            System.out.println(msg);
            CarIndexAty activity = mActivity.get();
            if (activity == null) return;
            if (type == 1) {
                activity.handleMessageWait(msg);
            } else {
                activity.handleMessegeWaitLong(msg);
            }
        }


    }

    private void handleMessegeWaitLong(Message msg) {
        // Runs once a second while departure is still ahead. When departure arrives, it stops and
        // asks whether to cancel or keep waiting.
        if (msg.what == 1) {
            if(isQuit){
                if (waitLongHandler != null) {
                    waitLongHandler.removeMessages(1);
                }
                return;
            }
            long currTime = System.currentTimeMillis();
            if (currDate - currTime > 0) {
                setAppointmentSuccTime();
                if (waitLongHandler != null) {
                    waitLongHandler.sendEmptyMessageDelayed(1, 1 * 1000);
                }
            } else {
                if (waitLongHandler != null) {
                    waitLongHandler.removeMessages(1);
                }
                waitTimeOut("抱歉，附近暂无可用车辆");
            }
        }
    }

    private void handleMessageWait(Message msg) {
        // Adds one second per tick and shows the remainder. For example waitTime 119 becomes 120
        // and shows "0秒". The next tick makes it 121, which passes TIME_OUT, so it stops, opens
        // the timeout dialog and clamps back to 120, again showing "0秒".
        if (msg.what == 1) {
            if(isQuit){
                if (waitHandler != null) {
                    waitHandler.removeMessages(1);
                }
                return;
            }
            waitTime++;
            if (waitTime > TIME_OUT) {
                if (waitHandler != null) {
                    waitHandler.removeMessages(1);
                }
                waitTimeOut("抱歉，附近暂无可用车辆");
                waitTime = TIME_OUT;
                tvFindTime.setText(TIME_OUT - waitTime + "秒");
            } else {
                tvFindTime.setText(TIME_OUT - waitTime + "秒");
                if (waitHandler != null) {
                    waitHandler.sendEmptyMessageDelayed(1, 1000);
                }
            }
        }
    }

    private void setAppointmentSuccTime() {
        // Milliseconds left become whole minutes, then hours and minutes. For example 5,400,000 ms
        // is 90 minutes, shown as 1 hour 30 minutes. Under one minute, both parts are 0 and the
        // text is left as it was; once time is up it is cleared.
        long lastTime = currDate - System.currentTimeMillis();
        if (tvSurplusTime == null) return;
        if (lastTime > 0) {
            lastTime = lastTime / 1000 / 60;//换算成分钟
            long hour = lastTime / 60;
            int minute = (int) (lastTime % 60);
            int lastHour = (int) hour;
            if (lastHour > 0)
                tvSurplusTime.setText(UIUtil.setTextDifferentColor(this, new String[]{"距离出发时间还剩", lastHour + "", "小时", minute + "", "分"}, new int[]{R.color.black1, R.color.app_blue,
                        R.color.black1, R.color.app_blue, R.color.black1}));
            else if (minute > 0)
                tvSurplusTime.setText(UIUtil.setTextDifferentColor(this, new String[]{"距离出发时间还剩", minute + "", "分"}, new int[]{R.color.black1, R.color.app_blue,
                        R.color.black1}));
        } else {
            tvSurplusTime.setText("");
        }
    }

    private void waitTimeOut(String msg) {
        // Keeps other dialogs away while this one is up. Cancel goes through the normal cancel
        // flow; continue only allows dialogs again.
        canShowDialog = false;
        dissmissDialog(cancelDialog);
        timeOutDialog = DialogUtil.createDialog(this, "", msg, "取消订单", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                cancelOrder();
            }
        }, "继续等待", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                 canShowDialog =true;
            }
        });
        timeOutDialog.show();
    }

    private void postMsg() {
        // Sends one request per call, in priority order. AUTH comes until authenticated. Then GETM
        // type 1 with the order ID when there is an order, or type 2 with the start point. Nothing
        // is sent when neither exists.
        if (xTcpClient != null) {
            if (!isAuth) {
                xTcpClient.sendMsg(CarHelper.getByteData(getSocketAuthParams(), "AUTH"));
            } else if (!TextUtil.isEmpty(orderId)) {
                xTcpClient.sendMsg(CarHelper.getByteData(getSocketMessageParams(1), "GETM"));
            } else if (startLatLng != null)
                xTcpClient.sendMsg(CarHelper.getByteData(getSocketMessageParams(2), "GETM"));
        }
    }

    private String timeStamp;

    /**
     * @return 验证消息
     */
    private String getSocketAuthParams() {
        // The auth frame uses lowercase keys and carries only the service ID. timeStamp must be
        // set before getSign reads it.
        timeStamp = DateUtil.getCurrentDate("yyyy-MM-dd HH:mm:ss");
        Map<String, Object> map = new HashMap<>();
        map.put("uid", SharedUtil.getString(this, "KeyID"));
        timeStamp = DateUtil.getCurrentDate("yyyy-MM-dd HH:mm:ss");
        map.put("timestamp", timeStamp);
        map.put("sign", getSign());
        map.put("action", "AUTH");
        Map<String, Object> params = new HashMap<>();
        params.put("ServiceId", currServiceID + "");
        map.put("params", params);
        return new Gson().toJson(map);
    }

    private String getSocketQUITParams() {
        // The quit frame names the order being left.
        timeStamp = DateUtil.getCurrentDate("yyyy-MM-dd HH:mm:ss");
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> params = new HashMap<>();
        map.put("UID", SharedUtil.getString(this, "KeyID"));
        map.put("TimeStamp", timeStamp);
        map.put("Sign", getSign());
        map.put("Action", "QUIT");
        params.put("OrderID", orderId);
        map.put("Params", params);
        return new Gson().toJson(map);
    }

    /**
     * @param commondStatue 1 : orderid
     *                      2: latlng
     * @return 获取消息的请求
     */
    private String getSocketMessageParams(int commondStatue) {
        // Command type 1 asks about the order and type 2 about cars near the start; the
        // coordinates are included whenever a start exists.
        timeStamp = DateUtil.getCurrentDate("yyyy-MM-dd HH:mm:ss");
        Map<String, Object> map = new HashMap<>();
        map.put("UID", SharedUtil.getString(this, "KeyID"));
        map.put("Timestamp", timeStamp);
        map.put("Sign", getSign());
        Map<String, Object> params = new HashMap<>();
        params.put("CommandType", commondStatue);
        params.put("ServiceId", currServiceID + "");
        params.put("OrderID", TextUtil.isEmpty(orderId) ? "" : orderId);
        if (startLatLng != null) {
            params.put("Lat",    startLatLng.latitude);
            params.put("Lng",    startLatLng.longitude);
        }
        map.put("Params", params);
        return JsonUtil.toJson(map);
    }


    /**
     * 获取价格
     */
    private void getPrice() {
        // Sets state 2 and the order flag before the request, so the reply shows the price panel
        // and drags stop moving the start. startLatLng and endLatLng must be non-null; jumpToPrice
        // checks both.
        isShowOrder = true;
        currState = 2;
        ParamGetPrice model = new ParamGetPrice();
        model.setStartLatitude(startLatLng.latitude);
        model.setStartLongitude(startLatLng.longitude);
        model.setEndLatitude(endLatLng.latitude);
        model.setEndLongitude(endLatLng.longitude);
        String[] ids = CarHelper.getCityIdByName(startCity, cityDetailList);
        if (ids != null && ids.length > 1) {
            model.setCityID(ids[0]);
        }
        model.setServiceID(currServiceID);
        if (rbUseNow.isChecked()) {
            model.setDepartureTime(DateUtil.getStringByFormat(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
        } else {
            model.setDepartureTime(currDateStr);
        }
        mvpPresenter.getPrice(model);
    }

    private String getSign() {
        // Each builder sets timeStamp just before calling this, so the signature matches the
        // timestamp sent in the same frame.
        return Md5.getMD5("YOUR_SOCKET_SIGN_KEY" + SharedUtil.getString(this, "KeyID") + "AUTH" + timeStamp);
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3) {

        // Builds "yyyy-MM-dd HH:mm" from both picker columns. The price is fetched again only when
        // the time changed while the price panel is showing.
        hasTime = true;
        String dateStr = options1Items.get(options1).getContent();
        tvAppointmentTime.setText(dateStr + " " + options2Items.get(options1).get(options2).getPickerViewText());
        String dateCurr = options1Items.get(options1).getAllDateStr() + " " + options2Items.get(options1).get(options2).getPickerViewText();
        long dateLong = DateUtil.getLongByFormatTwo(dateCurr, "yyyy-MM-dd HH:mm");
        if (dateLong != currDate) {
            //时间不相同
            currDate = dateLong;
            currDateStr = DateUtil.getStringByFormat(currDate, "yyyy-MM-dd HH:mm:ss");
            if (currState == 2) {
                clickRb = false;
                getPrice();
            }
        }
    }

    /**
     * Marker kinds understood by addMarker.
     */
    public static final java.lang.String TYPE_MARKER_CAR = "car";
    public static final java.lang.String TYPE_MARKER_START = "start";
    public static final java.lang.String TYPE_MARKER_END = "end";
    public static final java.lang.String TYPE_MARKER_IN_SCREEN = "in_screen";

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int optionID) {
        onRbClick();
    }

    public void onRbClick() {
        // Any ride-type switch forces a new AUTH, since the auth frame carries the service ID. In
        // the price state the price is fetched again with clickRb set. Otherwise it returns to
        // state 0 or 1, checks the city supports the service, and polls.
        isAuth =false;
        if (!hasTime) {
            setDefultTime();
        }
        currServiceID = rbUseNow.isChecked() ? 14 : 13;
        if(currState==2){
            clickRb = true;
            getPrice();
        }else {
            if (rbUseNow.isChecked()) {
                currState = 0;
            } else {
                currState = 1;
            }
            showIndex();
            if (!TextUtil.isEmpty(startCity)
                    && !CarHelper.isSupportService(currServiceID, cityDetailList, false, startCity, this, false)) {
                showNonSupportDialog();
            } else {
                postMsg();
            }
        }
    }

    @Override
    public void onMyLocationChange(Location location) {
        // Keeps the latest device position for the locate button and rebackIndex; it does not
        // change the start.
        mineLatLng = new LatLng(location.getLatitude(), location.getLongitude());
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning true marks the click as handled, so the map's default marker behaviour does
        // not run.
        return true;
    }

    @Override
    public void OnLocated(AMapLocation aMapLocation, boolean isFirst) {
        // Only the first fix is used, and only on the index view with no start yet and room for
        // another order. A missing city falls back to the province. The city is checked, the
        // socket polled, and the camera centred.
        if (isShowOrder || count >= max_count || startLatLng != null) return;
        startLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
        mineLatLng = startLatLng;
        refreshStartInfo(markerStart, getString(R.string.car_located_succ), "");
        String city = aMapLocation.getCity();
        city = TextUtil.isEmpty(city)?aMapLocation.getProvince():city;
        startCity = CarHelper.getCity(city);
        AppConfig.getInstance().setCurrCity(startCity);
        startFull = aMapLocation.getAddress();
        startSort = aMapLocation.getPoiName();
        tvStartAddress.setText(startSort);
        if (!CarHelper.isSupportService(currServiceID, cityDetailList, false, aMapLocation.getCity(), this, true)) {
            showNonSupportDialog();
        }
        lastMsg ="";
        postMsg();
        moveMapToCenter(startLatLng, true);
    }

    @Override
    public void onLocationError(String startStr, boolean isFirstLocate) {
        // Shown only on the index view with no start, room for another order, and the screen in
        // front. The pin text is updated 1 s later, once the dialog is up.
        if(!isShowOrder&&startLatLng==null&&count<max_count&&!isPause){
            AppConfig.getInstance().setCurrCity("");
            DialogUtil.showDialog(this, "", "定位失败，请选择您的乘车地点", "确定", null);
            tvStartAddress.setText("您在哪儿上车");
            tvStartAddress.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshStartInfo(markerStart, getString(R.string.car_locate_fail), "");
                }
            },1000);
        }
    }




    /**
     * 保活
     */
    private int HEART_BEAT_RATE = 10 * 60;
    private Handler mHeartHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Ticks once a second and calls postMsg when heartTime reaches HEART_BEAT_RATE, then
            // starts counting again. When quitting it stops and resets heartTime to -1, so the
            // next good reply can start it again.
            if (msg.what == 1){
                if(isQuit){
                    heartTime=-1;
                    if (mHeartHandler != null) {
                        mHeartHandler.removeMessages(1);
                    }
                    return;
                }
                if((HEART_BEAT_RATE-heartTime)>0){
                    heartTime++;
                    if (mHeartHandler != null) {
                        mHeartHandler.sendEmptyMessageDelayed(1,1000);
                    }
                }else{
                    postMsg();
                    heartTime=0;
                    if (mHeartHandler != null) {
                        mHeartHandler.sendEmptyMessageDelayed(1,1000);
                    }
                }

            }
        }
    };
    private int heartTime=-1;

    @Override
    public void onGetCity(String city, boolean fullCirty) {
        // Sets the start city; only a full city name is also stored as the app's current city.
        startCity = city;
        if(fullCirty)
            AppConfig.getInstance().setCurrCity(startCity);
    }
}
