/*
 * Shows the detail page for one flight-ticket change order and lets the user cancel it, pay for
 * it, or view its price breakdown. initView reads the change-order and payment ids from the
 * launching Intent, and initData sends the query through the presenter. The presenter reports back
 * through the queryChange* and cancel* callbacks. A successful query stores the returned model,
 * fills the header, the buttons and two RecyclerViews, and may start a payment countdown. The
 * popup and the cancel request both depend on that stored model and id, so they only work after a
 * load has succeeded.
 */
package com.talritix.renda.plane.ui.aty;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.DateUtil;
import com.cc.lenovo.mylibray.util.DialogUtil;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.renda.R;
import com.talritix.renda.common.util.CommonUtil;
import com.talritix.renda.common.util.RxCountDown;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.pay.ui.aty.PayAty;
import com.talritix.renda.plane.model.ChangeCancelModel;
import com.talritix.renda.plane.model.PlaneChangeSignOrderDetailModel;
import com.talritix.renda.plane.persenter.PlaneChangeSignOrderDetailPresenter;
import com.talritix.renda.plane.view.PlaneChangeSignOrderDetailView;
import com.talritix.renda.ui.custumview.MultipleStatusView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action0;

/**
 * 飞机改签详情
 */
public class PlaneChangeSignOrderDetailActivity extends MvpActivity<PlaneChangeSignOrderDetailPresenter> implements PlaneChangeSignOrderDetailView {

    /**
     * Intent extra keys the caller must supply; KEY_CHANGE_ORDER_ID is also used as the parameter
     * name of the detail query.
     */
    public static final String KEY_PAY_ID = "payId";
    public static final String KEY_CHANGE_ORDER_ID = "changeOrderID";

    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_state_time_name)
    TextView tvStateTimeName;
    @BindView(R.id.tv_state_time)
    TextView tvStateTime;
    @BindView(R.id.tv_cancel_content)
    TextView tvCancelContent;
    @BindView(R.id.ly_cancel)
    LinearLayout lyCancel;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.voyage_list_view)
    RecyclerView voyageListView;
    @BindView(R.id.person_list_view)
    RecyclerView personListView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_change_reason)
    TextView tvChangeReason;
    @BindView(R.id.ly_failed_reason)
    LinearLayout lyFailedReason;
    @BindView(R.id.tv_change_failed_reason)
    TextView tvChangeFailedReason;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.ly_bottom)
    LinearLayout lyBottom;
    @BindView(R.id.content_view)
    LinearLayout contentView;
    @BindView(R.id.ll_price_detail)
    LinearLayout llPriceDetail;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    private PersonAdapter personAdapter;
    private VoyageAdapter voyageAdapter;
    private String changeOrderID;

    /**
     * Built lazily on the first price-detail tap and reused afterwards, so its price texts come
     * from the model held at that first tap.
     */
    private PopupWindow mOrderDetailPopupWindow;
    private String payId;
    /**
     * Last model delivered by queryChangeSuccess; showPopupWindow reads prices from it.
     */
    private PlaneChangeSignOrderDetailModel model;

    /**
     * Countdown subscription started by CountDown and released in onDestroy so the timer stops
     * writing to the views.
     */
    private Subscription mSubscription;

    @Override
    protected PlaneChangeSignOrderDetailPresenter createPresenter() {
        return new PlaneChangeSignOrderDetailPresenter(this);
    }

    @Override
    protected void initView() {
        // The right-hand title action passes the number stored under SharedUtil.KEY_HOTTELNUM to
        // call.
        setTitle("改签详情", "联系客服", v -> call(SharedUtil.getString(getApplicationContext(), SharedUtil.KEY_HOTTELNUM)));
        changeOrderID = getIntent().getStringExtra(KEY_CHANGE_ORDER_ID);
        payId = getIntent().getStringExtra(KEY_PAY_ID);
        // Retry re-runs the same query with the changeOrderID read from the Intent.
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        // The order id is the only parameter; the presenter's sign helper turns the map into the
        // request arguments.
        Map<String, Object> map = new HashMap<>();
        map.put(KEY_CHANGE_ORDER_ID, changeOrderID);
        mvpPresenter.obtainChangeOrderDetailByChangeID(PlaneChangeSignOrderDetailPresenter.sign(map));
    }

    @Override
    protected int getContentView() {
        return R.layout.plane_change_sign_order_detail_layout;
    }

    /**
     * One handler for the three bound buttons; the bindings wrap it in a debouncing listener.
     */
    @OnClick({R.id.tv_detail, R.id.tv_cancel, R.id.tv_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // Only the confirm button sends the cancel request; the presenter reports its
                // outcome through cancelLoading, cancelSuccess or cancelFailed.
                DialogUtil.showDialog(this, "", "请确认是否取消订单！", "取消订单", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        ChangeCancelModel model = new ChangeCancelModel();
                        model.setChangeorderID(changeOrderID);
                        Map<String, Object> map = new HashMap<>();
                        // The cancel request uses the key spelled "changeorderID", which is not
                        // KEY_CHANGE_ORDER_ID, and passes the ChangeCancelModel along with the
                        // map.
                        map.put("changeorderID", model.getChangeorderID());
                        mvpPresenter.cancelChangeOrder(PlaneChangeSignOrderDetailPresenter.getSignMap(map, model));
                    }
                }, "关闭", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
                break;
            case R.id.tv_detail:
                showPopupWindow();
                break;
            case R.id.tv_pay:
                // Payment is keyed by payId rather than changeOrderID, and the "PlaneChange" tag
                // is passed to PayAty with it.
                Bundle bundle = new Bundle();
                bundle.putString("orderId", payId);
                bundle.putString("tag", "PlaneChange");
                startActivity(PayAty.class, bundle);
                break;
        }
    }

    private void showPopupWindow() {
        if (mOrderDetailPopupWindow == null) {
            View root = LayoutInflater.from(this).inflate(R.layout.plane_change_sign_flight_order_detail_pop_layout, null);
            // The popup fills the whole window, so a tap anywhere on its root dismisses it, as the
            // close icon does.
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOrderDetailPopupWindow.dismiss();
                }
            });
            ImageView iv_close = (ImageView) root.findViewById(R.id.iv_close);
            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOrderDetailPopupWindow.dismiss();
                }
            });
            TextView tv_price = (TextView) root.findViewById(R.id.tv_price);
            TextView tv_difference_price = (TextView) root.findViewById(R.id.tv_difference_price);
            TextView tv_service_price = (TextView) root.findViewById(R.id.tv_service_price);
            TextView tv_procedure_price = (TextView) root.findViewById(R.id.tv_procedure_price);
            TextView tv_oil_price = (TextView) root.findViewById(R.id.tv_oil_price);
            // The total has no currency prefix here, while each part below is prefixed with the
            // R.string.RMB text.
            tv_price.setText(CommonUtil.getDecimalDouble(model.getOrderInfo().getChangeTotalMoney()));
            tv_difference_price.setText(getString(R.string.RMB) + CommonUtil.getDecimalDouble(model.getOrderInfo().getAirTicketSubMoney()));
            tv_oil_price.setText(getString(R.string.RMB) + CommonUtil.getDecimalDouble(model.getOrderInfo().getTaxSubMoney()));
            tv_procedure_price.setText(getString(R.string.RMB) + CommonUtil.getDecimalDouble(model.getOrderInfo().getChangeSubMoney()));
            tv_service_price.setText(getString(R.string.RMB) + CommonUtil.getDecimalDouble(model.getOrderInfo().getServiceFee()));
            // A full-screen, focusable window placed at the decor view's origin, which covers the
            // activity.
            mOrderDetailPopupWindow = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            mOrderDetailPopupWindow.setOutsideTouchable(true);
            mOrderDetailPopupWindow.setFocusable(true);
            mOrderDetailPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
        } else {
            // Later taps show the cached window again without refreshing its prices.
            mOrderDetailPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
        }
    }


    /**
     * Presenter callback; the status view shows its loading state until success or failure.
     */
    @Override
    public void queryChangeLoading() {
        multiplestatusview.showLoading();
    }

    @Override
    public void queryChangeSuccess(PlaneChangeSignOrderDetailModel model) {
        // Switches to the content state before filling it, so the fields appear as soon as initUi
        // has run.
        multiplestatusview.showContent();
        initUi(model);
    }

    private void initUi(PlaneChangeSignOrderDetailModel model) {
        // Kept for the price popup, which reads it later.
        this.model = model;
        tvOrderPrice.setText(CommonUtil.getDecimalDouble(model.getOrderInfo().getChangeTotalMoney()));
        tvState.setText(model.getOrderInfo().getOrderStatusName());
        // The price-detail row is shown only when the status is 2.
        if (model.getOrderInfo().getOrderStatus() == 2) {
            llPriceDetail.setVisibility(View.VISIBLE);
        } else {
            llPriceDetail.setVisibility(View.GONE);
        }
        // Status 0 shows the remaining payment time and starts the countdown; any other status
        // shows the change time instead.
        if (model.getOrderInfo().getOrderStatus() == 0) {
            tvStateTimeName.setText("剩余支付时间");
            CountDown(model.getOrderInfo().getRemainPayTime());
        } else {
            tvStateTimeName.setText("改签时间");
            // Replaces the "T" separator of an ISO-style timestamp, so "yyyy-MM-ddTHH:mm:ss" is
            // shown as "yyyy-MM-dd HH:mm:ss".
            tvStateTime.setText(model.getOrderInfo().getChangeTime().replace("T", " "));
        }
        tvOrderNumber.setText(model.getOrderInfo().getOrderID());
        // The bottom bar appears if the order can be cancelled or is in status 0. Inside it,
        // cancel follows isIsabrogateChange and pay follows status 0. Both false hides the whole
        // bar.
        if (model.getOrderInfo().isIsabrogateChange() || model.getOrderInfo().getOrderStatus() == 0) {
            lyBottom.setVisibility(View.VISIBLE);
            if (model.getOrderInfo().isIsabrogateChange()) {
                tvCancel.setVisibility(View.VISIBLE);
            } else {
                tvCancel.setVisibility(View.GONE);
            }
            if (model.getOrderInfo().getOrderStatus() == 0) {
                tvPay.setVisibility(View.VISIBLE);
            } else {
                tvPay.setVisibility(View.GONE);
            }
        } else {
            lyBottom.setVisibility(View.GONE);
        }
        tvChangeReason.setText(model.getOrderInfo().getRemark());
        tvName.setText(model.getOrderInfo().getLinkMan());
        tvPhone.setText(model.getOrderInfo().getPhoneNo());
        // The failure-reason block appears only when the model carries a non-empty error message.
        if (TextUtils.isEmpty(model.getErrMessage())) {
            lyFailedReason.setVisibility(View.GONE);
        } else {
            lyFailedReason.setVisibility(View.VISIBLE);
            tvChangeFailedReason.setText(model.getErrMessage());
        }
        // Stops both RecyclerViews from taking part in nested scrolling with their parent.
        voyageListView.setNestedScrollingEnabled(false);
        personListView.setNestedScrollingEnabled(false);
        personListView.setLayoutManager(new LinearLayoutManager(this));
        // New adapters are created on every successful load, so a retry replaces the lists rather
        // than appending to them.
        personAdapter = new PersonAdapter(model.getPassengerList());
        personListView.setAdapter(personAdapter);

        voyageListView.setLayoutManager(new LinearLayoutManager(this));
        voyageAdapter = new VoyageAdapter(model.getVoyage());
        voyageListView.setAdapter(voyageAdapter);
    }


    @Override
    protected void onDestroy() {
        // Stops the countdown if one was started; mSubscription stays null when the order was not
        // in status 0 or the time had run out.
        super.onDestroy();
        // 取消计时器的订阅
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * 倒计时封装
     *
     * @param remainingTime 支付剩余时间
     */
    public void CountDown(final int remainingTime) {
        // Times are in seconds. A value of zero or less writes the expired text at once and starts
        // no timer.
        if (remainingTime > 0) {
            mSubscription = RxCountDown.countdown(remainingTime)
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            int mMinute = remainingTime / 60;
                            int mSecond = remainingTime % 60;
                            // Seconds below 10 get a leading zero. For example 125 gives 2 minutes
                            // and 5 seconds, shown with "05", while 130 gives "10" with no
                            // padding.
                            if (mSecond > 9) {
                                tvStateTime.setText(mMinute + "分钟" + mSecond + "秒");
                            } else {
                                tvStateTime.setText(mMinute + "分钟0" + mSecond + "秒");
                            }
                        }
                    })
                    .subscribe(new Subscriber<Integer>() {
                        @Override
                        public void onCompleted() {
                            // When the countdown completes, the field switches to the expired
                            // text.
                            tvStateTime.setText("支付已过期");
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(Integer integer) {
                            // Each tick carries the seconds left and is split into minutes and
                            // seconds in the same way as the starting value.
                            int mMinute = integer / 60;
                            int mSecond = integer % 60;
                            if (mSecond > 9) {
                                tvStateTime.setText(mMinute + "分钟" + mSecond + "秒");
                            } else {
                                tvStateTime.setText(mMinute + "分钟0" + mSecond + "秒");
                            }
                        }
                    });
        } else {
            tvStateTime.setText("支付已过期");
        }

    }

    @Override
    public void queryChangeFailed(String message) {
        // A failed query switches to the error state, whose retry listener set in initView runs
        // initData again, and the message is toasted.
        multiplestatusview.showError();
        ToastUtil.show(this, message);
    }

    @Override
    public void cancelLoading() {
        // loadDialog is inherited from MvpActivity and stays up until cancelSuccess or
        // cancelFailed dismisses it.
        loadDialog.show();
    }

    @Override
    public void cancelSuccess() {
        loadDialog.dismiss();
        ToastUtil.show(this, "订单取消成功！");
        // Waits 500 ms after the toast, then returns RESULT_OK to the starting activity and closes
        // this page.
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setResult(Activity.RESULT_OK);
                finish();
            }
        }, 500);
    }

    @Override
    public void cancelFailed(String message) {
        loadDialog.dismiss();
        ToastUtil.show(this, message);
    }

    /**
     * Binds one row per passenger: name, ID type and ID number.
     */
    private class PersonAdapter extends BaseQuickAdapter<PlaneChangeSignOrderDetailModel.PassengerListBean> {

        public PersonAdapter(List<PlaneChangeSignOrderDetailModel.PassengerListBean> data) {
            super(R.layout.plane_change_sign_person_item_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, PlaneChangeSignOrderDetailModel.PassengerListBean bean) {
            holder.setText(R.id.tv_name, bean.getPassengerName())
                    .setText(R.id.tv_card_name, bean.getIdcardTypeName())
                    .setText(R.id.tv_card_number, bean.getIdcardNo());
            // The ticket-number row stays hidden until the passenger has a ticket number.
            if (TextUtils.isEmpty(bean.getTicketNo())) {
                holder.setVisible(R.id.ly_ticket, false);
            } else {
                holder.setVisible(R.id.ly_ticket, true);
                holder.setText(R.id.tv_ticket_number, bean.getTicketNo());
            }
        }
    }


    /**
     * Binds one row per voyage, showing the old and new flight numbers, times, airports, cabin and
     * the per-person change price.
     */
    private class VoyageAdapter extends BaseQuickAdapter<PlaneChangeSignOrderDetailModel.VoyageBean> {

        public VoyageAdapter(List<PlaneChangeSignOrderDetailModel.VoyageBean> list) {
            super(R.layout.plane_change_sign_voyage_item_layout, list);
        }

        @Override
        protected void convert(BaseViewHolder holder, PlaneChangeSignOrderDetailModel.VoyageBean bean) {
            holder.setText(R.id.tv_org_air_code, bean.getOldFlightNo())
                    .setText(R.id.tv_one_start_time, DateUtil.getStringByFormat(bean.getTakeOffTime(), "HH:mm"))
                    .setText(R.id.tv_one_start_airlines, bean.getFromAirPortFloor())
                    .setText(R.id.tv_one_end_time, DateUtil.getStringByFormat(bean.getArrTime(), "HH:mm"))
                    .setText(R.id.tv_one_end_airlines, bean.getToAirPortFloor())
                    .setText(R.id.tv_change_price, "改签价￥" + CommonUtil.getDecimalDouble(bean.getChangeMoney()) + "/人")
                    .setText(R.id.tv_date, DateUtil.getStringByFormat(bean.getTakeOffTime(), "MM月dd日"))
                    .setText(R.id.tv_week, CommonUtil.getWeekStr(DateUtil.getLongByFormatTwo(bean.getTakeOffTime(), "yyyy-MM-dd HH:mm:ss")))
                    .setText(R.id.tv_air, bean.getFlightNo())
                    .setText(R.id.tv_cabin, bean.getSeatClassName())
                    .setText(R.id.tv_one_flight_flip, bean.getStoppingCity().replaceAll("\\|", "  "));
            // The stopover icon depends on whether a stopping city exists. The text line above
            // turns "|" separators into two spaces, so "A|B" reads "A  B".
            holder.setImageResource(R.id.iv_one_flip, TextUtils.isEmpty(bean.getStoppingCity()) ? R.mipmap.rec_left_height : R.mipmap.flight_flip);
        }
    }
}
