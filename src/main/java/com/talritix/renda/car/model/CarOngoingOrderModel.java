/*
 * Wraps a list of CarOrderListModel.DataBean.OrderInfo orders as Data on top of BaseModel, reusing
 * the order-list entry type instead of defining its own.
 */
package com.talritix.renda.car.model;

import com.talritix.renda.others.mine.model.BaseModel;

import java.util.List;

public class CarOngoingOrderModel extends BaseModel {

    private List<CarOrderListModel.DataBean.OrderInfo> Data;

    public List<CarOrderListModel.DataBean.OrderInfo> getData() {
        return Data;
    }

    public void setData(List<CarOrderListModel.DataBean.OrderInfo> data) {
        Data = data;
    }
}
