/*
 * Fetches air ticket cabin data through apiGetTel rather than apiStores, and reports it to the
 * attached view. queryFlight shows the loading state first. A response with code 1 then becomes a
 * success, and any other code or a request failure becomes a failure carrying the message.
 */
package com.talritix.renda.plane.persenter;

import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.plane.model.AirCabinModel;
import com.talritix.renda.plane.view.FlightQueryView;

public class FlightQueryPresent extends BasePresenter<FlightQueryView> {

    public FlightQueryPresent(FlightQueryView view) {
        attachView(view);
    }

    public void queryFlight(){
        mvpView.queryFlightLoading();
        addSubscription(apiGetTel.QueryAirTicketsCabin(), new SubscriberCallBack<>(new ApiCallback<AirCabinModel>() {


            @Override
            public void onSuccess(AirCabinModel model) {
                // Only code 1 is success here; the error text comes from getErrMsg.
                if(model.getCode()==1){
                    mvpView.queryFlightSuccess(model);
                }else {
                    mvpView.queryFlightFailed(model.getErrMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.queryFlightFailed(msg);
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
