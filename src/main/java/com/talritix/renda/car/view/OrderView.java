package com.talritix.renda.car.view;

import com.talritix.renda.car.model.CarOngoingOrderModel;
import com.talritix.renda.car.model.CarOrderListModel;
import com.talritix.renda.others.mvp.view.ResetLoginView;

/** Car order list and ongoing order callbacks. */
public interface OrderView extends ResetLoginView {

    void getOrderStart();

    void getOrderSuccess(CarOrderListModel model);

    void getOrderFail(String msg);

    void getOngoingOrderSuccess(CarOngoingOrderModel model);

    void getOngoingOrderFail(String msg);
}
