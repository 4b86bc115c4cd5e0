/*
 * Shows one train ticket order by requesting its detail for the id carried in the launching intent
 * and rebuilding the screen from each response. requestData signs an orderID map through the
 * presenter. getTrainOrderDetailSuccess stores the model, empties the card container, then calls
 * dealLayout for the ticket cards and dealOthers for the header rows; getTrainOrderDetailFailed
 * switches to the error view instead. Integer button flags in the response decide which actions
 * each card offers, and those actions either open other screens or go back through the presenter,
 * whose callbacks finish this screen or reload it through initData. The stored model and the
 * countdown subscription are shared state that click handlers, popups and onDestroy read later.
 */
package com.talritix.renda.train.ui.aty;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.DateUtil;
import com.cc.lenovo.mylibray.util.DialogUtil;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.talritix.renda.R;
import com.talritix.renda.common.retrofit.HttpConfig;
import com.talritix.renda.common.util.CommonUtil;
import com.talritix.renda.common.util.RxCountDown;
import com.talritix.renda.global.AppConfig;
import com.talritix.renda.main.aty.CommonWebViewActivity;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.others.mine.model.BaseModel;
import com.talritix.renda.others.mvp.model.BaseSignModel;
import com.talritix.renda.pay.ui.aty.PayAty;
import com.talritix.renda.train.model.CancelModel;
import com.talritix.renda.train.model.CancelResultModel;
import com.talritix.renda.train.model.TrainOrderDetailModel;
import com.talritix.renda.train.presenter.TrainOrderDetailPresenter;
import com.talritix.renda.train.view.TrainOrderDetailView;
import com.talritix.renda.ui.custumview.MultipleStatusView;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action0;

/**
 * 订单详情页
 */
public class TrainOrderDetailAty extends MvpActivity<TrainOrderDetailPresenter> implements TrainOrderDetailView {
    /**
     * Intent extra key for the order id; initView reads it on creation and onNewIntent reads it
     * again when a new intent carries it.
     */
    public static final String KEY_ORDER_ID = "orderId";
    /**
     * ButterKnife fills these fields from the ids in train_order_detail_layout. This container is
     * emptied and refilled with ticket cards on every successful load, so nothing added here
     * survives a reload.
     */
    @BindView(R.id.ly_order_detail_parent)
    LinearLayout lyOrderDetailParent;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    /**
     * Switches between loading, content and error states; its retry button calls initData, which
     * shows the loading state again before requesting.
     */
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.ly_ticket_number)
    LinearLayout lyTicketNumber;
    /**
     * Held as a plain View because only its visibility is changed; the pay type text itself goes
     * into tvPayType.
     */
    @BindView(R.id.ly_pay_type)
    View lyPayType;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_ticket_number)
    TextView tvTicketNumber;
    /**
     * Row for the reminder text; dealOthers shows it only for an issued order with a non-empty
     * reminder.
     */
    @BindView(R.id.ly_tip)
    LinearLayout lyTip;
    @BindView(R.id.tv_sleep_tip)
    TextView tvTip;
    /**
     * Pull-to-refresh wrapper; its listener calls requestData directly, so a refresh keeps the
     * current content on screen while the spinner runs.
     */
    @BindView(R.id.content_view)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_contact_name)
    TextView tvContactName;
    @BindView(R.id.tv_contact_phone)
    TextView tvContactPhone;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_state_2)
    TextView tvState2;
    /**
     * Row shown only when the response's isHaveRefundInfo equals 1.
     */
    @BindView(R.id.ly_refunds)
    LinearLayout lyRefunds;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_other_name)
    TextView tvOtherName;
    @BindView(R.id.tv_other_content)
    TextView tvOtherContent;
    /**
     * Extra header row used for the remaining payment time or the failure reason; tvOtherName
     * holds its label and tvOtherContent its value.
     */
    @BindView(R.id.ly_other)
    LinearLayout lyOther;
    /**
     * Chooses the back behaviour in onBackPressed; it starts true and is overwritten from the
     * "isFinish" extra, also defaulting to true, on each onNewIntent.
     */
    private boolean isFinish = true;
    /**
     * Order id sent with every detail request; it is null if the intent had no such extra, and it
     * is sent as it is.
     */
    private String orderId;
    /**
     * Last successful response. The refund click, the price popup and every button listener read
     * it at click time, so these need at least one successful load first.
     */
    private TrainOrderDetailModel model;
    /**
     * Kept in fields so the dismiss listeners, which are created before the window, can reach the
     * window that is shown.
     */
    private PopupWindow mChangeSignPopupWindow;
    private PopupWindow mOrderDetailPopupWindow;
    /**
     * Countdown subscription for an unpaid order; it is unsubscribed before each new result is
     * drawn and in onDestroy, so only one countdown ever writes to tvOtherContent.
     */
    private Subscription mSubscription;

    @Override
    protected int getContentView() {
        // Layout that holds all the views bound above.
        return R.layout.train_order_detail_layout;
    }
    @Override
    protected TrainOrderDetailPresenter createPresenter() {
        // The presenter reports back through the TrainOrderDetailView callbacks that this activity
        // implements below.
        return new TrainOrderDetailPresenter(this);
    }

    @Override
    protected void initView() {
        // The right-hand title action calls the inherited call(), with no number passed here.
        setTitle("订单详情", "联系客服", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call();
            }
        });
        orderId = getIntent().getStringExtra(KEY_ORDER_ID);
        // Retry goes through initData so the loading state replaces the error view, unlike
        // pull-to-refresh below.
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getExtras() != null && intent.getExtras().containsKey(KEY_ORDER_ID)) {
            setIntent(intent);
            orderId = getIntent().getStringExtra(KEY_ORDER_ID);
        }
        isFinish = intent.getBooleanExtra("isFinish", true);
        setResult(RESULT_OK);
        initData();
    }

    private void requestData() {
        // Builds the request body. Its key is "orderID", and the signed map from mvpPresenter.sign
        // is what getTrainOrderDetail sends; the outcome arrives in getTrainOrderDetailSuccess or
        // getTrainOrderDetailFailed.
        Map<String, Object> map = new HashMap<>();
        map.put("orderID", orderId);
        mvpPresenter.getTrainOrderDetail(mvpPresenter.sign(map));
    }

    @Override
    protected void initData() {
        multiplestatusview.showLoading();
        requestData();
    }


    @OnClick({R.id.tv_detail, R.id.tv_tip_1, R.id.tv_tip_2, R.id.ly_refund})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_detail:
                showPopupWindow();
                break;
            case R.id.tv_tip_1://取票说明
                // A LinkedHashMap keeps insertion order, so the dialog receives the entries in the
                // order ·1 to ·4.
                Map<String, String> map = new LinkedHashMap<>();
                map.put("·1", "二代身份证可在火车站、代售点、自助取票机/自助售、取一体机取票（机器无法识别身份证需到火车站人工窗口取票）。\n");
                map.put("·2", "当您购买的是高铁或动车的情况下，且始末站都具备二代居民身份证检票条件，可使用二代居民身份证原件直接在车站自动检票机办理进、出站检票手续，无需换取纸质车票。 \n");
                map.put("·3", "护照、回乡证、台胞证请在火车站核验后取票，如已办理核验手续可至火车站或代售点使用原件直接取票。\n");
                map.put("·4", "儿童票需换取纸质车票才可进站乘车。\n");
                DialogUtil.showBlueTitleDialog(this, "取票说明", map);
                break;
            case R.id.tv_tip_2://退改签
                // Same pattern as the pick-up tips: ordered bullet entries ·1 to ·6 passed to the
                // same dialog helper.
                Map<String, String> map2 = new LinkedHashMap<>();
                map2.put("·1", "退票：\n代购成功，未取票且发车前时间大于35分钟，可申请退票；\n");
                map2.put("·2", "发车前15天以内的退票，铁路局将对每张车票按梯次收取退票手续费。48小时-15天（含）的，收取差额5%的退票费；24-48小时（含）的，收取10%；不足24小时（含）的，收取20%。\n");
                map2.put("·3", "代购成功，已取票或发车前时间小于35分钟，需您自行携带购票时所使用的乘车人有效证件原件和火车票在发车前去火车站退票窗口办理退票。 \n");
                map2.put("·4", "改签：\n距离发车时间小于48小时，只能更改票面乘车日期24点之前的车次；距发车时间大于48小时，可改签预售期内出发城市相同的任意车次。\n");
                map2.put("·5", "距发车时间小于35分钟或已换取纸质车票的用户请持有效证件前往任意火车站窗口办理改签。\n");
                map2.put("·6", "新车票票价高于原车票的，补收差额，支付成功后即可完成改签。新车票票价低于原车票的，退还差额，对差额部分核收退票费并执行现行退票费标准费。改签完成后改签差额将在3个工作日内返回您的支付账户。\n");
                DialogUtil.showBlueTitleDialog(this, "退改签说明", map2);
                break;
            case R.id.ly_refund:
                // Opens the refund detail page in the shared web view. OrderID and Token are
                // appended as they are, while the stored "Account" name goes through Uri.encode so
                // characters such as spaces or '&' cannot break the query; isShowHeader=0 is
                // passed along with the title and the right-title flag.
                Bundle bundle = new Bundle();
                bundle.putString("WebUrl", HttpConfig.API_H5 + "index_prod.html#!/TrainRefundDetail?" +
                        "OrderID=" + model.getData().getOrderInfo().getOrderID() +
                        "&Token=" + AppConfig.getInstance().getToken() +
                        "&UserName=" + Uri.encode(SharedUtil.getString(this, "Account")) +
                        "&isShowHeader=0");
                bundle.putString("Title", "退款详情");
                bundle.putBoolean("isTitleRightShow", true);
                startActivity(CommonWebViewActivity.class, bundle);
                break;
        }
    }

    private void showPopupWindow() {
        // Builds a fresh price breakdown popup on every tap. The dismiss listeners read
        // mOrderDetailPopupWindow only when clicked, and the field is assigned before the window
        // is shown, so both the background tap and the close icon close the window that is on
        // screen.
        View popupView = LayoutInflater.from(this).inflate(R.layout.pop_train_order_detail_layout, null);
        popupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOrderDetailPopupWindow.dismiss();
            }
        });
        popupView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOrderDetailPopupWindow.dismiss();
            }
        });

        // Text is filled before the window is created, so the popup appears complete.
        setPopupWindowView(popupView);

        // A full-screen focusable window; shown on the decor view at 0,0 with NO_GRAVITY it covers
        // the whole activity window, and its own background handles taps.
        mOrderDetailPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mOrderDetailPopupWindow.setOutsideTouchable(true);
        mOrderDetailPopupWindow.setFocusable(true);
        mOrderDetailPopupWindow.showAtLocation(this.getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
    }

    private void setPopupWindowView(View popupView) {
        // Fills the popup from the stored model. The total is the order amount. Ticket and service
        // fees are shown per person, divided by the passenger count, followed by the count; for
        // example a ticket amount of 300 across 2 passengers shows 150 formatted by
        // getDecimalDouble, then "*2人". The distribution fee is shown whole.
        TextView tvPrice = (TextView) popupView.findViewById(R.id.tv_price);
        TextView tvTrainPrice = (TextView) popupView.findViewById(R.id.tv_train_price);
        TextView tvSendPrice = (TextView) popupView.findViewById(R.id.tv_send_price);
        TextView tvServicePrice = (TextView) popupView.findViewById(R.id.tv_service_price);
        tvPrice.setText(CommonUtil.getDecimalDouble(model.getData().getOrderInfo().getOrderAmount()));
        tvTrainPrice.setText("¥" + CommonUtil.getDecimalDouble(model.getData().getOrderInfo().getTicketAmount() / model.getData().getOriginalticketInfos().getGourpTicket().size()) + "*" + model.getData().getOriginalticketInfos().getGourpTicket().size() + "人");
        tvSendPrice.setText("¥" + CommonUtil.getDecimalDouble(model.getData().getOrderInfo().getDistributionFee()));
        tvServicePrice.setText("¥" + CommonUtil.getDecimalDouble(model.getData().getOrderInfo().getServiceFee() / model.getData().getOriginalticketInfos().getGourpTicket().size()) + "*" + model.getData().getOriginalticketInfos().getGourpTicket().size() + "人");
    }


    @Override
    public void onBackPressed() {
        if (isFinish) {
            super.onBackPressed();
        } else {
            finish();
        }
    }

    @Override
    public void getTrainOrderDetailLoading() {

    }

    @Override
    public void getTrainOrderDetailSuccess(TrainOrderDetailModel model) {
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        this.model = model;
        lyOrderDetailParent.removeAllViews();
        dealLayout(model);
        dealOthers(model);

        multiplestatusview.showContent();
    }

    @SuppressLint("WrongConstant")
    private void dealOthers(final TrainOrderDetailModel model) {
        // Hidden when data or order info is null, or when the pay type name is empty.
        if (model.getData() != null && model.getData().getOrderInfo() != null && !TextUtils.isEmpty(model.getData().getOrderInfo().getPayTypeNameCG())) {
            lyPayType.setVisibility(View.VISIBLE);
            tvPayType.setText(model.getData().getOrderInfo().getPayTypeNameCG());
        } else {
            lyPayType.setVisibility(View.GONE);
        }
        // The tip needs both a non-empty reminder and the status text "已出票"; any other status
        // hides it.
        if (!TextUtils.isEmpty(model.getData().getReminder()) && "已出票".equals(model.getData().getOrderInfo().getOrderStatusName())) {
            lyTip.setVisibility(View.VISIBLE);
            tvTip.setText("温馨提示：" + model.getData().getReminder());
        } else {
            lyTip.setVisibility(View.GONE);
        }

        // Any value other than 1 hides the refund row.
        if (model.getData().getIsHaveRefundInfo() == 1) {
            lyRefunds.setVisibility(View.VISIBLE);
        } else {
            lyRefunds.setVisibility(View.GONE);
        }

        if (model.getData().getOrderInfo() != null) {
            TrainOrderDetailModel.DataBean.OrderInfoBean orderInfo = model.getData().getOrderInfo();
            tvContactName.setText(orderInfo.getLinkManName());
            tvContactPhone.setText(orderInfo.getLinkManPhone());
            tvOrderPrice.setText(CommonUtil.getDecimalDouble(orderInfo.getOrderAmount()));
            tvOrderNumber.setText(orderInfo.getOrderID());
            // A null or empty pick-up number hides the whole row rather than showing a blank
            // value.
            if (TextUtils.isEmpty(orderInfo.getPickTicketNo())) {
                lyTicketNumber.setVisibility(View.GONE);
            } else {
                lyTicketNumber.setVisibility(View.VISIBLE);
                tvTicketNumber.setText(orderInfo.getPickTicketNo());
            }
            // The server time separates date and time with 'T'; replacing it turns a
            // yyyy-MM-ddTHH:mm:ss value into yyyy-MM-dd HH:mm:ss for display.
            tvCreateTime.setText(orderInfo.getCreateTime().replace("T", " "));
            tvState.setText(orderInfo.getOrderStatusName());
            // The status text picks the extra header row. "待支付" shows the payment countdown,
            // "出票失败" shows the failure reason, and other statuses hide the row. "已出票" also
            // hides the row and sets tvState2.
            switch (orderInfo.getOrderStatusName()) {
                // The payment timeout from the original ticket group is passed to CountDown as a
                // number of seconds, which CountDown splits into minutes and seconds.
                case "待支付":
                    lyOther.setVisibility(View.VISIBLE);
                    tvOtherName.setText("剩余支付时间");
                    CountDown(model.getData().getOriginalticketInfos().getPayTimeOut());
                    tvState2.setVisibility(View.GONE);
                    break;
                // Shows the refund or change marker in full-width brackets next to the status, or
                // hides tvState2 when the marker is empty.
                case "已出票":
                    lyOther.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(model.getData().getRefundChangeIdentify())){
                        tvState2.setVisibility(View.VISIBLE);
                        tvState2.setText("（" +model.getData().getRefundChangeIdentify()+"）");
                    }else {
                        tvState2.setVisibility(View.GONE);
                    }

                    break;
                // The failure reason comes from the first ticket of the original group; for this
                // status the per-passenger failure rows in dealLayout stay hidden, so the reason
                // appears only here.
                case "出票失败":
                    lyOther.setVisibility(View.VISIBLE);
                    tvOtherName.setText("失败原因");
                    tvOtherContent.setText(model.getData().getOriginalticketInfos().getGourpTicket().get(0).getFailRemark());
                    tvState2.setVisibility(View.GONE);
                    break;
                default:
                    lyOther.setVisibility(View.GONE);
                    tvState2.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Shows remaining payment time as minutes and seconds in tvOtherContent. For a positive value
     * it subscribes to RxCountDown and keeps the subscription in mSubscription; zero or a negative
     * value shows "支付已过期" at once and starts nothing.
     */
    public void CountDown(final int remainingTime) {
        if (remainingTime > 0) {
            mSubscription = RxCountDown.countdown(remainingTime).doOnSubscribe(new Action0() {
                @Override
                public void call() {
                    // For example 125 seconds gives minute 2 and second 5, so the text reads
                    // "2分钟05秒"; minutes are not padded or turned into hours, so 3700 shows
                    // "61分钟40秒".
                    int minute = remainingTime / 60;
                    int second = remainingTime % 60;
                    // Seconds of 10 or more print as they are; 0 to 9 get a leading zero, so 61
                    // seconds reads "1分钟01秒" and 70 reads "1分钟10秒".
                    if (second > 9) {
                        tvOtherContent.setText(minute + "分钟" + second + "秒");
                    } else {
                        tvOtherContent.setText(minute + "分钟0" + second + "秒");
                    }
                }
            }).subscribe(new Subscriber<Integer>() {
                @Override
                public void onCompleted() {
                    tvOtherContent.setText("支付已过期");
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(Integer integer) {
                    int minute = integer / 60;
                    int second = integer % 60;
                    if (second > 9) {
                        tvOtherContent.setText(minute + "分钟" + second + "秒");
                    } else {
                        tvOtherContent.setText(minute + "分钟0" + second + "秒");
                    }
                }
            });
        } else {
            tvOtherContent.setText("支付已过期");
        }
    }

    /**
     * Builds the ticket cards in lyOrderDetailParent. Without change groups it adds one card for
     * the original tickets. With change groups it adds one card per group, then a card for the
     * original tickets last. Every card takes its header from the first ticket of its group, adds
     * one row per passenger, and picks its bottom buttons from that group's integer button flags.
     */
    private void dealLayout(final TrainOrderDetailModel model) {
        // A null or empty change list means the order has only the original tickets.
        if (model.getData().getChangeTicketInfos() == null || model.getData().getChangeTicketInfos().size() <= 0) {
            // With no original group or an empty one, nothing is added and the container stays
            // empty.
            if (model.getData().getOriginalticketInfos() != null && model.getData().getOriginalticketInfos().getGourpTicket() != null && model.getData().getOriginalticketInfos().getGourpTicket().size() != 0) {
                TrainOrderDetailModel.DataBean.TicketInfosBean ticketInfosBean = model.getData().getOriginalticketInfos().getGourpTicket().get(0);
                View view = LayoutInflater.from(this).inflate(R.layout.train_order_detail_layout_no_change_layout, null);
                TextView tvStartStation = (TextView) view.findViewById(R.id.tv_start_station);
                TextView tvEndStation = (TextView) view.findViewById(R.id.tv_end_station);
                TextView tvStartTime = (TextView) view.findViewById(R.id.tv_start_time);
                TextView tvEndTime = (TextView) view.findViewById(R.id.tv_end_time);
                TextView tvStartDate = (TextView) view.findViewById(R.id.tv_start_date);
                TextView tvEndDate = (TextView) view.findViewById(R.id.tv_end_date);
                TextView tvTrainNumber = (TextView) view.findViewById(R.id.tv_train_number);
                TextView tvSumTime = (TextView) view.findViewById(R.id.tv_sum_time);
                LinearLayout lyBottom = (LinearLayout) view.findViewById(R.id.rl_bottom);
                TextView tvChangeSignSure = (TextView) lyBottom.findViewById(R.id.tv_change_sign_sure);
                TextView tvChangeSignCancel = (TextView) lyBottom.findViewById(R.id.tv_change_sign_cancel);
                TextView tvChangeSignPriceDetail = (TextView) lyBottom.findViewById(R.id.tv_change_sign_price_detail);
                // The change price detail button has no use on a card without changes.
                tvChangeSignPriceDetail.setVisibility(View.GONE);

                final TrainOrderDetailModel.DataBean.OriginalTicketInfoBean gourpBaseTicket = model.getData().getOriginalticketInfos();
                // The bar hides only when all six flags are 0; cancelButton is not part of this
                // check, and its value matters only together with payButton below.
                if (gourpBaseTicket.getCancelChangeButton() == 0 && gourpBaseTicket.getChangeButton() == 0 &&
                        gourpBaseTicket.getComfirmChangeButton() == 0 && gourpBaseTicket.getRefundButton() == 0 &&
                        gourpBaseTicket.getViewChangeButton() == 0 && gourpBaseTicket.getPayButton() == 0) {
                    lyBottom.setVisibility(View.GONE);
                } else {
                    lyBottom.setVisibility(View.VISIBLE);
                    // Pay and cancel both 1 gives "立即支付" and "取消订单"; an order type of 3 hides both
                    // buttons while the bar itself stays visible.
                    if (gourpBaseTicket.getPayButton() == 1 && gourpBaseTicket.getCancelButton() == 1) {//按钮均可用状态
                        tvChangeSignSure.setVisibility(View.VISIBLE);
                        tvChangeSignSure.setText("立即支付");
                        if (model.getData().getOrderInfo().getOrderType() == 3) {
                            tvChangeSignSure.setVisibility(View.GONE);
                        }
                        tvChangeSignSure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // "show" is true whenever paymentTypeID is anything other than 1;
                                // the payment screen is told not to redirect, with "isTurn" false.
                                Bundle bundle = new Bundle();
                                bundle.putString("orderId", model.getData().getOrderInfo().getOrderID());
                                bundle.putString("tag", "Train");
                                bundle.putBoolean("isTurn", false);
                                bundle.putBoolean("show", model.getData().getOrderInfo().getPaymentTypeID() != 1);
                                startActivity(PayAty.class, bundle);
                            }
                        });
                        tvChangeSignCancel.setVisibility(View.VISIBLE);
                        tvChangeSignCancel.setText("取消订单");
                        if (model.getData().getOrderInfo().getOrderType() == 3) {
                            tvChangeSignCancel.setVisibility(View.GONE);
                        }
                        tvChangeSignCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The "取消" button gets a null listener, so only "确定" sends the
                                // cancel request. The request sends both ids in a signed map built
                                // with a CancelModel holding the same ids, and cancelOrderSuccess
                                // finishes the screen.
                                DialogUtil.showDialog(TrainOrderDetailAty.this, "", "确认取消订单？", "取消", null, "确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface di, int which) {
                                        di.dismiss();
                                        CancelModel cancelModel = new CancelModel();
                                        cancelModel.setOrderID(model.getData().getOrderInfo().getOrderID());
                                        cancelModel.setOutOrderID(model.getData().getOrderInfo().getOutOrderID());
                                        Map<String, Object> map = new HashMap<>();
                                        map.put("orderID", cancelModel.getOrderID());
                                        map.put("outOrderID", cancelModel.getOutOrderID());
                                        mvpPresenter.cancelOrder(mvpPresenter.getSignMap(map, cancelModel));
                                    }
                                });
                            }
                        });
                    } else if (gourpBaseTicket.getChangeButton() == 1 && gourpBaseTicket.getRefundButton() == 1) {//申请退票，申请改签可用
                        // Reached when change and refund are both 1 and the pay and cancel pair is
                        // not; the right button applies for a refund and the left button for a
                        // change.
                        tvChangeSignSure.setVisibility(View.VISIBLE);
                        tvChangeSignSure.setText("申请退票");

                        tvChangeSignSure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // In-app refund is allowed when channelID is 2, or when channelID
                                // is 7 and orderType is not 2. For example channel 7 with order
                                // type 2 shows the phone dialog instead.
                                if (model.getData().getOrderInfo().getChannelID() == 2 || (model.getData().getOrderInfo().getChannelID() == 7 && model.getData().getOrderInfo().getOrderType() != 2)) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("orderId", model.getData().getOrderInfo().getOrderID());
                                    startActivity(TrainRefundH5Activity.class, bundle);
                                } else {
                                    // The phone number is the value stored under
                                    // SharedUtil.KEY_HOTTELNUM, shown after the message and dialed
                                    // on confirm.
                                    showAlater("订单退票请拨打客服电话:", SharedUtil.getString(TrainOrderDetailAty.this, SharedUtil.KEY_HOTTELNUM));
                                }
                            }
                        });

                        tvChangeSignCancel.setVisibility(View.VISIBLE);
                        tvChangeSignCancel.setText("申请改签");
                        tvChangeSignCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Same channel rule as the refund button; the change flow also
                                // receives ChannelID.
                                if (model.getData().getOrderInfo().getChannelID() == 2 || (model.getData().getOrderInfo().getChannelID() == 7 && model.getData().getOrderInfo().getOrderType() != 2)) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("orderID", model.getData().getOrderInfo().getOrderID());
                                    bundle.putInt("ChannelID",model.getData().getOrderInfo().getChannelID());
                                    startActivity(ChangeSignPersonSelectActivity.class, bundle);
                                } else {
                                    showAlater("订单改签请拨打客服电话:", SharedUtil.getString(TrainOrderDetailAty.this, SharedUtil.KEY_HOTTELNUM));
                                }
                            }
                        });
                    } else {
                        // Any other mix of flags, such as refund 1 with change 0, hides the bar,
                        // which also affects the last divider below.
                        lyBottom.setVisibility(View.GONE);
                    }
                }

                // Header from the first passenger's ticket. Times have 'T' replaced before
                // formatting to HH:mm and MM月dd日, the weekday text comes from getWeekStrTwo with
                // the current time as second argument, and the run time is parsed as an integer,
                // so a non-numeric value throws NumberFormatException.
                tvStartStation.setText(ticketInfosBean.getFromStationName());
                tvEndStation.setText(ticketInfosBean.getToStationName());
                tvStartTime.setText(DateUtil.getStringByFormat(ticketInfosBean.getDepartureTime().replace("T", " "), "HH:mm"));
                tvEndTime.setText(DateUtil.getStringByFormat(ticketInfosBean.getArrivalTime().replace("T", " "), "HH:mm"));
                tvStartDate.setText(DateUtil.getStringByFormat(ticketInfosBean.getDepartureTime().replace("T", " "), "MM月dd日") + " " + CommonUtil.getWeekStrTwo(DateUtil.getLongByFormatTwo(ticketInfosBean.getDepartureTime(), "yyyy-MM-dd HH:mm:ss"), System.currentTimeMillis()));
                tvEndDate.setText(DateUtil.getStringByFormat(ticketInfosBean.getArrivalTime().replace("T", " "), "MM月dd日") + " " + CommonUtil.getWeekStrTwo(DateUtil.getLongByFormatTwo(ticketInfosBean.getArrivalTime(), "yyyy-MM-dd HH:mm:ss"), System.currentTimeMillis()));
                tvTrainNumber.setText(ticketInfosBean.getTrainNum());
                tvSumTime.setText(DateUtil.minuteToHourTwo(Integer.parseInt(ticketInfosBean.getRunTime())));

                LinearLayout lyPerson = (LinearLayout) view.findViewById(R.id.ly_person);

                // One row per passenger in the original group, added in list order.
                for (int i = 0; i < model.getData().getOriginalticketInfos().getGourpTicket().size(); i++) {
                    TrainOrderDetailModel.DataBean.TicketInfosBean person = model.getData().getOriginalticketInfos().getGourpTicket().get(i);
                    View personView = LayoutInflater.from(this).inflate(R.layout.train_order_detail_item_layout, null);
                    View divider = (View) personView.findViewById(R.id.divider);
                    // The last row drops its divider only when the bottom bar is hidden, since
                    // nothing follows it; this is why the bar's visibility is decided before this
                    // loop.
                    if (lyBottom.getVisibility() == View.GONE && i == model.getData().getOriginalticketInfos().getGourpTicket().size() - 1) {
                        divider.setVisibility(View.GONE);
                    } else {
                        divider.setVisibility(View.VISIBLE);
                    }
                    TextView tvName = (TextView) personView.findViewById(R.id.tv_name);
                    tvName.setText(person.getPassagerName());

                    TextView tvState = (TextView) personView.findViewById(R.id.tv_state);
                    // Per-passenger ticket status is shown only when the order status text is
                    // "已出票".
                    if (!"已出票".equals(model.getData().getOrderInfo().getOrderStatusName())) {
                        tvState.setVisibility(View.GONE);
                    } else {
                        tvState.setVisibility(View.VISIBLE);
                        tvState.setText(person.getTicketStatusName());
                    }

                    TextView tvCardNumber = (TextView) personView.findViewById(R.id.tv_card_number);
                    tvCardNumber.setText(person.getCardNum());

                    TextView tvSeatName = (TextView) personView.findViewById(R.id.tv_seat_name);
                    tvSeatName.setText(person.getSeatingName());

                    TextView tvPrice = (TextView) personView.findViewById(R.id.tv_price);
                    tvPrice.setText("¥" + CommonUtil.getDecimalDouble(person.getTicketAmount()));

                    TextView tvSeatNumber = (TextView) personView.findViewById(R.id.tv_seat_number);
                    tvSeatNumber.setText(person.getSeatNo());

                    LinearLayout lyFailedReason = (LinearLayout) personView.findViewById(R.id.ly_failed_reason);
                    TextView tvFailedReason = (TextView) lyFailedReason.findViewById(R.id.tv_failed_reason);
                    // A passenger's failure reason appears only when it is non-empty and the order
                    // is not "出票失败", because in that case dealOthers already shows the reason in
                    // the header.
                    if (!TextUtils.isEmpty(person.getFailRemark()) && !"出票失败".equals(model.getData().getOrderInfo().getOrderStatusName())) {
                        lyFailedReason.setVisibility(View.VISIBLE);
                        tvFailedReason.setText(person.getFailRemark());
                    } else {
                        lyFailedReason.setVisibility(View.GONE);
                    }


                    // Ticket status IDs 7 and 10 draw the row in #CCCCCC, other IDs draw it in
                    // #333333; the failure reason text gets #CCCCCC in both branches.
                    if (person.getTicketStatusID() == 7 || person.getTicketStatusID() == 10) {
                        tvName.setTextColor(Color.parseColor("#CCCCCC"));
                        tvState.setTextColor(Color.parseColor("#CCCCCC"));
                        tvCardNumber.setTextColor(Color.parseColor("#CCCCCC"));
                        tvSeatName.setTextColor(Color.parseColor("#CCCCCC"));
                        tvPrice.setTextColor(Color.parseColor("#CCCCCC"));
                        tvSeatNumber.setTextColor(Color.parseColor("#CCCCCC"));
                        tvFailedReason.setTextColor(Color.parseColor("#CCCCCC"));
                    } else {
                        tvName.setTextColor(Color.parseColor("#333333"));
                        tvState.setTextColor(Color.parseColor("#333333"));
                        tvCardNumber.setTextColor(Color.parseColor("#333333"));
                        tvSeatName.setTextColor(Color.parseColor("#333333"));
                        tvPrice.setTextColor(Color.parseColor("#333333"));
                        tvSeatNumber.setTextColor(Color.parseColor("#333333"));
                        tvFailedReason.setTextColor(Color.parseColor("#CCCCCC"));
                    }
                    lyPerson.addView(personView);
                }
                lyOrderDetailParent.addView(view);
            }

        } else {
            // One card per change group, added in list order; each group's header comes from its
            // first ticket, so every group must hold at least one ticket.
            for (int j = 0; j < model.getData().getChangeTicketInfos().size(); j++) {
                final TrainOrderDetailModel.DataBean.ChangeTicketInfosBean changeTicketInfo = model.getData().getChangeTicketInfos().get(j).getGourpTicket().get(0);
                View view = LayoutInflater.from(this).inflate(R.layout.train_order_detail_layout_change_item, null);
                TextView tvStartStation = (TextView) view.findViewById(R.id.tv_start_station);
                TextView tvEndStation = (TextView) view.findViewById(R.id.tv_end_station);
                TextView tvStartTime = (TextView) view.findViewById(R.id.tv_start_time);
                TextView tvEndTime = (TextView) view.findViewById(R.id.tv_end_time);
                TextView tvStartDate = (TextView) view.findViewById(R.id.tv_start_date);
                TextView tvEndDate = (TextView) view.findViewById(R.id.tv_end_date);
                TextView tvTrainNumber = (TextView) view.findViewById(R.id.tv_train_number);
                TextView tvSumTime = (TextView) view.findViewById(R.id.tv_sum_time);
                LinearLayout lyBottom = (LinearLayout) view.findViewById(R.id.rl_bottom);
                TextView tvChangeSignSure = (TextView) lyBottom.findViewById(R.id.tv_change_sign_sure);
                TextView tvChangeSignCancel = (TextView) lyBottom.findViewById(R.id.tv_change_sign_cancel);
                TextView tvChangeSignPriceDetail = (TextView) lyBottom.findViewById(R.id.tv_change_sign_price_detail);

                // Same header formatting as the original card, taken from the first ticket of
                // change group j.
                tvStartStation.setText(changeTicketInfo.getFromStationName());
                tvEndStation.setText(changeTicketInfo.getToStationName());
                tvStartTime.setText(DateUtil.getStringByFormat(changeTicketInfo.getDepartureTime().replace("T", " "), "HH:mm"));
                tvEndTime.setText(DateUtil.getStringByFormat(changeTicketInfo.getArrivalTime().replace("T", " "), "HH:mm"));
                tvStartDate.setText(DateUtil.getStringByFormat(changeTicketInfo.getDepartureTime().replace("T", " "), "MM月dd日") + " " + CommonUtil.getWeekStrTwo(DateUtil.getLongByFormatTwo(changeTicketInfo.getDepartureTime(), "yyyy-MM-dd HH:mm:ss"), System.currentTimeMillis()));
                tvEndDate.setText(DateUtil.getStringByFormat(changeTicketInfo.getArrivalTime().replace("T", " "), "MM月dd日") + " " + CommonUtil.getWeekStrTwo(DateUtil.getLongByFormatTwo(changeTicketInfo.getArrivalTime(), "yyyy-MM-dd HH:mm:ss"), System.currentTimeMillis()));
                tvTrainNumber.setText(changeTicketInfo.getTrainNum());
                tvSumTime.setText(DateUtil.minuteToHourTwo(Integer.parseInt(changeTicketInfo.getRunTime())));

                LinearLayout lyPerson = (LinearLayout) view.findViewById(R.id.ly_person);

                // Passenger rows for this change group; unlike the original cards, no divider is
                // adjusted here.
                for (int i = 0; i < model.getData().getChangeTicketInfos().get(j).getGourpTicket().size(); i++) {
                    TrainOrderDetailModel.DataBean.ChangeTicketInfosBean person = model.getData().getChangeTicketInfos().get(j).getGourpTicket().get(i);
                    View personView = LayoutInflater.from(this).inflate(R.layout.train_order_detail_item_layout, null);
                    TextView tvName = (TextView) personView.findViewById(R.id.tv_name);
                    tvName.setText(person.getPassagerName());

                    TextView tvState = (TextView) personView.findViewById(R.id.tv_state);
                    if (!"已出票".equals(model.getData().getOrderInfo().getOrderStatusName())) {
                        tvState.setVisibility(View.GONE);
                    } else {
                        tvState.setVisibility(View.VISIBLE);
                        tvState.setText(person.getTicketStatusName());
                    }

                    TextView tvCardNumber = (TextView) personView.findViewById(R.id.tv_card_number);
                    tvCardNumber.setText(person.getCardNum());

                    TextView tvSeatName = (TextView) personView.findViewById(R.id.tv_seat_name);
                    tvSeatName.setText(person.getSeatingName());

                    TextView tvPrice = (TextView) personView.findViewById(R.id.tv_price);
                    tvPrice.setText("¥" + CommonUtil.getDecimalDouble(person.getTicketAmount()));

                    TextView tvSeatNumber = (TextView) personView.findViewById(R.id.tv_seat_number);
                    tvSeatNumber.setText(person.getSeatNo());

                    LinearLayout lyFailedReason = (LinearLayout) personView.findViewById(R.id.ly_failed_reason);
                    TextView tvFailedReason = (TextView) lyFailedReason.findViewById(R.id.tv_failed_reason);
                    // Same failure reason rule as the original rows.
                    if (!TextUtils.isEmpty(person.getFailRemark()) && !"出票失败".equals(model.getData().getOrderInfo().getOrderStatusName())) {
                        lyFailedReason.setVisibility(View.VISIBLE);
                        tvFailedReason.setText(person.getFailRemark());
                    } else {
                        lyFailedReason.setVisibility(View.GONE);
                    }

                    // Same two color cases as the original rows, with the failure reason in
                    // #CCCCCC either way.
                    if (person.getTicketStatusID() == 7 || person.getTicketStatusID() == 10) {
                        tvName.setTextColor(Color.parseColor("#CCCCCC"));
                        tvState.setTextColor(Color.parseColor("#CCCCCC"));
                        tvCardNumber.setTextColor(Color.parseColor("#CCCCCC"));
                        tvSeatName.setTextColor(Color.parseColor("#CCCCCC"));
                        tvPrice.setTextColor(Color.parseColor("#CCCCCC"));
                        tvSeatNumber.setTextColor(Color.parseColor("#CCCCCC"));
                        tvFailedReason.setTextColor(Color.parseColor("#CCCCCC"));
                    } else {
                        tvName.setTextColor(Color.parseColor("#333333"));
                        tvState.setTextColor(Color.parseColor("#333333"));
                        tvCardNumber.setTextColor(Color.parseColor("#333333"));
                        tvSeatName.setTextColor(Color.parseColor("#333333"));
                        tvPrice.setTextColor(Color.parseColor("#333333"));
                        tvSeatNumber.setTextColor(Color.parseColor("#333333"));
                        tvFailedReason.setTextColor(Color.parseColor("#CCCCCC"));
                    }
                    lyPerson.addView(personView);
                }

                // The card is added first and its buttons set afterwards; the bar starts visible
                // and is hidden at the end only if every flag is 0.
                lyOrderDetailParent.addView(view);
                lyBottom.setVisibility(View.VISIBLE);
                // The loop variable changes each pass and so cannot be captured by the listeners
                // below; finalI fixes this card's group index for them.
                final int finalI = j;
                final TrainOrderDetailModel.DataBean.ChangeTicketBeans changeTicket = model.getData().getChangeTicketInfos().get(finalI);

                // With the view flag at 1, the price detail button opens the amount popup for this
                // group's change amount result.
                if (changeTicket.getViewChangeButton() == 1) {
                    tvChangeSignPriceDetail.setVisibility(View.VISIBLE);
                    tvChangeSignPriceDetail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showChangePopupWindow(model.getData().getChangeTicketInfos().get(finalI).getChangeTheAmountResult());
                        }
                    });
                } else {
                    tvChangeSignPriceDetail.setVisibility(View.GONE);
                }

                // Refund shows only the right button. If the confirm and cancel pair below is also
                // 1, that block then replaces this text and listener; for example refund, cancel
                // change and confirm change all 1 ends as "确认改签" and "取消改签".
                if (changeTicket.getRefundButton() == 1) {
                    tvChangeSignSure.setVisibility(View.VISIBLE);
                    tvChangeSignCancel.setVisibility(View.GONE);
                    tvChangeSignSure.setText("申请退票");
                    tvChangeSignSure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // This negated check hands the same channel 2, or channel 7 with order
                            // type not 2, cases to the in-app refund page and sends every other
                            // case to the phone dialog.
                            if (model.getData().getOrderInfo().getChannelID() != 2 && (model.getData().getOrderInfo().getChannelID() != 7 || model.getData().getOrderInfo().getOrderType() == 2)) {
                                showAlater("订单退票请拨打客服电话:", SharedUtil.getString(TrainOrderDetailAty.this, SharedUtil.KEY_HOTTELNUM));
                            }else {
                                Bundle bundle = new Bundle();
                                bundle.putString("orderId", model.getData().getOrderInfo().getOrderID());
                                startActivity(TrainRefundH5Activity.class, bundle);
                            }
                        }
                    });
                }
                // Confirm and cancel change need both flags at 1; either alone leaves these
                // buttons as set before.
                if (changeTicket.getCancelChangeButton() == 1 && changeTicket.getComfirmChangeButton() == 1) {
                    tvChangeSignSure.setVisibility(View.VISIBLE);
                    tvChangeSignCancel.setVisibility(View.VISIBLE);
                    tvChangeSignSure.setText("确认改签");
                    tvChangeSignSure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (model.getData().getOrderInfo().getChannelID() != 2 && (model.getData().getOrderInfo().getChannelID() != 7 || model.getData().getOrderInfo().getOrderType() == 2)) {
                                showAlater("订单改签请拨打客服电话:", SharedUtil.getString(TrainOrderDetailAty.this, SharedUtil.KEY_HOTTELNUM));
                            } else {
                                // The choice uses refundChangeTypeID of the group's first ticket:
                                // 3 goes to the payment screen for the change ticket's order id
                                // with "change_sign" true, and any other value confirms the change
                                // through the presenter.
                                switch (changeTicketInfo.getRefundChangeTypeID()) {
                                    case 3://补款
                                        Bundle bundle = new Bundle();
                                        bundle.putString("orderId", changeTicketInfo.getOrderID());
                                        bundle.putString("tag", "Train");
                                        bundle.putBoolean("isTurn", false);
                                        bundle.putBoolean("change_sign", true);
                                        bundle.putBoolean("show",model.getData().getOrderInfo().getPaymentTypeID() != 1);
                                        startActivity(PayAty.class, bundle);
                                        break;
                                    default:
                                        Map<String, Object> map = new HashMap<>();
                                        // This sends the order id of the first ticket of the
                                        // change group of the tapped card.
                                        map.put("orderId", model.getData().getChangeTicketInfos().get(finalI).getGourpTicket().get(0).getOrderID());
                                        mvpPresenter.ConfirmTheChange(mvpPresenter.sign(map));
                                        break;
                                }
                            }
                        }
                    });
                    tvChangeSignCancel.setText("取消改签");
                    tvChangeSignCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // After confirmation, the change is cancelled with order_id set to the
                            // first ticket's outOrderID and reqtoken to its orderID; the Request
                            // model carries the same two values for signing, and
                            // cancelChangeOrderSuccess reloads the page.
                            DialogUtil.showDialog(TrainOrderDetailAty.this, "", "确认取消改签？", "取消", null, "确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface di, int which) {
                                    di.dismiss();
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("order_id", model.getData().getChangeTicketInfos().get(finalI).getGourpTicket().get(0).getOutOrderID());
                                    map.put("reqtoken", model.getData().getChangeTicketInfos().get(finalI).getGourpTicket().get(0).getOrderID());
                                    mvpPresenter.cancelChangeOrder(mvpPresenter.getSignMap(map, new Request(
                                            model.getData().getChangeTicketInfos().get(finalI).getGourpTicket().get(0).getOutOrderID(),
                                            model.getData().getChangeTicketInfos().get(finalI).getGourpTicket().get(0).getOrderID()
                                    )));
                                }
                            });
                        }
                    });
                }
                // A single flag at 1 among these four keeps the bar visible.
                if (changeTicket.getViewChangeButton() == 0 && changeTicket.getRefundButton() == 0 && changeTicket.getCancelChangeButton() == 0 && changeTicket.getComfirmChangeButton() == 0) {
                    lyBottom.setVisibility(View.GONE);
                }
            }

            // After all change cards, the original tickets get a final card in the older layout,
            // under the same non-empty check as the no-change case.
            if (model.getData().getOriginalticketInfos() != null && model.getData().getOriginalticketInfos().getGourpTicket() != null && model.getData().getOriginalticketInfos().getGourpTicket().size() != 0) {
                TrainOrderDetailModel.DataBean.TicketInfosBean ticketInfosBean = model.getData().getOriginalticketInfos().getGourpTicket().get(0);
                View view = LayoutInflater.from(this).inflate(R.layout.train_order_detail_layout_old_item, null);
                TextView tvStartStation = (TextView) view.findViewById(R.id.tv_start_station);
                TextView tvEndStation = (TextView) view.findViewById(R.id.tv_end_station);
                TextView tvStartTime = (TextView) view.findViewById(R.id.tv_start_time);
                TextView tvEndTime = (TextView) view.findViewById(R.id.tv_end_time);
                TextView tvStartDate = (TextView) view.findViewById(R.id.tv_start_date);
                TextView tvEndDate = (TextView) view.findViewById(R.id.tv_end_date);
                TextView tvTrainNumber = (TextView) view.findViewById(R.id.tv_train_number);
                TextView tvSumTime = (TextView) view.findViewById(R.id.tv_sum_time);
                LinearLayout lyBottom = (LinearLayout) view.findViewById(R.id.rl_bottom);
                TextView tvChangeSignSure = (TextView) lyBottom.findViewById(R.id.tv_change_sign_sure);
                TextView tvChangeSignCancel = (TextView) lyBottom.findViewById(R.id.tv_change_sign_cancel);
                TextView tvChangeSignPriceDetail = (TextView) lyBottom.findViewById(R.id.tv_change_sign_price_detail);
                // Only the refund and change flags matter on this card, and the two buttons are
                // set independently of each other.
                tvChangeSignPriceDetail.setVisibility(View.GONE);
                final TrainOrderDetailModel.DataBean.OriginalTicketInfoBean originalticketInfos = model.getData().getOriginalticketInfos();
                if (originalticketInfos.getChangeButton() == 0 && originalticketInfos.getRefundButton() == 0) {
                    lyBottom.setVisibility(View.GONE);
                } else {
                    lyBottom.setVisibility(View.VISIBLE);
                    // Refund at 1 shows the refund button with the same channel rule; otherwise it
                    // is hidden.
                    if (originalticketInfos.getRefundButton() == 1) {
                        tvChangeSignSure.setVisibility(View.VISIBLE);
                        tvChangeSignSure.setText("申请退票");
                        tvChangeSignSure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (model.getData().getOrderInfo().getChannelID() != 2 && (model.getData().getOrderInfo().getChannelID() != 7 || model.getData().getOrderInfo().getOrderType() == 2)) {
                                    showAlater("订单退票请拨打客服电话:", SharedUtil.getString(TrainOrderDetailAty.this, SharedUtil.KEY_HOTTELNUM));
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("orderId", model.getData().getOrderInfo().getOrderID());
                                    startActivity(TrainRefundH5Activity.class, bundle);
                                }
                            }
                        });
                    } else {
                        tvChangeSignSure.setVisibility(View.GONE);
                    }
                    // Change at 1 shows the change button, which passes ChannelID to the person
                    // selection screen; otherwise it is hidden.
                    if (originalticketInfos.getChangeButton() == 1) {
                        tvChangeSignCancel.setVisibility(View.VISIBLE);
                        tvChangeSignCancel.setText("申请改签");
                        tvChangeSignCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (model.getData().getOrderInfo().getChannelID() != 2 && (model.getData().getOrderInfo().getChannelID() != 7 || model.getData().getOrderInfo().getOrderType() == 2)) {
                                    showAlater("订单改签请拨打客服电话:", SharedUtil.getString(TrainOrderDetailAty.this, SharedUtil.KEY_HOTTELNUM));
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("orderID", model.getData().getOrderInfo().getOrderID());
                                    bundle.putInt("ChannelID",model.getData().getOrderInfo().getChannelID());
                                    startActivity(ChangeSignPersonSelectActivity.class, bundle);
                                }
                            }
                        });
                    } else {
                        tvChangeSignCancel.setVisibility(View.GONE);
                    }
                }
                // Same header formatting as the other cards, from the first original ticket.
                tvStartStation.setText(ticketInfosBean.getFromStationName());
                tvEndStation.setText(ticketInfosBean.getToStationName());
                tvStartTime.setText(DateUtil.getStringByFormat(ticketInfosBean.getDepartureTime().replace("T", " "), "HH:mm"));
                tvEndTime.setText(DateUtil.getStringByFormat(ticketInfosBean.getArrivalTime().replace("T", " "), "HH:mm"));
                tvStartDate.setText(DateUtil.getStringByFormat(ticketInfosBean.getDepartureTime().replace("T", " "), "MM月dd日") + " " + CommonUtil.getWeekStrTwo(DateUtil.getLongByFormatTwo(ticketInfosBean.getDepartureTime(), "yyyy-MM-dd HH:mm:ss"), System.currentTimeMillis()));
                tvEndDate.setText(DateUtil.getStringByFormat(ticketInfosBean.getArrivalTime().replace("T", " "), "MM月dd日") + " " + CommonUtil.getWeekStrTwo(DateUtil.getLongByFormatTwo(ticketInfosBean.getArrivalTime(), "yyyy-MM-dd HH:mm:ss"), System.currentTimeMillis()));
                tvTrainNumber.setText(ticketInfosBean.getTrainNum());
                tvSumTime.setText(DateUtil.minuteToHourTwo(Integer.parseInt(ticketInfosBean.getRunTime())));

                LinearLayout lyPerson = (LinearLayout) view.findViewById(R.id.ly_person);
                // Same passenger rows and last-divider rule as the no-change card, read from this
                // card's bottom bar.
                for (int i = 0; i < model.getData().getOriginalticketInfos().getGourpTicket().size(); i++) {
                    TrainOrderDetailModel.DataBean.TicketInfosBean person = model.getData().getOriginalticketInfos().getGourpTicket().get(i);
                    View personView = LayoutInflater.from(this).inflate(R.layout.train_order_detail_item_layout, null);
                    View divider = (View) personView.findViewById(R.id.divider);
                    if (lyBottom.getVisibility() == View.GONE && i == model.getData().getOriginalticketInfos().getGourpTicket().size() - 1) {
                        divider.setVisibility(View.GONE);
                    } else {
                        divider.setVisibility(View.VISIBLE);
                    }
                    TextView tvName = (TextView) personView.findViewById(R.id.tv_name);
                    tvName.setText(person.getPassagerName());

                    TextView tvState = (TextView) personView.findViewById(R.id.tv_state);
                    if (!"已出票".equals(model.getData().getOrderInfo().getOrderStatusName())) {
                        tvState.setVisibility(View.GONE);
                    } else {
                        tvState.setVisibility(View.VISIBLE);
                        tvState.setText(person.getTicketStatusName());
                    }

                    TextView tvCardNumber = (TextView) personView.findViewById(R.id.tv_card_number);
                    tvCardNumber.setText(person.getCardNum());

                    TextView tvSeatName = (TextView) personView.findViewById(R.id.tv_seat_name);
                    tvSeatName.setText(person.getSeatingName());

                    TextView tvPrice = (TextView) personView.findViewById(R.id.tv_price);
                    tvPrice.setText("¥" + CommonUtil.getDecimalDouble(person.getTicketAmount()));

                    TextView tvSeatNumber = (TextView) personView.findViewById(R.id.tv_seat_number);
                    tvSeatNumber.setText(person.getSeatNo());

                    LinearLayout lyFailedReason = (LinearLayout) personView.findViewById(R.id.ly_failed_reason);
                    TextView tvFailedReason = (TextView) lyFailedReason.findViewById(R.id.tv_failed_reason);
                    if (!TextUtils.isEmpty(person.getFailRemark()) && !"出票失败".equals(model.getData().getOrderInfo().getOrderStatusName())) {
                        lyFailedReason.setVisibility(View.VISIBLE);
                        tvFailedReason.setText(person.getFailRemark());
                    } else {
                        lyFailedReason.setVisibility(View.GONE);
                    }
                    if (person.getTicketStatusID() == 7 || person.getTicketStatusID() == 10) {
                        tvName.setTextColor(Color.parseColor("#CCCCCC"));
                        tvState.setTextColor(Color.parseColor("#CCCCCC"));
                        tvCardNumber.setTextColor(Color.parseColor("#CCCCCC"));
                        tvSeatName.setTextColor(Color.parseColor("#CCCCCC"));
                        tvPrice.setTextColor(Color.parseColor("#CCCCCC"));
                        tvSeatNumber.setTextColor(Color.parseColor("#CCCCCC"));
                        tvFailedReason.setTextColor(Color.parseColor("#CCCCCC"));
                    } else {
                        tvName.setTextColor(Color.parseColor("#333333"));
                        tvState.setTextColor(Color.parseColor("#333333"));
                        tvCardNumber.setTextColor(Color.parseColor("#333333"));
                        tvSeatName.setTextColor(Color.parseColor("#333333"));
                        tvPrice.setTextColor(Color.parseColor("#333333"));
                        tvSeatNumber.setTextColor(Color.parseColor("#333333"));
                        tvFailedReason.setTextColor(Color.parseColor("#CCCCCC"));
                    }
                    lyPerson.addView(personView);
                }
                lyOrderDetailParent.addView(view);
            }
        }

    }

    /**
     * Shows a dialog whose text is the message followed by the number; "取消" only dismisses, while
     * "确定" passes the number to the inherited call(tel) and then dismisses.
     */
    private void showAlater(String s, final String tel) {
        DialogUtil.showDialog(this, "", s + tel, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                di.dismiss();
            }
        }, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                call(tel);
                di.dismiss();
            }
        });
    }

    /**
     * Fills the change amount popup from one group's amount model, which shadows the model field
     * inside this method. Only refundChangeTypeID 2 is shown as a refund amount in app_blue; every
     * other value is shown as an extra payment in #F79111. The window shown is the one created
     * near the end, and the dismiss listeners read that field when tapped.
     */
    private void showChangePopupWindow(final TrainOrderDetailModel.DataBean.ChangeTicketBeans.ChangeAmountModel model) {
        mChangeSignPopupWindow = new PopupWindow();
        View popupView = LayoutInflater.from(this).inflate(R.layout.train_change_sign_item_pop_layout, null);
        popupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mChangeSignPopupWindow.dismiss();
            }
        });
        popupView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mChangeSignPopupWindow.dismiss();
            }
        });
        TextView tvPrice = (TextView) popupView.findViewById(R.id.tv_price);
        TextView tvPriceLeft = (TextView) popupView.findViewById(R.id.tv_price_left);
        TextView tvName = (TextView) popupView.findViewById(R.id.tv_name);
        TextView tvOldPrice = (TextView) popupView.findViewById(R.id.tv_old_price);
        TextView tvNewPrice = (TextView) popupView.findViewById(R.id.tv_new_price);
        TextView tvServicePrice = (TextView) popupView.findViewById(R.id.tv_service_price);
        TextView tvProcedurePrice = (TextView) popupView.findViewById(R.id.tv_procedure_price);
        tvPrice.setText(CommonUtil.getDecimalDouble(model.getRefundPrice()));
        tvOldPrice.setText("¥" + CommonUtil.getDecimalDouble(model.getOriginalTicketAmount()));
        tvNewPrice.setText("¥" + CommonUtil.getDecimalDouble(model.getNowTicketAmount()));
        // The service fee is followed by the count of people changing; for example a fee of 5 for
        // 2 people shows 5 formatted by getDecimalDouble, then "*2人".
        tvServicePrice.setText("¥" + CommonUtil.getDecimalDouble(model.getServiceFee()) + "*" + model.getChangePeopleNum() + "人");
        tvProcedurePrice.setText("¥" + CommonUtil.getDecimalDouble(model.getChangeCharge()));
        if (model.getRefundChangeTypeID() == 2) {//退
            tvName.setText("【退款金额】");
            tvName.setTextColor(ContextCompat.getColor(this, R.color.app_blue));
            tvPriceLeft.setTextColor(ContextCompat.getColor(this, R.color.app_blue));
            tvPrice.setTextColor(ContextCompat.getColor(this, R.color.app_blue));
        } else {
            tvName.setText("【补收金额】");
            tvName.setTextColor(Color.parseColor("#F79111"));
            tvPriceLeft.setTextColor(Color.parseColor("#F79111"));
            tvPrice.setTextColor(Color.parseColor("#F79111"));
        }

        mChangeSignPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mChangeSignPopupWindow.setOutsideTouchable(true);
        mChangeSignPopupWindow.setFocusable(true);
        mChangeSignPopupWindow.showAtLocation(this.getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
    }

    @Override
    public void getTrainOrderDetailFailed(String msg) {
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        multiplestatusview.showError();
        ToastUtil.show(this, msg);
    }

    @Override
    public void cancelOrderLoading() {
        // The cancel, cancel change and confirm change requests all share the inherited
        // loadDialog; their Success and Failed callbacks dismiss it.
        loadDialog.show();
    }

    @Override
    public void cancelOrderSuccess(CancelResultModel trainCancelOrderResultModel) {
        loadDialog.dismiss();
        ToastUtil.show(this, "取消成功！");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void cancelOrderFailed(String msg) {
        loadDialog.dismiss();
        ToastUtil.show(this, msg);
    }

    @Override
    public void cancelChangeOrderLoading() {
        loadDialog.show();
    }

    @Override
    public void cancelChangeOrderSuccess(BaseModel model) {
        loadDialog.dismiss();
        ToastUtil.show(this, "取消改签成功");
        setResult(RESULT_OK);
        initData();
    }

    @Override
    public void cancelChangeOrderFailed(String msg) {
        loadDialog.dismiss();
        ToastUtil.show(this, msg);
    }

    @Override
    public void confirmChangeLoading() {
        loadDialog.show();
    }

    @Override
    public void confirmChangeSuccess(BaseModel model) {
        loadDialog.dismiss();
        ToastUtil.show(this, "改签成功");
        setResult(RESULT_OK);
        initData();
    }

    @Override
    public void confirmChangeFailed(String msg) {
        loadDialog.dismiss();
        ToastUtil.show(this, msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * Body passed to getSignMap when cancelling a change. Its field names match the map keys
     * order_id and reqtoken, and being an inner class it holds a reference to the activity.
     */
    class Request extends BaseSignModel {
        private String order_id;
        private String reqtoken;

        /**
         * The first argument is the outer order id and the second the order id, in the same order
         * as the map values.
         */
        public Request(String order_id, String reqtoken) {
            this.order_id = order_id;
            this.reqtoken = reqtoken;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getReqtoken() {
            return reqtoken;
        }

        public void setReqtoken(String reqtoken) {
            this.reqtoken = reqtoken;
        }
    }
}
