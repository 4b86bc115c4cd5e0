/*
 * Binds each passenger ticket of a created train order into a confirmation row with name, card
 * type, seat type and seat number, and masks the card number when the card type is the identity
 * card.
 */
package com.talritix.renda.train.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.renda.R;
import com.talritix.renda.others.mvp.model.CreateTrainOrderModel;

import java.util.List;

public class ConfirmTrainOrderAdatper extends BaseQuickAdapter<CreateTrainOrderModel.DataBean.OrderTicketInfoBean.TicketInfosBean> {

    public ConfirmTrainOrderAdatper(List<CreateTrainOrderModel.DataBean.OrderTicketInfoBean.TicketInfosBean> datas) {
        super(R.layout.listitem_confirm_train_order, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, CreateTrainOrderModel.DataBean.OrderTicketInfoBean.TicketInfosBean item) {

        helper.setText(R.id.tv_name,item.getPassagerName())
                .setText(R.id.tv_card_kind,item.getCardTypeName())
                .setText(R.id.tv_seat_kind,item.getSeatingName())
                .setText(R.id.tv_seat_number,item.getSeatNo());
        // Masking keeps the first four and last four characters, so the number needs at least
        // four; an 18-character number becomes four characters, ten asterisks and four characters,
        // still 18 long.
        if ("身份证".equals(item.getCardTypeName())){
            String s = item.getCardNum();
            s = s.substring(0, 4) + "**********" + s.substring(s.length() - 4, s.length());
            helper.setText(R.id.tv_id_card,s);
        }else {
            helper.setText(R.id.tv_id_card,item.getCardNum());
        }
    }
}
