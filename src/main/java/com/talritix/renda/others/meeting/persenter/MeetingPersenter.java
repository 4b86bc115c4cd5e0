/*
 * Loads the travel main data for a MeetingView from apiMeeting.travelMain with the given system
 * and channel values. The view is put into its loading state first, then the reply is routed to
 * loadTravelMainSuccess, loadTravelMainFail or resetLogin.
 */
package com.talritix.renda.others.meeting.persenter;

import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.others.meeting.view.MeetingView;
import com.talritix.renda.others.tourism.model.TravelMainModel;

public class MeetingPersenter extends BasePresenter<MeetingView> {

    public MeetingPersenter(MeetingView mvpView) {
        super();
        attachView(mvpView);
    }

    public void loadTravelMain(String system, String channelNo) {
        mvpView.loadTravelMainLoding();
        addSubscription(apiMeeting.travelMain(system, channelNo), new SubscriberCallBack<>(new ApiCallback<TravelMainModel>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onSuccess(TravelMainModel model) {
                // Code 1 is the only success value. For any other code the server's info text
                // becomes the failure message, so a reply with code 0 shows its info rather than a
                // network error.
                if (model.getCode() == 1) {
                    mvpView.loadTravelMainSuccess(model);
                } else {
                    mvpView.loadTravelMainFail(model.getInfo());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.loadTravelMainFail(msg);

            }

            @Override
            public void resetLogin() {
                mvpView.resetLogin();
            }
        }));
    }


}
