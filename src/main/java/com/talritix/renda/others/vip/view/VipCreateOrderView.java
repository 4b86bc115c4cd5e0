/*
 * View callbacks for creating a VIP order: a start hook, success with the returned order, failure
 * with a message, and delivery of approval-person data.
 */
package com.talritix.renda.others.vip.view;

import com.talritix.renda.others.mvp.view.ResetLoginView;
import com.talritix.renda.others.vip.model.VipOrderBackModel;
import com.talritix.renda.plane.model.GetApprovalPerson;

public interface VipCreateOrderView extends ResetLoginView {
    void CreateFrist();
    void CreateSuc(VipOrderBackModel model);
    void CreateFail(String msg);
    void getApprovalInfo(GetApprovalPerson model);
}
