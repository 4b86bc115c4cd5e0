/*
 * Sends the ec detail lookup and the order creation requests through apiEc and reports each result
 * to the attached EcDetailView. Each request method first calls a start hook on the view (getData
 * or createOrder) and then subscribes. A reply whose code is 1 goes to the success callback. Any
 * other code, or a failed call, goes to the failed callback with a message.
 */
package com.talritix.renda.ec.presenter;

import com.cc.lenovo.mylibray.util.JsonUtil;
import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.ec.model.EcDetailModel;
import com.talritix.renda.ec.model.EcRequestModel;
import com.talritix.renda.ec.model.OrderModel;
import com.talritix.renda.ec.view.EcDetailView;
import com.talritix.renda.main.presenter.BasePresenter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.http.Body;

/**
 * ec 详情页
 */

public class EcDetailPresenter extends BasePresenter<EcDetailView> {

    /**
     * Attaches the view in the constructor, so mvpView is set before any request method can run.
     */
    public EcDetailPresenter(EcDetailView mvpView) {
        super.attachView(mvpView);
    }

    public void getEcDataDetail(String data) {
        EcRequestModel model = new EcRequestModel();
        model.setData(data);
        // Both partner fields are fixed to "02" for every detail request; only the data field
        // varies with the caller's input.
        model.setPartnerID("02");
        model.setPartnerType("02");
        String json = JsonUtil.toJson(model);

        // The model is serialized to JSON and sent as the raw body with a UTF-8 JSON media type.
        RequestBody body = RequestBody.create(MediaType
                .parse("application/json; charset=utf-8"), json);
        mvpView.getData();
        addSubscription(apiEc.getEcDataDetail(body), new SubscriberCallBack<>(new ApiCallback<EcDetailModel>() {
            @Override
            public void onSuccess(EcDetailModel model) {
                if (model.getCode() == 1) {
                    mvpView.getDataSuccess(model);
                } else {
                    mvpView.getDataFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.getDataFailed(msg);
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
     * 生成订单
     */
    public void createOrderInfo(@Body RequestBody body) {
        // Unlike getEcDataDetail, the caller builds the body, and it is passed through unchanged.
        mvpView.createOrder();
        addSubscription(apiEc.createOrderInfo(body), new SubscriberCallBack<>(new ApiCallback<OrderModel>() {
            @Override
            public void onSuccess(OrderModel model) {
                if (model.getCode() == 1) {
                    mvpView.createOrderSuccess(model);
                } else {
                    mvpView.createOrderFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.createOrderFailed(msg);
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
