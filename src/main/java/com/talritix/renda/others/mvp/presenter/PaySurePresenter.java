/*
 * Places orders and checks cabin price and seat data before payment. Each method first calls a
 * view loading method, then subscribes a callback that maps the reply to a success or failure
 * method on the view. The two order methods build their service on each call through
 * RetrofitHelper.createTrain with HttpConfig.API_PlANE, while the two verify methods use the
 * inherited apiStores. Order replies succeed on code 1 and verify replies on isSuccess. All four
 * forward login resets to the view.
 */
package com.talritix.renda.others.mvp.presenter;

import com.talritix.renda.common.retrofit.ApiStores;
import com.talritix.renda.common.retrofit.HttpConfig;
import com.talritix.renda.common.retrofit.RetrofitHelper;
import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.others.mvp.model.CreateOrderModel;
import com.talritix.renda.others.mvp.view.PaySureView;
import com.talritix.renda.plane.model.AirVerifyModel;

import okhttp3.RequestBody;

public class PaySurePresenter extends BasePresenter<PaySureView>{

    public PaySurePresenter(PaySureView mvpView) {
        attachView(mvpView);
    }

    public void createOrder(RequestBody params){
        mvpView.createOrderLoading();
        addSubscription(RetrofitHelper.createTrain(HttpConfig.API_PlANE,ApiStores.class).createOrder(params),
                new SubscriberCallBack<CreateOrderModel>(new ApiCallback<CreateOrderModel>() {
                    @Override
                    public void onSuccess(CreateOrderModel model) {
                        // On failure the server code, message and model are all passed on, so the
                        // view can branch on the code. For example, a reply with code 2 calls
                        // createOrderFail(2, getMsg(), model).
                        if (model.getCode() == 1) {
                            mvpView.createOrderSuccess(model);
                        }else{
                            mvpView.createOrderFail(model.getCode(),model.getMsg(),model);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A transport failure has no reply body, so null takes the model's place.
                        // The view's createOrderFail must accept a null third argument.
                        mvpView.createOrderFail(code,msg,null);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void resetLogin() {
                        mvpView.resetLogin();
                    }
                })
        );
    }
    /**
     * Uses the same createOrderLoading and createOrderSuccess as createOrder. A non-1 reply code
     * goes to createOrderMulTripFail, while a transport failure still goes to createOrderFail with
     * a null model.
     */
    public void createOrderForMulTrip(RequestBody params){
        mvpView.createOrderLoading();
        addSubscription(RetrofitHelper.createTrain(HttpConfig.API_PlANE,ApiStores.class).CreateOrderForMulTrip(params),
                new SubscriberCallBack<CreateOrderModel>(new ApiCallback<CreateOrderModel>() {
                    @Override
                    public void onSuccess(CreateOrderModel model) {
                        if (model.getCode() == 1) {
                            mvpView.createOrderSuccess(model);
                        }else{
                            mvpView.createOrderMulTripFail(model.getCode(),model.getMsg(),model);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.createOrderFail(code,msg,null);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void resetLogin() {
                        mvpView.resetLogin();
                    }
                })
        );
    }

    public void verifyPriceAndCabinInfo(RequestBody requestBody){
        mvpView.verifyCabinInfoLoading();
        addSubscription(apiStores.verifyPriceAndCabinInfo(requestBody),
                new SubscriberCallBack<AirVerifyModel>(new ApiCallback<AirVerifyModel>() {
                    @Override
                    public void onSuccess(AirVerifyModel model) {
                        // Success here depends on isSuccess rather than a numeric code. A failed
                        // check reports getMessage through verifyCabinInfoFailed.
                        if (model.isSuccess()) {
                            mvpView.verifyCabinInfoSuccess(model);
                        }else{
                            mvpView.verifyCabinInfoFailed(model.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.verifyCabinInfoFailed(msg);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void resetLogin() {
                        mvpView.resetLogin();
                    }
                })
        );
    }

    /**
     * Calls a different endpoint from verifyPriceAndCabinInfo but reports through the same
     * loading, success and fail view methods. The view therefore cannot tell from the callback
     * which check produced a result.
     */
    public void verifyCabinLastSeatAndPrice(RequestBody requestBody) {
        mvpView.verifyCabinInfoLoading();
        addSubscription(apiStores.VerifyCabinLastSeatAndPrice(requestBody), new SubscriberCallBack<AirVerifyModel>(new ApiCallback<AirVerifyModel>() {
            @Override
            public void onSuccess(AirVerifyModel model) {
                if (model.isSuccess()) {
                    mvpView.verifyCabinInfoSuccess(model);
                }else{
                    mvpView.verifyCabinInfoFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.verifyCabinInfoFailed(msg);
            }

            @Override
            public void onCompleted() {

            }

            // Login resets are forwarded here, as in the other three methods of this presenter.
            @Override
            public void resetLogin() {
                mvpView.resetLogin();
            }
        }));
    }
}
