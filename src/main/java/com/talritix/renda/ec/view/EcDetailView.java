/*
 * View contract for the ec detail screen: a start, success and failure callback for loading
 * details, and the same three for creating an order.
 */
package com.talritix.renda.ec.view;

import com.talritix.renda.ec.model.EcDetailModel;
import com.talritix.renda.ec.model.OrderModel;

/**
 * ec 详情页
 */

public interface EcDetailView {

    void getData();

    void getDataSuccess(EcDetailModel model);

    void getDataFailed(String msg);

    void createOrder();

    void createOrderSuccess(OrderModel model);

    void createOrderFailed(String msg);
}
