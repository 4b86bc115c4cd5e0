/*
 * Drives a view that shows, edits and creates a distribution record by calling the inherited
 * apiLogin service and turning each reply into view callbacks. The constructor attaches the view,
 * so every method after it can call mvpView. Each method first tells the view that work has
 * started, then gives the request and a SubscriberCallBack to addSubscription. A reply whose code
 * is 1 counts as success; any other code is reported with the server's error message. Transport
 * failures and login resets are passed to the view as well.
 */
package com.talritix.renda.others.mine.persenter;

import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.others.mine.model.AddressModel;
import com.talritix.renda.others.mine.model.BaseModel;
import com.talritix.renda.others.mine.view.AddressView;

import okhttp3.RequestBody;

public class AddressPresenter extends BasePresenter<AddressView> {
    public AddressPresenter(AddressView mvpView) {
        attachView(mvpView);
    }

    /**
     * Loads the record for linkID. onLoading is shown first, then one of onGetSucc, onGetFail or
     * resetLogin follows.
     */
    public void getAddressInfo(String linkID) {
        mvpView.onLoading();
        addSubscription(apiLogin.QueryDistributionInfoByLinkID(linkID), new SubscriberCallBack<>(new ApiCallback<AddressModel>() {
            @Override
            public void onSuccess(AddressModel model) throws Exception {
                // A reply can arrive without a transport error and still be rejected, for example
                // code 0 with an error message; only code 1 hands the model to the view.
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
            public void resetLogin() {
                mvpView.resetLogin();
            }

            @Override
            public void onCompleted() {

            }
        }));
    }

    /**
     * Sends an edited record. It shares onSubmitStart, onSubmitSucc and onSubmitFail with
     * addAddress, so the view cannot tell an update from an add by its callbacks.
     */
    public void submitAddress(RequestBody body) {
        mvpView.onSubmitStart();
        addSubscription(apiLogin.UpdateDistributionInfo(body), new SubscriberCallBack<>(new ApiCallback<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) throws Exception {
                if (model.getCode() == 1) {
                    mvpView.onSubmitSucc(model);
                } else {
                    mvpView.onSubmitFail(model.getErrMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.onSubmitFail(msg);
            }

            @Override
            public void resetLogin() {
                mvpView.resetLogin();
            }

            @Override
            public void onCompleted() {

            }
        }));
    }

    /**
     * Creates a new record from the body. It uses the same success rule and callbacks as
     * submitAddress; only the endpoint differs.
     */
    public void addAddress(RequestBody body) {
        mvpView.onSubmitStart();
        addSubscription(apiLogin.AddDistributionInfo(body), new SubscriberCallBack<>(new ApiCallback<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) throws Exception {
                if (model.getCode() == 1) {
                    mvpView.onSubmitSucc(model);
                } else {
                    mvpView.onSubmitFail(model.getErrMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.onSubmitFail(msg);
            }

            @Override
            public void resetLogin() {
                mvpView.resetLogin();
            }

            @Override
            public void onCompleted() {

            }
        }));
    }
}
