/*
 * Loads one page of the order list and the details of a single ongoing order for the attached
 * OrderView. Neither method signals a start to the view; each hands its API call and a callback to
 * addSubscription and reports success only on code 1. Both leave resetLogin empty, so a login
 * reset produces no view call here.
 */
package com.talritix.renda.car.presenter;

import com.talritix.renda.car.model.CarOngoingOrderModel;
import com.talritix.renda.car.model.CarOrderListModel;
import com.talritix.renda.car.view.OrderView;
import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.main.presenter.BasePresenter;

public class OrderPresenter extends BasePresenter<OrderView> {
    public OrderPresenter(OrderView view) {
        attachView(view);
    }

    /**
     * status, orderId and page are passed through unchanged; nothing here checks the range of
     * page.
     */
    public void getOrderList(String status,String orderId,int page){
        addSubscription(apiUseCar.GetOrderList(status,orderId,page), new SubscriberCallBack<>(new ApiCallback<CarOrderListModel>() {
            @Override
            public void onSuccess(CarOrderListModel model) throws Exception {
                if (model.getCode()==1){
                    mvpView.getOrderSuccess(model);
                }else{
                    mvpView.getOrderFail(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.getOrderFail(msg);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {

            }
        }));
    }

    public void getUseCarOngoingOrderInfo(String orderId){
        addSubscription(apiUseCar.GetUseCarOngoingOrderInfo(orderId), new SubscriberCallBack<>(new ApiCallback<CarOngoingOrderModel>() {
            @Override
            public void onSuccess(CarOngoingOrderModel model) throws Exception {
                if (model.getCode()==1){
                    mvpView.getOngoingOrderSuccess(model);
                }else{
                    // Failure text comes from getErrMsg here, while getOrderList reads getMessage.
                    mvpView.getOngoingOrderFail(model.getErrMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.getOngoingOrderFail(msg);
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
