/*
 * Lists ticket-change records from an order's detail, showing the route, status and passenger
 * names. Three optional buttons are shown or hidden from the record's isDetails, isCancelPay and
 * isOrderPay flags: view details, cancel the change, and pay. A rules button is always wired.
 * Every click goes to the OnButtonClickListener passed to the constructor.
 */
package com.talritix.renda.plane.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.renda.R;
import com.talritix.renda.others.mvp.model.GetOrderDetailModel;

import java.util.List;

public class ChangeTicketAdapter extends BaseQuickAdapter<GetOrderDetailModel.ChangeInfoListBean> {

    private OnButtonClickListener onButtonClickListener;

    public ChangeTicketAdapter(List<GetOrderDetailModel.ChangeInfoListBean> data, OnButtonClickListener onButtonClickListener) {
        super(R.layout.item_change_plane_ticket, data);
        // The listener may be null. Each click handler checks it, so buttons simply do nothing
        // without one.
        this.onButtonClickListener = onButtonClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final GetOrderDetailModel.ChangeInfoListBean item) {
        helper.setText(R.id.tv_start_to_end, item.getDeptArrCity());
        helper.setText(R.id.tv_state, item.getOrderStatusName());
        helper.setText(R.id.tv_name, item.getPassengerNames());

        //根据后台返回的字段 IsDetails、IsCancelPay、IsOrderPay、决定是否隐藏
        if (item.isDetails()) {
            // Each button is explicitly shown or hidden in both branches, because rows are
            // recycled and would otherwise keep the previous record's visibility.
            helper.setVisible(R.id.tv_change_detail, true);
            helper.setOnClickListener(R.id.tv_change_detail, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onButtonClickListener != null) {
                        // The detail query passes both the order id and the payment id, while
                        // cancelling passes only the order id and paying passes only the payment
                        // id.
                        onButtonClickListener.queryDetail(item.getOrderId(), item.getOrderPayId());
                    }
                }
            });
        } else {
            helper.setVisible(R.id.tv_change_detail, false);
        }
        if (item.isCancelPay()) {
            helper.setVisible(R.id.tv_change_cancel, true);
            helper.setOnClickListener(R.id.tv_change_cancel, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onButtonClickListener != null) {
                        onButtonClickListener.cancelChange(item.getOrderId());
                    }
                }
            });
        } else {
            helper.setVisible(R.id.tv_change_cancel, false);
        }
        if (item.isOrderPay()) {
            helper.setVisible(R.id.tv_change_pay, true);
            helper.setOnClickListener(R.id.tv_change_pay, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onButtonClickListener != null) {
                        onButtonClickListener.pay(item.getOrderPayId());
                    }
                }
            });
        } else {
            helper.setVisible(R.id.tv_change_pay, false);
        }

        // The rules button has no visibility flag and hands the whole record to the listener, so
        // the dialog can read any field.
        helper.setOnClickListener(R.id.tv_rule, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onButtonClickListener != null) {
                    onButtonClickListener.showDialog(item);
                }
            }
        });


    }


    public interface OnButtonClickListener {
        void queryDetail(String orderId, String orderPayId);

        void cancelChange(String orderId);

        void pay(String orderPayId);

        void showDialog(GetOrderDetailModel.ChangeInfoListBean backInfoBean);
    }
}
