/*
 * Shows the products of one trip schedule, whose key comes from the "travelID" extra, and turns
 * them into orders. The presenter loads the list; toggleList sorts it by date or by type, marks
 * header rows and collects failed items, and the adapter renders it. Row actions call back in to
 * delete a product, open its detail screen, or open a flight, train or hotel list; the chosen
 * result is sent back through chooseProductAgain. Confirming creates orders one business type at a
 * time, with createType walking 1, 2, 3 and then 0. onCreateSuccess moves to the next type, and
 * reaching 0 opens the payment screen.
 */
package com.talritix.renda.travel.ui.aty;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.DateUtil;
import com.cc.lenovo.mylibray.util.DialogUtil;
import com.cc.lenovo.mylibray.util.JsonUtil;
import com.cc.lenovo.mylibray.util.TextUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.talritix.renda.R;
import com.talritix.renda.common.util.CommonUtil;
import com.talritix.renda.common.util.MoneyUtil;
import com.talritix.renda.global.AppConfig;
import com.talritix.renda.hotel.model.StartLevelPriceModel;
import com.talritix.renda.hotel.presenter.HotelHelper;
import com.talritix.renda.hotel.ui.aty.HotelListAty;
import com.talritix.renda.hotel.ui.aty.HotelOrderDetailAty;
import com.talritix.renda.main.aty.MainAty;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.pay.ui.aty.PayAty;
import com.talritix.renda.plane.ui.aty.FlightListAty;
import com.talritix.renda.plane.ui.aty.PlaneTicketOrderDetailAty;
import com.talritix.renda.train.ui.aty.TrainListAty;
import com.talritix.renda.train.ui.aty.TrainOrderDetailAty;
import com.talritix.renda.travel.adapter.TravelConfirmAdapter;
import com.talritix.renda.travel.model.ChooseProductAgainRequestModel;
import com.talritix.renda.travel.model.TravelConfirmModel;
import com.talritix.renda.travel.model.TravelCreateResponseModel;
import com.talritix.renda.travel.model.TravelFlightCreateOrderRequestBean;
import com.talritix.renda.travel.presenter.TravelConfirmPresenter;
import com.talritix.renda.travel.view.TravelConfirmView;
import com.talritix.renda.ui.custumview.MultipleStatusView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 行程确认
 */
public class TravelConfirmAty extends MvpActivity<TravelConfirmPresenter> implements TravelConfirmAdapter.ActionListener, TravelConfirmView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Chooses the sort order used by toggleList and the header style used by the adapter; each tap
     * on tvCallMe flips it.
     */
    private boolean isShowByDate = true;//默认是日期查看

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_call_me)
    TextView tvCallMe;
    @BindView(R.id.tv_title_top)
    TextView tvTop;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.content_view)
    SwipeRefreshLayout contentView;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.travel_confirm_createIv)
    ImageView travelConfirmCreateIv;
    @BindView(R.id.travel_confirm_createTv)
    TextView travelConfirmCreateTv;
    @BindView(R.id.travel_confirm_createLay)
    LinearLayout travelConfirmCreateLay;
    @BindView(R.id.travel_confirm_price)
    TextView travelConfirmPrice;
    @BindView(R.id.travel_confirm_bottomBtn)
    TextView travelConfirmBottomBtn;

    /**
     * Schedule key read from the "travelID" extra; used to load, revoke and pay for the trip, and
     * as the basic ID when a product is re-chosen.
     */
    private String scheduleKeyID;
    private TravelConfirmAdapter travelConfirmAdapter;
    private List<TravelConfirmModel> travelConfirmModelList = new ArrayList<>();
    /**
     * 0 means every type has been handled; initData sets it back to 1 so each load starts again
     * from flights.
     */
    private int createType = 1;//下单类型 1.机票 2.火车票 3.酒店
    /**
     * Positions, as strings, of items whose createOrderStatus is 2. dealData rebuilds it after
     * every sort, and while it is non-empty the confirm button shows a dialog instead of creating
     * orders.
     */
    private List<String> idList;//创单失败的产品位置
    private List<StartLevelPriceModel> startList;//酒店星级集合
    /**
     * Set in onClickReset and read in onActivityResult to find which product the returned choice
     * replaces.
     */
    private int position;//记录重选产品在行程列表中的位置
    @Override
    protected TravelConfirmPresenter createPresenter() {
        return new TravelConfirmPresenter(this);
    }

    @Override
    protected void initView() {
        // Must run before anything that loads data, because initData sends scheduleKeyID to the
        // presenter.
        dealIntent();
        initTopView();
        travelConfirmBottomBtn.setText("确认");
        initRecyclerView();
        contentView.setOnRefreshListener(this);
    }
    /***
     *初始化顶部
     */
    private void initTopView() {
        setTitle("行程确认", v -> onBackPressed());
        tvCallMe.setVisibility(View.VISIBLE);
        tvCallMe.setText("按订单查看");
    }

    /***
     *初始化列表
     */
    private void initRecyclerView() {

        travelConfirmAdapter = new TravelConfirmAdapter(travelConfirmModelList);
        travelConfirmAdapter.setActionListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setAdapter(travelConfirmAdapter);
        multiplestatusview.setOnRetryClickListener(v -> {
            // Retrying from the error or empty state repeats the full load.
            initData();
        });
        multiplestatusview.showContent();
    }

    private void dealIntent() {
        scheduleKeyID = getIntent().getStringExtra("travelID");
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_travel_confirm;
    }

    @Override
    protected void initData() {
        // Resetting here lets a failed creation run start again from flights after the reload
        // triggered by its failure dialog.
        createType = 1;
        mvpPresenter.getProductListByBasickeyId(scheduleKeyID);

    }

    @OnClick({R.id.tv_call_me, R.id.travel_confirm_bottomBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_call_me:
                toggleShowType();
                break;
            case R.id.travel_confirm_bottomBtn:
                //创建订单
                if (idList != null && idList.size() > 0) {
                    //有创单失败的产品，需要先重选
                    DialogUtil.showDialog(this, "", "请重选创单失败的产品，否则可能再次失败", "确定", null);
                } else {
                    createOrder();
                }
                break;
        }
    }
    /***
     *跳往支付界面
     */
    private void goToPay() {
        Bundle bundle = new Bundle();
        bundle.putString("tag", "Travel");
        bundle.putString("orderId", scheduleKeyID);
        bundle.putString("body", "行程单支付");
        bundle.putBoolean("isTurn", true);
        startActivity(PayAty.class, bundle);
    }
    /***
     *创建订单
     */
    private void createOrder() {
        // A null body is taken to mean this type has nothing to submit, and the loop moves on to
        // the next type.
        RequestBody param = mvpPresenter.getCreateParam(createType, travelConfirmModelList);
        if (param != null) {
            //有参数，需要请求
            mvpPresenter.travelCreateOrder(param,createType);
        } else {
            //进入下一个
            moveToNextType();
            // The recursion ends after at most three calls because the type only moves forward.
            // For example, with only hotels: type 1 gives null and moves to 2, type 2 gives null
            // and moves to 3, and type 3 sends a request whose success callback then reaches 0.
            if (createType > 0) {
                //继续创建
                createOrder();
            } else {
                // No request was sent for the last types, so restore the title bar before going to
                // payment.
                toggleGifVisibility(View.GONE, View.VISIBLE);
                goToPay();
            }
        }
    }

    /**
     * Advances 1→2→3→0. Any other value, including 0, is left unchanged.
     */
    private void moveToNextType() {
        int temp = createType;
        switch (createType) {
            case 1:
                temp = 2;
                break;
            case 2:
                temp = 3;
                break;
            case 3:
                temp = 0;
                break;
        }
        createType = temp;
    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back never closes the screen directly. It only
        // asks whether to revoke the trip, and only while the order-creation layout is hidden;
        // while orders are being created it does nothing.
        if (travelConfirmCreateLay.getVisibility() == View.GONE) {//正在创建订单时不提示
            DialogUtil.showDialog(this, "", "是否取消本次预订?", "是", (dialog, which) -> {
                mvpPresenter.revokedTravel(scheduleKeyID);
            }, "否", null);
        }
    }

    /***
     *转变显示列表方式
     */
    private void toggleShowType() {
        // The label names the mode the next tap switches to. In the default date mode it reads
        // "按订单查看".
        tvCallMe.setText(isShowByDate ? "按日期查看" : "按订单查看");
        isShowByDate = !isShowByDate;
        toggleList();
    }
    /**
     * 处理并设置排序
     */
    private void toggleList() {
        // Collections.sort is stable, so the second sort sets the main key and the first sort
        // breaks ties. Date mode therefore ends up ordered by date, with type inside each date;
        // type mode is ordered by type, with date inside each type.
        travelConfirmAdapter.setSortByDate(isShowByDate);
        if (isShowByDate) {
            //按日期排列,先按类型排序，再按日期排序
            Collections.sort(travelConfirmModelList, mvpPresenter.getComparatorByType());
            Collections.sort(travelConfirmModelList, mvpPresenter.getComparatorByDate());

        } else {
            //按类型排列，按日期排序，再按类型排序
            Collections.sort(travelConfirmModelList, mvpPresenter.getComparatorByDate());
            Collections.sort(travelConfirmModelList, mvpPresenter.getComparatorByType());

        }
        // Header flags depend on which item comes first in the new order, so they must be rebuilt
        // after sorting and before the adapter gets the list.
        dealData();
        travelConfirmAdapter.setNewData(travelConfirmModelList);
    }
    /***
     *用于设置（标题）
     */
    private void dealData() {
        // Keys are the day string or the business type ID; the value is the index of the first
        // item with that key.
        Map<String, Integer> dateMap = new HashMap<>();
        Map<String, Integer> typeMap = new HashMap<>();
        if (idList == null) {
            idList = new ArrayList<>();
        }
        idList.clear();
        // Counts distinct days in list order. Items on days A, A, B get a time header at index 0
        // with day one and at index 2 with day two.
        int day = 0;
        for (int i = 0; i < travelConfirmModelList.size(); i++) {
            TravelConfirmModel model = travelConfirmModelList.get(i);
            model.setShowTimeTitle(false);
            model.setShowNameTitle(false);
            //添加当前日期
            String str = DateUtil.getStringByFormat(model.getProductStartTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
            if (!dateMap.containsKey(str)) {
                dateMap.put(str, i);
                model.setShowTimeTitle(true);
                model.setTitleTimeStr("第" + CommonUtil.NumberToChn(++day) + "天  " + str);
            }
            // Marks the first item of each business type; in type mode this is the head of each
            // group.
            if (!typeMap.containsKey(model.getBusinessTypeID() + "")) {
                typeMap.put(model.getBusinessTypeID() + "", i);
                model.setShowNameTitle(true);
            }
            if (model.getCreateOrderStatus() == 2) {
                //创单失败
                idList.add(i + "");
            }
        }
    }
    /***
     *删除产品
     */
    @Override
    public void onClickDelete(int pos, String planId) {
        mvpPresenter.deleteProduct(planId);
    }


    /**
     * 重选
     *
     * @param pos
     * @param keyId
     */

    @Override
    public void onClickReset(int pos, String keyId) {
        //  可以跳转的至各个列表页
        TravelConfirmModel model = travelConfirmModelList.get(pos);
        // Remember the row before launching the list screen, because the result arrives later in
        // onActivityResult.
        position = pos;
        Bundle bundle = new Bundle();
        switch (model.getBusinessTypeID()) {
            case 1:
                //跳转至机票列表页
                TravelFlightCreateOrderRequestBean bean = (TravelFlightCreateOrderRequestBean) JsonUtil.fromJson(model.getProductDetails(), TravelFlightCreateOrderRequestBean.class);
                bundle.putString("cityStart", bean.getFlight().getOrgCity());
                bundle.putString("cityEnd", bean.getFlight().getDstcity());
                bundle.putString("cityStartName", model.getDepartureName());
                bundle.putString("cityEndName", model.getDestinationName());
                bundle.putString("dateStart", DateUtil.getStringByFormat(model.getProductStartTime(), "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日"));
                bundle.putBoolean("isOne", true);//永远选单程
                bundle.putLong("checkInTime", DateUtil.getLongByFormatTwo(model.getProductStartTime(), "yyyy-MM-dd HH:mm:ss"));
                bundle.putString("typeName","");
                bundle.putBoolean("travel",true);
                // Request codes 1, 2 and 3 match the business types and are switched on in
                // onActivityResult.
                startActivityForResult(FlightListAty.class, bundle, 1);

                break;
            case 2:
                //跳转至火车票列表页
                bundle.putString("fromDate", DateUtil.getStringByFormat(model.getProductStartTime(), "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日"));
                bundle.putString("OnlyGDC", "0");
                bundle.putString("fromCity",model.getDepartureName());
                bundle.putString("toCity", model.getDestinationName());
                bundle.putLong("time", DateUtil.getLongByFormatTwo(model.getProductStartTime(), "yyyy-MM-dd HH:mm:ss"));
                bundle.putBoolean("travel",true);
                startActivityForResult(TrainListAty.class, bundle, 2);

                break;
            case 3:
                //跳转至酒店列表页搜索
                bundle.putString("cityName", model.getDestinationName());
                bundle.putLong("checkLongInTime", DateUtil.getLongByFormatTwo(model.getProductStartTime(), "yyyy-MM-dd HH:mm:ss"));
                bundle.putLong("checkLongOutTime", DateUtil.getLongByFormatTwo(model.getProductEndTime(), "yyyy-MM-dd HH:mm:ss"));
                bundle.putBoolean("hasFilter", false);
                bundle.putInt("isDistanceForYou", 1);
                // The star-level list is built once and reused for later hotel re-selections.
                if (startList == null) {
                    startList = HotelHelper.initPop();
                }
                bundle.putBoolean("travel",true);
                bundle.putSerializable("startList", (Serializable) startList);
                startActivityForResult(HotelListAty.class, bundle, 3);

                break;
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one without data, changes nothing.
        if (resultCode == RESULT_OK && data != null) {
            String detail = "";
            ChooseProductAgainRequestModel model = new ChooseProductAgainRequestModel();
            model.setBasicID(scheduleKeyID);
            model.setPlanID(travelConfirmModelList.get(position).getSchedulePlanKeyID());
            model.setProductID(travelConfirmModelList.get(position).getKeyID());
            switch (requestCode) {
                case 1:
                    detail=mvpPresenter.dealFlight(data,position,travelConfirmModelList);
                    model.setBusinessLineID(1);
                    break;
                case 2:
                    detail=mvpPresenter.dealTrain(data);
                    model.setBusinessLineID(2);
                    break;
                case 3:
                    detail=mvpPresenter.dealHotel(data,position,travelConfirmModelList);

                    model.setBusinessLineID(3);
                    break;
            }

            // The detail stays empty for an unknown request code, or if the presenter returns
            // nothing, and then no request is sent.
            if (!TextUtil.isEmpty(detail)) {
                model.setProductDetails(detail);
                mvpPresenter.chooseProductAgain(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),JsonUtil.toJson(model)));
            }


        }
    }

    /**
     * 根据上部点击详情展示
     *
     * @param pos
     * @param keyId 订单的RequestKeyID
     */
    @Override
    public void onClickDetail(int pos, String keyId) {
        // Opens the order detail screen that matches the item's business type; other type IDs do
        // nothing.
        TravelConfirmModel model = travelConfirmModelList.get(pos);
        Intent intent;
        Bundle bundle = new Bundle();
        switch (model.getBusinessTypeID()) {
            case 1:
                //机票详情

                bundle.putString("orderId",keyId);
                bundle.putBoolean("isTurn",true);
                startActivity(PlaneTicketOrderDetailAty.class,bundle);
                break;
            case 2:
                //火车票详情
                bundle.putString("orderId",keyId);
                startActivity(TrainOrderDetailAty.class,bundle);
                break;
            case 3:
                //酒店详情
                intent = new Intent(this, HotelOrderDetailAty.class);
                bundle.putString("orderId",keyId);
                intent.putExtras(bundle);
                // CLEAR_TOP with SINGLE_TOP reuses an existing hotel detail screen in the task
                // instead of stacking a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
        }

    }

    /**
     * Cancelling from a row has no effect on this screen.
     */
    @Override
    public void onClickCancel(int pos,String keyId) {
    }
    /***
     *获取行程列表开始
     */
    @Override
    public void onGetStart() {
        // During pull-to-refresh the swipe spinner already shows progress, so the full-page
        // loading view is skipped.
        if (!contentView.isRefreshing()) {
            multiplestatusview.showLoading();
        }
    }
    /***
     *获取行程列表成功
     */
    @Override
    public void onGetSuccess(List<TravelConfirmModel> modelList) {
        if (contentView.isRefreshing()) {
            contentView.setRefreshing(false);
        }
        travelConfirmModelList.clear();
        travelConfirmModelList.addAll(modelList);
        // Re-sorts the new data in the current mode, rebuilds headers and idList, and hands the
        // list to the adapter.
        toggleList();
        travelConfirmAdapter.setNewData(travelConfirmModelList);
        // The total shown is recomputed by the presenter from the whole list on every load.
        travelConfirmPrice.setText(MoneyUtil.getBigStr(mvpPresenter.getTotalPrice(travelConfirmModelList)));
        multiplestatusview.showContent();
        // An empty result replaces the content view with the empty state just shown.
        if (travelConfirmModelList.isEmpty()) {
            multiplestatusview.showEmpty();
        }
    }

    @Override
    public void onGetFail(String msg) {
        if (contentView.isRefreshing()) {
            contentView.setRefreshing(false);
        }
        multiplestatusview.showError();
    }

    @Override
    public void chooseProductAgainLoading() {
        // Re-selection and revocation block the screen until the request finishes; the delete
        // loader does not set these flags.
        loadDialog.show();
        loadDialog.setCanceledOnTouchOutside(false);
        loadDialog.setCancelable(false);
    }

    /***
     *重选产品
     */
    @Override
    public void chooseProductAgainSuccess() {
        // Reload so the list, headers, failed positions and total reflect the re-chosen product.
        loadDialog.dismiss();
        //刷新界面
        initData();
    }

    @Override
    public void chooseProductAgainFailed(String msg) {
        loadDialog.dismiss();
        ToastUtil.show(this, msg);
    }

    @Override
    public void deleteProductLoading() {
        loadDialog.show();
    }
    /***
     * 删除产品
     */
    @Override
    public void deleteProductSuccess() {
        // Reload from the server rather than removing the row locally.
        loadDialog.dismiss();
        //刷新界面
        initData();
    }

    @Override
    public void deleteProductFailed(String msg) {
        loadDialog.dismiss();
        ToastUtil.show(this, msg);
    }

    @Override
    public void revokedTravelLoading() {
        loadDialog.show();
        loadDialog.setCanceledOnTouchOutside(false);
        loadDialog.setCancelable(false);
    }

    @Override
    public void revokedTravelSuccess() {
        // Revocation is the only path shown here that leaves the screen, by opening MainAty.
        loadDialog.dismiss();
        //已行程撤销，跳转至主界面
        startActivity(MainAty.class,null);
    }

    @Override
    public void revokedTravelFailed(String msg) {
        loadDialog.dismiss();
        ToastUtil.show(this, msg);
    }

    @Override
    public void onCreateStart(int type) {
        // The animation and caption for the type being created come from static presenter helpers.
        AppConfig.showGifImg(this, TravelConfirmPresenter.getGifRes(type), travelConfirmCreateIv);
        travelConfirmCreateTv.setText(TravelConfirmPresenter.getCreateString(type));
        // Showing the creation layout hides the title bar controls and also makes onBackPressed
        // skip its dialog.
        toggleGifVisibility(View.VISIBLE, View.GONE);
    }

    /**
     * Every call here passes opposite values, so the creation layout and the title controls are
     * never visible together.
     */
    private void toggleGifVisibility(int createLayVisibility, int titleLayVisibility) {
        travelConfirmCreateLay.setVisibility(createLayVisibility);
        tvCallMe.setVisibility(titleLayVisibility);
        tvTop.setVisibility(titleLayVisibility);
        ivBack.setVisibility(titleLayVisibility);
    }
    /***
     *创建订单
     */
    @Override
    public void onCreateSuccess(TravelCreateResponseModel model) {
        // Each successful type advances the loop; after type 3 the value is 0 and payment follows.
        moveToNextType();
        if (createType == 0) {
            //创建成功去支付界面
            toggleGifVisibility(View.GONE, View.VISIBLE);
            goToPay();
        } else {
            createOrder();
        }
    }
    /***
     *创建订单
     */
    @Override
    public void onCreateFail(int type, String msg) {
        // The handler is chosen by the type currently in progress, which has not advanced on
        // failure; the type argument is only passed along.
        toggleGifVisibility(View.GONE, View.VISIBLE);
        switch (createType) {
            case 1:
                onCreatePlaneFail(type, msg);
                break;
            case 2:
                onCreateTrainFail(type, msg);
                break;
            case 3:
                onCreateHotelFail(type, msg);
                break;
        }
    }

    @Override
    public void onCreatePlaneFail(int type, String msg) {
        // After the user dismisses the dialog, reload; this resets createType to 1 and rebuilds
        // idList from the server's statuses.
        DialogUtil.showDialog(this, "", msg, "确定", (dialog, which) -> {
            dialog.dismiss();
            initData();
        });
    }

    @Override
    public void onCreateTrainFail(int type, String msg) {
        DialogUtil.showDialog(this, "", msg, "确定", (dialog, which) -> {
            dialog.dismiss();
            initData();
        });
    }

    @Override
    public void onCreateHotelFail(int type, String msg) {
        DialogUtil.showDialog(this, "", msg, "确定", (dialog, which) -> {
            dialog.dismiss();
            initData();
        });
    }
    @Override
    public void onRefresh() {
        // Pull-to-refresh goes through the same load path; onGetStart and the result callbacks
        // check isRefreshing to manage the spinner.
        initData();
    }

}
