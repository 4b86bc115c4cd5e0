/*
 * Shows hotel search results for a city and date range, either as a paged RecyclerView list
 * fetched through HotelListPresenter or as a map drawn by a WebView that loads an H5 page built
 * from the same query. Filters come from four popups (sort, star/price, distance/area, facilities)
 * and a row of quick-tag checkboxes. Each change ends in reloadData, which resets page to 1 and
 * calls requestData; that may geocode the chosen place first, and then loadData builds a
 * RequestHotelList from the shared state in currLocation, filterLatLng, filterList,
 * distanceFilterList and startList. Because filterList and distanceFilterList are read by
 * position, dealIntent must build them before toggleMap in initView triggers the first load.
 * Results come back through the HotelListView callbacks, which merge pages into mList and switch
 * the status view, and goBack hands the chosen place and price range back to the caller.
 */
package com.talritix.renda.hotel.ui.aty;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.cc.lenovo.mylibray.util.DateUtil;
import com.cc.lenovo.mylibray.util.JsonUtil;
import com.cc.lenovo.mylibray.util.ListUtils;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.StrUtil;
import com.cc.lenovo.mylibray.util.TextUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.cc.lenovo.mylibray.view.percent.support.PercentLinearLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talritix.renda.R;
import com.talritix.renda.car.utils.GeocodeUtil;
import com.talritix.renda.common.retrofit.HttpConfig;
import com.talritix.renda.common.util.DataMemory;
import com.talritix.renda.global.AppConfig;
import com.talritix.renda.hotel.adapter.HotelAdapter;
import com.talritix.renda.hotel.model.DefaultModel;
import com.talritix.renda.hotel.model.Filter;
import com.talritix.renda.hotel.model.HotelFilterModel;
import com.talritix.renda.hotel.model.HotelListModel;
import com.talritix.renda.hotel.model.LocationModel;
import com.talritix.renda.hotel.model.RequestHotelList;
import com.talritix.renda.hotel.model.StartLevelPriceModel;
import com.talritix.renda.hotel.pop.DefaultPop;
import com.talritix.renda.hotel.pop.FilterPopup;
import com.talritix.renda.hotel.pop.StartLevelPricePop;
import com.talritix.renda.hotel.presenter.HotelHelper;
import com.talritix.renda.hotel.presenter.HotelListPresenter;
import com.talritix.renda.hotel.view.HotelListView;
import com.talritix.renda.main.aty.LoginAty;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.ui.custumview.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @Description:
 * 酒店列表的页面
 */
public class HotelListAty extends MvpActivity<HotelListPresenter> implements DefaultPop.Listener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener , HotelListView, GeocodeUtil.onRegeocodeListener {

    @BindView(R.id.hotel_iv_back)
    ImageView hotelIvBack;
    @BindView(R.id.hotel_list_tv_in)
    TextView hotelListTvIn;
    @BindView(R.id.hotel_list_tv_out)
    TextView hotelListTvOut;
    @BindView(R.id.hotel_list_search)
    TextView hotelListSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_clear)
    ImageView iv_clear;
    @BindView(R.id.tv_map_list)
    TextView tvMapList;
    @BindView(R.id.hotel_list_filter_01)
    CheckBox cbDefault;
    @BindView(R.id.hotel_list_filter_02)
    CheckBox cbStart;
    @BindView(R.id.hotel_list_filter_03)
    CheckBox cbDistinct;
    @BindView(R.id.hotel_filter_tv)
    CheckBox cbFilter;
    @BindView(R.id.hotel_filter_tv_rtop)
    TextView tvFilterMsg;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.layout_web)
    LinearLayout layoutWeb;
    @BindView(R.id.layout_map_view)
    LinearLayout layoutMapView;
    @BindView(R.id.layout_filter)
    LinearLayout layoutFilter;
    @BindView(R.id.layout_most)
    LinearLayout layoutBg;
    @BindView(R.id.layout_main)
    LinearLayout layout_main;
    @BindView(R.id.list_filter_check_01)
    CheckBox listFilterCheck01;
    @BindView(R.id.list_filter_check_02)
    CheckBox listFilterCheck02;
    @BindView(R.id.list_filter_check_03)
    CheckBox listFilterCheck03;
    @BindView(R.id.list_filter_check_04)
    CheckBox listFilterCheck04;
    @BindView(R.id.list_filter_check_05)
    CheckBox listFilterCheck05;
    @BindView(R.id.list_filter_check_06)
    CheckBox listFilterCheck06;
    @BindView(R.id.list_filter_check_08)
    CheckBox listFilterCheck08;

    @BindView(R.id.tagLay)
    LinearLayout tagLay;

    @BindView(R.id.ll_title)
    View llTitle;

    @BindView(R.id.rl_title_travel)
    View rlTitleTravel;

    @BindView(R.id.hotel_layout_search_top)
    LinearLayout hotelLayoutSearchTop;

    //查询的类型 1,列表查询  2，地图查询
    private int flag;
    private HotelAdapter adapter;
    /**
     * Backing list shared with the adapter; it is cleared only when a first page arrives, so later
     * pages append to it.
     */
    private ArrayList<HotelListModel.DataBean> mList;
    private WebView webView;
    /**
     * Last map URL built by loadData in map mode.
     */
    private String url;
    /**
     * The popups are created lazily on their first open and then reused, so their selections
     * survive between openings.
     */
    private DefaultPop defaultPop;
    private StartLevelPricePop startPop;
    private FilterPopup filterPop, distanceFilterPop;
    /**
     * Created on the first geocode and reused afterwards, with this activity as its listener.
     */
    private GeocodeUtil geocodeUtil;
    /**
     * Star options taken from the launching intent; getStarLevel never sends the last entry.
     */
    private ArrayList<StartLevelPriceModel> startList;
    /**
     * Price texts from the star/price popup or the intent; startPrice and endPrice are blanked
     * when the slider covers the full range.
     */
    private String rangePrice, startPrice, endPrice;
    /**
     * Price slider positions; 0 and 5 together mean the full range, and then loadData sends no
     * price.
     */
    private int startIndex, endIndex;
    /**
     * Rebuilt from scratch on every loadData call.
     */
    private RequestHotelList requestModel;
    /**
     * Set by setTextColorBlue whenever the matching tab's color is changed.
     */
    private boolean hasStar, hasDistance, hasFilter;
    private Bundle mBundle;

    /**
     * Distance labels shown in the popup; loadData maps the selected position in the distance
     * group to the same position in arrDistanceM, so the two arrays must keep the same length and
     * order.
     */
    private String[] arrDistance = new String[]{"不限", "500m内", "1km内", "2km内", "3km内", "5km内", "8km内", "10km内"};
    /**
     * Distance values sent to the server, paired by position with arrDistance; for example
     * position 2 sends "1".
     */
    private String[] arrDistanceM = new String[]{"0", "0.5", "1", "2", "3", "5", "8", "10"};
    /**
     * Facility names; toggleStatus and getSelectedService match quick-tag checkbox text against
     * these names, so a tag's label must equal its entry exactly.
     */
    private String[] arrDevices = new String[]{"不限", "Wifi", "宽带", "停车场", "餐厅", "接送机", "会议室", "商务中心", "健身房", "游泳池", "连通房", "无烟楼层", "中央空调",
            "商务服务", "楼层管家", "送餐服务", "叫醒服务", "前台保险柜", "行李寄存", "大堂吧", "24小时前台", "免费报纸"};
    /**
     * Breakfast options; the breakfast quick tag selects position 1 and clears position 0 in
     * filter group 1.
     */
    private String[] arrBreaks = new String[]{"不限", "有早"};
    /**
     * Bed types; loadData sends the selected position in this group's list as the bed type number.
     */
    private String[] arrBads = new String[]{"不限", "大床", "双床", "三人/家庭房"};

    /**
     * Position 0 is always the distance group; district, business-area and transport groups are
     * appended after it once region data is loaded, so a size above 1 means regions are present.
     */
    private List<HotelFilterModel> distanceFilterList;
    /**
     * Fixed order used by index throughout: 0 facilities, 1 breakfast, 2 bed type.
     */
    private List<HotelFilterModel> filterList;
    /**
     * One-based page number; reset by reloadData and onRefresh, raised by load-more and lowered
     * again if that page fails.
     */
    private int page = 1;
    private int pageSize = 10;
    private int isDistanceForYou;
    /**
     * True while a region request is pending, so repeated taps on the distance tab do not send
     * another request.
     */
    private boolean loadingDistrict;
    public static final String KEY_TRAVEL = "travel";
    /**
     * Travel mode swaps the title bar and makes a confirmed detail result close this screen and
     * pass the result on.
     */
    private boolean isTravel;
    /**
     * Sort options filled by HotelHelper.initDefaultPop; the first entry counts as the default and
     * is never sent.
     */
    private List<DefaultModel> defaultList = new ArrayList<>();

    @Override
    protected HotelListPresenter createPresenter() {
        return new HotelListPresenter(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_hotel_list;
    }

    /**
     * dealIntent builds the filter lists and the WebView, and the adapter must exist, before
     * toggleMap calls reloadData for the first load.
     */
    @Override
    protected void initView() {
        dealIntent();
        layoutFilter.setVisibility(View.VISIBLE);
        initAdapter();
        initEvent();
        toggleMap(flag == 2);
    }

    private void initAdapter() {
        mList = new ArrayList<>();
        adapter = new HotelAdapter(mList, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this);
        adapter.setTravel(isTravel);
        // Turns on load-more for pages of pageSize rows; this activity receives
        // onLoadMoreRequested.
        adapter.openLoadMore(pageSize, true);
    }

    private void initEvent() {
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                Bundle bundle = new Bundle();
                bundle.putString(EXTRA_HOTELID, mList.get(i).getKeyID());
                bundle.putLong(EXTRA_CHECKIN, checkLongInTime);
                bundle.putLong(EXTRA_CHECKOUT, checkLongOutTime);
                bundle.putString(EXTRA_CITYID, cityId);
                bundle.putString(EXTRA_CITYNAME, cityName);
                bundle.putBoolean(KEY_TRAVEL, isTravel);
                startActivityForResult(HotelDetailAty.class, bundle, REQUEST_DEATIL);
            }
        });
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });
        // Shared listener for the quick-tag checkboxes; a CheckBox toggles before its click
        // listener runs, so isChecked is already the new state.
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CheckBox checkBox = (CheckBox) view;
                boolean isCheck = checkBox.isChecked();
                switch (view.getId()) {
                    // Tags 04, 05 and 06 are facility tags; toggleStatus finds the facility whose
                    // name equals the tag text.
                    case R.id.list_filter_check_05:
                        toggleStatus(checkBox, isCheck);
                        break;
                    case R.id.list_filter_check_04:
                        toggleStatus(checkBox, isCheck);
                        break;
                    case R.id.list_filter_check_06:
                        toggleStatus(checkBox, isCheck);
                        break;
                    // Breakfast quick tag: checking it selects the breakfast option and clears the
                    // no-limit entry of group 1 (unchecking does the reverse), then the open popup
                    // is synced.
                    case R.id.list_filter_check_01://早餐
                        filterList.get(1).getDateList().get(1).setSelect(isCheck);
                        filterList.get(1).getDateList().get(0).setSelect(!isCheck);
                        filterList.get(1).setCount(isCheck ? 1 : 0);
                        if (filterPop != null) {
                            filterPop.notifyData(filterList);
                            filterPop.saveJson();
                        }
                        // The badge shows the sum of selected counts over all three filter groups;
                        // for example two facilities plus breakfast shows 3.
                        int count = 0;
                        for (HotelFilterModel model : filterList) {
                            count += model.getCount();
                        }
                        tvFilterMsg.setVisibility(count <= 0 ? View.GONE : View.VISIBLE);
                        tvFilterMsg.setText(count + "");
                        //筛选有选中值 设置颜色为蓝色
                        setTextColorBlue(cbFilter, FilterPopup.judgeDistinctColor(filterList));
                        break;
                }
                // Every quick-tag click reloads, including 02, 03 and 08, which have no case here
                // because getTag reads those checkboxes directly.
                reloadData();

            }
        };
        listFilterCheck01.setOnClickListener(click);
        listFilterCheck02.setOnClickListener(click);
        listFilterCheck03.setOnClickListener(click);
        listFilterCheck04.setOnClickListener(click);
        listFilterCheck05.setOnClickListener(click);
        listFilterCheck06.setOnClickListener(click);
        listFilterCheck08.setOnClickListener(click);
    }

    /**
     * A place from a list (type 1 to 3) without resolved coordinates is geocoded first; the
     * geocode callbacks then reload or load, and once filterLatLng is set the next pass goes
     * straight to loadData.
     */
    private void requestData() {
        loadHotelListLoading();
        if (filterLatLng == null && currLocation != null && currLocation.getLocationType() != 0) {
            doGeoCode(currLocation.getLocationName());
        } else {
            loadData();
        }
    }

    /**
     * Builds the full query from current state, then either loads the map page in the WebView
     * (flag 2) or posts the query as JSON to the presenter (flag 1).
     */
    public void loadData() {
        requestModel = new RequestHotelList();
        RequestHotelList.DataBean dataBean = new RequestHotelList.DataBean();
        dataBean.setCityName(cityName);
        dataBean.setCityID(cityId);
        dataBean.setArriveDate(DateUtil.getStringByFormat(checkLongInTime, "yyyy-MM-dd HH:mm:ss"));
        dataBean.setMapType("2");
        dataBean.setPageIndex(page);
        dataBean.setPageSize(pageSize);
        // Runs first so the breakfast checkbox matches filter group 1 before its state is read
        // into the request.
        getTag(dataBean);
        //床型
        if (filterList.get(2).getCount() > 0) {
            int index = getSingleIndex(filterList.get(2).getDateList());
            dataBean.setBedType(index);
        }
        //距离
        if (distanceFilterList.get(0).getCount() > 0) {
            int index = getSingleIndex(distanceFilterList.get(0).getDateList());
            // The bounds check keeps an index of -1 or one past the table from reaching
            // arrDistanceM.
            if (index >= 0 && index < arrDistanceM.length) {
                dataBean.setDistance(arrDistanceM[index]);
            }
        }
        List<String> serviceAmenities = getSelectedService();//设施服务选中的
        if (!ListUtils.isEmpty(serviceAmenities)) {
            dataBean.setServiceAmenities(getServiceStr(serviceAmenities));
        }
        // Price is sent only when the slider is not at the full 0 to 5 range, with the
        // R.string.RMB text stripped; with prices 200 and 500 it sends "200|500", with start 300
        // and endIndex 5 it sends "300|" (no upper bound), and with an empty start it sends just
        // the end value.
        if (startIndex != 0 || endIndex != 5) {
            startPrice = TextUtil.isEmpty(startPrice) ? "" : startPrice;
            endPrice = TextUtil.isEmpty(endPrice) ? "" : endPrice;
            String priceStr = "";
            if (!TextUtil.isEmpty(startPrice)) {
                priceStr = startPrice.replace(getString(R.string.RMB), "") + "|";
            }
            if (endIndex != 5) {
                priceStr += endPrice.replace(getString(R.string.RMB), "");
            }
            dataBean.setPrice(priceStr);
        }
        // The sort is left out when it equals the first default option.
        if (!TextUtil.isEmpty(currSort) && !currSort.equals(defaultList.get(0).getType())) {
            dataBean.setSort(currSort);
        }
        String starLevel = getStarLevel();
        if (!TextUtil.isEmpty(starLevel)) {
            dataBean.setStarRate(starLevel);
        }
        // Runs last because it sets location type, keyword and coordinates, which depend on
        // currLocation and on the geocoded point.
        getKeyWord(dataBean);
        requestModel.setData(dataBean);
        if (flag == 2) {
            multiplestatusview.setVisibility(View.GONE);
            layoutMapView.setVisibility(View.VISIBLE);
            // Map mode passes every query field as a URL parameter; getParamStr blanks empty text
            // values, and the page size is fixed at 20 here, unlike the list's pageSize of 10.
            url = HttpConfig.API_H5 + "index_prod.html#!/hotelListMap?Token=" + SharedUtil.getString(this, "Token")
                    + "&UserName=" + Uri.encode(SharedUtil.getString(this, "Account"))

                    + "&MapType=" + dataBean.getMapType()
                    + "&CityName=" + getParamStr(dataBean.getCityName())
                    + "&CityID=" + getParamStr(dataBean.getCityID())

                    + "&Lng=" + dataBean.getLng()
                    + "&Lat=" + dataBean.getLat()
                    + "&Price=" + getParamStr(dataBean.getPrice())
                    + "&StarRate=" + getParamStr(dataBean.getStarRate())
                    + "&KeyWord=" + Uri.encode(getParamStr(dataBean.getKeyWord()))
                    + "&ArriveDate=" + dataBean.getArriveDate()

                    + "&Distance=" + getParamStr(dataBean.getDistance())
                    + "&Breakfast=" + dataBean.getBreakfast()
                    + "&ServiceAmenities=" + getParamStr(dataBean.getServiceAmenities())
                    + "&BedType=" + dataBean.getBedType()
                    + "&Sort=" + getParamStr(dataBean.getSort())
                    + "&HotelSource=" + dataBean.getHotelSource()
                    + "&LocationType=" + dataBean.getLocationType()
                    + "&LocationID=" + getParamStr(dataBean.getLocationID())
                    + "&BrandName=" //品牌名 现为空
                    + "&CancelType=" + dataBean.getCancelType()
                    + "&Confirmation=" + dataBean.getConfirmation()
                    + "&CashPay=" + dataBean.getCashPay()

                    + "&PageIndex=" + page
                    + "&PageSize=20";//地图模式 分页大小给 20
            webView.loadUrl("#");
            webView.loadUrl(url);
        } else {
            // List mode serializes the whole request model as a UTF-8 JSON body.
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(requestModel));
            mvpPresenter.loadHotelList(body);
        }
    }

    /**
     * Returns "" when TextUtil.isEmpty reports the value as empty, so those URL parameters go out
     * blank.
     */
    private String getParamStr(String param) {
        return TextUtil.isEmpty(param) ? "" : param;
    }

    /**
     * Joins the names with "^" and no trailing separator; ["Wifi", "宽带"] gives "Wifi^宽带", and an
     * empty list gives "".
     */
    private String getServiceStr(List<String> serviceAmenities) {
        String result = "";
        if (!ListUtils.isEmpty(serviceAmenities)) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < serviceAmenities.size(); i++) {
                if (i == serviceAmenities.size() - 1) {
                    builder.append(serviceAmenities.get(i));
                } else {
                    builder.append(serviceAmenities.get(i)).append("^");
                }
            }
            result = builder.toString();

        }
        return result;
    }

    /**
     * Maps the chosen place onto the request. A free keyword (type 0) sends LocationType "5" with
     * the keyword and the user's latLng. Types 1 to 3 use the geocoded filterLatLng with
     * LocationType "2" (type 1, with its LocationID) or "3"; if no point was resolved they fall
     * back to a keyword search "5" near latLng. With no place, "1" is sent when the intent has no
     * "address" extra, otherwise "4".
     */
    private void getKeyWord(RequestHotelList.DataBean dataBean) {
        if(currLocation!=null){
            switch (currLocation.getLocationType()) {
                case 0:
                    dataBean.setLocationType("5");
                    dataBean.setKeyWord(currLocation.getLocationName());
                    if(latLng!=null){
                        dataBean.setLat(latLng.latitude);
                        dataBean.setLng(latLng.longitude);
                    }
                    break;

                case 1:
                    dataBean.setLocationType("2");
                    dataBean.setLocationID(currLocation.getKeyID());
                    if(filterLatLng!=null){
                        dataBean.setLat(filterLatLng.latitude);
                        dataBean.setLng(filterLatLng.longitude);
                        // With a geocoded point the switch stops here, so the keyword fallback
                        // below runs only when geocoding produced nothing.
                        break;
                    }
                    if(latLng!=null){
                        dataBean.setLat(latLng.latitude);
                        dataBean.setLng(latLng.longitude);
                    }
                    dataBean.setKeyWord(currLocation.getLocationName());
                    dataBean.setLocationType("5");
                    break;
                case 2:
                    dataBean.setLocationType("3");
                    if(filterLatLng!=null){
                        dataBean.setLat(filterLatLng.latitude);
                        dataBean.setLng(filterLatLng.longitude);
                        break;
                    }
                    if(latLng!=null){
                        dataBean.setLat(latLng.latitude);
                        dataBean.setLng(latLng.longitude);
                    }
                    dataBean.setKeyWord(currLocation.getLocationName());
                    dataBean.setLocationType("5");
                    break;
                case 3:
                    dataBean.setLocationType("3");
                    if(filterLatLng!=null){
                        dataBean.setLat(filterLatLng.latitude);
                        dataBean.setLng(filterLatLng.longitude);
                        break;
                    }
                    if(latLng!=null){
                        dataBean.setLat(latLng.latitude);
                        dataBean.setLng(latLng.longitude);
                    }
                    dataBean.setKeyWord(currLocation.getLocationName());
                    dataBean.setLocationType("5");
                    break;
                default:
                    break;
            }
        }else if(TextUtil.isEmpty(getIntent().getStringExtra("address"))){
            dataBean.setLocationType("1");
            if(latLng!=null){
                dataBean.setLat(latLng.latitude);
                dataBean.setLng(latLng.longitude);
            }
        }else {
            dataBean.setLocationType("4");
            if(latLng!=null){
                dataBean.setLat(latLng.latitude);
                dataBean.setLng(latLng.longitude);
            }
        }
    }

    /**
     * Breakfast follows filter group 1, so a choice made in the filter popup and the quick tag
     * stay in step; the other flags come straight from the quick-tag checkboxes.
     */
    private void getTag(RequestHotelList.DataBean dataBean) {
        if (filterList.get(1).getCount() > 0) {
            listFilterCheck01.setChecked(true);
        } else {
            listFilterCheck01.setChecked(false);
        }
        if (listFilterCheck01.isChecked()) {
            dataBean.setBreakfast(1);
        }

        //只能显示到付
        if (listFilterCheck03.isChecked()) {
            dataBean.setCashPay(1);
        }
        //酒店来源
        if (listFilterCheck02.isChecked()) {
            dataBean.setHotelSource("1");
        }
        //取消政策
        if (listFilterCheck08.isChecked()) {
            dataBean.setCancelType("CancelType^1");
        }
    }

    /**
     * 拼接好的字符串，多个选中 用^连接
     * 最后一项不参与拼接
     */
    private String getStarLevel() {
        // Collects the ids of checked entries and joins them; with ids 3 and 4 checked it returns
        // "3^4", and with none checked it returns "", so loadData sends no StarRate.
        StringBuilder builder = new StringBuilder();
        List<String> isSelect = new ArrayList<>();
        for (int i = 0; i < startList.size(); i++) {
            StartLevelPriceModel model = startList.get(i);
            boolean select = model.isChecked();
            if (select && i != startList.size() - 1) {
                isSelect.add(model.getId() + "");
            }
        }
        for (int i = 0; i < isSelect.size(); i++) {
            if (i != 0) {
                builder.append("^");
            }
            builder.append(isSelect.get(i));

        }
        return builder.toString();
    }

    /**
     * 获取单选选中项的下标，没有选中返回-1
     */
    private int getSingleIndex(List<LocationModel> dates) {
        // The no-limit entry is skipped through isAll, so the first real selection wins.
        for (int i = 0; i < dates.size(); i++) {
            LocationModel model = dates.get(i);
            if (model.isSelect() && !model.isAll()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 获取需要选中的设施服务
     */
    private List<String> getSelectedService() {
        // Besides collecting names, it sets each quick-tag checkbox in tagLay to the popup's state
        // for the facility with the same text; every child of tagLay must be a CheckBox because of
        // the cast.
        List<String> services = new ArrayList<>();
        List<LocationModel> dates = filterList.get(0).getDateList();
        for (LocationModel model : dates) {
            for (int i = 0; i < tagLay.getChildCount(); i++) {
                CheckBox check = (CheckBox) tagLay.getChildAt(i);
                if (check.getText().equals(model.getLocationName())) {
                    check.setChecked(model.isSelect());
                    break;
                }
            }
            if (model.isSelect() && !model.isAll()) {
                services.add(model.getLocationName());
            }
        }
        return services;
    }

    /**
     * Bundle keys shared with the detail screen and with the result returned by goBack.
     */
    public static String EXTRA_CITYNAME = "cityName";
    public static String EXTRA_CITYID = "cityId";
    public static String EXTRA_CHECKIN = "checkInTime";
    public static String EXTRA_CHECKOUT = "checkOutTime";
    public static String EXTRA_CURR_LOCATION = "currLocation";
    private String cityName, cityId;
    private long checkLongInTime, checkLongOutTime;
    private LocationModel currLocation;
    private String currSort;
    private LatLng latLng;
    private LatLng filterLatLng;
    public static String EXTRA_HOTELID = "hotelId";
    /**
     * Request codes matched in onActivityResult; a detail opened from the map page uses the
     * literal code 3 instead.
     */
    private static final int REQUEST_HOTEL_FILTER = 100;
    private static final int REQUEST_HOTEL_DATE = 2;
    private static final int REQUEST_DEATIL = 1;

    /**
     * Reads the launch extras, then builds the sort options, star/price state, distance groups,
     * filter groups and WebView in that order; the current place is taken from DataMemory under
     * "currFilter", not from the bundle, and the mode defaults to list (1).
     */
    private void dealIntent() {
        mBundle = getIntent().getExtras();
        if (mBundle != null) {
            isDistanceForYou = mBundle.getInt("isDistanceForYou", 0);
            cityName = mBundle.getString(EXTRA_CITYNAME);
            cityId = mBundle.getString(EXTRA_CITYID);
            latLng = mBundle.getParcelable("latlng");
            currLocation = (LocationModel) DataMemory.getInstance().getValue("currFilter");
            flag = mBundle.getInt("status", 1);
            checkLongInTime = mBundle.getLong("checkLongInTime");
            checkLongOutTime = mBundle.getLong("checkLongOutTime");
            hotelListTvIn.setText(getDateStr(checkLongInTime));
            hotelListTvOut.setText(getDateStr(checkLongOutTime));
            isTravel = mBundle.getBoolean(KEY_TRAVEL);
            if (isTravel) {
                llTitle.setVisibility(View.GONE);
                rlTitleTravel.setVisibility(View.VISIBLE);
            } else {
                llTitle.setVisibility(View.VISIBLE);
                rlTitleTravel.setVisibility(View.GONE);
            }
        }
        hotelListSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtil.isEmpty(editable.toString().trim())) {
                    iv_clear.setVisibility(View.GONE);
                } else {
                    iv_clear.setVisibility(View.VISIBLE);
                }
            }
        });
        if (currLocation != null) {
            hotelListSearch.setText(currLocation.getLocationName());
        }
        HotelHelper.initDefaultPop(defaultList);
        //星级等
        initStarData();
        initDistinctData();//行政区
        initFilterData();
        initWeb();
    }

    /**
     * 星级/价格(弹出框)
     */
    public void initStarData() {
        if (mBundle != null) {
            rangePrice = mBundle.getString("rangePrice") == null ? "" : mBundle.getString("rangePrice");
            startPrice = mBundle.getString("startPrice") == null ? "" : mBundle.getString("startPrice");
            endPrice = mBundle.getString("endPrice") == null ? "" : mBundle.getString("endPrice");
            startList = (ArrayList<StartLevelPriceModel>) mBundle.get("startList");
            startIndex = mBundle.getInt("startIndex", 0);
            endIndex = mBundle.getInt("endIndex", 5);
            setTextColorBlue(cbStart, mBundle.getBoolean("hasFilter"));
        }
    }

    /**
     * 获取离我最近 中距离 各个县筛选条件(弹出框)
     */
    private void initDistinctData() {
        distanceFilterList = new ArrayList<>();
        HotelFilterModel distinceModel = new HotelFilterModel(7, "距离", null, true);
        List<LocationModel> distinces = HotelHelper.getLocationModels(arrDistance, distinceModel, false);
        distinceModel.setDateList(distinces);
        distanceFilterList.add(distinceModel);
        if (AppConfig.getInstance().getFilter() != null && cityName.equals(AppConfig.getInstance().getFilter().getCityName())) {
            getFilterData(AppConfig.getInstance().getFilter());
        }
    }

    /**
     * 筛选（弹出框）
     */
    private void initFilterData() {
        filterList = new ArrayList<>();
        HotelFilterModel serviceModel = new HotelFilterModel(4, "设施服务", null, true);
        List<LocationModel> dates = HotelHelper.getLocationModels(arrDevices, serviceModel, true);
        serviceModel.setDateList(dates);
        filterList.add(serviceModel);

        HotelFilterModel breakModel = new HotelFilterModel(5, "早餐", null, false);
        List<LocationModel> breaks = HotelHelper.getLocationModels(arrBreaks, breakModel, false);
        breakModel.setDateList(breaks);
        filterList.add(breakModel);

        HotelFilterModel badModel = new HotelFilterModel(6, "床型", null, false);
        List<LocationModel> beds = HotelHelper.getLocationModels(arrBads, badModel, false);
        badModel.setDateList(beds);
        filterList.add(badModel);
    }

    /**
     * Check-in and check-out are shown as month-day only.
     */
    private String getDateStr(long time) {
        return DateUtil.getStringByFormat(time, "MM-dd");
    }

    /**
     * 初始化Web
     */
    private void initWeb() {
        PercentLinearLayout.LayoutParams params = new PercentLinearLayout.LayoutParams(PercentLinearLayout.LayoutParams.MATCH_PARENT, PercentLinearLayout.LayoutParams.MATCH_PARENT);
        webView = new WebView(this);
        webView.setLayoutParams(params);
        layoutWeb.addView(webView);
        initWebView();

    }

    @OnClick({R.id.hotel_iv_back_travel, R.id.hotel_iv_back, R.id.tv_map_list, R.id.iv_search, R.id.hotel_list_filter_01,
            R.id.hotel_list_filter_02, R.id.hotel_list_filter_03, R.id.hotel_list_filter_04, R.id.iv_clear, R.id.hotel_list_search, R.id.hotel_layout_search_top})
    public void onClick(View view) {
        switch (view.getId()) {
            // Clearing drops both the place and its geocoded point, resets distance selections to
            // match, and reloads.
            case R.id.iv_clear: //清除定位
                currLocation = null;
                filterLatLng = null;
                hotelListSearch.setText("");
                resetFilterData();//清空选中状态
                reloadData();
                break;
            case R.id.hotel_iv_back: //返回
            case R.id.hotel_iv_back_travel: //返回
                goBack();
                break;
            case R.id.hotel_layout_search_top: //日历
                skipHotelDateAty();
                break;
            // The current place goes to the search screen through DataMemory; its result is
            // handled in dealFilterResult.
            case R.id.hotel_list_search: //顶部搜索
            case R.id.iv_search: //搜索
                Bundle bundle = new Bundle();
                bundle.putString(HotelQueryAty.EXTRA_CITY_NAME, cityName);
                bundle.putString(HotelQueryAty.EXTRA_CITY_ID, cityId);
                if (currLocation != null) {
                    DataMemory.getInstance().putValue("currFilter", currLocation);
                }
                startActivityForResult(HotelFilterListAty.class, bundle, REQUEST_HOTEL_FILTER);
                break;
            case R.id.tv_map_list: //地图切换
                // In list mode (flag 1) this switches to map, otherwise back to list.
                boolean isSelect = flag == 1;
                toggleMap(isSelect);
                break;
            case R.id.hotel_list_filter_01: //默认条件
                showDefaultPop();
                break;
            case R.id.hotel_list_filter_02: //星级/价格
                showStartPop();
                break;
            case R.id.hotel_list_filter_03: //离我最近
                showDistinctPop();
                // Region groups are requested only when none have been appended yet and no request
                // is pending; loadRegionSuccess adds them.
                if (distanceFilterList.size() > 1 || loadingDistrict) return;
                mvpPresenter.loadRegion(cityName, cityId);
                break;
            case R.id.hotel_list_filter_04: //筛选
                showFilterPop();
        }
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    /**
     * Returns RESULT_OK even on a plain back press so the caller can restore the place and price
     * selection.
     */
    private void goBack() {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_CURR_LOCATION, currLocation);
        intent.putExtra("startIndex", startIndex);
        intent.putExtra("endIndex", endIndex);
        intent.putExtra("startPrice", startPrice);
        intent.putExtra("endPrice", endPrice);
        intent.putExtra("rangePrice", rangePrice);
        intent.putExtra("startList", startList);
        setResult(RESULT_OK, intent);
        this.finish();
    }

    /**
     * 地图切换
     *
     * @param isSelect true--地图 false--列表
     */
    private void toggleMap(boolean isSelect) {
        flag = isSelect ? 2 : 1;
        tvMapList.setText(isSelect ? "列表" : "地图");
        if (isSelect)
            multiplestatusview.setVisibility(View.GONE);
        else
            multiplestatusview.setVisibility(View.VISIBLE);

        layoutMapView.setVisibility(isSelect ? View.VISIBLE : View.GONE);
        cbDefault.setVisibility(isSelect ? View.GONE : View.VISIBLE);
        reloadData();
    }

    /**
     * Caching is off so each map URL is fetched fresh, and links keep loading inside the same
     * WebView.
     */
    public void initWebView() {
        initWebviewSetting();
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The map page signals events through URL markers: a hotel tap opens the detail
                // for its keyId with request code 3, whose OK result is passed on.
                if (url.contains("PageMark=HotelListDetail")) {
                    Map<String, String> params = StrUtil.URLRequest(url);
                    Bundle bundle = new Bundle();
                    String hotelId = params.get("keyId");
                    bundle.putString(EXTRA_HOTELID, hotelId);
                    bundle.putLong(EXTRA_CHECKIN, checkLongInTime);
                    bundle.putLong(EXTRA_CHECKOUT, checkLongOutTime);
                    bundle.putString(EXTRA_CITYID, cityId);
                    bundle.putString(EXTRA_CITYNAME, cityName);
                    bundle.putBoolean(KEY_TRAVEL, isTravel);
                    startActivityForResult(HotelDetailAty.class, bundle, 3);
                } else if (url.contains("PageMark=nodata")) {//地图模式 没有数据 跳转的页面
                    layoutMapView.setVisibility(View.GONE);
                    mList.clear();
                    adapter.setNewData(mList);
                    multiplestatusview.setVisibility(View.VISIBLE);
                    loadHotelListEmpty();
                } else if (url.contains("PageMark=Login") || url.contains("pageMark=Login") || url.contains("pageMark=login")) {//重新登录
                    startActivity(LoginAty.class, null);
                }
            }


            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }


            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

        });
    }

    private void initWebviewSetting() {
        WebSettings settings = webView.getSettings();
        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true); //设置可以访问文件
        settings.setSupportZoom(true); //支持缩放
        webView.setWebChromeClient(new WebChromeClient());
        settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        settings.setBuiltInZoomControls(true); //显示放大缩小 controler
        settings.setDefaultFontSize(20);
        // setWebContentsDebuggingEnabled exists only from KITKAT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }

    /**
     * 筛选弹出框
     */
    private void showFilterPop() {
        if (filterPop == null) {
            filterPop = new FilterPopup(this, filterList);
            filterPop.setCallBackListener(new FilterPopup.CallBackListener() {
                @Override
                public void callBackOnSure(List<HotelFilterModel> list) {
                    filterList.clear();
                    filterList.addAll(list);
                    reloadData();
                }

                @Override
                public void callBackChangeCount(int count) {
                    // The popup reports its live selection count for the badge.
                    tvFilterMsg.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                    tvFilterMsg.setText(count + "");
                }

                @Override
                public void callBackDismiss(boolean distinctColor) {
                    layoutBg.setVisibility(View.GONE);
                    cbFilter.setChecked(false);
                    setTextColorBlue(cbFilter, distinctColor);
                }
            });
        }
        if (filterPop.isShowing()) {
            filterPop.dismiss();
        } else {
            filterPop.show(layout_main);
            layoutBg.setVisibility(View.VISIBLE);
            cbFilter.setTextColor(getResources().getColor(R.color.app_blue));
        }
    }

    /**
     * 获取离我最近 中距离 各个县筛选条件(弹出框)
     */
    private void showDistinctPop() {
        if (distanceFilterPop == null) {
            distanceFilterPop = new FilterPopup(this, distanceFilterList);
            distanceFilterPop.setCallBackListener(new FilterPopup.CallBackListener() {
                @Override
                public void callBackOnSure(List<HotelFilterModel> list) {
                    distanceFilterList.clear();
                    distanceFilterList.addAll(list);
                    LocationModel currFilter = null;
                    for (int i = 1; i < list.size(); i++) {
                        HotelFilterModel model = list.get(i);
                        if (model.getCount() > 0) {
                            for (LocationModel locationModel : model.getDateList()) {
                                if (locationModel.isSelect() && !locationModel.isAll()) {
                                    currFilter = locationModel;
                                    break;
                                }
                            }
                            break;
                        }
                    }
                    currLocation = currFilter;
                    // The new place has no coordinates yet, so requestData geocodes it before
                    // loading.
                    filterLatLng = null;
                    hotelListSearch.setText(currLocation == null ? "" : currLocation.getLocationName());
                    reloadData();
                }

                @Override
                public void callBackChangeCount(int count) {

                }

                @Override
                public void callBackDismiss(boolean distinctColor) {
                    layoutBg.setVisibility(View.GONE);
                    cbDistinct.setChecked(false);
                    setTextColorBlue(cbDistinct, distinctColor);
                }
            });
        }
        if (distanceFilterPop.isShowing()) {
            distanceFilterPop.dismiss();
        } else {
            distanceFilterPop.show(layout_main);
            layoutBg.setVisibility(View.VISIBLE);
            cbDistinct.setTextColor(getResources().getColor(R.color.app_blue));
        }
    }

    /**
     * 星级/价格(弹出框)
     */
    private void showStartPop() {
        if (startPop == null) {
            startPop = new StartLevelPricePop(this, startList, startIndex, endIndex);
            startPop.setCall(new StartLevelPricePop.OnChangeCallBack() {

                @Override
                public void callBackStart(List<StartLevelPriceModel> list, String start4, String end4, int index, int index2) {
                    startList.clear();
                    startList.addAll(list);
                    startIndex = index;
                    endIndex = index2;
                    rangePrice = start4 + "-" + end4;
                    if(startIndex == 0 && endIndex == 5){
                        startPrice = "";
                        endPrice = "";
                    }else{
                        startPrice = startPop.getLeft();
                        endPrice = startPop.getRight();
                    }

                    reloadData();
                }

                @Override
                public void callBackOnDismiss(boolean distinctColor) {
                    layoutBg.setVisibility(View.GONE);
                    cbStart.setChecked(false);
                    setTextColorBlue(cbStart, distinctColor);
                }
            });
        }
        if (startPop.isShowing()) {
            startPop.dismiss();
        } else {
            layoutBg.setVisibility(View.VISIBLE);
            startPop.show(layout_main);
            cbStart.setTextColor(getResources().getColor(R.color.app_blue));
        }
    }

    /**
     * Default弹出框
     */
    private void showDefaultPop() {
        if (defaultPop == null) {
            defaultPop = new DefaultPop(this, defaultList);
            defaultPop.setListener(this);
            defaultPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    layoutBg.setVisibility(View.GONE);
                    cbDefault.setChecked(false);

                }
            });
        }
        if (defaultPop.isShowing()) {
            defaultPop.dismiss();
        } else {
            defaultPop.showAsDropDown(layout_main);
            layoutBg.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Besides coloring the tab, it stores the state in hasStar, hasDistance or hasFilter when the
     * view id matches one of those tabs.
     */
    private void setTextColorBlue(TextView textView, boolean isBlue) {
        if (isBlue) {
            textView.setTextColor(getResources().getColor(R.color.app_blue));
        } else {
            textView.setTextColor(getResources().getColor(R.color.black1));
        }
        switch (textView.getId()) {
            case R.id.hotel_list_filter_02:
                hasStar = isBlue;
                break;
            case R.id.hotel_list_filter_03:
                hasDistance = isBlue;
                break;
            case R.id.hotel_list_filter_04:
                hasFilter = isBlue;
                break;
        }
    }

    private void skipHotelDateAty() {
        Bundle bundle = new Bundle();
        // The date screen returns the same "checkInTime" and "leaveTime" keys, which
        // onActivityResult reads.
        bundle.putLong("checkInTime", checkLongInTime);
        bundle.putLong("leaveTime", checkLongOutTime);
        bundle.putBoolean("one",false);
        bundle.putInt("type",2);
        startActivityForResult(HotelDateAty.class, bundle, REQUEST_HOTEL_DATE);
    }

    @Override
    public void callBackDefault(DefaultModel defaultModel) {
        // Stored here and sent by loadData unless it equals the first default option.
        currSort = defaultModel.getType();
        reloadData();
    }

    @Override
    public void onStartRegeocode() {

    }

    /**
     * 修改筛选 颜色状态
     *
     * @param key
     * @param isChecked
     */
    private void toggleStatus(CompoundButton key, boolean isChecked) {
        HotelFilterModel mode = filterList.get(0);
        List<LocationModel> dates = mode.getDateList();
        LocationModel current;
        for (int i = 0; i < dates.size(); i++) {
            current = dates.get(i);
            if (key.getText().equals(current.getLocationName())) {
                current.setSelect(isChecked);
                if (isChecked) {
                    mode.setCount(mode.getCount() + 1);
                    mode.getDateList().get(mode.getIndexAll()).setSelect(false);
                } else {
                    mode.setCount(mode.getCount() - 1);
                    if (mode.getCount() <= 0) {
                        mode.getDateList().get(mode.getIndexAll()).setSelect(true);
                    }
                }
                break;
            }
        }
        // Keeps the filter popup, the badge and the filter tab color in step with the change.
        if (filterPop != null) {
            filterPop.notifyData(filterList);
            filterPop.saveJson();
        }
        int count = 0;
        for (HotelFilterModel model : filterList) {
            count += model.getCount();
        }
        tvFilterMsg.setVisibility(count <= 0 ? View.GONE : View.VISIBLE);
        tvFilterMsg.setText(count + "");
        //筛选有选中值设置颜色为蓝色
        setTextColorBlue(cbFilter, FilterPopup.judgeDistinctColor(filterList));
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        loadData();
    }

    /**
     * 获取酒店列表成功
     *
     * @param model
     */
    @Override
    public void loadHotelListSuccess(HotelListModel model) {
        if (page == 1) mList.clear();
        if (model.getData() != null)
            mList.addAll(model.getData());
        adapter.setNewData(mList);

        if (mList.size() >= model.getTotalCount()) {
            adapter.notifyDataChangedAfterLoadMore(false);
        } else {
            adapter.notifyDataChangedAfterLoadMore(true);
        }
        if (swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(false);
        if (mList.size() == 0) {
            loadHotelListEmpty();
        } else {
            multiplestatusview.showContent();
        }
        if (flag == 1) {
            ToastUtil.showBlue(getApplicationContext(), "共" + model.getTotalCount() + "家酒店");
        }
    }

    @Override
    public void loadHotelListFail(String error) {
        if (swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(false);
        if (page > 1) {
            page--;
            adapter.notifyDataChangedAfterLoadMore(true);
        } else {
            multiplestatusview.showError();
        }
    }

    @Override
    public void loadHotelListLoading() {
        multiplestatusview.showLoading();
    }

    /**
     * 没有查询到结果
     */
    public void loadHotelListEmpty() {
        if (page == 1)
            multiplestatusview.showEmpty("暂无符合要求的酒店");

    }

    /**
     * 加载行政区
     */
    @Override
    public void loadRegionLoading() {
        loadingDistrict = true;

    }

    /**
     * 加载行政区成功
     *
     * @param model
     */
    @Override
    public void loadRegionSuccess(Filter model) {
        loadingDistrict = false;
        model.setCityName(cityName);
        AppConfig.getInstance().setFilter(model);
        getFilterData(model);
    }

    /**
     * Clears the current place's mark, then getFilterModel marks it again if any group contains
     * it. The distance tab turns blue only when a match is found. Each call with a filter of this
     * city appends new groups to distanceFilterList.
     */
    private void getFilterData(Filter model) {
        if (currLocation != null)
            currLocation.setSelect(false);
        if (model != null && cityName.equals(model.getCityName())) {
            getFilterModel(model, 1);
            getFilterModel(model, 2);
            getFilterModel(model, 3);
        }
        if (currLocation != null && currLocation.isSelect()) {
            setTextColorBlue(cbDistinct, true);
        } else {
            setTextColorBlue(cbDistinct, false);
        }
        // An open distance popup is refreshed with the new groups.
        if (distanceFilterPop != null) {
            distanceFilterPop.notifyData(distanceFilterList);
            distanceFilterPop.saveJson();
        }
    }

    /**
     * Type 1 gives districts, 2 business areas, 3 transport hubs. The list is copied, the entry
     * equal to currLocation is marked, and a no-limit entry is put first, selected only when
     * nothing matched; the group count is 1 or 0. An empty source adds no group.
     */
    private void getFilterModel(Filter filter, int type) {
        String filterTitle = "";
        List<LocationModel> locationList = null;
        if (type == 1) {
            filterTitle = "行政区";
            locationList = filter.getDistrictList();
        } else if (type == 2) {
            filterTitle = "商圈";
            locationList = filter.getAreaList();
        } else if (type == 3) {
            filterTitle = "交通枢纽";
            locationList = filter.getTransportList();
        }

        if (!ListUtils.isEmpty(locationList)) {
            List<LocationModel> locations = new ArrayList<>();
            locations.addAll(locationList);
            boolean select = false;
            for (LocationModel model : locations) {
                if (model.equals(currLocation)) {
                    select = true;
                    currLocation.setSelect(true);
                    model.setSelect(true);
                } else {
                    model.setSelect(false);
                }
            }

            locations.add(0, new LocationModel(type, "不限", "0", !select, false, true));
            HotelFilterModel filterModel = new HotelFilterModel(type, filterTitle, locations, false, select ? 1 : 0, true, 0);
            distanceFilterList.add(filterModel);
        }
    }

    /**
     * 加载行政区失败
     */
    @Override
    public void loadRegionFail() {
        loadingDistrict = false;

    }

    @Override
    public void resetLogin() {
        startActivity(LoginAty.class, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_HOTEL_DATE && resultCode == RESULT_OK && data != null) {
            checkLongInTime = data.getLongExtra("checkInTime", 0);
            checkLongOutTime = data.getLongExtra("leaveTime", 0);
            hotelListTvIn.setText(getDateStr(checkLongInTime));
            hotelListTvOut.setText(getDateStr(checkLongOutTime));
            reloadData();
        } else if (requestCode == REQUEST_HOTEL_FILTER && resultCode == RESULT_OK && data != null) {
            dealFilterResult(data);
        } else if (requestCode == REQUEST_DEATIL && resultCode == RESULT_OK) {
            if (isTravel) {
                setResult(RESULT_OK, data);
                finish();
            } else {
                onRefresh();
            }
        } else if (requestCode == 3 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    /**
     * Every filter change goes through here so results restart from the first page.
     */
    private void reloadData() {
        page = 1;
        requestData();
    }

    /**
     * The "currFilter" extra only signals a choice; the place itself is read from DataMemory. If
     * region groups already exist their selections are re-marked, otherwise groups are built from
     * the cached filter. Clearing the search changes the groups only when a place was set before.
     */
    private void dealFilterResult(Intent data) {
        filterLatLng = null;
        if (data.hasExtra("currFilter")) {
            currLocation = (LocationModel) DataMemory.getInstance().getValue("currFilter");
            hotelListSearch.setText(currLocation.getLocationName());
            HotelHelper.saveHistory(getApplicationContext(), currLocation, 8);
            if (distanceFilterList.size() > 1) {
                resetFilterData();
            } else {
                getFilterData(AppConfig.getInstance().getFilter());
            }
        } else {
            hotelListSearch.setText("");
            if (currLocation != null) {
                currLocation = null;
                if (distanceFilterList.size() > 1) {
                    resetFilterData();
                } else {
                    getFilterData(AppConfig.getInstance().getFilter());
                }
            }
        }
        reloadData();
    }

    /**
     * 按当前位置重置距离筛选的选中状态
     */
    private void resetFilterData() {
        setTextColorBlue(cbDistinct, false);
        List<LocationModel> dateList;
        if (currLocation != null) {
            currLocation.setSelect(false);
        }
        for (HotelFilterModel model : distanceFilterList) {
            dateList = model.getDateList();
            model.setCount(0);
            for (LocationModel date : dateList) {
                if (currLocation != null && date.equals(currLocation)) {
                    date.setSelect(true);
                    currLocation.setSelect(true);
                    setTextColorBlue(cbDistinct, true);
                    model.setCount(model.getCount() + 1);
                } else {
                    date.setSelect(false);
                }
            }
            if (model.getCount() == 0) {
                dateList.get(model.getIndexAll()).setSelect(true);
            } else {
                dateList.get(model.getIndexAll()).setSelect(false);
            }
        }
        if (distanceFilterPop != null) {
            distanceFilterPop.notifyData(distanceFilterList);
            distanceFilterPop.saveJson();
        }

    }

    /**
     * Resolves the address within the current city; the result arrives in onRegeocodeSuccess or
     * onRegeocodeFail.
     */
    private void doGeoCode(String address) {
        if (geocodeUtil == null) {
            geocodeUtil = new GeocodeUtil();
            geocodeUtil.setOnRegeocodeListener(this);
        }
        geocodeUtil.getGeoLatLng(this, address, cityName);
    }

    @Override
    public void onRegeocodeSuccess(String address, LatLng latLng, String cityCode, String adCode) {
        filterLatLng = latLng;
        reloadData();
    }

    @Override
    public void onRegeocodeFail() {
        filterLatLng = null;
        page = 1;
        loadData();
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
    }


}
