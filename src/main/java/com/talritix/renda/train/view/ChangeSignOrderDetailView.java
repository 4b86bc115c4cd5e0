/*
 * Callbacks for a change-ticket order detail screen, covering three requests: querying the detail,
 * confirming the change and cancelling the change order. Each request has loading, success and
 * failure-message methods, and confirm and cancel return a plain BaseModel.
 */
package com.talritix.renda.train.view;

import com.talritix.renda.others.mine.model.BaseModel;
import com.talritix.renda.train.model.ChangeSignOrderDetailModel;

public interface ChangeSignOrderDetailView {
    void queryChangeSignOrderDetailLoading();

    void queryChangeSignOrderDetailSuccess(ChangeSignOrderDetailModel changeSignOrderDetailModel);

    void queryChangeSignOrderDetailFailed(String msg);

    void confirmChangeLoading();

    void confirmChangeSuccess(BaseModel baseModel);

    void confirmChangeFailed(String msg);

    void cancelChangeOrderLoading();

    void cancelChangeOrderSuccess(BaseModel baseModel);

    void cancelChangeOrderFailed(String msg);
}
