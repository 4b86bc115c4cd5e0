/*
 * View callbacks for generating an order: a start hook, success with the order model, and failure
 * with a message.
 */
package com.talritix.renda.others.vip.view;

import com.talritix.renda.others.mvp.view.ResetLoginView;
import com.talritix.renda.others.vip.model.VipOrderMainModel;

public interface VipOrderBuyView extends ResetLoginView {
    /**
     * 生成订单接口
     */
    void createFirst();
    void createSuc(VipOrderMainModel model);
    void createFail(String msg);
}
