/*
 * Shows the details of one train and a row for each of its seat kinds, and lets the user book a
 * seat or change a ticket to it. initView reads the Intent extras, decodes the "transBean" JSON
 * into mTrainsBean, fills the header views and then calls setSeatView once. Each seat row's button
 * stores its index as a view tag. A tap copies that index into the shared position field before
 * any branch runs. In change-sign mode the tap builds a ChangeTicketCreateOrderModel for
 * ChangeSignStepOneActivity; otherwise it either returns the choice to the caller (travel mode) or
 * opens WriteTrainOrderAty through loadTravel.
 */
package com.talritix.renda.train.ui.aty;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.DateUtil;
import com.cc.lenovo.mylibray.util.DialogUtil;
import com.cc.lenovo.mylibray.util.JsonUtil;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.google.gson.Gson;
import com.talritix.renda.R;
import com.talritix.renda.common.util.CommonUtil;
import com.talritix.renda.main.aty.BaseActivity;
import com.talritix.renda.train.model.ChangeTicketCreateOrderModel;
import com.talritix.renda.train.model.TrainQueryModel;

public class TrainInfoAty extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.tv_from_city)
    TextView tvFromCity;
    @BindView(R.id.tv_from_time)
    TextView tvFromTime;
    @BindView(R.id.tv_from_date)
    TextView tvFromDate;
    @BindView(R.id.tv_train_number)
    TextView tvTrainNumber;
    @BindView(R.id.tv_train_time)
    TextView tvTrainTime;
    @BindView(R.id.tv_to_city)
    TextView tvToCity;
    @BindView(R.id.tv_to_time)
    TextView tvToTime;
    @BindView(R.id.tv_to_date)
    TextView tvToDate;
    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.ly_seat_kind)
    LinearLayout lySeatKind;
    @BindView(R.id.ly_sleep_tip)
    View lySleepTip;
    @BindView(R.id.tv_sleep_tip)
    TextView tvSleepTip;

    private Bundle mBundle;
    private TrainQueryModel.DataBean.TrainsBean mTrainsBean;
    private int personNumber;
    /**
     * Read once in initView; it selects the row button label and which branch a tap takes.
     */
    private boolean isChangeSign;   //是否改签
    /**
     * Index of the last tapped seat row, taken from its button tag; -1 until a row is tapped.
     */
    private int position = -1;
    /**
     * When true, a booking tap returns the chosen train and seat to the calling screen instead of
     * opening the order form.
     */
    private boolean isTravel;
    /**
     * Copied from the "ChannelID" extra and passed on to the next screen; a value of 7 also picks
     * the other sleeper tip text in setSeatView.
     */
    private int channelID=0;


    @Override
    protected int getContentView() {
        return R.layout.aty_train_info;
    }

    @Override
    protected void initView() {

        mBundle = getIntent() != null ? getIntent().getExtras() : null;
        // The train arrives as a JSON string so that the same string can be passed on unchanged to
        // TrainStopInfoAty and WriteTrainOrderAty.
        mTrainsBean = new Gson().fromJson(mBundle.getString("transBean"), TrainQueryModel.DataBean.TrainsBean.class);
        tvFromCity.setText(mTrainsBean.getFromStation());
        tvToCity.setText(mTrainsBean.getToStation());
        tvFromTime.setText(mTrainsBean.getFromTime());
        tvToTime.setText(mTrainsBean.getToTime());
        // The departure date is parsed with the pattern "yyyy-MM-dd HH:mm:ss" and given to
        // CommonUtil.getWeekStrTwo together with the current time to build the weekday text; the
        // arrival date on the next line goes through the same steps.
        tvFromDate.setText(DateUtil.getMD(mBundle.getString("fromDate")) + " " + CommonUtil.getWeekStrTwo(DateUtil.getLongByFormatTwo(mBundle.getString("fromDate"), "yyyy-MM-dd HH:mm:ss"), System.currentTimeMillis()));
        tvToDate.setText(DateUtil.getMD(mTrainsBean.getArriveDate()) + " " + CommonUtil.getWeekStrTwo(DateUtil.getLongByFormatTwo(mTrainsBean.getArriveDate(), "yyyy-MM-dd HH:mm:ss"), System.currentTimeMillis()));
        tvTrainNumber.setText(mTrainsBean.getTrainNo());
        // The run time span is a string in the model, so it is parsed as an int before
        // DateUtil.minuteToHourTwo formats it.
        tvTrainTime.setText(DateUtil.minuteToHourTwo(Integer.parseInt(mTrainsBean.getRunTimeSpan())));
        isChangeSign = mBundle.getBoolean("isChangeSign", false);
        isTravel = mBundle.getBoolean("travel", false);
        channelID=mBundle.getInt("ChannelID");

        // The party size is only needed to check remaining seats when changing a ticket; it
        // defaults to 1.
        if (isChangeSign) {
            personNumber = getIntent().getIntExtra("personNumber", 1);
        }
        // Must run only once, because setSeatView appends rows to lySeatKind without clearing it.
        setSeatView();
    }

    @Override
    @OnClick({R.id.iv_back, R.id.ly_station_info})
    public void onClick(View v) {
        // A new Bundle is made on every click, but only the station-info branch fills it.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ly_station_info:
                bundle.putString("transBean", mBundle.getString("transBean"));
                // The follow-up screen gets the date reduced by DateUtil.getYMD, not the full
                // timestamp.
                bundle.putString("fromDate", DateUtil.getYMD(mBundle.getString("fromDate")));
                startActivity(TrainStopInfoAty.class, bundle);
                break;

        }
    }


    /**
     * 设置座位排期
     */
    public void setSeatView() {

        // Becomes true as soon as any seat kind is a sleeper, and then decides whether the shared
        // sleeper tip is shown.
        boolean isShowTip = false;
        for (int i = 0; i < mTrainsBean.getSeats().size(); i++) {

            final TrainQueryModel.DataBean.TrainsBean.SeatsBean seatsBean = mTrainsBean.getSeats().get(i);
            final View mView = LayoutInflater.from(this).inflate(R.layout.item_seat_kind, null);
            TextView tvReserve = (TextView) mView.findViewById(R.id.tv_reserve);
            // The row index is kept on the button so the shared click handler can find its seat
            // through position and mTrainsBean.getSeats().
            tvReserve.setTag(i);
            TextView tvSeatKind = (TextView) mView.findViewById(R.id.tv_seat_kind);
            TextView tvSeatPrice = (TextView) mView.findViewById(R.id.tv_seat_price);
            TextView tvSeatCount = (TextView) mView.findViewById(R.id.tv_seat_count);
            LinearLayout ly_sleeping_berth = (LinearLayout) mView.findViewById(R.id.ly_sleeping_berth);
            TextView tv_shang = (TextView) ly_sleeping_berth.findViewById(R.id.tv_shang);
            TextView tv_zhong = (TextView) ly_sleeping_berth.findViewById(R.id.tv_zhong);
            TextView tv_xia = (TextView) ly_sleeping_berth.findViewById(R.id.tv_xia);
            if (isChangeSign) {
                tvReserve.setText("改签");
            } else {
                tvReserve.setText("预订");
            }
            // Sleeper seats show their upper, middle and lower berth prices, and the middle berth
            // is hidden when its price is 0.
            if (seatsBean.getIsWoPu()==1) {
                isShowTip = true;
                ly_sleeping_berth.setVisibility(View.VISIBLE);
                tv_shang.setText("上铺￥" + CommonUtil.getDecimalDouble(seatsBean.getUpperPrice())+"）");
                if (seatsBean.getMiddleBerthPrice() == 0) {
                    tv_zhong.setVisibility(View.GONE);
                } else {
                    tv_zhong.setVisibility(View.VISIBLE);
                    tv_zhong.setText("中铺¥" + CommonUtil.getDecimalDouble(seatsBean.getMiddleBerthPrice())+"；");
                }
                tv_xia.setText("（下铺¥" + CommonUtil.getDecimalDouble(seatsBean.getLowerPrice())+"；");
            } else {
                ly_sleeping_berth.setVisibility(View.GONE);
            }

            tvSeatPrice.setText("¥" + CommonUtil.getDecimalDouble(seatsBean.getPrice()));
            tvSeatKind.setText(seatsBean.getSeatName());
            // A seat number of "0" marks a sold-out kind. Any other value enables booking: "票量充足"
            // is shown as it is, and a number gets the suffix "张".
            if (!seatsBean.getSeatNum().equals("0")) {
                tvReserve.setEnabled(true);
                if (seatsBean.getSeatNum().equals("票量充足")) {
                    tvSeatCount.setText(seatsBean.getSeatNum());
                } else {
                    tvSeatCount.setText(seatsBean.getSeatNum() + "张");
                }

                tvReserve.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Set before branching, so loadTravel reads the seat of the row that was
                        // just tapped.
                        position = (int) v.getTag();
                        if (isChangeSign) {     //为改签

                            // "票量充足" means plenty of tickets and is not a number
                            if (!"票量充足".equals(seatsBean.getSeatNum())
                                    && personNumber > Integer.parseInt(seatsBean.getSeatNum())) {
                                // Example: with personNumber 3 and seat number "2", 3 > 2, so only
                                // this notice appears and no order is built.
                                DialogUtil.showDialog(TrainInfoAty.this, "", "很抱歉，余票不足" + personNumber + "张", "确定", null, "", null);
                            } else {
                                DialogUtil.showDialog(TrainInfoAty.this, "", "确认提交改签？", "确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        dialog.dismiss();
                                        Bundle bundle = new Bundle();
                                        ChangeTicketCreateOrderModel mChangeTicketCreateOrderModel = new ChangeTicketCreateOrderModel();
                                        // TicketInfoKeyID and orderID come from the Intent, while
                                        // QueryKey comes from the bundle extras.
                                        mChangeTicketCreateOrderModel.setTicketInfoKeyID(getIntent().getStringExtra("TicketInfoKeyID"));
                                        mChangeTicketCreateOrderModel.setQueryKey(mBundle.getString("QueryKey"));


                                        ChangeTicketCreateOrderModel.ChangeOrderInfoBean mChangeOrderInfoBean = new ChangeTicketCreateOrderModel.ChangeOrderInfoBean();

                                        mChangeOrderInfoBean.setOrderID(getIntent().getStringExtra("orderID"));
                                        // The order source is fixed at 2. The CG user fields below
                                        // are read from SharedUtil under the keys "KeyID",
                                        // "userName", "Account" and "ApplyCompanyName".
                                        mChangeOrderInfoBean.setOrderSourceID(2);
                                        mChangeOrderInfoBean.setUserIDCG(SharedUtil.getString(TrainInfoAty.this, "KeyID"));
                                        mChangeOrderInfoBean.setUserNameCG(SharedUtil.getString(TrainInfoAty.this, "userName"));
                                        mChangeOrderInfoBean.setUserAccountCG(SharedUtil.getString(TrainInfoAty.this, "Account"));
                                        mChangeOrderInfoBean.setCompanyNameCG(SharedUtil.getString(TrainInfoAty.this, "ApplyCompanyName"));
                                        mChangeTicketCreateOrderModel.setChangeOrderInfo(mChangeOrderInfoBean);
                                        ChangeTicketCreateOrderModel.ChangeTicketInfoBean mChangeTicketInfoBean = new ChangeTicketCreateOrderModel.ChangeTicketInfoBean();

                                        mChangeTicketInfoBean.setTrainNum(mTrainsBean.getTrainNo());
                                        mChangeTicketInfoBean.setTrainTypeID(mTrainsBean.getTrainTypeCode());
                                        mChangeTicketInfoBean.setTrainTypeName(mTrainsBean.getTrainTypeName());
                                        mChangeTicketInfoBean.setFromStationName(mTrainsBean.getFromStation());
                                        mChangeTicketInfoBean.setToStationName(mTrainsBean.getToStation());
                                        // Seat code, name and price come from the tapped row; the
                                        // train fields come from mTrainsBean.
                                        mChangeTicketInfoBean.setSeatingID(seatsBean.getSeatCode());
                                        mChangeTicketInfoBean.setSeatingName(seatsBean.getSeatName());
                                        mChangeTicketInfoBean.setTicketAmount(seatsBean.getPrice());
                                        mChangeTicketInfoBean.setRunTime(mTrainsBean.getRunTimeSpan());
                                        mChangeTicketInfoBean.setDepartureTime(mTrainsBean.getDepartureDate());
                                        mChangeTicketInfoBean.setArrivalTime(mTrainsBean.getArriveDate());
                                        mChangeTicketCreateOrderModel.setChangeTicketInfo(mChangeTicketInfoBean);
                                        // The model is passed as a Parcelable, so
                                        // ChangeTicketCreateOrderModel has to implement
                                        // Parcelable.
                                        bundle.putParcelable("data", mChangeTicketCreateOrderModel);
                                        startActivity(ChangeSignStepOneActivity.class, bundle);
                                    }
                                }, "取消", null);
                            }
                        } else {    //预订
                            if (isTravel) {

                                // Train and seat are both passed back as JSON together with
                                // QueryKey and ChannelID.
                                Intent mIntent = new Intent();
                                mIntent.putExtra("train", JsonUtil.toJson(mTrainsBean));
                                mIntent.putExtra("seat", JsonUtil.toJson(seatsBean));
                                mIntent.putExtra("QueryKey", mBundle.getString("QueryKey"));
                                mIntent.putExtra("ChannelID", channelID);
                                // -1 equals Activity.RESULT_OK, so the caller's onActivityResult
                                // receives this Intent as a successful result.
                                setResult(-1, mIntent);
                                finish();
                            } else {
                                loadTravel();
                            }
                        }
                    }
                });
                // Only bookable rows get this background; sold-out rows keep the layout's default
                // and are greyed out below.
                tvReserve.setBackgroundResource(R.drawable.bg_skin_reserv);
            } else {
                tvSeatCount.setText("无票");
                tvSeatCount.setTextColor(Color.parseColor("#999999"));
                tvReserve.setEnabled(false);
            }
            // Rows are appended in the same order as getSeats(), which keeps each tag index in
            // line with its seat.
            lySeatKind.addView(mView);

        }
        if (isShowTip) {
            lySleepTip.setVisibility(View.VISIBLE);
            // The channel 7 text says berths are charged by the berth actually given. The other
            // text says the lower-berth price is charged first and any difference is refunded.
            if(channelID==7){
                tvSleepTip.setText("注：卧铺上\\中\\下是随机分配的，价格将按照实际占座结果收取");
            }else{
                tvSleepTip.setText("注：卧铺上\\中\\下是随机分配的，先按下铺价格收费，如有差价则1-3个工作日退回。为老人或孕妇购买下铺票，建议您到车站或代售点购买。");
            }
        } else {
            lySleepTip.setVisibility(View.GONE);
        }
    }

    /**
     * Opens WriteTrainOrderAty with the tapped seat, the original train JSON and the date texts
     * already shown on this screen.
     */
    private void loadTravel() {
        // Skips the call when no row has been tapped yet.
        if (position != -1) {
            TrainQueryModel.DataBean.TrainsBean.SeatsBean seatsBean = mTrainsBean.getSeats().get(position);
            Bundle bundle = new Bundle();
            bundle.putInt("ChannelID", channelID);
            bundle.putString("QueryKey", mBundle.getString("QueryKey"));
            bundle.putString("transBean", mBundle.getString("transBean"));
            bundle.putString("seatBean", new Gson().toJson(seatsBean));
            bundle.putString("fromDate", DateUtil.getYMD(mBundle.getString("fromDate")));
            // maxPerson is the raw seat number string, so it can be "票量充足" instead of a number.
            bundle.putString("maxPerson", seatsBean.getSeatNum());
            bundle.putString("seatName", seatsBean.getSeatName());
            bundle.putString("tvFromDate", tvFromDate.getText().toString());
            bundle.putString("tvToDate", tvToDate.getText().toString());
            bundle.putString("trainTypeCode",mTrainsBean.getTrainTypeCode());
            // The service fee is passed on from this screen's extras; the Bundle returns 0.0 when
            // the key is absent.
            bundle.putDouble("serviceFee", mBundle.getDouble("serviceFee"));
            startActivity(WriteTrainOrderAty.class, bundle);
        }
    }

}
