/*
 * Fetches an order list from a request body built by the caller and passes the outcome to
 * EcOrderListView. Code 1 goes to getDataSuccess, and any other code or a failed call goes to
 * getDataFailed with its message.
 */
package com.talritix.renda.ec.presenter;

import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.ec.model.OrderListModel;
import com.talritix.renda.ec.view.EcOrderListView;
import com.talritix.renda.main.presenter.BasePresenter;

import okhttp3.RequestBody;

import retrofit2.http.Body;

public class EcOrderListPresenter extends BasePresenter<EcOrderListView> {

    public EcOrderListPresenter(EcOrderListView mvpView) {
        super.attachView(mvpView);
    }

    public void findOrderList(@Body RequestBody body) {
        // No start hook is called on the view before subscribing, so any progress display must be
        // started by the caller.
        addSubscription(apiEc.findOrderList(body), new SubscriberCallBack<>(new ApiCallback<OrderListModel>() {
            @Override
            public void onSuccess(OrderListModel model) {
                if (model.getCode() == 1) {
                    mvpView.getDataSuccess(model);
                } else {
                    mvpView.getDataFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.getDataFailed(msg);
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
