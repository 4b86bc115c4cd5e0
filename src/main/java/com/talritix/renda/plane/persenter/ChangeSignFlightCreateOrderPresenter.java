/*
 * Submits a change-sign order for a flight and reports the outcome to the attached view. The
 * constructor attaches the view. applyChangeCreateOrder then tells the view that loading has
 * started, hands the API observable to addSubscription, and routes the response through an
 * ApiCallback. Response codes 1 and 2 count as success; any other code, or a request failure, goes
 * to the failure method.
 */
package com.talritix.renda.plane.persenter;

import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.plane.model.PlaneChangeSignOrderModel;
import com.talritix.renda.plane.view.PlaneChangeSignFlightCreateOrderView;

import okhttp3.RequestBody;

public class ChangeSignFlightCreateOrderPresenter  extends BasePresenter<PlaneChangeSignFlightCreateOrderView> {

    public ChangeSignFlightCreateOrderPresenter(PlaneChangeSignFlightCreateOrderView view) {
        attachView(view);
    }

    public void applyChangeCreateOrder(RequestBody requestBody) {
        mvpView.changeSignCreateLoading();
        addSubscription(apiStores.applyChangeCreateOrder(requestBody), new SubscriberCallBack<>(new ApiCallback<PlaneChangeSignOrderModel>() {

            @Override
            public void onSuccess(PlaneChangeSignOrderModel model) {
                // Both accepted codes reach the same success method, which also receives the code
                // so the view can tell them apart.
                if (model.getCode() == 1 || model.getCode() == 2) {
                    mvpView.changeSignCreateSuccess(model,model.getCode());
                } else {
                    mvpView.changeSignCreateFailed(model.getErrMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.changeSignCreateFailed(msg);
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
