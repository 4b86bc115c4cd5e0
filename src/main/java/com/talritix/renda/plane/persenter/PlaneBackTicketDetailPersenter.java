/*
 * Loads the back-ticket detail of one order and passes the result to the attached view.
 * requestBackTicketDetail wraps the order id in a RequestMode and serializes it with Gson into a
 * JSON request body. It then tells the view the request is starting and subscribes to the API
 * call. Code 1 goes to the success method; other codes use getMessage as the failure text.
 */
package com.talritix.renda.plane.persenter;

import com.google.gson.Gson;
import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.plane.model.ResponseBackTicketDetailModel;
import com.talritix.renda.plane.view.PlaneBackTicketDetailView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PlaneBackTicketDetailPersenter extends BasePresenter<PlaneBackTicketDetailView> {
    public PlaneBackTicketDetailPersenter(PlaneBackTicketDetailView view) {
        attachView(view);
    }

    public void requestBackTicketDetail(String orderId){
        RequestMode mode = new RequestMode();
        mode.setOrderID(orderId);
        Gson gson = new Gson();
        // Gson writes the field under its declared name, so an id of "A1" becomes
        // {"OrderID":"A1"}; a null id is left out by Gson's default settings and yields {}.
        String jsonStr = gson.toJson(mode);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonStr);

        mvpView.getBackTicketDetailFirst();
        addSubscription(apiStores.getBackTicketDetail(body), new SubscriberCallBack<ResponseBackTicketDetailModel>(new ApiCallback<ResponseBackTicketDetailModel>() {
            @Override
            public void onSuccess(ResponseBackTicketDetailModel model) throws Exception {
                if (model.getCode() == 1){
                    mvpView.getBackTicketDetailSuc(model);
                }else {
                    mvpView.getBackTicketDetailFail(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.getBackTicketDetailFail(msg);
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
     * Request payload; the capitalized field name is exactly the JSON key the server receives.
     */
    class RequestMode{

        String OrderID;

        public String getOrderID() {
            return OrderID;
        }

        public void setOrderID(String orderID) {
            OrderID = orderID;
        }
    }
}
