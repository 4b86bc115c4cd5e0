/*
 * Callbacks after creating a train order: querying its detail and cancelling it, each with
 * progress, success and failure-message methods.
 */
package com.talritix.renda.train.view;

import com.talritix.renda.train.model.CancelResultModel;
import com.talritix.renda.train.model.TrainOrderDetailModel;

public interface TrainCreateOrderView {
    void querying();

    void querySuccess(TrainOrderDetailModel model);

    void queryFailed(String msg);

    void cancelOrderLoading();

    void cancelOrderSuccess(CancelResultModel cancelResultModel);

    void cancelOrderFailed(String msg);
}
