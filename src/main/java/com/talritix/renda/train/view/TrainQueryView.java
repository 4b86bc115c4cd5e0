/*
 * Callbacks for a train search: loading, success with TrainQueryModel or a failure message, plus
 * the ResetLoginView methods.
 */
package com.talritix.renda.train.view;

import com.talritix.renda.others.mvp.view.ResetLoginView;
import com.talritix.renda.train.model.TrainQueryModel;

public interface TrainQueryView extends ResetLoginView {
    void trainQueryLoading();

    void trainQuerySuccess(TrainQueryModel trainQueryModel);

    void trainQueryFail(String msg);
}
