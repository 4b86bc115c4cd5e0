/*
 * Shows an order's passengers as checkable rows for choosing who gets a refund. Whether a
 * passenger may be refunded decides the row's styling, whether its checkbox is enabled, and
 * whether a tap toggles its select flag. After every tap, even an ignored one, the adapter redraws
 * all rows and notifies onChooseBackTicketPersonListener, so setOnChooseChange must be called
 * before the first tap.
 */
package com.talritix.renda.plane.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.renda.R;
import com.talritix.renda.common.util.ResourceUtils;
import com.talritix.renda.plane.model.BackOrderInfoModel;

import java.util.List;

public class BackViewTicketPersonAdapter extends BaseQuickAdapter<BackOrderInfoModel.DataBean.PassengerListBean> {
    private Context context;
    private onChooseBackTicketPersonListener onChooseChange;

    public BackViewTicketPersonAdapter(Context context, List<BackOrderInfoModel.DataBean.PassengerListBean> data) {
        super(R.layout.item_ticket_person, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final BackOrderInfoModel.DataBean.PassengerListBean passengerListBean) {
        final CheckBox checkbox = helper.getView(R.id.checkbox_ticket_person);
        checkbox.setChecked(passengerListBean.isSelect());

        // A passenger who can be refunded gets dark text and no status label. One who cannot gets
        // greyed text plus the refund status name from the bean.
        if (passengerListBean.isAllowRefund()) {
            helper.setVisible(R.id.tv_status_str, false);
            helper.setTextColor(R.id.tv_ticket_name, ResourceUtils.getColorResource(R.color.black, context));
            helper.setTextColor(R.id.tv_card_name, ResourceUtils.getColorResource(R.color.black999, context));
            helper.setTextColor(R.id.tv_card_no, ResourceUtils.getColorResource(R.color.black999, context));
        } else {
            helper.setVisible(R.id.tv_status_str, true);
            helper.setText(R.id.tv_status_str, passengerListBean.getRefundTicketStatusName());
            helper.setTextColor(R.id.tv_ticket_name, ResourceUtils.getColorResource(R.color.blackcccc, context));
            helper.setTextColor(R.id.tv_card_name, ResourceUtils.getColorResource(R.color.blackcccc, context));
            helper.setTextColor(R.id.tv_card_no, ResourceUtils.getColorResource(R.color.blackcccc, context));

        }
        // Disabling the checkbox only blocks direct taps on it. A tap on the row content goes
        // through the click handler below, which checks isAllowRefund again.
        checkbox.setEnabled(passengerListBean.isAllowRefund());
        helper.setText(R.id.tv_ticket_name, passengerListBean.getPassengerName());
        helper.setText(R.id.tv_card_name, passengerListBean.getIDCardTypeName());
        helper.setText(R.id.tv_card_no, passengerListBean.getIDCardNo());
        helper.setOnClickListener(R.id.layout_ticket_content, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (passengerListBean.isAllowRefund()) {
                    // The toggle reads the checkbox's displayed state, which was set from isSelect
                    // when the row was bound, so it reverses the bean's current selection.
                    if (checkbox.isChecked()) {
                        passengerListBean.setSelect(false);
                    } else {
                        passengerListBean.setSelect(true);
                    }
                }

                notifyDataSetChanged();

                // The listener fires even when the passenger cannot be refunded and nothing
                // changed.
                onChooseChange.onChoosePersonListener();
            }
        });
    }


    public void setOnChooseChange(onChooseBackTicketPersonListener onChooseChange) {
        this.onChooseChange = onChooseChange;
    }

    public interface onChooseBackTicketPersonListener {
        void onChoosePersonListener();
    }
}
