/*
 * Shows a newly created train order: it loads the order detail for the intent's orderId, fills the
 * station, time and passenger views, and runs a payment countdown across four digit views.
 * initView reads orderId and wires the title buttons and the retry handler. initData asks the
 * presenter for the detail, and the presenter reports back through querying, querySuccess and
 * queryFailed, with querySuccess passing the result to initUi. initUi stores the detail in the
 * model field, which the cancel flow later reads to build its request, and sets personList, which
 * backs PersonAdapter. The cancel button leads to the presenter's cancelOrder and the pay button
 * to PayAty, while back and a successful cancel both go to MainAty.
 */
package com.talritix.renda.train.ui.aty;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.jaeger.library.StatusBarUtil;
import com.talritix.renda.R;
import com.talritix.renda.common.util.CommonUtil;
import com.talritix.renda.common.util.RxCountDown;
import com.talritix.renda.main.aty.MainAty;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.others.mvp.model.BaseSignModel;
import com.talritix.renda.pay.ui.aty.PayAty;
import com.talritix.renda.train.model.CancelModel;
import com.talritix.renda.train.model.CancelResultModel;
import com.talritix.renda.train.model.TrainOrderDetailModel;
import com.talritix.renda.train.presenter.TrainCreateOrderPresenter;
import com.talritix.renda.train.view.TrainCreateOrderView;
import com.talritix.renda.ui.custumview.MultipleStatusView;
import com.talritix.renda.ui.custumview.ScrollListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action0;

public class TrainCreateOrderActivity extends MvpActivity<TrainCreateOrderPresenter> implements TrainCreateOrderView {

    @BindView(R.id.tv_time_1)
    TextView tvTime1;
    @BindView(R.id.tv_time_2)
    TextView tvTime2;
    @BindView(R.id.tv_time_3)
    TextView tvTime3;
    @BindView(R.id.tv_time_4)
    TextView tvTime4;
    @BindView(R.id.tv_start_station)
    TextView tvStartStation;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_train_number)
    TextView tvTrainNumber;
    @BindView(R.id.iv_1)
    ImageView iv1;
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
    @BindView(R.id.content_view)
    ScrollView contentView;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.ly_bottom)
    LinearLayout lyBottom;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;


    /**
     * Passenger tickets shown by PersonAdapter; the list starts empty and is replaced by the group
     * ticket list in initUi before the adapter is attached.
     */
    private List<TrainOrderDetailModel.DataBean.TicketInfosBean> personList = new ArrayList<>();

    /**
     * Order key from the launching intent's "orderId" extra; it is used for the detail request and
     * passed on to PayAty.
     */
    private String orderId;

    /**
     * Handle to the running countdown so that onDestroy can stop it.
     */
    private Subscription mSubscription;

    /**
     * Last detail received by initUi; it is null until the first successful query, and the cancel
     * confirmation returns early while it is null.
     */
    private TrainOrderDetailModel model;

    @Override
    protected int getContentView() {
        return R.layout.aty_train_create_order_layout;
    }

    @Override
    protected TrainCreateOrderPresenter createPresenter() {
        return new TrainCreateOrderPresenter(this);
    }

    @Override
    protected void initView() {
        // The left title handler goes through onBackPressed, so it leads to MainAty, and the right
        // action offers to dial customer service.
        setTitle("占座", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        }, "联系客服", new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The phone number comes from shared preferences and falls back to the kefu string
                // resource when it is missing or empty; it is final so the inner dialog listener
                // can use it.
                String tel = SharedUtil.getString(TrainCreateOrderActivity.this, SharedUtil.KEY_HOTTELNUM);
                final String finalTel = TextUtils.isEmpty(tel) ? getString(R.string.kefu) : tel;
                DialogUtil.showDialog(TrainCreateOrderActivity.this, "", finalTel, "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }, "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // ACTION_DIAL opens the dialer with the number filled in rather than
                        // placing the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + finalTel));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                });
            }
        });
        // initData reads this value, so it has to be set before the first detail request.
        orderId = getIntent().getStringExtra("orderId");

        // Retry from the error state repeats the detail request with the same orderId.
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        mvpPresenter.getTrainOrderDetail(orderId);
    }

    @Override
    protected void initWindow() {
        StatusBarUtil.setColorNoTranslucent(TrainCreateOrderActivity.this, getResources().getColor(R.color.white));
    }

    @Override
    public void onBackPressed() {
        // Back is redirected: instead of the default back behaviour, MainAty is started with
        // select=true and item=2. A successful cancel takes the same path.
        Bundle bundle = new Bundle();
        bundle.putBoolean("select", true);
        bundle.putInt("item", 2);
        startActivity(MainAty.class, bundle);
    }

    /**
     * Bound to the cancel and pay buttons through the view binding, which calls this method with
     * the clicked view.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                DialogUtil.showDialog(TrainCreateOrderActivity.this, "", "订单确定要取消吗", "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The detail must have loaded, because the request takes its IDs from
                        // model; the qualified name is needed because the local CancelModel below
                        // shadows the field.
                        if (TrainCreateOrderActivity.this.model == null || TrainCreateOrderActivity.this.model.getData() == null) {
                            return;
                        }
                        CancelModel model = new CancelModel();
                        model.setOrderID(TrainCreateOrderActivity.this.model.getData().getOrderInfo().getOrderID());
                        model.setOutOrderID(TrainCreateOrderActivity.this.model.getData().getOrderInfo().getOutOrderID());
                        model.setCompanyIDCG("");
                        model.setUserIDCG(SharedUtil.getString(TrainCreateOrderActivity.this, "KeyID"));
                        // The map repeats the same four values under capitalized keys; getSignMap
                        // receives both the map and the model, and its result is what cancelOrder
                        // sends.
                        Map<String, Object> objectMap = new HashMap<>();
                        objectMap.put("OrderID", model.getOrderID());
                        objectMap.put("OutOrderID", model.getOutOrderID());
                        objectMap.put("CompanyIDCG", "");
                        objectMap.put("UserIDCG", model.getUserIDCG());
                        mvpPresenter.cancelOrder(BasePresenter.getSignMap(objectMap, model));

                    }
                });
                break;
            case R.id.tv_pay:
                // PayAty gets tag "Train", isTurn=true and this orderId, so paying does not need a
                // loaded detail.
                Bundle bundle = new Bundle();
                bundle.putString("tag", "Train");
                bundle.putBoolean("isTurn", true);
                bundle.putString("orderId", orderId);
                startActivity(PayAty.class, bundle);
                break;
        }
    }

    /**
     * model is stored first, so cancel works even when the ticket list is missing. The countdown
     * starts before the ticket check, so the timer runs for any detail that has ticket info. The
     * method returns without filling views if any level of the ticket path is null or the group
     * list is empty.
     */
    private void initUi(TrainOrderDetailModel model) {
        if (model == null) {
            return;
        }
        this.model = model;

        if (model.getData() != null && model.getData().getOriginalticketInfos() != null) {
            countDown(model.getData().getOriginalticketInfos().getPayTimeOut());
        }

        if (model.getData() == null || model.getData().getOriginalticketInfos() == null ||
                model.getData().getOriginalticketInfos().getGourpTicket() == null || model.getData().getOriginalticketInfos().getGourpTicket().size() <= 0) {
            return;
        }
        // The route, times and train number are taken from the first ticket only.
        TrainOrderDetailModel.DataBean.TicketInfosBean ticketInfosBean = model.getData().getOriginalticketInfos().getGourpTicket().get(0);
        tvStartStation.setText(ticketInfosBean.getFromStationName());
        tvEndStation.setText(ticketInfosBean.getToStationName());
        // The time values have a T between date and time; replacing it with a space gives the
        // "yyyy-MM-dd HH:mm:ss"-style text that the DateUtil calls parse into HH:mm, month-day and
        // weekday text. The weekday helper also receives the current time.
        tvStartTime.setText(DateUtil.getStringByFormat(ticketInfosBean.getDepartureTime().replace("T", " "), "HH:mm"));
        tvEndTime.setText(DateUtil.getStringByFormat(ticketInfosBean.getArrivalTime().replace("T", " "), "HH:mm"));
        tvStartDate.setText(DateUtil.getStringByFormat(ticketInfosBean.getDepartureTime().replace("T", " "), "MM月dd日") + " " + CommonUtil.getWeekStrTwo(DateUtil.getLongByFormatTwo(ticketInfosBean.getDepartureTime().replace("T", " "), "yyyy-MM-dd HH:mm:ss"), System.currentTimeMillis()));
        tvEndDate.setText(DateUtil.getStringByFormat(ticketInfosBean.getArrivalTime().replace("T", " "), "MM月dd日") + " " + CommonUtil.getWeekStrTwo(DateUtil.getLongByFormatTwo(ticketInfosBean.getArrivalTime().replace("T", " "), "yyyy-MM-dd HH:mm:ss"), System.currentTimeMillis()));
        tvTrainNumber.setText(ticketInfosBean.getTrainNum());
        // RunTime arrives as a string and is parsed with Integer.parseInt before formatting, so a
        // non-numeric value throws here.
        tvSumTime.setText(DateUtil.minuteToHourTwo(Integer.parseInt(ticketInfosBean.getRunTime())));
        // The list is replaced before the adapter is created, and a new adapter is attached on
        // each successful load.
        personList = model.getData().getOriginalticketInfos().getGourpTicket();
        PersonAdapter adapter = new PersonAdapter();
        listView.setAdapter(adapter);

    }

    /**
     * A time of zero or less shows 0 in all four digit views and starts nothing. Otherwise the
     * views show dashes when the subscription starts, each emitted value is shown as mm:ss, and
     * completion resets the views to zeros. Errors are ignored.
     */
    public void countDown(int time) {
        if (time <= 0) {
            tvTime1.setText("0");
            tvTime2.setText("0");
            tvTime3.setText("0");
            tvTime4.setText("0");
            return;
        }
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
                        tvTime1.setText("0");
                        tvTime2.setText("0");
                        tvTime3.setText("0");
                        tvTime4.setText("0");
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Integer time) {
                        // Each value is split as seconds into minutes and seconds: 754 gives min
                        // 12 and sec 34, shown as 1 2 : 3 4, and 65 gives 0 1 : 0 5.
                        Integer min = time / 60;
                        Integer sec = time % 60;
                        // When the minutes have three or more digits, the first view takes all but
                        // the last digit: 125 minutes shows 12 and 5.
                        if (min >= 10) {
                            String string = min + "";
                            tvTime1.setText(string.substring(0, string.length() - 1));
                            tvTime2.setText(string.substring(string.length() - 1));
                        } else {
                            tvTime1.setText("0");
                            tvTime2.setText(min + "");
                        }
                        if (sec >= 10) {
                            String string = sec + "";
                            // sec is between 10 and 59 here, so it always has exactly two digits.
                            tvTime3.setText(string.substring(0, 1));
                            tvTime4.setText(string.substring(1, 2));
                        } else {
                            tvTime3.setText("0");
                            tvTime4.setText(sec + "");
                        }
                    }
                });
    }


    @Override
    public void querying() {
        multiplestatusview.showLoading();
    }

    @Override
    public void querySuccess(TrainOrderDetailModel detailModel) {
        // Content is shown before initUi runs, so a detail without tickets still leaves the
        // content view visible with its fields unfilled.
        multiplestatusview.showContent();
        initUi(detailModel);
    }

    @Override
    public void queryFailed(String errorMsg) {
        multiplestatusview.showError();
        ToastUtil.show(TrainCreateOrderActivity.this, errorMsg);
    }

    @Override
    public void cancelOrderLoading() {
        // loadDialog comes from MvpActivity; it stays up until the success or failure callback
        // dismisses it.
        loadDialog.show();
    }

    @Override
    public void cancelOrderSuccess(CancelResultModel model) {
        loadDialog.dismiss();
        // After a successful cancel the user is sent to MainAty by the same path as back.
        onBackPressed();
    }

    @Override
    public void cancelOrderFailed(String errorMsg) {
        loadDialog.dismiss();
        ToastUtil.show(TrainCreateOrderActivity.this, errorMsg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so that its callbacks no longer set text on this activity's views.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * Request bean that adds order, user and company IDs to what BaseSignModel carries.
     */
    public static class GetOrderDetailRequestModel extends BaseSignModel {
        private String OrderID;
        private String UserID;
        private String CompanyID;

        public String getOrderID() {
            return OrderID;
        }

        public void setOrderID(String orderID) {
            OrderID = orderID;
        }

        public String getUserID() {
            return UserID;
        }

        public void setUserID(String userID) {
            UserID = userID;
        }

        public String getCompanyID() {
            return CompanyID;
        }

        public void setCompanyID(String companyID) {
            CompanyID = companyID;
        }
    }


    /**
     * Shows one row per entry in personList; it reads the field on every call, so it reflects
     * whatever list initUi stored.
     */
    private class PersonAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return personList.size();
        }

        @Override
        public TrainOrderDetailModel.DataBean.TicketInfosBean getItem(int position) {
            return personList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;

            // Each row is inflated once and then reused: the holder caches the child views in the
            // row's tag, so recycled rows skip findViewById.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(TrainCreateOrderActivity.this).inflate(R.layout.aty_train_create_order_item_layout, null);
                viewHolder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
                viewHolder.tvCardName = (TextView) convertView.findViewById(R.id.tv_card_name);
                viewHolder.tvCardNumber = (TextView) convertView.findViewById(R.id.tv_card_number);
                viewHolder.tvSeatName = (TextView) convertView.findViewById(R.id.tv_seat_name);
                viewHolder.tvPrice = (TextView) convertView.findViewById(R.id.tv_price);
                viewHolder.tvSeatNumber = (TextView) convertView.findViewById(R.id.tv_seat_number);
                viewHolder.divider = convertView.findViewById(R.id.divider);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            TrainOrderDetailModel.DataBean.TicketInfosBean model = getItem(position);
            viewHolder.tvName.setText(model.getPassagerName());
            // A full-width colon is appended to the card type name, and a yen sign is placed
            // before the amount formatted by CommonUtil.getDecimalDouble.
            viewHolder.tvCardName.setText(model.getCardTypeName() + "：");
            viewHolder.tvCardNumber.setText(model.getCardNum());
            viewHolder.tvSeatName.setText(model.getSeatingName());
            viewHolder.tvPrice.setText("￥" + CommonUtil.getDecimalDouble(model.getTicketAmount()));
            viewHolder.tvSeatNumber.setText(model.getSeatNo());
            // The divider is hidden only on the last row; visibility is set in both branches
            // because recycled rows keep their old visibility.
            if (position == personList.size() - 1) {
                viewHolder.divider.setVisibility(View.GONE);
            } else {
                viewHolder.divider.setVisibility(View.VISIBLE);
            }
            return convertView;
        }

        class ViewHolder {
            TextView tvName;
            TextView tvCardName;
            TextView tvCardNumber;
            TextView tvSeatName;
            TextView tvPrice;
            TextView tvSeatNumber;
            View divider;

        }
    }

}
