/*
 * Backs the train order detail screen with four separate server operations: loading the order,
 * cancelling it, cancelling a pending change and confirming a change. Each runs the same sequence.
 * It calls the view's own loading method, submits the apiTrain request with addSubscription, and
 * routes the outcome to that operation's success or failed method on the TrainOrderDetailView. A
 * reply is treated as success only when getCode() returns 1. Otherwise, and on a transport
 * failure, only a message string is passed on, so the view never sees a numeric code.
 */
package com.talritix.renda.train.presenter;

import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.others.mine.model.BaseModel;
import com.talritix.renda.train.model.CancelResultModel;
import com.talritix.renda.train.model.TrainOrderDetailModel;
import com.talritix.renda.train.view.TrainOrderDetailView;

import java.util.Map;

import okhttp3.RequestBody;

public class TrainOrderDetailPresenter extends BasePresenter<TrainOrderDetailView> {
    public TrainOrderDetailPresenter(TrainOrderDetailView view) {
        attachView(view);
    }

    /**
     * Unlike TrainCreateOrderPresenter, which builds the map from an order id, this takes the
     * parameter map ready-made from the caller. The caller must therefore supply whatever keys the
     * endpoint reads.
     */
    public void getTrainOrderDetail(Map<String, Object> params) {
        mvpView.getTrainOrderDetailLoading();
        addSubscription(
                apiTrain.getTrainOrderDetail(params), new SubscriberCallBack<>(new ApiCallback<TrainOrderDetailModel>() {
                    @Override
                    public void onSuccess(TrainOrderDetailModel model) {
                        if(model.getCode()==1) {
                            mvpView.getTrainOrderDetailSuccess(model);
                        } else {
                            mvpView.getTrainOrderDetailFailed(model.getErrMsg());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.getTrainOrderDetailFailed(msg);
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
     * Uses the same cancelTrainOrder endpoint and CancelResultModel handling as
     * TrainCreateOrderPresenter, but reports through this view's cancelOrder methods.
     */
    public void cancelOrder(RequestBody jsonStr) {
        mvpView.cancelOrderLoading();
        addSubscription(
                apiTrain.cancelTrainOrder(jsonStr), new SubscriberCallBack<>(new ApiCallback<CancelResultModel>() {
                    @Override
                    public void onSuccess(CancelResultModel model) {
                        if(model.getCode()==1) {
                            mvpView.cancelOrderSuccess(model);
                        } else {
                            mvpView.cancelOrderFailed(model.getErrMsg());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.cancelOrderFailed(msg);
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
     * Cancels a change to the order, not the order itself, through the ChangeOrderCancel endpoint.
     * The body is sent as the caller built it, and on success the BaseModel reply is passed whole
     * to the view.
     */
    public void cancelChangeOrder( RequestBody body){
        mvpView.cancelChangeOrderLoading();
        addSubscription(apiTrain.ChangeOrderCancel(body),new SubscriberCallBack<>(new ApiCallback<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                if(model.getCode()==1) {
                    mvpView.cancelChangeOrderSuccess(model);
                } else {
                    mvpView.cancelChangeOrderFailed(model.getErrMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.cancelChangeOrderFailed(msg);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {

            }
        }));
    }

    /**
     * Confirms a change. Unlike cancelChangeOrder, it takes a parameter map rather than a prebuilt
     * JSON body, so the caller supplies the fields in map form.
     */
    public void ConfirmTheChange(Map<String,Object> body){
        mvpView.confirmChangeLoading();
        addSubscription(apiTrain.ConfirmTheChange(body),new SubscriberCallBack<>(new ApiCallback<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                if(model.getCode()==1) {
                    mvpView.confirmChangeSuccess(model);
                } else {
                    mvpView.confirmChangeFailed(model.getErrMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.confirmChangeFailed(msg);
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
