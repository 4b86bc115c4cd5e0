/*
 * Declares three groups of loading, success and failure callbacks. They cover loading an order's
 * detail, cancelling, and modifying a plane-ticket order status, and resetLogin is inherited from
 * ResetLoginView.
 */
package com.talritix.renda.others.mvp.view;

import com.talritix.renda.others.mvp.model.GetOrderDetailModel;
import com.talritix.renda.others.mvp.model.ModifyPlaneTicketOrderStatusModel;

public interface GetOrderDetailView extends ResetLoginView{
    void getOrderDetailLoading();

    void getOrderDetailSuccess(GetOrderDetailModel getOrderDetailModel);

    void getOrderDetailFail(String msg);

    void cancelLoading();

    /**
     * Takes no model, so the view receives no response data when a cancel succeeds.
     */
    void cancelSuccess();

    void cancelFailed(String msg);

    void modifyPlaneTicketOrderStatusLoading();

    void modifyPlaneTicketOrderStatusSuccess(ModifyPlaneTicketOrderStatusModel modifyPlaneTicketOrderStatusModel);

    void modifyPlaneTicketOrderStatusFail(String msg);
}
