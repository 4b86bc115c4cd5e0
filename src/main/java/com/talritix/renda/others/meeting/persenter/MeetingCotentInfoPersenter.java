/*
 * Starts a meeting-info submission for a MeetingContentInfoView: the view is told first through
 * commitFirst, then the request body goes out through apiMeeting.commitMeetingInfo. The outcome
 * returns through SubscriberCallBack to one of the view's commit methods or to resetLogin.
 */
package com.talritix.renda.others.meeting.persenter;

import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.others.meeting.model.MeetingInfoModel;
import com.talritix.renda.others.meeting.view.MeetingContentInfoView;

import okhttp3.RequestBody;

import retrofit2.http.Body;

public class MeetingCotentInfoPersenter extends BasePresenter<MeetingContentInfoView> {

    /**
     * attachView runs here so that commitInfo can reach the view through mvpView.
     */
    public MeetingCotentInfoPersenter(MeetingContentInfoView mvpView) {
        super();
        attachView(mvpView);
    }


    public void commitInfo(@Body RequestBody id) {
        mvpView.commitFirst();
        addSubscription(apiMeeting.commitMeetingInfo(id), new SubscriberCallBack<>(new ApiCallback<MeetingInfoModel>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onSuccess(MeetingInfoModel model) {
                // Any model that reaches onSuccess is handed on without inspecting it, while
                // onFailure forwards only the message and drops the code.
                mvpView.commitSuc(model);
            }

            @Override
            public void onFailure(int code, String msg) {

                mvpView.commitFail(msg);
            }

            @Override
            public void resetLogin() {
                mvpView.resetLogin();
            }
        }));
    }


}
