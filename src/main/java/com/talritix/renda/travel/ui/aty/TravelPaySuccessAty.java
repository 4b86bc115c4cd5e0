/*
 * Shows the bookings of a just-paid schedule and lets the user open each booking's detail or the
 * full schedule screen. It reuses TravelDetailQueryPresenter. initView reads the id and wires the
 * adapter, and initData requests the schedule. onGetStart, onGetSuccess and onGetFail then switch
 * the status view between loading, content, empty and error. objectList starts null and is created
 * on the first successful load, so detail clicks rely on data having arrived.
 */
package com.talritix.renda.travel.ui.aty;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.renda.R;
import com.talritix.renda.hotel.ui.aty.HotelOrderDetailAty;
import com.talritix.renda.main.aty.MainAty;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.plane.ui.aty.PlaneTicketOrderDetailAty;
import com.talritix.renda.train.ui.aty.TrainOrderDetailAty;
import com.talritix.renda.travel.adapter.TravelPaySucAdapter;
import com.talritix.renda.travel.model.TravelDetailResponseModel;
import com.talritix.renda.travel.presenter.TravelDetailQueryPresenter;
import com.talritix.renda.travel.view.TravelDetailQureyView;
import com.talritix.renda.ui.custumview.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

public class TravelPaySuccessAty extends MvpActivity<TravelDetailQueryPresenter> implements TravelPaySucAdapter.onClickDetailListener, TravelDetailQureyView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.content_view)
    LinearLayout contentView;

    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    /**
     * Schedule id, read from the orderId extra. It is passed both to the presenter and on to
     * TravelDetailQueryAty.
     */
    private String scheduleKeyID;
    /**
     * Null until the first successful load. The adapter is built with this null value and receives
     * the list later through setNewData.
     */
    private List<TravelDetailResponseModel.DataBeanX.DataBean.OrderDetailListBean> objectList;
    private TravelPaySucAdapter travelPaySucAdapter;

    @Override
    protected TravelDetailQueryPresenter createPresenter() {
        return new TravelDetailQueryPresenter(this);
    }

    @Override
    protected void initView() {
        // The title bar's back arrow goes through onBackPressed, so it also leads to MainAty.
        setTitle("支付成功", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        scheduleKeyID = getIntent().getStringExtra("orderId");
        travelPaySucAdapter = new TravelPaySucAdapter(objectList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setAdapter(travelPaySucAdapter);
        travelPaySucAdapter.setOnClickDetailListener(this);
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        mvpPresenter.getTravelDetail(scheduleKeyID);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_travel_pay_success;
    }

    @OnClick(R.id.travel_paySuc_toTravel)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        // This key string equals TravelDetailQueryAty.KEY_SCHEDULE_ID, which is where that screen
        // reads the id.
        bundle.putString("scheduleKeyID", scheduleKeyID);
        startActivity(TravelDetailQueryAty.class, bundle);
    }

    @Override
    public void revokedTravelLoading() {

    }

    @Override
    public void revokedTravelSuccess() {

    }

    @Override
    public void revokedTravelFailed(String msg) {

    }

    @Override
    public void onClickDetail(int position) {
        // The order id comes from the item itself, not from the adapter. Types 1, 2 and 3 open the
        // plane, train and hotel detail screens; any other type does nothing.
        TravelDetailResponseModel.DataBeanX.DataBean.OrderDetailListBean orderDetailListBean = objectList.get(position);
        String id = orderDetailListBean.getOrderId();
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
                // Reuses a hotel detail activity already in the task, clearing what sits above it
                // instead of stacking another copy.
                hotelintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(hotelintent);
                break;
        }

    }

    @Override
    public void onBackPressed() {
        // Back starts MainAty instead of closing this screen; finish is not called here.
        startActivity(MainAty.class, null);
    }

    @Override
    public void onGetSuccess(TravelDetailResponseModel.DataBeanX.DataBean dataBean) {
        // Created lazily because the field has no initial value.
        if (objectList == null) {
            objectList = new ArrayList<>();
        }
        objectList.clear();
        // The list is refilled in place, so after the first load the adapter keeps working with
        // the same instance.
        objectList.addAll(dataBean.getOrderDetailList());
        travelPaySucAdapter.setNewData(objectList);
        // The empty view is chosen when the response has no items.
        if (objectList.isEmpty()) {
            multiplestatusview.showEmpty();
        } else {
            multiplestatusview.showContent();
        }

    }

    @Override
    public void onGetFail(String msg) {
        multiplestatusview.showError();
    }

    @Override
    public void onGetStart() {
        multiplestatusview.showLoading();
    }
}
