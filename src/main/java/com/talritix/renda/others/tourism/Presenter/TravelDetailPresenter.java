/*
 * Loads a travel approval's detail, or the same request read as meeting content, and reports it to
 * a TravelDetailView. Both methods signal the shared loading callback and subscribe via
 * addSubscription. A response code of 1 picks the matching success callback. Every failure,
 * whether from a non-1 code or from onFailure, goes to loadTravelDetailFail, and resetLogin is
 * forwarded to the view.
 */
package com.talritix.renda.others.tourism.Presenter;

import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.others.meeting.model.MeetingCotentModel;
import com.talritix.renda.others.tourism.View.TravelDetailView;
import com.talritix.renda.others.tourism.model.TravelDetailModel;

public class TravelDetailPresenter extends BasePresenter<TravelDetailView> {

    public TravelDetailPresenter(TravelDetailView view) {
        attachView(view);
    }

    /**
     * The three arguments pass straight to apiMeeting.loadTravelDetail in the same order.
     */
    public void loadTravelDetail(String UserId, String ApprovalID, String readType) {
        mvpView.loadTravelDetailLoading();
        addSubscription(apiMeeting.loadTravelDetail(UserId, ApprovalID, readType), new SubscriberCallBack<>(new ApiCallback<TravelDetailModel>() {
            @Override
            public void onSuccess(TravelDetailModel model) {
                // Only code 1 is success; any other code hands the server's info text to the
                // failure callback.
                if (model.getCode() == 1) {
                    mvpView.loadTravelDetailSuccess(model);
                } else {
                    mvpView.loadTravelDetailFail(model.getInfo());

                }

            }

            @Override
            public void onFailure(int code, String msg) {
                // The numeric failure code is discarded, and only the message is shown.
                mvpView.loadTravelDetailFail(msg);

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

    /**
     * Sends the same Content/GetContent request, through the API method that reads the result as
     * MeetingCotentModel. Only success goes to a separate meeting callback.
     */
    public void loadMeetingDetail(String UserId, String ApprovalID, String readType) {
        // Reuses the travel loading callback, so the view cannot tell which of the two loads
        // started.
        mvpView.loadTravelDetailLoading();
        addSubscription(apiMeeting.loadMeetingDetail(UserId, ApprovalID, readType), new SubscriberCallBack<>(new ApiCallback<MeetingCotentModel>() {
            @Override
            public void onSuccess(MeetingCotentModel model) {
                if (model.getCode() == 1) {
                    mvpView.loadMeetingDetailSuccess(model);
                } else {
                    // A non-1 code goes to the travel failure callback, the same one
                    // loadTravelDetail uses.
                    mvpView.loadTravelDetailFail(model.getInfo());

                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Transport failures also go to the travel failure callback, with the code
                // dropped.
                mvpView.loadTravelDetailFail(msg);
            }

            @Override
            public void onCompleted() {

            }
            @Override
            public void resetLogin() {
                // Session resets are forwarded to the view as in loadTravelDetail.
                mvpView.resetLogin();
            }
        }));
    }
}
