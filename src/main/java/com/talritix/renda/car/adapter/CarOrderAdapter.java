/*
 * Binds car order summaries to list rows: an icon picked by service id, the service name, a status
 * label from CarHelper, the formatted departure time, the passenger, a price and the start and end
 * addresses. The order status decides which amount is shown: the predicted amount for statuses 2
 * to 5 and the total otherwise. It also decides whether the addresses are the planned or the real
 * short points, and the text and visibility of an action button. The button's click handler
 * chooses the OnBtnClickListener callback by the button's text at click time and passes the row's
 * current adapter position.
 */
package com.talritix.renda.car.adapter;

import android.view.View;
import android.widget.TextView;

import com.cc.lenovo.mylibray.util.DateUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.renda.R;
import com.talritix.renda.car.model.CarOrderListModel;
import com.talritix.renda.car.utils.CarHelper;

import java.util.List;

public class CarOrderAdapter extends BaseQuickAdapter<CarOrderListModel.DataBean.OrderInfo> {
    private OnBtnClickListener onBtnClickListener;

    public CarOrderAdapter(List<CarOrderListModel.DataBean.OrderInfo> data) {
        super(R.layout.item_use_car_order, data);

    }

    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, CarOrderListModel.DataBean.OrderInfo dataBean) {
        // Service ids 14, 13, 8 and 7 each get their own icon; for any other id the image view is
        // left as it was.
        if ("14".equals(dataBean.getServiceID())) {
            viewHolder.setImageResource(R.id.iv_order_kind, R.mipmap.ic_car_now);
        } else if ("13".equals(dataBean.getServiceID())) {
            viewHolder.setImageResource(R.id.iv_order_kind, R.mipmap.ic_car_appointment);
        } else if ("8".equals(dataBean.getServiceID())) {
            viewHolder.setImageResource(R.id.iv_order_kind, R.mipmap.ic_car_drop_off);
        } else if ("7".equals(dataBean.getServiceID())) {
            viewHolder.setImageResource(R.id.iv_order_kind, R.mipmap.ic_car_pickup);
        }

        viewHolder.setText(R.id.tv_order_kind, dataBean.getServiceName());
        viewHolder.setText(R.id.tv_order_state, CarHelper.getStatuNameByOrderStatus(dataBean.getOrderStatus(), dataBean.getPayStatus(), dataBean.getServiceID()));
        // The departure time is shown as, for example, "2024-01-05 08:30" through the yyyy-MM-dd
        // HH:mm pattern.
        viewHolder.setText(R.id.tv_order_time, DateUtil.getStringByFormat(dataBean.getDeparturTime(), "yyyy-MM-dd HH:mm"));

        viewHolder.setText(R.id.tv_order_person, dataBean.getPassengerName() + " " + dataBean.getPassengerMobile());
        // Planned short points are the default; statuses 5, 6 and 7 replace some or all of them
        // with the real points below.
        String start = dataBean.getStartPointShort();
        String end = dataBean.getEndPointShort();
        // The total is the default price, kept by any status no branch matches. In that case
        // tvBtn's text and visibility are not set here, so the button keeps whatever state its
        // view last had.
        viewHolder.setText(R.id.tv_order_price, mContext.getString(R.string.RMB) + dataBean.getTotalOrderAmount());
        final TextView tvBtn = (TextView) viewHolder.getView(R.id.tv_order_btn);
        // Statuses 2, 3 and 4 are bound the same way: a visible cancel button, the predicted price
        // and the planned addresses.
        if (dataBean.getOrderStatus() == 2) {
            tvBtn.setText("取消订单");
            tvBtn.setVisibility(View.VISIBLE);
            viewHolder.setText(R.id.tv_order_price, mContext.getString(R.string.RMB) + dataBean.getPredictCarAmount());
            start = dataBean.getStartPointShort();
            end = dataBean.getEndPointShort();
        } else if (dataBean.getOrderStatus() == 3) {
            tvBtn.setText("取消订单");
            tvBtn.setVisibility(View.VISIBLE);
            viewHolder.setText(R.id.tv_order_price, mContext.getString(R.string.RMB) + dataBean.getPredictCarAmount());
            start = dataBean.getStartPointShort();
            end = dataBean.getEndPointShort();
        } else if (dataBean.getOrderStatus() == 4) {
            tvBtn.setText("取消订单");
            tvBtn.setVisibility(View.VISIBLE);
            viewHolder.setText(R.id.tv_order_price, mContext.getString(R.string.RMB) + dataBean.getPredictCarAmount());
            start = dataBean.getStartPointShort();
            end = dataBean.getEndPointShort();
        } else if (dataBean.getOrderStatus() == 5) {
            // Status 5 hides the button and pairs the real start with the planned end, still
            // showing the predicted price.
            tvBtn.setVisibility(View.GONE);
            start = dataBean.getRealStartPointShort();
            end = dataBean.getEndPointShort();
            viewHolder.setText(R.id.tv_order_price, mContext.getString(R.string.RMB) + dataBean.getPredictCarAmount());
        } else if (dataBean.getOrderStatus() == 1) {
            tvBtn.setVisibility(View.GONE);
            viewHolder.setText(R.id.tv_order_price, mContext.getString(R.string.RMB) + dataBean.getTotalOrderAmount());
            start = dataBean.getStartPointShort();
            end = dataBean.getEndPointShort();
        } else if (dataBean.getOrderStatus() == 6) {
            // Status 6 shows the evaluate button only when the pay status is not 1, and uses the
            // real start, the real end and the total.
            if (dataBean.getPayStatus() == 1) {
                tvBtn.setVisibility(View.GONE);
            } else {
                tvBtn.setText("评价");
                tvBtn.setVisibility(View.VISIBLE);
            }

            start = dataBean.getRealStartPointShort();
            end = dataBean.getRealEndPointShort();
            viewHolder.setText(R.id.tv_order_price, mContext.getString(R.string.RMB) + dataBean.getTotalOrderAmount());
        } else if (dataBean.getOrderStatus() == 7) {
            // Status 7 hides the button and shows the real addresses and the total.
            tvBtn.setVisibility(View.GONE);
            start = dataBean.getRealStartPointShort();
            end = dataBean.getRealEndPointShort();
            viewHolder.setText(R.id.tv_order_price, mContext.getString(R.string.RMB) + dataBean.getTotalOrderAmount());
        } else if (dataBean.getOrderStatus() == 0) {
            // Status 0 hides the button and shows the planned addresses and the total.
            tvBtn.setVisibility(View.GONE);
            start = dataBean.getStartPointShort();
            end = dataBean.getEndPointShort();
            viewHolder.setText(R.id.tv_order_price, mContext.getString(R.string.RMB) + dataBean.getTotalOrderAmount());
        }
        viewHolder.setText(R.id.tv_order_startAddress, start);
        viewHolder.setText(R.id.tv_order_endAddress, end);
        // A new listener is attached on each bind. It compares the button text, so the branch that
        // set the text decides the callback: status 3 sets the cancel text, and a click calls
        // onClickCancel. None of the branches above sets the pay text.
        tvBtn.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBtnClickListener != null) {
                    if ("取消订单".equals(tvBtn.getText().toString())) {
                        // The position is read at click time rather than captured at bind time, so
                        // it reflects moves since binding; RecyclerView reports -1 for a row it no
                        // longer tracks.
                        onBtnClickListener.onClickCancel(viewHolder.getAdapterPosition(), dataBean);
                    } else if ("去支付".equals(tvBtn.getText().toString())) {
                        onBtnClickListener.onClickPay(viewHolder.getAdapterPosition(), dataBean);
                    } else if ("评价".equals(tvBtn.getText().toString())) {
                        onBtnClickListener.onClickEvaluate(viewHolder.getAdapterPosition(), dataBean);
                    }
                }
            }
        });
    }

    /**
     * One callback for each button text that the click handler checks, each given the row position
     * and its order.
     */
    public interface OnBtnClickListener {
        void onClickCancel(int index, CarOrderListModel.DataBean.OrderInfo data);

        void onClickPay(int index, CarOrderListModel.DataBean.OrderInfo data);

        void onClickEvaluate(int index, CarOrderListModel.DataBean.OrderInfo data);
    }
}
