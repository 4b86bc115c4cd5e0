/*
 * Callbacks for a train order detail screen with four requests: loading the detail, cancelling the
 * order, cancelling a change order and confirming a change. Each has loading, success and
 * failure-message methods; the change operations return BaseModel and order cancellation returns
 * CancelResultModel.
 */
package com.talritix.renda.train.view;

import com.talritix.renda.others.mine.model.BaseModel;
import com.talritix.renda.train.model.CancelResultModel;
import com.talritix.renda.train.model.TrainOrderDetailModel;

public interface TrainOrderDetailView {
    void getTrainOrderDetailLoading();

    void getTrainOrderDetailSuccess(TrainOrderDetailModel model);

    void getTrainOrderDetailFailed(String msg);

    void cancelOrderLoading();

    void cancelOrderSuccess(CancelResultModel model);

    void cancelOrderFailed(String msg);

    void cancelChangeOrderLoading();

    void cancelChangeOrderSuccess(BaseModel baseModel);

    void cancelChangeOrderFailed(String msg);

    void confirmChangeLoading();

    void confirmChangeSuccess(BaseModel baseModel);

    void confirmChangeFailed(String msg);
}
