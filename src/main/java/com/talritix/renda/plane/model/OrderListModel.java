/*
 * Pairs an order-source string with a list of FlightOrderModel entries on top of the members
 * inherited from BaseSignModel; both accessors pass values through unchanged.
 */
package com.talritix.renda.plane.model;

import com.talritix.renda.others.mvp.model.BaseSignModel;
import com.talritix.renda.others.mvp.model.FlightOrderModel;

import java.util.List;

public class OrderListModel extends BaseSignModel {

    private String OrderSource;
    /**
     * Null until set; the getter hands back the stored list, not a copy.
     */
    private List<FlightOrderModel> WholeOrderInfo;

    public OrderListModel() {
    }

    public String getOrderSource() {
        return OrderSource;
    }

    public void setOrderSource(String orderSource) {
        OrderSource = orderSource;
    }

    public List<FlightOrderModel> getWholeOrderInfo() {
        return WholeOrderInfo;
    }

    public void setWholeOrderInfo(List<FlightOrderModel> wholeOrderInfo) {
        WholeOrderInfo = wholeOrderInfo;
    }
}
