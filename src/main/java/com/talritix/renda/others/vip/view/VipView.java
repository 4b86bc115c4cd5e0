/*
 * View callbacks that deliver loaded VIP data or a failure message, plus a hook for showing
 * order-creation loading.
 */
package com.talritix.renda.others.vip.view;

import com.talritix.renda.others.mvp.view.ResetLoginView;
import com.talritix.renda.others.vip.model.VipModel;

public interface VipView extends ResetLoginView {
    void getVipSuc(VipModel model);
    void getFail(String msg);
    void createOrderLoading();
}
