/*
 * Loads the people of one company by id for a single view. Loading is announced first. Code 1
 * passes the GetCommanyPersonModel to the success method; any other code sends its errMsg, and a
 * transport failure sends the callback message, to the fail method. Login resets go to resetLogin.
 */
package com.talritix.renda.others.mvp.presenter;

import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.others.mvp.model.GetCommanyPersonModel;
import com.talritix.renda.others.mvp.view.GetCommanyPersonView;

public class GetCommanyPersonPresenter extends BasePresenter<GetCommanyPersonView> {
    public GetCommanyPersonPresenter(GetCommanyPersonView baseView) {
        attachView(baseView);
    }

    public void getCommanyPerson(String companyId) {
        mvpView.getCommanyPersonLoading();
        // companyId is sent as given. An empty or null id is not caught here, so how it is handled
        // depends on the API.
        addSubscription(apiStores.getCommanyPerson(companyId), new SubscriberCallBack<>(new ApiCallback<GetCommanyPersonModel>() {
            @Override
            public void onSuccess(GetCommanyPersonModel model) {
                if (model.getCode() == 1) {
                    mvpView.getCommanyPersonSuccess(model);
                } else {
                    mvpView.getCommanyPersonFail(model.getErrMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.getCommanyPersonFail(msg);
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
