/*
 * Lets the user pick one ticket-order status from a row of chips and returns it to the caller.
 * initView makes this activity the listener for each chip. A tap re-highlights the chips through
 * dealTv and records a status code. Confirm sends that code as the string extra "status" with
 * RESULT_OK and then finishes.
 */
package com.talritix.renda.plane.ui.aty;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.renda.R;
import com.talritix.renda.main.aty.BaseActivity;

import org.apmem.tools.layouts.FlowLayout;

/**
 * 机票订单状态筛选
 */
public class PlaneTicketOrderFilterAty extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_wait_pay)
    TextView tvWaitPay;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_had_ticket)
    TextView tvHadTicket;
    @BindView(R.id.tv_wait_ticket)
    TextView tvWaitTicket;
    @BindView(R.id.tv_fail)
    TextView tvFail;
    @BindView(R.id.tv_refund)
    TextView tvRefund;
    @BindView(R.id.flowLayout)
    FlowLayout flowLayout;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    boolean isSelected = true;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * Number of the last highlighted chip. It starts at 1, matching tv_all, and tapping the
     * current chip again skips dealTv.
     */
    int flag = 1;
    /**
     * Defaults to 0, the same value the all chip sets, so confirming without a tap returns "0".
     */
    int status;

    @Override
    protected int getContentView() {
        return R.layout.aty_plane_ticket_order_filter;
    }

    @Override
    protected void initView() {
        tvAll.setSelected(true);
        flowLayout.getChildCount();
        // Every child must be a TextView or the cast throws. These listeners, not @OnClick,
        // deliver chip taps.
        for (int i = 0; i < flowLayout.getChildCount(); i++) {

            TextView tv = (TextView) flowLayout.getChildAt(i);
            tv.setOnClickListener(this);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_confirm})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_all:
                if (flag != 1) {
                    dealTv(v);
                }
                status = 0;
                flag = 1;
                break;
            case R.id.tv_wait_pay:
                if (flag != 2) {
                    dealTv(v);
                }
                status = 1;
                flag = 2;
                break;
            // flag and status differ here (7 and 2): flag only tracks the highlighted chip, while
            // status is what gets returned.
            case R.id.tv_cancel:
                status = 2;
                if (flag != 7) {
                    dealTv(v);
                }
                flag = 7;
                break;
            case R.id.tv_had_ticket:
                status = 4;
                if (flag != 4) {
                    dealTv(v);
                }
                flag = 4;
                break;
            case R.id.tv_wait_ticket:
                if (flag != 3) {
                    dealTv(v);
                }

                status = 3;
                flag = 3;
                break;
            case R.id.tv_fail:
                status = 5;
                if (flag != 5) {
                    dealTv(v);
                }
                flag = 5;
                break;
            case R.id.tv_refund:
                status = 6;
                if (flag != 6) {
                    dealTv(v);
                }
                flag = 6;
                break;
            case R.id.tv_confirm:
                Intent intent = new Intent();
                // Sent as text, so status 4 becomes "4".
                intent.putExtra("status", status + "");
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * Gives the chip whose id matches v a blue background, white text and the selected state.
     * Every other chip gets a white background, black1 text and is deselected.
     */
    public void dealTv(View v) {

        for (int i = 0; i < flowLayout.getChildCount(); i++) {

            TextView tv = (TextView) flowLayout.getChildAt(i);
            if (v.getId() == tv.getId()) {
                tv.setSelected(true);
                tv.setBackgroundResource(R.drawable.rec_filter_blue);
                tv.setTextColor(getResources().getColor(R.color.white));
            } else {
                tv.setSelected(false);
                tv.setBackgroundResource(R.drawable.rec_filter_white);
                tv.setTextColor(getResources().getColor(R.color.black1));

            }
        }
    }
}
