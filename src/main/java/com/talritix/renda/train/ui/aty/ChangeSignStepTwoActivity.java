/*
 * Shows a pending change-sign (ticket rebooking) order and lets the user confirm or cancel it.
 * initView reads the order ids from the intent, then sets up the list adapter, the retry action
 * and the price panel. initData sends a signed detail query through the presenter. The presenter
 * reports back through the view callbacks (loading, success and failed) for the query, cancel and
 * confirm requests. A successful query stores the model and outOrderId, which the confirm and
 * cancel actions use later. It also fills the route, the passenger list and the price breakdown,
 * and starts a payment countdown. mSubscription holds that countdown until onDestroy releases it.
 */
package com.talritix.renda.train.ui.aty;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.DateUtil;
import com.cc.lenovo.mylibray.util.DialogUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.talritix.renda.R;
import com.talritix.renda.common.util.CommonUtil;
import com.talritix.renda.common.util.RxCountDown;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.others.mine.model.BaseModel;
import com.talritix.renda.others.mvp.model.BaseSignModel;
import com.talritix.renda.pay.ui.aty.PayAty;
import com.talritix.renda.train.model.ChangeSignOrderDetailModel;
import com.talritix.renda.train.presenter.ChangeSignOrderDetailPresenter;
import com.talritix.renda.train.view.ChangeSignOrderDetailView;
import com.talritix.renda.ui.custumview.MultipleStatusView;
import com.talritix.renda.ui.custumview.ScrollListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action0;

public class ChangeSignStepTwoActivity extends MvpActivity<ChangeSignOrderDetailPresenter> implements ChangeSignOrderDetailView {
    @BindView(R.id.tv_start_station)
    TextView tvStartStation;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_train_number)
    TextView tvTrainNumber;
    @BindView(R.id.tv_sum_time)
    TextView tvSumTime;
    @BindView(R.id.tv_end_station)
    TextView tvEndStation;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.list_view)
    ScrollListView listView;
    @BindView(R.id.iv_detail)
    ImageView ivDetail;
    @BindView(R.id.ly_price)
    LinearLayout lyPrice;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.ly_bottom)
    LinearLayout lyBottom;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.content_view)
    ScrollView contentView;
    @BindView(R.id.tv_price_detail)
    TextView tvPriceDetail;
    @BindView(R.id.tv_price_1)
    TextView tvPrice1;
    @BindView(R.id.tv_price_2)
    TextView tvPrice2;
    @BindView(R.id.tv_price_3)
    TextView tvPrice3;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.tv_time_1)
    TextView tvTime1;
    @BindView(R.id.tv_time_2)
    TextView tvTime2;
    @BindView(R.id.tv_time_3)
    TextView tvTime3;
    @BindView(R.id.tv_time_4)
    TextView tvTime4;
    @BindView(R.id.tv_price_name)
    TextView tvPriceName;

    //可能需要的
    private String changeOrderId = "";
    private String orderId = "";
    /**
     * Taken from the first ticket when the detail loads, and sent as order_id when cancelling. It
     * stays an empty string if cancel is used before any ticket has loaded.
     */
    private String outOrderId = "";
    /**
     * The adapter reads the outer dataList field on every call, so replacing that field and then
     * notifying the adapter refreshes the rows.
     */
    private Adapter adapter;
    /**
     * Starts empty, so the list shows no rows until the detail arrives. On success it is replaced
     * by the model's own list, not a copy.
     */
    private List<ChangeSignOrderDetailModel.DataBean.ChangeTicketInfoListBean> dataList = new ArrayList<>();
    /**
     * Stays null until the first query succeeds; the confirm button does nothing while it is null.
     */
    private ChangeSignOrderDetailModel changeSignOrderDetailModel;
    public static final String KEY_CHANGE_ORDER_ID = "change_order_id";
    public static final String KEY_ORDER_ID = "order_id";
    /**
     * true means the price breakdown panel is visible; the ly_detail click flips it.
     */
    private boolean isShow = true;

    /**
     * Holds the current countdown so onDestroy can unsubscribe it. Each call to countDown
     * overwrites it.
     */
    private Subscription mSubscription;//订阅者

    @Override
    protected ChangeSignOrderDetailPresenter createPresenter() {
        return new ChangeSignOrderDetailPresenter(this);
    }

    @Override
    protected void initView() {
        setTitle("改签确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        }, "联系客服", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call();
            }
        });
        // getStringExtra returns null for a missing extra, so changeOrderId can become null and
        // replace its "" default.
        if (getIntent() != null) {
            changeOrderId = getIntent().getStringExtra(KEY_CHANGE_ORDER_ID);
            orderId = getIntent().getStringExtra(KEY_ORDER_ID);
        }
        adapter = new Adapter();
        // Retry re-sends the detail query from the error state.
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
        // Applies the starting value of isShow so the panel and the flag agree before the first
        // toggle.
        lyPrice.setVisibility(isShow ? View.VISIBLE : View.GONE);
        listView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // The detail request carries only the change order id under "orderId" and is signed by
        // BasePresenter.sign.
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", changeOrderId);
        mvpPresenter.getChangeOrderDetails(BasePresenter.sign(map));
    }

    @OnClick({R.id.ly_detail, R.id.tv_cancel, R.id.tv_sure})
    public void onClick(View view) {
        Bundle bundle;
        Map<String, Object> map;
        switch (view.getId()) {
            case R.id.ly_detail:
                // Hides or shows the price panel, switches the arrow icon to match, then flips
                // isShow so the next click does the opposite.
                if (isShow) {
                    lyPrice.setVisibility(View.GONE);
                    ivDetail.setImageResource(R.mipmap.flight_icon_up);
                } else {
                    lyPrice.setVisibility(View.VISIBLE);
                    ivDetail.setImageResource(R.mipmap.flight_icon_down);
                }
                isShow = !isShow;
                break;
            case R.id.tv_cancel:
                // The cancel request is only sent from the dialog's confirm button; the second
                // button has no listener.
                DialogUtil.showDialog(this, "", "确定取消改签？", "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The map keys match the field names of Request; the map and a Request
                        // built from the same two values both go to getSignMap.
                        Map<String, Object> map = new HashMap<>();
                        map.put("order_id", outOrderId);
                        map.put("reqtoken", changeOrderId);

                        mvpPresenter.cancelChangeOrder(BasePresenter.getSignMap(map,
                                new Request(outOrderId, changeOrderId)));
                    }
                }, "取消", null);
                break;
            case R.id.tv_sure:
                // Ignores the tap until a successful query has stored a model with data.
                if (changeSignOrderDetailModel == null || changeSignOrderDetailModel.getData() == null) {
                    break;
                }
                // Type 3 is the case labelled as a difference still to be paid, so the user goes
                // to the payment screen with change_sign set. Any other type confirms the change
                // directly through the presenter.
                if (changeSignOrderDetailModel.getData().getChangeTypeID() == 3) {
                    bundle = new Bundle();
                    bundle.putString("orderId", changeOrderId);
                    bundle.putString("tag", "Train");
                    bundle.putBoolean("isTurn", false);
                    bundle.putBoolean("change_sign", true);
                    startActivity(PayAty.class, bundle);
                } else {
                    map = new HashMap<>();
                    map.put("orderId", changeOrderId);
                    mvpPresenter.ConfirmTheChange(BasePresenter.sign(map));
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its callbacks no longer write to views or open dialogs after the
        // activity is destroyed.
        if (mSubscription != null) {
            if (!mSubscription.isUnsubscribed()) {
                mSubscription.unsubscribe();
            }
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.change_sign_step_two_activity_layout;
    }

    /**
     * Shows one row per changed ticket: passenger name, card number, seat class, seat number and
     * ticket amount.
     */
    private class Adapter extends BaseAdapter {

        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public ChangeSignOrderDetailModel.DataBean.ChangeTicketInfoListBean getItem(int position) {
            return dataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Rows have no stable ids, so the position serves as the id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // Inflates a row only when there is no view to recycle, and stores its child views in
            // the tag. A recycled row gets its holder back from the tag and skips the findViewById
            // calls.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(ChangeSignStepTwoActivity.this).inflate(R.layout.change_sign_order_detail_item_layout, null);
                viewHolder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
                viewHolder.tvCard = (TextView) convertView.findViewById(R.id.tv_card);
                viewHolder.tvSeatName = (TextView) convertView.findViewById(R.id.tv_seat_name);
                viewHolder.tvSeatNumber = (TextView) convertView.findViewById(R.id.tv_seat_number);
                viewHolder.tvPrice = (TextView) convertView.findViewById(R.id.tv_price);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            ChangeSignOrderDetailModel.DataBean.ChangeTicketInfoListBean model = getItem(position);
            viewHolder.tvName.setText(model.getPassagerName());
            viewHolder.tvCard.setText(model.getCardNum());
            viewHolder.tvSeatName.setText(model.getSeatingName());
            viewHolder.tvSeatNumber.setText(model.getSeatNo());
            // The amount gets a yuan sign in front of the text returned by
            // CommonUtil.getDecimalDouble.
            viewHolder.tvPrice.setText("¥" + CommonUtil.getDecimalDouble(model.getTicketAmount()));

            return convertView;
        }
    }

    private class ViewHolder {
        TextView tvName;
        TextView tvCard;
        TextView tvSeatName;
        TextView tvSeatNumber;
        TextView tvPrice;
    }

    @Override
    public void queryChangeSignOrderDetailLoading() {
        multiplestatusview.showLoading();
    }

    @Override
    public void queryChangeSignOrderDetailSuccess(ChangeSignOrderDetailModel model) {
        // The model is stored even when it is null or has no data, and the confirm button then
        // stays inactive.
        changeSignOrderDetailModel = model;
        if (model != null && model.getData() != null) {
            // With a null or empty ticket list nothing is filled in and no countdown starts, but
            // the content view is still shown. Otherwise the countdown starts from
            // getPaySurplusTime.
            if (model.getData().getChangeTicketInfoList() != null && !model.getData().getChangeTicketInfoList().isEmpty()) {
                //用户取消的时候使用
                outOrderId = model.getData().getChangeTicketInfoList().get(0).getOutOrderID();
                //根据剩余秒数计算剩余分钟和秒数
                countDown(model.getData().getPaySurplusTime());
                // All header fields come from the first ticket only.
                ChangeSignOrderDetailModel.DataBean.ChangeTicketInfoListBean bean = model.getData().getChangeTicketInfoList().get(0);
                //出发城市
                tvStartStation.setText(bean.getFromStationName());
                //到达城市
                tvEndStation.setText(bean.getToStationName());
                //出发时间
                tvStartTime.setText(DateUtil.getHM(bean.getDepartureTime().replace("T", " ")));
                //到达时间
                tvEndTime.setText(DateUtil.getHM(bean.getArrivalTime().replace("T", " ")));
                // The dates come from the "start" and "end" intent extras, not from the model.
                // Missing extras give null text.
                tvStartDate.setText(getIntent().getStringExtra("start"));
                tvEndDate.setText(getIntent().getStringExtra("end"));
                //车次
                tvTrainNumber.setText(bean.getTrainNum());
                // runTime is parsed with Integer.parseInt, so a null or non-numeric value throws
                // here before the list and prices are filled.
                tvSumTime.setText(DateUtil.minuteToHourTwo(Integer.parseInt(bean.getRunTime())));


                // The adapter now reads the model's list directly, and notifyDataSetChanged
                // redraws the rows.
                dataList = model.getData().getChangeTicketInfoList();
                adapter.notifyDataSetChanged();

                // Type 1 shows a fixed "no payment, no refund" text in grey at 15sp. Type 2 shows
                // the expected refund and type 3 the amount still owed, both at 23sp. Any other
                // type leaves the label and amount text unchanged.
                if(model.getData().getChangeTypeID()==1){
                    tvPriceDetail.setText("无需支付，没有退款!");
                    tvPriceDetail.setTextSize(15f);
                    tvPriceName.setText("改签价格");
                    tvPriceDetail.setTextColor(Color.parseColor("#666666"));
                }else if(model.getData().getChangeTypeID()==2){
                    tvPriceName.setText("预计退款");
                    tvPriceDetail.setTextSize(23f);
                    tvPriceDetail.setText("¥" + CommonUtil.getDecimalDouble(model.getData().getAmount()));
                }else if(model.getData().getChangeTypeID()==3){
                    tvPriceName.setText("需补收差额");
                    tvPriceDetail.setTextSize(23f);
                    tvPriceDetail.setText("¥" + CommonUtil.getDecimalDouble(model.getData().getAmount()));
                }
                //金额
                tvPrice1.setText("¥" + CommonUtil.getDecimalDouble(model.getData().getTicketSubPrice()));
                tvPrice2.setText("¥" + CommonUtil.getDecimalDouble(model.getData().getChangeCharge()));
                // The service fee is shown per ticket times the ticket count, for example
                // "¥<fee>*2" for two passengers.
                tvPrice3.setText("¥" + CommonUtil.getDecimalDouble(model.getData().getChangeServiceFee()) + "*" + model.getData().getChangeTicketInfoList()
                        .size());
            }
        }
        // Runs on every success, including when the model had no data.
        multiplestatusview.showContent();
    }

    @Override
    public void queryChangeSignOrderDetailFailed(String error) {
        // Shows the error state, whose retry calls initData again, and shows the message as a
        // toast.
        multiplestatusview.showError();
        ToastUtil.show(this, error);
    }

    @Override
    public void cancelChangeOrderLoading() {
        loadDialog.show();
    }

    @Override
    public void cancelChangeOrderSuccess(BaseModel model) {
        loadDialog.dismiss();
        // After a successful cancel the user returns to the order detail screen.
        startActivity(TrainOrderDetailAty.class, null);
    }

    @Override
    public void cancelChangeOrderFailed(String error) {
        loadDialog.dismiss();
        ToastUtil.show(this, error);
    }

    @Override
    public void confirmChangeLoading() {
        loadDialog.show();
    }

    @Override
    public void confirmChangeSuccess(BaseModel model) {
        loadDialog.dismiss();
        // After a successful confirm the flow moves on to the step-three screen.
        startActivity(ChangeSignStepThreeActivity.class, null);
    }

    @Override
    public void confirmChangeFailed(String error) {
        loadDialog.dismiss();
        ToastUtil.show(this, error);
    }

    @Override
    public void onBackPressed() {
        // Back asks first, since a seat is already held. super is not called, so the second button
        // only closes the dialog and the user stays here.
        DialogUtil.showDialog(ChangeSignStepTwoActivity.this, "", "已经为您占座成功，确定要返回吗?", "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                startActivity(TrainOrderDetailAty.class, null);
            }
        }, "取消", null);
    }

    /**
     * 倒计时
     */
    public void countDown(int time) {
        // The countdown emits remaining seconds. doOnSubscribe shows dashes in all four digit
        // views until the first value arrives.
        mSubscription = RxCountDown.countdown(time)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        tvTime1.setText("-");
                        tvTime2.setText("-");
                        tvTime3.setText("-");
                        tvTime4.setText("-");
                    }
                })
                .subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onCompleted() {
                        // When the countdown ends, all four digits show 0 and a dialog reports the
                        // order as expired. Its confirm button goes to the order detail screen;
                        // the second button has empty text and no listener.
                        tvTime1.setText("0");
                        tvTime2.setText("0");
                        tvTime3.setText("0");
                        tvTime4.setText("0");
                        DialogUtil.showDialog(ChangeSignStepTwoActivity.this, "", "订单超时已失效，请重新选择改签", "确定", new
                                DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        startActivity(TrainOrderDetailAty.class, null);
                                    }
                                }, "", null);
                    }

                    // Errors are ignored, so the digits keep the last value they showed.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Integer integer) {
                        // Splits the seconds into minutes and seconds and shows them across the
                        // four digit views. For 754: m=12, s=34, shown as "1","2","3","4". For 65:
                        // m=1, s=5, shown as "0","1","0","5". For 125 minutes the first view shows
                        // "12" and the second "5".
                        int m = integer / 60;
                        int s = integer % 60;
                        if (m >= 10) {
                            String t = "" + m;
                            tvTime1.setText(t.substring(0, t.length() - 1));
                            tvTime2.setText(t.substring(t.length() - 1));
                        } else {
                            tvTime1.setText("0");
                            tvTime2.setText("" + m);
                        }
                        if (s >= 10) {
                            String t = "" + s;
                            tvTime3.setText(t.substring(0, 1));
                            tvTime4.setText(t.substring(1, 2));
                        } else {
                            tvTime3.setText("0");
                            tvTime4.setText("" + s);
                        }
                    }
                });
    }


    /**
     * Signed request body for the cancel call. Its two fields match the order_id and reqtoken map
     * keys.
     */
    class Request extends BaseSignModel {
        private String order_id;
        private String reqtoken;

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
