/*
 * Issues four requests (price estimate, order creation, cancellation and order detail), each
 * reporting to the attached CarView. Every method follows the same order: build the request, call
 * the view's matching start method, then pass the API call and a SubscriberCallBack to
 * addSubscription. A response counts as success only when its code is 1; otherwise the view gets a
 * failure call with a message. resetLogin is forwarded to the view in all four flows.
 */
package com.talritix.renda.car.presenter;

import com.cc.lenovo.mylibray.util.JsonUtil;
import com.cc.lenovo.mylibray.util.TextUtil;
import com.talritix.renda.car.model.CarOrderDetailModel;
import com.talritix.renda.car.model.CreateOrderModel;
import com.talritix.renda.car.model.ParamCancel;
import com.talritix.renda.car.model.ParamGetPrice;
import com.talritix.renda.car.model.PriceModel;
import com.talritix.renda.car.model.ResultCancel;
import com.talritix.renda.car.model.ResultCreate;
import com.talritix.renda.car.view.CarView;
import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.main.presenter.BasePresenter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CarPresenter extends BasePresenter<CarView> {

    public CarPresenter(CarView view) {
        attachView(view);
    }

    public void getPrice(ParamGetPrice paramGetPrice){
        // The body is the parameter object turned into JSON by JsonUtil; okhttp encodes the string
        // with the UTF-8 charset named in the media type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                JsonUtil.toJson(paramGetPrice));
        mvpView.getPriceStart();
        addSubscription(apiUseCar.SZEstimatePrice(body), new SubscriberCallBack<>(new ApiCallback<PriceModel>() {
            @Override
            public void onSuccess(PriceModel model) throws Exception {
                if (model.getCode()==1){
                    mvpView.getPriceSucc(model);
                }else{
                    // An empty or missing server message is replaced by a fixed fallback text, so
                    // getPriceFail never gets an empty string from this branch.
                    mvpView.getPriceFail(TextUtil.isEmpty(model.getMessage())?"服务器异常":model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Transport failures get the same fallback, unlike cancelOrder and getOrderDetail
                // below, which pass msg through unchanged.
                mvpView.getPriceFail(TextUtil.isEmpty(msg)?"服务器异常":msg);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {
                mvpView.resetLogin();
            }
        }));

    }

    public void createOrder(CreateOrderModel createOrderModel){
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                JsonUtil.toJson(createOrderModel));
        mvpView.createStart();
        addSubscription(apiUseCar.SZCreateOrder(body), new SubscriberCallBack<>(new ApiCallback<ResultCreate>() {
            @Override
            public void onSuccess(ResultCreate model) throws Exception {
                // && short-circuits, so getData() is read only when the code is 1; a code-1
                // response without order info still goes to createFail.
                if (model.getCode()==1&&model.getData().getOrderInfo()!=null){
                    mvpView.createSucess(model);
                }else{
                    mvpView.createFail(TextUtil.isEmpty(model.getMessage())?"服务器异常":model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.createFail(TextUtil.isEmpty(msg)?"服务器异常":msg);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {
                mvpView.resetLogin();
            }
        }));
    }

    public void cancelOrder(ParamCancel paramCancel){
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                JsonUtil.toJson(paramCancel));
        mvpView.cancelStart();
        addSubscription(apiUseCar.SZCancelOrder(body), new SubscriberCallBack<>(new ApiCallback<ResultCancel>() {
            @Override
            public void onSuccess(ResultCancel model) throws Exception {
                if (model.getCode()==1){
                    mvpView.cancelSuccess(model);
                }else{
                    // Every code other than 1, including 7, lands here with the raw message, which
                    // may be empty; CancelPresenter handles code 7 separately.
                    mvpView.cancelFail(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.cancelFail(msg);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {
                mvpView.resetLogin();
            }
        }));
    }

    public void getOrderDetail(String orderId){
        mvpView.getDetailStart();
        // The order id is passed straight to the API call as an argument, with no JSON body.
        addSubscription(apiUseCar.CarOrderListModel(orderId), new SubscriberCallBack<>(new ApiCallback<CarOrderDetailModel>() {
            @Override
            public void onSuccess(CarOrderDetailModel model) throws Exception {
                if (model.getCode()==1){
                    mvpView.getDetailSucc(model);
                }else{
                    // This result type reports its error through getErrMsg rather than getMessage.
                    mvpView.getDetailFail(model.getErrMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.getDetailFail(msg);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {
                mvpView.resetLogin();
            }
        }));
    }
}
