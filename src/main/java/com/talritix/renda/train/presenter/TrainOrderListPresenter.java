/*
 * Fetches the train order list and reports it to a TrainOrderListView. The request body goes
 * straight to apiTrain through addSubscription. A reply with code 1 goes to
 * getTrainOrderListSuccess, and anything else, including a transport failure, goes to
 * getTrainOrderListFailed with a message.
 */
package com.talritix.renda.train.presenter;

import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.train.model.TrainOrderListModel;
import com.talritix.renda.train.view.TrainOrderListView;

import okhttp3.RequestBody;

public class TrainOrderListPresenter extends BasePresenter<TrainOrderListView> {
    public TrainOrderListPresenter(TrainOrderListView view) {
        attachView(view);
    }

    /**
     * No loading method is called on the view before the request, unlike the other presenters
     * here, so any progress indicator is left to the caller. The failure code given to onFailure
     * is dropped.
     */
    public void getTrainOrderList(RequestBody jsonStr) {
        addSubscription(
                apiTrain.getTrainOrderList(jsonStr), new SubscriberCallBack<>(new ApiCallback<TrainOrderListModel>() {
                    @Override
                    public void onSuccess(TrainOrderListModel model) {
                        if(model.getCode()==1) {
                            mvpView.getTrainOrderListSuccess(model);
                        } else {
                            mvpView.getTrainOrderListFailed(model.getErrMsg());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.getTrainOrderListFailed(msg);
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
