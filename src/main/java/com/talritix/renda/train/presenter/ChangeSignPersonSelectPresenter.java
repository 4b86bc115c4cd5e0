/*
 * Backs the screen where passengers are chosen for a ticket change. getTrainOrderDetail loads the
 * tickets that can be changed through apiTrain.getCanChangeTickets, and CheckTicketInfo checks the
 * chosen ticket data through apiTrain.CheckTicketInfo. Each method shows its loading hook first
 * and ends in a success or failed hook on the view. The two methods accept different reply codes
 * as success.
 */
package com.talritix.renda.train.presenter;

import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.train.model.CheckTicketCanChangeSignModel;
import com.talritix.renda.train.model.TrainCanChangeModel;
import com.talritix.renda.train.view.ChangeSignPersonSelectView;

import java.util.Map;

public class ChangeSignPersonSelectPresenter extends BasePresenter<ChangeSignPersonSelectView> {

    public ChangeSignPersonSelectPresenter(ChangeSignPersonSelectView mvpView) {
        attachView(mvpView);
    }

    /**
     * Success here is code 1. Other codes report the server's errMsg, and transport failures
     * report the onFailure message without its code.
     */
    public void getTrainOrderDetail(Map<String, Object> map) {
        mvpView.queryChangeSignPersonLoading();
        addSubscription(apiTrain.getCanChangeTickets(map), new SubscriberCallBack<>(new ApiCallback<TrainCanChangeModel>() {
            @Override
            public void onSuccess(TrainCanChangeModel model) {
                if (model.getCode() == 1) {
                    mvpView.queryChangeSignPersonSuccess(model);
                } else {
                    mvpView.queryChangeSignPersonFailed(model.getErrMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.queryChangeSignPersonFailed(msg);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {

            }
        }));
    }

    public void CheckTicketInfo(Map<String, Object> map) {
        mvpView.CheckTicketInfoLoading();
        addSubscription(apiTrain.CheckTicketInfo(map), new SubscriberCallBack<>(new ApiCallback<CheckTicketCanChangeSignModel>() {
            @Override
            public void onSuccess(CheckTicketCanChangeSignModel model) {
                // Three reply codes, 100, 200 and 300, all count as success and pass the model on,
                // so the view has to tell them apart itself through getCode. Code 1 is not among
                // them: a reply with code 1 goes to the failed hook.
                if (model.getCode() == 100 || model.getCode() == 200 || model.getCode() == 300) {
                    mvpView.CheckTicketInfoSuccess(model);
                } else {
                    mvpView.CheckTicketInfoFailed(model.getErrMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.CheckTicketInfoFailed(msg);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {

            }
        }));
    }
}
