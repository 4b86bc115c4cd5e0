/*
 * Runs a train search and reports it to a TrainQueryView. It calls trainQueryLoading first, then
 * sends the request through addSubscription. The view then gets trainQuerySuccess on code 1, or
 * trainQueryFail with a message otherwise.
 */
package com.talritix.renda.train.presenter;

import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.train.model.TrainQueryModel;
import com.talritix.renda.train.view.TrainQueryView;

import okhttp3.RequestBody;

public class TrainQueryPresenter extends BasePresenter<TrainQueryView> {
    public TrainQueryPresenter(TrainQueryView view) {
        attachView(view);
    }

    public void trainQuery(RequestBody jsonBody) {
        mvpView.trainQueryLoading();
        addSubscription(apiTrain.trainQuery(jsonBody),
                new SubscriberCallBack<>(new ApiCallback<TrainQueryModel>() {
                    @Override
                    public void onSuccess(TrainQueryModel model) {
                        if (model.getCode() == 1) {
                            mvpView.trainQuerySuccess(model);
                        } else {
                            mvpView.trainQueryFail(model.getErrMsg());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.trainQueryFail(msg);
                    }

                    // The account and order presenters leave resetLogin empty, but this one
                    // forwards the re-login signal to the view. Reacting to it is therefore the
                    // view's job, not a dropped event.
                    @Override
                    public void resetLogin() {
                        mvpView.resetLogin();
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }
}
