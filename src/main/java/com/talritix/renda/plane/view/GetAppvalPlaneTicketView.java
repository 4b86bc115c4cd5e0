/*
 * Callbacks for loading a ticket order list: failure with a message, success with a
 * GetApprovalTicketModel and loading, plus those of ResetLoginView.
 */
package com.talritix.renda.plane.view;

import com.talritix.renda.others.mvp.model.GetApprovalTicketModel;
import com.talritix.renda.others.mvp.view.ResetLoginView;

public interface GetAppvalPlaneTicketView extends ResetLoginView {
    void getTravelTicketOrderListFail(String message);
    void getTravelTicketOrderListSuccess(GetApprovalTicketModel model);
    void getTravelTicketOrderListLoading();
}
