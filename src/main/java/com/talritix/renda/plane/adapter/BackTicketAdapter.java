/*
 * Lists refund records from an order's detail, showing the route, passenger and status for each
 * one. The buttons to query the refund detail and to cancel the refund report to
 * OnButtonClickListener. That listener must be set before rows are bound, because convert attaches
 * click handlers only when it is non-null.
 */
package com.talritix.renda.plane.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.renda.R;
import com.talritix.renda.others.mvp.model.GetOrderDetailModel;

import java.util.List;

public class BackTicketAdapter extends BaseQuickAdapter<GetOrderDetailModel.refundInfoListBean> {

    private OnButtonClickListener onButtonClickListener;

    public BackTicketAdapter(List<GetOrderDetailModel.refundInfoListBean> data) {
        super(R.layout.item_back_plane_ticket, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GetOrderDetailModel.refundInfoListBean backTicketMsgModel) {
        helper.setText(R.id.tv_address_str, backTicketMsgModel.getFlightNameStr());
        helper.setText(R.id.tv_name_str, backTicketMsgModel.getPassengerName());
        helper.setText(R.id.tv_status, backTicketMsgModel.getOrderStatusName());
        // When no listener is set, neither button gets a handler, and the cancel button's
        // visibility is not touched at all. A recycled row then keeps whatever visibility it was
        // last given.
        if (onButtonClickListener != null) {
            helper.setOnClickListener(R.id.tv_query_back_detail, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onButtonClickListener.queryDetail(backTicketMsgModel);
                }
            });
            // Only a showReturn value of exactly 1 reveals the cancel button. Any other value
            // hides it, but its click handler is still attached.
            if (backTicketMsgModel.getShowReturn() == 1) {
                helper.setVisible(R.id.tv_cancel_back, true);
            } else {
                helper.setVisible(R.id.tv_cancel_back, false);
            }
            helper.setOnClickListener(R.id.tv_cancel_back, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onButtonClickListener.cancelBack(backTicketMsgModel);
                }
            });
        }


    }

    /**
     * This exposes the same listener that gates the button wiring in convert.
     */
    public OnButtonClickListener getOnButtonClickListener() {
        return onButtonClickListener;
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public interface OnButtonClickListener {
        void queryDetail(GetOrderDetailModel.refundInfoListBean backTicketMsgModel);

        void cancelBack(GetOrderDetailModel.refundInfoListBean backTicketMsgModel);

    }


}
