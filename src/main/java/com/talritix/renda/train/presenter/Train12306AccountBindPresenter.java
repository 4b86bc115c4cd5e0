/*
 * Saves a personal 12306 account for the user. add12306Account shows the loading hook, sends the
 * prepared body to apiTrain.updatePersonalAccount, and reports addSuccess only for reply code 1.
 */
package com.talritix.renda.train.presenter;

import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.others.mine.model.BaseModel;
import com.talritix.renda.train.view.Train12306AccountBindView;

import okhttp3.RequestBody;

import retrofit2.http.Body;

public class Train12306AccountBindPresenter extends BasePresenter<Train12306AccountBindView> {

    public Train12306AccountBindPresenter(Train12306AccountBindView mvpView) {
        attachView(mvpView);
    }

    /**
     * addSuccess takes no arguments, so nothing from the reply reaches the view on success.
     * Failures pass the server's errMsg, or the transport message, to addFailed.
     */
    public void add12306Account(@Body RequestBody body) {
        mvpView.addLoading();
        addSubscription(apiTrain.updatePersonalAccount(body), new SubscriberCallBack<>(new ApiCallback<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getCode() ==1) {
                    mvpView.addSuccess();
                } else {
                    mvpView.addFailed(model.getErrMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.addFailed(msg);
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
