/*
 * Requests a password reset for a phone number, with the new password given twice, and reports to
 * one view. Loading is announced first. Code 1 goes to resetPwdSuccess; otherwise the server's
 * errMsg or the transport message goes to resetPwdFail. resetLogin runs when the callback asks for
 * it.
 */
package com.talritix.renda.others.mvp.presenter;

import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.others.mvp.model.ResetPwdModel;
import com.talritix.renda.others.mvp.view.ForgetPwdView;

public class ForgetPwdPresenter extends BasePresenter<ForgetPwdView> {
    public ForgetPwdPresenter(ForgetPwdView baseView) {
        attachView(baseView);
    }

    public void resetPwd(String mobileNo, String pwd, String pwd2) {
        mvpView.resetPwdLoading();
        // Both password strings go to apiLogin.resetPwd unchanged. They are not compared with each
        // other here.
        addSubscription(apiLogin.resetPwd(mobileNo, pwd, pwd2), new SubscriberCallBack<>(new ApiCallback<ResetPwdModel>() {
            @Override
            public void onSuccess(ResetPwdModel model) {
                if (model.getCode() == 1) {
                    mvpView.resetPwdSuccess(model);
                } else {
                    mvpView.resetPwdFail(model.getErrMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.resetPwdFail(msg);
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
