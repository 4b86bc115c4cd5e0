/*
 * Binds map search results to address rows and hides a row's content when its item has no
 * coordinates.
 */
package com.talritix.renda.car.adapter;

import android.view.View;

import com.amap.api.services.core.PoiItem;
import com.cc.lenovo.mylibray.util.TextUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.renda.R;

import java.util.List;

public class UseCarAddressAdapter extends BaseQuickAdapter<PoiItem> {
    public UseCarAddressAdapter(List<PoiItem> data) {
        super(R.layout.listitem_use_car_end_address, data);

    }

    @Override
    protected void convert(BaseViewHolder viewHolder, PoiItem dataBean) {
        if (dataBean.getLatLonPoint() != null) {
            viewHolder.getView(R.id.ly).setVisibility(View.VISIBLE);
            // The item's string form is the title, and the address line uses the snippet; an empty
            // snippet falls back to the same string form.
            viewHolder.setText(R.id.tv_sort, dataBean.toString());
            if (TextUtil.isEmpty(dataBean.getSnippet())) {
                viewHolder.setText(R.id.tv_address, dataBean.toString());
            } else {
                viewHolder.setText(R.id.tv_address, dataBean.getSnippet());
            }
        } else {
            // Only the inner layout is hidden, so the row itself still takes up its place in the
            // list.
            viewHolder.getView(R.id.ly).setVisibility(View.GONE);
        }
    }

}
