package com.talritix.renda.others.mine.persenter;

import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.others.mine.model.BaseModel;
import com.talritix.renda.others.mine.model.PaperListModel;
import com.talritix.renda.others.mine.view.PapersView;

import okhttp3.RequestBody;

public class QueryCardPersenter extends BasePresenter<PapersView> {
    public QueryCardPersenter(PapersView mvpView) {
        attachView(mvpView);
    }

    public void QueryCardInfoListByLinkID(String linkID) {
        mvpView.onLoading();
        addSubscription(apiLogin.QueryCardInfoListByLinkID(linkID), new SubscriberCallBack<>(new ApiCallback<PaperListModel>() {
            @Override
            public void onSuccess(PaperListModel model) throws Exception {
                // Only code 1 gives the list model to the view; other codes give just the server's
                // error message.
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
     * The body goes to the ModifyCardInfoList endpoint. The view gets onSubmit first, then one of
     * onSubmitSucc, onSubmitFail or resetLogin.
     */
    public void AddCardInfo(RequestBody body) {
        mvpView.onSubmit();
        addSubscription(apiLogin.ModifyCardInfoList(body), new SubscriberCallBack<>(new ApiCallback<BaseModel>() {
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
