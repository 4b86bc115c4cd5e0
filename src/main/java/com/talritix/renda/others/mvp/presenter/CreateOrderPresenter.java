/*
 * Gathers the data an order form needs through five separate requests: default order info,
 * insurance products, VIP offers, service info and a big-customer check. The methods are
 * independent and can be called in any order. Each result reaches the view through its own success
 * and fail methods, with code 1 treated as success wherever a code is checked. Only isBigCustomer
 * announces loading first, and none of the five acts on a login reset.
 */
package com.talritix.renda.others.mvp.presenter;

import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.insurance.model.InsurProductModel;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.others.mvp.model.GetDefaultOrderInfoModel;
import com.talritix.renda.others.mvp.model.ServiceModel;
import com.talritix.renda.others.mvp.view.CreateOrderView;
import com.talritix.renda.others.vip.model.VipPlaneModel;
import com.talritix.renda.plane.model.IsBigCustomerModel;

import okhttp3.RequestBody;

import retrofit2.http.Body;

public class CreateOrderPresenter extends BasePresenter<CreateOrderView> {

    public CreateOrderPresenter(CreateOrderView baseView) {
        attachView(baseView);
    }

    public void getDefaultOrderInfo(String orderType) {
        // orderType is passed through as given. A non-1 code sends the model's errMsg to the fail
        // method.
        addSubscription(apiStores.getDefaultOrderInfo(orderType), new SubscriberCallBack<>(new ApiCallback<GetDefaultOrderInfoModel>() {
            @Override
            public void onSuccess(GetDefaultOrderInfoModel model) {
                if (model.getCode() == 1) {
                    mvpView.getDefaultOrderInfoSuccess(model);
                } else {
                    mvpView.getDefaultOrderInfoFail(model.getErrMsg());

                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.getDefaultOrderInfoFail(msg);
            }

            @Override
            public void onCompleted() {

            }

            // Login reset does nothing here, while other presenters in this package forward it to
            // mvpView.resetLogin.
            @Override
            public void resetLogin() {
            }
        }));
    }

    public void getInsuranceInfos(@Body RequestBody body) {
        // The body is handed to getInsuranceInfo as given, with no changes made here.
        addSubscription(apiStores.getInsuranceInfo(body), new SubscriberCallBack<>(new ApiCallback<InsurProductModel>() {
            @Override
            public void onSuccess(InsurProductModel model) throws Exception {
                if (model.getCode() == 1) {
                    mvpView.getInsurance(model);
                } else {
                    // Error text comes from getMessage, the accessor InsurProductModel offers,
                    // rather than getErrMsg.
                    mvpView.getInsuranceFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.getInsuranceFailed(msg);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {
            }
        }));
    }

    public void getVipPlane(RequestBody body) {
        // Goes through apiVip and checks no code, so any reply reaches getVipSuc as is.
        addSubscription(apiVip.getVipPlane(body), new SubscriberCallBack<>(new ApiCallback<VipPlaneModel>() {
            @Override
            public void onSuccess(VipPlaneModel model) {
                mvpView.getVipSuc(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failure also calls getVipSuc, but with null. The view's getVipSuc must therefore
                // treat a null model as the failure case.
                mvpView.getVipSuc(null);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {
            }
        }));
    }

    public void getServiceInfo(String orderType) {
        // Same pattern as getDefaultOrderInfo: code 1 goes to getServiceSuc, otherwise errMsg or
        // the transport msg goes to getServiceFail.
        addSubscription(apiStores.getServiceInfo(orderType), new SubscriberCallBack<>(new ApiCallback<ServiceModel>() {
            @Override
            public void onSuccess(ServiceModel model) throws Exception {
                if (model.getCode() == 1) {
                    mvpView.getServiceSuc(model);
                } else {
                    mvpView.getServiceFail(model.getErrMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.getServiceFail(msg);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {

            }
        }));
    }

    public void isBigCustomer(RequestBody body) {
        // This is the only request in this presenter that tells the view it is loading before the
        // call.
        mvpView.getIsBigCustomerLoading();
        addSubscription(apiStores.isBigCustomer(body), new SubscriberCallBack<>(new ApiCallback<IsBigCustomerModel>() {
            @Override
            public void onSuccess(IsBigCustomerModel model) {
                if (model.getCode() == 1) {
                    mvpView.getIsBigCustomerSuccess(model);
                } else {
                    // Failure text comes from getMsg on this model, not from getErrMsg.
                    mvpView.getIsBigCustomerFailed(model.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.getIsBigCustomerFailed(msg);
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
