/*
 * View callbacks for an existing VIP order, in start, success and failure triples for cancelling,
 * fetching and refunding. Each success carries the order model and each failure a message.
 */
package com.talritix.renda.others.vip.view;

import com.talritix.renda.others.mvp.view.ResetLoginView;
import com.talritix.renda.others.vip.model.VipOrderMainModel;

public interface VipOrderBackView extends ResetLoginView {
    /**
     * 取消订单接口
     */
    void cancleFirst();
    void cancleSuc(VipOrderMainModel model);
    void cancleFail(String msg);
    void getFirst();
    void getSuc(VipOrderMainModel model);
    void getFail(String msg);
    /**
     * 退款接口
     */
    void backFirst();
    void backSuc(VipOrderMainModel model);
    void backFail(String msg);
}
