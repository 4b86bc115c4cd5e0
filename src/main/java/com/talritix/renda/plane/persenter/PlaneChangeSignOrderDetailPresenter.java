/*
 * Loads a change-sign order's detail and cancels a change-sign order, reporting each outcome to
 * the same attached view. Each public method first calls its own loading method on the view, then
 * subscribes to one API call. A response code of 1 is success, and any other code or a request
 * failure goes to the matching failure method with the message. The two calls share no state apart
 * from the view, so they can be made in any order.
 */
package com.talritix.renda.plane.persenter;

import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.plane.model.PlaneChangeSignCancelModel;
import com.talritix.renda.plane.model.PlaneChangeSignOrderDetailModel;
import com.talritix.renda.plane.view.PlaneChangeSignOrderDetailView;

import java.util.Map;

import okhttp3.RequestBody;

public class PlaneChangeSignOrderDetailPresenter extends BasePresenter<PlaneChangeSignOrderDetailView> {

    public PlaneChangeSignOrderDetailPresenter(PlaneChangeSignOrderDetailView view) {
        attachView(view);
    }

    /**
     * The map is passed unchanged as the request parameters; the caller decides its keys.
     */
    public void obtainChangeOrderDetailByChangeID(Map<String, Object> map) {
        mvpView.queryChangeLoading();
        addSubscription(apiStores.obtainChangeOrderDetailByChangeID(map), new SubscriberCallBack<>(new ApiCallback<PlaneChangeSignOrderDetailModel>() {

            @Override
            public void onSuccess(PlaneChangeSignOrderDetailModel model) {
                if(model.getCode()==1){
                    mvpView.queryChangeSuccess(model);
                }else {
                    mvpView.queryChangeFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.queryChangeFailed(msg);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {
            }
        }));
    }

    public void cancelChangeOrder(RequestBody requestBody) {
        mvpView.cancelLoading();
        addSubscription(apiStores.cancelChangeOrder(requestBody), new SubscriberCallBack<>(new ApiCallback<PlaneChangeSignCancelModel>() {

            @Override
            public void onSuccess(PlaneChangeSignCancelModel model) {
                // A successful cancel carries no data to the view; reaching cancelSuccess is the
                // whole signal.
                if(model.getCode()==1){
                    mvpView.cancelSuccess();
                }else {
                    mvpView.cancelFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.cancelFailed(msg);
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
