/*
 * Loads an order's details, changes a plane ticket order's status, and cancels a change-sign
 * order. Each method first calls a view loading method, then passes a request and a callback to
 * addSubscription; the callback sends the reply to the view attached in the constructor. A reply
 * counts as success only when its code is 1. Any other code, or a request failure, goes to the
 * matching fail method with a message. Login resets reach the view from the first two requests
 * only.
 */
package com.talritix.renda.others.mvp.presenter;

import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.others.mvp.model.GetOrderDetailModel;
import com.talritix.renda.others.mvp.model.ModifyPlaneTicketOrderStatusModel;
import com.talritix.renda.others.mvp.view.GetOrderDetailView;
import com.talritix.renda.plane.model.PlaneChangeSignCancelModel;

import java.util.Map;

import okhttp3.RequestBody;

public class GetOrderDetailPresenter extends BasePresenter<GetOrderDetailView>{

    /**
     * The view must be attached here before any request method runs, because every loading call
     * and every callback goes through mvpView.
     */
    public GetOrderDetailPresenter(GetOrderDetailView mvpView) {
        attachView(mvpView);
    }

    public void getOrderDetail(Map<String, Object> params){
        // Loading is signalled before the request is queued. Since onCompleted does nothing, the
        // view learns that the request ended only through getOrderDetailSuccess or
        // getOrderDetailFail.
        mvpView.getOrderDetailLoading();
        addSubscription(apiStores.getOrderDetail(params),
                new SubscriberCallBack<GetOrderDetailModel>(new ApiCallback<GetOrderDetailModel>() {
            @Override
            public void onSuccess(GetOrderDetailModel model) {
                // Code 1 is the only success value. For example, a reply with code 0 goes to
                // getOrderDetailFail with the model's getErrMsg text instead of the success path.
                if (model.getCode() == 1) {
                    mvpView.getOrderDetailSuccess(model);
                }else{
                    mvpView.getOrderDetailFail(model.getErrMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.getOrderDetailFail(msg);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {
                mvpView.resetLogin();
            }
        })
        );

    }

    public void modifyPlaneTicketOrderStatus(Map<String, Object> params){
        mvpView.modifyPlaneTicketOrderStatusLoading();
        addSubscription(apiStores.modifyPlaneTicketOrderStatus(params),
                new SubscriberCallBack<ModifyPlaneTicketOrderStatusModel>(new ApiCallback<ModifyPlaneTicketOrderStatusModel>() {
                    @Override
                    public void onSuccess(ModifyPlaneTicketOrderStatusModel model) {
                        // Same rule as the order detail reply: code 1 passes the whole model to
                        // the view, and any other code sends only its error text.
                        if (model.getCode() == 1) {
                            mvpView.modifyPlaneTicketOrderStatusSuccess(model);
                        }else{
                            mvpView.modifyPlaneTicketOrderStatusFail(model.getErrMsg());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.modifyPlaneTicketOrderStatusFail(msg);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void resetLogin() {
                        mvpView.resetLogin();
                    }
                })
        );
    }

    /**
     * 取消变更签转
     */

    public void cancelChangeOrder(RequestBody requestBody) {
        mvpView.cancelLoading();
        addSubscription(apiStores.cancelChangeOrder(requestBody), new SubscriberCallBack<PlaneChangeSignCancelModel>(new ApiCallback<PlaneChangeSignCancelModel>() {
            @Override
            public void onSuccess(PlaneChangeSignCancelModel model) {
                if (model.getCode() == 1 ) {
                    mvpView.cancelSuccess();
                }else{
                    // Unlike the other two requests, this failure text comes from getMessage
                    // rather than getErrMsg, and cancelSuccess receives no model.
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

            // Login resets are not forwarded to the view for this request, unlike the other two
            // methods here.
            @Override
            public void resetLogin() {

            }
        }));
    }
}
