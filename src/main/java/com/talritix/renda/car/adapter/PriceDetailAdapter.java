package com.talritix.renda.car.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talritix.renda.others.mvp.model.PopuModel;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 用车价格明细：每行左边费用名(附里程/时长)，右边金额
 */
public class PriceDetailAdapter extends BaseAdapter {
    private final List<PopuModel> list;
    private final Context context;
    private final DecimalFormat df = new DecimalFormat("0.##");

    public PriceDetailAdapter(List<PopuModel> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public PopuModel getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout row = (LinearLayout) convertView;
        if (row == null) {
            float d = context.getResources().getDisplayMetrics().density;
            row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding((int) (15 * d), 0, (int) (15 * d), 0);
            row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (40 * d)));
            row.addView(text(), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            row.addView(text());
        }
        PopuModel model = list.get(position);
        String name = model.getName();
        if (!TextUtils.isEmpty(model.getAccident_cose())) name += "(" + model.getAccident_cose() + ")";
        ((TextView) row.getChildAt(0)).setText(name);
        ((TextView) row.getChildAt(1)).setText("¥" + df.format(model.getPrice()));
        return row;
    }

    private TextView text() {
        TextView tv = new TextView(context);
        tv.setTextSize(14);
        tv.setTextColor(Color.parseColor("#666666"));
        return tv;
    }
}
