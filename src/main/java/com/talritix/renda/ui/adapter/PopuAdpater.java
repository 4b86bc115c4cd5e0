/*
 * List adapter for a filter popup. setData swaps in the items, and setItemLayout picks the row
 * layout. getView binds each row by searching it for the first TextView and ImageView instead of
 * using ids. A row click reports its position through OnPopItemClickListener. The adapter never
 * changes checked state itself, so the caller updates the models and refreshes the list.
 */
package com.talritix.renda.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talritix.renda.others.mvp.model.PopuModel;

import java.util.ArrayList;
import java.util.List;

/**
 * FilterPopuwindow的选项列表。条目布局由调用方给出：其中第一个TextView显示名称，
 * 选中项整行setSelected，第一个ImageView(选中标记)只在选中时显示
 */
public class PopuAdpater extends BaseAdapter {
    private final Context context;
    private List<PopuModel> list = new ArrayList<>();
    /**
     * 0 means no layout was set; rows then fall back to a bare TextView.
     */
    private int itemLayout;
    private OnPopItemClickListener listener;

    public PopuAdpater(Context context) {
        this.context = context;
    }

    public void setItemLayout(int itemLayout) {
        this.itemLayout = itemLayout;
    }

    public void setOnPopItemClickListener(OnPopItemClickListener listener) {
        this.listener = listener;
    }

    public void setData(List<PopuModel> list) {
        // Null becomes an empty list, so getCount never sees null; the given list is kept, not
        // copied, so later changes to it show after the next refresh.
        this.list = list == null ? new ArrayList<PopuModel>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The layout is read only when a row is first created, so calling setItemLayout after
            // rows exist leaves recycled rows on the old layout.
            convertView = itemLayout != 0 ? LayoutInflater.from(context).inflate(itemLayout, parent, false) : new TextView(context);
        }
        PopuModel model = list.get(position);
        // Matches by type: in a row with two TextViews only the first in depth-first order gets
        // the name.
        TextView tv = find(convertView, TextView.class);
        if (tv != null) tv.setText(model.getName());
        ImageView iv = find(convertView, ImageView.class);
        if (iv != null) iv.setVisibility(model.isChecked() ? View.VISIBLE : View.INVISIBLE);
        convertView.setSelected(model.isChecked());
        // A new listener is set on each bind so the click reports this row's position, not the one
        // the recycled view first had.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onPopItemClickListener(position);
            }
        });
        return convertView;
    }

    /** 深度优先找第一个type类型的View */
    private static <T extends View> T find(View view, Class<T> type) {
        // The view itself counts, so a bare TextView row matches at once; children are searched in
        // index order, each subtree fully before the next.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    public interface OnPopItemClickListener {
        void onPopItemClickListener(int position);
    }
}
