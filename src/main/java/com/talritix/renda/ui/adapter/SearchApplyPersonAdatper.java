/*
 * Adapter for approver search results: it builds each row in code as a single TextView showing the
 * person's user name, and updateData replaces the list and refreshes.
 */
package com.talritix.renda.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talritix.renda.others.mvp.model.GetCommanyPersonModel;

import java.util.List;

/**
 * 搜索审批人结果列表：每行显示姓名
 */
public class SearchApplyPersonAdatper extends BaseAdapter {
    private final Context context;
    private List<GetCommanyPersonModel.UserNameIDListBean> list;

    public SearchApplyPersonAdatper(Context context, List<GetCommanyPersonModel.UserNameIDListBean> list) {
        this.context = context;
        this.list = list;
    }

    public void updateData(List<GetCommanyPersonModel.UserNameIDListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list, from the constructor or from updateData, counts as empty.
        return list == null ? 0 : list.size();
    }

    @Override
    public GetCommanyPersonModel.UserNameIDListBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every row is this adapter's own TextView, so a recycled view can be cast directly.
        TextView tv = (TextView) convertView;
        if (tv == null) {
            // Density turns dp into pixels: on a density-3.0 screen the 48 dp row is 144 px tall
            // and the 15 dp padding is 45 px.
            float d = context.getResources().getDisplayMetrics().density;
            tv = new TextView(context);
            // AbsListView params, the type a list needs on its direct rows.
            tv.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * d)));
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setPadding((int) (15 * d), 0, (int) (15 * d), 0);
            // setTextSize with one argument takes sp, so the text follows the user's font scale.
            tv.setTextSize(15);
            tv.setTextColor(Color.parseColor("#333333"));
        }
        tv.setText(list.get(position).getUserName());
        return tv;
    }
}
