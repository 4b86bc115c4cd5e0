/*
 * Fills one refund-detail row per passenger, showing the refund amount, name, ID type and number,
 * and the passenger's ordinal.
 */
package com.talritix.renda.plane.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.renda.R;
import com.talritix.renda.common.util.MoneyUtil;
import com.talritix.renda.plane.model.ResponseBackTicketDetailModel;

import java.util.List;

public class BackDetailPersonAdapter extends BaseQuickAdapter<ResponseBackTicketDetailModel.DataBean.PassengerListBean> {

    public BackDetailPersonAdapter(List<ResponseBackTicketDetailModel.DataBean.PassengerListBean> data) {
        super(R.layout.item_back_detail_person, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseBackTicketDetailModel.DataBean.PassengerListBean item) {
        // The refund amount is passed through MoneyUtil.getDecimalDouble before display, so the
        // decimal formatting is decided there.
        helper.setText(R.id.tv_back_price, MoneyUtil.getDecimalDouble(item.getRefundMoney()));
        helper.setText(R.id.tv_person_name, item.getPassengerName());
        // A full-width colon is appended so the ID type reads as a label in front of the ID number
        // view.
        helper.setText(R.id.tv_card_kind, item.getIDCardTypeName() + "：");
        helper.setText(R.id.tv_card_kind_no, item.getIDCardNo());
        // This builds the ordinal label from the passenger's position, so a position of 2 yields
        // "第2位退票人".
        helper.setText(R.id.tv_person_index, "第" + item.getPersonPosition() + "位退票人");
    }

}
