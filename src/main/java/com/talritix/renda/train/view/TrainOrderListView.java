/*
 * Callbacks for a train order list fetch: success with the list model, or a failure message.
 */
package com.talritix.renda.train.view;

import com.talritix.renda.train.model.TrainOrderListModel;

public interface TrainOrderListView {
    void getTrainOrderListSuccess(TrainOrderListModel trainOrderListModel);

    void getTrainOrderListFailed(String msg);
}
