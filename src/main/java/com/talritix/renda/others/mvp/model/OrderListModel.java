package com.talritix.renda.others.mvp.model;

/** EventBus event: which approval order tab to show. */
public class OrderListModel {

    private int index;

    public int getIndex() { return index; }

    public void setIndex(int index) { this.index = index; }
}
