/*
 * Fetches the hotel order list for the attached HotelOrderListView, sending the request body as
 * given and registering the call through addSubscription. Code 1 hands the whole response to
 * onGetListSucc. Other codes and transport failures both end in onGetListFail with a message, and
 * resetLogin is forwarded to the view.
 */
package com.talritix.renda.hotel.presenter;

import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.hotel.model.ResultHotelOrderList;
import com.talritix.renda.hotel.view.HotelOrderListView;
import com.talritix.renda.main.presenter.BasePresenter;

import okhttp3.RequestBody;

public class HotelOrderListPresenter extends BasePresenter<HotelOrderListView> {

    public HotelOrderListPresenter(HotelOrderListView view) {
        attachView(view);
    }

    /**
     * Any paging or filter fields travel inside the body the caller builds; this method adds
     * nothing to it.
     */
    public void getOrderList(RequestBody body) {
        addSubscription(apiHotelStores.getHotelOrderList(body), new SubscriberCallBack<ResultHotelOrderList>(new ApiCallback<ResultHotelOrderList>() {
            @Override
            public void onSuccess(ResultHotelOrderList model) throws Exception {
                if (model.getCode() == 1) {
                    mvpView.onGetListSucc(model);
                } else {
                    mvpView.onGetListFail(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.onGetListFail(msg);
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
