/*
 * Shows one hotel order's details, fetched through HotelOrderDetailPresenter by the order id
 * passed in the launching intent, and lets the user pay or cancel it. Each load shows the loading
 * state; the presenter answers through the HotelOrderDetailView callbacks, and setView then fills
 * every section from the returned order and extension info. The view state that HotelHelper
 * derives from the pay status, order status and product pay type is stored in a field. The time
 * panel, the status line, the buttons and the right button's click all read it, so setView must
 * compute it first. While state 4 is shown, an Rx countdown of the remaining payment seconds runs;
 * it is unsubscribed on reload, new intent and destroy.
 */
package com.talritix.renda.hotel.ui.aty;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.DateUtil;
import com.cc.lenovo.mylibray.util.DialogUtil;
import com.cc.lenovo.mylibray.util.TextUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.talritix.renda.R;
import com.talritix.renda.common.util.CommonUtil;
import com.talritix.renda.common.util.MoneyUtil;
import com.talritix.renda.common.util.RxCountDown;
import com.talritix.renda.hotel.model.HotelOrderExtensionInfo;
import com.talritix.renda.hotel.model.HotelOrderInfo;
import com.talritix.renda.hotel.model.ResultHotelOrderDetail;
import com.talritix.renda.hotel.presenter.HotelHelper;
import com.talritix.renda.hotel.presenter.HotelOrderDetailPresenter;
import com.talritix.renda.hotel.view.HotelOrderDetailView;
import com.talritix.renda.main.aty.LoginAty;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.others.mine.model.BaseResult;
import com.talritix.renda.pay.ui.aty.PayAty;
import com.talritix.renda.ui.custumview.MultipleStatusView;

import java.math.BigDecimal;

import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action0;

public class HotelOrderDetailAty extends MvpActivity<HotelOrderDetailPresenter> implements HotelOrderDetailView{
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.tv_hotel_order_detail_last_time)
    TextView tvHotelOrderDetailLastTime;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_hotel_order_detail_state)
    TextView tvHotelOrderDetailState;
    @BindView(R.id.tv_hotel_order_detail_time)
    TextView tvHotelOrderDetailTime;
    @BindView(R.id.tv_hotel_order_detail_price)
    TextView tvHotelOrderDetailPrice;
    @BindView(R.id.tv_hotel_order_detail_priceDetail)
    TextView tvHotelOrderDetailPriceDetail;
    @BindView(R.id.tv_hotel_order_detail_id)
    TextView tvHotelOrderDetailId;
    @BindView(R.id.tv_hotel_order_detail_date)
    TextView tvHotelOrderDetailDate;
    @BindView(R.id.tv_hotel_order_detail_person)
    TextView tvHotelOrderDetailPerson;
    @BindView(R.id.tv_hotel_order_detail_personNumber)
    TextView tvHotelOrderDetailPersonNumber;
    @BindView(R.id.tv_hotel_order_detail_personPhone)
    TextView tvHotelOrderDetailPersonPhone;
    @BindView(R.id.tv_hotel_order_detail_des)
    TextView tvHotelOrderDetailDes;
    @BindView(R.id.tv_hotel_order_detail_name)
    TextView tvHotelOrderDetailName;
    @BindView(R.id.tv_hotel_order_detail_address)
    TextView tvHotelOrderDetailAddress;
    @BindView(R.id.tv_hotel_order_detail_cancelDes)
    TextView tvHotelOrderDetailCancel;
    @BindView(R.id.linear_hotel_order_detail_invoices)
    LinearLayout linearHotelOrderDetailInvoices;
    @BindView(R.id.tv_hotel_order_detail_invoices_type)
    TextView tvHotelOrderDetailInvoicesType;
    @BindView(R.id.tv_hotel_order_detail_invoices_name)
    TextView tvHotelOrderDetailInvoicesName;
    @BindView(R.id.tv_hotel_order_detail_DBAddress)
    TextView tvHotelOrderDetailDBAddress;
    @BindView(R.id.tv_hotel_order_detail_DBName)
    TextView tvHotelOrderDetailDBName;
    @BindView(R.id.ly_time)
    LinearLayout lyTime;
    @BindView(R.id.tv_time_1)
    TextView tvTime1;
    @BindView(R.id.tv_time_2)
    TextView tvTime2;
    @BindView(R.id.tv_time_3)
    TextView tvTime3;
    @BindView(R.id.tv_time_4)
    TextView tvTime4;
    @BindView(R.id.tv_hotel_order_detail_priceTitle)
    TextView tvHotelOrderDetailPriceTitle;

    /**
     * Order id read from the "orderId" intent extra; used for loading, cancelling and paying, and
     * replaced in onNewIntent.
     */
    private String orderId;
    /**
     * State code from HotelHelper.getViewState; 4 turns on the payment countdown and makes the
     * right button open PayAty, 13 and 29 show the failure reason.
     */
    private int viewState;
    /**
     * Nights between check-in and check-out, set in setView before getDes reads it, so getDes must
     * not be called before this assignment.
     */
    private int duration;
    /**
     * Order amount string kept for the "price" extra sent to PayAty.
     */
    private String orderPrice;
    private int  productType;
    /**
     * Running countdown subscription, or null before the first countdown; unsubscribed before any
     * new countdown and on destroy.
     */
    private Subscription subscribe;
    @Override
    protected int getContentView() {
        return R.layout.aty_hotel_order_detail;
    }

    @Override
    protected HotelOrderDetailPresenter createPresenter() {
        return new HotelOrderDetailPresenter(this);
    }


    /**
     * Reads the order id, wires the status view's retry button to reload the order, and starts the
     * first load.
     */
    @Override
    protected void initView() {
        setTitle("订单详情");
        orderId = getIntent().getStringExtra("orderId");
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                loadData();
            }
        });

        loadData();
    }

    /**
     * Switches the status view to loading; onGetDetailSucc or onGetDetailFail later replaces it
     * with content or the error view.
     */
    private void loadData() {
        multiplestatusview.showLoading();
        mvpPresenter.getHotelOrderDetail(orderId);
    }

    /**
     * The left button always asks to cancel; the right button pays in state 4 and otherwise also
     * goes to the cancel prompt.
     */
    @OnClick({R.id.tv_left, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                //取消订单
                cancelOrder();
                break;
            case R.id.tv_right:
                if (viewState == 4) {
                    //支付
                    Bundle bundle = new Bundle();
                    bundle.putString("price", orderPrice);
                    bundle.putString("tag", "Hotel");
                    bundle.putString("orderId", orderId);
                    bundle.putString("body", "酒店订单支付");
                    startActivity(PayAty.class, bundle);
                } else {
                    cancelOrder();
                }
                break;
        }
    }

    /**
     * Asks for confirmation first; only the confirm button calls the presenter, and the "think
     * again" button has no listener, so it just closes the dialog.
     */
    private void cancelOrder() {
        DialogUtil.showDialog(this, "", "您确认要取消该订单吗？", "确认取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                mvpPresenter.cancelHotelOrder(orderId);
            }
        }, "我再想想", null);
    }

    /**
     * Called when the cancel request starts; the loading dialog stays up until onCancelSucc or
     * onCancelFail dismisses it.
     */
    @Override
    public void onCancelOrder() {
        loadDialog.show();
    }

    /**
     * Reloads the order so the state and buttons match the cancelled order, and sets RESULT_OK so
     * the caller can refresh its list.
     */
    @Override
    public void onCancelSucc(BaseResult result) {

        loadDialog.dismiss();
        ToastUtil.show(getApplicationContext(), "取消成功");
        loadData();
        setResult(RESULT_OK);
    }

    @Override
    public void onCancelFail(String errorMsg) {

        loadDialog.dismiss();
        ToastUtil.show(getApplicationContext(), errorMsg);
    }

    /**
     * The error view is shown unless the data, its order info and its hotel extension are all
     * present, because setView reads all three without null checks.
     */
    @Override
    public void onGetDetailSucc(ResultHotelOrderDetail result) {
        if (result.getData() == null || result.getData().getOrderHotelInfo() == null || result.getData().getHotelExtension() == null) {
            multiplestatusview.showError();
        } else {
            setView(result);
            multiplestatusview.showContent();
        }
    }

    /**
     * The order of steps matters: viewState must be set before setTimeView, setFailReason and
     * setBtnView, and duration before getDes.
     */
    private void setView(ResultHotelOrderDetail result) {
        HotelOrderInfo info = result.getData().getOrderHotelInfo();
        orderPrice=info.getOrderAmount();
        productType = info.getProductPayType();
        viewState= HotelHelper.getViewState(info.getPayStatusID(), info.getOrderStatus(),productType);
        setTimeView(info);
        tvHotelOrderDetailState.setText(HotelHelper.getOrderStateName(viewState));
        setFailReason(info.getBookFailReason());

        tvHotelOrderDetailPrice.setText(MoneyUtil.getBigStr(info.getOrderAmount()));
        // A pay status of 1 titles the amount as due; any other value titles it as paid.
        tvHotelOrderDetailPriceTitle.setText(info.getPayStatusID()==1?"应付金额":"已付金额");
        // Both times are parsed with the "yyyy-MM-dd HH:mm:ss" pattern, and DateUtil.getOffectDay
        // turns the check-out and check-in longs into the night count.
        duration = DateUtil.getOffectDay(DateUtil.getLongByFormatTwo(info.getCheckOutTime(), "yyyy-MM-dd HH:mm:ss"), DateUtil.getLongByFormatTwo(info.getCheckInTime(), "yyyy-MM-dd HH:mm:ss"));
        String priceDes = getPriceDes(info, duration);

        tvHotelOrderDetailPriceDetail.setText(priceDes);
        tvHotelOrderDetailId.setText(info.getOrderID());
        tvHotelOrderDetailDate.setText(DateUtil.getStringByFormat(info.getAddTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
        StringBuilder personStr = getPersonStr(info);

        tvHotelOrderDetailPerson.setText(personStr.toString());
        tvHotelOrderDetailPersonNumber.setText("入住"+info.getRoomCount()+"人");
        tvHotelOrderDetailPersonPhone.setText(info.getLinkManPhone());
        tvHotelOrderDetailDes.setText(info.getOrderStatusName());
        HotelOrderExtensionInfo extension = result.getData().getHotelExtension();
        tvHotelOrderDetailName.setText(extension.getHotelName());
        tvHotelOrderDetailAddress.setText(extension.getAddress());
        String des = getDes(info, extension);

        tvHotelOrderDetailDes.setText(des);
        setInvoicesView(extension);
        // An empty cancel rule clears the text instead of leaving the previous order's rule on a
        // reused view.
        if (!TextUtil.isEmpty(extension.getCancelRuleStr())) {
            tvHotelOrderDetailCancel.setText("取消政策：" + extension.getCancelRuleStr());
        } else {
            tvHotelOrderDetailCancel.setText("");
        }
        // The latest arrival line is shown only when the server sends a value, for example "18:00"
        // becomes "18:00前抵达酒店".
        if(!TextUtil.isEmpty(info.getLatestArrivalTime())){
            tvHotelOrderDetailLastTime.setVisibility(View.VISIBLE);
            tvHotelOrderDetailLastTime.setText(info.getLatestArrivalTime()+"前抵达酒店");
        }else{
            tvHotelOrderDetailLastTime.setVisibility(View.GONE);
        }

        setBtnView(info.getIsAgency());
    }

    /**
     * The invoice block is shown only when a company name is present; the invoice type label is
     * wrapped in parentheses, or left blank when HotelHelper has no name for that type.
     */
    private void setInvoicesView(HotelOrderExtensionInfo extension) {
        if (!TextUtil.isEmpty(extension.getCompanyName())) {
            if (TextUtil.isEmpty(HotelHelper.getInvoiceName(extension.getInvoiceType()))) {
                tvHotelOrderDetailInvoicesType.setText("");
            } else {
                tvHotelOrderDetailInvoicesType.setText("(" + HotelHelper.getInvoiceName(extension.getInvoiceType()) + ")");
            }
            tvHotelOrderDetailInvoicesName.setText(extension.getCompanyName());
            // The delivery address is the province, city, locality and street joined with no
            // separator.
            tvHotelOrderDetailDBAddress.setText(extension.getDBProvince() + extension.getDBCity() + extension.getDBLocality() + extension.getDBAddress());
            tvHotelOrderDetailDBName.setText(extension.getConsigneeName() + " " + extension.getConsigneeTel());
            linearHotelOrderDetailInvoices.setVisibility(View.VISIBLE);
        } else {

            linearHotelOrderDetailInvoices.setVisibility(View.GONE);
        }
    }


    /**
     * Builds the room-cost line with BigDecimal so the product stays exact. For example, 2 nights
     * × 3 rooms × "199.00" gives "1194.00". The service and delivery fees are added after " | "
     * only when their parsed value is above zero.
     */
    @NonNull
    private String getPriceDes(HotelOrderInfo info, int duration) {
        // 房间费用 = 晚数 * 房间数 * 单价
        String price = new BigDecimal(duration).multiply(new BigDecimal(Integer.toString(info.getRoomCount()))).multiply(new BigDecimal(info.getProductSalePice())).toString();
        String priceDes = "房间费用 " + getString(R.string.RMB) + MoneyUtil.getBigStr(price);
        if (CommonUtil.parserDouble(info.getServiceFee()) > 0) {

            priceDes += " | 服务费" + getString(R.string.RMB) + MoneyUtil.getBigStr(info.getServiceFee());
        }
        if (CommonUtil.parserDouble(info.getDistributionFee()) > 0) {
            priceDes += " | 配送费" + getString(R.string.RMB) + MoneyUtil.getBigStr(info.getDistributionFee());
        }
        return priceDes;
    }

    /**
     * Remaining payment seconds: the time-out in seconds minus the seconds between the order's add
     * time and the current time from the order data (not the device clock). For example, a
     * 30-minute time-out with the order added 320 s ago gives 1800 − 320 = 1480.
     */
    private int getOffest(HotelOrderInfo info) {
        String currentTime = info.getCurrentTime();
        String addTime = info.getAddTime();

        long currTime = DateUtil.getLongByFormatTwo(currentTime, "yyyy-MM-dd HH:mm:ss");
        long addTime1 = DateUtil.getLongByFormatTwo(addTime, "yyyy-MM-dd HH:mm:ss");
        int offest = (int) (((currTime / 1000 - addTime1 / 1000)));
        return info.getTimeOutMinute()*60-offest;
    }
    /**
     * Stops any earlier countdown first, so a reload never leaves two timers writing to the same
     * digit views. A new one starts only in state 4.
     */
    private void setTimeView(HotelOrderInfo info){
        if(subscribe!=null&&!subscribe.isUnsubscribed()){
            subscribe.unsubscribe();
        }
        if(viewState==4){
            int offest = getOffest(info);
            lyTime.setVisibility(View.VISIBLE);
            CountDown(offest);
        }else{
            lyTime.setVisibility(View.GONE);
        }
    }
    /**
     * The status line shows the booking failure reason in states 13 and 29, a "remaining payment
     * time" label in state 4, and is hidden otherwise.
     */
    private void setFailReason(String failReason) {
        if(viewState==29||viewState==13){
            tvHotelOrderDetailTime.setVisibility(View.VISIBLE);
            tvHotelOrderDetailTime.setText(failReason);
        }else  if(viewState==4){


            tvHotelOrderDetailTime.setVisibility(View.VISIBLE);
            tvHotelOrderDetailTime.setText("剩余支付时间");

        }else{
            tvHotelOrderDetailTime.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the summary "product | MM-dd至MM-dd | N晚 | breakfast | ¥price/间". The breakfast part
     * is left out when HotelHelper returns an empty name.
     */
    @NonNull
    private String getDes(HotelOrderInfo info, HotelOrderExtensionInfo extension) {
        String des = extension.getProductName() + " | " + DateUtil.getStringByFormat(info.getCheckInTime(), "yyyy-MM-dd HH:mm:ss", "MM-dd") + "至" + DateUtil.getStringByFormat(info.getCheckOutTime(), "yyyy-MM-dd HH:mm:ss", "MM-dd") + " | " + duration + "晚";
        String breakfastName = HotelHelper.getBreakfastName(extension.getBreakfast());
        if (!TextUtil.isEmpty(breakfastName)) {

            des += " | " + breakfastName;
        }
        des += " | " + getString(R.string.RMB) + MoneyUtil.getBigStr(info.getProductSalePice()) + "/间";
        return des;
    }

    /**
     * The residents string holds entries split by '^', each split on ':'. Only the part after the
     * first ':' is kept, joined with "、", so "a:X^b:Y" becomes "X、Y". Entries with no ':' are
     * skipped.
     */
    @NonNull
    private StringBuilder getPersonStr(HotelOrderInfo info) {
        String[] split1 = info.getResidentsInfo().split("\\^");
        StringBuilder personStb = new StringBuilder();
        for (int i = 0; i < split1.length; i++) {
            String[] pers = split1[i].split(":");
            if (pers.length > 1) {
                if (personStb.length() > 0) {
                    personStb.append("、");
                }
                personStb.append(pers[1]);
            }
        }
        return personStb;
    }



    /**
     * Stores the new subscription in the field so setTimeView, onNewIntent and onDestroy can stop
     * it. The digits show dashes until the first tick arrives.
     */
    public  void CountDown(int sec){
        subscribe = RxCountDown.countdown(sec)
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

                        DialogUtil.showDialog(HotelOrderDetailAty.this, "支付超时", "亲，您已超过最晚可支付时间，请重新下单。", "", null, "我知道了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                setResult(RESULT_OK);
                                finish();
                            }
                        },false);


                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("tag", "挂掉了:" + e.getMessage());
                    }

                    @Override
                    public void onNext(Integer integer) {

                        int minute=integer/60;
                        int second=integer%60;
                        if(minute>=10){
                            String min= ""+minute;
                            tvTime1.setText(min.substring(0,1));
                            tvTime2.setText(min.substring(1,2));
                        }else{
                            tvTime1.setText("0");
                            tvTime2.setText(""+minute);
                        }
                        if(second>=10){
                            String sec= ""+second;
                            tvTime3.setText(sec.substring(0,1));
                            tvTime4.setText(sec.substring(1,2));
                        }else{
                            tvTime3.setText("0");
                            tvTime4.setText(""+second);
                        }

                    }

                });

    }

    /**
     * Each button is hidden when HotelHelper returns no label for the current state. After that,
     * an isAgency value of 3 in state 4 or 1 hides both buttons, whatever labels they had.
     */
    private void setBtnView(int isAgency) {
        String rightBtnStr = HotelHelper.getRightBtnStrByState(viewState);
        String leftBtnStr = HotelHelper.getLeftBtnStrByState(viewState);
        final boolean right = TextUtil.isEmpty(rightBtnStr);
        final boolean left = TextUtil.isEmpty(leftBtnStr);
        if (right) {
            tvRight.setVisibility(View.GONE);
        } else {
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText(rightBtnStr);
        }
        if (left) {
            tvLeft.setVisibility(View.GONE);
        } else {
            tvLeft.setVisibility(View.VISIBLE);
            tvLeft.setText(leftBtnStr);
        }
        if(isAgency==3&&(viewState==4||viewState==1)){
            tvLeft.setVisibility(View.GONE);
            tvRight.setVisibility(View.GONE);
        }

    }


    /**
     * A failed load shows the error view, whose retry listener calls loadData again.
     */
    @Override
    public void onGetDetailFail(String error) {

        multiplestatusview.showError();
    }

    @Override
    public void resetLogin() {

        startActivity(LoginAty.class,null);
    }

    /**
     * Unsubscribing before the activity is destroyed stops later ticks from updating views and
     * stops the time-out dialog from opening on a finished activity.
     */
    @Override
    protected void onDestroy() {
        if(subscribe!=null&&!subscribe.isUnsubscribed()){
            subscribe.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * Reuses this screen for another order: the new intent replaces the old one, so later
     * getIntent calls see it. A running countdown is stopped and RESULT_OK is set, and then the
     * order is reloaded with the new id.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if(subscribe!=null&&!subscribe.isUnsubscribed()){
            subscribe.unsubscribe();
            setResult(RESULT_OK);
        }
        if(getIntent()!=null){
            orderId=getIntent().getStringExtra("orderId");
            loadData();
        }
    }
}
