/*
 * Wheel text adapter for any element type. Each item is shown through String.valueOf, so a null
 * element shows as "null".
 */
package com.talritix.renda.main.adapter;

import android.content.Context;

import java.util.List;

import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;

/**
 * 单列滚轮的文字项(显示T.toString())，当前项maxsize大小，其余minsize
 */
public class ProvinceTextAdapter<T> extends AbstractWheelTextAdapter {
    private final List<T> list;

    public ProvinceTextAdapter(Context context, List<T> list, int currentItem, int maxsize, int minsize) {
        super(context, TEXT_VIEW_ITEM_RESOURCE, NO_RESOURCE, currentItem, maxsize, minsize);
        this.list = list;
    }

    @Override
    public int getItemsCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    protected CharSequence getItemText(int index) {
        return String.valueOf(list.get(index));
    }

    /**
     * Hands back the element itself rather than its text, so the caller gets the selected object
     * with all its fields.
     */
    public T getName(int index) {
        return list.get(index);
    }
}
