/*
 * Callbacks for a back-ticket detail request: a no-argument first signal, success with the detail
 * model and failure with a message.
 */
package com.talritix.renda.plane.view;

import com.talritix.renda.plane.model.ResponseBackTicketDetailModel;

public interface PlaneBackTicketDetailView {

    void getBackTicketDetailFirst();
    void  getBackTicketDetailSuc(ResponseBackTicketDetailModel model);
    void  getBackTicketDetailFail(String msg);
}
