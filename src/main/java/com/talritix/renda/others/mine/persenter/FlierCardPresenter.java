package com.talritix.renda.others.mine.persenter;

import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.others.mine.model.BaseModel;
import com.talritix.renda.others.mine.model.FlierCardListModel;
import com.talritix.renda.others.mine.view.FlierCardView;

import okhttp3.RequestBody;

public class FlierCardPresenter extends BasePresenter<FlierCardView> {
    public FlierCardPresenter(FlierCardView mvpView) {
        attachView(mvpView);
    }

    public void getFlierCard(String linkID) {
        mvpView.onLoading();
        addSubscription(apiLogin.QueryMFrequentFlyerInfoByLinkID(linkID), new SubscriberCallBack<>(new ApiCallback<FlierCardListModel>() {
            @Override
            public void onSuccess(FlierCardListModel model) throws Exception {
                // Code 1 is the only value treated as success; for any other code the list is not
                // passed on, only the error message.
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
     * Posts the body to the ModifyFrequentFlyerInfo endpoint. The view sees onSubmit first and
     * then one of onSubmitSucc, onSubmitFail or resetLogin.
     */
    public void addFlierCard(RequestBody body) {
        mvpView.onSubmit();
        addSubscription(apiLogin.ModifyFrequentFlyerInfo(body), new SubscriberCallBack<>(new ApiCallback<BaseModel>() {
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
