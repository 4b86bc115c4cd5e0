/*
 * View callbacks for loading one product's details: start, success with the product bean, and
 * failure with a message.
 */
package com.talritix.renda.others.vip.view;

import com.talritix.renda.others.mvp.view.ResetLoginView;
import com.talritix.renda.others.vip.model.VipSpaceModel;

public interface VipPayView extends ResetLoginView {
    void getFirst();
    void getSuc(VipSpaceModel.ProductInfoBean model);
    void getFail(String msg);
}
