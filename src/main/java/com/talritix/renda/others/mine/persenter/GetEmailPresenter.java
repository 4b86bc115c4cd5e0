package com.talritix.renda.others.mine.persenter;

import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.others.mine.model.BaseModel;
import com.talritix.renda.others.mine.view.GetEmailView;
import com.talritix.renda.others.mvp.model.CheckPhoneNumModel;

import okhttp3.RequestBody;

public class GetEmailPresenter extends BasePresenter<GetEmailView> {
    public GetEmailPresenter(GetEmailView mvpView) {
        attachView(mvpView);
    }

    /**
     * Posts the body to SendEmail; the reply model goes to onGetSucc only when its code is 1.
     */
    public void getEmail(RequestBody body) {
        mvpView.onLoading();
        addSubscription(apiLogin.SendEmail(body), new SubscriberCallBack<>(new ApiCallback<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getCode() == 1) {
                    mvpView.onGetSucc(model);
                } else {
                    mvpView.onGetFail(model.getErrMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.onGetFail(msg);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {

            }
        }));
    }

    public void QueryUserInfoJsonByEmail(String email) {
        mvpView.onQureyEmail();
        addSubscription(apiLogin.QueryUserInfoJsonByEmail(email), new SubscriberCallBack<>(new ApiCallback<CheckPhoneNumModel>() {
            @Override
            public void onSuccess(CheckPhoneNumModel model) {
                // A lookup counts as found only if the code is 1 and data is present. For example,
                // code 1 with null data goes to onQureyEmailFail with the reply's error message.
                if (model.getCode() == 1 && model.getData() != null) {
                    mvpView.onQureyEmailSucc(model);
                } else {
                    mvpView.onQureyEmailFail(model.getErrMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.onQureyEmailFail(msg);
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
