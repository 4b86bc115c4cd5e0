/*
 * Shows a train's stop list and highlights the passenger's journey within it. The three-argument
 * setNewData stores the rows and records the indices of the boarding and alighting stations.
 * convert then colours each row by where its position falls relative to those two indices.
 */
package com.talritix.renda.train.adapter;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.renda.R;
import com.talritix.renda.train.model.TrainStopModel;

import java.util.List;

public class TrainStopAdapter extends BaseQuickAdapter<TrainStopModel.DataBean.StationsBean> {

    /**
     * Both indices stay -1 when the station is not found in the list.
     */
    private int startPosition = -1;// 起始位置
    private int  endPosition = -1;// 终点位置
    private List<TrainStopModel.DataBean.StationsBean> data;

    public TrainStopAdapter(List<TrainStopModel.DataBean.StationsBean> data) {
        super(R.layout.listitem_train_stop, data);
        this.data  = data;
    }

    /**
     * Reset before scanning so that a station missing from the new list does not keep an old
     * index.
     */
    public void setNewData(List<TrainStopModel.DataBean.StationsBean> list, String startStation, String endStation) {
        startPosition = -1;
        endPosition = -1;
        super.setNewData(list);

        // The start test runs first, so a station matching both names becomes only the start, and
        // with repeated names the last match wins. Both station arguments must be non-null, since
        // equals is called on them.
        for (int i = 0; i < list.size(); i++){
            if (startStation.equals(list.get(i).getStation())){
                startPosition = i;
            }else if (endStation.equals(list.get(i).getStation())){
                endPosition = i;
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, TrainStopModel.DataBean.StationsBean item) {

        // All four fields are set first, then the first stop's arrival and the last stop's
        // departure are replaced with dashes; because of the else-if, a one-row list gets only the
        // arrival dash.
        helper.setText(R.id.tv_end_time, item.getArrivalTime())// 到达时间
                .setText(R.id.tv_station, item.getStation())// 车站名称
                .setText(R.id.tv_start_time, item.getDepartureTime())//开车时间
                .setText(R.id.tv_stop_time, item.getStayTimeSpan());//停车时长

        // 第一个站点与最后一个站点特殊处理
        if (helper.getAdapterPosition() == 0){
            helper.setText(R.id.tv_end_time, "---");// 到达时间
        }else if (helper.getAdapterPosition() == getData().size() -1){
            helper.setText(R.id.tv_start_time, "---");//开车时间
        }
        // Rows strictly between start and end are dark, and the start and end rows highlight their
        // station plus departure or arrival time; everything else is grey. E.g. start 2 and end 5
        // give dark rows 3 and 4, and if end is -1 no row counts as between. Every branch sets all
        // four colours, so a recycled row keeps none from another position.
        if (startPosition < helper.getAdapterPosition() && endPosition > helper.getAdapterPosition()){ // 起始站点区间
            helper.setTextColor(R.id.tv_station, Color.parseColor("#333333"));// 车站名称
            helper.setTextColor(R.id.tv_end_time, Color.parseColor("#333333"));// 到达时间
            helper.setTextColor(R.id.tv_start_time, Color.parseColor("#333333"));//开车时间
            helper.setTextColor(R.id.tv_stop_time, Color.parseColor("#333333"));//停车时长
        }else if (startPosition == helper.getAdapterPosition()){ // 起点站
            helper.setTextColor(R.id.tv_station, ContextCompat.getColor(mContext,R.color.app_blue));// 车站名称
            helper.setTextColor(R.id.tv_start_time, ContextCompat.getColor(mContext,R.color.app_blue));//开车时间
            helper.setTextColor(R.id.tv_stop_time, Color.parseColor("#333333"));//停车时长
            helper.setTextColor(R.id.tv_end_time, Color.parseColor("#333333"));//到车时间

        }else if (endPosition == helper.getAdapterPosition()){// 终点站
            helper.setTextColor(R.id.tv_station, ContextCompat.getColor(mContext,R.color.app_blue));// 车站名称
            helper.setTextColor(R.id.tv_end_time, ContextCompat.getColor(mContext,R.color.app_blue));//到车时间
            helper.setTextColor(R.id.tv_stop_time, Color.parseColor("#333333"));//停车时长
            helper.setTextColor(R.id.tv_start_time, Color.parseColor("#333333"));//开车时间
        }else {// 无关紧要的站点
            helper.setTextColor(R.id.tv_station, Color.parseColor("#999999"));// 车站名称
            helper.setTextColor(R.id.tv_end_time, Color.parseColor("#999999"));// 到达时间
            helper.setTextColor(R.id.tv_start_time, Color.parseColor("#999999"));//开车时间
            helper.setTextColor(R.id.tv_stop_time, Color.parseColor("#999999"));//停车时长
        }

    }
}
