/*
 * Shows the products of one hotel room and turns the user's pick into either a result for the
 * caller or an order flow. initData takes the hotel detail and room from DataMemory, and the city
 * and stay times from restored state or intent extras. It then builds a list whose header shows
 * the room image, the room name and a three-column facility grid. In travel mode a tap trims the
 * hotel detail to that room and product and returns it under EXTRA_PRODUCT. Otherwise it builds an
 * order request and a description and opens WriteHotelOrderAty; a RESULT_OK from there is passed
 * back before this screen closes.
 */
package com.talritix.renda.hotel.ui.aty;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cc.lenovo.mylibray.util.DateUtil;
import com.cc.lenovo.mylibray.util.ListUtils;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.TextUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talritix.renda.R;
import com.talritix.renda.common.util.DataMemory;
import com.talritix.renda.global.AppConfig;
import com.talritix.renda.hotel.adapter.RoomAdapter;
import com.talritix.renda.hotel.adapter.RoomServiceAdapter;
import com.talritix.renda.hotel.model.HotelOrderExtensionInfo;
import com.talritix.renda.hotel.model.HotelOrderInfo;
import com.talritix.renda.hotel.model.RequestCreateHotelOrder;
import com.talritix.renda.hotel.model.ResultHotelDetail;
import com.talritix.renda.hotel.presenter.HotelHelper;
import com.talritix.renda.hotel.presenter.HotelPhotoPresenter;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.ui.custumview.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

public class HotelRoomAty extends MvpActivity {
    /**
     * Request code for WriteHotelOrderAty; onActivityResult reacts only to this code.
     */
    private static final int REQUEST_CREATE = 1;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;

    /**
     * Own copy of the room's products that backs the adapter. Item-click positions index into it,
     * and travel mode shrinks it to the chosen product.
     */
    private List<ResultHotelDetail.DataBean.RoomListBean.RoomProductInfoBean> list;
    private ResultHotelDetail.DataBean hotelDetail;
    /**
     * Product from the last item click; getCreateParam reads it, so it is assigned before that
     * call.
     */
    private ResultHotelDetail.DataBean.RoomListBean.RoomProductInfoBean productInfoBean;
    private ResultHotelDetail.DataBean.HotelInfoBean hotelInfoBean;
    private ResultHotelDetail.DataBean.RoomListBean roomListBean;

    private String cityName;
    private String cityId;
    private long checkInTime;
    private long checkOutTime;
    private List<RoomServiceAdapter.RoomDes> serviceList;
    /**
     * Comes from the "travel" intent extra in initView (false when absent) and selects the branch
     * that returns a result instead of opening the order form.
     */
    private boolean isTravel;

    /**
     * Keys of the bundle sent to WriteHotelOrderAty; EXTRA_PRODUCT is also the key of the
     * travel-mode result intent.
     */
    public static final String EXTRA_MAX_COUNT = "maxCount";
    public static final String EXTRA_INFO = "info";
    public static final String EXTRA_PRODUCT = "Product";
    public static final String EXTRA_DES = "des";
    public static final String EXTRA_CHECKIN_TIME = "checkInTime";
    public static final String EXTRA_CHECKOUT_TIME = "checkOutTime";

    /**
     * Source of the city and stay times: the saved state assigned in onCreate when present,
     * otherwise the intent extras fetched in initData.
     */
    private Bundle bundle;

    @Override
    protected void initView() {
        setTitle("产品列表");
        isTravel = getIntent().getBooleanExtra("travel", false);
    }

    private void initAdapter() {
        // The header is built before the adapter; it reads roomListBean and fills serviceList, and
        // the adapter shows it above the product rows.
        View view = initHeaderView();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RoomAdapter adapter = new RoomAdapter(list);
        adapter.addHeaderView(view);
        recyclerView.setAdapter(adapter);
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // Stored before branching because the order path's getCreateParam reads this
                // field.
                productInfoBean = list.get(i);
                if (isTravel) {

                    Intent intent = new Intent();
                    // The item is taken out before list.clear, since list.get(i) would fail once
                    // the list is empty.
                    ResultHotelDetail.DataBean.RoomListBean.RoomProductInfoBean item = list.get(i);
                    // Travel mode trims the room to the chosen product and the hotel to this room,
                    // then drops both image lists. The hotelDetail and roomListBean objects
                    // obtained from DataMemory and the adapter's list are all changed in place.
                    list.clear();
                    list.add(item);
                    roomListBean.setRoomProductInfo(list);
                    roomListBean.setRoomImageList(null);
                    hotelDetail.getRoomList().clear();
                    hotelDetail.getRoomList().add(roomListBean);
                    hotelDetail.setImageList(null);

                    // The trimmed hotelDetail goes back to the caller in the result intent, and
                    // the screen closes at once.
                    intent.putExtra(EXTRA_PRODUCT, hotelDetail);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Bundle bundle = new Bundle();
                    // Order path: the bundle carries a max count of 9, the order request, both
                    // stay times and a one-line description.
                    bundle.putInt(EXTRA_MAX_COUNT, 9);
                    bundle.putSerializable(EXTRA_INFO, getCreateParam());
                    bundle.putLong(EXTRA_CHECKIN_TIME, checkInTime);
                    bundle.putLong(EXTRA_CHECKOUT_TIME, checkOutTime);
                    // The description has the form "name（pay type） | 有Wifi | breakfast name |
                    // cancel name". For example, product "大床房", pay type "预付", Wifi flag 1,
                    // breakfast "含早" and cancel "不可取消" give "大床房（预付） | 有Wifi | 含早 | 不可取消". Without
                    // Wifi, that segment is left out.
                    String des = productInfoBean.getProductName() + "（" + productInfoBean.getProductPayTypeName() + "）";
                    // The Wifi flag is read from the room, not from the product.
                    if (roomListBean.getRoomWifi() != 0) {
                        des += " | " + "有Wifi";
                    }
                    if (productInfoBean.getProductBreakfastType() == 2) {
                        des += " | " + productInfoBean.getProductBreakfastTypeName();
                    } else {
                        des += " | " + productInfoBean.getProductBreakfastTypeName();
                    }
                    des += " | " + productInfoBean.getProductCancelTypeName();
                    bundle.putSerializable(EXTRA_DES, des);
                    // The outcome returns through onActivityResult under REQUEST_CREATE.
                    startActivityForResult(WriteHotelOrderAty.class, bundle, REQUEST_CREATE);
                }
            }
        });
    }

    /**
     * Builds the order request from the picked product, the hotel info, the room and this screen's
     * city and time fields. It reads productInfoBean, hotelInfoBean and roomListBean, so it can
     * run only after initData and an item click have set them.
     */
    private RequestCreateHotelOrder getCreateParam() {
        RequestCreateHotelOrder requestCreateHotelOrder = new RequestCreateHotelOrder();
        requestCreateHotelOrder.setRefundRulesStr(productInfoBean.getRefundRuleStr());
        requestCreateHotelOrder.setProductModifyTime(productInfoBean.getProductModifyTime());

        // The extension part carries the hotel, room and product identity together with the cancel
        // and breakfast types.
        HotelOrderExtensionInfo hotelOrderExtensionInfo = new HotelOrderExtensionInfo();
        hotelOrderExtensionInfo.setCityName(cityName);
        hotelOrderExtensionInfo.setOutHotelID(hotelInfoBean.getHotelOutID());
        hotelOrderExtensionInfo.setCityID(cityId);
        hotelOrderExtensionInfo.setHotelID(hotelInfoBean.getHotelID());
        hotelOrderExtensionInfo.setHotelName(hotelInfoBean.getHotelName());
        hotelOrderExtensionInfo.setHotelSource(hotelInfoBean.getHotelSource());
        hotelOrderExtensionInfo.setAddress(hotelInfoBean.getHotelAdress());
        hotelOrderExtensionInfo.setHotelPhone(hotelInfoBean.getHotelTel());
        hotelOrderExtensionInfo.setRoomName(roomListBean.getRoomName());
        hotelOrderExtensionInfo.setRoomID(productInfoBean.getRoomKeyID());
        hotelOrderExtensionInfo.setProductID(productInfoBean.getProductID());
        hotelOrderExtensionInfo.setProductName(productInfoBean.getProductName());
        hotelOrderExtensionInfo.setCancelType(productInfoBean.getProductCancelType());
        hotelOrderExtensionInfo.setCancelRule(productInfoBean.getRefundRules());
        hotelOrderExtensionInfo.setBreakfast(productInfoBean.getProductBreakfastType());

        requestCreateHotelOrder.setHotelExtension(hotelOrderExtensionInfo);

        HotelOrderInfo hotelOrderInfo = new HotelOrderInfo();
        // The out order id is filled with the hotel's out id, the same value given to OutHotelID
        // above.
        hotelOrderInfo.setOutOrderID(hotelInfoBean.getHotelOutID());
        hotelOrderInfo.setRebate(productInfoBean.getProductRebate());
        // The user id and creator name come from SharedUtil under "KeyID" and "createOrderName";
        // the source is fixed at 2.
        hotelOrderInfo.setUserIDCG(SharedUtil.getString(getApplicationContext(),"KeyID"));
        hotelOrderInfo.setSourceCG(2);
        hotelOrderInfo.setCreatUser(SharedUtil.getString(getApplicationContext(),"createOrderName"));
        // Both stay times are formatted as yyyy/MM/dd HH:mm:ss. If the extra was missing, the time
        // stays 0 and is still passed to the formatter.
        hotelOrderInfo.setCheckInTime(DateUtil.getStringByFormat(checkInTime, "yyyy/MM/dd HH:mm:ss"));
        hotelOrderInfo.setCheckOutTime(DateUtil.getStringByFormat(checkOutTime, "yyyy/MM/dd HH:mm:ss"));
        hotelOrderInfo.setProductPayType(productInfoBean.getProductPayType());
        // The sale price, service fee and distribution fee are sent as strings by appending an
        // empty string to each number.
        hotelOrderInfo.setProductSalePice(productInfoBean.getProductSalesPrice() + "");
        hotelOrderInfo.setLatestArrivalTime(productInfoBean.getProductLatestCheckInTime());
        hotelOrderInfo.setServiceFee(productInfoBean.getServiceFee() + "");
        hotelOrderInfo.setDistributionFee(productInfoBean.getDBFee() + "");

        requestCreateHotelOrder.setOrderHotelInfo(hotelOrderInfo);
        return requestCreateHotelOrder;
    }

    private View initHeaderView() {
        // Inflated without a parent view; initAdapter adds it to the list as a header.
        View view = inflater.inflate(R.layout.header_room, null);
        TextView tvRoomName = (TextView) view.findViewById(R.id.room_name);
        tvRoomName.setText(roomListBean.getRoomName());
        ImageView iv = (ImageView) view.findViewById(R.id.iv);
        // The URL stays empty when the room has no images, and showHotelImg is still called with
        // it. Only the first image is used.
        String url = "";
        if (roomListBean.getRoomImageList() != null && roomListBean.getRoomImageList().size() > 0) {
            url = HotelHelper.getImgUrl(roomListBean.getRoomImageList().get(0).getImageUrl(), false);
        }
        AppConfig.showHotelImg(this, url, iv);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap does nothing when there are no images. Otherwise the photo items go to
                // HotelPhotoAty through DataMemory key "extra_imgs", and the bundle carries only
                // flag 1.
                if (!ListUtils.isEmpty(roomListBean.getRoomImageList())) {
                    DataMemory.getInstance().putValue("extra_imgs", HotelPhotoPresenter.getPhotoItem(roomListBean.getRoomImageList(), roomListBean.getRoomName()));
                    Bundle bundle = new Bundle();
                    bundle.putInt("flag", 1);
                    startActivity(HotelPhotoAty.class, bundle);
                }
            }
        });

        // serviceList must exist before getRoomDesList adds entries to it.
        serviceList = new ArrayList<>();
        getRoomDesList();
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.grid_view);
        // The grid has three columns, and nested scrolling is turned off for this inner list
        // inside the header.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(new RoomServiceAdapter(serviceList));
        return view;
    }

    /**
     * Adds one entry per known facility in a fixed order, tagging each with a code from 0 to 5
     * that RoomServiceAdapter receives along with its text; empty strings and zero flags add
     * nothing. Example: area "20㎡", bed "大床", window 1, wifi 1, broadband 1, empty floor and
     * capacity 2 give entries 0 "20㎡", 1 "大床", 2 "有窗", 3 "Wifi宽带" and 5 "可住2人".
     */
    private void getRoomDesList() {
        if (!TextUtil.isEmpty(roomListBean.getRoomArea())) {
            RoomServiceAdapter.RoomDes des = new RoomServiceAdapter.RoomDes(0, roomListBean.getRoomArea());
            serviceList.add(des);
        }
        if (!TextUtil.isEmpty(roomListBean.getRoomBedType())) {
            RoomServiceAdapter.RoomDes des = new RoomServiceAdapter.RoomDes(1, roomListBean.getRoomBedType());
            serviceList.add(des);
        }
        if (roomListBean.getRoomWindow() != 0) {
            RoomServiceAdapter.RoomDes des = new RoomServiceAdapter.RoomDes(2, "有窗");
            serviceList.add(des);
        }
        // Wifi and broadband share one entry, with their names joined without a separator; the
        // entry is skipped when neither flag is set.
        String netType = "";
        if (roomListBean.getRoomWifi() != 0) {
            netType += "Wifi";
        }
        if (roomListBean.getRoomBroadnet() != 0) {
            netType += "宽带";
        }
        if (!TextUtil.isEmpty(netType)) {
            RoomServiceAdapter.RoomDes des = new RoomServiceAdapter.RoomDes(3, netType);
            serviceList.add(des);
        }
        if (!TextUtil.isEmpty(roomListBean.getRoomFloor())) {
            RoomServiceAdapter.RoomDes des = new RoomServiceAdapter.RoomDes(4, roomListBean.getRoomFloor());
            serviceList.add(des);
        }
        // A capacity of zero or less adds no entry.
        if (roomListBean.getRoomMaxCustomers() > 0) {
            RoomServiceAdapter.RoomDes des = new RoomServiceAdapter.RoomDes(5, "可住" + roomListBean.getRoomMaxCustomers() + "人");
            serviceList.add(des);
        }
    }

    @Override
    protected void initData() {
        // A state restored in onCreate takes precedence; the intent extras are used only when
        // nothing was restored.
        if (bundle == null) {
            bundle = getIntent().getExtras();
        }
        // The hotel detail and room come from DataMemory, not from the intent. If either one is
        // missing, the screen closes and nothing below runs.
        hotelDetail = (ResultHotelDetail.DataBean) DataMemory.getInstance().getValue("hotel_detail");
        roomListBean = (ResultHotelDetail.DataBean.RoomListBean) DataMemory.getInstance().getValue("room");
        if (hotelDetail == null || roomListBean == null) {
            finish();
            return;
        }
        hotelInfoBean = hotelDetail.getHotelInfo();
        // Without any bundle, the city fields stay null and both times stay 0.
        if (bundle != null) {
            cityName = bundle.getString("cityName");
            cityId = bundle.getString("cityId");
            checkInTime = bundle.getLong("checkInTime", 0L);
            checkOutTime = bundle.getLong("checkOutTime", 0L);
        }
        // A new list filled from the room's products, so changes to it leave the room's own list
        // alone until travel mode sets this list back on the room.
        list = new ArrayList<>();
        if (roomListBean != null) {
            list.addAll(roomListBean.getRoomProductInfo());
        }
        initAdapter();
        // Switches the status view to its content state once the adapter is in place.
        multiplestatusview.showContent();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("cityName", cityName);
        outState.putString("cityId", cityId);
        outState.putLong("checkInTime", checkInTime);
        outState.putLong("checkOutTime", checkOutTime);
        outState.putBoolean("saveState", true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The saved state is used only when the marker is present and true. It is assigned before
        // super.onCreate, so bundle is already set for anything that call starts.
        if (savedInstanceState != null && savedInstanceState.containsKey("saveState")) {
            if (savedInstanceState.getBoolean("saveState")) {
                bundle = savedInstanceState;
            }
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_room;
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen uses no presenter.
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A completed order also closes this screen and reports RESULT_OK, with no data, to
        // whoever started it; any other code or result is ignored.
        if (requestCode == REQUEST_CREATE && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
