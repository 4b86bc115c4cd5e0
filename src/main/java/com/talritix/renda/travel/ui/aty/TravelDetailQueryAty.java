/*
 * Shows a travel schedule's bookings as one list, fetched by the presenter for the schedule id
 * passed in the intent, and lets the user re-sort the list, open a booking's detail, pay or
 * contact support. initView wires the views, and initData asks TravelDetailQueryPresenter for the
 * schedule. The presenter answers through onGetStart, onGetSuccess or onGetFail. onGetSuccess
 * refills the shared list, and toggleList sorts it and marks its group headers through dealData
 * before giving it to TravelDetailQueryAdapter. The bottom button's action depends on status,
 * which is only meaningful once a successful load has set statusLoaded.
 */
package com.talritix.renda.travel.ui.aty;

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
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.talritix.renda.R;
import com.talritix.renda.common.util.CommonUtil;
import com.talritix.renda.common.util.MoneyUtil;
import com.talritix.renda.hotel.ui.aty.HotelOrderDetailAty;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.pay.ui.aty.PayAty;
import com.talritix.renda.plane.ui.aty.PlaneTicketOrderDetailAty;
import com.talritix.renda.train.ui.aty.TrainOrderDetailAty;
import com.talritix.renda.travel.adapter.TravelDetailQueryAdapter;
import com.talritix.renda.travel.model.TravelDetailResponseModel;
import com.talritix.renda.travel.presenter.TravelDetailQueryPresenter;
import com.talritix.renda.travel.view.TravelDetailQureyView;
import com.talritix.renda.ui.custumview.MultipleStatusView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TravelDetailQueryAty extends MvpActivity<TravelDetailQueryPresenter> implements TravelDetailQueryAdapter.ActionListener, TravelDetailQureyView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Intent extra key for the schedule id. Its value equals the literal key TravelPaySuccessAty
     * uses when it opens this screen.
     */
    public static final String KEY_SCHEDULE_ID = "scheduleKeyID";
    /**
     * True while the list is grouped by date first. It starts true, so the first load sorts by
     * date.
     */
    private boolean isShowByDate = true;
    private TravelDetailQueryAdapter travelConfirmAdapter;
    /**
     * The adapter holds this same list, which is cleared and refilled in place. That way the
     * adapter and the position lookups in onClickDetail always see the same items.
     */
    private List<TravelDetailResponseModel.DataBeanX.DataBean.OrderDetailListBean> travelConfirmModelList = new ArrayList<>();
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
    private String scheduleKeyID;

    @Override
    protected TravelDetailQueryPresenter createPresenter() {
        return new TravelDetailQueryPresenter(this);
    }

    @Override
    protected void initView() {
        // Reads the schedule id that initData later passes to the presenter. A missing extra
        // leaves it null.
        dealIntent();
        tvTop.setText("行程预定中");
        tvCallMe.setVisibility(View.VISIBLE);
        // The label names the mode the next tap switches to (see toggleShowType).
        tvCallMe.setText("按订单查看");
        travelConfirmBottomBtn.setText("联系客服");
        initRecyclerView();
        contentView.setOnRefreshListener(this);
    }


    private void initRecyclerView() {
        travelConfirmAdapter = new TravelDetailQueryAdapter(travelConfirmModelList);
        travelConfirmAdapter.setActionListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setAdapter(travelConfirmAdapter);
        // Retry from the error state sends the same schedule request again.
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
        multiplestatusview.showContent();
    }

    private void dealIntent() {
        scheduleKeyID = getIntent().getStringExtra(KEY_SCHEDULE_ID);
    }

    @Override
    protected void initData() {
        mvpPresenter.getTravelDetail(scheduleKeyID);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_travel_confirm;
    }

    @OnClick({R.id.iv_back, R.id.tv_call_me, R.id.travel_confirm_bottomBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.travel_confirm_bottomBtn:
                // Until the first successful load the button contacts support, matching its initial
                // label. Above 2 it contacts support, matching the label set in onGetSuccess.
                if (!statusLoaded || status > 2) {
                    call();
                } else {
                    goToPay();
                }

                break;
            case R.id.tv_call_me:
                toggleShowType();
                break;
        }
    }

    private void goToPay() {
        Bundle bundle = new Bundle();
        // PayAty receives the schedule id under orderId, together with the tag Travel and a fixed
        // order description.
        bundle.putString("tag", "Travel");
        bundle.putString("orderId", scheduleKeyID);
        bundle.putString("body", "行程单支付");
        startActivity(PayAty.class, bundle);
    }

    @Override
    public void onBackPressed() {
        finish();
    }


    private void toggleShowType() {
        // The label is set from the old flag before the flag flips, so it names the mode the next
        // tap will give. Starting in date mode, the first tap shows 按日期查看 and switches to order
        // mode.
        tvCallMe.setText(isShowByDate ? "按日期查看" : "按订单查看");
        isShowByDate = !isShowByDate;
        toggleList();
    }

    /**
     * 根据选择类型排序
     */
    private void toggleList() {
        // Each branch runs two stable sorts (Collections.sort keeps equal elements in their
        // order), so the second comparator is the primary key and the first breaks ties. In date
        // mode, items are ordered by date and then by business type; in order mode, by type and
        // then by date.
        travelConfirmAdapter.setSortByDate(isShowByDate);

        //对list进行排序
        if (isShowByDate) {
            Collections.sort(travelConfirmModelList, mvpPresenter.getComparatorByType());
            Collections.sort(travelConfirmModelList, mvpPresenter.getComparatorByDate());
        } else {
            Collections.sort(travelConfirmModelList, mvpPresenter.getComparatorByDate());
            //排序
            Collections.sort(travelConfirmModelList, mvpPresenter.getComparatorByType());
        }
        // Headers depend on the new order, so they are recomputed after every sort.
        dealData();
        travelConfirmAdapter.setNewData(travelConfirmModelList);
    }

    /**
     * Marks which items start a group. The first item of each begin date gets a day header, and
     * the first item of each business type gets a type header. Both flags are reset on every item
     * first, so headers from an earlier order never linger. Example: begin dates 05-01, 05-01,
     * 05-02 give day headers on items 0 and 2, with day counts 1 and 2 passed to
     * CommonUtil.NumberToChn. The maps only act as seen-sets; the indexes they store are never
     * read.
     */
    private void dealData() {

        Map<String, Integer> timeMap = new HashMap<>();
        Map<String, Integer> nameMap = new HashMap<>();
        int index = 0;
        for (int i = 0; i < travelConfirmModelList.size(); i++) {
            TravelDetailResponseModel.DataBeanX.DataBean.OrderDetailListBean orderDetailListBean = travelConfirmModelList.get(i);
            orderDetailListBean.setShowTimeTitle(false);
            orderDetailListBean.setShowNameTitle(false);
            // Drops the time part of beginTime, so all items on the same calendar day share one
            // key.
            String beginDate = DateUtil.getStringByFormat(orderDetailListBean.getBeginTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
            if (!timeMap.containsKey(beginDate)) {
                timeMap.put(beginDate, i);
                orderDetailListBean.setShowTimeTitle(true);
                orderDetailListBean.setTitleTimeStr("第" + CommonUtil.NumberToChn(++index) + "天" + "  " + beginDate);
            }
            if (!nameMap.containsKey(orderDetailListBean.getBusinessTypeID() + "")) {
                nameMap.put(orderDetailListBean.getBusinessTypeID() + "", i);
                orderDetailListBean.setShowNameTitle(true);
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 接口回调
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void revokedTravelLoading() {
        // loadDialog comes from the base activity. The revoke callbacks show it while a revoke
        // runs and dismiss it on either outcome.
        loadDialog.show();
    }

    @Override
    public void revokedTravelSuccess() {
        loadDialog.dismiss();
        // After a successful revoke the screen closes.
        finish();
    }

    @Override
    public void revokedTravelFailed(String msg) {
        loadDialog.dismiss();
        ToastUtil.show(this, msg);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    ///////////////////////////////////////////////////////////////////////////
    // adapter
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onClickDetail(int postion, String id) {
        // The item at the position supplies the business type, while the order id comes from the
        // adapter's argument. Types 1, 2 and 3 open the plane, train and hotel detail screens; any
        // other type does nothing.
        TravelDetailResponseModel.DataBeanX.DataBean.OrderDetailListBean orderDetailListBean = travelConfirmModelList.get(postion);
        Bundle bundle = new Bundle();

        switch (orderDetailListBean.getBusinessTypeID()) {
            case 1:
                bundle.putString("orderId", id);
                bundle.putBoolean("isTurn", true);
                startActivity(PlaneTicketOrderDetailAty.class, bundle);
                break;
            case 2:
                bundle.putString("orderId", id);
                startActivity(TrainOrderDetailAty.class, bundle);
                break;
            case 3:
                Intent hotelintent = new Intent(this, HotelOrderDetailAty.class);
                bundle.putString("orderId", id);
                hotelintent.putExtras(bundle);
                // CLEAR_TOP with SINGLE_TOP reuses a hotel detail activity already in the task: it
                // clears what sits above that activity and delivers the intent to it instead of
                // stacking a new copy.
                hotelintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(hotelintent);
                break;
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // view
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void onGetStart() {
        // During pull-to-refresh the swipe indicator already shows progress, so the full loading
        // view is only used for other loads.
        if (!contentView.isRefreshing()) {
            multiplestatusview.showLoading();
        }
    }

    /**
     * Status from the last successful load. statusLoaded stays false until then, so onViewClicked
     * can tell the default 0 apart from a real status.
     */
    private int status;
    private boolean statusLoaded;

    @Override
    public void onGetSuccess(TravelDetailResponseModel.DataBeanX.DataBean dataBean) {
        if (contentView.isRefreshing()) {
            contentView.setRefreshing(false);
        }
        // Null entries in the response are skipped, so sorting and dealData never see a null item.
        travelConfirmModelList.clear();
        for (TravelDetailResponseModel.DataBeanX.DataBean.OrderDetailListBean bean : dataBean.getOrderDetailList()) {
            if (bean != null) {
                travelConfirmModelList.add(bean);
            }
        }
        // toggleList re-sorts in the current mode and already sets the adapter data, so the next
        // call passes the same list again.
        toggleList();
        travelConfirmAdapter.setNewData(travelConfirmModelList);

        travelConfirmPrice.setText(MoneyUtil.getBigStr(mvpPresenter.getTotalPrice(travelConfirmModelList)));
        status = dataBean.getStatusID();
        statusLoaded = true;
        // Above 2 the bottom button offers support, otherwise payment. onViewClicked uses the same
        // threshold.
        if (dataBean.getStatusID() > 2) {
            travelConfirmBottomBtn.setText("联系客服");
        } else {
            travelConfirmBottomBtn.setText("支付");
        }

        // Content is shown first and then replaced by the empty view when no item survived the
        // null filter.
        multiplestatusview.showContent();
        if (travelConfirmModelList.isEmpty()) {
            multiplestatusview.showEmpty();
        }

    }

    @Override
    public void onGetFail(String msg) {
        if (contentView.isRefreshing()) {
            contentView.setRefreshing(false);
        }

        // The error view's retry button calls initData again.
        multiplestatusview.showError();
    }

    @Override
    public void onRefresh() {
        // Reloads the whole schedule. Because the layout is refreshing, onGetStart keeps the full
        // loading view hidden.
        initData();
    }
}
