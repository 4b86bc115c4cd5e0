/*
 * Drives the payment screen's two requests: one loads the payment data and one loads the payment
 * types. Each public method first calls a loading hook on the attached PayView, then subscribes an
 * ApiPay request through BasePresenter.addSubscription. It then routes the reply to a success or a
 * failure method on the view. Both methods treat only code 1 as success, and the payment-type
 * request adds a business-code check on top of that.
 */
package com.talritix.renda.pay.persenter;

import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.pay.model.PayDataModel;
import com.talritix.renda.pay.model.PayTypeDataModel;
import com.talritix.renda.pay.view.PayView;

import okhttp3.RequestBody;

public class PayPresenter extends BasePresenter<PayView> {
    public PayPresenter(PayView mvpView) {
        this.attachView(mvpView);
    }

    /**
     * 获取支付数据
     */
    public void getPayData(RequestBody json) {
        mvpView.payLoading();
        ApiCallback<PayDataModel> callBack = new ApiCallback<PayDataModel>() {
            @Override
            public void onSuccess(PayDataModel model) throws Exception {
                // A null model or a code other than 1 reports failure with the model's msg, or
                // with null when the model itself is null.
                if (model != null && model.getCode() == 1) {
                    mvpView.getPayDataSuc(model);
                } else {
                    mvpView.getPayDataFail(model != null ? model.getMsg() : null);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.getPayDataFail(msg);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {

            }
        };
        addSubscription(apiPay.GetPayData(json), new SubscriberCallBack(callBack));
    }

    /**
     * 获取支付类型
     */
    public void getPayTypeData(RequestBody json) {
        mvpView.getPayTypeDataLoading();
        ApiCallback<PayTypeDataModel> callBack = new ApiCallback<PayTypeDataModel>() {
            @Override
            public void onSuccess(PayTypeDataModel model) throws Exception {
                if (model != null && model.getCode() == 1) {
                    // Even with code 1, busCode 2001, 2002 or 2003 is routed to the failure
                    // method, together with the busCode, so the view can tell these cases apart.
                    // Any other busCode, for example 2000, counts as success.
                    if (model.getBusCode() == 2001 || model.getBusCode() == 2002 || model.getBusCode() == 2003) {
                        mvpView.getPayTypeDataFail(model.getMsg(), model.getBusCode());
                    } else {
                        mvpView.getPayTypeDataSuc(model);
                    }
                } else {
                    // With a null model the view receives a null message and busCode 0, so a
                    // busCode of 0 marks a missing reply.
                    mvpView.getPayTypeDataFail(model != null ? model.getMsg() : null, model != null ? model.getBusCode() : 0);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Here the onFailure code fills the busCode argument, so the view's second
                // parameter can carry either a business code or a transport code.
                mvpView.getPayTypeDataFail(msg, code);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {

            }
        };
        addSubscription(apiPay.GetPayTypeData(json), new SubscriberCallBack(callBack));
    }
}
