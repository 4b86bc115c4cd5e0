/*
 * Lists location suggestions, each with an icon and type label that HotelHelper picks from the
 * location type. It highlights the first occurrence of the current search text in each name.
 * setEditString only stores that text, so the list must be refreshed before the new highlight
 * appears.
 */
package com.talritix.renda.hotel.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.cc.lenovo.mylibray.util.TextUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.renda.R;
import com.talritix.renda.hotel.model.LocationModel;
import com.talritix.renda.hotel.presenter.HotelHelper;

import java.util.List;

public class HotelDateListAdapter extends BaseQuickAdapter<LocationModel> {
    private List<LocationModel> data;
    private String editString;

    public HotelDateListAdapter(List<LocationModel> data) {
        super(R.layout.layout_data_list, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationModel item) {
        helper.setImageResource(R.id.iv_log, HotelHelper.getLocationResId(item.getLocationType()));
        helper.setText(R.id.tv_type, HotelHelper.getLocationName(item.getLocationType()));
        // There is no highlight when the search text is empty or does not occur in the name;
        // contains is case-sensitive. getLocationName must not be null here.
        if (TextUtil.isEmpty(editString) || !item.getLocationName().contains(editString)) {
            helper.setText(R.id.tv_name, item.getLocationName());
        } else {
            SpannableStringBuilder style = new SpannableStringBuilder(item.getLocationName());
            // Only the first match is colored: for the name "West Lake" and the text "Lake",
            // indexOf gives 5 and the span covers 5 to 9.
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#ed810e")), item.getLocationName().indexOf(editString), item.getLocationName().indexOf(editString) + editString.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            helper.setText(R.id.tv_name, style);
        }
    }

    @Override
    public List<LocationModel> getData() {
        return data;
    }

    public void setEditString(String editString) {
        this.editString = editString;
    }

}
