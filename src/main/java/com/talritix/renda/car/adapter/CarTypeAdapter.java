/*
 * Supplies rows for a car type list. Each row shows the type's image through AppConfig.showImg, an
 * estimated price line, the type's name and its description. A reused row view is kept, but its
 * child views are looked up again on every call. Each bean's selected flag is copied onto the
 * three text views.
 */
package com.talritix.renda.car.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talritix.renda.R;
import com.talritix.renda.car.model.PriceModel;
import com.talritix.renda.global.AppConfig;

import java.util.List;

public class CarTypeAdapter extends BaseAdapter {
    private List<PriceModel.DataBean.PricesBean> mData;
    private Context mContext;

    public CarTypeAdapter(List<PriceModel.DataBean.PricesBean> data, Context context) {
        this.mData = data;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows; getItem and getView index the list directly.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public PriceModel.DataBean.PricesBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View v, ViewGroup viewGroup) {
        if (v == null) {
            // Inflating against the parent without attaching it gives the row the parent's layout
            // params, and the list adds the view itself.
            v = LayoutInflater.from(mContext).inflate(R.layout.popu_item_car_type, viewGroup, false);
        }

        ImageView ivCarType = (ImageView) v.findViewById(R.id.iv_car_type);
        TextView tvCarPrice = (TextView) v.findViewById(R.id.tv_car_price);
        TextView tvCarTypeName = (TextView) v.findViewById(R.id.tv_car_typeName);
        TextView tvCarDesc = (TextView) v.findViewById(R.id.tv_car_desc);

        PriceModel.DataBean.PricesBean dataBean = mData.get(i);

        AppConfig.showImg(mContext, dataBean.getImage(), ivCarType, R.mipmap.img_car_type_place, R.mipmap.img_car_type_place);
        // A price of 35 shows as "预估价35元".
        tvCarPrice.setText("预估价" + dataBean.getPrice() + "元");
        tvCarTypeName.setText(dataBean.getName());
        tvCarDesc.setText(dataBean.getDesc());

        // The selected state is set on every bind, true or false, because a reused view keeps the
        // previous row's state.
        tvCarPrice.setSelected(dataBean.isSelected());
        tvCarTypeName.setSelected(dataBean.isSelected());
        tvCarDesc.setSelected(dataBean.isSelected());

        return v;
    }

}
