/*
 * Callbacks for fetching TrainStopModel data, with loading, success and failure-message methods
 * plus the inherited ResetLoginView methods.
 */
package com.talritix.renda.train.view;

import com.talritix.renda.others.mvp.view.ResetLoginView;
import com.talritix.renda.train.model.TrainStopModel;

public interface TrainStopView extends ResetLoginView {
    void getTrainStopLoading();

    void getTrainStopSuccess(TrainStopModel trainStopModel);

    void getTrainStopFail(String msg);
}
