/*
 * Declares the callbacks that the train-order confirmation screen receives while an order check is
 * loading, succeeds or fails, plus the re-login behaviour it inherits.
 */
package com.talritix.renda.pay.view;

import com.talritix.renda.others.mvp.view.ResetLoginView;
import com.talritix.renda.pay.model.CheckModel;

public interface ConfirmTrainOrderView extends ResetLoginView {

    void checkLoading();

    void checkSuccess(CheckModel orderModel);

    void checkFailed(String error);
}
