/*
 * Shows a train order that has already been created, using only data passed in the intent extras:
 * route, times, run time, per-person ticket and service prices, the passenger list and the total.
 * From there it leads on to payment or to the order's details. initView calls dealIntent first,
 * because every display step reads the beans, list and prices that dealIntent parses. initAdatper
 * then needs ticketInfoList. The pay button branches on the isPersonalPay extra. Both the back
 * icon and system back return to an existing TrainInfoAty. The check callbacks from the presenter
 * pair loadDialog show and dismiss, and on success open PayAty with the same bundle as the
 * personal pay path.
 */
package com.talritix.renda.train.ui.aty;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.DateUtil;
import com.cc.lenovo.mylibray.util.StrUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talritix.renda.R;
import com.talritix.renda.main.aty.LoginAty;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.others.mvp.model.CreateTrainOrderModel;
import com.talritix.renda.pay.model.CheckModel;
import com.talritix.renda.pay.persenter.ConfirmTrainOrderPresent;
import com.talritix.renda.pay.ui.aty.PayAty;
import com.talritix.renda.pay.view.ConfirmTrainOrderView;
import com.talritix.renda.train.adapter.ConfirmTrainOrderAdatper;
import com.talritix.renda.train.model.TrainQueryModel;

import java.util.List;

public class ConfirmTrainOrderAty extends MvpActivity<ConfirmTrainOrderPresent> implements ConfirmTrainOrderView {


    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.tv_train_number)
    TextView tvTrainNumber;
    @BindView(R.id.relayout)
    RelativeLayout relayout;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;

    @BindView(R.id.tv_use_time)
    TextView tvUseTime;
    @BindView(R.id.tv_go_pay)
    TextView tvGoPay;
    @BindView(R.id.ly)
    LinearLayout ly;

    /**
     * Parsed from the JSON extra under the key "transBean". It supplies stations, times, train
     * number, arrive date and run time.
     */
    TrainQueryModel.DataBean.TrainsBean trainsBean;
    @BindView(R.id.tv_start_city)
    TextView tvStartCity;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.ly_stop_info)
    LinearLayout lyStopInfo;
    @BindView(R.id.tv_end_city)
    TextView tvEndCity;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.ly_two_start)
    LinearLayout lyTwoStart;
    @BindView(R.id.two_relayout)
    RelativeLayout twoRelayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_skin_detail)
    TextView tvSkinDetail;
    /**
     * Parsed from the "seatBean" extra. Its price is shown as the per-person ticket price.
     */
    TrainQueryModel.DataBean.TrainsBean.SeatsBean seatsBean;
    /**
     * Passengers on the order, parsed from the "ticketInfo" extra. The list size is the head count
     * shown beside both per-person prices.
     */
    List<CreateTrainOrderModel.DataBean.OrderTicketInfoBean.TicketInfosBean> ticketInfoList;
    ConfirmTrainOrderAdatper adater;
    /**
     * Order total from the "orderPrice" extra. Bundle.getDouble yields 0.0 when the key is absent.
     */
    double orderPrice;
    String orderId;

    /**
     * Per-person service fee from the "serviceFee" extra, also 0.0 when absent.
     */
    double servicePrice;
    @BindView(R.id.tv_service_price)
    TextView tvServicePrice;
    @BindView(R.id.tv_ticket_price)
    TextView tvTicketPrice;
    /**
     * Set from "isPersonalPay" in dealIntent. It decides both the pay button's label and where
     * onClick goes.
     */
    boolean isPersonal = false;


    @Override
    protected int getContentView() {
        return R.layout.aty_confirm_order;
    }

    @Override
    protected void initView() {
        dealIntent();
        initAdatper();
        tvStartCity.setText(trainsBean.getFromStation());
        tvEndCity.setText(trainsBean.getToStation());
        tvStartTime.setText(trainsBean.getFromTime());
        tvEndTime.setText(trainsBean.getToTime());
        // The start date comes from the "fromDate" extra, while the end date uses the train's own
        // arrive date. Both are formatted by DateUtil.getMDTwo.
        tvStartDate.setText(DateUtil.getMDTwo(getIntent().getExtras().getString("fromDate")));
        tvEndDate.setText(DateUtil.getMDTwo(trainsBean.getArriveDate()));
        tvTrainNumber.setText(trainsBean.getTrainNo());
        // The run time span must be an integer string of minutes, since parseInt throws
        // NumberFormatException otherwise. For example, "125" is passed as 125 to minuteToHour.
        tvUseTime.setText(DateUtil.minuteToHour(Integer.parseInt(trainsBean.getRunTimeSpan())));
        // Shows the rate and head count rather than their product. A fee of 5.0 with two
        // passengers gives the formatted fee, then "*2", then the person suffix.
        tvServicePrice.setText(StrUtil.doubleFormat2(servicePrice) + "*" + ticketInfoList.size() + "人");
        tvTicketPrice.setText(StrUtil.doubleFormat2(seatsBean.getPrice()) + "*" + ticketInfoList.size() + "人");
        // The total is the orderPrice extra as passed in; it is not recomputed from the two
        // per-person rows above.
        tvOrderPrice.setText(StrUtil.doubleFormat2(orderPrice));
        tvTitleTop.setText(trainsBean.getFromStation() + "-" + trainsBean.getToStation());
    }

    public void dealIntent() {
        // The intent must carry extras, because every line below dereferences this bundle.
        Bundle bundle = getIntent().getExtras();
        trainsBean = new Gson().fromJson(bundle.getString("transBean"), TrainQueryModel.DataBean.TrainsBean.class);
        seatsBean = new Gson().fromJson(bundle.getString("seatBean"), TrainQueryModel.DataBean.TrainsBean.SeatsBean.class);
        // A TypeToken is needed because erasure hides the list's element type from Gson.
        ticketInfoList = new Gson().fromJson(bundle.getString("ticketInfo"),
                new TypeToken<List<CreateTrainOrderModel.DataBean.OrderTicketInfoBean.TicketInfosBean>>() {
                }.getType()
        );
        orderPrice = bundle.getDouble("orderPrice");
        orderId = bundle.getString("orderId");
        servicePrice = bundle.getDouble("serviceFee");
        Log.i("火车票服务费", "" + servicePrice);
        isPersonal = bundle.getBoolean("isPersonalPay");

        // This writes to tvGoPay, so the views must already be bound when initView runs.
        if (!isPersonal) {
            tvGoPay.setText("查看订单详情");
        }

    }

    private void initAdatper() {
        adater = new ConfirmTrainOrderAdatper(ticketInfoList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setAdapter(adater);
        // Inflated without a parent, so fill-parent layout params are set explicitly before the
        // adapter uses it as its empty view.
        View ersatz = LayoutInflater.from(this).inflate(R.layout.emptyview_no_data, null);
        ersatz.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adater.setEmptyView(ersatz);
        adater.openLoadMore(10, true);
    }


    @OnClick({R.id.iv_back, R.id.tv_go_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // CLEAR_TOP with SINGLE_TOP finishes the activities above an existing TrainInfoAty
                // and hands it this intent instead of creating a new one. This one is then
                // finished as well.
                Intent intent = new Intent(this, TrainInfoAty.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
                break;
            case R.id.tv_go_pay:
                Bundle bundle;
                bundle = new Bundle();
                getIntent().getBooleanExtra("19e", false);
                // The personal path passes the order to PayAty: price as a string (123.5 becomes
                // "123.5"), the order id, a description, and the "19e" flag copied from this
                // activity's intent.
                if (isPersonal) {
                    bundle.putString("tag", "Train");
                    bundle.putBoolean("isTurn", true);
                    bundle.putBoolean("show", false);
                    bundle.putString("price", "" + orderPrice);
                    bundle.putString("orderId", orderId);
                    Log.i("trainOrderId", orderId);
                    bundle.putString("body", "火车订单支付");
                    bundle.putBoolean("19e", getIntent().getBooleanExtra("19e", false));
                    startActivity(PayAty.class, bundle);
                } else {
                    bundle.putString("orderId", orderId);
                    bundle.putString("type", "0");
                    startActivity(TrainOrderDetailAty.class, bundle);
                }
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // Same as the back icon, so system back returns to the train info screen rather than just
        // popping this activity.
        Intent intent = new Intent(this, TrainInfoAty.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void checkLoading() {
        loadDialog.show();
    }

    @Override
    public void checkSuccess(CheckModel model) {
        loadDialog.dismiss();

        // Only a data value of "0" blocks payment and shows the server's errMsg. Any other value,
        // including null, proceeds with the same bundle as the personal path in onClick.
        if (!"0".equals(model.getData())) {
            Bundle bundle = new Bundle();
            bundle.putString("tag", "Train");
            bundle.putBoolean("isTurn", true);
            bundle.putBoolean("show", false);
            bundle.putString("price", "" + orderPrice);
            bundle.putString("orderId", orderId);
            Log.i("trainOrderId", orderId);


            bundle.putString("body", "火车订单支付");
            bundle.putBoolean("19e", getIntent().getBooleanExtra("19e", false));
            startActivity(PayAty.class, bundle);
        } else {
            ToastUtil.show(getApplicationContext(), model.getErrMsg());
        }
    }

    @Override
    public void checkFailed(String msg) {
        loadDialog.dismiss();
        ToastUtil.show(getApplicationContext(), msg);
    }


    @Override
    protected ConfirmTrainOrderPresent createPresenter() {
        // Passes this activity as the view, so the presenter's check and resetLogin callbacks
        // arrive here.
        return new ConfirmTrainOrderPresent(this);
    }


    @Override
    public void resetLogin() {
        // Shows the expiry message, then opens LoginAty with no extras.
        ToastUtil.show(getApplicationContext(), "登录过期,请重新登录");
        startActivity(LoginAty.class, null);
    }
}
