/*
 * A wheel text adapter for birth years that adds nothing to AddressTextAdapter. It shares that
 * class's string list, null handling and sizing.
 */
package com.talritix.renda.main.adapter;

import android.content.Context;

import java.util.List;

/**
 * 出生年份滚轮的文字项，当前项maxsize大小，其余minsize
 */
public class BirthYearAdapter extends AddressTextAdapter {

    public BirthYearAdapter(Context context, List<String> list, int currentItem, int maxsize, int minsize) {
        super(context, list, currentItem, maxsize, minsize);
    }
}
