/*
 * Sends an order-cancel request and reports the outcome to an attached CancelView. The constructor
 * attaches the view, then cancelOrder serialises the parameters into a JSON body, tells the view a
 * cancel has started, and hands the SZCancelOrder call to addSubscription with a callback that
 * routes the result. The result code splits three ways: success on 1, a separate path for 7, and a
 * generic failure otherwise.
 */
package com.talritix.renda.car.presenter;

import com.cc.lenovo.mylibray.util.JsonUtil;
import com.talritix.renda.car.model.ParamCancel;
import com.talritix.renda.car.model.ResultCancel;
import com.talritix.renda.car.view.CancelView;
import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.main.presenter.BasePresenter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CancelPresenter extends BasePresenter<CancelView> {

    public CancelPresenter(CancelView view) {
        attachView(view);
    }

    public void cancelOrder(ParamCancel paramCancel){
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                JsonUtil.toJson(paramCancel));
        mvpView.cancelStart();
        addSubscription(apiUseCar.SZCancelOrder(body), new SubscriberCallBack<>(new ApiCallback<ResultCancel>() {
            @Override
            public void onSuccess(ResultCancel model) throws Exception {
                if (model.getCode()==1){
                    mvpView.cancelSuccess(model);
                }else{
                    // Code 7 gets its own view method and receives the whole result rather than
                    // just the message, so the view can read its other fields.
                    if(model.getCode()==7){
                        mvpView.cancelFailHasPrice(model);
                    }else{
                        mvpView.cancelFail(model.getMessage());
                    }

                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.cancelFail(msg);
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
