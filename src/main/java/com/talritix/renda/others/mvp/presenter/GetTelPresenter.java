/*
 * Fetches a hotline number and hands the reply data to the view only when the reply code is 1. Any
 * other code is dropped without a callback, and a request failure is only written to the debug
 * log. No loading method is called either, so the view hears from this presenter only on success.
 */
package com.talritix.renda.others.mvp.presenter;

import com.cc.lenovo.mylibray.util.LogUtil;
import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.others.mvp.model.TelModel;
import com.talritix.renda.others.mvp.view.TelView;

public class GetTelPresenter extends BasePresenter<TelView>{

    public GetTelPresenter(TelView mvpView) {
        attachView(mvpView);
    }

    public void getTel(){
        addSubscription(apiGetTel.GetHotTelNum(), new SubscriberCallBack<TelModel>(new ApiCallback<TelModel>() {
            @Override
            public void onSuccess(TelModel model) {
                if (model.getCode() == 1){
                    mvpView.getTelSucc(model.getData());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // The failure goes only to LogUtil under the tag "Code"; the numeric code is
                // discarded and the view is not told.
                LogUtil.d("Code",""+msg);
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
