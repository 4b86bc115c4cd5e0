/*
 * Order list view contract: one success and one failure callback.
 */
package com.talritix.renda.ec.view;

import com.talritix.renda.ec.model.OrderListModel;

public interface EcOrderListView {

    void getDataSuccess(OrderListModel model);
    void getDataFailed(String msg);
}
