/*
 * Backs the screen shown after a train order is created: it fetches that order's details and can
 * cancel it, reporting to a TrainCreateOrderView. Each method switches the view to its loading
 * state, then registers the apiTrain call with a SubscriberCallBack through addSubscription. Only
 * a reply code of 1 is success. Other codes pass the server's errMsg to the same failed method,
 * and transport failures pass the failure message there too.
 */
package com.talritix.renda.train.presenter;

import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.train.model.CancelResultModel;
import com.talritix.renda.train.model.TrainOrderDetailModel;
import com.talritix.renda.train.view.TrainCreateOrderView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class TrainCreateOrderPresenter extends BasePresenter<TrainCreateOrderView> {
    public TrainCreateOrderPresenter(TrainCreateOrderView view) {
        attachView(view);
    }

    /**
     * Wraps the single order id in a parameter map under the key "orderID", so callers need only
     * the id. A null id is put into the map as is.
     */
    public void getTrainOrderDetail(String orderId) {
        mvpView.querying();
        Map<String, Object> params = new HashMap<>();
        params.put("orderID", orderId);
        addSubscription(
                apiTrain.getTrainOrderDetail(params), new SubscriberCallBack<>(new ApiCallback<TrainOrderDetailModel>() {
                    @Override
                    public void onSuccess(TrainOrderDetailModel model) {
                        if (model.getCode() == 1) {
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
     * The caller builds the JSON body, which goes unchanged to cancelTrainOrder. On success the
     * whole CancelResultModel reaches the view, not just a flag.
     */
    public void cancelOrder(RequestBody jsonStr) {
        mvpView.cancelOrderLoading();
        addSubscription(
                apiTrain.cancelTrainOrder(jsonStr), new SubscriberCallBack<>(new ApiCallback<CancelResultModel>() {
                    @Override
                    public void onSuccess(CancelResultModel model) {
                        if (model.getCode() == 1) {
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
}
