/*
 * Two callback groups, each with a no-argument method, a success and a failure. In the back-ticket
 * group, success carries a DataBean and failure a role and message. In the apply group, success
 * carries a role and message.
 */
package com.talritix.renda.plane.view;

import com.talritix.renda.plane.model.BackOrderInfoModel;

public interface PlaneBackOrApplyView {
    void getBackTicketFirst();
    void  getBackTicketSuc(BackOrderInfoModel.DataBean model);
    void  getBackTicketFail(int role, String message);

    void  applyBackFirst();
    void  applyBackSuc(int role, String message);
    void  applyBackFail(String message);

}
