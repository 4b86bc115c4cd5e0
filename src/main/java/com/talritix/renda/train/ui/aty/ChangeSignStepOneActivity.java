/*
 * Confirms a ticket change and creates the change order while showing a percentage dialog.
 * initView reads the ChangeTicketCreateOrderModel from the intent, fills the route, time and train
 * views, and starts a handler that raises the dialog's percentage. initData then sends the create
 * request built from that same model, so initView must run first. Success stops the ticking, shows
 * 100% and opens ChangeSignStepTwoActivity; failure stops it and shows the reason. Back, whether
 * from the title bar, the failure dialog or the system, opens the order detail screen.
 */
package com.talritix.renda.train.ui.aty;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cc.lenovo.mylibray.util.DateUtil;
import com.cc.lenovo.mylibray.util.DialogUtil;
import com.cc.lenovo.mylibray.util.JsonUtil;
import com.talritix.renda.R;
import com.talritix.renda.common.util.CommonUtil;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.train.model.ChangeTicketCreateOrderModel;
import com.talritix.renda.train.model.CheckTicketCanChangeSignModel;
import com.talritix.renda.train.presenter.ChangeSignCreateOrderPresenter;
import com.talritix.renda.train.view.ChangeSignCreateOrderView;
import com.talritix.renda.ui.custumview.RoundPercentageProgressDialog;

import java.util.HashMap;
import java.util.Map;

public class ChangeSignStepOneActivity extends MvpActivity<ChangeSignCreateOrderPresenter> implements ChangeSignCreateOrderView {
    public static final String KEY_DATA = "data";
    @BindView(R.id.tv_start_station)
    TextView tvStartStation;
    @BindView(R.id.tv_end_station)
    TextView tvEndStation;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_train_number)
    TextView tvTrainNumber;
    @BindView(R.id.tv_sum_time)
    TextView tvSumTime;
    @BindView(R.id.iv_1)
    ImageView iv1;
    /**
     * Parcelable passed under KEY_DATA; every view and the request are built from it.
     */
    private ChangeTicketCreateOrderModel model;
    private Handler handler;
    /**
     * Displayed percentage, raised by one per handler tick and capped at 98 until the server
     * answers.
     */
    private int progress = 0;
    private String orderId;
    private RoundPercentageProgressDialog loadDialog;

    @Override
    protected ChangeSignCreateOrderPresenter createPresenter() {
        return new ChangeSignCreateOrderPresenter(this);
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
        model = getIntent().getParcelableExtra(KEY_DATA);
        orderId = model.getChangeOrderInfo().getOrderID();
        tvStartStation.setText(model.getChangeTicketInfo().getFromStationName());
        tvEndStation.setText(model.getChangeTicketInfo().getToStationName());
        // Departure and arrival times come with a T separator, which is replaced by a space before
        // DateUtil formats them to hour and minute.
        tvStartTime.setText(DateUtil.getStringByFormat(model.getChangeTicketInfo().getDepartureTime().replace("T", " "), "HH:mm"));
        tvEndTime.setText(DateUtil.getStringByFormat(model.getChangeTicketInfo().getArrivalTime().replace("T", " "), "HH:mm"));
        // The date label joins DateUtil.getMD output with a week label that CommonUtil computes
        // from the departure millis and the current time.
        tvStartDate.setText(DateUtil.getMD(model.getChangeTicketInfo().getDepartureTime().replace("T", " ")) + " " + CommonUtil.getWeekStrTwo(DateUtil.getLongByFormatTwo(model.getChangeTicketInfo().getDepartureTime().replace("T", " "), "yyyy-MM-dd HH:mm:ss"), System.currentTimeMillis()));
        tvEndDate.setText(DateUtil.getMD(model.getChangeTicketInfo().getArrivalTime().replace("T", " ")) + " " + CommonUtil.getWeekStrTwo(DateUtil.getLongByFormatTwo(model.getChangeTicketInfo().getArrivalTime().replace("T", " "), "yyyy-MM-dd HH:mm:ss"), System.currentTimeMillis()));
        tvTrainNumber.setText(model.getChangeTicketInfo().getTrainNum());
        // RunTime must hold an integer number of minutes, otherwise Integer.parseInt throws
        // NumberFormatException.
        tvSumTime.setText(DateUtil.minuteToHourTwo(Integer.parseInt(model.getChangeTicketInfo().getRunTime())));

        loadDialog = new RoundPercentageProgressDialog(this, R.style.dialog_round_corner_transparent, model.getChangeOrderInfo().getOrderID());
        // advance the fake progress up to 98% until the order is created
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Each tick adds 1 and schedules the next in 300 ms, so the dialog climbs from 0
                // to 98 in about 29.4 seconds and then stays there.
                if (msg.what == 0 && progress < 98) {
                    progress++;
                    loadDialog.update(progress);
                    handler.sendEmptyMessageDelayed(0, 300);
                }
                return false;
            }
        });

        // The first tick is queued here, before createChangeSignOrderLoading shows the dialog.
        handler.sendEmptyMessageDelayed(0, 300);
    }

    @Override
    protected void initData() {
        Map<String, Object> map = new HashMap<>();
        // Order and ticket info are sent as JSON strings, and getSignMap also receives the model
        // itself.
        map.put("TicketInfoKeyID", model.getTicketInfoKeyID());
        map.put("QueryKey", model.getQueryKey());
        map.put("ChangeOrderInfo", JsonUtil.toJson(model.getChangeOrderInfo()));
        map.put("ChangeTicketInfo", JsonUtil.toJson(model.getChangeTicketInfo()));
        mvpPresenter.ChangeOrderCreate(BasePresenter.getSignMap(map, model));
    }

    @Override
    protected int getContentView() {
        return R.layout.change_sign_step_one_activity;
    }

    @Override
    public void createChangeSignOrderLoading() {
        loadDialog.show();
    }

    @Override
    public void createChangeSignOrderSuccess(final CheckTicketCanChangeSignModel checkTicketCanChangeSignModel) {
        // Removing pending ticks stops the handler from overwriting the final percentages.
        handler.removeMessages(0);
        loadDialog.update(99);
        loadDialog.update(100);
        // Waits 200 ms so the 100% state is visible before the dialog closes and step two opens.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadDialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("change_order_id", checkTicketCanChangeSignModel.getData().getChangeOrderID());
                bundle.putString("order_id", model.getChangeOrderInfo().getOrderID());
                // Step two receives the date labels exactly as shown here, week label included.
                bundle.putString("start", tvStartDate.getText().toString());
                bundle.putString("end", tvEndDate.getText().toString());
                startActivity(ChangeSignStepTwoActivity.class, bundle);
            }
        }, 200);

    }

    @Override
    public void createChangeSignOrderFailed(String msg) {
        handler.removeMessages(0);
        loadDialog.dismiss();
        // Confirming the failure dialog runs onBackPressed, which leads to the order detail
        // screen.
        DialogUtil.showDialog(ChangeSignStepOneActivity.this, "占座失败", "失败原因：" + msg, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                onBackPressed();
            }
        }, "", null);
    }

    @Override
    public void onBackPressed() {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", model.getChangeOrderInfo().getOrderID());
        bundle.putBoolean("isFinish", false);
        startActivity(TrainOrderDetailAty.class, bundle);
    }
}
