/*
 * Runs the payment screen for one order: it reads the order id, a business tag and navigation
 * flags from the intent extras, maps the tag to a BizType, and posts a JSON request through the
 * presenter to load the amount, remaining time and allowed pay accounts. getPayDataSuc fills in
 * the prices, restarts the countdown and shows only the allowed pay rows. Tapping a row sets
 * PAY_TYPE and recomputes the payable amount. The pay button then posts a second request whose
 * success hands the returned model to the PayHelper singleton. Results come back through
 * PaySuc/PayFail or onActivityResult and lead to a success screen or a dialog. The activity
 * registers itself as PayHelper's result view in initView and onResume, and clears that
 * registration in finishMine and onDestroy.
 */
package com.talritix.renda.pay.ui.aty;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.DialogUtil;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.google.gson.Gson;
import com.talritix.renda.R;
import com.talritix.renda.common.util.MoneyUtil;
import com.talritix.renda.common.util.RxCountDown;
import com.talritix.renda.global.AppConfig;
import com.talritix.renda.hotel.ui.aty.HotelOrderDetailAty;
import com.talritix.renda.main.aty.LoginAty;
import com.talritix.renda.main.aty.MainAty;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.others.vip.ui.aty.VipAty;
import com.talritix.renda.others.vip.ui.aty.VipH5Aty;
import com.talritix.renda.pay.PayHelper;
import com.talritix.renda.pay.model.PayDataModel;
import com.talritix.renda.pay.model.PayModel;
import com.talritix.renda.pay.model.PaySendModel;
import com.talritix.renda.pay.model.PayTypeDataModel;
import com.talritix.renda.pay.model.WXPayModel;
import com.talritix.renda.pay.persenter.PayPresenter;
import com.talritix.renda.pay.view.PayResultView;
import com.talritix.renda.pay.view.PayView;
import com.talritix.renda.plane.ui.aty.FlightListAty;
import com.talritix.renda.plane.ui.aty.PlaneTicketOrderDetailAty;
import com.talritix.renda.train.ui.aty.ChangeSignStepThreeActivity;
import com.talritix.renda.train.ui.aty.TrainListAty;
import com.talritix.renda.train.ui.aty.TrainOrderDetailAty;
import com.talritix.renda.travel.ui.aty.TravelPaySuccessAty;
import com.talritix.renda.ui.custumview.MultipleStatusView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action0;

/**
 * Acts as both the presenter's view (PayView: loading, data and failure callbacks) and PayHelper's
 * result target (PayResultView: PaySuc and PayFail).
 */
public class PayAty extends MvpActivity<PayPresenter> implements PayView, PayResultView {

    /*  优惠金额  */
    @BindView(R.id.tv_discount_price)
    TextView tvDiscountPrice;
    /*  应付金额  */
    @BindView(R.id.tv_should_price)
    TextView tvShouldPrice;
    /*   去支付 按钮  */
    @BindView(R.id.btn_pay)
    TextView btnPay;
    /*   支付宝布局  */
    @BindView(R.id.alipay)
    LinearLayout alipay;
    /*   银联布局  */
    @BindView(R.id.uppay)
    LinearLayout uppay;
    /*   微信支付布局  */
    @BindView(R.id.wechatpay)
    LinearLayout wechatpay;
    /**
     * Switched to its loading state by payLoading and back to content by getPayDataSuc; its retry
     * button re-sends the same order-data request as initData.
     */
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multipleStatusView;
    /*   支付宝支付选择ImageView  */
    @BindView(R.id.iv_alipay)
    ImageView ivAlipay;
    /*   银联支付选择ImageView  */
    @BindView(R.id.iv_uppay)
    ImageView ivUppay;
    /*   微信支付选择ImageView  */
    @BindView(R.id.iv_wechatpay)
    ImageView ivWechatpay;

    /**
     * Pull-to-refresh on this layout sets isReflash and re-runs initData, so the full loading view
     * stays hidden while the refresh spinner shows.
     */
    @BindView(R.id.content_view)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Shows the amount taken off for pay type 1; it is hidden when that amount is not above zero.
     */
    @BindView(R.id.tv_alipay_discount)
    TextView tvAlipayDoscount;
    /**
     * Shows the amount taken off for pay type 2; it is hidden when that amount is not above zero.
     */
    @BindView(R.id.tv_wechatpay_discount)
    TextView tvWechatpayDiscount;
    /**
     * Shows the amount taken off for pay type 5; it is hidden when that amount is not above zero.
     */
    @BindView(R.id.tv_uppay_discount)
    TextView tvUppayDiscount;
    @BindView(R.id.shouxin)
    LinearLayout shouxin;


    /**
     * The four countdown cells, filled by CountDown: minutes without their last digit, last minute
     * digit, seconds tens, seconds units.
     */
    @BindView(R.id.tv_time_1)
    TextView tvTime1;
    @BindView(R.id.tv_time_2)
    TextView tvTime2;
    @BindView(R.id.tv_time_3)
    TextView tvTime3;
    @BindView(R.id.tv_time_4)
    TextView tvTime4;
    @BindView(R.id.tv_limit)
    TextView tvLimit;
    /**
     * Headline whose text initView replaces for the "UseCar" and "ec" tags.
     */
    @BindView(R.id.tv_1)
    TextView tv1;

    /**
     * Full order amount before any per-method deduction, set from the order-data response.
     */
    @BindView(R.id.tv_price)
    TextView tvPrice;

    private String orderId;
    /*  支付接口传入类型  */
    private int ClientType = 2;
    /**
     * Countdown length from the response; CountDown's display splits it with /60 and %60, so each
     * emitted value is read as seconds.
     */
    private int RemainingTime;
    /**
     * Pay type codes; they match the cases in setPayTypeView and are sent as PayType in
     * requestPayJson.
     */
    private static int PAY_WECHAT = 2;
    private static int PAY_ALI = 1;
    private static int PAY_UP = 5;
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Stays 0 until a pay row is tapped; canPay keeps pay() from running before that.
     */
    private int PAY_TYPE;
    private int BizType;
    /**
     * The intent extras, kept so paySuc can add the price and a list flag and forward them to the
     * success screen.
     */
    private Bundle mBundle;
    private double orderAumont;
    /**
     * Lazily created and reused on each call to requestJson; every field is overwritten before
     * serialising.
     */
    private PaySendModel getPayDataMode;
    /**
     * Lazily created and reused on each call to requestPayJson, the same way as getPayDataMode.
     */
    private PayModel getPayModel;
    private WXPayModel wxPayModel;
    /**
     * Decides the BizType, the header text, whether the countdown runs, and where the back and
     * order-detail navigation goes.
     */
    private String tag;
    /**
     * When true, leaving or a failure routes through startBack to a list or home screen; otherwise
     * the activity just closes through finishMine.
     */
    private boolean isTurn;
    public static final String KEY_TAG = "tag";
    public static final String KEY_ORDER_ID = "orderId";
    public static final String KEY_PRICE = "price";
    public static final String KEY_BODY = "body";
    public static final String KEY_SHOW = "show";
    public static final String KEY_IS_TURN = "isTurn";
    public static final String KEY_IS_TRAIN_CHANGE_SIGN = "change_sign";
    public static final String KEY_IS_FLIGHT_CHANGE_SIGN = "change_sign_flight";
    private boolean isChangeSign;
    private boolean isFlightChangeSign;
    public static final int VALUE_PAY_SUCC = 1;
    public static final int VALUE_PAY_FAIl = 2;
    /**
     * Current countdown subscription; it is cancelled before a new countdown starts and in
     * onDestroy, so that two timers never write to the same cells.
     */
    private Subscription subscribe;
    /**
     * Order amount minus the selected method's deduction; paySuc forwards it under KEY_PRICE.
     */
    private double realPrice;
    /**
     * Per-method deductions from the last response; a later response with an empty value leaves
     * the previous number in place.
     */
    private double yinLianYouHui;
    private double aliYouHui;
    private double weChatYouHui;

    @Override
    protected PayPresenter createPresenter() {
        // The presenter gets this activity as its PayView and reports back through the callbacks
        // below.
        return new PayPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    protected void onResume() {
        // Re-registers on every resume so that PayHelper's result callbacks keep targeting this
        // instance.
        PayHelper.getInstance(getApplicationContext()).setPayResultView(this);
        super.onResume();
    }

    /**
     * fromPayAty is passed to the order-detail screens; isReflash is true only while a
     * pull-to-refresh request is in flight.
     */
    private boolean fromPayAty = true;
    private boolean isReflash = false;

    /**
     * 初始化View
     */
    @Override
    protected void initView() {
        PayHelper.getInstance(getApplicationContext()).setPayResultView(this);
        // The extras must be present and carry the tag, since getBizType switches on it and a
        // switch on a null String throws.
        mBundle = getIntent().getExtras();
        orderId = mBundle.getString(KEY_ORDER_ID);
        tag = mBundle.getString(KEY_TAG);
        isTurn = mBundle.getBoolean(KEY_IS_TURN, false);
        isChangeSign = mBundle.getBoolean(KEY_IS_TRAIN_CHANGE_SIGN, false);
        isFlightChangeSign = mBundle.getBoolean(KEY_IS_FLIGHT_CHANGE_SIGN, false);
        BizType = getBizType(tag);
        // The "UseCar" and "ec" orders hide the time block and tv_2 and show their own headline.
        // For "UseCar" no countdown is started either (see getPayDataSuc).
        if ("UseCar".equals(tag)) {
            findViewById(R.id.ly_time).setVisibility(View.GONE);
            findViewById(R.id.tv_2).setVisibility(View.GONE);
            tv1.setText("服务结束，请尽快完成支付！");
        }
        if ("ec".equals(tag)) {
            findViewById(R.id.ly_time).setVisibility(View.GONE);
            findViewById(R.id.tv_2).setVisibility(View.GONE);
            tv1.setText("订单创建成功，请您尽快付款！");
        }
        // Retry rebuilds the JSON so that it picks up the current account id and BizType.
        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), requestJson());
                mvpPresenter.getPayData(requestBody);
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isReflash = true;
                initData();
            }
        });
    }

    /**
     * Maps the tag to the numeric BizType sent to the server, for example "Travel" gives 11 and
     * "PlaneChange" gives 101. An unknown tag leaves the field unchanged (0 on first use) and
     * returns that.
     */
    private int getBizType(String tag) {
        switch (tag) {
            case "Plane":
                BizType = 1;
                break;
            case "Train":
                BizType = 2;
                break;
            case "Hotel":
                BizType = 3;
                break;
            case "Vip":
                BizType = 4;
                break;
            case "UseCar":
                BizType = 5;
                break;
            case "PlaneChange":
                BizType = 101;
                break;
            case "Travel":
                BizType = 11;
                break;
            case "ec":
                BizType = 12;
        }
        return BizType;
    }

    @Override
    protected void initData() {
        // Builds a fresh JSON body on each call, so a refresh sends the same fields as the first
        // load.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), requestJson());
        mvpPresenter.getPayData(requestBody);
    }

    /**
     * 拼装请求实体类json
     *
     * @return
     */
    private String requestJson() {
        if (getPayDataMode == null) {
            getPayDataMode = new PaySendModel();
        }
        // The account id is read from shared preferences under "KeyID" on every request, not
        // cached.
        getPayDataMode.setAccountID(SharedUtil.getString(getApplicationContext(), "KeyID"));
        getPayDataMode.setBizType(BizType);
        getPayDataMode.setClientType(ClientType);
        getPayDataMode.setOrderID(orderId);
        String getPayDataMode2Json = new Gson().toJson(getPayDataMode);
        return getPayDataMode2Json;
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.iv_back, R.id.tv_call_me, R.id.btn_pay, R.id.alipay, R.id.uppay, R.id.wechatpay, R.id.tv_2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                setBack();
                break;
            case R.id.tv_call_me:
                String hotlineNumber = SharedUtil.getString(getApplication(), SharedUtil.KEY_HOTTELNUM);
                // Falls back to the bundled customer-service number when none was saved.
                if (TextUtils.isEmpty(hotlineNumber)) {
                    hotlineNumber = getString(R.string.kefu);
                }
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + hotlineNumber));
                // NEW_TASK lets the dialer open outside this activity's task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.btn_pay:
                if (canPay) {
                    pay();
                } else {
                    ToastUtil.show(getApplicationContext(), "请选择支付方式");
                }
                break;
            case R.id.alipay:
                // Example: an orderAumont of 100 and an aliYouHui of 5 give realPrice 95, so 5 is
                // shown as the deduction and 95 as payable.
                setBtnPay();
                PAY_TYPE = PAY_ALI;
                realPrice = orderAumont - aliYouHui;
                tvDiscountPrice.setText("¥" + MoneyUtil.getDecimalDouble(aliYouHui));
                tvShouldPrice.setText("¥" + MoneyUtil.getDecimalDouble(realPrice));
                ivUppay.setSelected(false);
                ivAlipay.setSelected(true);
                ivWechatpay.setSelected(false);
                break;
            case R.id.uppay:
                setBtnPay();
                realPrice = orderAumont - yinLianYouHui;
                tvDiscountPrice.setText("¥" + MoneyUtil.getDecimalDouble(yinLianYouHui));
                tvShouldPrice.setText("¥" + MoneyUtil.getDecimalDouble(realPrice));
                PAY_TYPE = PAY_UP;
                ivUppay.setSelected(true);
                ivAlipay.setSelected(false);
                ivWechatpay.setSelected(false);
                break;
            case R.id.wechatpay:
                setBtnPay();
                PAY_TYPE = PAY_WECHAT;
                realPrice = orderAumont - weChatYouHui;
                tvDiscountPrice.setText("¥" + MoneyUtil.getDecimalDouble(weChatYouHui));
                tvShouldPrice.setText("¥" + MoneyUtil.getDecimalDouble(realPrice));
                ivUppay.setSelected(false);
                ivAlipay.setSelected(false);
                ivWechatpay.setSelected(true);
                break;

        }
    }

    /**
     * Set once any pay row is tapped and never reset, so the pay button stays enabled for the rest
     * of this screen's life.
     */
    private boolean canPay = false;

    private void setBtnPay() {
        canPay = true;
    }

    /**
     * 拼装请求实体类json
     *
     * @return
     */
    private String requestPayJson() {
        // Carries the same order, client, business and account fields as requestJson, plus the
        // chosen PAY_TYPE.
        if (getPayModel == null) {
            getPayModel = new PayModel();
        }
        getPayModel.setOrderID(orderId);
        getPayModel.setClientType(ClientType);
        getPayModel.setBizType(BizType);
        getPayModel.setAccountID(SharedUtil.getString(getApplicationContext(), "KeyID"));
        getPayModel.setPayType(PAY_TYPE);
        String getPayModelJson = new Gson().toJson(getPayModel);
        return getPayModelJson;
    }

    /**
     * 去支付获取支付参数
     */
    private void pay() {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), requestPayJson());
        // Pay types 5 and 1 request pay parameters at once. Type 2 first checks that the WeChat
        // app is installed and that its reported API level reaches the threshold; if either check
        // fails it only shows a toast and sends nothing.
        if (PAY_TYPE == PAY_UP) {
            mvpPresenter.getPayTypeData(requestBody);
        } else if (PAY_TYPE == PAY_ALI) {
            mvpPresenter.getPayTypeData(requestBody);
        } else if (PAY_TYPE == PAY_WECHAT) {
            // A new IWXAPI is created and registered with KEY_API_ID on each WeChat attempt.
            api = WXAPIFactory.createWXAPI(this, null);
            api.registerApp(KEY_API_ID);
            if (api.isWXAppInstalled()) {
                boolean isPaySupported = api.getWXAppSupportAPI() >= 0x22000001;
                if (isPaySupported) {
                    mvpPresenter.getPayTypeData(requestBody);
                } else {
                    ToastUtil.show(getApplication(), "微信版本过低，请更新微信后再支付！");
                }
            } else if (!api.isWXAppInstalled()) {
                ToastUtil.show(getApplication(), "未安装微信，支付失败！");
            }

        }
    }

    private static final String KEY_API_ID = "YOUR_WECHAT_APP_ID";
    private IWXAPI api;

    /**
     * ---------------------------------------------------------接口相关回调方法----------------------------------------------------------------
     */
    @Override
    public void payLoading() {
        // During pull-to-refresh the swipe spinner already shows progress, so the full-screen
        // loading state is skipped.
        if (!isReflash) {
            multipleStatusView.showLoading();
        }

    }

    /**
     * 获取支付预付数据
     */
    @Override
    public void getPayDataSuc(PayDataModel datas) {
        // Ends the refresh state here, so the next load shows the full loading view again.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
            isReflash = false;
        }
        orderAumont = datas.getData().getAmount();
        // realPrice first resets to the full amount; a selection made earlier is re-applied below
        // once setPayTypeView has refreshed the deductions.
        realPrice = orderAumont;
        RemainingTime = datas.getData().getRemainingTime();
        tvPrice.setText("¥" + MoneyUtil.getDecimalDouble(orderAumont));
        tvShouldPrice.setText("¥" + MoneyUtil.getDecimalDouble(realPrice));
        // The old countdown is cancelled before a new one starts, so a refresh replaces the timer
        // rather than adding a second one.
        if (subscribe != null && !subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
        }
        if (!"UseCar".equals(tag)) {
            CountDown(RemainingTime);
        }
        setPayTypeView(datas.getData().getPayAccountInfos());
        if (canPay) {
            // Picks the deduction for the current selection: PAY_ALI gives aliYouHui, PAY_UP gives
            // yinLianYouHui, and any other value gives weChatYouHui.
            double youHui = PAY_TYPE == PAY_ALI ? aliYouHui : PAY_TYPE == PAY_UP ? yinLianYouHui : weChatYouHui;
            realPrice = orderAumont - youHui;
            tvDiscountPrice.setText("¥" + MoneyUtil.getDecimalDouble(youHui));
            tvShouldPrice.setText("¥" + MoneyUtil.getDecimalDouble(realPrice));
        }
        multipleStatusView.showContent();
    }


    @Override
    public void getPayDataFail(String err) {
        // The server's error text is not shown; the dialog always gives the generic network
        // message, then leaves through startBack or finishMine.
        DialogUtil.showDialog(PayAty.this, "", "网络故障,请稍后重试", "", null, "我知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (isTurn) {
                    startBack(tag);
                } else {
                    finishMine();
                }
            }
        }, false);
    }

    private void finishMine() {
        // Detaches this activity from PayHelper and clears the helper's static reference before
        // closing.
        PayHelper.getInstance(getApplicationContext()).setPayResultView(null);
        PayHelper.helper = null;
        finish();
    }

    @Override
    public void getPayTypeDataLoading() {
        // loadDialog comes from the base activity; it is dismissed in both pay-parameter
        // callbacks.
        loadDialog.show();
    }

    @Override
    public void getPayTypeDataSuc(PayTypeDataModel model) {
        loadDialog.dismiss();
        // Only BusCode 1000 starts a payment; any other code in a success response just closes the
        // dialog. The payment route follows PAY_TYPE, and only types 1 and 5 are given this
        // activity.
        if (model.getBusCode() == 1000) {
            if (PAY_TYPE == PAY_ALI) {
                PayHelper.getInstance(getApplicationContext()).payAli(model, this);
            } else if (PAY_TYPE == PAY_UP) {
                PayHelper.getInstance(getApplicationContext()).payUp(model, this);
            } else if (PAY_TYPE == PAY_WECHAT) {
                PayHelper.getInstance(getApplicationContext()).payWeChat(model);
            }
        }
    }


    @Override
    public void getPayTypeDataFail(String err, final int BusCode) {
        loadDialog.dismiss();
        // An empty error text is replaced with a timeout message so that the dialog is never
        // blank.
        if (TextUtils.isEmpty(err)) {
            err = "连接超时";
        }
        // The button label depends on BusCode: 2004 offers rebooking a flight, 2001 or 2003 offers
        // viewing the order, and anything else just acknowledges.
        DialogUtil.showDialog(PayAty.this, "", err, "", null, 2004 == BusCode ? "重新预订航班" : BusCode == 2001 || BusCode == 2003 ? "查看订单" : "我知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 2001/2003 always open the order detail and close. 2004 returns to the list when
                // isTurn is set, otherwise it behaves like 2001. Any other code goes to MainAty
                // without finishing this activity.
                if (BusCode == 2001 || BusCode == 2003) {
                    queryOrder(orderId);
                    dialog.dismiss();
                    finishMine();
                } else if (BusCode == 2004) {
                    if (isTurn) {
                        startBack(tag);
                    } else {
                        queryOrder(orderId);
                        dialog.dismiss();
                        finishMine();
                    }
                } else {
                    startActivity(MainAty.class, null);
                    dialog.dismiss();
                }
            }
        }, false);
    }

    @Override
    public void resetLogin() {
        // Opens the login screen but leaves this activity on the stack.
        ToastUtil.show(getApplicationContext(), "登录过期,请重新登录");
        startActivity(LoginAty.class, null);
    }

    public void paySuc() {
        // isTurnList is true when the order id ends in "RH"; for example "20991RH" gives true.
        mBundle.putBoolean("isTurnList", orderId.endsWith("RH"));
        mBundle.putDouble(KEY_PRICE, realPrice);
        if ("Travel".equals(tag)) {
            startActivity(TravelPaySuccessAty.class, mBundle);
        } else if (isChangeSign) {
            startActivity(ChangeSignStepThreeActivity.class, null);
        } else {
            startActivity(PaySucAty.class, mBundle);
        }
        // Closes and unregisters this activity whichever success screen was started.
        finishMine();
    }

    public void payFail(String message) {
        showFailDialog(message);

    }

    private void showFailDialog(String message) {
        // Skips the dialog while the activity is finishing, since it cannot be shown on a closing
        // window.
        if (!this.isFinishing()) {
            DialogUtil.showDialog(PayAty.this, "", message, "", null, "确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }, false);
        }
    }

    public void setBack() {
        // Confirmation shown for both the back icon and the system back key; "继续支付" only closes
        // the dialog.
        DialogUtil.showDialog(PayAty.this, "提示", "您的支付尚未完成，是否确定要离开当前页面？", "离开", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // "Travel" goes home or closes, depending on isTurn. A flight change-sign opens
                // the flight order detail without finishing. Everything else uses startBack or
                // finishMine.
                if ("Travel".equals(tag)) {

                    if (isTurn) {
                        startActivity(MainAty.class, null);
                    } else {
                        finishMine();
                    }

                } else if (isFlightChangeSign) {
                    startActivity(PlaneTicketOrderDetailAty.class, null);
                } else {
                    if (isTurn) {
                        startBack(tag);
                    } else {
                        finishMine();
                    }

                }

            }
        }, "继续支付", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    private void startBack(String tag) {
        // For "Train" and "Plane" the list screen is brought back with CLEAR_TOP and SINGLE_TOP,
        // which drops the screens above it. "Hotel" returns RESULT_OK to its caller. "UseCar"
        // stores pay result 2, the same value as VALUE_PAY_FAIl. "Vip", "Travel" and "ec" start a
        // screen but leave this activity open. An unlisted tag does nothing.
        switch (tag) {
            case "Train":
                Intent trainIntent = new Intent(this, TrainListAty.class);
                trainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(trainIntent);
                finishMine();
                break;
            case "Hotel":
                setResult(RESULT_OK);
                finishMine();
                break;
            case "Plane":
                Intent intent = new Intent(this, FlightListAty.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finishMine();
                break;
            case "UseCar":
                AppConfig.getInstance().setPayResult(2);
                finishMine();
                break;
            case "Vip":
                startActivity(VipAty.class, null);
                break;
            case "Travel":
                startActivity(MainAty.class, null);
                break;
            case "ec":
                startActivity(MainAty.class, null);
                break;

        }

    }

    public void queryOrder(String ordetId) {
        // Every detail screen receives fromPayAty and isTurn. "Train", "Hotel" and "Vip" also get
        // the order id and type "0", and "Plane" only the order id. "PlaneChange" opens its screen
        // with no extras, and "Travel" opens nothing.
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromPayAty", fromPayAty);
        bundle.putBoolean(KEY_IS_TURN, isTurn);
        switch (tag) {
            case "Train":
                bundle.putString("orderId", ordetId);
                bundle.putString("type", "0");
                startActivity(TrainOrderDetailAty.class, bundle);
                break;
            case "Hotel":
                Intent intent = new Intent(this, HotelOrderDetailAty.class);
                bundle.putString("orderId", ordetId);
                bundle.putString("type", "0");
                intent.putExtras(bundle);
                // The hotel detail is reused if it is already on the stack, and the screens above
                // it are cleared.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            case "Plane":
                bundle.putString("orderId", ordetId);
                startActivity(PlaneTicketOrderDetailAty.class, bundle);
                break;
            case "PlaneChange":
                startActivity(PlaneTicketOrderDetailAty.class, null);
                break;
            case "UseCar":
                AppConfig.getInstance().setPayResult(2);
                finishMine();
                break;
            case "Vip":
                bundle.putString("orderId", ordetId);
                bundle.putString("type", "0");
                startActivity(VipH5Aty.class, bundle);
                break;
            case "Travel":
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the leave-confirmation dialog instead of closing at once.
        setBack();
    }

    @Override
    protected int getContentView() {
        return R.layout.payment_choose_aty;
    }

    public void setPayTypeView(List<PayDataModel.DataBean.PayAccountInfosBean> payAccountInfos) {
        // All three rows are hidden first, so only the pay types listed in the response become
        // visible; types other than 1, 2 and 5 are ignored.
        alipay.setVisibility(View.GONE);
        wechatpay.setVisibility(View.GONE);
        uppay.setVisibility(View.GONE);


        for (int i = 0; i < payAccountInfos.size(); i++) {
            PayDataModel.DataBean.PayAccountInfosBean bean = payAccountInfos.get(i);
            int type = bean.getPayType();
            switch (type) {
                case 1:
                    // A non-empty value must parse as a double, or Double.parseDouble throws.
                    // Example: type 2 with "3.00" sets weChatYouHui to 3, shows its label and
                    // reveals the wechat row.
                    if (!TextUtils.isEmpty(bean.getPreferentialPrice())) {
                        aliYouHui = Double.parseDouble(bean.getPreferentialPrice());
                    }
                    if (aliYouHui > 0) {
                        tvAlipayDoscount.setVisibility(View.VISIBLE);
                        tvAlipayDoscount.setText("(立减" + MoneyUtil.getDecimalDouble(aliYouHui) + "元)");
                    } else {
                        tvAlipayDoscount.setVisibility(View.GONE);
                        tvAlipayDoscount.setText("(立减0元)");
                    }
                    alipay.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    if (!TextUtils.isEmpty(bean.getPreferentialPrice())) {
                        weChatYouHui = Double.parseDouble(bean.getPreferentialPrice());
                    }
                    if (weChatYouHui > 0) {
                        tvWechatpayDiscount.setVisibility(View.VISIBLE);
                        tvWechatpayDiscount.setText("(立减" + MoneyUtil.getDecimalDouble(weChatYouHui) + "元)");
                    } else {
                        tvWechatpayDiscount.setVisibility(View.GONE);
                        tvWechatpayDiscount.setText("(立减0元");
                    }
                    wechatpay.setVisibility(View.VISIBLE);

                    break;
                case 5:
                    if (!TextUtils.isEmpty(bean.getPreferentialPrice())) {
                        yinLianYouHui = Double.parseDouble(bean.getPreferentialPrice());
                    }
                    if (yinLianYouHui > 0) {
                        tvUppayDiscount.setVisibility(View.VISIBLE);
                        tvUppayDiscount.setText("(立减" + MoneyUtil.getDecimalDouble(yinLianYouHui) + "元)");
                    } else {
                        tvUppayDiscount.setVisibility(View.GONE);
                        tvUppayDiscount.setText("(立减0元)");
                    }

                    uppay.setVisibility(View.VISIBLE);

                    break;
            }
        }
    }

    public void CountDown(int time) {
        // Dashes are shown when the countdown subscribes and zeros when it completes. On
        // completion every tag except "ec" gets a timeout dialog that sends the user to MainAty.
        subscribe = RxCountDown.countdown(time).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                tvTime1.setText("-");
                tvTime2.setText("-");
                tvTime3.setText("-");
                tvTime4.setText("-");
            }
        }).subscribe(new Subscriber<Integer>() {
            @Override
            public void onCompleted() {
                tvTime1.setText("0");
                tvTime2.setText("0");
                tvTime3.setText("0");
                tvTime4.setText("0");

                if (!"ec".equals(tag)) {
                    DialogUtil.showDialog(PayAty.this, "支付超时", "亲，您已超过最晚可支付时间，请重新下单。", "", null, "我知道了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            startActivity(MainAty.class, null);
                        }
                    }, false);
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e("tag", "挂掉了:" + e.getMessage());
            }

            @Override
            public void onNext(Integer integer) {
                // Example: 754 seconds is 12 min 34 s, shown as "1","2","3","4". With 125 minutes,
                // tvTime1 gets "12" and tvTime2 gets "5". Values under 10 are padded with a
                // leading "0".
                int min = integer / 60;
                int ss = integer % 60;
                if (min >= 10) {
                    String mins = min + "";
                    tvTime1.setText(mins.substring(0, mins.length() - 1));
                    tvTime2.setText(mins.substring(mins.length() - 1));
                } else {
                    tvTime1.setText("0");
                    tvTime2.setText(min + "");
                }
                if (ss >= 10) {
                    String s = ss + "";
                    tvTime3.setText(s.substring(0, 1));
                    tvTime4.setText(s.substring(1, 2));
                } else {
                    tvTime3.setText("0");
                    tvTime4.setText(ss + "");
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("onActivityResult", "onActivityResult");
        //bundle里存放数据
        if (data != null && data.getExtras() != null) {
            // Maps the "pay_result" extra without regard to case: "success" goes to the success
            // flow, "cancel" and "fail" show a dialog, and any other value goes through PayFail,
            // which logs and shows the same dialog.
            String str = data.getExtras().getString("pay_result");
            Log.e("onActivityResult", "--------str----------" + str);
            if (str.equalsIgnoreCase("success")) {
                Log.e("onActivityResult", "success");
                msg = "支付成功！";
                PaySuc();
            } else if (str.equalsIgnoreCase("cancel")) {
                msg = " 你已取消了本次订单的支付!";
                payFail(msg);
            } else if (str.equalsIgnoreCase("fail")) {
                msg = "支付失败";
                payFail(msg);
            } else {
                msg = "支付失败";
                PayFail(msg);
            }
        }
    }

    /**
     * Holds the last message built in onActivityResult before it is passed on.
     */
    private String msg;

    private boolean verify(String msg, String sign64, String cert) {
        return true;
    }

    @Override
    public void PaySuc() {
        paySuc();
    }

    @Override
    public void PayFail(String message) {
        Log.i("gw", "-=-=-=-=-=-=-=-=-=-=-=-=-=-=-");
        payFail(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown is cancelled so that its callbacks no longer update views or open dialogs
        // after destroy.
        if (subscribe != null && !subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
        }
        PayHelper.getInstance(getApplicationContext()).setPayResultView(null);
        // Mirrors finishMine, so the helper is detached even when the activity is destroyed
        // without going through finishMine.
        PayHelper.helper = null;
    }
}
