/*
 * Activity that gathers the inputs for a hotel search and opens the hotel list in list or map
 * mode. Those inputs are a destination from device location, a city picker or a grid of hot
 * cities, plus check-in and leave dates, a keyword or location filter, and a star and price range.
 * initView starts init, which parses the bundled "hotelcity" asset on an IO thread; when that
 * completes, the main thread builds the hot-city pages, sets default dates, attaches the keyword
 * watcher and starts a single location request. The location callbacks, the child-screen results
 * (date, city, filter, list) and the star and price popup all write the same fields, which
 * skipHotelListAty packs into a Bundle. The location listener is registered in onResume, and it is
 * stopped and unregistered in onDestroy, where the asset subscription is also cancelled.
 */
package com.talritix.renda.hotel.ui.aty;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.cc.lenovo.mylibray.util.DateUtil;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.StrUtil;
import com.cc.lenovo.mylibray.util.TextUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;
import com.talritix.renda.R;
import com.talritix.renda.common.util.AmapLocationUtils;
import com.talritix.renda.common.util.DataMemory;
import com.talritix.renda.common.util.FileUtils;
import com.talritix.renda.global.AppConfig;
import com.talritix.renda.hotel.model.HotelCityB;
import com.talritix.renda.hotel.model.LocationModel;
import com.talritix.renda.hotel.model.StartLevelPriceModel;
import com.talritix.renda.hotel.pop.StartLevelPricePop;
import com.talritix.renda.hotel.presenter.HotelHelper;
import com.talritix.renda.main.aty.BaseActivity;
import com.talritix.renda.plane.ui.aty.AirCityAty;
import com.talritix.renda.ui.adapter.CommonHotAdapter;
import com.talritix.renda.ui.custumview.AutoHeightViewPager;
import com.talritix.renda.ui.custumview.HotCityPageAdapter;
import com.talritix.renda.ui.custumview.MultipleStatusView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HotelQueryAty extends BaseActivity implements StartLevelPricePop.OnChangeCallBack ,AmapLocationUtils.OnLocatedListener{

    @BindView(R.id.tv_city)
    TextView tvCity;

    /**
     * Empty means no destination yet; the query, keyword and map actions refuse to proceed until
     * it is set, and setLastCityData keeps a non-empty value rather than overwriting it with a
     * located city.
     */
    String cityName = "";

    @BindView(R.id.hotel_query_iv_map)
    ImageView hotelQueryIvMap;

    @BindView(R.id.iv_close)
    ImageView ivClose;

    @BindView(R.id.layout_bg)
    LinearLayout layoutBg;

    @BindView(R.id.edt_keyword)
    TextView edtKeyword;
    // 入店时间
    private long checkInTime;

    @BindView(R.id.tv_check_in_time)
    TextView tvCheckInTime;

    //离店时间
    private long leaveTime;
    @BindView(R.id.tv_leave_time)
    TextView tvLeaveTime;

    /**
     * Number of days between leave and check-in, recomputed by dealDateSelect whenever the date
     * picker returns.
     */
    int duration;

    @BindView(R.id.ly_check_in_time)
    LinearLayout lyCheckInTime;
    @BindView(R.id.ly_leave_time)
    LinearLayout lyLeaveTime;
    @BindView(R.id.layout_hotel_start)
    LinearLayout layoutHotelStart;
    @BindView(R.id.tv_sprice)
    TextView tv_sprice;

    /**
     * Price bounds come from the star and price popup or are restored from the list screen; they
     * are forwarded to the list screen as strings.
     */
    private String startPrice;
    private String endPrice;

    StartLevelPricePop pop;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.rdo_itn)
    RadioButton rdoItn;
    @BindView(R.id.rdo_china)
    RadioButton rdoChina;

    @BindView(R.id.ly_expand)
    LinearLayout lyExpand;
    @BindView(R.id.iv_expand)
    ImageView ivExpand;
    @BindView(R.id.tv_expand_title)
    TextView tvExpandTitle;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.tv_check_in_week)
    TextView tvCheckInWeek;
    @BindView(R.id.tv_leave_week)
    TextView tvLeaveWeek;
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_query)
    TextView tvQuery;
    @BindView(R.id.hotel_iv_level)
    ImageView hotelIvLevel;
    @BindView(R.id.hotel_index_line)
    TextView hotelIndexLine;
    @BindView(R.id.viewpager)
    AutoHeightViewPager viewpager;
    @BindView(R.id.rg_dot)
    RadioGroup rgDot;
    TextView hotelTvMyLocation;

    private String address;
    /**
     * Whether the hot-city panel is open; persisted under "hotel_hot_expand" so the choice
     * survives restarts.
     */
    private boolean isExpand;
    private HotelCityB model;

    /**
     * Set only by the city picker result and cleared by the my-location action; it is forwarded
     * with the city name to the filter and list screens.
     */
    String cityId;
    private LatLng latLng;

    /**
     * One of these is stored in status before opening the list screen: STATUS_LIST for the query
     * button, STATUS_MAP for the map icon.
     */
    private static int STATUS_LIST = 1;
    private static int STATUS_MAP = 2;
    private int status;

    boolean isItn;

    /**
     * Text of the form "startPrice-endPrice", for example "100-300", shown in the summary label
     * when a price range is limited.
     */
    private String rangePrice;
    /**
     * The pair 0 and 5 means no price limit; setStarPrice and the list-result defaults both rely
     * on this pair.
     */
    private int startIndex = 0;
    private int endIndex = 5;
    /**
     * Set by callBackStart before the popup dismisses, so onDismiss keeps the confirmed star list
     * instead of restoring the snapshot; onDismiss resets it.
     */
    private boolean isSureClickStart = false;
    /**
     * Grid pages filled by getViews before initViewPager hands the same list to the pager adapter;
     * onPageSelected also compares the dot count against its size.
     */
    private List<View> views = new ArrayList<>();

    /**
     * Request codes that onActivityResult uses to route each child screen's result.
     */
    static final int REQUEST_HOTEL_DATE = 1;
    static final int REQUEST_CITY = 2;
    static final int REQUEST_HOTEL_FILTER = 3;
    static final int REQUEST_LIST=4;

    private List<StartLevelPriceModel> startList;
    /**
     * Length of R.array.markArray; the last index (starArrLen - 1) is what judgeStartColor
     * receives when computing hasFilter.
     */
    private int starArrLen = 0;
    /**
     * True while a single location request is outstanding; it blocks a second request and chooses
     * the toast text ("locating" versus "location failed").
     */
    private boolean locating = true;
    private LocationModel currLocation;//当前选中的位置筛选条件
    /**
     * Forwarded to the list screen: 0 when coordinates come from the device location or a kept
     * coordinate, 1 when a city was picked without an address (or no coordinates exist after
     * clearing a filter), and 2 when a specific location filter was chosen.
     */
    private int isDistanceForYou;
    public static final String EXTRA_CURRLOCATION="currLocationModel";
    public static final String EXTRA_LATLNG="latlng";
    public static String EXTRA_CITY_NAME="city";
    public static String EXTRA_CITY_ID="cityId";

    /**
     * Held so onDestroy can cancel the asset load if it is still running.
     */
    private Subscription subscription;

    /**
     * The rest of the setup depends on the parsed asset, so init only starts it; the expand state
     * is restored right away from preferences, collapsed by default.
     */
    @Override
    protected void initView() {
        tvExpandTitle.setText("热门入住城市");
        init();

        isExpand = SharedUtil.getBoolean(this, "hotel_hot_expand", false);

        if (isExpand) {
            lyExpand.setVisibility(View.VISIBLE);
            ivExpand.setImageResource(R.mipmap.icon_flight_up);
        } else {
            lyExpand.setVisibility(View.GONE);
            ivExpand.setImageResource(R.mipmap.icon_flight_down);
        }
    }

    /**
     * Reads and parses the asset off the main thread and stores the result in model; onCompleted,
     * delivered on the main thread, does the setup that reads model. If parsing throws, onError
     * receives it and none of the setup in onCompleted runs.
     */
    private void init() {
        subscription = Observable.create(new Observable.OnSubscribe<HotelCityB>() {
            @Override
            public void call(Subscriber<? super HotelCityB> subscriber) {
                Gson gson = new Gson();
                model = gson.fromJson(FileUtils.readAssetsFile(HotelQueryAty.this, "hotelcity"), HotelCityB.class);
                subscriber.onNext(model);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HotelCityB>() {
            @Override
            public void onCompleted() {
                // Order matters: initHotData reads model and fills views and the dots,
                // initViewData sets defaults, initEvent starts location, and initViewPager must
                // come after views is filled because the adapter is built from it.
                initHotData();
                initViewData();
                initEvent();
                String[] markArray = getResources().getStringArray(R.array.markArray);
                if (markArray != null)
                    starArrLen = markArray.length;
                // startList must be set here before the star popup or skipHotelListAty can use it.
                startList = HotelHelper.initPop();
                initViewPager();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(HotelCityB hotelCityB) {

            }
        });
    }

    /**
     * Defaults to domestic, checks in today and leaves one day later; both timestamps and both
     * weekday labels are derived from today's yyyy-MM-dd string.
     */
    private void initViewData() {
        rdoChina.setChecked(true);
        checkInTime = DateUtil.getLongByFormat(DateUtil
                .getCurrentDate("yyyy-MM-dd"));
        String leaveTime1 = DateUtil.getDateByOffsetDay(DateUtil.getCurrentDate("yyyy-MM-dd"), "yyyy-MM-dd",5,1);
        leaveTime = DateUtil.getLongByFormat(leaveTime1);
        tvCheckInTime.setText((DateUtil.getCurrentDate("MM月dd日")));
        tvLeaveWeek.setText("( " + DateUtil.getWeekNumber(leaveTime1, "yyyy-MM-dd") + " )");
        tvCheckInWeek.setText("( " + DateUtil.getWeekNumber(DateUtil.getCurrentDate("yyyy-MM-dd"), "yyyy-MM-dd") + " )");
        //默认次日离店
         tvLeaveTime.setText((DateUtil.getDateByOffsetDay(DateUtil.getCurrentDate("yyyy-MM-dd"), "MM月dd日",5,1)));
    }

    /**
     * The clear icon is shown only while the trimmed keyword is non-empty; location then starts
     * with locating raised so taps meanwhile show the "locating" toast.
     */
    public void initEvent() {
        edtKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtil.isEmpty(edtKeyword.getText().toString().trim())) {
                    ivClose.setVisibility(View.GONE);
                } else {
                    ivClose.setVisibility(View.VISIBLE);
                }
            }
        });
        locating = true;
        AmapLocationUtils.getInstance().startSingleLocation(this);
    }

    /**
     * Applies a location outcome, where b tells whether it succeeded. A city already chosen
     * meanwhile wins and only its label is refreshed. On failure the destination is cleared and
     * labelled "定位失败"; on success the city, coordinates and address are taken from AppConfig,
     * which OnLocated filled, and the label shows the address.
     */
    private void setLastCityData(boolean b){
        if (!TextUtil.isEmpty(cityName)){
            tvCity.setText(cityName);
        }else {
            if(!b){
                address="";
                cityName="";
                latLng=null;
                tvCity.setText("定位失败");
            }else{
                cityName = AppConfig.getInstance().getCity();
                latLng=new LatLng(AppConfig.getInstance().getaMapLocation().getLatitude(),AppConfig.getInstance().getaMapLocation().getLongitude());
                isDistanceForYou = 0;
                address=AppConfig.getInstance().getAddress();
                tvCity.setText(address);
                isDistanceForYou=0;
            }
        }
    }

    @OnClick({R.id.tv_city, R.id.iv_close,R.id.iv_title_left,R.id.tv_query,R.id.iv_expand,R.id.hotel_tv_my_location,
            R.id.ly_check_in_time,R.id.ly_leave_time,R.id.edt_keyword,R.id.layout_hotel_start,R.id.hotel_query_iv_map})
    public void onClick(View view) {
        // Passed to skipHotelListAty or skipHotelDateAty, which fill it; the keyword branch builds
        // its own bundle instead.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_city:
                bundle.putBoolean("type", true);
                startActivityForResult(HotelCityActivity.class,bundle, REQUEST_CITY);
                break;
            case R.id.iv_close:
                // Clearing the keyword also drops the chosen location filter, so the two never
                // disagree.
                edtKeyword.setText("");
                currLocation=null;
                break;
            case R.id.iv_title_left://返回
                finish();
                break;
            case R.id.tv_query://搜索
                // Only the query button runs isPassVerify; the map icon below checks just the
                // city, not the dates.
                if (isPassVerify()){
                    status = STATUS_LIST;
                    skipHotelListAty(bundle);
                }
                break;
            case R.id.iv_expand:
                if (isExpand) {
                    lyExpand.setVisibility(View.GONE);
                    ivExpand.setImageResource(R.mipmap.icon_flight_down);
                    SharedUtil.putBoolean(this, "hotel_hot_expand", false);
                } else {
                    lyExpand.setVisibility(View.VISIBLE);
                    ivExpand.setImageResource(R.mipmap.icon_flight_up);
                    SharedUtil.putBoolean(this, "hotel_hot_expand", true);
                }
                isExpand = !isExpand;
                break;
            case R.id.hotel_tv_my_location://当前位置
                // Restarts location only when none is pending; clearing cityName first is required
                // because setLastCityData keeps any non-empty city rather than adopting the new
                // fix.
                if (!locating){
                    locating = true;
                    cityName="";
                    tvCity.setText("正在定位...");
                    cityId="";
                    latLng=null;
                    address="";
                    AmapLocationUtils.getInstance().startSingleLocation(this);
                }
                hideInputMethod();
                break;
            case R.id.ly_check_in_time://入店时间
            // Both date rows open the same picker with the current pair of dates.
            case R.id.ly_leave_time://离店时间
                skipHotelDateAty(bundle);
                break;
            case R.id.edt_keyword:
                if (TextUtil.isEmpty(cityName)){
                    ToastUtil.show(getApplicationContext(),locating?"正在定位...":"定位失败,请选择城市");
                    return;
                }
                //筛选
                Bundle bundle1=new Bundle();
                bundle1.putString(EXTRA_CITY_NAME,cityName);
                bundle1.putString(EXTRA_CITY_ID,cityId);
                if (currLocation != null) {
                    // The location filter travels through DataMemory under "currFilter" instead of
                    // the Bundle; dealFilterResult and the list screen read it back from there.
                    DataMemory.getInstance().putValue("currFilter", currLocation);
                }
                startActivityForResult(HotelFilterListAty.class,bundle1,REQUEST_HOTEL_FILTER);
                break;
            case R.id.layout_hotel_start://筛选
                // Snapshot taken before the popup can change the checked state of startList; if
                // the popup closes without confirmation, onDismiss rebuilds the list from this
                // JSON, so a star ticked and then abandoned is undone.
                final String json = new Gson().toJson(startList);
                pop = new StartLevelPricePop(this, startList, startIndex, endIndex);
                pop.setCall(this);
                // Dim background shown while the popup is open and hidden again in onDismiss.
                layoutBg.setVisibility(View.VISIBLE);
                pop.showAtLocation(tvQuery, Gravity.BOTTOM, 0, 0);
                pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        layoutBg.setVisibility(View.GONE);
                        if (!isSureClickStart) {
                            startList = new Gson().fromJson(json, new TypeToken<List<StartLevelPriceModel>>() {
                            }.getType());
                        } else {
                            isSureClickStart = false;
                        }
                    }
                });
                break;
            case R.id.hotel_query_iv_map:
                //搜索
                if (StrUtil.isEmpty(cityName)){
                    ToastUtil.show(getApplicationContext(),locating?"正在定位...":"定位失败,请选择城市");
                    return;
                }
                status = STATUS_MAP;
                skipHotelListAty(bundle);
                break;
        }
    }

    /**
     * 验证是否有填完数据
     */
    private boolean isPassVerify() {
        // Requires a destination and a check-in strictly before leave; equal times, for example
        // both set to the same day, fail with the same-day message.
        if (TextUtil.isEmpty(cityName)) {
            ToastUtil.show(getApplicationContext(), "请选择城市");
            return false;
        } else if (checkInTime >= leaveTime){
            ToastUtil.show(getApplicationContext(), "入住和离店时间不能选择同一天");
            return false;
        }
        return true;
    }

    /**
     * Packs every search input under fixed keys; hasFilter is true when judgeStartColor reports a
     * star or price selection relative to the last star index, and latLng is added only when
     * known.
     */
    private void skipHotelListAty(Bundle bundle) {
        bundle.putString("cityName", cityName);
        bundle.putString("address", address);
        bundle.putString("cityId", cityId);
        bundle.putLong("checkLongInTime",checkInTime);
        bundle.putLong("checkLongOutTime",leaveTime);
        bundle.putInt("status", status);
        bundle.putString("startPrice", startPrice);
        bundle.putString("endPrice", endPrice);
        bundle.putBoolean("hasFilter", StartLevelPricePop.judgeStartColor(startList, startIndex, endIndex, starArrLen - 1));
        bundle.putInt("startIndex", startIndex);
        bundle.putInt("endIndex", endIndex);
        bundle.putString("rangePrice", rangePrice);
        bundle.putInt("isDistanceForYou",isDistanceForYou);
        bundle.putSerializable("startList", (Serializable) startList);
        if (latLng!=null)
            bundle.putParcelable(EXTRA_LATLNG, latLng);
        if (currLocation != null) {
            DataMemory.getInstance().putValue("currFilter", currLocation);
        }
        startActivityForResult(HotelListAty.class,bundle,REQUEST_LIST);
    }

    //日期选择界面
    private void skipHotelDateAty(Bundle bundle) {
        bundle.putLong("checkInTime", checkInTime);
        bundle.putLong("leaveTime", leaveTime);
        bundle.putBoolean("one", false);
        bundle.putInt("type", 2);
        bundle.putBoolean("one", false);
        startActivityForResult(HotelDateAty.class,bundle,REQUEST_HOTEL_DATE);
    }

    /**
     * Results are routed by request code; the date, city and filter branches need RESULT_OK and
     * data, while the list branch needs only data.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_HOTEL_DATE && resultCode == RESULT_OK && data != null){
            dealDateSelect(data);
        }else if (requestCode == REQUEST_CITY && resultCode == RESULT_OK && data != null){
            // A picked city supersedes a pending location fix, so the request is stopped and
            // locating lowered, which also lets the my-location action start a new one.
            if (locating){
                locating = false;
                AmapLocationUtils.getInstance().stopSingleLocation();
            }
            dealCityResult(data);
        }else if (requestCode == REQUEST_HOTEL_FILTER && resultCode == RESULT_OK && data != null){
            dealFilterResult(data);
        }
        else if (requestCode == REQUEST_LIST&& data!=null){
            // Returning from the list restores whatever filters were changed there; the defaults 0
            // and 5 mean no price limit, matching the initial indices.
            currLocation = (LocationModel) data.getSerializableExtra(HotelListAty.EXTRA_CURR_LOCATION);
            edtKeyword.setText(currLocation == null ? "" : currLocation.getLocationName());
            startIndex=data.getIntExtra("startIndex",0);
            endIndex=data.getIntExtra("endIndex",5);
            startPrice=data.getStringExtra("startPrice");
            endPrice=data.getStringExtra("endPrice");
            rangePrice=data.getStringExtra("rangePrice");
            startList= (List<StartLevelPriceModel>) data.getSerializableExtra("startList");
            setStarPrice();
        }
    }

    /**
     * The "currFilter" extra only signals that a filter was chosen; the object itself is read from
     * DataMemory, shown in the keyword field and saved to history. Without it the filter is
     * cleared and the distance mode falls back to 1 when there are no coordinates, or 0 when there
     * are.
     */
    private void dealFilterResult(Intent data) {
        if (data.hasExtra("currFilter")) {
            currLocation = (LocationModel) DataMemory.getInstance().getValue("currFilter");
            edtKeyword.setText(currLocation.getLocationName());
            isDistanceForYou = 2;
            HotelHelper.saveHistory(getApplicationContext(), currLocation, 8);
        } else {
            currLocation = null;
            edtKeyword.setText("");
            if (latLng==null)
                isDistanceForYou = 1;
            else
                isDistanceForYou = 0;
        }
    }

    /**
     * Three cases: only an address means the current location was chosen, so city and coordinates
     * come from AppConfig; only a city uses the lat and lng extras, defaulting to 0.0; both or
     * neither resets the destination with the "定位失败" label.
     */
    private void dealCityResult(Intent data) {
        String city = data.getStringExtra(HotelCityActivity.EXTRA_CITY_NAME);
        address = data.getStringExtra("address");
        cityId = data.getStringExtra(HotelCityActivity.EXTRA_CITY_ID);
        if (StrUtil.isEmpty(city) && !StrUtil.isEmpty(address)){
            city = AppConfig.getInstance().getCity();
            latLng=new LatLng(AppConfig.getInstance().getaMapLocation().getLatitude(),AppConfig.getInstance().getaMapLocation().getLongitude());
            isDistanceForYou = 0;
            tvCity.setText(address);
        }else if (!StrUtil.isEmpty(city) && StrUtil.isEmpty(address)){
            address = "";
            tvCity.setText(city);
            latLng=new LatLng(data.getDoubleExtra("lat",0.0),data.getDoubleExtra("lng",0.0));
            isDistanceForYou = 1;
        }else{
            latLng=null;
            edtKeyword.setText("");
            address="";
            currLocation=null;
            tvCity.setText("定位失败");
        }
        // A change of city invalidates the keyword and location filter; for example, moving from
        // city A to city B clears both, while re-picking A keeps them.
        if (cityName != null && !cityName.equals(city)){
            edtKeyword.setText("");
            currLocation = null;
        }
        cityName = city;
    }

    /**
     * Missing extras default to 0; the check-in weekday label reads "今天" when its yyyy-MM-dd
     * string equals today's, otherwise it shows the weekday name.
     */
    private void dealDateSelect(Intent data) {
        checkInTime = data.getLongExtra("checkInTime", 0L);
        leaveTime = data.getLongExtra("leaveTime", 0L);
        tvCheckInTime.setText(DateUtil.getStringByFormat(checkInTime,
                "MM月dd日"));
        tvLeaveTime.setText(DateUtil
                .getStringByFormat(leaveTime, "MM月dd日"));

        if (DateUtil.getCurrentDate("yyyy-MM-dd").equals(DateUtil.getStringByFormat(checkInTime, "yyyy-MM-dd"))) {
            tvCheckInWeek.setText("( 今天 )");
        } else {
            tvCheckInWeek.setText("( " + DateUtil.getWeekNumber(DateUtil.getStringByFormat(checkInTime, "yyyy-MM-dd"), "yyyy-MM-dd") + " )");
        }
        tvLeaveWeek.setText("( " + DateUtil.getWeekNumber(DateUtil.getStringByFormat(leaveTime, "yyyy-MM-dd"), "yyyy-MM-dd") + " )");
        duration = DateUtil.getOffectDay(leaveTime, checkInTime);
    }

    @Override
    public void callBackOnDismiss(boolean change) {

    }

    /**
     * Called on confirmation, before the popup dismisses, so setting isSureClickStart here is what
     * stops onDismiss from restoring the snapshot.
     */
    @Override
    public void callBackStart(List<StartLevelPriceModel> startList, String startPrice, String endPrice, int startIndex, int endIndex) {
        isSureClickStart = true;
        rangePrice = startPrice + "-" + endPrice;
        this.startList = startList;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startPrice = startPrice;
        this.endPrice = endPrice;
        setStarPrice();
    }

    /**
     * Builds the summary from two parts: the price range unless the indices are the 0 to 5
     * default, and the star names unless getStart returns "不限". For example indices 1 and 3 with
     * rangePrice "100-300" and one checked star "S" give "100-300、S"; with no limits the label
     * becomes empty.
     */
    private void setStarPrice(){
        StringBuilder sb = new StringBuilder();
        sb.append("");
        String str=getStart();
        boolean b = (startIndex == 0 && endIndex == 5);
        boolean isLimitedPrice=b?false:true;
        boolean isLimitedStar=str.equals("不限")?false:true;
        if (isLimitedPrice){
            sb.append(rangePrice);
        }
        if (isLimitedPrice&&isLimitedStar){
            sb.append("、");
        }
        if (isLimitedStar){
            sb.append(getStart());
        }
        tv_sprice.setText(sb.toString());
    }

    /**
     * 获取已选中的星级
     */
    private String getStart() {
        // Prefixes each checked level with "、" and then drops the first character; for example
        // checked A and C build "、A、C" and return "A、C". With nothing checked, or a null or empty
        // list, the result is "不限".
        String name = "";
        if (startList != null && startList.size() > 0) {
            for (int i = 0; i < startList.size(); i++) {
                if (startList.get(i).isChecked())
                    name += "、" + startList.get(i).getStartLevel();
            }
            if (name.startsWith("、")) {
                return name.substring(1, name.length());
            }
        }
        return "不限";
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_hotel_query;
    }


    @Override
    protected void initWindow() {
        super.initWindow();
        // Makes the status bar transparent over the page content.
        StatusBarUtil.setTransparentForImageView(this, null);
    }

    /**
     * Keeps pages and dots in step both ways: a page change checks the dot at that index, and a
     * checked dot moves to the page equal to its id, which works because getDot gives dot i the id
     * i.
     */
    private void initViewPager() {
        HotCityPageAdapter pagerAdapter = new HotCityPageAdapter(views);
        viewpager.setAdapter(pagerAdapter);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Dots exist only when there is more than one page, so this guard skips
                // single-page grids and avoids indexing an empty group.
                if (rgDot.getChildCount() >= views.size() && rgDot.getChildCount() != 0) {
                    RadioButton radioButton = (RadioButton) rgDot.getChildAt(position);
                    radioButton.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        rgDot.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = (RadioButton) group.findViewById(checkedId);
                // clearCheck in getDot reports no checked id, for which findViewById yields null;
                // the null check skips that callback.
                if (radioButton != null && radioButton.isChecked()) {
                    viewpager.setCurrentItem(checkedId);
                }
            }
        });
    }

    /**
     * 按每页数量把热门城市分成多个网格页
     *
     * @param pageSize 每页数量
     * @param pageCount 页数
     * @param list     原始的全量数据
     * @param views    生成的页面
     */

    public void getViews(final int pageSize, int pageCount, final ArrayList<AirCityAty.AirModel> list, List<View> views) {
        if (list == null)
            return;
        // Each page takes pageSize items, and the last takes the remainder; for example 20 cities
        // at 16 per page give subList(0,16) and subList(16,20). An empty list with pageCount 1
        // yields one empty grid.
        for (int i = 0; i < pageCount; i++) {
            final GridView gridView = (GridView) LayoutInflater.from(this).inflate(R.layout.hot_city_grid_page, null);
            views.add(gridView);
            final List<AirCityAty.AirModel> data = new ArrayList<>();
            int pagerSize = i + 1;
            if (pagerSize == pageCount) {
                data.addAll(list.subList(i * pageSize, list.size()));
            } else {
                data.addAll(list.subList(i * pageSize, pagerSize * pageSize));
            }

            CommonHotAdapter commonHotAdapter = new CommonHotAdapter(HotelQueryAty.this, data);
            gridView.setAdapter(commonHotAdapter);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    // Choosing a hot city sets its coordinates and clears the address so the label
                    // shows the city name; as in dealCityResult, a different city clears the
                    // keyword and location filter.
                    String city = data.get(position).getName();
                    latLng=new LatLng(data.get(position).getLat(),data.get(position).getLng());
                    if (cityName != null && !cityName.equals(city)) {
                        edtKeyword.setText("");
                        currLocation = null;
                    }
                    address = "";
                    tvCity.setText(city);
                    cityName=city;
                }
            });
        }

        // Dots are rebuilt only after every page has been added, so their count matches the pages.
        getDot(pageCount);

    }


    /**
     * 动态向下面的圆点的容器中添加子孩子
     *
     * @param pagerCount 页数
     */
    private void getDot(int pagerCount) {
        // Clearing the check before removing views resets the group's checked state for the new
        // set of dots.
        rgDot.clearCheck();
        rgDot.removeAllViews();
        RadioButton radioButton;
        if (pagerCount > 1) {
            for (int i = 0; i < pagerCount; i++) {
                radioButton = (RadioButton) LayoutInflater.from(this).inflate(R.layout.item_dot, rgDot, false);
                // The id equals the page index; the dot listener passes this id straight to
                // setCurrentItem.
                radioButton.setId(i);
                rgDot.addView(radioButton);
                if (i == 0) {
                    radioButton.setChecked(true);
                } else {
                    radioButton.setChecked(false);
                }
                rgDot.setVisibility(View.VISIBLE);
            }
        } else {
            rgDot.setVisibility(View.GONE);
        }
    }

    /**
     * 计算view  page的数量
     */

    public int getViewPageCount(int pageSize, List<? extends Object> list) {
        // Floating division rounded up; for example 33 items at 16 per page give 2.06, which
        // rounds to 3 pages. A null or empty list still counts as one page.
        if (list == null || list.size() == 0) {
            return 1;
        }
        return (int) Math.ceil(list.size() / (pageSize * 1.0));
    }

    private void initHotData() {
        ArrayList<AirCityAty.AirModel> hotList = new ArrayList<>();
        // Hot cities are copied into AirModel items so the shared CommonHotAdapter can display
        // them, 16 per grid page.
        List<HotelCityB.AircityBean> lis = model.getHot();
        for (HotelCityB.AircityBean l : lis) {
            AirCityAty.AirModel airModel = new AirCityAty.AirModel();
            airModel.setLat(l.getLat());
            airModel.setLng(l.getLng());
            airModel.setName(l.getCityName());
            airModel.setCode(l.getCityId());
            airModel.setBaiduCityLat(l.getBaiduCityLat());
            airModel.setBaiduCityLon(l.getBaiduCityLon());
            hotList.add(airModel);
        }

        int eachpageDataCount = 16;
        int pageCount = getViewPageCount(eachpageDataCount, hotList);
        getViews(eachpageDataCount, pageCount, hotList, views);
    }

    @Override
    public void OnLocated(AMapLocation aMapLocation, boolean success) {
        locating = false;
        // A trailing "市" is stripped before storing the city, so "X市" becomes "X"; other names are
        // stored unchanged.
        if(aMapLocation.getCity().endsWith("市")){
            AppConfig.getInstance().setCity(aMapLocation.getCity().substring(0,aMapLocation.getCity().length()-1));
        }else {
            AppConfig.getInstance().setCity(aMapLocation.getCity());
        }
        String s = aMapLocation.getProvince();//拿到省份
        int lenProvince= TextUtil.isEmpty(s)?0:s.length();
        int lenAddress= TextUtil.isEmpty(aMapLocation.getAddress())?0:aMapLocation.getAddress().length();
        String sAddress=aMapLocation.getAddress();
        // When the address contains the province and is longer than it, everything up to the end
        // of the first province match is cut off; for example province "P" and address "PQ street"
        // store "Q street". Otherwise the full address is kept.
        if (lenProvince!=0&&lenAddress!=0&&lenAddress>lenProvince&&sAddress.contains(s)){
            int index= sAddress.indexOf(s)+lenProvince;
            String replace=sAddress.substring(index,lenAddress);
            AppConfig.getInstance().setAddress(replace);
        }else{
            AppConfig.getInstance().setAddress(aMapLocation.getAddress());
        }

        // Applies the fix through setLastCityData, which ignores it if a city was chosen
        // meanwhile.
        setLastCityData(true);
    }

    @Override
    public void onLocationError(String error, boolean success) {
        // A failed request clears locating so the my-location action can retry, then applies the
        // failure state.
        locating = false;
        setLastCityData(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //注册定位监听
        AmapLocationUtils.getInstance().registerOnSingleLocatedListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the asset load stops onCompleted from running setup on a destroyed activity;
        // location is then stopped and the listener removed.
        if (subscription!=null&&!subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }
        //停止定位
        AmapLocationUtils.getInstance().stopSingleLocation();
        //取消监听
        AmapLocationUtils.getInstance().unregisterOnSingleLocatedListener(this);
    }
}
