/*
 * Shows one hotel's details and room list for a stay, and lets the user pick a room, change the
 * dates, or open the hotel's photos, info and map. The check-in/check-out times, hotel and city
 * come from the launching intent; loadData turns them into a JSON Request for the presenter, which
 * answers through loadHotelDetailSuccess or loadHotelDetailFail. The success callback stores the
 * response in hotelDetail, and the click handlers read from it, so those screens depend on at
 * least one load having succeeded. Room and hotel objects go to the next screens through the
 * DataMemory singleton, while plain values travel in Bundles.
 */
package com.talritix.renda.hotel.ui.aty;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.DateUtil;
import com.cc.lenovo.mylibray.util.JsonUtil;
import com.cc.lenovo.mylibray.util.ListUtils;
import com.cc.lenovo.mylibray.util.TextUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.cc.lenovo.mylibray.util.ViewUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.talritix.renda.R;
import com.talritix.renda.common.util.DataMemory;
import com.talritix.renda.global.AppConfig;
import com.talritix.renda.hotel.adapter.HotelDetailAdapter;
import com.talritix.renda.hotel.model.ResultHotelDetail;
import com.talritix.renda.hotel.presenter.HotelDetailPresenter;
import com.talritix.renda.hotel.presenter.HotelHelper;
import com.talritix.renda.hotel.view.HotelDetailView;
import com.talritix.renda.main.aty.LoginAty;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.ui.custumview.MultipleStatusView;
import com.talritix.renda.ui.custumview.ObserverScrollView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HotelDetailAty extends MvpActivity<HotelDetailPresenter> implements HotelDetailView {

    /**
     * Request payload for the hotel-detail call, turned into JSON by JsonUtil in loadData; the
     * dates are formatted strings, not epoch millis.
     */
    public static class Request {
        private String CityName;
        private String CityID;
        private String HotelID;
        private String ArrivalDate;
        private String DepartureDate;


        /**
         * Left at the int default 0 unless the screen was opened in travel mode, in which case
         * loadData sets it to 2.
         */
        private int PayType;

        public int getPayType() {
            return PayType;
        }

        public void setPayType(int payType) {
            PayType = payType;
        }

        public String getCityName() {
            return CityName;
        }

        public void setCityName(String CityName) {
            this.CityName = CityName;
        }

        public String getCityID() {
            return CityID;
        }

        public void setCityID(String CityID) {
            this.CityID = CityID;
        }

        public String getHotelID() {
            return HotelID;
        }

        public void setHotelID(String HotelID) {
            this.HotelID = HotelID;
        }

        public String getArrivalDate() {
            return ArrivalDate;
        }

        public void setArrivalDate(String ArrivalDate) {
            this.ArrivalDate = ArrivalDate;
        }

        public String getDepartureDate() {
            return DepartureDate;
        }

        public void setDepartureDate(String DepartureDate) {
            this.DepartureDate = DepartureDate;
        }
    }

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_back_white)
    ImageView ivBackWithe;
    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.top_lay)
    RelativeLayout topLay;
    @BindView(R.id.hotel_detail_iv)
    ImageView hotelDetailIv;
    @BindView(R.id.hotel_detail_img_count)
    TextView hotelDetailImgCount;
    @BindView(R.id.hotel_detail_name)
    TextView hotelDetailName;
    @BindView(R.id.hotel_detail_star)
    TextView hotelDetailStar;
    @BindView(R.id.hotel_tv_address)
    TextView hotelTvAddress;
    @BindView(R.id.tv_check_in_time)
    TextView tvCheckInTime;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.tv_check_out_time)
    TextView tvCheckOutTime;

    @BindView(R.id.hotel_detail_recyclerView)
    RecyclerView hotelDetailRecyclerView;
    @BindView(R.id.hotel_detail_service_lay)
    LinearLayout serviceLay;
    @BindView(R.id.content_view)
    ObserverScrollView scrollView;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.hotel_detail_top_lay)
    FrameLayout topFrame;
    @BindView(R.id.tv_tips_one)
    TextView tipOne;
    @BindView(R.id.tv_tips_two)
    TextView tipTwo;
    @BindView(R.id.hotel_detail_tip_lay)
    LinearLayout tipLay;

    /**
     * Check-in and check-out times in epoch millis; they default to 0 when the intent lacks them
     * and are replaced by the date picker's result.
     */
    private long checkLongInTime;
    private long checkLongOutTime;
    private String hotelId;
    private String cityId;
    private String cityName;
    /**
     * Travel mode sets PayType 2 in the request, blocks the date change, and is forwarded to the
     * room screen under the "travel" key.
     */
    private boolean isTravel;

    /**
     * Last header-scroll ratio computed by titleAnima; loadHotelDetailSuccess reapplies it because
     * a failed load forces the title bar fully opaque.
     */
    private float scrollPercent = 0.f;

    private HotelDetailAdapter adapter;

    /**
     * Null until the first successful load; the click handlers that open info, photos or the map
     * dereference it.
     */
    private ResultHotelDetail hotelDetail;

    private static final int REQUEST_HOTEL_DATE = 0;

    private static final int REQUEST_ROOM = 1;

    /**
     * DataMemory keys; KEY_HOTEL_DETAIL holds the response's data bean when a room is picked, but
     * the whole ResultHotelDetail when the photo header is tapped, so readers must expect the type
     * that matches their entry point.
     */
    public static final String KEY_HOTEL_DETAIL = "hotel_detail";

    public static final String KEY_HOTEL_INFO = "hotel_info";

    public static final String KEY_ROOM_DETAIL = "room";

    /**
     * Bundle keys for the room screen; the date picker uses its own keys, "checkInTime" and
     * "leaveTime".
     */
    public static final String EXTRA_CITY_NAME = "cityName";

    public static final String EXTRA_CITY_ID = "cityId";

    public static final String EXTRA_CHECKIN_TIME = "checkInTime";

    public static final String EXTRA_CHECKOUT_TIME = "checkOutTime";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected HotelDetailPresenter createPresenter() {
        return new HotelDetailPresenter(this);
    }

    @Override
    protected void initView() {
        // The intent must be read before loadData builds the request, and initAdapter must create
        // the list before a success callback can fill it.
        initIntet();
        initAdapter();

        intiEvent();

        multiplestatusview.showLoading();
        loadData();
    }

    private void initIntet() {
        cityId = getIntent().getStringExtra(HotelListAty.EXTRA_CITYID);
        hotelId = getIntent().getStringExtra(HotelListAty.EXTRA_HOTELID);
        cityName = getIntent().getStringExtra(HotelListAty.EXTRA_CITYNAME);
        checkLongInTime = getIntent().getLongExtra(HotelListAty.EXTRA_CHECKIN, 0);
        checkLongOutTime = getIntent().getLongExtra(HotelListAty.EXTRA_CHECKOUT, 0);

        isTravel = getIntent().getBooleanExtra("travel",false);

        // Fills the date labels straight from the intent values, before any network data arrives.
        setTime();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Backing list shared with the adapter; it is cleared and refilled in place on each successful
     * load.
     */
    List<ResultHotelDetail.DataBean.RoomListBean> list;

    private void initAdapter() {
        list = new ArrayList<ResultHotelDetail.DataBean.RoomListBean>();
        adapter = new HotelDetailAdapter(list);
        hotelDetailRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The RecyclerView sits inside the scroll view, so nested scrolling is turned off and the
        // outer view does all the scrolling.
        hotelDetailRecyclerView.setNestedScrollingEnabled(false);
        hotelDetailRecyclerView.setAdapter(adapter);

        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {

                // A null room entry shows a toast instead of opening the room screen.
                if (list.get(pos) != null){

                    // The room and the hotel data go through DataMemory, and the stay dates and
                    // city go in the Bundle; the room screen's OK result is passed back up in
                    // onActivityResult.
                    DataMemory.getInstance().putValue(KEY_ROOM_DETAIL, list.get(pos));
                    DataMemory.getInstance().putValue(KEY_HOTEL_DETAIL,hotelDetail.getData());

                    Bundle bundle = new Bundle();
                    bundle.putLong(EXTRA_CHECKIN_TIME, checkLongInTime);
                    bundle.putLong(EXTRA_CHECKOUT_TIME, checkLongOutTime);
                    bundle.putString(EXTRA_CITY_NAME, cityName);
                    bundle.putString(EXTRA_CITY_ID, cityId);
                    bundle.putBoolean("travel",isTravel);

                    startActivityForResult(HotelRoomAty.class, bundle, REQUEST_ROOM);
                }else {

                    ToastUtil.show(getApplicationContext(), "暂无产品");

                }

            }
        });
    }

    private void intiEvent() {
        scrollView.setScrollViewListener(new ObserverScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                titleAnima(scrollY);
            }
        });
        // Retry shows the loading state again and reissues the same request with the current
        // dates.
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multiplestatusview.showLoading();
                loadData();
            }
        });
    }

    public void titleAnima(int scrollY) {
        // The ratio is scroll distance over header height. With a 600px header, scrollY 300 gives
        // alpha 0.5. At scrollY 900 the ratio is 1.5, so the alpha is not updated and keeps its
        // last value. A zero-height header gives a float infinity or NaN, and both fail the check.
        scrollPercent = (float) scrollY / (topFrame.getHeight());
        if (scrollPercent < 1.5) {
            topLay.setAlpha(scrollPercent);
        }
    }

    private void loadData() {
        Request request = new Request();
        // The server gets full date-time strings built from the millis; with a missing extra this
        // is the epoch time 0 formatted in the device zone.
        request.setArrivalDate(DateUtil.getStringByFormat(checkLongInTime, "yyyy-MM-dd HH:mm:ss"));
        request.setDepartureDate(DateUtil.getStringByFormat(checkLongOutTime, "yyyy-MM-dd HH:mm:ss"));
        request.setCityID(cityId);
        request.setCityName(cityName);
        request.setHotelID(hotelId);

        if (isTravel){
            request.setPayType(2);
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(request));
        // The presenter answers asynchronously through the HotelDetailView callbacks below.
        mvpPresenter.loadHotelDetail(body);
    }

    @OnClick({R.id.iv_back, R.id.iv_back_white,R.id.hotel_detail_service_lay,R.id.hotel_detail_top_lay
            ,R.id.ly_webview,R.id.ly_modify_hotel_time})
    public void onClick(View view) {

        // One Bundle serves every branch; only the photo, map and date branches put anything in
        // it.
        Bundle bundle = new Bundle();

        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_back_white:
                finish();
                break;
            case R.id.hotel_detail_service_lay:
                DataMemory.getInstance().putValue(KEY_HOTEL_INFO, hotelDetail.getData().getHotelInfo());
                startActivity(HotelInfoAty.class, null);
                break;
            case R.id.hotel_detail_top_lay:
                // The photo screen opens only when the image list is not empty, so the tap does
                // nothing for a hotel without pictures.
                if (!ListUtils.isEmpty(hotelDetail.getData().getImageList())){
                    DataMemory.getInstance().putValue(KEY_HOTEL_DETAIL, hotelDetail);
                    startActivity(HotelPhotoAty.class, bundle);
                }
                break;
            case R.id.ly_webview:
                // The map screen gets the hotel's Baidu latitude and longitude as doubles under
                // "lat" and "lng".
                bundle.putDouble("lat",hotelDetail.getData().getHotelInfo().getHotelLatInBaidu());
                bundle.putDouble("lng",hotelDetail.getData().getHotelInfo().getHotelLngInBaidu());
                startActivity(HotelMapAty.class, bundle);
                break;
            case R.id.ly_modify_hotel_time:
                // In travel mode the dates are fixed, so the tap is ignored.
                if(!isTravel){

                    bundle.putLong("checkInTime", checkLongInTime);
                    bundle.putLong("leaveTime", checkLongOutTime);
                    bundle.putBoolean("one", false);
                    bundle.putInt("type", 2);
                    startActivityForResult(HotelDateAty.class, bundle, REQUEST_HOTEL_DATE);

                }



                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A new stay from the date picker updates the labels, shows the blocking dialog and
        // reloads; the dialog is dismissed in both the success and the failure callback.
        if (requestCode == REQUEST_HOTEL_DATE && resultCode == RESULT_OK && data != null) {
            checkLongInTime = data.getLongExtra("checkInTime", 0);
            checkLongOutTime = data.getLongExtra("leaveTime", 0);

            setTime();

            loadDialog.show();
            loadData();

        }else if (requestCode == REQUEST_ROOM && resultCode == RESULT_OK) {

            // After a room flow finishes with OK, this screen passes the same result Intent to its
            // own caller and closes.
            setResult(RESULT_OK, data);
            finish();


        }
    }

    private void setTime() {
        tvCheckInTime.setText(DateUtil.getStringByFormat(checkLongInTime, "MM月dd日"));
        tvCheckOutTime.setText(DateUtil.getStringByFormat(checkLongOutTime, "MM月dd日"));
        // Takes the night count from DateUtil.getOffectDay, with check-out as the first argument
        // and check-in as the second.
        int period = DateUtil.getOffectDay(checkLongOutTime, checkLongInTime);
        tvDuration.setText("共" + period + "晚");
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_hotel_detail;
    }

    @Override
    protected void initWindow() {
        super.initWindow();
        // Makes the status bar transparent so the header image can draw under it; null means no
        // view is offset.
        StatusBarUtil.setTransparentForImageView(this, null);
    }

    @Override
    public void loadHotelDetailSuccess(ResultHotelDetail detail) {
        hotelDetail = detail;
        // Restores the scroll-based alpha after a failed load has forced it to 1.
        topLay.setAlpha(scrollPercent);
        list.clear();
        list.addAll(detail.getData().getRoomList());
        // The adapter gets the same list instance it already holds, after that list has been
        // cleared and refilled.
        adapter.setNewData(list);
        setHotelView(detail);

        multiplestatusview.showContent();
       loadDialog.dismiss();
    }


    private void setHotelView(ResultHotelDetail detail) {
        ResultHotelDetail.DataBean.HotelInfoBean info = detail.getData().getHotelInfo();

        hotelDetailName.setText(info.getHotelName());
        if (ListUtils.isEmpty(detail.getData().getImageList())) {
            // With no images the count label is hidden; otherwise it shows the list size followed
            // by a suffix.
            hotelDetailImgCount.setVisibility(View.GONE);
        } else {
            hotelDetailImgCount.setText(ListUtils.getSize(detail.getData().getImageList()) + "张");
        }
        hotelDetailStar.setText(info.getHotelStarRateName());
        hotelTvAddress.setText(info.getHotelAdress());

        // The header image URL comes from HotelHelper.getImgUrl with the flag set to true.
        AppConfig.showHotelBigImg(this,HotelHelper.getImgUrl(info.getHotelHeadImage(),true),hotelDetailIv);


        setTip(info);
        setServiceIcon(info);
    }

    private void setServiceIcon(ResultHotelDetail.DataBean.HotelInfoBean info) {
        List<Integer> iconList = info.getHotelIconSort();
        List<Integer> tempList = null;
        // With no icons the layout is left as it is. Otherwise at most the first four are shown:
        // six icons become a subList view of indexes 0 to 3.
        if (ListUtils.getSize(iconList) > 0) {
            if (iconList.size() > 4) {
                tempList = iconList.subList(0, 4);
            } else {
                tempList = iconList;
            }

            // keep the trailing detail view and rebuild the icons in front of it
            View tv = serviceLay.findViewById(R.id.tv_detail);
            // Removing all views clears the icons from any earlier load, so reloading after a date
            // change does not duplicate them.
            serviceLay.removeAllViews();

            for (Integer integer : tempList) {
                TextView textView = new TextView(this);
                textView.setCompoundDrawablesWithIntrinsicBounds(0, HotelHelper.getDetailServiceResId(integer), 0, 0);
                textView.setText(HotelHelper.getDetailServiceName(integer));
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Each icon label gets a 10dp left margin, a 15dp right margin and 5dp between the
                // top drawable and the text, converted to pixels for the device.
                param.setMargins((int) ViewUtil.dip2px(this, 10), 0, (int) ViewUtil.dip2px(this, 15), 0);
                textView.setGravity(Gravity.CENTER);
                textView.setCompoundDrawablePadding((int) ViewUtil.dip2px(this, 5));
                textView.setLayoutParams(param);
                serviceLay.addView(textView);
            }
            serviceLay.addView(tv);

        }
    }

    private void setTip(ResultHotelDetail.DataBean.HotelInfoBean info) {
        // The tip block is hidden only when both texts are empty; each line below is then shown or
        // hidden on its own.
        if (TextUtil.isEmpty(info.getHotelInOutNotifacation()) && TextUtil.isEmpty(info.getHotelAttention())) {
            tipLay.setVisibility(View.GONE);
        } else {
            tipLay.setVisibility(View.VISIBLE);
        }

        if (!TextUtil.isEmpty(info.getHotelAttention())) {
            tipOne.setVisibility(View.VISIBLE);
            // The attention text is shown with a fixed label prefixed to it; the check-in/out
            // notice on the second line is handled the same way.
            tipOne.setText("订购须知：" + info.getHotelAttention());
        } else {
            tipOne.setVisibility(View.GONE);
        }

        if (!TextUtil.isEmpty(info.getHotelInOutNotifacation())) {
            tipTwo.setVisibility(View.VISIBLE);
            tipTwo.setText("入离通知：" + info.getHotelInOutNotifacation());
        } else {
            tipTwo.setVisibility(View.GONE);
        }

    }

    @Override
    public void loadHotelDetailLoading() {

    }

    @Override
    public void loadHotelDetailFail(String msg) {
       // Dismisses the dialog from a date-change reload, shows the error view with retry, and
       // makes the title bar fully opaque so the back button stays visible over it.
       loadDialog.dismiss();
        multiplestatusview.showError();
        topLay.setAlpha(1.f);
    }

    @Override
    public void resetLogin() {
        // Opens the login screen on top of this one without finishing it.
        startActivity(LoginAty.class, null);
    }
}
