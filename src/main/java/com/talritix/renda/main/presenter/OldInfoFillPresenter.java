/*
 * Lets an existing user complete missing identity data in two steps. GetUserInfo fetches what the
 * server holds for a phone number, and CompleteUserInfo submits the grade type and ID number for
 * the same phone. Both go through apiLogin and show progress on the view first. A code 1 reply
 * goes to the success callback; any other code, or a transport error, goes to the failure callback
 * with a message.
 */
package com.talritix.renda.main.presenter;

import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.main.view.OldInfoView;
import com.talritix.renda.others.mine.model.BaseModel;
import com.talritix.renda.others.mvp.model.OldInfoModel;

/**
 * 老用户完善信息
 */
public class OldInfoFillPresenter extends BasePresenter<OldInfoView> {

    public OldInfoFillPresenter(OldInfoView view) {
        attachView(view);
    }

    public void GetUserInfo(String phone) {
        // Requires an attached view, both here and when the reply arrives.
        mvpView.onLoading();
        addSubscription(apiLogin.GetJsonForCompleteUserInfo(phone), new SubscriberCallBack<>(new ApiCallback<OldInfoModel>() {
            @Override
            public void onSuccess(OldInfoModel model) {
                if (model.getCode() == 1) mvpView.getSucc(model);
                else mvpView.getFail(model.getErrMsg());
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                mvpView.getFail(msg);
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void resetLogin() {
                // Passes the reset-login signal on to the view.
                mvpView.resetLogin();
            }
        }));
    }

    public void CompleteUserInfo(String phone, int gradeType, String IDNo) {
        mvpView.onSubmit();
        addSubscription(apiLogin.CompleteUserInfo(phone, gradeType, IDNo), new SubscriberCallBack<>(new ApiCallback<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                // Success depends on code 1 in the reply, not only on the request completing.
                if (model.getCode() == 1) mvpView.onSubmitSucc(model);
                else mvpView.onSubmitFail(model.getErrMsg());
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                mvpView.onSubmitFail(msg);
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
