/*
 * Handles the train order-creation step together with two account lookups, all reporting to a
 * GetApprovalView. createTrainOrder reports a failure with its code as well as its message, so the
 * view can branch on the code. queryBindAccount and queryPersonalAccount never call a failed hook;
 * they signal any failure by passing null to their success hooks. createTrainOrder and
 * queryBindAccount forward resetLogin to the view, while queryPersonalAccount takes no action on
 * it.
 */
package com.talritix.renda.train.presenter;

import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.others.mine.model.PersonAccountModel;
import com.talritix.renda.others.mvp.model.CreateTrainOrderModel;
import com.talritix.renda.train.model.QueryBindModel;
import com.talritix.renda.train.view.GetApprovalView;

import java.util.Map;

import okhttp3.RequestBody;

/**
 *描述：     获取审批控制器
 */
public class GetApprovalPresenter extends BasePresenter<GetApprovalView> {

    public GetApprovalPresenter(GetApprovalView mvpView) {
        attachView(mvpView);
    }


    /**
     * The view receives a code on both failure paths: the reply's own code when it is not 1, or
     * the transport code from onFailure. In both cases the message comes with it.
     */
    public void createTrainOrder(RequestBody body) {
        mvpView.createTrainOrderLoading();
        addSubscription(apiTrain.createTrainOrder(body), new SubscriberCallBack<>(new ApiCallback<CreateTrainOrderModel>() {
            @Override
            public void onSuccess(CreateTrainOrderModel model) {
                if (model.getCode() == 1) {
                    mvpView.createTrainOrderSuccess(model);
                } else {
                    mvpView.createTrainOrderFail(model.getCode(), model.getErrMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.createTrainOrderFail(code, msg);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {
                // The login reset is forwarded to the view unchanged, and the view decides how to
                // respond.
                mvpView.resetLogin();
            }
        }));
    }

    /**
     * The view gets queryLoading first and then querySuccess, carrying either the model or null.
     * No error message reaches the view, so the view has to null-check before reading the model.
     */
    public void queryBindAccount(Map<String, Object> map) {
        mvpView.queryLoading();
        addSubscription(apiTrain.queryBindAccount(map), new SubscriberCallBack<>(new ApiCallback<QueryBindModel>() {
            @Override
            public void onSuccess(QueryBindModel model) {
                // Any code other than 1 is reported like a transport failure, as querySuccess(null).
                if (model.getCode() == 1) {
                    mvpView.querySuccess(model);
                } else {
                    mvpView.querySuccess(null);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.querySuccess(null);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {
                mvpView.resetLogin();
            }
        }));
    }

    /**
     * Shows no loading state. A transport failure or a code other than 1 arrives as
     * queryAllSuccess(null).
     */
    public void queryPersonalAccount(Map<String,Object> map) {
        addSubscription(apiTrain.queryPersonalAccount(map), new SubscriberCallBack<>(new ApiCallback<PersonAccountModel>() {
            @Override
            public void onSuccess(PersonAccountModel model) {
                if (model.getCode() == 1) {
                    mvpView.queryAllSuccess(model);
                } else {
                    mvpView.queryAllSuccess(null);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.queryAllSuccess(null);
            }

            @Override
            public void onCompleted() {

            }

            // Unlike the other two methods, this one does not forward a login reset to the view.
            @Override
            public void resetLogin() {

            }
        }));
    }
}
