/*
 * Submits a meeting request for a MeetingInfoView and turns the reply into one of three view
 * calls: getSuc, getFail or resetLogin. getFirst is called before the request is queued through
 * addSubscription, and the decoded MeetingModel decides success by its code field.
 */
package com.talritix.renda.others.meeting.persenter;

import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.others.meeting.model.MeetingModel;
import com.talritix.renda.others.meeting.view.MeetingInfoView;

import okhttp3.RequestBody;

import retrofit2.http.Body;

public class MeetingInfoPreserter extends BasePresenter<MeetingInfoView> {
    public MeetingInfoPreserter(MeetingInfoView mvpView) {
        super();
        attachView(mvpView);
    }

    public void commitMeeting(@Body RequestBody id) {
        mvpView.getFirst();
        addSubscription(apiMeeting.commitMeetingInfo(id), new SubscriberCallBack<>(new ApiCallback<MeetingModel>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onSuccess(MeetingModel model) {
                // Only code 1 counts as success. A reply with code 0 or any other value reaches
                // getFail just like a transport failure, and in both cases the view gets no
                // message.
                if (model.getCode() == 1) {
                    mvpView.getSuc(model);
                } else {
                    mvpView.getFail();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.getFail();
            }

            @Override
            public void resetLogin() {
                mvpView.resetLogin();
            }
        }));
    }
}
