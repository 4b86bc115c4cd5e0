/*
 * Runs the CheckTicketNum train request for one order id and reports the outcome to the attached
 * ConfirmTrainOrderView. The view is told checkLoading before the request, then checkSuccess when
 * the reply's code is 1, or checkFailed with the server's error text or the transport message. The
 * request goes through addSubscription from BasePresenter.
 */
package com.talritix.renda.pay.persenter;

import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.pay.model.CheckModel;
import com.talritix.renda.pay.view.ConfirmTrainOrderView;

public class ConfirmTrainOrderPresent extends BasePresenter<ConfirmTrainOrderView> {

    public ConfirmTrainOrderPresent(ConfirmTrainOrderView mvpView) {
        this.attachView(mvpView);
    }

    public void CheckTicketNum(String orderId) {
        mvpView.checkLoading();
        ApiCallback<CheckModel> callBack = new ApiCallback<CheckModel>() {
            @Override
            public void onSuccess(CheckModel model) throws Exception {
                // Only code 1 counts as success. A null model or any other code goes to
                // checkFailed, and a null model sends a null message, so checkFailed must accept
                // null.
                if (model != null && model.getCode() == 1) {
                    mvpView.checkSuccess(model);
                } else {
                    mvpView.checkFailed(model != null ? model.getErrMsg() : null);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.checkFailed(msg);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {

            }
        };
        // The callback is wrapped in SubscriberCallBack, which drives onSuccess or onFailure once
        // the request finishes.
        addSubscription(apiTrain.CheckTicketNum(orderId), new SubscriberCallBack(callBack));
    }
}
