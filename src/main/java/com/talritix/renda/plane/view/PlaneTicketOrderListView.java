/*
 * Callbacks for loading a plane ticket order list: failure with a message, success with a
 * GetApprovalTicketModel and loading, plus ResetLoginView's methods.
 */
package com.talritix.renda.plane.view;

import com.talritix.renda.others.mvp.model.GetApprovalTicketModel;
import com.talritix.renda.others.mvp.view.ResetLoginView;

public interface PlaneTicketOrderListView extends ResetLoginView {
    void getPlaneTicketOrderListFail(String message);
    void getPlaneTicketOrderListSuccess(GetApprovalTicketModel model);
    void getPlaneTicketOrderListLoading();
}
