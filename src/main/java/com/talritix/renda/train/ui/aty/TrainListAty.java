/*
 * Shows the train tickets found for one route and date, and lets the user sort them, filter them
 * and change the day before opening a ticket's details. The start or new intent fills the route,
 * date and change-ticket fields, and loadData sends a signed query through the presenter. The
 * presenter calls back trainQuerySuccess, trainQueryLoading or trainQueryFail. A success keeps the
 * full result in list, rebuilds the station filter options and shows a filtered, re-sorted copy.
 * The fields car, time, startList, endList and flag hold the current filter and sort, so each new
 * result is shown with the same filter and sort as the one before.
 */
package com.talritix.renda.train.ui.aty;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.DateUtil;
import com.cc.lenovo.mylibray.util.JsonUtil;
import com.cc.lenovo.mylibray.util.TextUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nineoldandroids.animation.ObjectAnimator;
import com.talritix.renda.R;
import com.talritix.renda.common.util.CommonUtil;
import com.talritix.renda.hotel.ui.aty.HotelDateAty;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.others.mvp.model.BaseSignModel;
import com.talritix.renda.train.TrainFilterDialog;
import com.talritix.renda.train.adapter.TrainAdapter;
import com.talritix.renda.train.model.TrainQueryModel;
import com.talritix.renda.train.presenter.TrainQueryPresenter;
import com.talritix.renda.train.view.TrainQueryView;
import com.talritix.renda.ui.custumview.MultipleStatusView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description : 火车票列表界面
 */
public class TrainListAty extends MvpActivity<TrainQueryPresenter> implements SwipeRefreshLayout.OnRefreshListener, TrainQueryView {
    /**
     * Extra keys shared with callers: "48hour" matches the literal that dealIntent reads, and
     * "travel" switches the screen into the fixed-date mode.
     */
    public static final String KEY_IS_CHANGE_IN_48_HOUR = "48hour";
    public static final String KEY_TRAVEL = "travel";
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.rdo_default)
    RadioButton rdoDefault;
    @BindView(R.id.rdo_time)
    RadioButton rdoTime;
    @BindView(R.id.rdo_price)
    RadioButton rdoPrice;
    @BindView(R.id.bottom)
    RelativeLayout bottom;
    //改签标识
    private boolean isChangeSign = false;

    /**
     * Sort modes held in flag, which starts at START_STATUS_UP. Each button cycles UP then DOWN on
     * repeated clicks, and switching to another button always starts at its UP mode.
     */
    private static final int START_STATUS_UP = 1;
    private static final int START_STATUS_DOWN = 2;
    private static final int TIME_STATUS_UP = 3;
    private static final int TIME_STATUS_DOWN = 4;
    private static final int PRICE_STATUS_UP = 5;
    private static final int PRICE_STATUS_DOWN = 6;

    /*
    * 状态标识
    */
    private int flag = START_STATUS_UP;

    /**
     * Last successful query result; the item click reads its channel id, query key, train date and
     * service fee, so a click before the first success has nothing to read.
     */
    private TrainQueryModel mTrainQueryModel;

    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.rl_calendar)
    RelativeLayout rlCalendar;

    @BindView(R.id.content_view)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.calendar)
    LinearLayout calendar;


    @BindView(R.id.tv_last_day)
    TextView tvLastDay;

    @BindView(R.id.tv_date)
    TextView tvDate;

    @BindView(R.id.tv_next_day)
    TextView tvNextDay;


    @BindView(R.id.rdo_level)
    TextView rdoLevel;

    @BindView(R.id.tv_filter_gone)
    TextView tvFilterGone;
    @BindView(R.id.tv_tip)
    View tvTip;
    @BindView(R.id.iv_filter_tips)
    ImageView ivFilterTips;
    @BindView(R.id.ly_filter_tips)
    LinearLayout lyFilterTips;
    /**
     * Full, unfiltered train list from the latest query; filterData always works from a JSON copy
     * of it, so filtering never removes entries from this list.
     */
    private ArrayList<TrainQueryModel.DataBean.TrainsBean> list;
    private TrainAdapter adapter;

    private String fromCity;//出发城市
    private String toCity;//到达城市
    private String fromDate;//出发日期
    private Bundle mBundle;
    /**
     * currentCalendar is fixed to the moment the screen starts and is the earliest day the
     * previous-day button may reach; Calendar60 is the last day the next-day button may reach.
     */
    private Calendar currentCalendar, Calendar60;
    /**
     * Selected travel day in epoch milliseconds; it drives the displayed date, and after any date
     * change fromDate is rebuilt from it.
     */
    private long selectedFromTime = 0;//当前选取的日期
    private String changeOrderId;//改签订单id
    private String OnlyGDC;
    private String changeTicketId;//改签订单TicketId
    private int personNumber;//改签人数

    /**
     * Train-type filter as decimal digit flags: thousands GC, hundreds ZTK, tens D, and the units
     * digit picks between keep-only and exclude mode in filterData; 0 and 1111 mean no type
     * filter.
     */
    private int car;//列车类型
    /**
     * Departure-time filter as decimal digit flags read by isContainInThisRange; 0 and 1111 mean
     * no time filter.
     */
    private int time;//出发时间
    /**
     * Departure and arrival station options with their selection state; initFilterData rebuilds
     * both from each result and the filter dialog replaces them on confirm.
     */
    private List<TrainFilterDialog.TrainFilterModel> startList = new ArrayList<>();//出发站
    private List<TrainFilterDialog.TrainFilterModel> endList = new ArrayList<>();//到达站
    private TextView tvEmptyReason;
    /**
     * Measured height of the bottom sort bar, used as the slide distance when it is hidden on
     * scroll.
     */
    private int height;//底部高度
    /**
     * Whether the bottom bar is currently slid in; it stops repeated scroll events from restarting
     * the same animation.
     */
    private boolean isShow = true;
    /**
     * When set from the extras, the date bar is hidden and a tip is shown instead, so the day
     * cannot be changed.
     */
    private boolean isIn48Hour = false;
    private boolean isTravel = false;

    @Override
    protected TrainQueryPresenter createPresenter() {
        return new TrainQueryPresenter(this);
    }

    /**
     * Handles the screen being reopened. The route and date extras are only reread when the new
     * intent is a change-ticket request. A query is sent even when nothing was reread.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            this.isChangeSign = intent.getBooleanExtra("change_sign", false);
        }
        if (isChangeSign) {
            dealNewIntent(intent);
        }
        loadData();

    }

    /**
     * Sets up the list, scroll and refresh behaviour and sends the first query. dealIntent must
     * run before loadData because the query reads fromCity, toCity and fromDate from it. The
     * adapter must exist before initEvent registers its click listener.
     */
    @Override
    protected void initView() {
        rdoDefault.setChecked(true);
        rdoDefault.setText("出发从早到晚");
        flag = START_STATUS_UP;
        currentCalendar = Calendar.getInstance();
        currentCalendar.setTimeInMillis(System.currentTimeMillis());
        Calendar60 = Calendar.getInstance();
        // The (long) cast makes the whole product long arithmetic; 60 * 84960 * 1000 is
        // 5,097,600,000, which would overflow int.
        Calendar60.setTimeInMillis(System.currentTimeMillis() + (long) 60 * 84960 * 1000);
        dealIntent();
        list = new ArrayList<>();
        adapter = new TrainAdapter(this, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setAdapter(adapter);
        // Hides the bottom bar when a scroll step moves down more than 10 pixels and shows it when
        // a step moves up more than 10. Smaller steps leave the bar as it is, so small jitters do
        // not toggle it.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 10) {
                    hideBottom();
                } else if (dy < -10) {
                    showBottom();
                }
            }
        });
        // Empty view for the adapter; tvEmptyReason is kept so that trainQuerySuccess can show the
        // server's message when no trains come back.
        View view = LayoutInflater.from(this).inflate(R.layout.emptyview_no_data, null);
        view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));
        tvEmptyReason = (TextView) view.findViewById(R.id.tv_empty);
        adapter.setEmptyView(view);
        swipeRefreshLayout.setOnRefreshListener(this);
        adapter.openLoadMore(10, true);
        // Measuring with UNSPECIFIED specs gives the bar's natural height before layout has run,
        // since getHeight would still be 0 at this point.
        bottom.measure(View.MeasureSpec.makeMeasureSpec(
                0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED));
        height = bottom.getMeasuredHeight();
        initEvent();
        loadData();
        // Disables the day buttons when the start date already sits on either end of the allowed
        // range. For example, a start date of today disables the previous-day button at once.
        Calendar currentCalendar2 = Calendar.getInstance();
        currentCalendar2.setTimeInMillis(selectedFromTime);
        if (isSameDay(currentCalendar.getTime(), currentCalendar2.getTime())) {
            tvLastDay.setEnabled(false);
        }
        if (isSameDay(currentCalendar2.getTime(), Calendar60.getTime())) {
            tvNextDay.setEnabled(false);
        }
        // Retry from the error state simply repeats the same query with the current route and
        // date.
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadData();
            }
        });
    }

    /**
     * Sends the query for the current route and date. The same values go both into a plain map and
     * into a Query object, and BasePresenter.getSignMap combines the two into the request
     * parameters. onlyGDC is always sent as "0"; the OnlyGDC extra only presets the local type
     * filter. The order id is added only for change-ticket requests.
     */
    public void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("onlyGDC", "0");
        params.put("trainDate", fromDate);//乘车日期
        params.put("ticketType", "0");
        params.put("fromStationName", fromCity);//出发城市
        params.put("toStationName", toCity);//到达城市
        if (isChangeSign) {
            params.put("orderID", changeOrderId);//改签订单id
        }
        params.put("versionNumber", "310");//版本号 设成常量310


        Query query = new Query();
        query.setOnlyGDC("0");
        query.setTrainDate(fromDate);//乘车日期
        query.setTicketType("0");
        query.setFromStationName(fromCity);//出发城市
        query.setToStationName(toCity);//到达城市
        if (isChangeSign) {
            query.setOrderID(changeOrderId);//改签订单id
        }
        query.setVersionNumber("310");//版本号 设成常量310
        // The presenter reports back through trainQueryLoading, then trainQuerySuccess or
        // trainQueryFail.
        mvpPresenter.trainQuery(BasePresenter.getSignMap(params, query));
    }

    /**
     * Request body for the train query, built on BaseSignModel so that getSignMap can sign it. It
     * has the same fields as the parameter map in loadData.
     */
    static class Query extends BaseSignModel {

        private String onlyGDC;
        private String trainDate;//乘车日期
        private String ticketType;
        private String fromStationName;//出发城市
        private String toStationName;//到达城市
        private String orderID;//改签订单id
        private String versionNumber;//版本号

        public String getVersionNumber() {
            return versionNumber;
        }

        public void setVersionNumber(String versionNumber) {
            this.versionNumber = versionNumber;
        }

        public String getOrderID() {
            return orderID;
        }

        public void setOrderID(String orderID) {
            this.orderID = orderID;
        }

        public String getOnlyGDC() {
            return onlyGDC;
        }

        public void setOnlyGDC(String onlyGDC) {
            this.onlyGDC = onlyGDC;
        }

        public String getTrainDate() {
            return trainDate;
        }

        public void setTrainDate(String trainDate) {
            this.trainDate = trainDate;
        }

        public String getTicketType() {
            return ticketType;
        }

        public void setTicketType(String ticketType) {
            this.ticketType = ticketType;
        }

        public String getFromStationName() {
            return fromStationName;
        }

        public void setFromStationName(String fromStationName) {
            this.fromStationName = fromStationName;
        }

        public String getToStationName() {
            return toStationName;
        }

        public void setToStationName(String toStationName) {
            this.toStationName = toStationName;
        }
    }

    /**
     * Reads the start intent into fields and sets up the header. If there are no extras, every
     * field keeps its default: an empty route, and a selectedFromTime of 0 for the shown date.
     */
    public void dealIntent() {
        mBundle = getIntent().getExtras();
        if (mBundle != null) {
            isChangeSign = mBundle.getBoolean("change_sign", false);
            isTravel = mBundle.getBoolean(KEY_TRAVEL, false);
            fromCity = mBundle.getString("fromCity");
            toCity = mBundle.getString("toCity");
            fromDate = mBundle.getString("fromDate");
            OnlyGDC = mBundle.getString("OnlyGDC");
            changeTicketId = mBundle.getString("TicketInfoKeyID");
            changeOrderId = mBundle.getString("orderID");
            personNumber = mBundle.getInt("personNumber");
            // An OnlyGDC of "1" presets car to 1010, which filterData turns into contain "GCD" and
            // notContain "ZTK" with the units digit 0, keeping only G, C and D type codes. The
            // filter tip is shown to match.
            if ("1".equals(OnlyGDC)) {
                lyFilterTips.setVisibility(View.VISIBLE);
                car = 1010;
            } else {
                lyFilterTips.setVisibility(View.GONE);
                car = 0;
            }
            selectedFromTime = mBundle.getLong("time");
            isIn48Hour = mBundle.getBoolean("48hour");
        }
        // Only one of the date bar and the tip is visible at a time.
        if (isIn48Hour) {
            rlCalendar.setVisibility(View.GONE);
            tvTip.setVisibility(View.VISIBLE);
        } else {
            rlCalendar.setVisibility(View.VISIBLE);
            tvTip.setVisibility(View.GONE);
        }
        // Travel mode removes the day buttons and disables the date picker, so the date passed in
        // cannot change.
        if (isTravel) {
            tvLastDay.setVisibility(View.GONE);
            tvNextDay.setVisibility(View.GONE);
            rlCalendar.setEnabled(false);
            calendar.setEnabled(false);
        }
        if (isTravel) {
            setTitle("火车票选择");
        } else {
            setTitle(fromCity + "-" + toCity);
        }
        // The header shows the selected day as month and day plus the weekday that
        // CommonUtil.getWeek maps from Calendar.DAY_OF_WEEK.
        Calendar currentCalendar2 = Calendar.getInstance();
        currentCalendar2.setTimeInMillis(selectedFromTime);
        tvDate.setText(DateUtil.getStringByFormat(selectedFromTime, "MM月dd日") + " 周" + CommonUtil.getWeek(currentCalendar2.get(Calendar.DAY_OF_WEEK)));
    }

    /**
     * Same reading as dealIntent for a reused screen, with three differences: it does not read the
     * travel flag, it does not switch the tip view, and it always titles the screen with the
     * route.
     */
    public void dealNewIntent(Intent intent) {
        mBundle = intent.getExtras();
        if (mBundle != null) {
            isChangeSign = mBundle.getBoolean("change_sign", false);
            fromCity = mBundle.getString("fromCity");
            toCity = mBundle.getString("toCity");
            fromDate = mBundle.getString("fromDate");
            OnlyGDC = mBundle.getString("OnlyGDC");
            changeTicketId = mBundle.getString("TicketInfoKeyID");
            changeOrderId = mBundle.getString("orderID");
            personNumber = mBundle.getInt("personNumber");
            if ("1".equals(OnlyGDC)) {
                lyFilterTips.setVisibility(View.VISIBLE);
                car = 1010;
            } else {
                lyFilterTips.setVisibility(View.GONE);
                car = 0;
            }
            selectedFromTime = mBundle.getLong("time");
            isIn48Hour = mBundle.getBoolean("48hour");
        }
        if (isIn48Hour) {
            rlCalendar.setVisibility(View.GONE);
        } else {
            rlCalendar.setVisibility(View.VISIBLE);
        }
        setTitle(fromCity + "-" + toCity);
        Calendar currentCalendar2 = Calendar.getInstance();
        currentCalendar2.setTimeInMillis(selectedFromTime);
        tvDate.setText(DateUtil.getStringByFormat(selectedFromTime, "MM月dd日") + " 周" + CommonUtil.getWeek(currentCalendar2.get(Calendar.DAY_OF_WEEK)));
    }


    /**
     * Sorts the adapter's current data in place for the given mode, then updates the labels of the
     * three sort buttons so that only the active one names its direction. Because it sorts
     * adapter.getData() and not list, the filtered copy is reordered and the full result keeps its
     * order.
     */
    private void sortData(int flag) {
        if (flag == START_STATUS_UP) {
            // Compares departure times parsed with the "HH:mm" pattern. For example, "07:15" sorts
            // before "19:40" in the UP mode, and equal times return 0.
            Collections.sort(adapter.getData(), new Comparator<TrainQueryModel.DataBean.TrainsBean>() {
                @Override
                public int compare(TrainQueryModel.DataBean.TrainsBean o1, TrainQueryModel.DataBean.TrainsBean o2) {
                    if (DateUtil.getLongByFormatTwo(o1.getFromTime(), "HH:mm") > DateUtil.getLongByFormatTwo(o2.getFromTime(), "HH:mm")) {
                        return 1;
                    } else if (DateUtil.getLongByFormatTwo(o1.getFromTime(), "HH:mm") == DateUtil.getLongByFormatTwo(o2.getFromTime(), "HH:mm")) {
                        return 0;
                    } else {
                        return -1;
                    }
                }
            });
            rdoDefault.setChecked(true);
            rdoDefault.setText("出发从早到晚");
            rdoTime.setText("耗时");
            rdoPrice.setText("价格");
        } else if (flag == START_STATUS_DOWN) {
            Collections.sort(adapter.getData(), new Comparator<TrainQueryModel.DataBean.TrainsBean>() {
                @Override
                public int compare(TrainQueryModel.DataBean.TrainsBean o1, TrainQueryModel.DataBean.TrainsBean o2) {
                    if (DateUtil.getLongByFormatTwo(o1.getFromTime(), "HH:mm") < DateUtil.getLongByFormatTwo(o2.getFromTime(), "HH:mm")) {
                        return 1;
                    } else if (DateUtil.getLongByFormatTwo(o1.getFromTime(), "HH:mm") == DateUtil.getLongByFormatTwo(o2.getFromTime(), "HH:mm")) {
                        return 0;
                    } else {
                        return -1;
                    }
                }
            });
            rdoDefault.setChecked(true);
            rdoDefault.setText("出发从晚到早");
            rdoTime.setText("耗时");
            rdoPrice.setText("价格");
        } else if (flag == TIME_STATUS_UP) {
            Collections.sort(adapter.getData(), new Comparator<TrainQueryModel.DataBean.TrainsBean>() {
                @Override
                public int compare(TrainQueryModel.DataBean.TrainsBean o1, TrainQueryModel.DataBean.TrainsBean o2) {
                    // Travel duration comes as a string and is parsed to an int for a numeric
                    // comparison, so "95" sorts before "120" rather than after it as strings
                    // would.
                    if (Integer.parseInt(o1.getRunTimeSpan()) > Integer.parseInt(o2.getRunTimeSpan())) {
                        return 1;
                    } else if (Integer.parseInt(o1.getRunTimeSpan()) == Integer.parseInt(o2.getRunTimeSpan())) {
                        return 0;
                    } else {
                        return -1;
                    }
                }

            });
            rdoTime.setChecked(true);
            rdoTime.setText("耗时从短到长");
            rdoDefault.setText("出发");
            rdoPrice.setText("价格");

        } else if (flag == TIME_STATUS_DOWN) {
            Collections.sort(adapter.getData(), new Comparator<TrainQueryModel.DataBean.TrainsBean>() {
                @Override
                public int compare(TrainQueryModel.DataBean.TrainsBean o1, TrainQueryModel.DataBean.TrainsBean o2) {
                    if (Integer.parseInt(o1.getRunTimeSpan()) < Integer.parseInt(o2.getRunTimeSpan())) {
                        return 1;
                    } else if (Integer.parseInt(o1.getRunTimeSpan()) == Integer.parseInt(o2.getRunTimeSpan())) {
                        return 0;
                    } else {
                        return -1;
                    }
                }

            });
            rdoTime.setChecked(true);
            rdoTime.setText("耗时从长到短");
            rdoDefault.setText("出发");
            rdoPrice.setText("价格");
        } else if (flag == PRICE_STATUS_UP) {
            Collections.sort(adapter.getData(), new Comparator<TrainQueryModel.DataBean.TrainsBean>() {
                @Override
                public int compare(TrainQueryModel.DataBean.TrainsBean o1, TrainQueryModel.DataBean.TrainsBean o2) {
                    // Compares the lowest fare of each train.
                    if (o1.getLowerPrice() > o2.getLowerPrice()) {
                        return 1;
                    } else if (o1.getLowerPrice() == o2.getLowerPrice()) {
                        return 0;
                    } else {
                        return -1;
                    }
                }
            });
            rdoPrice.setChecked(true);
            rdoPrice.setText("价格从低到高");
            rdoTime.setText("耗时");
            rdoDefault.setText("出发");

        } else if (flag == PRICE_STATUS_DOWN) {
            Collections.sort(adapter.getData(), new Comparator<TrainQueryModel.DataBean.TrainsBean>() {
                @Override
                public int compare(TrainQueryModel.DataBean.TrainsBean o1, TrainQueryModel.DataBean.TrainsBean o2) {
                    if (o1.getLowerPrice() < o2.getLowerPrice()) {
                        return 1;
                    } else if (o1.getLowerPrice() == o2.getLowerPrice()) {
                        return 0;
                    } else {
                        return -1;
                    }
                }
            });
            rdoPrice.setChecked(true);
            rdoPrice.setText("价格从高到低");
            rdoDefault.setText("时间");
            rdoDefault.setText("出发");
        }
        // One full refresh after sorting, since every row position may have moved.
        adapter.notifyDataSetChanged();
    }

    /**
     * Opens the details screen for a tapped train. The train is passed as a JSON string together
     * with the query key, channel id, date and service fee from the last result.
     */
    public void initEvent() {
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                TrainQueryModel.DataBean.TrainsBean trainsBean = adapter.getData().get(position);
                // Trains whose code is 2 or 4 ignore the tap.
                if ((2 == trainsBean.getCode()) || (4 == trainsBean.getCode())) {
                    return;
                }
                String str = new Gson().toJson(trainsBean);
                Bundle bundle = new Bundle();
                bundle.putBoolean("isChangeSign", isChangeSign);
                bundle.putBoolean(KEY_TRAVEL, isTravel);
                bundle.putInt("ChannelID", mTrainQueryModel.getData().getChannelID());
                bundle.putString("QueryKey", mTrainQueryModel.getData().getQueryKey());
                bundle.putString("transBean", str);
                bundle.putString("fromDate", mTrainQueryModel.getData().getTrainDate());
                bundle.putDouble("serviceFee", mTrainQueryModel.getData().getServiceFee());
                // Change-ticket requests also pass the original ticket, order and passenger count
                // on to the details screen.
                if (isChangeSign) {
                    bundle.putString("TicketInfoKeyID", changeTicketId);
                    bundle.putString("orderID", changeOrderId);
                    bundle.putInt("personNumber", personNumber);
                }
                // Request code 2; onActivityResult passes its OK result up and closes this screen.
                startActivityForResult(TrainInfoAty.class, bundle, 2);
            }
        });

    }

    /**
     * Pull to refresh requeries and resets the sort to departure early-to-late. The flag is read
     * by sortData when the new result is filtered.
     */
    @Override
    public void onRefresh() {
        loadData();
        rdoDefault.setChecked(true);
        rdoDefault.setText("出发从早到晚");
        rdoTime.setText("耗时");
        rdoPrice.setText("价格");
        flag = START_STATUS_UP;
    }


    /**
     * One handler for the date controls, the three sort buttons and the filter button, dispatched
     * by view id.
     */
    @OnClick({R.id.calendar, R.id.rdo_default, R.id.rdo_time, R.id.rdo_price, R.id.tv_last_day, R.id.tv_next_day, R.id.rdo_level})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        Calendar currentCalendar2;
        switch (view.getId()) {
            case R.id.tv_last_day:
                tvNextDay.setEnabled(true);
                // Moves back one day (86400000 ms), then rebuilds the shown date and the
                // "yyyy年MM月dd日" fromDate that loadData sends. The next-day button is re-enabled
                // because the new day is now below the upper limit.
                selectedFromTime = selectedFromTime - 86400000;
                currentCalendar2 = Calendar.getInstance();
                currentCalendar2.setTimeInMillis(selectedFromTime);
                tvDate.setText(DateUtil.getStringByFormat(selectedFromTime, "MM月dd日") + " 周" + CommonUtil.getWeek(currentCalendar2.get(Calendar.DAY_OF_WEEK)));
                fromDate = DateUtil.getStringByFormat(selectedFromTime, "yyyy年MM月dd日");
                loadData();
                // The previous-day button is only disabled on reaching today; the comparison is by
                // calendar day, so the time of day does not matter.
                if (isSameDay(currentCalendar2.getTime(), currentCalendar.getTime())) {
                    tvLastDay.setEnabled(false);
                }
                break;
            case R.id.calendar:
                // Opens the date picker with the current day and the values lastDay 59 and type 3;
                // the chosen day comes back as request code 1 under "checkInTime".
                bundle.putLong("checkInTime", selectedFromTime);
                bundle.putInt("lastDay", 59);
                bundle.putInt("type", 3);
                startActivityForResult(HotelDateAty.class, bundle, 1);
                break;
            case R.id.tv_next_day:
                tvLastDay.setEnabled(true);
                // Same steps as the previous-day case one day forward, stopping at Calendar60's
                // day.
                selectedFromTime = selectedFromTime + 86400000;
                currentCalendar2 = Calendar.getInstance();
                currentCalendar2.setTimeInMillis(selectedFromTime);
                tvDate.setText(DateUtil.getStringByFormat(selectedFromTime, "MM月dd日") + " 周" + CommonUtil.getWeek(currentCalendar2.get(Calendar.DAY_OF_WEEK)));
                fromDate = DateUtil.getStringByFormat(selectedFromTime, "yyyy年MM月dd日");
                loadData();
                if (isSameDay(currentCalendar2.getTime(), Calendar60.getTime())) {
                    tvNextDay.setEnabled(false);
                }

                break;
            // Tapping departure flips between early-to-late and late-to-early; coming from a time
            // or price sort it starts at early-to-late.
            case R.id.rdo_default:
                rdoTime.setText("耗时");
                rdoPrice.setText("价格");
                //出发  排序 真正逻辑
                if (flag == START_STATUS_UP) {
                    flag = START_STATUS_DOWN;
                    sortData(flag);
                } else if (flag == START_STATUS_DOWN) {
                    flag = START_STATUS_UP;
                    sortData(flag);
                } else {
                    flag = START_STATUS_UP;
                    sortData(flag);
                }

                break;
            // Same toggle for travel duration, starting at shortest first.
            case R.id.rdo_time:
                rdoDefault.setText("出发");
                rdoPrice.setText("价格");
                //时间 排序 真正逻辑
                if (flag == TIME_STATUS_UP) {
                    flag = TIME_STATUS_DOWN;
                    sortData(flag);
                } else if (flag == TIME_STATUS_DOWN) {
                    flag = TIME_STATUS_UP;
                    sortData(flag);
                } else {
                    flag = TIME_STATUS_UP;
                    sortData(flag);
                }

                break;
            // Same toggle for lowest fare, starting at cheapest first.
            case R.id.rdo_price:
                rdoDefault.setText("出发");
                rdoTime.setText("耗时");
                //价格 排序 真正逻辑
                if (flag == PRICE_STATUS_UP) {
                    flag = PRICE_STATUS_DOWN;
                    sortData(flag);
                } else if (flag == PRICE_STATUS_DOWN) {
                    flag = PRICE_STATUS_UP;
                    sortData(flag);
                } else {
                    flag = PRICE_STATUS_UP;
                    sortData(flag);
                }
                break;
            case R.id.rdo_level:
                // Opens the filter dialog preset with the current settings. On confirm, the result
                // is filtered first and the settings are then stored, so that later query results
                // are filtered the same way.
                final TrainFilterDialog trainFilterDialog = new TrainFilterDialog(this);
                trainFilterDialog.setData(
                        car,
                        time, startList
                        , endList, new TrainFilterDialog.OnBtnSureClickListener() {
                            @Override
                            public void onSureClick(int car, int time, List<TrainFilterDialog.TrainFilterModel> startList,
                                                    List<TrainFilterDialog.TrainFilterModel> endList) {
                                filterData(car, time, startList, endList);

                                TrainListAty.this.car = car;
                                TrainListAty.this.time = time;
                                TrainListAty.this.startList = startList;
                                TrainListAty.this.endList = endList;
                                // With no type or time filter, the tip shows only if some station
                                // is selected; any type or time filter value other than 0 always
                                // shows it.
                                if (car == 0 && time == 0) {
                                    boolean startBool = false;
                                    for (int i = 0; i < startList.size(); i++) {
                                        if (startList.get(i).isSelect()) {
                                            startBool = true;
                                            break;
                                        }
                                    }
                                    boolean endBool = false;
                                    for (int i = 0; i < endList.size(); i++) {
                                        if (endList.get(i).isSelect()) {
                                            endBool = true;
                                            break;
                                        }
                                    }

                                    if (startBool || endBool) {
                                        lyFilterTips.setVisibility(View.VISIBLE);
                                    } else {
                                        lyFilterTips.setVisibility(View.GONE);
                                    }

                                } else {
                                    lyFilterTips.setVisibility(View.VISIBLE);
                                }
                                trainFilterDialog.dismiss();
                            }
                        });
                trainFilterDialog.show();

                break;
        }
    }

    /**
     * 筛选
     */
    private void filterData(int car, int time, List<TrainFilterDialog.TrainFilterModel> startList,
                            List<TrainFilterDialog.TrainFilterModel> endList) {
        // Rebuilds the shown list from the full result. A train is kept only if it passes every
        // active check: type, departure time, departure station and arrival station. The survivors
        // replace the adapter data and are sorted by the current flag.
        multiplestatusview.showLoading();
        Gson gson = new Gson();
        // A JSON round trip gives a separate copy of the full list, so the adapter's new data and
        // its later in-place sort never alias this.list.
        List<TrainQueryModel.DataBean.TrainsBean> trainsBeanStaticList = gson.fromJson(JsonUtil.toJson(this.list),
                new TypeToken<List<TrainQueryModel.DataBean.TrainsBean>>() {
                }.getType());
        // Builds two strings from the type digits. For car 1001, contain becomes "GC" and
        // notContain becomes "ZTKD".
        String contain = "";
        String notContain = "";
        //car 千位:GC 百位:ZTK 十位:D 是否选中
        if (car / 1000 == 1) {
            contain += "GC";
        } else {
            notContain += "GC";
        }
        if (car % 1000 / 100 == 1) {
            contain += "ZTK";
        } else {
            notContain += "ZTK";
        }
        if (car % 1000 % 100 / 10 == 1) {
            contain += "D";
        } else {
            notContain += "D";
        }


        List<TrainQueryModel.DataBean.TrainsBean> trainsBeanList = new ArrayList<>();
        if (trainsBeanStaticList != null && trainsBeanStaticList.size() > 0) {
            // When the units digit is 1, a train is dropped if its type code appears inside
            // notContain. Otherwise it is kept only if its code appears inside contain. For car
            // 1001, a code "Z" is dropped and a "G" is kept. These are substring checks on the
            // combined strings.
            for (TrainQueryModel.DataBean.TrainsBean trainsBean : trainsBeanStaticList) {
                //筛选列车类型
                if (car != 1111 && car != 0) {
                    if (car % 1000 % 100 % 10 == 1) {
                        if (notContain.contains(trainsBean.getTrainTypeCode())) {
                            continue;
                        }
                    } else {
                        if (!contain.contains(trainsBean.getTrainTypeCode())) {
                            continue;
                        }
                    }
                }
                //筛选出发时间
                if (time != 1111 && time != 0) {
                    // A departure time that falls in none of the selected time bands drops the
                    // train.
                    if (!isContainInThisRange(time, trainsBean.getFromTime())) {
                        continue;
                    }
                }
                //筛选出发站
                if (startList != null && startList.size() != 0) {
                    // Joins the selected station names, each followed by "GW", and matches the
                    // train's station plus "GW". For example, with "北京南GW北京西GW" a train leaving
                    // "北京西" is kept. If no station is selected, the joined string stays empty and
                    // the check lets every train through.
                    String localTXT = "";
                    for (int i = 0; i < startList.size(); i++) {
                        if (startList.get(i).isSelect()) {
                            localTXT = localTXT + startList.get(i).getName() + "GW";
                        }
                    }
                    if (!TextUtil.isEmpty(localTXT) && !localTXT.contains(trainsBean.getFromStation() + "GW")) {
                        continue;
                    }
                }

                //筛选到达站
                if (endList != null && endList.size() != 0) {
                    // Same matching on the arrival station.
                    String localTXT = "";
                    for (int i = 0; i < endList.size(); i++) {
                        if (endList.get(i).isSelect()) {
                            localTXT = localTXT + endList.get(i).getName() + "GW";
                        }
                    }
                    if (!TextUtil.isEmpty(localTXT) && !localTXT.contains(trainsBean.getToStation() + "GW")) {
                        continue;
                    }
                }
                trainsBeanList.add(trainsBean);
            }

        }
        // Replacing the data and then sorting keeps the chosen order after each filter.
        adapter.setNewData(trainsBeanList);
        sortData(flag);
        multiplestatusview.showContent();

    }

    /**
     * 对应筛选时间是否含有这次班次
     */
    private boolean isContainInThisRange(int time, String timeStr) {
        // Returns true if the departure time falls in any selected band. The thousands digit is
        // 0–6h, hundreds 12–18h, tens 6–12h and units 18–24h. Once one band matches, the later
        // checks keep the result true. For time 0010, "08:30" is in the 6–12h band, so it matches.
        boolean inThisRange = false;
        if (time / 1000 == 1 && isBefore6HourAfter0Hour(timeStr)) {
            inThisRange = true;
        }
        if (time % 1000 / 100 == 1 && (isBefore18HourAfter12Hour(timeStr) || inThisRange)) {
            inThisRange = true;
        }
        if (time % 1000 % 100 / 10 == 1 && (isBefore12HourAfter6Hour(timeStr) || inThisRange)) {
            inThisRange = true;
        }
        if (time % 1000 % 100 % 10 == 1 && (isBefore24HourAfter18Hour(timeStr) || inThisRange)) {
            inThisRange = true;
        }
        return inThisRange;
    }

    /**
     * Request 1 is the date picker, and its result updates the date, the day-button states and the
     * query. Request 2 is the details screen, and its OK result is passed back up before this
     * screen closes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            selectedFromTime = data.getLongExtra("checkInTime", 0);
            Calendar currentCalendar2 = Calendar.getInstance();
            currentCalendar2.setTimeInMillis(selectedFromTime);
            tvDate.setText(DateUtil.getStringByFormat(selectedFromTime, "MM月dd日") + " 周" + CommonUtil.getWeek(currentCalendar2.get(Calendar.DAY_OF_WEEK)));
            fromDate = DateUtil.getStringByFormat(selectedFromTime, "yyyy年MM月dd日");
            // Unlike the day buttons, a picked date can land anywhere in the range, so both
            // buttons are set explicitly either way.
            if (isSameDay(currentCalendar.getTime(), currentCalendar2.getTime())) {
                tvLastDay.setEnabled(false);
            } else {
                tvLastDay.setEnabled(true);
            }
            if (isSameDay(currentCalendar2.getTime(), Calendar60.getTime())) {
                tvNextDay.setEnabled(false);
            } else {
                tvNextDay.setEnabled(true);
            }
            loadData();
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    /**
     * Handles a new result. It keeps the full list, rebuilds the station options, shows the
     * result, then at once replaces it with the filtered and sorted copy. The bottom sort bar is
     * shown only when trains came back.
     */
    @Override
    public void trainQuerySuccess(TrainQueryModel trainQueryModel) {
        this.mTrainQueryModel = trainQueryModel;
        recyclerView.setVisibility(View.VISIBLE);
        // The trains list is cast to ArrayList, so this relies on the parsed model holding an
        // ArrayList.
        list = (ArrayList<TrainQueryModel.DataBean.TrainsBean>) trainQueryModel.getData().getTrains();
        // Must run before filterData so that the station filter uses options taken from this
        // result, with earlier selections carried over.
        initFilterData();
        adapter.setNewData(list, trainQueryModel.getData().getTrainDate());
        filterData(car, time, startList, endList);
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (list != null && list.size() != 0) {
            bottom.setVisibility(View.VISIBLE);
        } else {
            // With no trains, the server's message becomes the empty view's text and the sort bar
            // is hidden.
            tvEmptyReason.setText(trainQueryModel.getData().getMsgInfo());
            bottom.setVisibility(View.GONE);
        }
        multiplestatusview.showContent();
    }

    /**
     * 初始化筛选列表
     */
    private void initFilterData() {
        // Rebuilds the departure and arrival station options from the current list. Names are
        // deduplicated and kept in first-seen order. A name keeps its selection if it was selected
        // before, and stations missing from the new result are dropped. The old options are copied
        // before the field lists are cleared in place.
        List<TrainFilterDialog.TrainFilterModel> tempStartList = new ArrayList<>();
        List<TrainFilterDialog.TrainFilterModel> tempEndList = new ArrayList<>();
        tempStartList.addAll(startList);
        tempEndList.addAll(endList);
        startList.clear();
        endList.clear();
        List<String> tempStart = new ArrayList<>();
        List<String> tempEnd = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (!tempStart.contains(list.get(i).getFromStation())) {
                tempStart.add(list.get(i).getFromStation());
            }
            if (!tempEnd.contains(list.get(i).getToStation())) {
                tempEnd.add(list.get(i).getToStation());
            }
        }
        for (String start : tempStart) {
            TrainFilterDialog.TrainFilterModel trainFilterModel = new TrainFilterDialog.TrainFilterModel(start);
            for (TrainFilterDialog.TrainFilterModel temp : tempStartList) {
                if (temp.getName().equals(trainFilterModel.getName())) {
                    if (temp.isSelect()) {
                        trainFilterModel.setSelect(true);
                    }
                }
            }
            startList.add(trainFilterModel);
        }

        for (String end : tempEnd) {
            TrainFilterDialog.TrainFilterModel trainFilterModel = new TrainFilterDialog.TrainFilterModel(end);
            for (TrainFilterDialog.TrainFilterModel temp : tempEndList) {
                if (temp.getName().equals(trainFilterModel.getName())) {
                    if (temp.isSelect()) {
                        trainFilterModel.setSelect(true);
                    }
                }
            }
            endList.add(trainFilterModel);
        }
    }

    /**
     * Hides the list while the loading view shows.
     */
    @Override
    public void trainQueryLoading() {
        recyclerView.setVisibility(View.GONE);
        multiplestatusview.showLoading();
    }

    /**
     * Stops any pull-to-refresh spinner and shows the error view, whose retry calls loadData.
     */
    @Override
    public void trainQueryFail(String string) {
        recyclerView.setVisibility(View.VISIBLE);
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        multiplestatusview.showError();
    }

    /**
     * True when both dates share year, month and day in the default calendar; the time of day is
     * ignored.
     */
    private boolean isSameDay(Date start, Date end) {
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(start);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(end);
        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
                && calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH)
                && calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH);

    }

    /**
     * 是否是0点到6点之间
     */
    private boolean isBefore6HourAfter0Hour(String time) {
        // Removes the colon and reads the time as a number: "05:30" becomes 530, which is in (0,
        // 600]. A string that does not parse stays 0, and so does "00:00", so neither matches this
        // band or any other.
        long times = 0;
        try {
            times = Long.parseLong(time.replace(":", ""));

        } catch (NumberFormatException e) {
        }
        return times <= 600 && times > 0;
    }

    /**
     * 是否是6点到12点之间
     */
    private boolean isBefore12HourAfter6Hour(String time) {
        // "06:00" gives 600, which falls in the previous band, so this band holds 601 to 1200.
        long times = 0;
        try {
            times = Long.parseLong(time.replace(":", ""));
        } catch (NumberFormatException e) {

        }
        return times <= 1200 && times > 600;
    }

    /**
     * 是否是12点到18点之间
     */
    private boolean isBefore18HourAfter12Hour(String time) {
        // Band (1200, 1800]; for example, "12:00" belongs to the 6–12h band.
        long times = 0;
        try {
            times = Long.parseLong(time.replace(":", ""));
        } catch (NumberFormatException e) {

        }
        return times <= 1800 && times > 1200;
    }

    /**
     * 是否是18点到24点之间
     */
    private boolean isBefore24HourAfter18Hour(String time) {
        // Band (1800, 2400]; the highest valid "HH:mm" value is 2359.
        long times = 0;
        try {
            times = Long.parseLong(time.replace(":", ""));
        } catch (NumberFormatException e) {

        }
        return times <= 2400 && times > 1800;
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_train_list;
    }

    /**
     * Slides the bar down by its measured height over 500 ms, once per hide.
     */
    private void hideBottom() {
        if (isShow) {
            isShow = false;
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(bottom, "translationY", 0.0f, height);
            objectAnimator.setDuration(500);
            objectAnimator.start();
        }

    }

    /**
     * Slides the bar back to its resting position over 500 ms, only if it is hidden.
     */
    private void showBottom() {
        if (!isShow) {
            isShow = true;
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(bottom, "translationY", height, 0.0f);
            objectAnimator.setDuration(500);
            objectAnimator.start();
        }

    }

    @Override
    public void resetLogin() {

    }
}
