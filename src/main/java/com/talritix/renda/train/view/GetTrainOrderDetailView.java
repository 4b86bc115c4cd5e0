/*
 * Callbacks for loading one order's detail, with loading, success with TrainOrderDetailModel and
 * failure-message methods, plus the inherited ResetLoginView methods.
 */
package com.talritix.renda.train.view;

import com.talritix.renda.others.mvp.view.ResetLoginView;
import com.talritix.renda.train.model.TrainOrderDetailModel;

/**
 * 查询单个火车机票订单详情
 */

public interface GetTrainOrderDetailView extends ResetLoginView {
    void getTrainOrderDetailLoading();


    void getTrainOrderDetailSuccess(TrainOrderDetailModel trainOrderDetailModel);


    void getTrainOrderDetailFail(String msg);
}
