/*
 * Runs the two network calls of the insurance detail screen and routes each result to
 * InsuranceBackView. applyBack submits a refund request, and getInsurOrderInfo fetches the order
 * detail. Both tell the view to show loading before subscribing, and both forward a login-expiry
 * signal to resetLogin. The view is attached in the constructor, so mvpView is set before either
 * call can run.
 */
package com.talritix.renda.insurance.persenter;

import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.insurance.view.InsuranceBackView;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.others.mvp.model.GetOrderDetailModel;
import com.talritix.renda.others.mvp.model.ResultModel;

import java.util.Map;

public class InsuranceBackPresenter extends BasePresenter<InsuranceBackView> {
    public InsuranceBackPresenter(InsuranceBackView view) {
        attachView(view);
    }


    public void applyBack( String refundOrderSNs, String operatorUserName){


        mvpView.applyFirst();
        addSubscription(apiStores.applyInsurance(refundOrderSNs,operatorUserName), new SubscriberCallBack<ResultModel>(new ApiCallback<ResultModel>() {
            @Override
            public void onSuccess(ResultModel model)  {
                // Success is judged only by getCode() == 1. Any other code in a delivered response
                // goes to applyFail with the server's error text, the same view path as a
                // transport failure.
                if(model.getCode() == 1){
                    mvpView.apply(model);
                }else {
                    mvpView.applyFail(model.getErrMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.applyFail(msg);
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

    public void getInsurOrderInfo(Map<String, Object> map){
        // createOrderLoading shows the dialog. On the view side, getOrderDetailSuccess, or
        // applyFail on a failure, is where it is dismissed.
        mvpView.createOrderLoading();
        addSubscription(apiStores.getOrderDetail(map), new SubscriberCallBack<GetOrderDetailModel>(new ApiCallback<GetOrderDetailModel>() {
            @Override
            public void onSuccess(GetOrderDetailModel model) throws InterruptedException {
                mvpView.getOrderDetailSuccess(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.applyFail(msg);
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

}
