/*
 * Loads the ec list. getEcDataList tells the view that loading has started, subscribes to
 * apiEc.getEcDataList, and routes the reply: code 1 goes to getEcListSuccess, and any other code
 * or a failed call goes to getEcListFailed.
 */
package com.talritix.renda.ec.presenter;

import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.ec.model.EcListModel;
import com.talritix.renda.ec.view.EcListView;
import com.talritix.renda.main.presenter.BasePresenter;

/**
 * ec 列表 ：presenter
 */

public class EcListPresenter extends BasePresenter<EcListView> {

    public EcListPresenter(EcListView mvpView) {
        super.attachView(mvpView);
    }

    public void getEcDataList() {
        mvpView.getDataLoding();
        addSubscription(apiEc.getEcDataList(), new SubscriberCallBack<>(new ApiCallback<EcListModel>() {
            @Override
            public void onSuccess(EcListModel model) {
                if (model.getCode() == 1) {
                    mvpView.getEcListSuccess(model);
                } else {
                    mvpView.getEcListFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.getEcListFailed(msg);
            }

            // Completion and login reset take no action, so the view only ever hears success or
            // failure.
            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {

            }
        }));
    }

}
