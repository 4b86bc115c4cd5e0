package com.talritix.renda.main.adapter;

import android.content.Context;

import java.util.List;

import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;

/**
 * 出生年份滚轮的文字项，当前项maxsize大小，其余minsize
 */
public class BirthYearAdapter extends AbstractWheelTextAdapter {
    private final List<String> list;

    public BirthYearAdapter(Context context, List<String> list, int currentItem, int maxsize, int minsize) {
        super(context, TEXT_VIEW_ITEM_RESOURCE, NO_RESOURCE, currentItem, maxsize, minsize);
        this.list = list;
    }

    @Override
    public int getItemsCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    protected CharSequence getItemText(int index) {
        return list.get(index);
    }
}
