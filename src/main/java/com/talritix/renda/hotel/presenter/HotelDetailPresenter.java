/*
 * Requests hotel details through addSubscription and reports the outcome to the attached
 * HotelDetailView. Unlike the order presenter, it shows no loading state first.
 */
package com.talritix.renda.hotel.presenter;

import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.hotel.model.ResultHotelDetail;
import com.talritix.renda.hotel.view.HotelDetailView;
import com.talritix.renda.main.presenter.BasePresenter;

import okhttp3.RequestBody;

public class HotelDetailPresenter extends BasePresenter<HotelDetailView> {
    public HotelDetailPresenter(HotelDetailView mvpView) {
        attachView(mvpView);
    }


    public void loadHotelDetail(RequestBody requestBody) {
        addSubscription(apiHotelStores.loadHotelDetail(requestBody), new SubscriberCallBack<>(new ApiCallback<ResultHotelDetail>() {
            @Override
            public void onSuccess(ResultHotelDetail model) {
                // A code of 1 alone is not enough: a response with null data also goes to
                // loadHotelDetailFail, so loadHotelDetailSuccess can rely on getData being
                // non-null.
                if ((model.getCode() == 1) && model.getData() != null) {
                    mvpView.loadHotelDetailSuccess(model);
                } else {
                    mvpView.loadHotelDetailFail(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Transport and server errors use the same fail method, so the view cannot tell
                // them apart from a response that had no data.
                mvpView.loadHotelDetailFail(msg);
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
