/*
 * Grid adapter over the AirCityAty.AirModel list given at construction; each cell inflates a
 * layout and sets its tv_city text to the item's name.
 */
package com.talritix.renda.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talritix.renda.R;
import com.talritix.renda.plane.ui.aty.AirCityAty;

import java.util.List;

/**
 * 热门城市网格：每格显示城市名
 */
public class CommonHotAdapter extends BaseAdapter {
    private final Context context;
    private final List<AirCityAty.AirModel> list;

    public CommonHotAdapter(Context context, List<AirCityAty.AirModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid shows no cells instead of failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public AirCityAty.AirModel getItem(int position) {
        // Reads the list directly; with a null list getCount is 0, so the grid asks for no items.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled cell when given one and inflates only on first use, without attaching
        // it to the parent.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.air_city_grid_item_layout, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_city)).setText(list.get(position).getName());
        return convertView;
    }
}
