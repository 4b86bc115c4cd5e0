/*
 * Shows location filter items from a short list and can switch to a full one. Clicking mainLay
 * toggles its selected state and swaps the adapter between dataALL and the constructor's dataTemp.
 * setDataALL must be called before the first click, or the full list is null.
 */
package com.talritix.renda.hotel.adapter;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.renda.R;
import com.talritix.renda.hotel.model.LocationModel;

import java.util.List;

public class HotelSQAdapter extends BaseQuickAdapter<LocationModel> {
    private boolean isMore;
    private List<LocationModel> dataALL;
    private List<LocationModel> dataTemp;

    public boolean isMore() {
        return isMore;
    }

    public void setMore(boolean more) {
        isMore = more;
    }

    public void setDataALL(List<LocationModel> dataALL) {
        this.dataALL = dataALL;
    }

    /**
     * mainLay may be null; then no toggle is wired and the short list stays.
     */
    public HotelSQAdapter(List<LocationModel> dataTemp, View mainLay) {
        super(R.layout.hotel_filter_item, dataTemp);
        this.dataTemp = dataTemp;
        if (mainLay != null) {
            mainLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The selected state of the clicked view is what records which list is
                    // showing, so no separate flag is kept.
                    view.setSelected(!view.isSelected());
                    if (view.isSelected()) {
                        setNewData(dataALL);
                    } else {
                        setNewData(dataTemp);
                    }
                }
            });
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationModel item) {
        TextView tv = (TextView) helper.getConvertView().findViewById(R.id.tv_filter_name);
        tv.setGravity(Gravity.CENTER);
        int position = getViewHolderPosition(helper);
        // When isMore is set, the slot at dataTemp's last index shows "..." at a larger size. The
        // test applies only while the short list is shown.
        if (isMore && getData() == dataTemp && position == dataTemp.size() - 1) {
            // Size 28 is used here and 14 for normal names. Both branches set the size on every
            // bind because holders are reused between them.
            tv.setTextSize(28);
            tv.setText("...");
        } else {
            tv.setTextSize(14);
            tv.setText(item.getLocationName());
        }
    }
}
