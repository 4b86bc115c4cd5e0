/*
 * Runs a flight search form with three modes: mode 1 asks for one date, mode 2 adds a return date,
 * and mode 3 adds a second leg in its own bottom block. Leg one and leg two each keep a city name
 * and code, and seleteTimeOne and seleteTimeTwo hold the dates. Both legs feed checkData, which
 * checks the input, saves history and opens the flight list. City and date pickers run as
 * activities for result (request codes 1 to 5), and onActivityResult writes their answers back
 * into the leg chosen by the mode and isTop. Hot cities come from the database as paged grids with
 * dot indicators. The swap button animates snapshot overlays across the row before it exchanges
 * the two cities. isAnimationEnd blocks most input while a swap runs.
 */
package com.talritix.renda.plane.ui.fgt;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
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
import com.cc.lenovo.mylibray.util.ScreenUtils;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.StrUtil;
import com.cc.lenovo.mylibray.util.TextUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.cc.lenovo.mylibray.util.ViewUtil;
import com.talritix.renda.R;
import com.talritix.renda.common.database.AirCityModel;
import com.talritix.renda.common.database.DbManager;
import com.talritix.renda.common.util.CommonUtil;
import com.talritix.renda.global.AppConfig;
import com.talritix.renda.hotel.ui.aty.HotelDateAty;
import com.talritix.renda.main.fgt.BaseFragment;
import com.talritix.renda.others.mvp.model.PopuModel;
import com.talritix.renda.plane.ui.aty.AirCityAty;
import com.talritix.renda.plane.ui.aty.FlightListAty;
import com.talritix.renda.ui.adapter.CommonHotAdapter;
import com.talritix.renda.ui.adapter.PopuAdpater;
import com.talritix.renda.ui.custumview.AutoHeightViewPager;
import com.talritix.renda.ui.custumview.FilterPopuwindow;
import com.talritix.renda.ui.custumview.HotCityPageAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Implements the popup item listener so that cabin choices from the shared FilterPopuwindow come
 * back through onPopItemClickListener.
 */
public class FlightOneFgt extends BaseFragment implements PopuAdpater.OnPopItemClickListener {

    @BindView(R.id.viewpager)
    AutoHeightViewPager pager;
    @BindView(R.id.rg_dot)
    RadioGroup rgDot;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_query_top)
    View divider;
    @BindView(R.id.tv_query)
    TextView tvQuery;
    @BindView(R.id.hot)
    LinearLayout hot;
    @BindView(R.id.tv_start_address)
    TextView tvStartAddress;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_address)
    TextView tvEndAddress;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_shipping_space)
    TextView tvShippingSpace;
    @BindView(R.id.tv_start_address_2)
    TextView tvStartAddress2;
    @BindView(R.id.tv_start_time_2)
    TextView tvStartTime2;
    @BindView(R.id.tv_end_address_2)
    TextView tvEndAddress2;
    @BindView(R.id.tv_shipping_space_2)
    TextView tvShippingSpace2;
    /**
     * Pager adapter for the hot-city pages; getViews builds its page views once in initHotCity.
     */
    private HotCityPageAdapter cityPageAdapter;
    private ArrayList<AirCityAty.AirModel> hotList;//热门城市数据
    private List<View> views;//热门城市adapter的view

    /**
     * Whether the hot-city block is shown; it is read from and written back to the shared
     * preference "flight_hot_expand".
     */
    private boolean isExpand;
    /**
     * True only in mode 1, because only the tv_one branch passes true. When false, checkData
     * requires and sends a second date.
     */
    private boolean isOne = true;
    /**
     * Tells which leg a pending city pick or cabin popup belongs to: true for the top row, false
     * for the bottom (second-leg) row. onClick sets it before the picker or popup opens, and
     * onActivityResult and onPopItemClickListener read it back later.
     */
    private boolean isTop;
    /**
     * True only while mode 3 (tv_three) is active; it switches checkData to two-leg checks and
     * adds the second leg to the extras.
     */
    private boolean isThree = false;
    /**
     * First departure date in epoch milliseconds. It stays 0 until initQueryHistory sets it to one
     * day ahead, and results 3 and 4 replace it.
     */
    private long seleteTimeOne = 0;
    /**
     * Second date in epoch milliseconds: the return date in mode 2 and the second-leg departure in
     * mode 3. Results 3 and 5 replace it.
     */
    private long seleteTimeTwo = 0;

    /**
     * Last cabin picked for the top row and for the bottom row; the row labels, not these fields,
     * are what checkData reads.
     */
    private PopuModel selectedPopuModel;
    private PopuModel selectedPopuModel2;
    /**
     * Cabin options for the top row (list) and the bottom row (list2). initData fills list2 with
     * the same PopuModel objects as list, so both lists have the same length.
     */
    private List<PopuModel> list;
    private List<PopuModel> list2;

    /**
     * One popup serves both cabin fields. onClick reloads it with the matching list and current
     * label before showing it.
     */
    private FilterPopuwindow popUpWindow;

    /**
     * Leg one origin and destination names, with the codes sent to the list screen and compared
     * for the same-city check.
     */
    private String cityStart;
    private String cityEnd;
    private String startCityCode;
    private String endCityCode;

    /**
     * Leg two origin and destination; used only in mode 3 and restored from history only when a
     * mode 3 query was saved.
     */
    private String cityStart2;
    private String cityEnd2;
    private String startCityCode2;
    private String endCityCode2;
    @BindView(R.id.iv_expand)
    ImageView ivExpand;
    @BindView(R.id.ly_expand)
    LinearLayout lyExpand;
    @BindView(R.id.iv_exchange)
    ImageView ivExchange;
    @BindView(R.id.rl_left)
    RelativeLayout rlLeft;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.rl_left_2)
    RelativeLayout rlLeft2;
    @BindView(R.id.rl_right_2)
    RelativeLayout rlRight2;
    @BindView(R.id.rbt_left)
    RadioButton rbtLeft;
    @BindView(R.id.rbt_right)
    RadioButton rbtRight;
    @BindView(R.id.ll_2)
    LinearLayout llBottom;
    @BindView(R.id.ll_start_date)
    LinearLayout llStartDate;
    @BindView(R.id.ll_start_date_2)
    LinearLayout llStartDate2;
    @BindView(R.id.ll_end_date)
    View endDate;//返程日期的布局
    @BindView(R.id.ll_end_date_2)
    View endDate2;
    @BindView(R.id.tv_start_week)
    TextView tvStartWeek;
    @BindView(R.id.tv_end_week)
    TextView tvEndWeek;
    @BindView(R.id.tv_start_week_2)
    TextView tvStartWeek2;
    @BindView(R.id.tv_end_week_2)
    TextView tvEndWeek2;

    /**
     * Short-lived snapshots of the two address views; createCopyView hands them to overlay
     * ImageViews and then clears these fields.
     */
    private Bitmap mLeftCacheBitmap;
    private Bitmap mRightCacheBitmap;

    /**
     * The activity's window manager, which hosts the moving overlay copies during a swap;
     * onViewCreated sets it before any swap can start.
     */
    private WindowManager mWindowManager;

    /**
     * Overlay ImageViews that exist only during a swap; each animation's end listener removes its
     * own one and sets it to null.
     */
    private ImageView copyViewLeft;
    private ImageView copyViewRight;
    /**
     * Window coordinates (x, y) of the left and right views taken at the last snapshot; the x
     * values are the animation start points.
     */
    private int[] mLeftLocation;
    private int[] mRightLocation;

    /**
     * Set to false when a swap starts and back to true when the left animation ends. Until then,
     * query, city-picker, swap and hot-grid taps are ignored.
     */
    private boolean isAnimationEnd = true;
    @Override
    protected int getLayout() {
        return R.layout.fgt_flight_query_1;
    }

    @Override
    protected void requestData() {

    }

    @Override
    protected void lazyLoad() {
    }

    /**
     * The order of setup steps matters: the views list must exist before initViewPager gives it to
     * the adapter, hotList must be loaded before initHotCity pages it, and mWindowManager must be
     * set before any swap.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created here and shared with HotCityPageAdapter, so getViews fills the same list the
        // pager shows.
        views = new ArrayList<>();
        // Runs first so that the leg one cities and both dates are in place before mode 3 copies
        // leg one's destination into leg two.
        initQueryHistory();
        initData();
        initHotData();
        initViewPager();
        initHotCity();
        mWindowManager=getActivity().getWindowManager();
        popUpWindow = new FilterPopuwindow(getActivity(), R.layout.popuitem, "舱位选择", this);
        // Every fresh view starts in mode 1, whatever mode the saved history came from.
        toggleOneTwoThree(true, 1);
        // The block defaults to expanded when the preference was never written.
        isExpand = SharedUtil.getBoolean(getActivity(), "flight_hot_expand", true);
        toggleHotImgState(isExpand);
    }

    /**
     * Keeps the pager and the dot RadioGroup in step both ways. getDot gives each dot the id of
     * its page index, so a checked id is also a page number.
     */
    private void initViewPager() {
        cityPageAdapter = new HotCityPageAdapter(views);
        pager.setAdapter(cityPageAdapter);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Dots exist only when there is more than one page, so with a single page the
                // group has no children and nothing is checked.
                if (rgDot.getChildCount() >= cityPageAdapter.getCount() && rgDot.getChildCount() != 0) {
                    ((RadioButton) rgDot.getChildAt(position)).setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        rgDot.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // clearCheck in getDot reports id -1, and findViewById then yields null, so the
                // null check skips that call; it also skips the uncheck half of a change.
                RadioButton rbt = (RadioButton) group.findViewById(checkedId);
                if (rbt != null && rbt.isChecked()) {
                    pager.setCurrentItem(checkedId);
                }
            }
        });
    }

    /**
     * Turns the database hot-city entries into AirModel items, taking CN as the name and AC as the
     * code, in database order.
     */
    private void initHotData() {
        ArrayList<AirCityAty.AirModel> airModelList = new ArrayList<>();
        for (AirCityModel.CityInfosBean.ABean aBean : DbManager.getInstance().getAirHotList()) {
            AirCityAty.AirModel model = new AirCityAty.AirModel();
            model.setName(aBean.getCN());
            model.setCode(aBean.getAC());
            airModelList.add(model);
        }
        hotList = new ArrayList<>();
        hotList.addAll(airModelList);
    }

    /**
     * Pages hold 16 cities each; for example, 35 hot cities make 3 pages of 16, 16 and 3. Pages
     * are built only when none exist yet and there is data. With no hot cities, getViewPageCount
     * still returns 1 and getDot(1) hides the dots.
     */
    private void initHotCity() {
        int pageCount = getViewPageCount(16, hotList);
        if (views.size() == 0 && hotList.size() != 0) {
            getViews(16, pageCount, hotList, views);
        }
        cityPageAdapter.setViews(views);
        cityPageAdapter.notifyDataSetChanged();
        getDot(pageCount);
    }

    /**
     * Request codes used here and in onActivityResult: 1 origin city, 2 destination city, 3 date
     * range, 4 single first date, 5 second-leg date. One Bundle is built for whichever branch
     * runs.
     */
    @OnClick({R.id.iv_exchange_2, R.id.rl_left_2, R.id.rl_right_2, R.id.rl_right, R.id.tv_query, R.id.tv_query_2,
            R.id.tv_one, R.id.tv_two, R.id.tv_three, R.id.ly_expand_title, R.id.rl_left, R.id.tv_shipping_space,
            R.id.tv_shipping_space_2, R.id.iv_exchange, R.id.ll_start_date, R.id.ll_end_date, R.id.ll_start_date_2
    })
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.tv_one:
                toggleOneTwoThree(true, 1);
                break;
            case R.id.tv_two:
                toggleOneTwoThree(false, 2);
                break;
            case R.id.tv_three:
                toggleOneTwoThree(false, 3);
                break;
            case R.id.tv_query_2:
            case R.id.tv_query:
                // A query during a swap is dropped, because the city fields are only exchanged
                // when the animation ends.
                if (isAnimationEnd){
                    checkData();
                }
                break;
            case R.id.ly_expand_title:
                toggleHotState(isExpand);
                break;
            case R.id.rl_left:
                // isTop is updated even when the picker is not opened because a swap is running.
                isTop = true;
                if (isAnimationEnd){
                    bundle.putInt("type", 0);
                    startActivityForResult(AirCityAty.class, bundle, 1);
                }
                break;
            case R.id.rl_right:
                isTop = true;
                if (isAnimationEnd){
                    bundle.putInt("type", 0);
                    startActivityForResult(AirCityAty.class, bundle, 2);
                }
                break;
            case R.id.iv_exchange:
                // A swap needs both leg one names, since the animation measures and copies both
                // address views.
                if (!TextUtil.isEmpty(cityStart) && !TextUtil.isEmpty(cityEnd) && isAnimationEnd)
                    textAnim();
                break;
            case R.id.rl_left_2:
                isTop = false;
                if (isAnimationEnd){
                    bundle.putInt("type", 0);
                    startActivityForResult(AirCityAty.class, bundle, 1);
                }
                break;
            case R.id.rl_right_2:
                isTop = false;
                if (isAnimationEnd){
                    bundle.putInt("type", 0);
                    startActivityForResult(AirCityAty.class, bundle, 2);
                }
                break;
            case R.id.iv_exchange_2:
                if (!TextUtil.isEmpty(cityStart2) && !TextUtil.isEmpty(cityEnd2) && isAnimationEnd)
                    textAnim2();
                break;
            case R.id.ll_start_date:
                // In mode 2 the start-date row opens a range picker (request 3) that sets both
                // dates. In modes 1 and 3 it opens a single-date picker (request 4) that sets only
                // the first date.
                if (!isOne && !tvThree.isSelected()) {
                    bundle.putLong("checkInTime", seleteTimeOne);
                    bundle.putLong("leaveTime", seleteTimeTwo);
                    bundle.putBoolean("one", false);
                    bundle.putBoolean("one", false);
                    startActivityForResult(HotelDateAty.class, bundle, 3);

                } else {
                    bundle.putLong("checkInTime", seleteTimeOne);
                    bundle.putBoolean("one", true);
                    startActivityForResult(HotelDateAty.class, bundle, 4);
                }
                break;
            // This row is visible only in mode 2 and always asks for a range, starting from the
            // current pair of dates.
            case R.id.ll_end_date:
                bundle.putLong("checkInTime", seleteTimeOne);
                bundle.putLong("leaveTime", seleteTimeTwo);
                bundle.putBoolean("one", false);
                startActivityForResult(HotelDateAty.class, bundle, 3);
                break;
            // The second-leg date picker starts from seleteTimeTwo and comes back with request 5,
            // which writes only seleteTimeTwo.
            case R.id.ll_start_date_2:
                bundle.putLong("checkInTime", seleteTimeTwo);
                bundle.putBoolean("one", true);
                startActivityForResult(HotelDateAty.class, bundle, 5);
                break;
            case R.id.tv_shipping_space:
                isTop = true;
                // The popup is reloaded with the top-row list and the current label so that the
                // current choice shows as checked; isTop later sends the pick to the top row.
                popUpWindow.updata(list, tvShippingSpace.getText().toString());
                popUpWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_shipping_space_2:
                isTop = false;
                popUpWindow.updata(list2, tvShippingSpace2.getText().toString());
                popUpWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    /**
     * Sets the mode flags, shows or hides the return-date row, the single query button, the
     * hot-city block and the second-leg block, and draws the selected tab 44dp tall against 39dp
     * for the other two. Callers pass one=true only with index 1.
     */
    private void toggleOneTwoThree(boolean one, int index) {
        isOne = one;
        switch (index) {
            case 1:
                isThree = false;
                divider.setVisibility(View.VISIBLE);
                tvQuery.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.GONE);
                hot.setVisibility(View.VISIBLE);

                tvOne.setSelected(true);
                tvTwo.setSelected(false);
                tvThree.setSelected(false);
                endDate.setVisibility(View.GONE);
                tvOne.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(getResources(), 44)));
                tvTwo.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(getResources(), 39)));
                tvThree.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(getResources(), 39)));
                break;
            case 2:
                isThree = false;
                divider.setVisibility(View.VISIBLE);
                tvQuery.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.GONE);
                hot.setVisibility(View.VISIBLE);
                tvOne.setSelected(false);
                tvTwo.setSelected(true);
                tvThree.setSelected(false);
                endDate.setVisibility(View.VISIBLE);
                tvOne.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(getResources(), 39)));
                tvTwo.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(getResources(), 44)));
                tvThree.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(getResources(), 39)));
                break;
            case 3:
                isThree = true;
                divider.setVisibility(View.GONE);
                tvQuery.setVisibility(View.GONE);
                llBottom.setVisibility(View.VISIBLE);
                hot.setVisibility(View.GONE);
                tvOne.setSelected(false);
                tvTwo.setSelected(false);
                tvThree.setSelected(true);
                endDate.setVisibility(View.GONE);
                tvOne.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(getResources(), 39)));
                tvTwo.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(getResources(), 39)));
                tvThree.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(getResources(), 44)));
                // In mode 3 an existing second-leg origin is kept; otherwise leg one's destination
                // is used. Example: leg one A→B and an empty leg two gives leg two the origin B.
                if (!TextUtils.isEmpty(startCityCode2) && !TextUtils.isEmpty(cityStart2)) {
                    tvStartAddress2.setText(cityStart2);
                } else if (!TextUtils.isEmpty(endCityCode) && !TextUtils.isEmpty(cityEnd)) {
                    tvStartAddress2.setText(cityEnd);
                    startCityCode2 = endCityCode;
                    cityStart2 = cityEnd;
                }
                // The second-leg destination is only shown again if already set; it is never
                // filled from leg one.
                if (!TextUtils.isEmpty(endCityCode2) && !TextUtils.isEmpty(cityEnd2)) {
                    tvEndAddress2.setText(cityEnd2);
                }
                break;
        }
    }

    /**
     * Sends a cabin pick to the top row in modes 1 and 2; in mode 3 isTop, set when the popup
     * opened, chooses the row. The popup is refreshed to the chosen position and then dismissed.
     */
    @Override
    public void onPopItemClickListener(int pos) {
        // list2 has the same length as list, so this one bound check covers both lists.
        if (pos >= list.size()) {
            return;
        }
        if (!tvThree.isSelected()) {
            selectedPopuModel = list.get(pos);
            tvShippingSpace.setText(selectedPopuModel.getName());
            popUpWindow.updata(list, pos);
            popUpWindow.newDismiss();
        } else {
            if (isTop) {
                selectedPopuModel = list.get(pos);
                tvShippingSpace.setText(selectedPopuModel.getName());
                popUpWindow.updata(list, pos);
                popUpWindow.newDismiss();
            } else {
                selectedPopuModel2 = list2.get(pos);
                tvShippingSpace2.setText(selectedPopuModel2.getName());
                popUpWindow.updata(list2, pos);
                popUpWindow.newDismiss();
            }
        }
    }

    /**
     * 初始化查询历史数据
     */
    private void initQueryHistory() {
        // Reads the JSON record that cacheQueryHistory writes after a query that passes the
        // checks; only the cities come from it.
        String history = SharedUtil.getString(getActivity(), "flight_history_query");
        if (!TextUtils.isEmpty(history)) {
            FlightQueryCacheModel model = (FlightQueryCacheModel) JsonUtil.fromJson(history, FlightQueryCacheModel.class);
            cityStart = model.getCityStartName();
            cityEnd = model.getCityEndName();
            startCityCode = model.getCityStartCode();
            endCityCode = model.getCityEndCode();
            tvStartAddress.setText(cityStart);
            tvEndAddress.setText(cityEnd);

            // Leg two is restored only when a second-leg origin code was saved, which
            // cacheQueryHistory does only for mode 3 queries. Its text views are filled later by
            // toggleOneTwoThree(3).
            if (!TextUtils.isEmpty(model.getCityStartCode2())) {
                startCityCode2 = model.getCityStartCode2();
                endCityCode2 = model.getCityEndCode2();
                cityStart2 = model.getCityStartName2();
                cityEnd2 = model.getCityEndName2();
            }

            // Dates are not taken from history: the first is now plus one day (86,400,000 ms) and
            // the second is three days after that. Example: now is day D, so the dates are D+1 and
            // D+4.
            seleteTimeOne = System.currentTimeMillis() + 1000 * 60 * 60 * 24;
            seleteTimeTwo = seleteTimeOne + 1000 * 60 * 60 * 24 * 3;

            if (seleteTimeOne != 0) {
                tvStartTime.setText(DateUtil.getStringByFormat(seleteTimeOne, "MM月dd日"));
                tvStartWeek.setVisibility(View.VISIBLE);
                tvStartWeek.setText(CommonUtil.getWeekStr(seleteTimeOne));
            }
            if (seleteTimeTwo != 0) {
                tvEndTime.setText(DateUtil.getStringByFormat(seleteTimeTwo, "MM月dd日"));
                tvEndWeek.setVisibility(View.VISIBLE);
                tvEndWeek.setText(CommonUtil.getWeekStr(seleteTimeTwo));

                // The second-leg departure label starts on the same date as the return date.
                tvStartTime2.setText(DateUtil.getStringByFormat(seleteTimeTwo, "MM月dd日"));
                tvStartWeek2.setVisibility(View.VISIBLE);
                tvStartWeek2.setText(CommonUtil.getWeekStr(seleteTimeTwo));
            }
        } else {
            // Without history, the origin defaults to the app's configured city, but only when a
            // database airport city has exactly that CN name. The loop has no break, so the last
            // match wins.
            if (!TextUtils.isEmpty(AppConfig.getInstance().getCity())) {
                List<AirCityModel.CityInfosBean.ABean> airCityList = DbManager.getInstance().getAllAirCityList();
                if (airCityList != null && airCityList.size() != 0) {
                    for (int i = 0; i < airCityList.size(); i++) {
                        if (AppConfig.getInstance().getCity().equals(airCityList.get(i).getCN())) {
                            cityStart = airCityList.get(i).getCN();
                            startCityCode = airCityList.get(i).getAC();
                            tvStartAddress.setText(cityStart);
                        }
                    }
                }
            }
            seleteTimeOne = System.currentTimeMillis() + 1000 * 60 * 60 * 24;
            seleteTimeTwo = seleteTimeOne + 1000 * 60 * 60 * 24 * 3;

            if (seleteTimeOne != 0) {
                tvStartTime.setText(DateUtil.getStringByFormat(seleteTimeOne, "MM月dd日"));
                // This branch builds the weekday label from Calendar.DAY_OF_WEEK through
                // CommonUtil.getWeek, where the history branch uses getWeekStr.
                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(seleteTimeOne);
                tvStartWeek.setVisibility(View.VISIBLE);
                tvStartWeek.setText("周" + CommonUtil.getWeek(cal.get(Calendar.DAY_OF_WEEK)));
            }
            if (seleteTimeTwo != 0) {
                tvEndTime.setText(DateUtil.getStringByFormat(seleteTimeTwo, "MM月dd日"));
                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(seleteTimeTwo);
                tvEndWeek.setVisibility(View.VISIBLE);
                tvEndWeek.setText("周" + CommonUtil.getWeek(cal.get(Calendar.DAY_OF_WEEK)));

                tvStartTime2.setText(DateUtil.getStringByFormat(seleteTimeTwo, "MM月dd日"));
                tvStartWeek2.setVisibility(View.VISIBLE);
                tvStartWeek2.setText(CommonUtil.getWeekStr(seleteTimeTwo));
            }
        }
    }

    /**
     * 热门城市状态切换，箭头方向也跟着切换
     *
     * @param isExpand 是否展开
     */
    private void toggleHotImgState(boolean isExpand) {
        if (isExpand) {
            lyExpand.setVisibility(View.VISIBLE);
            ivExpand.setImageResource(R.mipmap.icon_flight_up);
        } else {
            lyExpand.setVisibility(View.GONE);
            ivExpand.setImageResource(R.mipmap.icon_flight_down);
        }
    }

    /**
     * 改变热门城市state
     *
     * @param isExpand 当前是否展开
     */
    private void toggleHotState(boolean isExpand) {
        toggleHotImgState(!isExpand);
        this.isExpand = !isExpand;
        SharedUtil.putBoolean(getActivity(), "flight_hot_expand", this.isExpand);
    }

    /**
     * 校验查询条件并跳转航班列表
     */
    private void checkData() {
        // Checks run in a fixed order and stop at the first failure with a toast. Modes 1 and 2
        // check only leg one; mode 3 also checks leg two's names, date and codes.
        if (!isThree) {
            if (StrUtil.isEmpty(cityStart)) {
                ToastUtil.show(getActivity().getApplicationContext(), "请选择出发城市");
                return;
            } else if (StrUtil.isEmpty(cityEnd)) {
                ToastUtil.show(getActivity().getApplicationContext(), "请选择到达城市");
                return;
            } else if (seleteTimeOne <= 0) {
                ToastUtil.show(getActivity().getApplicationContext(), "请选择出发日期");
                return;
            } else if (!isOne && StrUtil.isEmpty(tvEndTime.getText().toString())) {
                ToastUtil.show(getActivity().getApplicationContext(), "请选择返回日期");
                return;
            } else if (startCityCode.equals(endCityCode)) {
                ToastUtil.show(getActivity().getApplicationContext(), "出发和到达不能为同一城市");
                return;
            }
        } else {
            if (StrUtil.isEmpty(cityStart)) {
                ToastUtil.show(getActivity().getApplicationContext(), "请选择第一程出发城市");
                return;
            } else if (StrUtil.isEmpty(cityEnd)) {
                ToastUtil.show(getActivity().getApplicationContext(), "请选择第一程到达城市");
                return;
            } else if (seleteTimeOne <= 0) {
                ToastUtil.show(getActivity().getApplicationContext(), "请选择第一程出发日期");
                return;
            } else if (!isOne && StrUtil.isEmpty(tvEndTime.getText().toString())) {
                ToastUtil.show(getActivity().getApplicationContext(), "请选择第二程出发日期");
                return;
            } else if (startCityCode.equals(endCityCode)) {
                ToastUtil.show(getActivity().getApplicationContext(), "第一程出发和到达不能为同一城市");
                return;
            } else if (StrUtil.isEmpty(cityStart2)) {
                ToastUtil.show(getActivity().getApplicationContext(), "请选择第二程出发城市");
                return;
            } else if (StrUtil.isEmpty(cityEnd2)) {
                ToastUtil.show(getActivity().getApplicationContext(), "请选择第二程到达城市");
                return;
            } else if (seleteTimeTwo <= 0) {
                ToastUtil.show(getActivity().getApplicationContext(), "请选择第二程出发日期");
                return;
            } else if (startCityCode2.equals(endCityCode2)) {
                ToastUtil.show(getActivity().getApplicationContext(), "第二程出发和到达不能为同一城市");
                return;
            }
        }

        Bundle extra = new Bundle();
        extra.putString("cityStart", startCityCode);
        extra.putString("cityEnd", endCityCode);
        extra.putString("cityStartName", cityStart);
        extra.putString("cityEndName", cityEnd);

        //保存查询历史记录
        cacheQueryHistory();

        // The list screen gets the dates as "yyyy年MM月dd日" strings, plus raw milliseconds in
        // checkInTime and leaveTime.
        extra.putString("dateStart", DateUtil.getStringByFormat(seleteTimeOne, "yyyy年MM月dd日"));
        if (!isOne) {
            extra.putString("dateEnd", DateUtil.getStringByFormat(seleteTimeTwo, "yyyy年MM月dd日"));
            extra.putLong("leaveTime",seleteTimeTwo);

            if (!isThree) {
                // Order is checked only when there is a second date. Example: a first date of day
                // 10 and a second date of day 8 give a negative difference, a toast and no
                // navigation; the same day (difference 0) passes.
                if (seleteTimeTwo - seleteTimeOne < 0) {
                    ToastUtil.show(getActivity().getApplicationContext(), "返程日期不能在出发日期之前");
                    return;
                }
            } else {
                if (seleteTimeTwo - seleteTimeOne < 0) {
                    ToastUtil.show(getActivity().getApplicationContext(), "第二程出发日期不能在第一程出发日期之前");
                    return;
                }
            }
            // Second-leg cities are added only in mode 3, and only inside the !isOne branch, which
            // mode 3 always enters.
            if (isThree) {
                extra.putString("cityStart2", startCityCode2);
                extra.putString("cityEnd2", endCityCode2);
                extra.putString("cityStartName2", cityStart2);
                extra.putString("cityEndName2", cityEnd2);
            }
        }
        extra.putBoolean("isOne", isOne);
        extra.putBoolean("isThree", isThree);
        extra.putLong("checkInTime", seleteTimeOne);
        String typeName1 = tvShippingSpace.getText().toString();
        // The "不限舱位" (any cabin) label becomes an empty string, so no cabin filter is sent; any
        // other label is passed through.
        String typeName1Val = "不限舱位".equals(typeName1)?"":typeName1;
        String typeName2 = tvShippingSpace2.getText().toString();
        String typeName2Val = "不限舱位".equals(typeName2)?"":typeName2;
        extra.putString("typeName", typeName1Val);
        extra.putString("typeName2", typeName2Val);
        startActivity(FlightListAty.class, extra);
    }


    /**
     * 缓存查询历史
     */
    private void cacheQueryHistory() {
        FlightQueryCacheModel model = new FlightQueryCacheModel();
        model.setCityStartName(cityStart);
        model.setCityStartCode(startCityCode);
        model.setCityEndName(cityEnd);
        model.setCityEndCode(endCityCode);

        if (isThree) {
            model.setCityStartName2(cityStart2);
            model.setCityStartCode2(startCityCode2);
            model.setCityEndName2(cityEnd2);
            model.setCityEndCode2(endCityCode2);
        }
        SharedUtil.putString(getActivity(), "flight_history_query", JsonUtil.toJson(model));
    }

    /**
     * Slides snapshots of the two leg one addresses past each other, then exchanges the cities.
     * Names shorter than 4 characters use their drawn text width and longer ones the view's
     * measured width. The distance is the row span minus that width; example: rlLeft left 30 and
     * rlRight right 690 give 660, so a start text 80 px wide moves 580 px right.
     */
    private void textAnim() {
        // Cleared first so that taps during the 500 ms run are ignored until leftAnim's end
        // listener resets it.
        isAnimationEnd = false;

        int startWidth = tvStartAddress.getMeasuredWidth();
        int startMeasureWidth;
        if (tvStartAddress.getText().toString().length() < 4) {
            startMeasureWidth = (int) tvStartAddress.getPaint().measureText(tvStartAddress.getText().toString());
        } else {
            startMeasureWidth = startWidth;
        }
        int endWidth = tvEndAddress.getMeasuredWidth();
        int endMeasureWidth;
        if (tvEndAddress.getText().toString().length() < 4) {
            endMeasureWidth = (int) tvEndAddress.getPaint().measureText(tvEndAddress.getText().toString());
        } else {
            endMeasureWidth = endWidth;
        }

        final int widthDistence = rlRight.getRight() - rlLeft.getLeft();
        createCopyView(tvStartAddress, tvEndAddress);
        // The real views are hidden so that only the moving copies show; each end listener makes
        // its own view visible again.
        tvStartAddress.setVisibility(View.INVISIBLE);
        tvEndAddress.setVisibility(View.INVISIBLE);
        leftAnim(widthDistence - startMeasureWidth, mLeftLocation[0]);
        rightAnim(widthDistence - endMeasureWidth, mRightLocation[0]);
    }
    /**
     * Same as textAnim, but for the second-leg row, using rlLeft2 and rlRight2 for the span and
     * leftAnim2 and rightAnim2 for the motion.
     */
    private void textAnim2() {
        isAnimationEnd = false;
        int startWidth = tvStartAddress2.getMeasuredWidth();
        int startMeasureWidth2;
        if (tvStartAddress2.getText().toString().length() < 4) {
            startMeasureWidth2 = (int) tvStartAddress2.getPaint().measureText(tvStartAddress2.getText().toString());
        } else {
            startMeasureWidth2 = startWidth;
        }
        int endWidth = tvEndAddress2.getMeasuredWidth();
        int endMeasureWidth;
        if (tvEndAddress2.getText().toString().length() < 4) {
            endMeasureWidth = (int) tvEndAddress2.getPaint().measureText(tvEndAddress2.getText().toString());
        } else {
            endMeasureWidth = endWidth;
        }
        final int widthDistence = rlRight2.getRight() - rlLeft2.getLeft();
        createCopyView(tvStartAddress2, tvEndAddress2);
        tvStartAddress2.setVisibility(View.INVISIBLE);
        tvEndAddress2.setVisibility(View.INVISIBLE);
        leftAnim2(widthDistence - startMeasureWidth2, mLeftLocation[0]);
        rightAnim2(widthDistence - endMeasureWidth, mRightLocation[0]);
    }

    /**
     * Records both views' window positions, builds a bitmap from each view's drawing cache before
     * that cache is destroyed, and puts each bitmap in an overlay at the recorded spot.
     * mLeftLocation and mRightLocation keep the positions that the animations start from.
     */
    private void createCopyView(View leftView, View rightView) {
        mLeftLocation = new int[2];
        mRightLocation = new int[2];

        leftView.getLocationInWindow(mLeftLocation);
        rightView.getLocationInWindow(mRightLocation);

        leftView.setDrawingCacheEnabled(true);
        mLeftCacheBitmap = Bitmap.createBitmap(leftView.getDrawingCache());

        leftView.destroyDrawingCache();
        rightView.setDrawingCacheEnabled(true);
        mRightCacheBitmap = Bitmap.createBitmap(rightView.getDrawingCache());

        rightView.destroyDrawingCache();

        copyViewLeft = createCopyView(mLeftLocation[0], mLeftLocation[1], mLeftCacheBitmap);
        copyViewRight = createCopyView(mRightLocation[0], mRightLocation[1], mRightCacheBitmap);

        // Only the fields are cleared; the overlay ImageViews still hold and draw the bitmaps.
        mLeftCacheBitmap = null;
        mRightCacheBitmap = null;
    }

    /**
     * Adds a translucent ImageView to the activity window at the given window coordinates.
     * LEFT|TOP gravity makes x and y offsets from the top-left corner, and y is reduced by the
     * status bar height from ViewUtil. The not-touchable and not-focusable flags let input pass to
     * the views below.
     */
    private ImageView createCopyView(int leftLocation, int leftLocation1, Bitmap mLeftCacheBitmap) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.format = PixelFormat.TRANSLUCENT;
        params.gravity = Gravity.LEFT | Gravity.TOP;
        params.x = leftLocation;
        params.y = leftLocation1 - ViewUtil.getStatusHeight(getActivity());
        params.alpha = 1.0f;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        ImageView iv = new ImageView(getActivity());
        iv.setImageBitmap(mLeftCacheBitmap);

        mWindowManager.addView(iv, params);
        return iv;
    }

    /**
     * Moves the left copy from its starting x to x plus widthDistence over 500 ms. Its end
     * listener does the real swap of both labels and of the leg one names and codes, so the right
     * animation only cleans up after itself.
     */
    private void leftAnim(final int widthDistence, final int left) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, widthDistence);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int x = (int) animation.getAnimatedValue();
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) copyViewLeft.getLayoutParams();
                params.x = left + x;
                mWindowManager.updateViewLayout(copyViewLeft, params);
            }
        });
        valueAnimator.setDuration(500);
        valueAnimator.start();
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Reset here and not in rightAnim; both animations last 500 ms, so they finish
                // together.
                isAnimationEnd = true;
                String startText = tvStartAddress.getText().toString();
                tvStartAddress.setText(tvEndAddress.getText().toString());
                tvEndAddress.setText(startText);
                tvStartAddress.setVisibility(View.VISIBLE);
                mWindowManager.removeView(copyViewLeft);
                copyViewLeft = null;

                String tempName = cityEnd;
                cityEnd = cityStart;
                cityStart = tempName;
                String codeTemp = endCityCode;
                endCityCode = startCityCode;
                startCityCode = codeTemp;
            }
        });
    }
    /**
     * Second-leg twin of leftAnim: it moves copyViewLeft and, at the end, swaps the second-leg
     * labels, names and codes.
     */
    private void leftAnim2(final int widthDistence, final int left) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, widthDistence);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int x = (int) animation.getAnimatedValue();
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) copyViewLeft.getLayoutParams();
                params.x = left + x;
                mWindowManager.updateViewLayout(copyViewLeft, params);
            }
        });
        valueAnimator.setDuration(500);
        valueAnimator.start();
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isAnimationEnd = true;
                String startText = tvStartAddress2.getText().toString();
                tvStartAddress2.setText(tvEndAddress2.getText().toString());
                tvEndAddress2.setText(startText);
                tvStartAddress2.setVisibility(View.VISIBLE);
                mWindowManager.removeView(copyViewLeft);
                copyViewLeft = null;

                String tempName = cityEnd2;
                cityEnd2 = cityStart2;
                cityStart2 = tempName;
                String codeTemp = endCityCode2;
                endCityCode2 = startCityCode2;
                startCityCode2 = codeTemp;
            }
        });
    }

    /**
     * Moves the right copy leftward from its starting x by up to widthDistence over 500 ms; at the
     * end it only shows the real destination view again and removes the overlay.
     */
    private void rightAnim(final int widthDistence, final int right) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, widthDistence);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int x = (int) animation.getAnimatedValue();
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) copyViewRight.getLayoutParams();
                params.x = right - x;
                mWindowManager.updateViewLayout(copyViewRight, params);
            }
        });
        valueAnimator.setDuration(500);
        valueAnimator.start();
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                tvEndAddress.setVisibility(View.VISIBLE);
                mWindowManager.removeView(copyViewRight);
                copyViewRight = null;
            }
        });
    }
    /**
     * Second-leg twin of rightAnim; it shows tvEndAddress2 again and removes the right overlay.
     */
    private void rightAnim2(final int widthDistence, final int right) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, widthDistence);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int x = (int) animation.getAnimatedValue();
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) copyViewRight.getLayoutParams();
                params.x = right - x;
                mWindowManager.updateViewLayout(copyViewRight, params);
            }
        });
        valueAnimator.setDuration(500);
        valueAnimator.start();
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                tvEndAddress2.setVisibility(View.VISIBLE);
                mWindowManager.removeView(copyViewRight);
                copyViewRight = null;
            }
        });
    }

    /**
     * 获取页数
     *
     * @param pageSize 一页的个数
     * @param list     数据源集合
     * @return 页数
     */
    public int getViewPageCount(int pageSize, List<?> list) {
        if (list == null || list.size() == 0) {
            return 1;
        }
        double temp = list.size() / (pageSize * 1.0);
        return (int) Math.ceil(temp);
    }

    /**
     * 根据1页数据的大小，返回list集合中一页的数据
     *
     * @param pageSize  一页的个数
     * @param page      页数
     * @param list      数据源集合
     * @param viewPages 是各个页面的view集合
     */
    public void getViews(int pageSize, int page, ArrayList<AirCityAty.AirModel> list, List<View> viewPages) {
        if (list == null) {
            return;
        }
        for (int i = 0; i < page; i++) {
            GridView gridView = (GridView) LayoutInflater.from(getActivity()).inflate(R.layout.hot_city_grid_page, null);
            viewPages.add(gridView);
            final List<AirCityAty.AirModel> itemList = new ArrayList<>();
            // The last page takes whatever is left. Example: 35 items in 3 pages give [0,16),
            // [16,32) and [32,35).
            if (i + 1 == page) {
                itemList.addAll(list.subList(i * pageSize, list.size()));
            } else {
                itemList.addAll(list.subList(i * pageSize, (i + 1) * pageSize));
            }
            gridView.setAdapter(new CommonHotAdapter(getActivity(), itemList));
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    // A hot-city tap sets only leg one's destination and adds the city to the
                    // recent-airport history; taps during a swap are ignored.
                    if (isAnimationEnd) {
                        tvEndAddress.setText(itemList.get(position).getName());
                        cityEnd = itemList.get(position).getName();
                        endCityCode = itemList.get(position).getCode();
                        saveHistoryData(itemList.get(position));
                    }
                }
            });

        }
    }

    /**
     * The first option, "不限舱位", is always present and starts checked, followed by any cabins from
     * AppConfig. list2 receives the same entries.
     */
    private void initData() {
        List<String> cabinList = AppConfig.getInstance().getCabinList();
        list = new ArrayList<>();
        PopuModel model = new PopuModel();
        model.setName("不限舱位");
        model.setChecked(true);
        list.add(model);
        if (cabinList != null) {
            for (int i = 0; i < cabinList.size(); i++) {
                PopuModel model1 = new PopuModel();
                model1.setName(cabinList.get(i));
                list.add(model1);
            }
        }
        // list2 is reused if it already exists, so an object that still holds it sees the refilled
        // contents.
        if (list2 == null) {
            list2 = new ArrayList<>();
        }else {
            list2.clear();
        }
        list2.addAll(list);
    }


    /**
     * 保存选择过机场历史
     *
     * @param model 选中的城市
     */
    private void saveHistoryData(AirCityAty.AirModel model) {
        ArrayList<AirCityAty.AirModel> airModelList = new ArrayList<>();
        airModelList.clear();
        AirCityAty.CityHistoryModel objectCityHistoryModel = (AirCityAty.CityHistoryModel)
                JsonUtil.fromJson(SharedUtil.getString(getActivity(), "air_city_history"), AirCityAty.CityHistoryModel.class);
        if (objectCityHistoryModel != null && objectCityHistoryModel.getAirModelList() != null) {
            airModelList.addAll(objectCityHistoryModel.getAirModelList());
        }

        //不够6个的话
        if (airModelList.size() < 6) {
            boolean isExist = false;
            int existPos = 0;
            for (int i = 0; i < airModelList.size(); i++) {
                AirCityAty.AirModel airModel = airModelList.get(i);
                if (airModel.getName().equals(model.getName())) {
                    isExist = true;
                    existPos = i;
                    break;
                }
            }
            if (isExist) {
                // Shifts the entries before the match down one place, writing over the match, then
                // puts the model at index 0; the list size does not change.
                for (int i = existPos; i > 0; i--) {
                    airModelList.set(i, airModelList.get(i - 1));
                }
                airModelList.set(0, model);
            } else {
                airModelList.add(0, model);
            }
        } else {
            //已满6个，要判断有没被存过
            boolean isExist = false;
            int existPos = 0;
            for (int i = 0; i < airModelList.size(); i++) {
                AirCityAty.AirModel airModel = airModelList.get(i);
                if (airModel.getName().equals(model.getName())) {
                    isExist = true;
                    existPos = i;
                    break;
                }
            }
            if (isExist) {
                for (int i = existPos; i > 0; i--) {
                    airModelList.set(i, airModelList.get(i - 1));
                }
                airModelList.set(0, model);
            } else {
                // A full list holds 6 or more entries here, so indexes 0 to 5 exist; the shift
                // drops the old index 5.
                airModelList.set(5, airModelList.get(4));
                airModelList.set(4, airModelList.get(3));
                airModelList.set(3, airModelList.get(2));
                airModelList.set(2, airModelList.get(1));
                airModelList.set(1, airModelList.get(0));
                airModelList.set(0, model);
            }
        }

        AirCityAty.CityHistoryModel cityHistoryModel = new AirCityAty.CityHistoryModel();
        cityHistoryModel.setAirModelList(airModelList);
        SharedUtil.putString(getActivity(), "air_city_history", JsonUtil.toJson(cityHistoryModel));
    }

    /**
     * Rebuilds the dots: one RadioButton per page, with its id set to the page index, and the
     * first one checked. With a single page the group is hidden and left empty, which the pager
     * listener relies on.
     */
    private void getDot(int pageCount) {
        rgDot.clearCheck();
        rgDot.removeAllViews();
        if (pageCount > 1) {
            for (int i = 0; i < pageCount; i++) {
                RadioButton radioButton = (RadioButton) LayoutInflater.from(getActivity()).inflate(R.layout.item_dot, rgDot, false);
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
     * Sends each picker result by request code: 3 sets both dates and also the second-leg date
     * label, 4 sets only the first date, 5 only the second date. Codes 1 and 2 set the origin or
     * the destination, and mode 3 with isTop chooses the leg.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3 && resultCode == Activity.RESULT_OK && data != null) {
            seleteTimeOne = data.getLongExtra("checkInTime", 0);
            seleteTimeTwo = data.getLongExtra("leaveTime", 0);
            tvStartTime.setText(DateUtil.getStringByFormat(seleteTimeOne, "MM月dd日"));
            tvEndTime.setText(DateUtil.getStringByFormat(seleteTimeTwo, "MM月dd日"));
            tvStartWeek.setVisibility(View.VISIBLE);
            tvStartWeek.setText(CommonUtil.getWeekStr(seleteTimeOne));
            tvEndWeek.setVisibility(View.VISIBLE);
            tvEndWeek.setText(CommonUtil.getWeekStr(seleteTimeTwo));

            tvStartTime2.setText(DateUtil.getStringByFormat(seleteTimeTwo, "MM月dd日"));
            tvStartWeek2.setVisibility(View.VISIBLE);
            tvStartWeek2.setText(CommonUtil.getWeekStr(seleteTimeTwo));
        } else if (requestCode == 4 && resultCode == Activity.RESULT_OK && data != null) {
            // The single-date picker returns its date in checkInTime, whichever field it ends up
            // in.
            long leaveTime = data.getLongExtra("checkInTime", 0);
            seleteTimeOne = leaveTime;
            tvStartTime.setText(DateUtil.getStringByFormat(leaveTime, "MM月dd日"));
            tvStartWeek.setVisibility(View.VISIBLE);
            tvStartWeek.setText(CommonUtil.getWeekStr(leaveTime));
        } else if (requestCode == 5 && resultCode == Activity.RESULT_OK && data != null) {
            long aLong = data.getLongExtra("checkInTime", 0);
            seleteTimeTwo = aLong;
            tvStartTime2.setText(DateUtil.getStringByFormat(aLong, "MM月dd日"));
            tvStartWeek2.setVisibility(View.VISIBLE);
            tvStartWeek2.setText(CommonUtil.getWeekStr(aLong));
        } else if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            String city = data.getStringExtra("city");
            // Any text from "(" onward is cut off before the name is stored and shown.
            city = getCityStr(city);
            if (!tvThree.isSelected()) {
                cityStart = city;
                startCityCode = data.getStringExtra("cityCode");
                tvStartAddress.setText(city);
            } else {
                if (isTop) {
                    cityStart = city;
                    startCityCode = data.getStringExtra("cityCode");
                    tvStartAddress.setText(city);
                } else {
                    cityStart2 = city;
                    startCityCode2 = data.getStringExtra("cityCode");
                    tvStartAddress2.setText(city);
                }
            }

        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK && data != null) {
            String city = data.getStringExtra("city");
            city = getCityStr(city);
            if (!tvThree.isSelected()) {
                cityEnd = city;
                endCityCode = data.getStringExtra("cityCode");
                tvEndAddress.setText(city);
            } else {
                if (isTop) {
                    cityEnd = city;
                    endCityCode = data.getStringExtra("cityCode");
                    tvEndAddress.setText(city);

                    if (TextUtils.isEmpty(tvStartAddress2.getText().toString())) {//若第二程出发地未选择，用第一程到达城市填充
                        cityStart2 = cityEnd;
                        startCityCode2 = endCityCode;
                        tvStartAddress2.setText(city);
                    }
                } else {
                    cityEnd2 = city;
                    endCityCode2 = data.getStringExtra("cityCode");
                    tvEndAddress2.setText(city);
                }
            }
        }
    }

    /**
     * Returns the text before the first "(", or the whole string when there is none. Example:
     * "CityA(B)" becomes "CityA".
     */
    @NonNull
    private String getCityStr(String city) {
        if (city.contains("(")) {
            city = city.substring(0, city.indexOf("("));
        }
        return city;
    }

    /**
     * JSON-stored record of the last query's cities under "flight_history_query"; the leg two
     * fields stay null unless the query was made in mode 3.
     */
    public static class FlightQueryCacheModel {
        private String cityStartName;
        private String cityStartCode;
        private String cityEndName;
        private String cityEndCode;

        private String cityStartName2;
        private String cityStartCode2;
        private String cityEndName2;
        private String cityEndCode2;

        public String getCityStartName2() {
            return cityStartName2;
        }

        public void setCityStartName2(String cityStartName2) {
            this.cityStartName2 = cityStartName2;
        }

        public String getCityStartCode2() {
            return cityStartCode2;
        }

        public void setCityStartCode2(String cityStartCode2) {
            this.cityStartCode2 = cityStartCode2;
        }

        public String getCityEndName2() {
            return cityEndName2;
        }

        public void setCityEndName2(String cityEndName2) {
            this.cityEndName2 = cityEndName2;
        }

        public String getCityEndCode2() {
            return cityEndCode2;
        }

        public void setCityEndCode2(String cityEndCode2) {
            this.cityEndCode2 = cityEndCode2;
        }

        public String getCityStartName() {
            return cityStartName;
        }

        public void setCityStartName(String cityStartName) {
            this.cityStartName = cityStartName;
        }

        public String getCityStartCode() {
            return cityStartCode;
        }

        public void setCityStartCode(String cityStartCode) {
            this.cityStartCode = cityStartCode;
        }

        public String getCityEndName() {
            return cityEndName;
        }

        public void setCityEndName(String cityEndName) {
            this.cityEndName = cityEndName;
        }

        public String getCityEndCode() {
            return cityEndCode;
        }

        public void setCityEndCode(String cityEndCode) {
            this.cityEndCode = cityEndCode;
        }
    }

}
