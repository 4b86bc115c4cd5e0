/*
 * Fills one refund-detail row per voyage, showing only the take-off time text and the flight name
 * string taken from the response bean.
 */
package com.talritix.renda.plane.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.renda.R;
import com.talritix.renda.plane.model.ResponseBackTicketDetailModel;

import java.util.List;

public class BackDetailVoyageAdapter extends BaseQuickAdapter<ResponseBackTicketDetailModel.DataBean.VoyageListBean> {

    public BackDetailVoyageAdapter(List<ResponseBackTicketDetailModel.DataBean.VoyageListBean> data) {
        super(R.layout.item_back_detail_voyae, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseBackTicketDetailModel.DataBean.VoyageListBean item) {
        helper.setText(R.id.tv_flight_time, item.getTakeOffTimes());
        helper.setText(R.id.tv_flight_address, item.getFlightNameStr());
    }

}
