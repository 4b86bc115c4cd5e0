/*
 * Lists flights for one leg at a time and walks the user from a flight query, through seat and
 * price checks, to the next booking screen. dealIntent reads mode flags and routes from the
 * intent. loadData sends one of five presenter queries based on those flags, and
 * getAirQuerySuccess feeds the results through filterList into the adapter. Picking a cabin goes
 * through get or getLowestPrice to a check whose callback either reloads or calls jumpNext.
 * jumpNext then switches to the second leg or opens the order, travel or change-sign screen. Each
 * date control updates the millisecond field and the formatted date string of the current leg
 * together before reloading. Filter state is shared with PlaneFilterAty through the AppConfig
 * filter cache, which is cleared whenever the leg, refresh, back or destroy path resets the
 * filters.
 */
package com.talritix.renda.plane.ui.aty;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.DateUtil;
import com.cc.lenovo.mylibray.util.DialogUtil;
import com.cc.lenovo.mylibray.util.JsonUtil;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.TextUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nineoldandroids.animation.ObjectAnimator;
import com.talritix.renda.R;
import com.talritix.renda.common.retrofit.ApiStores;
import com.talritix.renda.common.retrofit.HttpConfig;
import com.talritix.renda.common.retrofit.RetrofitHelper;
import com.talritix.renda.common.util.CommonUtil;
import com.talritix.renda.global.AppConfig;
import com.talritix.renda.hotel.ui.aty.HotelDateAty;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.others.mvp.model.AirQueryModel;
import com.talritix.renda.others.mvp.model.AirVerifyModel;
import com.talritix.renda.others.mvp.model.ApplyChangeVerifyModel;
import com.talritix.renda.others.mvp.model.ChangeSignQueryModel;
import com.talritix.renda.others.mvp.model.PopuModel;
import com.talritix.renda.plane.adapter.MyAdapter;
import com.talritix.renda.plane.model.AirModel;
import com.talritix.renda.plane.model.ApplyChangeVerifyResultModel;
import com.talritix.renda.plane.model.CabinRuleModel;
import com.talritix.renda.plane.model.ChangeRuleResultBean;
import com.talritix.renda.plane.model.ChangeSignApplyModel;
import com.talritix.renda.plane.model.FilterModel;
import com.talritix.renda.plane.model.QueryLowestModel;
import com.talritix.renda.plane.persenter.AirQueryPresenter;
import com.talritix.renda.plane.view.AirQueryView;
import com.talritix.renda.travel.ui.aty.TravelConfirmAty;
import com.talritix.renda.ui.custumview.MultipleStatusView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 机票列表页，分为单程、去程、返程、改签、差旅发起几种进入方式，同一页面，显示不同，入参有区别
 */
public class FlightListAty extends MvpActivity<AirQueryPresenter> implements MyAdapter.ClickListener, AirQueryView, SwipeRefreshLayout.OnRefreshListener {


    //入参标识（改签、差旅）
    public static final String TYPE_CHANGE = "change";
    /**
     * Both TYPE_CHANGE and this key are read with getBoolean in dealIntent, so an intent without
     * them falls into the plain query modes. In loadData and get, change-sign is tested before
     * travel, so it wins if both are set.
     */
    public static final String TYPE_TRAVEL = "travel";
    //时间升序-升
    private final static int TIME_STATUS_UP = 1;
    /**
     * A RESULT_OK coming back under this code drops both selected legs and reloads the first leg,
     * as handled at the end of onActivityResult.
     */
    public static final int REQUEST_CODE_JUMP = 1;
    //筛选跳转
    public static final int REQUEST_CODE_FILTER = 2;
    //时间降序-降
    private final static int TIME_STATUS_DOWN = 2;
    //价格升序
    private final static int PRICE_STATUS_UP = 3;
    //价格降序
    private final static int PRICE_STATUS_DOWN = 4;
    //选择日期
    public static final int REQUEST_CODE_CITY = 3;

    /**
     * Switches between the loading, content, empty, error and no-network states. filterData shows
     * loading, and filterList shows content again when it finishes.
     */
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.tv_start_station)
    TextView tvStartStation;
    @BindView(R.id.tv_end_station)
    TextView tvEndStation;
    @BindView(R.id.tv_last_day)
    TextView tvLastDay;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_next_day)
    TextView tvNextDay;
    @BindView(R.id.calendar)
    LinearLayout calendar;
    @BindView(R.id.rdo_default)
    RadioButton rdoDefault;
    @BindView(R.id.rdo_price)
    RadioButton rdoPrice;
    @BindView(R.id.rdo_level)
    TextView rdoLevel;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    /**
     * Pulling this layout calls onRefresh; getAirQuerySuccess and getAirQueryFail stop its
     * spinner.
     */
    @BindView(R.id.content_view)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.lv_parent)
    RecyclerView recyclerView;
    /**
     * Slid out of view and back by hideBottom and showBottom; its natural height is measured once
     * in init.
     */
    @BindView(R.id.bottom)
    View bottom;
    @BindView(R.id.tv_one_time)
    TextView tvOneTime;
    @BindView(R.id.tv_one_flight)
    TextView tvOneFlight;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.iv_flight_one)
    ImageView ivFlightOne;
    /**
     * Summary of the already chosen first leg. It is made visible only by loadForBackData and
     * hidden again whenever the first-leg list is shown.
     */
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    /**
     * Visible while a cabin-type filter is in force: from the intent's typeName, from typeName2 on
     * the second leg, or from the filter screen's isShow result.
     */
    @BindView(R.id.ly_filter_tips)
    LinearLayout lyFilterTips;
    /**
     * Set from extras in dealIntent. isOne means a single leg, sent as voyage type 1. isThree
     * means two legs over different city pairs, type 3. With both false the second leg is the
     * return trip over the same cities swapped, type 4.
     */
    private boolean isOne = false;
    private boolean isThree = false;
    private MyAdapter adapter;
    /**
     * Raw results of the latest query as received. The adapter is given a filtered copy from
     * filterList, so sorting and cabin narrowing never touch these beans.
     */
    private List<AirModel.AirBean> mlist;
    /**
     * Current sort mode, one of the four status constants, and 0 before the first sort. Each new
     * result list resets it to TIME_STATUS_UP. A filter result re-sorts with whatever mode it
     * holds.
     */
    private int flag;
    private String endCity = "";
    private String startCity = "";
    /**
     * First-leg date as "yyyy年MM月dd日", sent as TakeOffDate. Every first-leg date change rewrites
     * it together with selectTimeOne.
     */
    private String startDate = "";
    /**
     * Second-leg date in the same format. The previous/next day buttons and the picker rewrite it,
     * while getJson recomputes it from startDate when isEndDateSynced is false.
     */
    private String endDate = "";
    private String cityStartName;
    private String cityEndName;
    private String cityStartName2;
    private String cityEndName2;
    private String typeName;
    private String typeName2;
    private String endCity2 = "";
    private String startCity2 = "";
    /**
     * Starts at the current time but is reused. loadForBackData and the second-leg previous-day
     * branch store selectTimeTwo in it, while onNewIntent and onBackPressed put the current time
     * back. Same-day checks against it compare with whichever value was stored last.
     */
    private Calendar currentCalendar;
    /**
     * Set 31,449,600,000 ms ahead, which is 364 days of 86,400,000 ms. The next-day button is
     * disabled when the shown date lands on that calendar day.
     */
    private Calendar Calendar365;
    /**
     * True only for a pull-to-refresh load. getAirQueryLoading then skips the full-screen loading
     * view, so only the swipe spinner shows.
     */
    private boolean isRefresh;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Sent as PageIndex. It is only ever set to 1 here, and with a page size of 10000 a single
     * page carries the results.
     */
    private int page = 1;
    /**
     * Second-leg results. It is filled only when a query returns while isOneShowing is false.
     */
    private List<AirModel.AirBean> twoList;
    /**
     * Flipped together with isForBack in jumpNext and reset in onBackPressed and onNewIntent. It
     * decides which list filterData uses, which query loadData sends, and whether FirstVoyageInfo
     * is sent.
     */
    private boolean isOneShowing = true;//是否是第一程机票
    /**
     * Decides whether the date buttons, picker and result edit selectTimeOne/startDate or
     * selectTimeTwo/endDate. getJson sends it as FlightType 1 or 0.
     */
    private boolean isForBack = false;//是否是第二程机票
    /**
     * Cleared in jumpNext just before the first second-leg query, so the second-leg date is
     * derived once per switch and later date edits are kept.
     */
    private boolean isEndDateSynced = false;//第二程日期是否已按第一程推算
    /**
     * Selections for each leg. get stores into the one* fields on the first leg or a single trip,
     * and into the two* fields on the second leg. getJson's second-leg branch and getVerifyJson
     * read the one* fields without a null check, so a first-leg selection must exist by then.
     */
    private AirModel.AirBean oneAirBean;
    private AirModel.AirBean.CabinBean oneCabinBean;
    private AirModel.AirBean twoAirBean;
    private AirModel.AirBean.CabinBean twoCabinBean;
    /**
     * Gson JSON of the chosen beans, placed into the bundle or intent handed to the next screen.
     */
    private String oneAirBeansStr;
    private String oneCabinbeansStr;
    /**
     * Options for PlaneFilterAty. While null, tapping the filter button builds it from the current
     * leg's list. After a filter result it is replaced by the AppConfig cache, and it is set back
     * to null on leg change, refresh, back and destroy.
     */
    private FilterModel filterModel;
    /**
     * Last selections returned by the filter screen. jumpNext clears them when switching legs.
     */
    private String FlightTime = "";
    private String AirName = "";
    private String DstAirportName = "";
    private String cabinName = "";
    private String OrgAirportName = "";
    private boolean isChangeSign = false;
    private boolean isTravel = false;
    /**
     * Shared across the two-leg flow: jumpNext puts the first leg's JSON into it, and loadTravel
     * later adds the second leg, so the order screen receives both.
     */
    Bundle bundle;
    private String airCode;
    /**
     * First-leg date in epoch milliseconds. The day buttons move it by whole days of 86,400,000
     * ms.
     */
    private long selectTimeOne;
    /**
     * Second-leg date in epoch milliseconds, taken from the intent's leaveTime. getJson recomputes
     * it from endDate on the first second-leg query.
     */
    private long selectTimeTwo;
    /**
     * The voyage being changed, read only in change-sign mode. Every date change writes
     * selectTimeOne into it so that getChangeJson sends the new date.
     */
    private ChangeSignApplyModel.VoyageListBean oldVoyageBean;
    /**
     * Sent to the order screen as PriceTypes. get resets it to 0, and getLowestPrice sets it to 1
     * when the second leg is checked without a low-price lookup.
     */
    private int priceTypes;

    @Override
    protected void onCreate(Bundle saveInstance) {
        super.onCreate(saveInstance);
    }

    @Override
    protected AirQueryPresenter createPresenter() {
        return new AirQueryPresenter(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_flight_list;
    }

    @Override
    protected void initView() {
        // dealIntent must run before init, because the adapter reads isChangeSign, isOne and
        // isTravel, and currentCalendar must be set before dealIntent's same-day check.
        rdoDefault.setChecked(true);
        bundle = new Bundle();
        mlist = new ArrayList<>();
        twoList = new ArrayList<>();
        // Today at start; used to disable the previous-day button when the first-leg date is
        // today.
        currentCalendar = Calendar.getInstance();
        currentCalendar.setTimeInMillis(System.currentTimeMillis());
        // 31449600000 ms is 364 × 86,400,000, so this lands 364 days after now.
        Calendar365 = Calendar.getInstance();
        Calendar365.setTimeInMillis(System.currentTimeMillis() + 31449600000L);
        dealIntent(); //处理上级传值
        init();
        initEvent();
        // The first load is not a refresh, so getAirQueryLoading shows the full loading view.
        isRefresh = false;
        loadData();
    }

    /**
     * 重新进入本界面时重置界面数据
     *
     * @param intent
     */
    @Override
    protected void onNewIntent(Intent intent) {
        // The new intent's extras are not read. Cities and selectTimeOne stay as they were, and
        // only the selections, filters and leg state go back to the first leg.
        isOneShowing = true;
        isForBack = false;
        oneAirBean = null;
        oneCabinBean = null;
        twoAirBean = null;
        twoCabinBean = null;
        filterModel = null;
        // The filter cache is shared through AppConfig, so it has to be emptied here as well as
        // the local field.
        AppConfig.getInstance().setFilterCacheModel(null);
        // Puts the adapter back in first-leg mode; loadForBackData sets it to return mode.
        adapter.setIsReturn(false);
        isRefresh = false;
        //界面数据初始化
        llOne.setVisibility(View.GONE);
        // Restores the one-way style route header, which get may have replaced with the second
        // leg's cities in multi-leg mode.
        if (isOne || isThree) {
            tvStartStation.setText(cityStartName);
            tvEndStation.setText("—" + cityEndName);
            tvEndStation.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(selectTimeOne);
        currentCalendar.setTimeInMillis(System.currentTimeMillis());
        // The first leg cannot move before today, so the previous-day button is disabled when the
        // first-leg date is the current day.
        tvLastDay.setEnabled(!isSameDay(cal.getTime(), currentCalendar.getTime()));
        tvDate.setText(DateUtil.getStringByFormat(selectTimeOne, "MM月dd日") + " 周" + CommonUtil.getWeek(cal.get(Calendar.DAY_OF_WEEK)));
        loadData();
    }

    /**
     * 处理上级传值
     * <p>
     * "cityStart"/"cityEnd"  出发/到达城市三字码
     * "cityStartName"/"cityEndName"  出发/到达城市名称
     * "dateStart"/"dateEnd"  第一程/第二程日期（yyyy年MM月dd日）
     * "checkInTime"/"leaveTime"  第一程/第二程时间戳
     * "isOne"  是否是单程
     * "isThree"  是否是多程，第二程城市取 "cityStart2"/"cityEnd2"/"cityStartName2"/"cityEndName2"
     * "typeName"/"typeName2"  舱位筛选类型
     * "change"  是否改签，"data" 原航段信息
     * "travel"  是否差旅发起
     */
    private void dealIntent() {
        // Flags are read first because the header branches below depend on them. Later blocks
        // overwrite earlier header text, so the change-sign and travel headers replace the route
        // header.
        if (getIntent() == null)
            return;
        Bundle extras = getIntent().getExtras();
        isChangeSign = extras.getBoolean(TYPE_CHANGE);
        isTravel = extras.getBoolean(TYPE_TRAVEL);
        startCity = extras.getString("cityStart");
        endCity = extras.getString("cityEnd");
        cityStartName = extras.getString("cityStartName");
        cityEndName = extras.getString("cityEndName");
        startDate = extras.getString("dateStart");
        isOne = extras.getBoolean("isOne");
        isThree = extras.getBoolean("isThree");
        typeName = extras.getString("typeName");
        selectTimeOne = extras.getLong("checkInTime");
        // The second-leg date and time are read only for two-leg trips. A round trip reuses
        // typeName for its return leg, while multi-leg trips carry their own cabin type and
        // cities.
        if (!isOne) {
            endDate = extras.getString("dateEnd");
            selectTimeTwo = extras.getLong("leaveTime");
            if (isThree) {
                startCity2 = extras.getString("cityStart2");
                endCity2 = extras.getString("cityEnd2");
                cityStartName2 = extras.getString("cityStartName2");
                cityEndName2 = extras.getString("cityEndName2");
                typeName2 = extras.getString("typeName2");
            } else {
                // Round trips use the same cabin-type filter on both legs.
                typeName2 = typeName;
            }
        }
        // The tips bar shows only when the caller passed a cabin type; cabinName starts from it.
        lyFilterTips.setVisibility(!TextUtils.isEmpty(typeName) ? View.VISIBLE : View.GONE);
        cabinName = typeName;
        // One-way and multi-leg trips show "city—city"; a round trip shows the two cities with a
        // round-trip icon between them.
        if (isOne || isThree) {
            tvStartStation.setText(cityStartName);
            tvEndStation.setText("—" + cityEndName);
            tvEndStation.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            tvStartStation.setText(cityStartName);
            tvEndStation.setText(cityEndName);
            tvEndStation.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.flight_wanfan), null, null, null);
        }
        // In change-sign mode the header becomes a step title, and the original voyage is read so
        // that getChangeJson and the date buttons can use it.
        if (isChangeSign) {
            tvStartStation.setText("第2步：选择航班");
            tvEndStation.setText("");
            tvEndStation.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            oldVoyageBean = extras.getParcelable("data");
        }
        // Shows the first-leg date as "MM月dd日 周x", with the weekday taken from a calendar set to
        // selectTimeOne.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(selectTimeOne);
        tvDate.setText(DateUtil.getStringByFormat(selectTimeOne, "MM月dd日") + " 周" + CommonUtil.getWeek(cal.get(Calendar.DAY_OF_WEEK)));

        // The previous-day button is enabled only when the first-leg date is not today.
        if (isSameDay(currentCalendar.getTime(), cal.getTime())) {
            tvLastDay.setEnabled(false);
        } else {
            tvLastDay.setEnabled(true);
        }
        // In travel mode the date cannot be changed: both day buttons are hidden and the date
        // picker is disabled.
        if (isTravel) {
            tvLastDay.setVisibility(View.GONE);
            tvNextDay.setVisibility(View.GONE);
            calendar.setEnabled(false);
            tvDate.setEnabled(false);
            tvStartStation.setText("机票选择");
            tvEndStation.setText("");
            tvEndStation.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    /**
     * 数据加载出现问题后事件监听
     */
    private void initEvent() {
        // A retry from the error or no-network view is a normal load, so the full loading view is
        // shown again.
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isRefresh = false;//重试，数据不是刷新出来的
                loadData();
            }
        });
    }

    /*
     * 初始化页面（包括adapter 和recyclerview的初始化)
     */
    private void init() {
        // The adapter starts on mlist, but every result replaces its data with filtered copies
        // from filterList.
        adapter = new MyAdapter(mlist, this, swipeRefreshLayout, isChangeSign);
        adapter.setIsOne(isOne);
        adapter.setIsTravel(isTravel);
        adapter.setClickListener(this);
        // Full-size placeholder the adapter shows when its data list is empty.
        View view = LayoutInflater.from(this).inflate(R.layout.emptyview_no_data, null);
        view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));
        adapter.setEmptyView(view);
        linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // Hides the bottom bar while the user scrolls down the list and shows it again when they
        // scroll back up.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Moves of 10 px or less in either direction are ignored, so small jitters do not
                // toggle the bar.
                if (dy > 10) {
                    hideBottom();
                } else if (dy < -10) {
                    showBottom();
                }
            }
        });
        swipeRefreshLayout.setOnRefreshListener(this);
        // Measured with UNSPECIFIED specs so the natural height is known before layout. That
        // height is the distance the bar slides.
        bottom.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        height = bottom.getMeasuredHeight();
    }

    /**
     * 列表向上滑动时隐藏底部栏
     */
    private boolean isShow = true;
    /**
     * Slide distance for the bottom bar, set once in init from its measured height.
     */
    private int height;

    /**
     * The isShow guard stops a new animation from starting on every scroll event. translationY
     * goes from 0 to height over 500 ms, moving the bar down by its own height.
     */
    private void hideBottom() {
        if (isShow) {
            isShow = false;
            ObjectAnimator animator = ObjectAnimator.ofFloat(bottom, "translationY", 0, height);
            animator.setDuration(500);
            animator.start();
        }
    }

    /**
     * 列表向下滑动时显示底部栏
     */
    private void showBottom() {
        // Reverse of hideBottom: translationY goes from height back to 0 over 500 ms, only when
        // the bar is hidden.
        if (!isShow) {
            isShow = true;
            ObjectAnimator animator = ObjectAnimator.ofFloat(bottom, "translationY", height, 0);
            animator.setDuration(500);
            animator.start();
        }
    }

    /**
     * 按筛选条件过滤当前航程的列表
     *
     * @param FlightTime     起飞时间段
     * @param AirName        航空公司名称
     * @param DstAirportName 到达机场名称
     * @param OrgAirportName 起飞机场名称
     * @param policeCode     舱位
     */
    private void filterData(String FlightTime, String AirName, String DstAirportName,
                            String OrgAirportName, String policeCode) {
        // One-way trips and the first leg filter mlist, and the second leg filters twoList.
        // filterList shows the content view again when done.
        multiplestatusview.showLoading();
        if (isOne) {
            filterList(mlist, FlightTime, AirName, DstAirportName, OrgAirportName,
                    policeCode);
        } else if (isOneShowing) {
            filterList(mlist, FlightTime, AirName, DstAirportName, OrgAirportName,
                    policeCode);
        } else {
            filterList(twoList, FlightTime, AirName, DstAirportName, OrgAirportName,
                    policeCode);
        }
    }

    /**
     * 按筛选条件过滤列表（在副本上过滤，原数据不变）
     *
     * @param list           展示list
     * @param FlightTime     起飞时间段
     * @param AirName        航空公司名称
     * @param DstAirportName 到达机场名称
     * @param OrgAirportName 起飞机场名称
     * @param policeCode     舱位
     */
    private void filterList(List<AirModel.AirBean> list, String FlightTime, String AirName, String DstAirportName,
                            String OrgAirportName, String policeCode) {
        // The list is deep-copied through a JSON round trip so that narrowing a flight's cabins
        // with setCabin changes the copy only. Clearing a filter later restores every cabin from
        // the source list.
        List<AirModel.AirBean> airBeanList = new ArrayList<>();
        String json = JsonUtil.toJson(list);
        Gson gson = new Gson();
        List<AirModel.AirBean> innerList = gson.fromJson(json,
                new TypeToken<List<AirModel.AirBean>>() {
                }.getType());
        // An empty or null source still resets the adapter to an empty list, so the empty view
        // appears.
        if (innerList == null || innerList.size() == 0) {
            adapter.setNewData(airBeanList);
            multiplestatusview.showContent();
            return;
        }
        for (int i = 0; i < innerList.size(); i++) {
            // Each empty criterion lets every flight pass. For the airline, a flight passes when
            // its airline name occurs anywhere inside AirName, so a value holding several names
            // keeps the flights of each.
            if (TextUtil.isEmpty(AirName) ? false : !AirName.contains(
                    innerList.get(i).getAirName())) {
                continue;
            }
            // Airport names must match exactly.
            if (TextUtil.isEmpty(DstAirportName) ? false : !innerList.get(i).
                    getDstAirportName().equals(DstAirportName)) {
                continue;
            }
            if (TextUtil.isEmpty(OrgAirportName) ? false : !innerList.get(i).
                    getOrgAirportName().equals(OrgAirportName)) {
                continue;
            }
            // With a cabin filter set, only cabins whose policy code equals policeCode are kept,
            // and a flight left with none is dropped. Flights with a null or empty cabin list skip
            // this check.
            if (!TextUtil.isEmpty(policeCode) && innerList.get(i).getCabin() != null && innerList.get(i).getCabin().size() != 0) {
                List<AirModel.AirBean.CabinBean> cabinBeanList = new ArrayList<>();
                for (AirModel.AirBean.CabinBean cabin : innerList.get(i).getCabin()) {
                    if (policeCode.equals(cabin.getFdinfo().getPolicyCode())) {
                        cabinBeanList.add(cabin);
                    } else {
                        continue;
                    }
                }
                if (cabinBeanList.size() == 0) {
                    continue;
                } else {
                    innerList.get(i).setCabin(cabinBeanList);
                }
            }
            // A flight that passes every other test is kept only if its departure time fits the
            // chosen time range.
            if (isContainInThisRange(FlightTime, innerList.get(i).getDepDate())) {
                airBeanList.add(innerList.get(i));
            } else {
                continue;
            }
        }
        // The adapter now holds this new list, so sorting and expansion work on the filtered copy.
        adapter.setNewData(airBeanList);
        multiplestatusview.showContent();

    }

    //加载数据
    public void loadData() {
        // Checks run in order: change-sign, then travel, then one-way, then the current leg.
        // Travel mode always sends the single-leg query, whatever isOne says.
        if (isChangeSign) {
            mvpPresenter.obtainFlightInfoSingleForChange(getChangeJson());
        } else if (isTravel) {
            mvpPresenter.flightQuerySingle(getJson());
        } else if (isOne) {
            mvpPresenter.flightQuerySingle(getJson());
        } else if (isOneShowing) {
            mvpPresenter.ObtainFirstFlightInfo(getJson());
        } else {
            mvpPresenter.ObtainSecondFlightInfo(getJson());
        }
    }

    /*
     * 加载数据入参
     * */
    public RequestBody getJson() {
        // Fills an AirQueryModel, flattens its fields into a map, and sends nested parts (AVParam,
        // FirstVoyageInfo) as JSON strings. The model and map go to BasePresenter.getSignMap
        // together.
        AirQueryModel.FirstVoyageInfoBean firstVoyageInfoBean = new AirQueryModel.FirstVoyageInfoBean();
        AirQueryModel airQueryModel = new AirQueryModel();
        AirQueryModel.AVParamBean avParamBean = new AirQueryModel.AVParamBean();
        List<AirQueryModel.AVParamBean> avParamBeanList = new ArrayList<>();
        // Each query carries a single AVParam entry. Squence is 0 for the first or only leg and 1
        // for the second.
        if (isOne) {
            avParamBean.setSquence(0);
            avParamBean.setArrCity(endCity);
            avParamBean.setFromCity(startCity);
            avParamBean.setTakeOffDate(startDate);
            avParamBeanList.add(avParamBean);
            airQueryModel.setVoyageTypeID(1);//单程
        } else if (isThree) {//多程
            // On the second leg of a multi-leg trip the second city pair is queried, and the
            // chosen first leg is sent along.
            airQueryModel.setVoyageTypeID(3);
            if (isOneShowing) {
                avParamBean.setSquence(0);
                avParamBean.setArrCity(endCity);
                avParamBean.setFromCity(startCity);
                avParamBean.setTakeOffDate(startDate);
                avParamBeanList.add(avParamBean);
            } else {
                // The second-leg date keeps the gap between the intent's dateStart and dateEnd and
                // adds it to the current startDate, so moving the first-leg date moves the second
                // with it. For example, a 3-day gap with startDate moved forward 1 day gives an
                // endDate 4 days after the intent's dateStart. endDate and selectTimeTwo are
                // reassigned here on the first query after switching to the second leg.
                if (!isEndDateSynced) {
                    int differentDay = CommonUtil.getStayDurationTwo(getIntent().getExtras().getString("dateStart"), getIntent().getExtras().getString("dateEnd"), "yyyy年MM月dd日", "yyyy年MM月dd日");
                    endDate = getAtTime(Calendar.DATE, differentDay, startDate);
                    selectTimeTwo = Long.parseLong(DateUtil.date2TimeStamp(endDate, "yyyy年MM月dd日"));
                    isEndDateSynced = true;
                }
                avParamBean.setTakeOffDate(endDate);
                avParamBean.setSquence(1);
                avParamBean.setArrCity(endCity2);
                avParamBean.setFromCity(startCity2);
                avParamBeanList.add(avParamBean);

                //第一程
                firstVoyageInfoBean.setArriveTime(oneAirBean.getArrDate());
                // The second-leg query describes the chosen first leg. It reads oneAirBean and
                // oneCabinBean, which jumpNext only reaches after a first-leg selection.
                firstVoyageInfoBean.setCabinCode(oneCabinBean.getCabinName());
                firstVoyageInfoBean.setCarrier(oneAirBean.getAirCode());
                firstVoyageInfoBean.setDstAirportTerminal(oneAirBean.getDstAirportTerminal());
                firstVoyageInfoBean.setFlightNo(oneAirBean.getFlightNo());
                firstVoyageInfoBean.setFromAirport(oneAirBean.getOrgCity());
                firstVoyageInfoBean.setOrgAirportTerminal(oneAirBean.getOrgAirportTerminal());
                firstVoyageInfoBean.setTakeOffTime(oneAirBean.getDepDate());
                firstVoyageInfoBean.setToAirport(oneAirBean.getDstcity());
                firstVoyageInfoBean.setAirTicket(oneCabinBean.getFdinfo().getFare());
                firstVoyageInfoBean.setSalePrice(oneCabinBean.getFdinfo().getCost());
            }
        } else {//往返
            // A round trip's second leg searches the same two cities reversed, from endCity to
            // startCity.
            airQueryModel.setVoyageTypeID(4);
            if (isOneShowing) {
                avParamBean.setSquence(0);
                avParamBean.setArrCity(endCity);
                avParamBean.setFromCity(startCity);
                avParamBean.setTakeOffDate(startDate);
                avParamBeanList.add(avParamBean);
            } else {
                if (!isEndDateSynced) {
                    int differentDay = CommonUtil.getStayDurationTwo(getIntent().getExtras().getString("dateStart"), getIntent().getExtras().getString("dateEnd"), "yyyy年MM月dd日", "yyyy年MM月dd日");
                    endDate = getAtTime(Calendar.DATE, differentDay, startDate);
                    selectTimeTwo = Long.parseLong(DateUtil.date2TimeStamp(endDate, "yyyy年MM月dd日"));
                    isEndDateSynced = true;
                }
                avParamBean.setTakeOffDate(endDate);
                avParamBean.setSquence(1);
                avParamBean.setArrCity(startCity);
                avParamBean.setFromCity(endCity);
                avParamBeanList.add(avParamBean);


                //第一程
                firstVoyageInfoBean.setArriveTime(oneAirBean.getArrDate());
                // Same first-leg description as in the multi-leg branch.
                firstVoyageInfoBean.setCabinCode(oneCabinBean.getCabinName());
                firstVoyageInfoBean.setCarrier(oneAirBean.getAirCode());
                firstVoyageInfoBean.setDstAirportTerminal(oneAirBean.getDstAirportTerminal());
                firstVoyageInfoBean.setFlightNo(oneAirBean.getFlightNo());
                firstVoyageInfoBean.setFromAirport(oneAirBean.getOrgCity());
                firstVoyageInfoBean.setOrgAirportTerminal(oneAirBean.getOrgAirportTerminal());
                firstVoyageInfoBean.setTakeOffTime(oneAirBean.getDepDate());
                firstVoyageInfoBean.setToAirport(oneAirBean.getDstcity());
                firstVoyageInfoBean.setAirTicket(oneCabinBean.getFdinfo().getFare());
                firstVoyageInfoBean.setSalePrice(oneCabinBean.getFdinfo().getCost());
            }
        }
        // FirstVoyageInfo is set and sent only on the second leg.
        if (!isOneShowing) {
            airQueryModel.setFirstVoyageInfo(firstVoyageInfoBean);
        }
        // FlightType is 1 once the user is choosing the second leg, otherwise 0.
        airQueryModel.setFlightType(isForBack ? 1 : 0);
        airQueryModel.setAVParam(avParamBeanList);
        airQueryModel.setCabinType(0);
        // User key and company name come from saved SharedUtil values under "KeyID" and
        // "ApplyCompanyName".
        airQueryModel.setUserKeyID(SharedUtil.getString(this, "KeyID"));
        airQueryModel.setPageIndex(page);
        // With a page size of 10000 the whole result set arrives in one page; page itself stays at
        // 1.
        airQueryModel.setPageSize(10000);
        airQueryModel.setCompanyName(SharedUtil.getString(this, "ApplyCompanyName"));
        airQueryModel.setVersionSign(3);//扩展版本标识
        // ComeSource is set to 1 only when started from travel; otherwise the model's default is
        // sent.
        if (isTravel) {
            airQueryModel.setComeSource(1);
        }
        // The map keys mirror the model fields one to one. A field added to the model must also be
        // put here to reach the request.
        Map<String, Object> params = new HashMap<>();
        if (!isOneShowing) {
            params.put("FirstVoyageInfo", JsonUtil.toJson(airQueryModel.getFirstVoyageInfo()));
        }
        params.put("FlightType", airQueryModel.getFlightType());
        params.put("CabinType", airQueryModel.getCabinType());
        params.put("UserKeyID", airQueryModel.getUserKeyID());
        params.put("PageIndex", airQueryModel.getPageIndex());
        params.put("PageSize", airQueryModel.getPageSize());
        params.put("AVParam", JsonUtil.toJson(airQueryModel.getAVParam()));
        params.put("CompanyName", airQueryModel.getCompanyName());
        params.put("CompanyID", airQueryModel.getCompanyID());
        params.put("VersionSign", airQueryModel.getVersionSign());
        params.put("VoyageTypeID", airQueryModel.getVoyageTypeID());
        params.put("ComeSource", airQueryModel.getComeSource());
        // Builds the signed request body from the parameter map and the model.
        return BasePresenter.getSignMap(params, airQueryModel);
    }

    //仓位核验入参
    public RequestBody getVerifyJson() {
        // Builds the cabin check request. The first-leg cabin is always included, and the
        // second-leg cabin is added when a two-leg trip is on its second leg.
        // verifyCabinInfoSuccess reads the returned cabin infos back in that same order.
        AirVerifyModel airVerifyModel = new AirVerifyModel();
        // No passenger count is known on this screen, so 0 is sent.
        airVerifyModel.setPassengerCount(0);
        airVerifyModel.setEntrySourceType(1);
        airVerifyModel.setVerifyType(0);
        airVerifyModel.setVersionSign(3);//扩展版本标识
        airVerifyModel.setCompanyID("");
        List<AirVerifyModel.CheckCabins> checkCabinsList = new ArrayList<>();

        AirVerifyModel.CheckCabins checkCabins = new AirVerifyModel.CheckCabins();
        // Fare goes out as SourcePrice and cost as SalePrice, both turned into strings by
        // concatenation.
        checkCabins.setSourcePrice(oneCabinBean.getFdinfo().getFare() + "");
        checkCabins.setSalePrice(oneCabinBean.getFdinfo().getCost() + "");
        checkCabins.setFlightNo(oneAirBean.getFlightNo());
        checkCabins.setArriveTime(oneAirBean.getArrDate());
        checkCabins.setCarrier(oneAirBean.getAirCode());
        checkCabins.setTakeoffTime(oneAirBean.getDepDate());
        checkCabins.setFromCityCode(startCity);
        checkCabins.setToCityCode(endCity);
        checkCabins.setLastSeat(oneCabinBean.getLastSeat());
        checkCabins.setProductType(oneCabinBean.getProductType());
        checkCabins.setSeatClass(oneCabinBean.getCabinName());
        checkCabins.setPolicyID(oneCabinBean.getFdinfo().getPoliceID());
        checkCabins.setDataSourceType(oneCabinBean.getDataSourceType());
        checkCabins.setDataSourceTypeRemark(oneCabinBean.getDataSourceTypeRemark());
        checkCabinsList.add(checkCabins);
        // Two-leg trips on the second leg check both cabins in one request.
        if (!isOne && !isOneShowing) {
            AirVerifyModel.CheckCabins checkCabins2 = new AirVerifyModel.CheckCabins();
            checkCabins2.setSourcePrice(twoCabinBean.getFdinfo().getFare() + "");
            checkCabins2.setSalePrice(twoCabinBean.getFdinfo().getCost() + "");
            checkCabins2.setFlightNo(twoAirBean.getFlightNo());
            checkCabins2.setArriveTime(twoAirBean.getArrDate());
            checkCabins2.setCarrier(twoAirBean.getAirCode());
            checkCabins2.setTakeoffTime(twoAirBean.getDepDate());
            // A round trip's return leg flies endCity to startCity, while a multi-leg trip uses
            // the second city pair.
            if (!isThree) {
                checkCabins2.setFromCityCode(endCity);
                checkCabins2.setToCityCode(startCity);
            } else {
                checkCabins2.setFromCityCode(startCity2);
                checkCabins2.setToCityCode(endCity2);
            }

            checkCabins2.setLastSeat(twoCabinBean.getLastSeat());
            checkCabins2.setProductType(twoCabinBean.getProductType());
            checkCabins2.setSeatClass(twoCabinBean.getCabinName());
            checkCabins2.setPolicyID(twoCabinBean.getFdinfo().getPoliceID());
            checkCabins2.setDataSourceType(twoCabinBean.getDataSourceType());
            checkCabins2.setDataSourceTypeRemark(twoCabinBean.getDataSourceTypeRemark());
            checkCabinsList.add(checkCabins2);
        }
        airVerifyModel.setCheckCabins(checkCabinsList);
        Map<String, Object> params = new HashMap<>();
        params.put("EntrySourceType", airVerifyModel.getEntrySourceType());
        params.put("VerifyType", airVerifyModel.getVerifyType());
        params.put("CheckCabins", JsonUtil.toJson(airVerifyModel.getCheckCabins()));
        params.put("VersionSign", airVerifyModel.getVersionSign());
        params.put("CompanyID", airVerifyModel.getCompanyID());
        params.put("PassengerCount", airVerifyModel.getPassengerCount());
        return BasePresenter.getSignMap(params, airVerifyModel);
    }

    @OnClick({R.id.iv_back, R.id.tv_last_day, R.id.calendar, R.id.tv_next_day, R.id.rdo_default, R.id.rdo_price
            , R.id.rdo_level})
    public void onClick(View view) {
        // Reused by the date branches to work out the weekday label and the same-day checks.
        Calendar cal = Calendar.getInstance();
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            // Moves the date of the leg being chosen back one day, reloads, and re-enables the
            // next-day button.
            case R.id.tv_last_day:
                tvNextDay.setEnabled(true);
                if (!isForBack) {
                    cal.setTimeInMillis(selectTimeOne);
                } else {
                    cal.setTimeInMillis(selectTimeTwo);
                }

                // Steps back 86,400,000 ms and rewrites the date string and label together, so
                // getJson and the header agree.
                if (!isForBack) {
                    selectTimeOne -= 86400000L;
                    cal.setTimeInMillis(selectTimeOne);
                    startDate = DateUtil.getStringByFormat(selectTimeOne, "yyyy年MM月dd日");
                    tvDate.setText(DateUtil.getStringByFormat(selectTimeOne, "MM月dd日") + " 周" + CommonUtil.getWeek(cal.get(Calendar.DAY_OF_WEEK)));
                } else {
                    selectTimeTwo -= 86400000L;
                    cal.setTimeInMillis(selectTimeTwo);
                    endDate = DateUtil.getStringByFormat(selectTimeTwo, "yyyy年MM月dd日");
                    tvDate.setText(DateUtil.getStringByFormat(selectTimeTwo, "MM月dd日") + " 周" + CommonUtil.getWeek(cal.get(Calendar.DAY_OF_WEEK)));
                }
                // Change-sign always follows selectTimeOne, since only one leg is changed.
                if (isChangeSign)
                    oldVoyageBean.setSelectTime(selectTimeOne);
                // The query is sent before the button states below are updated; loading state
                // comes through getAirQueryLoading.
                loadData();
                // The first leg stops at today. The second leg stops at the first-leg date: with
                // the first leg on the 10th and the second on the 12th, two taps reach the 10th
                // and disable the button. currentCalendar is overwritten with selectTimeTwo in
                // that branch.
                if (isOne) {
                    if (isSameDay(cal.getTime(), currentCalendar.getTime())) {
                        tvLastDay.setEnabled(false);
                    }
                } else if (isOneShowing) {
                    if (isSameDay(cal.getTime(), currentCalendar.getTime())) {
                        tvLastDay.setEnabled(false);
                    }
                } else {
                    //第二程不能早于第一程日期
                    Calendar nextCalendar = Calendar.getInstance();
                    // Holds the first-leg date as the lower limit for the second leg.
                    nextCalendar.setTimeInMillis(selectTimeOne);
                    currentCalendar.setTimeInMillis(selectTimeTwo);
                    if (isSameDay(nextCalendar.getTime(), currentCalendar.getTime())) {
                        tvLastDay.setEnabled(false);
                    }
                }
                break;
            // Opens HotelDateAty with the current leg's date. The result comes back under
            // REQUEST_CODE_CITY with a new checkInTime.
            case R.id.calendar:
                if (!isForBack) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("checkInTime", selectTimeOne);
                    bundle.putBoolean("one", true);
                    startActivityForResult(HotelDateAty.class, bundle, REQUEST_CODE_CITY);
                } else {
                    Bundle bundle2 = new Bundle();
                    bundle2.putLong("checkInTime", selectTimeTwo);
                    bundle2.putBoolean("one", true);
                    // For the second leg the picker also gets a "back" flag and differenceDay, the
                    // CommonUtil.getStayDurationTwo value between today and the first-leg date.
                    if (!isOneShowing) {
                        bundle2.putBoolean("back", true);
                    }
                    int differentDay = CommonUtil.getStayDurationTwo(DateUtil.getStringByFormat(System.currentTimeMillis(), "yyyy年MM月dd日"), startDate, "yyyy年MM月dd日", "yyyy年MM月dd日");
                    bundle2.putInt("differenceDay", differentDay);
                    startActivityForResult(HotelDateAty.class, bundle2, REQUEST_CODE_CITY);
                }
                break;
            case R.id.tv_next_day:

                // Moving forward re-enables the previous-day button. The next-day button is
                // disabled when the new date falls on the Calendar365 day.
                tvLastDay.setEnabled(true);
                if (!isForBack) {
                    selectTimeOne += 86400000L;
                    cal.setTimeInMillis(selectTimeOne);
                    startDate = DateUtil.getStringByFormat(selectTimeOne, "yyyy年MM月dd日");
                    tvDate.setText(DateUtil.getStringByFormat(selectTimeOne, "MM月dd日") + " 周" + CommonUtil.getWeek(cal.get(Calendar.DAY_OF_WEEK)));

                    // Only the exact day is compared, so a date that jumps past the Calendar365
                    // day through the picker is not blocked here.
                    if (isSameDay(cal.getTime(), Calendar365.getTime())) {
                        tvNextDay.setEnabled(false);
                    } else {
                        tvNextDay.setEnabled(true);
                    }
                } else {
                    selectTimeTwo += 86400000L;
                    cal.setTimeInMillis(selectTimeTwo);
                    endDate = DateUtil.getStringByFormat(selectTimeTwo, "yyyy年MM月dd日");
                    tvDate.setText(DateUtil.getStringByFormat(selectTimeTwo, "MM月dd日") + " 周" + CommonUtil.getWeek(cal.get(Calendar.DAY_OF_WEEK)));

                    if (isSameDay(cal.getTime(), Calendar365.getTime())) {
                        tvNextDay.setEnabled(false);
                    } else {
                        tvNextDay.setEnabled(true);
                    }
                }
                if (isChangeSign)
                    oldVoyageBean.setSelectTime(selectTimeOne);
                loadData();
                break;

            // Tapping the time button toggles between ascending and descending. From a price mode
            // it starts ascending: flag 3 or 4 goes to 1, then 1 goes to 2 and 2 back to 1.
            case R.id.rdo_default:
                rdoPrice.setText("价格");
                if (flag == TIME_STATUS_UP) {
                    flag = TIME_STATUS_DOWN;
                    initData(flag);
                } else if (flag == TIME_STATUS_DOWN) {
                    flag = TIME_STATUS_UP;
                    initData(flag);
                } else {
                    flag = TIME_STATUS_UP;
                    initData(flag);
                }
                break;
            // Price has the same toggle: from a time mode it starts at PRICE_STATUS_UP, then
            // alternates with PRICE_STATUS_DOWN.
            case R.id.rdo_price:
                rdoDefault.setText("时间");
                if (flag == PRICE_STATUS_UP) {
                    flag = PRICE_STATUS_DOWN;
                    initData(flag);
                } else if (flag == PRICE_STATUS_DOWN) {
                    flag = PRICE_STATUS_UP;
                    initData(flag);
                } else {
                    flag = PRICE_STATUS_UP;
                    initData(flag);
                }
                break;
            // Builds the filter options from the current leg's raw list the first time. An empty
            // list returns without opening the filter screen. Later taps reuse the existing
            // filterModel, keeping earlier choices.
            case R.id.rdo_level:
                if (filterModel == null) {
                    if (isOne) {
                        if (mlist == null || mlist.isEmpty()) {
                            return;
                        }
                        initFilterData(mlist);
                    } else if (isOneShowing) {
                        if (mlist == null || mlist.isEmpty()) {
                            return;
                        }
                        initFilterData(mlist);
                    } else {
                        if (twoList == null || twoList.isEmpty()) {
                            return;
                        }
                        initFilterData(twoList);
                    }
                }
                // The options go to PlaneFilterAty as a Serializable extra; the result returns
                // under REQUEST_CODE_FILTER.
                Bundle bundle3 = new Bundle();
                bundle3.putSerializable("data", filterModel);
                startActivityForResult(PlaneFilterAty.class, bundle3, REQUEST_CODE_FILTER);
                break;
            default:
        }
    }

    /**
     * 根据当前列表生成筛选项（航空公司、起飞机场、到达机场、舱位、起飞时间段）
     *
     * @param list 此界面的数据
     */
    private void initFilterData(final List<AirModel.AirBean> list) {
        // Gathers the distinct airline, origin and destination names. Observable.from with no
        // scheduler emits on the calling thread, so filterModel is set before this method returns
        // and before onClick opens the filter screen.
        final List<String> airNameList = new ArrayList<>();//航空公司
        final List<String> orgAirportList = new ArrayList<>();//起飞机场
        final List<String> dstAirportList = new ArrayList<>();//到达机场
        // onNext collects names for each flight, then onCompleted builds the model once.
        Observable.from(list).subscribe(new Observer<AirModel.AirBean>() {
            @Override
            public void onCompleted() {
                // Fixed time-of-day buckets shown after the "全部" item that strListToPopList puts
                // first.
                String[] array = new String[]{"上午（6-12点）", "下午（12-18点）", "晚上（18-24点）"};
                List<String> airTimeList = Arrays.asList(array);
                List<PopuModel> airTimeModels = strListToPopList(airTimeList);
                List<String> cabinList = AppConfig.getInstance().getCabinList();
                List<PopuModel> cabinModels = strListToPopList(cabinList);
                // The cabin entry matching the cabin type from the intent is pre-checked (typeName
                // for the first leg, typeName2 for the second); without one, "全部" is checked.
                if (isOne || isOneShowing) {
                    if (!TextUtil.isEmpty(typeName)) {
                        for (PopuModel model : cabinModels) {
                            if (typeName.equals(model.getName())) {
                                model.setChecked(true);
                            }
                        }
                    } else {
                        cabinModels.get(0).setChecked(true);
                    }
                } else {
                    if (!TextUtil.isEmpty(typeName2)) {
                        for (PopuModel model : cabinModels) {
                            if (typeName2.equals(model.getName())) {
                                model.setChecked(true);
                            }
                        }
                    } else {
                        cabinModels.get(0).setChecked(true);
                    }
                }

                // Each list gets "全部" at index 0, so the get(0) calls below always find an item.
                List<PopuModel> airNameModels = strListToPopList(airNameList);
                List<PopuModel> orgAirportModels = strListToPopList(orgAirportList);
                List<PopuModel> dstAirportModels = strListToPopList(dstAirportList);

                filterModel = new FilterModel(airNameModels, orgAirportModels, dstAirportModels, cabinModels, airTimeModels);
                // "全部" starts checked for airline, both airports and time, meaning no restriction.
                filterModel.getAirNames().get(0).setChecked(true);
                filterModel.getOrgAirports().get(0).setChecked(true);
                filterModel.getDstAirports().get(0).setChecked(true);
                filterModel.getAirTimes().get(0).setChecked(true);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(AirModel.AirBean airBean) {
                // Blank names are skipped and duplicates ignored, keeping the first-seen order.
                // With flights of airlines A, B, A the list is A, B.
                if (!TextUtil.isEmpty(airBean.getAirName())) {
                    if (!airNameList.contains(airBean.getAirName())) {
                        airNameList.add(airBean.getAirName());
                    }
                }
                if (!TextUtil.isEmpty(airBean.getOrgAirportName())) {
                    if (!orgAirportList.contains(airBean.getOrgAirportName())) {
                        orgAirportList.add(airBean.getOrgAirportName());
                    }
                }
                if (!TextUtil.isEmpty(airBean.getDstAirportName())) {
                    if (!dstAirportList.contains(airBean.getDstAirportName())) {
                        dstAirportList.add(airBean.getDstAirportName());
                    }
                }

            }
        });

    }

    /**
     * 字符序列转化为PopuList，首项为“全部”
     *
     * @param list 目标序列
     */
    private List<PopuModel> strListToPopList(List<String> list) {
        // The first item is always "全部", even for a null or empty input, so callers can check
        // index 0 safely.
        List<PopuModel> popuModelList = new ArrayList<>();
        {
            PopuModel popuModel = new PopuModel();
            popuModel.setName("全部");
            popuModelList.add(popuModel);
        }
        // A null source yields a list holding only "全部", as the empty cabin list from AppConfig
        // would.
        if (list == null) {
            return popuModelList;
        }
        for (String str : list) {
            PopuModel popuModel = new PopuModel();
            popuModel.setName(str);
            popuModelList.add(popuModel);
        }
        return popuModelList;
    }

    /*
    升降序
    * */
    private void initData(int arg) {
        // Sorts the adapter's current, already filtered list in place, then sets the radio labels.
        // Time modes compare departure times parsed as "HH:mm", so "08:30" sorts before "13:05" in
        // ascending order.
        if (arg == TIME_STATUS_UP) {
            Collections.sort(adapter.getData(), new Comparator<AirModel.AirBean>() {
                @Override
                public int compare(AirModel.AirBean content, AirModel.AirBean content2) {
                    if (DateUtil.getLongByFormatTwo(content.getDepTimeDisPlay(), "HH:mm") >
                            DateUtil.getLongByFormatTwo(content2.getDepTimeDisPlay(), "HH:mm")) {
                        return 1;
                    } else if (DateUtil.getLongByFormatTwo(content.getDepTimeDisPlay(), "HH:mm") ==
                            DateUtil.getLongByFormatTwo(content2.getDepTimeDisPlay(), "HH:mm")) {
                        return 0;
                    } else {
                        return -1;
                    }
                }
            });
            rdoDefault.setChecked(true);
            rdoDefault.setText("从早到晚");
            rdoPrice.setText("价格");
        } else if (arg == TIME_STATUS_DOWN) {
            Collections.sort(adapter.getData(), new Comparator<AirModel.AirBean>() {
                @Override
                public int compare(AirModel.AirBean content, AirModel.AirBean content2) {
                    if (DateUtil.getLongByFormatTwo(content.getDepTimeDisPlay(), "HH:mm") <
                            DateUtil.getLongByFormatTwo(content2.getDepTimeDisPlay(), "HH:mm")) {
                        return 1;
                    } else if (DateUtil.getLongByFormatTwo(content.getDepTimeDisPlay(), "HH:mm") ==
                            DateUtil.getLongByFormatTwo(content2.getDepTimeDisPlay(), "HH:mm")) {
                        return 0;
                    } else {
                        return -1;
                    }
                }
            });
            rdoDefault.setChecked(true);
            rdoDefault.setText("从晚到早");
            rdoPrice.setText("价格");
        } else if (arg == PRICE_STATUS_UP) {
            Collections.sort(adapter.getData(), new Comparator<AirModel.AirBean>() {
                @Override
                public int compare(AirModel.AirBean content, AirModel.AirBean content2) {
                    // Change-sign results sort by lowest price. Other modes compare the first
                    // cabin's cost, so every listed flight needs at least one cabin here.
                    if (isChangeSign) {
                        if (content.getLowestPrice() > content2.getLowestPrice()) {
                            return 1;
                        } else if (content.getLowestPrice() == content2.getLowestPrice()) {
                            return 0;
                        } else {
                            return -1;
                        }
                    } else if (content.getCabin().get(0).getFdinfo().getCost() > content2.getCabin().get(0).getFdinfo().getCost()) {
                        return 1;
                    } else if (content.getCabin().get(0).getFdinfo().getCost() == content2.getCabin().get(0).getFdinfo().getCost()) {
                        return 0;
                    } else {
                        return -1;
                    }
                }
            });
            rdoPrice.setChecked(true);
            rdoPrice.setText("从低到高");
            rdoDefault.setText("时间");
        } else if (arg == PRICE_STATUS_DOWN) {
            Collections.sort(adapter.getData(), new Comparator<AirModel.AirBean>() {
                @Override
                public int compare(AirModel.AirBean content, AirModel.AirBean content2) {
                    if (isChangeSign) {
                        if (content.getLowestPrice() < content2.getLowestPrice()) {
                            return 1;
                        } else if (content.getLowestPrice() == content2.getLowestPrice()) {
                            return 0;
                        } else {
                            return -1;
                        }
                    } else if (content.getCabin().get(0).getFdinfo().getCost() < content2.getCabin().get(0).getFdinfo().getCost()) {
                        return 1;
                    } else if (content.getCabin().get(0).getFdinfo().getCost() == content2.getCabin().get(0).getFdinfo().getCost()) {
                        return 0;
                    } else {
                        return -1;
                    }
                }
            });
            rdoPrice.setChecked(true);
            rdoPrice.setText("从高到低");
            rdoDefault.setText("时间");
        }
        // The list was sorted in place, so a data-changed notice is enough to redraw.
        adapter.notifyDataSetChanged();
    }

    /**
     * 选中航班舱位后进行核验
     *
     * @param oneAirBean   选中的航班信息
     * @param oneCabinBean 选中的仓位信息
     */
    @Override
    public void get(AirModel.AirBean oneAirBean, AirModel.AirBean.CabinBean oneCabinBean) {
        // Adapter callback when a cabin is picked. It stores the pick for the right leg and starts
        // the matching check; the result comes back in verifyCabinInfoSuccess or
        // applyChangeVerifySuccess.
        priceTypes = 0;
        // Change-sign skips the cabin check and goes straight to the change-apply check.
        if (isChangeSign) {
            this.oneAirBean = oneAirBean;
            this.oneCabinBean = oneCabinBean;
            mvpPresenter.ApplyChangeVerify(getChangeVerifyJson());
        } else if (isOne) {
            this.oneAirBean = oneAirBean;
            this.oneCabinBean = oneCabinBean;
            mvpPresenter.verifyPriceAndCabinInfo(getVerifyJson());
        } else {
            if (isOneShowing) {
                this.oneAirBean = oneAirBean;
                this.oneCabinBean = oneCabinBean;
            } else {
                this.twoAirBean = oneAirBean;
                this.twoCabinBean = oneCabinBean;
            }
            // The multi-leg header switches to the second pair as soon as any cabin is picked,
            // before the check result arrives. onBackPressed and onNewIntent switch it back.
            if (isThree) {
                tvStartStation.setText(cityStartName2);
                tvEndStation.setText("—" + cityEndName2);
            }
            // Two-leg trips use the last-seat check, while one-way uses the price-and-cabin check;
            // both build the body with getVerifyJson.
            mvpPresenter.VerifyCabinLastSeat(getVerifyJson());
        }
    }

    /**
     * 入参(改签价格仓位入参)
     */
    private RequestBody getChangeVerifyJson() {
        // Combines the original order details from the intent, the old voyage's key and the newly
        // chosen flight and cabin into one change request.
        ApplyChangeVerifyModel interParameter = new ApplyChangeVerifyModel();
        interParameter.setEntrySourceType(1);
        interParameter.setVersionSign(2);
        ApplyChangeVerifyModel.ChangeParamInBean changeParamInModel = new ApplyChangeVerifyModel.ChangeParamInBean();
        // Order ID, type, ticket interface and passenger IDs come from the intent extras, with 0
        // when an int extra is missing.
        changeParamInModel.setLinkOrderID(getIntent().getStringExtra("order_id"));
        changeParamInModel.setLinkOrderType(getIntent().getIntExtra("order_type", 0));
        changeParamInModel.setLinkOutTicketInterfaceID(getIntent().getIntExtra("out_id", 0));
        changeParamInModel.setLinkPassengerKeyIDs(getIntent().getStringArrayListExtra("passenger_id_list"));
        changeParamInModel.setLinkVoyageKeyID(oldVoyageBean.getKeyID());
        changeParamInModel.setNewCarrier(oneAirBean.getAirCode());
        changeParamInModel.setNewCarrierName(oneAirBean.getAirName());
        changeParamInModel.setNewFlightNo(oneAirBean.getFlightNo());
        changeParamInModel.setNewTakeOffTime(oneAirBean.getDepDate());
        changeParamInModel.setNewArriveTime(oneAirBean.getArrDate());
        changeParamInModel.setNewCabinCode(oneCabinBean.getCabinName());
        changeParamInModel.setNewSeatClassName(oneCabinBean.getFdinfo().getPolicyCode());
        changeParamInModel.setNewSeatClassDiscount(oneCabinBean.getFdinfo().getDiscountRate());
        changeParamInModel.setNewPlanType(oneAirBean.getPlaneStyle());
        changeParamInModel.setNewPlanSize("");
        changeParamInModel.setNewPolicyID(oneCabinBean.getFdinfo().getPoliceID());
        changeParamInModel.setNewTicketPrice(oneCabinBean.getFdinfo().getFare());
        changeParamInModel.setNewSalePrice(oneCabinBean.getFdinfo().getCost());
        changeParamInModel.setNewBuildFee(oneCabinBean.getFdinfo().getAirportFee());
        changeParamInModel.setNewOilFee(oneCabinBean.getFdinfo().getOilFee());
        changeParamInModel.setNewDeptCity(cityStartName);
        // The airport code fields take the same OrgCity and Dstcity values as the city code
        // fields.
        changeParamInModel.setNewDeptCityCode(oneAirBean.getOrgCity());
        changeParamInModel.setNewFromAirport(oneAirBean.getOrgAirportName());
        changeParamInModel.setNewFromAirportCode(oneAirBean.getOrgCity());
        changeParamInModel.setNewArrCity(cityEndName);
        changeParamInModel.setNewArrCityCode(oneAirBean.getDstcity());
        changeParamInModel.setNewToAirPort(oneAirBean.getDstAirportName());
        changeParamInModel.setNewToAirPortCode(oneAirBean.getDstcity());
        changeParamInModel.setNewStartTerminal(oneAirBean.getOrgAirportTerminal());
        changeParamInModel.setNewEndTerminal(oneAirBean.getDstAirportTerminal());
        changeParamInModel.setSeatNumber(oneCabinBean.getLastSeat());
        interParameter.setChangeParamIn(changeParamInModel);
        Map<String, Object> params = new HashMap<>();
        params.put("VersionSign", interParameter.getVersionSign());
        params.put("EntrySourceType", interParameter.getEntrySourceType());
        params.put("ChangeParamIn", JsonUtil.toJson(interParameter.getChangeParamIn()));
        return BasePresenter.getSignMap(params, interParameter);
    }

    /**
     * 展示第二程列表，顶部显示已选第一程
     */
    private void loadForBackData() {
        // Switches the screen to second-leg mode, shows the chosen first leg in the summary bar,
        // and displays twoList filtered by the second leg's cabin type.
        adapter.setIsReturn(true);
        llOne.setVisibility(View.VISIBLE);
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(selectTimeOne);
        // Cabin filtering on the second leg uses typeName2, so the tips bar follows it.
        cabinName = typeName2;
        lyFilterTips.setVisibility(!TextUtils.isEmpty(cabinName) ? View.VISIBLE : View.GONE);
        tvOne.setText(DateUtil.getStringByFormat(selectTimeOne, "MM-dd") + " 周" + CommonUtil.getWeek(cal.get(Calendar.DAY_OF_WEEK)));
        tvOneTime.setText(oneAirBean.getDepTimeDisPlay() + "-" + oneAirBean.getArrTimeDisPlay());
        tvOneFlight.setText(oneAirBean.getAirName() + " " + oneAirBean.getFlightNo());
        ivFlightOne.setImageResource(isThree ? R.mipmap.flight_one_three : R.mipmap.flight_one);
        // The raw list is set first, then filterData replaces it with a filtered copy over all
        // times ("0").
        adapter.setNewData(twoList);
        filterData("0", "", "", "", typeName2);

        // The previous-day button is disabled when the second-leg date equals the first-leg date,
        // because the return cannot be earlier.
        currentCalendar.setTimeInMillis(selectTimeTwo);

        if (isSameDay(cal.getTime(), currentCalendar.getTime())) {
            tvLastDay.setEnabled(false);
        } else {
            tvLastDay.setEnabled(true);
        }
        // Each new second-leg list starts sorted by time, ascending.
        flag = TIME_STATUS_UP;
        initData(flag);

        if (!isThree)
            ToastUtil.show(this, "请订返程机票");
        else
            ToastUtil.show(this, "请订第二程机票");
    }

    @Override
    public void upExpendState(int position, boolean isExpend) {
        // Stores the expanded state on the displayed copy, redraws, and scrolls the row toward the
        // top.
        adapter.getData().get(position).setExpend(isExpend);
        adapter.notifyDataSetChanged();
        smoothMoveToPosition(position);
    }

    /**
     * 弹出退改签显示
     *
     * @param oneAirBean
     * @param oneCabinBean
     */
    @Override
    public void showDialog(AirModel.AirBean oneAirBean, AirModel.AirBean.CabinBean oneCabinBean) {
        // Fetches refund and change rules straight through Retrofit. The request is made on the IO
        // scheduler and the result is handled on the main thread, with the loading dialog shown
        // until it ends.
        loadDialog.show();
        CabinRuleModel model = new CabinRuleModel();
        model.setCarrier(oneAirBean.getAirCode());
        model.setFarePrice(oneCabinBean.getFdinfo().getFare());
        model.setFlightNo(oneAirBean.getFlightNo());
        model.setSeatCode(oneCabinBean.getCabinName());
        // The route follows the leg being viewed: the first leg uses startCity→endCity, a
        // round-trip return reverses them, and a multi-leg second leg uses the second pair.
        if (isOne || isOneShowing) {
            model.setFromCity(startCity);
            model.setToCity(endCity);
        } else {
            if (!isThree) {
                model.setFromCity(endCity);
                model.setToCity(startCity);
            } else {
                model.setFromCity(startCity2);
                model.setToCity(endCity2);
            }
        }
        // TakeOffTime is the date string of the leg in "yyyy年MM月dd日" form, not a full timestamp.
        model.setTakeOffTime(isOne || isOneShowing ? startDate : endDate);
        model.setProductType(oneCabinBean.getProductType());
        // OutTicketTime is the current time as "yyyy-MM-dd HH:mm:ss".
        model.setOutTicketTime(DateUtil.getCurrentDate("yyyy-MM-dd HH:mm:ss"));

        Map<String, Object> params = new HashMap<>();
        params.put("Carrier", model.getCarrier());
        params.put("FromCity", model.getFromCity());
        params.put("ToCity", model.getToCity());
        params.put("FlightNo", model.getFlightNo());
        params.put("SeatCode", model.getSeatCode());
        params.put("TakeOffTime", model.getTakeOffTime());
        params.put("FarePrice", model.getFarePrice());
        params.put("ProductType", model.getProductType());
        params.put("OutTicketTime", model.getOutTicketTime());

        // Parameter map and model are signed with getSignMap, as in the presenter requests.
        RetrofitHelper.create(HttpConfig.API_PlANE, ApiStores.class).ObtainTPGQRuleResult(BasePresenter.getSignMap(params, model)).
                observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<ChangeRuleResultBean>() {
            @Override
            public void onCompleted() {
                loadDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                loadDialog.dismiss();
                ToastUtil.show(FlightListAty.this, "系统异常，请稍后再试");
            }

            @Override
            public void onNext(ChangeRuleResultBean changeRuleResultBean) {
                // A code of -1 is treated as failure. Otherwise each "|" in the rule text becomes
                // a blank line before the dialog shows it.
                if (changeRuleResultBean.getCode() != -1) {
                    DialogUtil.showBlueTitleDialog(FlightListAty.this, "退改签政策",
                            changeRuleResultBean.getTPGQRuleStr()
                                    .replace("|", "\n\n"));
                } else {
                    ToastUtil.show(FlightListAty.this, "系统异常，请稍后再试");
                }
            }
        });
    }

    /**
     * 第二程选择：查询低价组合或直接核验
     *
     * @param isOneAir     是否查询低价
     * @param twoAirBean   第二程航班信息
     * @param twoCabinBean 第二程仓位信息
     */
    @Override
    public void getLowestPrice(boolean isOneAir, AirModel.AirBean twoAirBean, AirModel.AirBean.CabinBean twoCabinBean) {
        // Adapter callback for a second-leg pick. The pick is stored first because both branches
        // build getVerifyJson from twoAirBean and twoCabinBean.
        this.twoAirBean = twoAirBean;
        this.twoCabinBean = twoCabinBean;
        // A low-price lookup does not verify yet. obtainLowPriceSuccess writes the lowest price
        // onto twoCabinBean and redraws the list.
        if (isOneAir) {
            mvpPresenter.ObtainLowPriceInfo(getVerifyJson());
        } else {

            // PriceTypes 1 is set after get's reset to 0, so the order screen receives it.
            priceTypes = 1;
            mvpPresenter.VerifyCabinLastSeat(getVerifyJson());
        }
    }

    /**
     * 低价选择提示
     */
    @Override
    public void getLowestPriceTip() {
        // Info-only dialog with a single confirm button.
        DialogUtil.showDialog(this, "", "购买低价组合可能使航司旅客无法享受对应航司会员的免费权益",
                "确定", null, null, null);
    }

    /**
     * 平滑移动展开位置到最上
     *
     * @param position
     */
    private void smoothMoveToPosition(int position) {
        // 第一个可见位置
        int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
        // Acts only when the row is not below the visible area. The child index is relative to the
        // first visible row: with rows 3 to 8 visible and position 5, child 2 is used, and
        // scrolling by its top brings it to the top.
        if (position <= linearLayoutManager.findLastVisibleItemPosition()) {
            // RecyclerView children are indexed from the first visible row, not from adapter
            // positions.
            int movePosition = position - firstVisibleItem;
            View childAt = recyclerView.getChildAt(movePosition);
            recyclerView.smoothScrollBy(0, childAt.getTop(), new LinearInterpolator());
        }
    }

    //查询机票回调
    @Override
    public void getAirQuerySuccess(AirModel result) {
        // Results sit under key "0" of getDic, and a missing key counts as an empty list. mlist is
        // refilled on every result, so on the second leg it also holds the second-leg flights.
        mlist.clear();
        twoList.clear();

        // mlist keeps the unfiltered result; the list shown is a filtered copy.
        mlist.addAll(result.getDic().get("0") == null ? new ArrayList<AirModel.AirBean>() :
                result.getDic().get("0"));
        if (isOne) {
            llOne.setVisibility(View.GONE);
            filterData("0", "", "", "", typeName);
            flag = TIME_STATUS_UP;
            initData(flag);
        } else {
            if (isOneShowing) {
                llOne.setVisibility(View.GONE);
                filterData("0", "", "", "", typeName);
                flag = TIME_STATUS_UP;
                initData(flag);
            } else {
                // The same second-leg results go into twoList, which loadForBackData shows and
                // filters.
                twoList.addAll(result.getDic().get("0") == null ? new ArrayList<AirModel.AirBean>() :
                        result.getDic().get("0"));
                loadForBackData();
            }
        }
        // Stops the pull-to-refresh spinner if this load came from a refresh.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        for (AirModel.AirBean bean : mlist) {
            bean.setExpend(false);
        }
        // Each new result starts at the top of the list.
        recyclerView.scrollToPosition(0);
        multiplestatusview.showContent();
    }


    @Override
    public void getAirQueryFail(String errorMsg) {
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // A server message starting with "很抱歉" is shown as an empty result rather than an error.
        // Otherwise the error view is shown when the network is up, and the no-network view when
        // it is down.
        if (errorMsg != null && errorMsg.startsWith("很抱歉")) {
            multiplestatusview.showEmpty(errorMsg);
        } else if (AppConfig.getInstance().isNetworkConnected()) {
            multiplestatusview.showError();
            ToastUtil.show(this, errorMsg);
        } else {
            multiplestatusview.showNoNetwork();
        }
    }

    @Override
    public void getAirQueryLoading() {
        // A refresh keeps only the swipe spinner; other loads show the full loading view.
        if (!isRefresh)
            multiplestatusview.showLoading();
    }

    //仓位核验
    @Override
    public void verifyCabinInfoLoading() {
        loadDialog.show();
    }

    //仓位核验
    @Override
    public void verifyCabinInfoSuccess(final com.talritix.renda.plane.model.AirVerifyModel model) {
        loadDialog.dismiss();
        // Code 0 shows the message, then reloads the first leg or goes back to it from the second.
        // Code 1 asks whether to pick again or continue. Code 2 continues at once. Other codes
        // only close the dialog.
        if (model.getCode() == 0) {
            ToastUtil.show(getApplicationContext(), model.getMessage());
            if (isOneShowing) {
                loadData();
            } else {
                onBackPressed();
            }
        } else if (model.getCode() == 1) {
            // "重新选择航班" reloads the current leg. "继续预订" copies the returned prices onto the picked
            // cabins and continues. The cabin infos follow getVerifyJson's order: index 0 is the
            // first leg and index 1 the second.
            DialogUtil.showDialog(this, "", model.getMessage(), "重新选择航班",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            isRefresh = false;
                            loadData();
                        }
                    }, "继续预订", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if (isOne) {
                                if (model.getCabinInfos() != null && model.getCabinInfos().size() > 0) {
                                    oneCabinBean.getFdinfo().setCost(model.getCabinInfos().get
                                            (0).getFdinfo().getCost());
                                    oneCabinBean.getFdinfo().setFare(model.getCabinInfos().get
                                            (0).getFdinfo().getFare());
                                    oneCabinBean.getFdinfo().setOrgTicketPrice(model.getCabinInfos().get
                                            (0).getFdinfo().getOrgTicketPrice());
                                }
                            } else if (isOneShowing) {
                                if (model.getCabinInfos() != null && model.getCabinInfos().size() > 0) {
                                    oneCabinBean.getFdinfo().setCost(model.getCabinInfos().get
                                            (0).getFdinfo().getCost());
                                    oneCabinBean.getFdinfo().setFare(model.getCabinInfos().get
                                            (0).getFdinfo().getFare());
                                    oneCabinBean.getFdinfo().setOrgTicketPrice(model.getCabinInfos().get
                                            (0).getFdinfo().getOrgTicketPrice());
                                }
                            } else {
                                // On the second leg the prices are copied only when both cabin
                                // infos came back. With one or none, both cabins keep their listed
                                // prices.
                                if (model.getCabinInfos() != null && model.getCabinInfos().size() > 1) {
                                    oneCabinBean.getFdinfo().setCost(model.getCabinInfos().get
                                            (0).getFdinfo().getCost());
                                    oneCabinBean.getFdinfo().setFare(model.getCabinInfos().get
                                            (0).getFdinfo().getFare());
                                    oneCabinBean.getFdinfo().setOrgTicketPrice(model.getCabinInfos().get
                                            (0).getFdinfo().getOrgTicketPrice());
                                    twoCabinBean.getFdinfo().setCost(model.getCabinInfos().get
                                            (1).getFdinfo().getCost());
                                    twoCabinBean.getFdinfo().setFare(model.getCabinInfos().get
                                            (1).getFdinfo().getFare());
                                    twoCabinBean.getFdinfo().setOrgTicketPrice(model.getCabinInfos
                                            ().get(1).getFdinfo().getOrgTicketPrice());
                                }
                            }
                            // Continues with the picked cabins whether or not new prices arrived.
                            jumpNext();
                        }
                    });
        } else if (model.getCode() == 2) {
            // Code 2 needs no confirmation and goes straight on.
            jumpNext();
        }
    }

    private void jumpNext() {
        // In travel mode the chosen first leg is returned as JSON in the result intent and this
        // screen closes; -1 is Activity.RESULT_OK.
        if (isTravel) {
            Intent intent = new Intent(this, TravelConfirmAty.class);
            oneAirBeansStr = new Gson().toJson(oneAirBean);
            oneCabinbeansStr = new Gson().toJson(oneCabinBean);
            intent.putExtra("oneAirBeanStr", oneAirBeansStr);
            intent.putExtra("oneCabinBeanStr", oneCabinbeansStr);
            // Only the first leg is returned, because travel mode runs the single-leg query.
            setResult(-1, intent);
            finish();
        } else {
            if (!isOne) {
                if (isOneShowing) {
                    // After the first leg of a two-leg trip, its JSON is kept in the shared
                    // bundle, filters and dates are reset for the second leg, and the second-leg
                    // query starts. isEndDateSynced is cleared so getJson derives the second-leg
                    // date once.
                    AppConfig.getInstance().setFilterCacheModel(null);
                    oneAirBeansStr = new Gson().toJson(oneAirBean);
                    oneCabinbeansStr = new Gson().toJson(oneCabinBean);
                    bundle.putString("oneAirBeanStr", oneAirBeansStr);
                    bundle.putString("oneCabinBeanStr", oneCabinbeansStr);

                    airCode = oneAirBean.getAirCode();
                    Calendar cal = Calendar.getInstance();
                    cal.setTimeInMillis(selectTimeTwo);
                    tvDate.setText(DateUtil.getStringByFormat(selectTimeTwo, "MM月dd日") + " 周" + CommonUtil.getWeek(cal.get(Calendar.DAY_OF_WEEK)));

                    // The first leg's filter choices must not carry over into the second leg's
                    // options.
                    filterModel = null;
                    AppConfig.getInstance().setFilterCacheModel(null);
                    FlightTime = "";
                    AirName = "";
                    DstAirportName = "";
                    OrgAirportName = "";
                    // The flags must flip before loadData so the second-leg query and the
                    // FirstVoyageInfo block are chosen.
                    isEndDateSynced = false;
                    isForBack = true;
                    isOneShowing = false;
                    loadData();
                } else {
                    // The second leg has been picked, so the order screen opens with the bundle
                    // that already holds the first leg.
                    loadTravel(bundle);
                }
            } else {
                loadTravel(bundle);
            }
        }
    }

    private void loadTravel(Bundle bundle) {
        // One-way bookings send the picked flight and cabin plus the route. The second-leg branch
        // relies on the first leg already being in the bundle from jumpNext.
        if (isOne) {
            oneAirBeansStr = new Gson().toJson(oneAirBean);
            oneCabinbeansStr = new Gson().toJson(oneCabinBean);
            bundle.putString("oneAirBeanStr", oneAirBeansStr);
            bundle.putString("oneCabinBeanStr", oneCabinbeansStr);
            bundle.putBoolean("isOne", isOne);
            bundle.putString("startCity", cityStartName);
            bundle.putString("endCity", cityEndName);
            bundle.putString("startCityCode", startCity);
            bundle.putString("endCityCode", endCity);
            // Product type 1 caps passengers at the flight's maximum booking count; other types
            // cap at the cabin's remaining seats.
            if (oneCabinBean.getProductType() == 1) {
                bundle.putInt("maxPerson", oneAirBean.getOfficalMaxBookCount());
            } else {
                bundle.putInt("maxPerson", oneCabinBean.getLastSeat());
            }
            // Product type 2 marks the booking as a large-customer fare.
            bundle.putBoolean("isBigCustomer", oneCabinBean.getProductType() == 2 ? true : false);
            bundle.putInt("PriceTypes", priceTypes);
            bundle.putBoolean("isShowYouHui", oneAirBean.isShowYouHui());
        } else {
            // Adds the second leg next to the first-leg entries jumpNext stored, and the second
            // city pair for multi-leg trips.
            bundle.putString("twoAirBeanStr", new Gson().toJson(twoAirBean));
            bundle.putString("twoCabinBeanStr", new Gson().toJson(twoCabinBean));
            bundle.putBoolean("isOne", isOne);
            bundle.putString("startCity", cityStartName);
            bundle.putString("endCity", cityEndName);
            bundle.putString("startCityCode", startCity);
            bundle.putString("endCityCode", endCity);
            bundle.putInt("PriceTypes", priceTypes);
            bundle.putBoolean("isThree", isThree);
            if (isThree) {
                bundle.putString("startCity2", cityStartName2);
                bundle.putString("endCity2", cityEndName2);
                bundle.putString("startCityCode2", startCity2);
                bundle.putString("endCityCode2", endCity2);
            }
            // isOneAir tells the order screen whether the second-leg cabin has a low-price
            // combination.
            bundle.putBoolean("isOneAir", twoCabinBean.isHaveLowPrice());
        }
        // The order screen opens on top, so this list stays on the back stack.
        startActivity(WritePlaneOrderAty.class, bundle);
    }

    //仓位核验
    @Override
    public void verifyCabinInfoFailed(String errorMsg) {
        loadDialog.dismiss();
        // An empty message falls back to a generic server error toast.
        if (TextUtils.isEmpty(errorMsg)) {
            ToastUtil.show(this, "服务器异常，请稍后再试");
        } else {
            ToastUtil.show(this, errorMsg);
        }
    }

    //申请改签
    @Override
    public void applyChangeVerify() {
        loadDialog.show();
    }

    //申请改签
    @Override
    public void applyChangeVerifySuccess(ApplyChangeVerifyResultModel model) {
        loadDialog.dismiss();
        // Passes the original order details from the intent, the old voyage key and the chosen
        // flight and cabin as JSON. The check result goes in as "money".
        Bundle bundle = new Bundle();
        bundle.putString("reason", getIntent().getStringExtra("reason"));
        bundle.putString("user", getIntent().getStringExtra("user"));
        bundle.putString("phone", getIntent().getStringExtra("phone"));
        bundle.putString("order_id", getIntent().getStringExtra("order_id"));
        bundle.putInt("order_type", getIntent().getIntExtra("order_type", 0));
        bundle.putString("voyage_id", oldVoyageBean.getKeyID());
        bundle.putInt("out_id", getIntent().getIntExtra("out_id", 0));
        bundle.putStringArrayList("passenger_id_list", getIntent().getStringArrayListExtra("passenger_id_list"));
        bundle.putStringArrayList("passenger_name_list", getIntent().getStringArrayListExtra("passenger_name_list"));
        bundle.putString("air", JsonUtil.toJson(oneAirBean));
        bundle.putString("cabin", JsonUtil.toJson(oneCabinBean));
        bundle.putString("start", cityStartName);
        bundle.putString("end", cityEndName);
        // The result model is passed as a Parcelable.
        bundle.putParcelable("money", model);
        startActivity(PlaneChangeSignCreateOrderActivity.class, bundle);
    }

    @Override
    public void applyChangeVerifyFailed(String msg, int errorCode) {
        loadDialog.dismiss();
        // A single "确定" button, which only closes the dialog.
        DialogUtil.showDialog(this, "", msg, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        }, "", null);

    }

    //查询最低价
    @Override
    public void obtainLowPrice() {
        loadDialog.show();
    }

    //查询最低价
    @Override
    public void obtainLowPriceSuccess(QueryLowestModel model) {
        loadDialog.dismiss();
        // The lowest price is applied only when the server returns a positive sale price;
        // otherwise a generic error is shown.
        if (model.getSalePrice() > 0) {
            twoCabinBean.getFdinfo().setLowestPrice(model.getSalePrice());
            twoCabinBean.getFdinfo().setLowestFare(model.getSourcePrice());
            adapter.notifyDataSetChanged();
        } else {
            ToastUtil.show(this, "服务器异常，请稍后再试");
        }
    }

    @Override
    public void obtainLowPriceFailed(String errorMsg) {
        loadDialog.dismiss();
        ToastUtil.show(this, errorMsg);
    }

    /**
     * 下拉刷新（重新加载并清空筛选）
     */
    @Override
    public void onRefresh() {
        // Reloads the current leg as a refresh, so no full loading view. It then clears the
        // filters and the intent's first-leg cabin type; typeName2 is kept.
        isRefresh = true;
        page = 1;
        loadData();
        filterModel = null;
        // Once typeName is empty, later first-leg results are no longer narrowed by cabin type and
        // the filter tips stay hidden.
        typeName = "";
        AppConfig.getInstance().setFilterCacheModel(null);
        lyFilterTips.setVisibility(View.GONE);
    }

    /**
     * 缓存清空
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties the shared filter cache so the next opening of this screen starts without old
        // filter choices.
        filterModel = null;
        AppConfig.getInstance().setFilterCacheModel(null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The edited filter options are read from the AppConfig cache, while the selected values
        // come from the result intent. A cancelled filter screen with no data changes nothing.
        if (requestCode == REQUEST_CODE_FILTER && data != null) {//筛选
            // Replaces the local options with the cached ones so the next filter tap shows what
            // was chosen.
            filterModel = AppConfig.getInstance().getFilterCacheModel();
            boolean isShow = data.getBooleanExtra("isShow", false);
            lyFilterTips.setVisibility(isShow ? View.VISIBLE : View.GONE);
            FlightTime = data.getStringExtra("time");//筛选后返回数据
            AirName = data.getStringExtra("airName");
            DstAirportName = data.getStringExtra("dstAirport");
            OrgAirportName = data.getStringExtra("orgAirport");
            cabinName = data.getStringExtra("policeCode");
            // The selection is re-applied to the current leg's raw list, with the cabin policy
            // code as the cabin filter.
            filterData(FlightTime, AirName, DstAirportName, OrgAirportName, cabinName);
            // Filtering rebuilds the list in server order, so the current sort mode is applied
            // again.
            initData(flag);
        } else if (requestCode == REQUEST_CODE_CITY && data != null) {//选择时间
            // A picked date replaces the current leg's date, updates both day buttons, and
            // reloads. A null intent means no date was chosen.
            Calendar cal = Calendar.getInstance();
            if (!isForBack) {
                // A missing checkInTime extra reads as 0.
                selectTimeOne = data.getLongExtra("checkInTime", 0);
                cal.setTimeInMillis(selectTimeOne);
                startDate = DateUtil.getStringByFormat(selectTimeOne, "yyyy年MM月dd日");
                tvDate.setText(DateUtil.getStringByFormat(selectTimeOne, "MM月dd日") + " 周" + CommonUtil.getWeek(cal.get(Calendar.DAY_OF_WEEK)));
            } else {
                selectTimeTwo = data.getLongExtra("checkInTime", 0);
                cal.setTimeInMillis(selectTimeTwo);
                endDate = DateUtil.getStringByFormat(selectTimeTwo, "yyyy年MM月dd日");
                tvDate.setText(DateUtil.getStringByFormat(selectTimeTwo, "MM月dd日") + " 周" + CommonUtil.getWeek(cal.get(Calendar.DAY_OF_WEEK)));
            }
            // Change-sign queries read their date from oldVoyageBean, so it gets the new first-leg
            // date.
            if (isChangeSign)
                oldVoyageBean.setSelectTime(selectTimeOne);
            if (isSameDay(cal.getTime(), currentCalendar.getTime())) {
                tvLastDay.setEnabled(false);
            } else {
                tvLastDay.setEnabled(true);
            }
            // The next-day button is disabled when the picked date lands on the Calendar365 day.
            if (isSameDay(cal.getTime(), Calendar365.getTime())) {
                tvNextDay.setEnabled(false);
            } else {
                tvNextDay.setEnabled(true);
            }
            // A picked date is a normal load, so the full loading view shows.
            isRefresh = false;
            loadData();

        } else if (requestCode == REQUEST_CODE_JUMP && resultCode == RESULT_OK) {
            // Returns to the first leg without selections, keeping the dates and filters.
            isOneShowing = true;
            oneAirBean = null;
            oneCabinBean = null;
            twoAirBean = null;
            twoCabinBean = null;
            loadData();
        }
    }


    /**
     * 判断是否是同一天
     *
     * @param day1
     * @param day2
     * @return true-是同一天
     */
    private boolean isSameDay(Date day1, Date day2) {
        // Compares calendar year, month and day in the default time zone and ignores the time of
        // day. 23:59 and 00:01 on the same date match; 23:59 and 00:01 the next day do not.
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(day1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(day2);
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) && cal1.get(Calendar.MONTH) ==
                cal2.get(Calendar.MONTH) &&
                cal1.get(Calendar.DATE) == cal2.get(Calendar.DATE);
    }

    /**
     * 是否在给定的起飞时间段内
     *
     * @param range   类型（"0" 全部，"2" 上午，"3" 下午，"4" 晚上）
     * @param timeStr 判断的时间
     * @return 是否满足类型
     */
    private boolean isContainInThisRange(String range, String timeStr) {
        // Codes follow the javadoc. Any other value, including null, excludes every flight.
        if ("0".equals(range)) {
            return true;
        } else if ("2".equals(range)) {
            return isBefore12HourAfter6Hour(timeStr);
        } else if ("3".equals(range)) {
            return isBefore18HourAfter12Hour(timeStr);
        } else if ("4".equals(range)) {
            return isBefore24HourAfter18Hour(timeStr);
        } else {
            return false;
        }
    }

    /**
     * 是否在6到12点内
     *
     * @return 是否在6到12点内
     */
    private boolean isBefore12HourAfter6Hour(String timeStr) {
        // The departure time is parsed, the date part is taken from its reformatted string, and
        // bounds are built on that same day. Both ends count, so a 12:00:00 departure falls in
        // both the morning and afternoon ranges.
        long long1 = DateUtil.getLongByFormatTwo(timeStr, "yyyy-MM-dd HH:mm:ss");
        String strTemp = DateUtil.getStringByFormat(long1, "yyyy-MM-dd HH:mm:ss");
        String[] strs = strTemp.split(" ");

        long projectStartTime = DateUtil.getLongByFormatTwo(strs[0] + " 06:00:00", "yyyy-MM-dd HH:mm:ss");
        long projectEndTime = DateUtil.getLongByFormatTwo(strs[0] + " 12:00:00", "yyyy-MM-dd HH:mm:ss");
        // Inclusive at both ends: 06:00:00 and 12:00:00 both count as morning.
        if (long1 <= projectEndTime && long1 >= projectStartTime) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 是否在12到18点内
     *
     * @return 是否在12到18点内
     */
    private boolean isBefore18HourAfter12Hour(String timeStr) {
        // Same method as the morning check, with bounds at 12:00:00 and 18:00:00 inclusive.
        long currentTime = DateUtil.getLongByFormatTwo(timeStr, "yyyy-MM-dd HH:mm:ss");
        String strTemp = DateUtil.getStringByFormat(currentTime, "yyyy-MM-dd HH:mm:ss");
        String[] strs = strTemp.split(" ");
        long projectStartTime = DateUtil.getLongByFormatTwo(strs[0] + " 12:00:00", "yyyy-MM-dd HH:mm:ss");
        long projectEndTime = DateUtil.getLongByFormatTwo(strs[0] + " 18:00:00", "yyyy-MM-dd HH:mm:ss");
        if (currentTime <= projectEndTime && currentTime >= projectStartTime) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 是否在18到24点内
     *
     * @return 是否在18到24点内
     */
    private boolean isBefore24HourAfter18Hour(String timeStr) {
        // Same method with bounds at 18:00:00 and "24:00:00". The upper bound depends on how
        // DateUtil.getLongByFormatTwo reads that hour.
        long currentTime = DateUtil.getLongByFormatTwo(timeStr, "yyyy-MM-dd HH:mm:ss");
        String strTemp = DateUtil.getStringByFormat(currentTime, "yyyy-MM-dd HH:mm:ss");
        String[] strs = strTemp.split(" ");
        long projectStartTime = DateUtil.getLongByFormatTwo(strs[0] + " 18:00:00", "yyyy-MM-dd HH:mm:ss");
        long projectEndTime = DateUtil.getLongByFormatTwo(strs[0] + " 24:00:00", "yyyy-MM-dd HH:mm:ss");
        if (currentTime <= projectEndTime && currentTime >= projectStartTime)
            return true;
        return false;
    }

    /**
     * 日期偏移
     *
     * @param addType    偏移的日历字段
     * @param differDays 偏移量
     * @param baseDate   基准日期（yyyy年MM月dd日）
     * @return 日期
     */
    public String getAtTime(int addType, int differDays, String baseDate) {
        // Parses baseDate, adds differDays of the given field, and formats the result back in the
        // same pattern. Adding 3 days to the 30th of a 31-day month gives the 2nd of the next
        // month. If baseDate cannot be parsed, the calendar keeps the current time and the offset
        // counts from today.
        GregorianCalendar ca = new GregorianCalendar();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
        try {
            ca.setTime(formatter.parse(baseDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Calendar.add rolls months and years over as needed.
        ca.add(addType, differDays);
        ca.set(ca.get(Calendar.YEAR), ca.get(Calendar.MONTH), ca.get(Calendar.DATE));
        return formatter.format(ca.getTime());
    }

    /**
     * 获取改签入参
     *
     * @return
     */
    public RequestBody getChangeJson() {
        // The applicant comes from saved SharedUtil values, and the original flight from
        // oldVoyageBean and intent extras. The requested take-off time is oldVoyageBean's
        // selectTime, which each date change updates.
        ChangeSignQueryModel model = new ChangeSignQueryModel();

        model.setEntrySourceType(1);
        model.setVersionSign(2);

        ChangeSignQueryModel.ApplyPersonBean applyPerson = new ChangeSignQueryModel.ApplyPersonBean();
        applyPerson.setApplyCompanyName(SharedUtil.getString(this, "ApplyCompanyName"));
        applyPerson.setApplyUserAccount(SharedUtil.getString(this, "Account"));
        applyPerson.setApplyUserID(SharedUtil.getString(this, "KeyID"));
        applyPerson.setApplyUserName(SharedUtil.getString(this, "userName"));
        applyPerson.setApplyTime(DateUtil.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
        model.setApplyPerson(applyPerson);


        ChangeSignQueryModel.ChangeParamInBean changeParamIn = new ChangeSignQueryModel.ChangeParamInBean();
        changeParamIn.setChangeFromCity(oldVoyageBean.getFromAirportCode());
        changeParamIn.setChangeToCity(oldVoyageBean.getToAirPortCode());
        // The original policy ID and product type come from intent extras; a missing ProductType
        // reads as 0.
        changeParamIn.setOrgPolicyID(getIntent().getStringExtra("OrgPolcyID"));
        changeParamIn.setProductType(getIntent().getIntExtra("ProductType", 0));
        changeParamIn.setOrgTicketPrice(oldVoyageBean.getTicketPrice());
        changeParamIn.setOrgSalePrice(oldVoyageBean.getSalesPrice());
        // The original build fee is always sent as 0.0, while the original oil fee comes from the
        // voyage's tax fee.
        changeParamIn.setOrgBuildFee(0.0);
        changeParamIn.setOrgOilFee(oldVoyageBean.getTaxFee());
        changeParamIn.setOrgOutTicketInterfaceID(getIntent().getIntExtra("out_id", 0));
        changeParamIn.setOrgFlightNo(oldVoyageBean.getFlightNo());
        changeParamIn.setOrgSeatCode(oldVoyageBean.getCabin());
        changeParamIn.setOrgTakeOffTime(oldVoyageBean.getTakeOffTime());
        changeParamIn.setOutTicketTime(oldVoyageBean.getOutTicketTime());
        // selectTime is formatted with a full time of day, so its hours come from the stored
        // milliseconds.
        changeParamIn.setChangeTakeOffTime(DateUtil.getStringByFormat(oldVoyageBean.getSelectTime()
                , "yyyy-MM-dd HH:mm:ss"));
        changeParamIn.setChangeCarrier(oldVoyageBean.getAirCode());
        changeParamIn.setOrderId(getIntent().getStringExtra("order_id"));

        model.setChangeParamIn(changeParamIn);

        // As in getJson, nested objects are sent as JSON strings alongside the flat fields.
        Map<String, Object> params = new HashMap<>();
        params.put("VersionSign", model.getVersionSign());
        params.put("EntrySourceType", model.getEntrySourceType());
        params.put("ChangeParamIn", JsonUtil.toJson(model.getChangeParamIn()));
        params.put("ApplyPerson", JsonUtil.toJson(model.getApplyPerson()));
        return BasePresenter.getSignMap(params, model);
    }

    @Override
    public void onBackPressed() {
        //第二程时返回第一程，否则关闭界面
        if (isOne || isOneShowing) {
            // One-way trips and the first leg close the screen normally.
            super.onBackPressed();
        } else {
            // From the second leg, back returns to the first leg: selections and filters are
            // cleared and the first-leg date and header are restored before reloading.
            // isEndDateSynced is reset later, by jumpNext.
            adapter.setIsReturn(false);
            isOneShowing = true;
            oneAirBean = null;
            oneCabinBean = null;
            twoAirBean = null;
            twoCabinBean = null;
            isRefresh = false;
            isForBack = false;
            filterModel = null;
            AppConfig.getInstance().setFilterCacheModel(null);
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(selectTimeOne);
            currentCalendar.setTimeInMillis(System.currentTimeMillis());
            // currentCalendar is set back to now, because second-leg steps may have left
            // selectTimeTwo in it.
            tvLastDay.setEnabled(!isSameDay(cal.getTime(), currentCalendar.getTime()));
            tvDate.setText(DateUtil.getStringByFormat(selectTimeOne, "MM月dd日") + " 周" + CommonUtil.getWeek(cal.get(Calendar.DAY_OF_WEEK)));
            // Multi-leg trips restore the first pair's header that get replaced. Round-trip
            // headers are not changed by get, so they need no reset.
            if (isThree) {
                tvStartStation.setText(cityStartName);
                tvEndStation.setText("—" + cityEndName);
            }
            // Reloads the first leg with the current startDate; filters stay cleared until the
            // user filters again.
            loadData();
        }
    }
}
