/*
 * Fetches the travel main data for a user and approval type and reports it to a TravelMainView. It
 * signals loading, subscribes to apiMeeting.travelMain, then calls success when the code is 1 and
 * failure otherwise. Session resets are forwarded to the view.
 */
package com.talritix.renda.others.tourism.Presenter;

import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.others.tourism.View.TravelMainView;
import com.talritix.renda.others.tourism.model.TravelMainModel;

public class TravelMainPresenter extends BasePresenter<TravelMainView> {

    public TravelMainPresenter(TravelMainView view) {
        attachView(view);
    }

    /**
     * userId and approvalType pass straight to apiMeeting.travelMain in that order.
     */
    public void loadTravelMain(String userId,String approvalType){
        // Loading is shown before subscribing, ahead of either outcome.
        this.mvpView.loadTravelMainLoding();
        addSubscription(apiMeeting.travelMain(userId,approvalType), new SubscriberCallBack<>(new ApiCallback<TravelMainModel>() {
            @Override
            public void onSuccess(TravelMainModel model) {
                // Only code 1 counts as success; other codes pass the server's info to
                // loadTravelMainFail.
                if (model.getCode()==1){
                    mvpView.loadTravelMainSuccess(model);
                }else {
                    mvpView.loadTravelMainFail(model.getInfo());

                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // The failure code is ignored, and only the message goes to the view.
                mvpView.loadTravelMainFail(msg);
            }

            @Override
            public void onCompleted() {

            }
            @Override
            public void resetLogin() {
                // Forwards a session reset from the callback to the view.
                mvpView.resetLogin();
            }
        }));
    }
}
