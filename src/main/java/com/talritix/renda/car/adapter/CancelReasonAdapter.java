/*
 * Binds a list of cancel reasons to checkable rows and reports which reason the user picked. Each
 * row's checkbox carries its adapter position as a tag and uses this adapter as its click
 * listener. A click updates the checked flags in the list held by the adapter, redraws every row,
 * and passes the chosen index, or -1 when a choice is cleared, to an optional listener.
 */
package com.talritix.renda.car.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.renda.R;
import com.talritix.renda.car.model.SZCancelReasonInfoBean;

import java.util.List;

public class CancelReasonAdapter extends BaseQuickAdapter<SZCancelReasonInfoBean> implements View.OnClickListener {
    /**
     * Kept from the constructor; onClick indexes it by the position tag and changes the checked
     * flags that convert reads on redraw.
     */
    private List<SZCancelReasonInfoBean> dataBeen;
    private OnItemSelectListener selectedListener;

    public void setSelectedListener(OnItemSelectListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    public CancelReasonAdapter(List<SZCancelReasonInfoBean> data) {
        super(R.layout.rb_use_car_cancel, data);
        this.dataBeen = data;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, SZCancelReasonInfoBean dataBean) {

        viewHolder.setChecked(R.id.cb_reason, dataBean.isChecked());
        // The position is rewritten on every bind because a reused view can move to another
        // position, and the shared onClick needs it to find the clicked bean.
        viewHolder.getView(R.id.cb_reason).setTag(viewHolder.getAdapterPosition());
        viewHolder.setText(R.id.cb_reason, dataBean.getValue());
        viewHolder.getView(R.id.cb_reason).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cb_reason) {

            int index = (int) v.getTag();
            if (dataBeen.get(index).isChecked()) {
                dataBeen.get(index).setChecked(false);
                // Clicking the reason that is already checked unchecks it, and -1 tells the
                // listener nothing is selected now.
                index = -1;
            } else {
                // Clearing every flag first makes the pick exclusive: with reason 0 checked, a
                // click on reason 2 leaves only 2 checked and reports 2.
                for (SZCancelReasonInfoBean bean : dataBeen) {
                    bean.setChecked(false);
                }
                dataBeen.get(index).setChecked(true);
            }

            // A full refresh is needed because the row that was checked before may be anywhere in
            // the list.
            notifyDataSetChanged();
            if (selectedListener != null) {
                selectedListener.onItemSelected(index);
            }
        }
    }

    public interface OnItemSelectListener {
        void onItemSelected(int index);
    }
}
