/*
 * Supplies the text items for a wheel picker from a list of strings. The base adapter takes the
 * current item and the two text sizes, so the selected row shows at maxsize and the rest at
 * minsize.
 */
package com.talritix.renda.main.adapter;

import android.content.Context;

import java.util.List;

import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;

/**
 * 省/市/区滚轮的文字项，当前项maxsize大小，其余minsize
 */
public class AddressTextAdapter extends AbstractWheelTextAdapter {
    private final List<String> list;

    public AddressTextAdapter(Context context, List<String> list, int currentItem, int maxsize, int minsize) {
        super(context, TEXT_VIEW_ITEM_RESOURCE, NO_RESOURCE, currentItem, maxsize, minsize);
        this.list = list;
    }

    @Override
    public int getItemsCount() {
        // A null list gives a wheel with no items.
        return list == null ? 0 : list.size();
    }

    @Override
    protected CharSequence getItemText(int index) {
        return list.get(index);
    }

    /**
     * Returns the same string the wheel shows, for reading back the selected value; the index must
     * be inside the list.
     */
    public String getName(int index) {
        return list.get(index);
    }
}
