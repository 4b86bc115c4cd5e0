/*
 * Callbacks for the approval step of train booking: querying binding info, creating the train
 * order and querying the full account. An order creation failure carries a numeric code with its
 * message, and the account query has no loading callback.
 */
package com.talritix.renda.train.view;

import com.talritix.renda.others.mine.model.PersonAccountModel;
import com.talritix.renda.others.mvp.model.CreateTrainOrderModel;
import com.talritix.renda.others.mvp.view.ResetLoginView;
import com.talritix.renda.train.model.QueryBindModel;

public interface GetApprovalView extends ResetLoginView {

    void queryLoading();

    void querySuccess(QueryBindModel queryBindModel);

    void queryFailed(String msg);

    void createTrainOrderLoading();

    void createTrainOrderSuccess(CreateTrainOrderModel createTrainOrderModel);

    void createTrainOrderFail(int code,String msg);

    void queryAllSuccess(PersonAccountModel personAccountModel);

    void queryAllFailed(String msg);

}
