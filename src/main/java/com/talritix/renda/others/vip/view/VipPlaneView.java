/*
 * View callbacks for loading VIP data: start, success with the VipModel, and failure with a
 * message.
 */
package com.talritix.renda.others.vip.view;

import com.talritix.renda.others.mvp.view.ResetLoginView;
import com.talritix.renda.others.vip.model.VipModel;

public interface VipPlaneView extends ResetLoginView {
    void getVipFrist();
    void getVipSuc(VipModel model);
    void getFail(String msg);
}
