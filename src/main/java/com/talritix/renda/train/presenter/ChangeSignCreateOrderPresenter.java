/*
 * Sends a create-change-order request and reports the outcome to a ChangeSignCreateOrderView.
 * ChangeOrderCreate first puts the view into its loading state and then subscribes to the call. A
 * reply with code 1 passes the whole model to the success hook; any other reply, or a transport
 * failure, ends in the failed hook with a message.
 */
package com.talritix.renda.train.presenter;

import com.talritix.renda.common.retrofit.ApiStores;
import com.talritix.renda.common.retrofit.HttpConfig;
import com.talritix.renda.common.retrofit.RetrofitHelper;
import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.train.model.CheckTicketCanChangeSignModel;
import com.talritix.renda.train.view.ChangeSignCreateOrderView;

import okhttp3.RequestBody;

public class ChangeSignCreateOrderPresenter extends BasePresenter<ChangeSignCreateOrderView> {

    public ChangeSignCreateOrderPresenter(ChangeSignCreateOrderView mvpView) {
        attachView(mvpView);
    }

    /**
     * Unlike the other presenters here, this one builds its API client on each call, through
     * RetrofitHelper.createTrain with HttpConfig.API_TRAIN, instead of using apiTrain.
     */
    public void ChangeOrderCreate(RequestBody body) {
        mvpView.createChangeSignOrderLoading();
        addSubscription(RetrofitHelper.createTrain(HttpConfig.API_TRAIN, ApiStores.class).ChangeOrderCreate(body), new SubscriberCallBack<>(new ApiCallback<CheckTicketCanChangeSignModel>() {
            @Override
            public void onSuccess(CheckTicketCanChangeSignModel model) {
                if (model.getCode() == 1) {
                    mvpView.createChangeSignOrderSuccess(model);
                } else {
                    mvpView.createChangeSignOrderFailed(model.getErrMsg());
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                // For failure code -2 the incoming msg is dropped. The view instead gets a fixed
                // message saying the change request has been submitted and its status can be
                // checked later in the order details.
                if (code == -2) {
                    mvpView.createChangeSignOrderFailed("改签申请已提交，请稍后在订单详情中查看改签情况");
                } else {
                    mvpView.createChangeSignOrderFailed(msg);
                }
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
