/*
 * Drives three phone verification steps for one view: account lookup, SMS sending and code
 * checking. Each method first tells the view its request is loading, then registers the call
 * through addSubscription. Code 1 goes to the step's success method; any other code or a transport
 * failure goes to its fail method; a login reset goes to the view's resetLogin. The view is
 * attached in the constructor, before any request can report back.
 */
package com.talritix.renda.others.mvp.presenter;

import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.others.mvp.model.CheckPhoneNumModel;
import com.talritix.renda.others.mvp.model.CheckSMSModel;
import com.talritix.renda.others.mvp.model.SendSMSModel;
import com.talritix.renda.others.mvp.view.CheckPhoneNumView;

public class CheckPhoneNumPresenter extends BasePresenter<CheckPhoneNumView> {
    public CheckPhoneNumPresenter(CheckPhoneNumView baseView) {
        attachView(baseView);
    }

    public void checkPhoneNum(String phoneNum) {
        mvpView.checkPhoneNumLoading();
        // Unlike the other two steps, this lookup goes through apiLogin rather than apiStores.
        addSubscription(apiLogin.checkPhoneNumber(phoneNum), new SubscriberCallBack<>(new ApiCallback<CheckPhoneNumModel>() {
            @Override
            public void onSuccess(CheckPhoneNumModel model) {
                if (model.getCode() == 1) {
                    mvpView.checkPhoneNumSuccess(model);
                } else {
                    // Any non-1 code reports a fixed not-registered message instead of server
                    // text, so every other code reaches the user as an unregistered account.
                    mvpView.checkPhoneNumFail("账号未注册");
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A transport failure passes the callback's msg to the view unchanged. The code is
                // not used.
                mvpView.checkPhoneNumFail(msg);
            }

            // Nothing runs on completion. Whatever the view sets up in its Loading method must be
            // undone in its success or fail method.
            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {
                mvpView.resetLogin();
            }
        }));
    }

    public void sendSMS(String phoneNum, String signUpName, String sourceType, String type) {
        mvpView.sendSMSLoading();
        // The second argument is always the literal "1". sourceType and type pass through
        // unchanged.
        addSubscription(apiStores.sendSMS(phoneNum, "1", sourceType, type), new SubscriberCallBack<>(new ApiCallback<SendSMSModel>() {
            @Override
            public void onSuccess(SendSMSModel model) {
                if (model.getCode() == 1) {
                    mvpView.sendSMSSuccess(model);
                } else {
                    // Here the server's own errMsg is shown, unlike the fixed text used for the
                    // phone lookup.
                    mvpView.sendSMSFail(model.getErrMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.sendSMSFail(msg);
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

    public void checkSMS(String mobileNo, String verifyCode) {
        mvpView.checkSMSLoading();
        addSubscription(apiStores.checkCode(mobileNo, verifyCode), new SubscriberCallBack<>(new ApiCallback<CheckSMSModel>() {
            @Override
            public void onSuccess(CheckSMSModel model) {
                if (model.getCode() == 1) {
                    mvpView.checkSMSSuccess(model);
                } else {
                    // A rejected code reaches the view with the server's errMsg. The view decides
                    // whether a retry is allowed.
                    mvpView.checkSMSFail(model.getErrMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.checkSMSFail(msg);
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
