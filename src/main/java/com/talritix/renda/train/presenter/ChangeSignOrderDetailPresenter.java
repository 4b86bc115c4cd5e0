/*
 * Drives the change-order detail screen with three separate requests: load the details, cancel the
 * change order, and confirm the change. Each method first calls the view's matching loading hook,
 * subscribes through addSubscription, and then ends in the matching success or failed hook.
 * Success needs reply code 1. Any other code passes the server's errMsg to the failed hook, and a
 * transport failure passes the msg from onFailure, with its numeric code dropped.
 */
package com.talritix.renda.train.presenter;

import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.others.mine.model.BaseModel;
import com.talritix.renda.train.model.ChangeSignOrderDetailModel;
import com.talritix.renda.train.view.ChangeSignOrderDetailView;

import java.util.Map;

import okhttp3.RequestBody;

public class ChangeSignOrderDetailPresenter extends BasePresenter<ChangeSignOrderDetailView> {

    public ChangeSignOrderDetailPresenter(ChangeSignOrderDetailView mvpView) {
        attachView(mvpView);
    }

    /**
     * The query map goes to apiTrain.getChangeOrderDetails exactly as given. The view receives the
     * detail model only when its code is 1.
     */
    public void getChangeOrderDetails(Map<String, Object> map) {
        mvpView.queryChangeSignOrderDetailLoading();
        addSubscription(apiTrain.getChangeOrderDetails(map), new SubscriberCallBack<>(new ApiCallback<ChangeSignOrderDetailModel>() {
            @Override
            public void onSuccess(ChangeSignOrderDetailModel model) {
                if (model.getCode() == 1) {
                    mvpView.queryChangeSignOrderDetailSuccess(model);
                } else {
                    mvpView.queryChangeSignOrderDetailFailed(model.getErrMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.queryChangeSignOrderDetailFailed(msg);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {

            }
        }));
    }

    /**
     * The cancel request takes a prepared RequestBody rather than a map. On success the view
     * receives a plain BaseModel, since no further data is parsed from this reply.
     */
    public void cancelChangeOrder(RequestBody body) {
        mvpView.cancelChangeOrderLoading();
        addSubscription(apiTrain.ChangeOrderCancel(body), new SubscriberCallBack<>(new ApiCallback<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getCode() == 1) {
                    mvpView.cancelChangeOrderSuccess(model);
                } else {
                    mvpView.cancelChangeOrderFailed(model.getErrMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.cancelChangeOrderFailed(msg);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {

            }
        }));
    }

    /**
     * Confirming sends its parameters as a query map, like the detail load. Its outcome reaches
     * the view through the confirm hooks, separate from the cancel hooks, so both actions can be
     * pending at the same time without mixing up their results.
     */
    public void ConfirmTheChange(Map<String, Object> map) {
        mvpView.confirmChangeLoading();
        addSubscription(apiTrain.ConfirmTheChange(map), new SubscriberCallBack<>(new ApiCallback<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getCode() == 1) {
                    mvpView.confirmChangeSuccess(model);
                } else {
                    mvpView.confirmChangeFailed(model.getErrMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.confirmChangeFailed(msg);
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
