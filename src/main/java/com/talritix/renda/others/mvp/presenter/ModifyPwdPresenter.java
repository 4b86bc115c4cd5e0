/*
 * Changes a user's password by sending the phone number, old password and new password through
 * apiLogin, after telling the view that loading has begun. Code 1 passes the whole model to
 * modifyPwdSuccess. Any other code, or a request failure, sends a message to modifyPwdFail. Login
 * resets are forwarded to the view.
 */
package com.talritix.renda.others.mvp.presenter;

import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.others.mvp.model.ModifyPwdModel;
import com.talritix.renda.others.mvp.view.ModifyPwdView;

public class ModifyPwdPresenter extends BasePresenter<ModifyPwdView>{

    public ModifyPwdPresenter(ModifyPwdView mvpView) {
        attachView(mvpView);
    }

    public void modifyPwd(String phoneNo,String oldPws,String newPws){
        mvpView.modifyPwdLoading();
        addSubscription(apiLogin.modifyPwd(phoneNo,oldPws,newPws), new SubscriberCallBack<ModifyPwdModel>(new ApiCallback<ModifyPwdModel>() {
            @Override
            public void onSuccess(ModifyPwdModel model) {
                if (model.getCode() == 1){
                    mvpView.modifyPwdSuccess(model);
                }else{
                    mvpView.modifyPwdFail(model.getErrMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.modifyPwdFail(msg);
            }

            // Nothing runs on completion, so the view must end its loading state in the success or
            // fail callback.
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

}
