/*
 * Serves the travel home page with two independent travel-service requests keyed by user ID:
 * homejumplogic asks which screen to open, and getScheduleInfoByUser loads schedule details. Each
 * tells the view first that it has started. It then passes back the whole reply or the error
 * message, but only if a view is still attached; reset-login and completion are ignored.
 */
package com.talritix.renda.main.presenter;

import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.main.model.JudgeTravelResponseModel;
import com.talritix.renda.main.view.TravelView;
import com.talritix.renda.travel.model.TravelDetailQueryResponseModel;

/**
 * 行程首页: 跳转判断与行程详情
 */
public class TravelPresenter extends BasePresenter<TravelView> {

    public TravelPresenter(TravelView view) {
        attachView(view);
    }

    public void homejumplogic(String userID) {
        // Needs an attached view at call time; only the callbacks guard against null.
        mvpView.judgeTravelStart();
        addSubscription(apiTravel.homejumplogic(userID), new SubscriberCallBack<>(new ApiCallback<JudgeTravelResponseModel>() {
            @Override
            public void onSuccess(JudgeTravelResponseModel model) {
                // The reply is handed over without checking its code, so the view decides how to
                // use it.
                if (mvpView != null) mvpView.judgeTravelSuccess(model);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                if (mvpView != null) mvpView.judgeTravelFailed(msg);
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void resetLogin() {
            }
        }));
    }

    public void getScheduleInfoByUser(String userID) {
        // Follows the same pattern as homejumplogic, with its own loading, success and failure
        // callbacks.
        mvpView.getTravelLoading();
        addSubscription(apiTravel.getScheduleInfoByUser(userID), new SubscriberCallBack<>(new ApiCallback<TravelDetailQueryResponseModel>() {
            @Override
            public void onSuccess(TravelDetailQueryResponseModel model) {
                if (mvpView != null) mvpView.getTravelSuccess(model);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                if (mvpView != null) mvpView.getTravelFailed(msg);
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
