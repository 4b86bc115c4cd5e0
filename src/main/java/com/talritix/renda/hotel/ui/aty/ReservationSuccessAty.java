/*
 * Shows the outcome of a hotel booking from extras sent with WriteHotelOrderAty's keys. dealIntent
 * reads pay type, cancel rule, amount, order id and a booking-result flag. initView then fills the
 * title and texts, choosing wording by that flag. The title's back arrow, the right button and the
 * system back key all set RESULT_OK before finishing, so the caller gets the same result whichever
 * way the user leaves.
 */
package com.talritix.renda.hotel.ui.aty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.TextUtil;
import com.talritix.renda.R;
import com.talritix.renda.common.util.MoneyUtil;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.main.presenter.BasePresenter;

public class ReservationSuccessAty extends MvpActivity {
    @BindView(R.id.tv_reservation_stateName)
    TextView tvReservationStateName;
    @BindView(R.id.tv_reservation_note)
    TextView tvReservationNote;
    @BindView(R.id.tv_hotel_reservation_id)
    TextView tvHotelReservationId;
    @BindView(R.id.tv_hotel_reservation_payType)
    TextView tvHotelReservationPayType;
    @BindView(R.id.hotel_reservation_price)
    TextView hotelReservationPrice;
    @BindView(R.id.tv_hotel_reservation_cancelDes)
    TextView tvHotelReservationCancelDes;
    @BindView(R.id.btn_right)
    TextView btnRight;

    private String orderId, cancelRule, amount;
    private int payType;
    /**
     * True means booked, false means awaiting hotel confirmation; true is assumed when the extra
     * is absent.
     */
    private boolean type;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_hotel_reservation_success;
    }

    @Override
    protected void initView() {
        // Runs first because every text below reads the fields it sets.
        dealIntent();
        // One listener serves the title's back icon and its right-hand action, told apart by view
        // id.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.iv_back){
                    setResult(RESULT_OK);
                    finish();
                }else if (v.getId() == R.id.tv_call_me){
                    call();
                }
            }
        };
        // Title reads 预订成功 (booking succeeded) or 等待酒店确认 (awaiting hotel confirmation), with 联系客服
        // (contact customer service) as the right-hand action.
        setTitle(listener,type?"预订成功":"等待酒店确认", "联系客服", listener);
        tvReservationStateName.setText(type ? "预订成功" : "我们已收到您的订单");
        tvReservationNote.setText(type ? "如有疑问请及时联系我们" : "预订成功后我们会向您发送短信");
        tvHotelReservationId.setText(orderId);
        // Only 2 shows online payment; any other value, including the default 1, shows pay at the
        // hotel.
        tvHotelReservationPayType.setText(payType == 2 ? "在线支付" : "到店付款");
        // The currency symbol from resources is prefixed to the amount as formatted by
        // MoneyUtil.getBigStr.
        hotelReservationPrice.setText(getString(R.string.RMB) + MoneyUtil.getBigStr(amount));
        // An empty or missing rule clears the text rather than showing the label alone.
        if (!TextUtil.isEmpty(cancelRule))
            tvHotelReservationCancelDes.setText("取消政策："+cancelRule);
        else tvHotelReservationCancelDes.setText("");
    }

    private void dealIntent() {
        payType = getIntent().getIntExtra(WriteHotelOrderAty.EXTRA_PAY_TYPE, 1);
        cancelRule = getIntent().getStringExtra(WriteHotelOrderAty.EXTRA_CANCEL_RULE);
        amount = getIntent().getStringExtra(WriteHotelOrderAty.EXTRA_AMOUNT);
        orderId = getIntent().getStringExtra(WriteHotelOrderAty.EXTRA_ORDERID);
        type =getIntent().getBooleanExtra(WriteHotelOrderAty.EXTRA_BOOK_RESULT,true);
    }

    @OnClick(R.id.btn_right)
    public void onClick(View view) {
        if (view.getId() == R.id.btn_right){
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }
}
