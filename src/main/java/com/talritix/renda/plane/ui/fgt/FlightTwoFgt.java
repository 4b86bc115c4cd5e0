/*
 * Runs a flight search form: the user picks departure and arrival cities, a one-way or round-trip
 * date range and a cabin class, then the form is checked before a query. City and date choices
 * come back from AirCityAty and HotelDateAty through onActivityResult, keyed by request codes 1 to
 * 4. The cities can also be picked from a paged grid of hot cities, and those picks are written to
 * a small recent-city list in shared preferences. City names and codes, the two timestamps, isOne
 * and isAnimationEnd are shared across the click handlers. The swap button animates two bitmap
 * copies of the city labels in WindowManager overlays, and while that runs, city picking and
 * querying are blocked.
 */
package com.talritix.renda.plane.ui.fgt;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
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
import com.talritix.renda.common.util.CommonUtil;
import com.talritix.renda.global.AppConfig;
import com.talritix.renda.hotel.ui.aty.HotelDateAty;
import com.talritix.renda.main.fgt.BaseFragment;
import com.talritix.renda.others.mvp.model.PopuModel;
import com.talritix.renda.plane.ui.aty.AirCityAty;
import com.talritix.renda.plane.ui.aty.AirCityAty.AirModel;
import com.talritix.renda.plane.ui.aty.AirCityAty.CityHistoryModel;
import com.talritix.renda.ui.adapter.CommonHotAdapter;
import com.talritix.renda.ui.adapter.PopuAdpater;
import com.talritix.renda.ui.custumview.AutoHeightViewPager;
import com.talritix.renda.ui.custumview.FilterPopuwindow;
import com.talritix.renda.ui.custumview.HotCityPageAdapter;

import java.util.ArrayList;
import java.util.List;

public class FlightTwoFgt extends BaseFragment implements PopuAdpater.OnPopItemClickListener {
    @BindView(R.id.tv_start_address)
    TextView tvStartAddress;
    @BindView(R.id.rl_left)
    RelativeLayout rlLeft;
    @BindView(R.id.rbt_left)
    RadioButton rbtLeft;
    @BindView(R.id.iv_exchange)
    ImageView ivExchange;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.tv_end_address)
    TextView tvEndAddress;
    @BindView(R.id.rbt_right)
    RadioButton rbtRight;
    @BindView(R.id.rg_dot)
    RadioGroup rgDot;
    @BindView(R.id.viewpager)
    AutoHeightViewPager pager;
    @BindView(R.id.ll_start_date)
    LinearLayout llStartDate;

    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.ll_end_date)
    View endDate;
    @BindView(R.id.tv_shipping_space)
    TextView tvShippingSpace;
    @BindView(R.id.ly_expand)
    LinearLayout lyExpand;
    @BindView(R.id.tv_start_week)
    TextView tvStartWeek;
    @BindView(R.id.tv_end_week)
    TextView tvEndWeek;
    @BindView(R.id.iv_expand)
    ImageView ivExpand;
    @BindView(R.id.tv_query)
    TextView tvQuery;




    /**
     * True for one-way and false for round trip. It chooses which date request code onClick sends
     * and whether checkData and onActivityResult look at the return date.
     */
    private boolean isOne=true;
    /**
     * Departure time in epoch milliseconds. checkData treats values of zero or below as "no date
     * chosen".
     */
    private long seleteTimeOne=0;
    /**
     * Return time in epoch milliseconds, set to 0 when a one-way date result arrives (request code
     * 4).
     */
    private long seleteTimeTwo=0;
    private HotCityPageAdapter cityPageAdapter;
    private List<View> views;
    private List<PopuModel> list;
    private PopuModel selectedPopuModel;
    private String cityStart,cityEnd;
    /**
     * Source data for the hot-city grid pages. initHotCity only builds pages when this list is
     * non-empty.
     */
    private ArrayList<AirModel> hotList;
    private String startCityCode;
    private String endCityCode;
    /**
     * Whether the hot-city block lyExpand is shown. toggleHotState flips it on each tap of the
     * expand title.
     */
    private boolean isExpand;

    /**
     * Taken from the host activity in onViewCreated. It adds, moves and removes the floating
     * copies during the swap animation.
     */
    private WindowManager mWindowManager;

    /**
     * Floating ImageViews that show the two city labels while they slide. Each is set back to null
     * once its animation ends and the overlay is removed.
     */
    private ImageView copyViewLeft,copyViewRight;
    private Bitmap mLeftCacheBitmap,mRightCacheBitmap;
    /**
     * Window coordinates of the two labels, filled by createCopyView. textAnim reads them as the
     * starting x of each slide.
     */
    private int[] mLeftLocation,mRightLocation;
    /**
     * Set false by textAnim and set back to true only when the left slide ends. Until then the
     * city pickers, the hot-city grid, the swap button and the query button do nothing.
     */
    private boolean isAnimationEnd = true;//判断左右交换动画是否完成
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        views = new ArrayList<>();
        initCabinData();
        initQueryHistory();
        initHotData();
        initViewPager();
        initHotCity();
        mWindowManager = getActivity().getWindowManager();
        popUpWindow = new FilterPopuwindow(getActivity(), R.layout.popuitem,"舱位选择",this);
        toggleOneTwo(true,1);
        toggleHotImgState(isExpand);
    }

    /**
     * Copies an empty local list into hotList, so hotList is always empty when this method
     * returns.
     */
    private void initHotData() {
        List<AirModel> ss = new ArrayList<>();
        hotList = new ArrayList<>();
        hotList.addAll(ss);
    }

    /**
     * Works out the page count for 16 cities per page, builds grid pages only once (while views is
     * empty) and only when there is data, then refreshes the adapter and rebuilds the page dots.
     */
    private void initHotCity() {
        final int pagerCount = getViewPageCount(16, hotList);
        // With an empty hotList no pages are built, and getViewPageCount still returns 1, so
        // getDot hides the dot row.
        if(views.size()==0&&hotList.size()!=0){
            getViews(16, pagerCount,hotList,views);
        }
        cityPageAdapter.setViews(views);
        cityPageAdapter.notifyDataSetChanged();
        getDot(pagerCount);
    }
    /**
     * Links the pager and the dot RadioGroup both ways. A page swipe checks the matching dot, and
     * checking a dot moves the pager to that page.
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
                // The guard also stops getChildAt from returning null, and so a failed cast, when
                // the dot row is empty or has fewer buttons than pages.
                if (rgDot.getChildCount() >= cityPageAdapter.getCount() && rgDot.getChildCount() != 0) {//解决因为notifyDataSetChanged后，count没有更新而导致Indicator显示了与view page数量不相符的情况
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

                RadioButton radioButton = (RadioButton) group.findViewById(checkedId);//可根据id获取子View
                if (radioButton != null && radioButton.isChecked()) {
                    // checkedId can be used as a page index because getDot gives each dot an id
                    // equal to its page position.
                    pager.setCurrentItem(checkedId);
                }

            }
        });
    }


    /**
     * One bundle is made per click and filled only by the branches that start another screen. The
     * request code passed with it tells onActivityResult which field the result fills.
     */
    @OnClick({R.id.ll_start_date,R.id.ll_end_date,R.id.rl_left,R.id.rl_right,R.id.iv_exchange,R.id.tv_query,R.id.tv_shipping_space,R.id.ly_expand_title,R.id.tv_one,R.id.tv_two})
    public void onClick(View v){
        Bundle bundle = new Bundle();
        switch (v.getId()){
            case R.id.tv_one:
                toggleOneTwo(true,1);
                break;
            case R.id.tv_two:
                toggleOneTwo(false,2);
                break;
            case R.id.rl_left:
                // Picking a city during the swap animation could clash with the end-of-animation
                // swap, so the click is ignored until isAnimationEnd is true again.
                if(isAnimationEnd){
                    bundle.putInt("type",1);
                    // Request code 1 makes onActivityResult treat the returned city as the
                    // departure city. Request code 2 below makes it the arrival city.
                    startActivityForResult(AirCityAty.class, bundle, 1);
                }
                break;
            case R.id.rl_right:
                if(isAnimationEnd){
                    bundle.putInt("type",1);
                    startActivityForResult(AirCityAty.class, bundle, 2);
                }
                break;
            case R.id.iv_exchange:
                // Swapping needs two labels with text. If either city name is empty the click
                // returns without starting the animation.
                if(TextUtil.isEmpty(cityStart) || TextUtil.isEmpty(cityEnd)){
                    return;
                } else {
                    if(isAnimationEnd){
                        textAnim();
                    }
                }
                break;

            case R.id.ll_start_date:
                // One-way sends only the departure time and uses request code 4. Round trip sends
                // both times and uses code 3, so the result updates both dates.
                if(isOne){
                    bundle.putLong("checkInTime", seleteTimeOne);
                    bundle.putBoolean("one",true);
                    startActivityForResult(HotelDateAty.class, bundle, 4);
                } else {
                    bundle.putLong("checkInTime", seleteTimeOne);
                    bundle.putLong("leaveTime", seleteTimeTwo);
                    bundle.putBoolean("one",false);
                    bundle.putBoolean("one",false);
                    startActivityForResult(HotelDateAty.class, bundle, 3);
                }
                break;
            // The return-date row is visible only in round-trip mode, so this branch always asks
            // for both dates with request code 3.
            case R.id.ll_end_date:
                bundle.putLong("checkInTime", seleteTimeOne);
                bundle.putLong("leaveTime", seleteTimeTwo);
                bundle.putBoolean("one",false);
                startActivityForResult(HotelDateAty.class, bundle, 3);
                break;
            case R.id.ly_expand_title:
                toggleHotState(isExpand);
                break;
            case R.id.tv_shipping_space:
                // Refreshes the popup with the cabin list before showing it at the bottom of the
                // screen.
                popUpWindow.updata(list);
                popUpWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_query:
                if(isAnimationEnd){
                    checkData();
                }
                break;
        }

    }
    /**
     * type 1 selects one-way and hides the return-date row. type 2 selects round trip and shows
     * it.
     */
    private void toggleOneTwo(boolean flag,int type) {
        isOne=flag;
        switch (type){
            case 1:
                tvOne.setSelected(true);
                tvTwo.setSelected(false);
                endDate.setVisibility(View.GONE);
                // The selected tab is drawn 44dp tall and the other 39dp, so the active tab stands
                // out. ScreenUtils converts dp to pixels.
                tvOne.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,(int) ScreenUtils.dpToPx(getResources(), 44)));
                tvTwo.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,(int) ScreenUtils.dpToPx(getResources(), 39)));


                break;
            case 2:
                tvOne.setSelected(false);
                tvTwo.setSelected(true);
                endDate.setVisibility(View.VISIBLE);
                tvOne.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,(int) ScreenUtils.dpToPx(getResources(), 39)));
                tvTwo.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,(int) ScreenUtils.dpToPx(getResources(), 44)));

                break;

        }
    }
    private FilterPopuwindow popUpWindow;

    @Override
    public void onPopItemClickListener(int index) {
        // Ignores an index past the end of the cabin list. Otherwise it stores the chosen model,
        // shows its name and passes the index back to the popup.
        if (index >= list.size()) return;
        selectedPopuModel = list.get(index);
        tvShippingSpace.setText(selectedPopuModel.getName());
        popUpWindow.updata(list, index);
        popUpWindow.newDismiss();
    }

    /**
     * Sets default form values: the departure city from AppConfig, departure one day from now and
     * return three days after that, each shown as month/day text plus a weekday.
     */
    private void initQueryHistory() {
        cityStart = AppConfig.getInstance().getCity();
        // 1000*60*60*24 is 86,400,000 ms (one day). For example, if now is t, departure is
        // t+86,400,000 and return is t+86,400,000+259,200,000, which is four days after t.
        seleteTimeOne=System.currentTimeMillis()+1000*60*60*24;
        seleteTimeTwo=seleteTimeOne+1000*60*60*24*3;
        if(seleteTimeOne!=0){
            tvStartTime.setText(DateUtil.getStringByFormat(seleteTimeOne, "MM月dd日"));
            tvStartWeek.setVisibility(View.VISIBLE);
            tvStartWeek.setText(CommonUtil.getWeekStr(seleteTimeOne));
        }
        if(seleteTimeTwo!=0){
            tvEndTime.setText(DateUtil.getStringByFormat(seleteTimeTwo, "MM月dd日"));
            tvEndWeek.setVisibility(View.VISIBLE);
            tvEndWeek.setText(CommonUtil.getWeekStr(seleteTimeTwo));
        }
        tvStartAddress.setText(cityStart);
        // cityEnd has not been assigned yet at this point, so the arrival label starts empty.
        tvEndAddress.setText(cityEnd);

    }

    /**
     * Shows or hides the hot-city block and swaps the arrow icon (up when expanded, down when
     * collapsed) to match.
     */
    private void toggleHotImgState(boolean flag) {
        lyExpand.setVisibility(flag ? View.VISIBLE : View.GONE);
        ivExpand.setImageResource(flag ? R.mipmap.icon_flight_up : R.mipmap.icon_flight_down);
    }


    /**
     * Receives the current state, shows the opposite state, then stores it. The caller passes
     * isExpand so that each tap toggles it.
     */
    private void toggleHotState(boolean flag) {
        toggleHotImgState(!flag);
        isExpand = !flag;
    }

    /**
     * Checks in this order: departure city, arrival city, departure date, return date (round trip
     * only) and different city codes. Each failure shows a toast and stops. After that it collects
     * the query fields into a bundle.
     */
    private void checkData() {

        if (StrUtil.isEmpty(cityStart)) {
            ToastUtil.show(getActivity().getApplicationContext(), "请选择出发城市");
            return ;
        }
        if (StrUtil.isEmpty(cityEnd)) {
            ToastUtil.show(getActivity().getApplicationContext(), "请选择到达城市");
            return;
        }
        if(seleteTimeOne<=0){
            ToastUtil.show(getActivity().getApplicationContext(), "请选择出发日期");
            return ;
        }
        if(!isOne){
            // The return date is judged by its label text, not by seleteTimeTwo. The code-4 result
            // clears that label, so switching back to round trip after a one-way pick asks for a
            // new return date.
            if(StrUtil.isEmpty(tvEndTime.getText().toString())){
                ToastUtil.show(getActivity().getApplicationContext(), "请选择返回日期");
                return ;
            }
        }

       // Compared by city code, and only when a departure code exists. Cities set only by name,
       // such as the AppConfig default with no code, skip this check.
       if(startCityCode != null && startCityCode.equals(endCityCode)){
            ToastUtil.show(getActivity().getApplicationContext(), "出发和到达不能为同一城市");
            return ;
        }
        Bundle bundle = new Bundle();
        bundle.putString("cityStart", startCityCode);
        bundle.putString("cityEnd", endCityCode);
        bundle.putString("cityStartName", cityStart);
        bundle.putString("cityEndName", cityEnd);
        cacheQueryHistory();
        bundle.putString("dateStart", DateUtil.getStringByFormat(seleteTimeOne, "yyyy年MM月dd日"));
        if(!isOne){
            bundle.putString("dateEnd",DateUtil.getStringByFormat(seleteTimeTwo, "yyyy年MM月dd日"));
            bundle.putLong("leaveTime",seleteTimeTwo);
            // The difference is negative when the return is earlier than the departure. A return
            // on the same day passes.
            if(seleteTimeTwo-seleteTimeOne<0){
                ToastUtil.show(getActivity().getApplicationContext(),"返程日期不能在出发日期之前");
                return;
            }
        }
        bundle.putBoolean("isOne",isOne);
        bundle.putLong("checkInTime", seleteTimeOne);
        // Uses the cabin picked in the popup, or the default one chosen by initCabinData.
        bundle.putString("typeName", selectedPopuModel.getName());
    }
    /**
     * Builds the cabin list and takes the first entry marked checked as the default selection. The
     * label is set right away, so the string array must contain an entry that intiIntelPopuData
     * marks checked, or selectedPopuModel stays null here.
     */
    private void initCabinData() {
        list = intiIntelPopuData(getActivity());
        for (PopuModel model : list) {
            if (model.isChecked()){
                selectedPopuModel = model;
                break;
            }
        }
        tvShippingSpace.setText(selectedPopuModel.getName());
    }
    /**
     * Makes one PopuModel for each entry of R.array.intel_plane_cabins. Only an entry equal to the
     * economy-class string "经济舱" starts checked.
     */
    public List<PopuModel> intiIntelPopuData(Context context) {
        List<PopuModel> list = new ArrayList<>();
        String[] strings = context.getResources().getStringArray(R.array.intel_plane_cabins);
        for (String s : strings) {
            PopuModel model = getPopuModel(s, "经济舱".equals(s));
            list.add(model);
        }
        return list;
    }
    private PopuModel getPopuModel(String name, boolean isCheck) {
        PopuModel model = new PopuModel();
        model.setName(name);
        model.setChecked(isCheck);
        return model;
    }
    /**
     * Fills a FlightOneFgt.FlightQueryCacheModel with the current departure and arrival names and
     * codes.
     */
    private void cacheQueryHistory() {
        FlightOneFgt.FlightQueryCacheModel flightQueryCacheModel = new FlightOneFgt.FlightQueryCacheModel();
        flightQueryCacheModel.setCityStartName(cityStart);
        flightQueryCacheModel.setCityStartCode(startCityCode);
        flightQueryCacheModel.setCityEndName(cityEnd);
        flightQueryCacheModel.setCityEndCode(endCityCode);
    }
    /**
     * Measures each label's text width, places bitmap copies over the labels, hides the real
     * labels and slides the copies toward each other's side. The real text is swapped only when
     * the left slide ends.
     */
    private void textAnim() {
        isAnimationEnd = false;
        int left = tvStartAddress.getMeasuredWidth();
        // For names under 4 characters the painted text width is used instead of the view width,
        // so the copy travels the full distance to the far edge.
        if (tvStartAddress.getText().toString().length() < 4){
            //不超过3个字
            left = (int) tvStartAddress.getPaint().measureText(tvStartAddress.getText().toString());
        }
        int right = tvEndAddress.getMeasuredWidth();
        if (tvEndAddress.getText().toString().length() < 4){
            //不超过3个字
            right = (int) tvEndAddress.getPaint().measureText(tvEndAddress.getText().toString());
        }
        // Distance from the left block's left edge to the right block's right edge, minus the text
        // width. For example, with rlLeft.left=40, rlRight.right=680 and a 120 px text, the left
        // copy moves 520 px right.
        int offest = (rlRight.getRight() - rlLeft.getLeft()) - left;
        int offest2 = (rlRight.getRight() - rlLeft.getLeft()) - right;
        createCopyView();
        // INVISIBLE keeps the labels' layout space while the copies move above them, so nothing
        // around them shifts.
        tvStartAddress.setVisibility(View.INVISIBLE);
        tvEndAddress.setVisibility(View.INVISIBLE);
        leftAnim(offest,mLeftLocation[0]);
        rightAnim(offest2,mRightLocation[0]);
    }
    //创建两个要移动的View
    private void createCopyView() {

        // Records both labels' window positions and takes a bitmap of each label from its drawing
        // cache. These become the two floating copies.
        mLeftLocation = new int[2];
        mRightLocation= new int[2];

        tvStartAddress.getLocationInWindow(mLeftLocation);
        tvEndAddress.getLocationInWindow(mRightLocation);

        tvStartAddress.setDrawingCacheEnabled(true);
        // A copy of the cache bitmap is made before destroyDrawingCache, because the cache is
        // released on the next line.
        mLeftCacheBitmap = Bitmap.createBitmap(tvStartAddress.getDrawingCache());

        tvStartAddress.destroyDrawingCache();

        tvEndAddress.setDrawingCacheEnabled(true);
        mRightCacheBitmap = Bitmap.createBitmap(tvEndAddress.getDrawingCache());

        tvEndAddress.destroyDrawingCache();

        //创建要移动的View信息
        copyViewLeft = createCopyView(mLeftLocation[0],mLeftLocation[1],mLeftCacheBitmap);
        copyViewRight = createCopyView(mRightLocation[0],mRightLocation[1],mRightCacheBitmap);
        // The overlay ImageViews already hold the bitmaps, so the fields are cleared after use.
        mLeftCacheBitmap = null;
        mRightCacheBitmap = null;
    }

    /**
     * Adds a bitmap ImageView straight to the window at (x, y), with gravity set to top-left so x
     * and y are offsets from that corner. It is not focusable and not touchable, so touches pass
     * through to the views below.
     */
    private ImageView createCopyView(int x, int y , Bitmap cacheBitmap) {
        //向WindowManager添加一个View，这东西会浮于其他正常View之上

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        layoutParams.x = x;
        // getLocationInWindow includes the status bar, so its height from ViewUtil is subtracted
        // to line up the overlay's y with the label.
        layoutParams.y = y - ViewUtil.getStatusHeight(getActivity());
        layoutParams.alpha = 1.0f;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;

        ImageView imageView = new ImageView(getActivity());
        imageView.setImageBitmap(cacheBitmap);
        mWindowManager.addView(imageView, layoutParams);

        return imageView;
    }
    /**
     * Animates the left copy's window x from defX to defX+offest over 500 ms, updating the overlay
     * layout on each frame.
     */
    private void leftAnim(int offest, final int defX) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0,offest);

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                int currentPosition = (int) animation.getAnimatedValue();

                WindowManager.LayoutParams layoutParams =(WindowManager.LayoutParams) copyViewLeft.getLayoutParams();

                layoutParams.x = defX+currentPosition;

                mWindowManager.updateViewLayout(copyViewLeft,layoutParams);

            }
        });

        valueAnimator.setDuration(500);
        valueAnimator.start();

        // When this animation ends it clears the busy flag, swaps the label texts, shows the
        // departure label again and removes its overlay. It also swaps the stored names and codes,
        // so later checks and history match what is shown.
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {

                isAnimationEnd = true;
                String cityEndName = tvStartAddress.getText().toString();
                tvStartAddress.setText(tvEndAddress.getText().toString());
                tvEndAddress.setText(cityEndName);

                tvStartAddress.setVisibility(View.VISIBLE);

                mWindowManager.removeView(copyViewLeft);
                copyViewLeft = null;

                // Swaps the name fields and the code fields as pairs, so each city keeps its code
                // after the exchange.
                String cityName = cityEnd;
                cityEnd = cityStart;
                cityStart = cityName;
                String cityCode = endCityCode;
                endCityCode = startCityCode;
                startCityCode = cityCode;
            }
        });

    }
    /**
     * Mirror of leftAnim: moves the right copy left by offest over the same 500 ms. When it ends,
     * it only shows the arrival label again and removes its overlay.
     */
    private void rightAnim(int offest,final int defX) {
        ValueAnimator va = ValueAnimator.ofInt(0,offest);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                int currentPosition = (int) animation.getAnimatedValue();
                WindowManager.LayoutParams layoutParams =(WindowManager.LayoutParams) copyViewRight.getLayoutParams();
                // Subtracting moves the copy leftward. Its start is the right label's own window
                // x.
                layoutParams.x = defX -currentPosition;
                mWindowManager.updateViewLayout(copyViewRight,layoutParams);

            }
        });

        va.setDuration(500);
        va.start();

        va.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {

                tvEndAddress.setVisibility(View.VISIBLE);

                mWindowManager.removeView(copyViewRight);
                copyViewRight = null;
            }
        });

    }
    /**
    * 根据一页有多少数据算出要有多少页显示
    * @param pageSize 每页item显示个数
    * @param list 数据
    * @return 页数，无数据时为1
    */
    public int getViewPageCount(int pageSize,List<? extends Object> list){
        // Returns ceil(size/pageSize), with at least one page. For example, 17 cities at 16 per
        // page gives ceil(1.0625)=2, and an empty or null list gives 1.
        int pagerCount;//分页个数
        if (list==null||list.size()==0){
            pagerCount=1;
        }else {
        pagerCount= (int) Math.ceil(list.size()/(pageSize*1.0));
        }
        return pagerCount;
    }


    /**
    * 先算出要显示几页，然后将数据显示在views里面
    * @param pageSize 同上
    * @param pageCount 页数
    */
    public void getViews(int pageSize,int pageCount,ArrayList<AirModel> list,List<View> views){
        // Inflates one GridView per page and adds it to views, each showing its own slice of list.
        // A tap on a grid item sets that city as the arrival city.
        if (list==null)return;
        // 每个页面
        for (int i = 0; i < pageCount; i++) {
            final GridView gridView = (GridView) LayoutInflater.from(getActivity()).inflate(R.layout.hot_city_grid_page, null);

            views.add(gridView);
            final List<AirModel> data = new ArrayList<>();
            // The last page takes whatever is left. For example, with 17 cities and pageSize 16,
            // page 0 holds items 0 to 15 and page 1 holds item 16 only.
            if (i + 1 == pageCount) {
                data.addAll(list.subList(i * pageSize, list.size()));
            } else {
                data.addAll(list.subList(i * pageSize, (i + 1) * pageSize));
            }
            gridView.setAdapter(new CommonHotAdapter(getActivity(), data));
            // 单个gridview设置监听
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    // Hot-city picks are ignored during the swap animation. Otherwise they set the
                    // arrival name, label and code together, then record the city in history.
                    if(isAnimationEnd){
                        tvEndAddress.setText(data.get(position).getName());
                        cityEnd = data.get(position).getName();
                        endCityCode = data.get(position).getCode();


                        saveHistoryData(data.get(position));
                    }
                }
            });
        }
    }

    /**
     * Keeps a recent-city list in shared preferences under "air_city_history", stored as JSON,
     * most recent first. A city already in the list moves to the front; a new city is put at index
     * 0.
     */
    private void saveHistoryData(AirModel airModel) {
        List<AirModel> airModelList = new ArrayList<>();
        airModelList.clear();
        // A missing or unreadable entry gives no model, so the list starts empty.
        CityHistoryModel cityHistoryModel = JsonUtil.fromJson(SharedUtil.getString(getActivity(), "air_city_history"),CityHistoryModel.class);
        if(cityHistoryModel!=null&&cityHistoryModel.getAirModelList()!=null){
            airModelList.addAll(cityHistoryModel.getAirModelList());
        }
        // Under 6 entries a new city is inserted at the front and the list grows by one. Cities
        // are matched by name only.
        if(airModelList.size()<6){
            boolean isHave =false;
            int location = 0;
            for(int i=0;i<airModelList.size();i++){
                if(airModelList.get(i).getName().equals(airModel.getName())){
                    isHave = true;
                    location = i;
                    break;
                }
            }
            if(isHave){
                // Shifts the entries before the match down one place and puts the city first. For
                // example, [A,B,C] with C picked becomes [C,A,B].
                for(int i=location;i>0;i--){
                    airModelList.set(i,airModelList.get(i-1));
                }
                airModelList.set(0,airModel);
            } else {
                airModelList.add(0,airModel);
            }
        } else {
            boolean isHave =false;
            int location = 0;
            for(int i=0;i<airModelList.size();i++){
                if(airModelList.get(i).getName().equals(airModel.getName())){
                    isHave = true;
                    location = i;
                    break;
                }
            }
            if(isHave){
                for(int i=location;i>0;i--){
                    airModelList.set(i,airModelList.get(i-1));
                }
                airModelList.set(0,airModel);
            } else {
                // At 6 or more entries a new city pushes entries 0 to 4 down one place and
                // overwrites index 5, so the size stays the same. For example, [A,B,C,D,E,F] plus
                // G becomes [G,A,B,C,D,E].
                airModelList.set(5,airModelList.get(4));
                airModelList.set(4,airModelList.get(3));
                airModelList.set(3,airModelList.get(2));
                airModelList.set(2,airModelList.get(1));
                airModelList.set(1,airModelList.get(0));
                airModelList.set(0,airModel);

            }
        }
        CityHistoryModel saveCacheModel = new CityHistoryModel();
        saveCacheModel.setAirModelList(airModelList);
        SharedUtil.putString(getActivity(), "air_city_history", JsonUtil.toJson(saveCacheModel));
    }

    //动态添加小圆点
    private void getDot(int size) {
        // Clears the check and the old buttons before rebuilding, so repeated calls do not pile up
        // dots.
        rgDot.clearCheck();
        rgDot.removeAllViews();
        // A single page shows no dots at all. The row is shown only for two or more pages.
        if(size>1){
            for (int i = 0; i < size; i++) {
                RadioButton radioButton = (RadioButton) LayoutInflater.from(getActivity())
                        .inflate(R.layout.item_dot, rgDot, false);
                // The id equals the page index, which the pager and dot listeners both rely on.
                radioButton.setId(i);
                rgDot.addView(radioButton);//动态添加RadioButton
                if (i == 0) {
                    radioButton.setChecked(true);//默认第一页被选中
                } else {
                    radioButton.setChecked(false);
                }
                rgDot.setVisibility(View.VISIBLE);
            }
        } else {
            rgDot.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3&&resultCode== Activity.RESULT_OK&&data!=null){
            seleteTimeOne=data.getLongExtra("checkInTime",0);
            seleteTimeTwo=data.getLongExtra("leaveTime",0);
            tvStartTime.setText(DateUtil.getStringByFormat(seleteTimeOne, "MM月dd日"));
            tvEndTime.setText(DateUtil.getStringByFormat(seleteTimeTwo, "MM月dd日"));
            tvStartWeek.setVisibility(View.VISIBLE);
            tvStartWeek.setText(CommonUtil.getWeekStr(seleteTimeOne));
            tvEndWeek.setVisibility(View.VISIBLE);
            tvEndWeek.setText(CommonUtil.getWeekStr(seleteTimeTwo));
        } else if (requestCode == 4&&resultCode== Activity.RESULT_OK&&data!=null){
            seleteTimeOne=data.getLongExtra("checkInTime",0);
            // A one-way date result resets the return time to 0 and blanks its labels, so
            // round-trip mode must ask for a return date again.
            seleteTimeTwo=0;
            tvEndTime.setText("");
            tvEndWeek.setText("");
            tvStartTime.setText(DateUtil.getStringByFormat(seleteTimeOne, "MM月dd日"));
            tvStartWeek.setVisibility(View.VISIBLE);
            tvStartWeek.setText(CommonUtil.getWeekStr(seleteTimeOne));
        } else if (requestCode == 1&&resultCode== Activity.RESULT_OK&&data!=null){
            // The returned name is cut at its first "(" before it is stored. The code is stored as
            // returned.
            cityStart = getCityStr(data.getStringExtra("city"));
            startCityCode = data.getStringExtra("cityCode");
            tvStartAddress.setText(cityStart);
        } else if (requestCode == 2&&resultCode== Activity.RESULT_OK&&data!=null){
            cityEnd = getCityStr(data.getStringExtra("city"));
            endCityCode = data.getStringExtra("cityCode");
            tvEndAddress.setText(cityEnd);
        }
    }
    @NonNull
    private String getCityStr(String city) {
        if(city.contains("(")){
            return city.substring(0,city.indexOf("("));
        }
        return city;
    }
    @Override
    protected int getLayout() {
        // Layout inflated by BaseFragment for this screen. The @BindView ids above must exist in
        // it.
        return R.layout.fgt_flight_query_2;
    }

    @Override
    protected void requestData() {

    }

    @Override
    protected void lazyLoad() {

    }


}
