/*
 * Shows the voyages of an order as checkable rows for choosing which flight segments to refund.
 * Each tap changes the select flag on the bean in the adapter's own data list, applies the
 * selection rules, redraws every row and then notifies OnCheckClickListener. That listener must be
 * set before the first tap.
 */
package com.talritix.renda.plane.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.cc.lenovo.mylibray.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.renda.R;
import com.talritix.renda.plane.model.BackOrderInfoModel;

import java.util.List;

public class BackViewFlightAdapter extends BaseQuickAdapter<BackOrderInfoModel.DataBean.VoyageListBean> {

    private Context context;

    private OnCheckClickListener listener;

    public BackViewFlightAdapter(Context context, List<BackOrderInfoModel.DataBean.VoyageListBean> data) {
        super(R.layout.item_flight_no, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final BackOrderInfoModel.DataBean.VoyageListBean voyageListBean) {
        CheckBox checkbox = helper.getView(R.id.checkbox_flight_no);
        // The checkbox only shows the bean's select flag, and the row layout's click handler is
        // what changes it.
        checkbox.setChecked(voyageListBean.isSelect());
        helper.setText(R.id.tv_address_str, voyageListBean.getFlightNameStr());
        helper.setText(R.id.tv_fly_time_str, voyageListBean.getTakeOffTimes());
        helper.setText(R.id.tv_flight_no, voyageListBean.getAirCode() + voyageListBean.getFlightNo());
        helper.setOnClickListener(R.id.layout_flight, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getData returns the adapter's live list, so the flags set here become the
                // selection the listener reads afterwards.
                List<BackOrderInfoModel.DataBean.VoyageListBean> list = getData();
                if (voyageListBean.isSelect()) {
                    // The last selected voyage cannot be cleared, and a toast explains why. With
                    // only one leg selected, tapping it leaves the selection unchanged.
                    if (selectCount(list) == 1) {
                        ToastUtil.show(context.getApplicationContext(), "至少勾选一段航程");
                    } else {
                        voyageListBean.setSelect(false);
                    }
                } else {
                    voyageListBean.setSelect(true);
                }

                if (list.size() > 0) {
                    // If the first voyage is selected, every voyage is forced on. With two legs
                    // both selected, tapping leg 2 clears it and then re-selects it here, while
                    // tapping leg 1 clears it and leaves leg 2 as the only selection.
                    if (list.get(0).isSelect()) {//去程全选，返程也需要全选
                        setSelect(list, true);
                    }
                }

                // The whole list is redrawn, because the rule above can change rows other than the
                // one tapped.
                notifyDataSetChanged();
                listener.onChooseVoyageListener();
            }
        });

    }

    /**
     * Writes the same select flag to every bean in the list.
     */
    private void setSelect(List<BackOrderInfoModel.DataBean.VoyageListBean> list, boolean isSelect) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(isSelect);
        }
    }

    /**
     * Counts the selected beans. It returns 0 for an empty list.
     */
    private int selectCount(List<BackOrderInfoModel.DataBean.VoyageListBean> list) {
        int sum = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelect()) {
                sum++;
            }
        }

        return sum;
    }

    public OnCheckClickListener getListener() {
        return listener;
    }

    public void setListener(OnCheckClickListener listener) {
        this.listener = listener;
    }

    public interface OnCheckClickListener {
        void onChooseVoyageListener();
    }
}
