/*
 * Loads the current user's meeting for the meeting home page. getMeetingData shows loading on the
 * view, asks the meeting service by user ID, and passes back the model or the error message while
 * a view is still attached.
 */
package com.talritix.renda.main.presenter;

import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.main.view.MeetingIndexView;
import com.talritix.renda.meeting.model.MeetingFirstModel;

/**
 * 会议首页: 当前用户的会议
 */
public class MeetingIndexPresenter extends BasePresenter<MeetingIndexView> {

    public MeetingIndexPresenter(MeetingIndexView view) {
        attachView(view);
    }

    public void getMeetingData(String userID) {
        // Called before subscribing, so the view must be attached at this point.
        mvpView.getMeetingDataLoading();
        addSubscription(apiMeeting.getFirstMeetingByUserId(userID), new SubscriberCallBack<>(new ApiCallback<MeetingFirstModel>() {
            @Override
            public void onSuccess(MeetingFirstModel model) {
                // The whole model is passed on; its code is not checked here.
                if (mvpView != null) mvpView.getMeetingDataSuc(model);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                if (mvpView != null) mvpView.getMeetingDataFail(msg);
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
