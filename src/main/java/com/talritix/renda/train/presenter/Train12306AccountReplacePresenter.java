/*
 * Loads and saves a personal account record, driving a Train12306AccountReplaceView through a
 * loading, success or failure call for each request. Both methods first put the view into its
 * loading state, then hand an apiTrain observable and a SubscriberCallBack-wrapped callback to
 * addSubscription from BasePresenter. A reply counts as success only when its code equals 1. Any
 * other code, or a transport failure, goes to the matching failed method on the view.
 */
package com.talritix.renda.train.presenter;

import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.others.mine.model.BaseModel;
import com.talritix.renda.others.mine.model.PersonAccountModel;
import com.talritix.renda.train.view.Train12306AccountReplaceView;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;

public class Train12306AccountReplacePresenter extends BasePresenter<Train12306AccountReplaceView> {
    public Train12306AccountReplacePresenter(Train12306AccountReplaceView view) {
        attachView(view);
    }
    /**
     * The parameter map goes unchanged to queryPersonalAccount. On failure only the error text
     * reaches the view, and the numeric code given to onFailure is dropped.
     */
    public void queryPersonalAccount(Map<String, Object> params) {
        mvpView.queryLoading();
        addSubscription(
                apiTrain.queryPersonalAccount(params), new SubscriberCallBack<>(new ApiCallback<PersonAccountModel>() {
                    @Override
                    public void onSuccess(PersonAccountModel model) {
                        if(model.getCode()==1) {
                            mvpView.querySuccess(model);
                        } else {
                            mvpView.queryFailed(model.getErrMsg());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.queryFailed(msg);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void resetLogin() {

                    }
                })
        );
    }

    /**
     * isAdd is final so the anonymous callback can capture it. It comes back unchanged through
     * updateSuccess, which lets the view tell which kind of update finished.
     */
    public void updatePersonalAccount(final boolean isAdd,@Body RequestBody jsonStr) {
        mvpView.updateLoading();
        addSubscription(
                apiTrain.updatePersonalAccount(jsonStr), new SubscriberCallBack<>(new ApiCallback<BaseModel>() {
                    @Override
                    public void onSuccess(BaseModel model) {
                        if(model.getCode()==1) {
                            mvpView.updateSuccess(isAdd);
                        } else {
                            // A server-side rejection forwards the reply's own code: a reply with
                            // code 2 calls updateFailed(2, errMsg). Transport failures below
                            // always report 0 instead, so the view can tell the two cases apart.
                            mvpView.updateFailed(model.getCode(),model.getErrMsg());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.updateFailed(0,msg);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void resetLogin() {

                    }
                })
        );
    }
}
