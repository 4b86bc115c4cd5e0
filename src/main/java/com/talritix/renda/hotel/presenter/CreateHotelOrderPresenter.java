/*
 * Connects a CreateHotelOrderView to two network calls: submitting a hotel order, and fetching
 * address information for a linkman value. Each public method first tells the view to show a
 * loading state. It then registers the request through addSubscription, with a callback that sorts
 * the response by its code into the view's success, failure or re-login methods. The constructor
 * attaches the view, so the view is in place before either request can start.
 */
package com.talritix.renda.hotel.presenter;

import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.hotel.model.ResultCreateHotelOrder;
import com.talritix.renda.hotel.view.CreateHotelOrderView;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.others.mine.model.AddressModel;

import okhttp3.RequestBody;

public class CreateHotelOrderPresenter extends BasePresenter<CreateHotelOrderView> {

    public CreateHotelOrderPresenter(CreateHotelOrderView mvpView) {
        attachView(mvpView);
    }


    public void createHotelOrder(RequestBody requestBody) {
        mvpView.createHotelOrderLoading();
        addSubscription(apiHotelStores.createHotelOrder(requestBody), new SubscriberCallBack<>(new ApiCallback<ResultCreateHotelOrder>() {
            @Override
            public void onSuccess(ResultCreateHotelOrder model) {
                // Code 1 goes to createHotelOrderSuccess and code 9 goes to onNeedUpdate with the
                // server message. Any other code counts as a failure and carries that message.
                if (model.getCode() == 1) {
                    mvpView.createHotelOrderSuccess(model);
                } else if (model.getCode() == 9) {
                    mvpView.onNeedUpdate(model.getMessage());
                } else {
                    mvpView.createHotelOrderFail(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.createHotelOrderFail(msg);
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

    public void getAddressInfo(String mlinkman) {
        mvpView.getDefaultOrderInfoLoading();
        addSubscription(apiLogin.QueryDistributionInfoByLinkID(mlinkman), new SubscriberCallBack<>(new ApiCallback<AddressModel>() {
            @Override
            public void onSuccess(AddressModel model) throws Exception {
                if (model.getCode() == 1) {
                    mvpView.getDefaultOrderInfoSuccess(model);
                } else {
                    // Failures here carry getErrMsg, not getMessage as in the order call above.
                    mvpView.getDefaultOrderInfoFail(model.getErrMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.getDefaultOrderInfoFail(msg);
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
