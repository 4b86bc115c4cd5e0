/*
 * Binds train order records into list rows showing route, departure date with departure and
 * arrival clock times, train and seat, amount, payment type and status. Badges for extra days,
 * booking type and over-standard orders are toggled per row. The whole row is greyed, with a
 * disabled icon, when the order status is "2".
 */
package com.talritix.renda.train.adapter;

import android.content.Context;
import android.graphics.Color;

import com.cc.lenovo.mylibray.util.DateUtil;
import com.cc.lenovo.mylibray.util.TextUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.renda.R;
import com.talritix.renda.common.util.CommonUtil;
import com.talritix.renda.train.model.TrainOrderListModel;

import java.util.List;

public class TrainOrderListAdapter extends BaseQuickAdapter<TrainOrderListModel.DataBeanX.DataBean> {

    private Context context;
    public TrainOrderListAdapter(List<TrainOrderListModel.DataBeanX.DataBean> data, Context context) {
        super(R.layout.train_order_item_layout, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TrainOrderListModel.DataBeanX.DataBean item) {
        // The time text is the part of the departure time before its first space, followed by
        // departure and arrival reformatted as HH:mm and joined by a dash. The status set here is
        // replaced just below, once the refund or change marker is checked.
        helper.setText(R.id.tv_state, item.getOrderStatusName())
                .setText(R.id.tv_station,item.getFromStationName()+"-"+item.getToStationName())//温岭-上海虹桥
                .setText(R.id.tv_time,item.getDepartureTime().split(" ")[0]+" "+DateUtil.getStringByFormat(item.getDepartureTime(),"HH:mm")+"-"+DateUtil.getStringByFormat(item.getArrivalTime(),"HH:mm"))
                .setText(R.id.tv_seat,item.getTrainNum()+"   "+item.getSeatingName())
                .setText(R.id.tv_order_price,"¥"+CommonUtil.getDecimalDouble(item.getOrderAmount()))
                .setText(R.id.tv_pay_type,item.getPaymentTypeName())
        ;
        // A non-empty marker is appended in parentheses after the status name.
        if (TextUtil.isEmpty(item.getRefundChangeIdentify())){//不是改签和退票的
            helper.setText(R.id.tv_state, item.getOrderStatusName());
        }else {
            helper.setText(R.id.tv_state, item.getOrderStatusName()+"("+item.getRefundChangeIdentify()+")");
        }
        // Day offset between departure and arrival, both parsed as yyyy-MM-dd HH:mm:ss; a non-zero
        // result shows as "+N", e.g. 2 becomes +2, and zero hides the badge.
        int day = CommonUtil.getStayDurationTwo(item.getDepartureTime(), item.getArrivalTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss");
        if (day == 0){
            helper.setVisible(R.id.tv_day,false);
        }else {
            helper.setVisible(R.id.tv_day,true);
            helper.setText(R.id.tv_day,"+"+day);
        }

        // Order types 3 and 0 both hide the badge, and every other value shows it with the 代订
        // text; the text set for type 3 stays hidden.
        if (item.getOrderType() == 3){
            helper.setVisible(R.id.tv_other_order, false);
            helper.setText(R.id.tv_other_order,"行程");
        }else if (item.getOrderType() != 0){
            helper.setVisible(R.id.tv_other_order, true);
            helper.setText(R.id.tv_other_order,"代订");
        }else {
            helper.setVisible(R.id.tv_other_order, false);
        }

        // Only the value 1 shows the over-standard badge.
        if (item.getIsOverStandard() == 1){//超标
            helper.setVisible(R.id.tv_beyond, true);
        }else {
            helper.setVisible(R.id.tv_beyond,false);
        }

        // Status "2" is compared as a string and selects grey text, grey badge backgrounds and the
        // disabled icon. Any other status restores the normal colours, which recycled rows need.
        if ("2".equals(item.getOrderStatus())) {
            helper.setImageResource(R.id.iv_state,R.mipmap.icon_train_disable);
            helper.setTextColor(R.id.tv_order_name, Color.parseColor("#999999"));
            helper.setTextColor(R.id.tv_state, Color.parseColor("#999999"));
            helper.setTextColor(R.id.tv_station, Color.parseColor("#999999"));
            helper.setTextColor(R.id.tv_time, Color.parseColor("#999999"));
            helper.setTextColor(R.id.tv_seat, Color.parseColor("#999999"));
            helper.setTextColor(R.id.tv_order_price, Color.parseColor("#999999"));
            helper.setTextColor(R.id.tv_pay_type, Color.parseColor("#999999"));
            helper.setTextColor(R.id.tv_day, Color.parseColor("#999999"));

            helper.setBackgroundColor(R.id.tv_beyond, Color.parseColor("#CCCCCC"));
            helper.setTextColor(R.id.tv_beyond, Color.parseColor("#FFFFFF"));

            helper.setBackgroundColor(R.id.tv_other_order, Color.parseColor("#CCCCCC"));
            helper.setTextColor(R.id.tv_other_order, Color.parseColor("#FFFFFF"));
        }else {
            helper.setImageResource(R.id.iv_state,R.mipmap.icon_train_enable);
            helper.setTextColor(R.id.tv_order_name, Color.parseColor("#000000"));
            helper.setTextColor(R.id.tv_state, Color.parseColor("#000000"));
            helper.setTextColor(R.id.tv_station, Color.parseColor("#000000"));
            helper.setTextColor(R.id.tv_time, Color.parseColor("#333333"));
            helper.setTextColor(R.id.tv_seat, Color.parseColor("#000000"));
            helper.setTextColor(R.id.tv_order_price, Color.parseColor("#000000"));
            helper.setTextColor(R.id.tv_pay_type, Color.parseColor("#000000"));
            helper.setTextColor(R.id.tv_day, Color.parseColor("#999999"));
            helper.setTextColor(R.id.tv_beyond, Color.parseColor("#EB5455"));
            helper.setBackgroundColor(R.id.tv_beyond,Color.parseColor("#fdeeee"));
        }
    }

}
