/*
 * Submits either a travel plan or meeting information as a request body and reports the outcome to
 * a CommitTourView. Each method calls commitLoading first, then subscribes to the API call through
 * addSubscription. The response's code decides between commitSuc and commitFail, and session
 * expiry is forwarded to the view's resetLogin. Both methods share the view callbacks, so the view
 * cannot tell which submission produced a result.
 */
package com.talritix.renda.others.tourism.Presenter;

import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.others.tourism.View.CommitTourView;
import com.talritix.renda.others.tourism.model.TravelPlanReturnModel;

import okhttp3.RequestBody;

import retrofit2.http.Body;

public class CommitTourPresenter extends BasePresenter<CommitTourView> {
    public CommitTourPresenter(CommitTourView view) {
        // The view is attached in the constructor; both request methods call mvpView straight
        // away.
        attachView(view);
    }


    public void commitTravelPlan(RequestBody requestBody) {
        // Loading is signalled before the request is subscribed, so the view shows it even if the
        // call fails at once.
        mvpView.commitLoading();
        addSubscription(apiMeeting.commitTravelPlan(requestBody), new SubscriberCallBack<>(new ApiCallback<TravelPlanReturnModel>() {
            @Override
            public void onSuccess(TravelPlanReturnModel model) {
                // A code of exactly 1 counts as success. Any other code, for example 0, sends the
                // server's info text to commitFail instead.
                if (model.getCode() == 1) {
                    mvpView.commitSuc(model);
                } else {
                    mvpView.commitFail(model.getInfo());

                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // The numeric code is dropped; only the message reaches the view.
                mvpView.commitFail(msg);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {
                // Session resets are forwarded unchanged to the view.
                mvpView.resetLogin();
            }
        }));
    }


    /**
     * Follows the same flow as commitTravelPlan but calls commitMeetingInfo.
     */
    public void commitMeeting(@Body RequestBody info) {
        mvpView.commitLoading();
        addSubscription(apiMeeting.commitMeetingInfo(info), new SubscriberCallBack<>(new ApiCallback<TravelPlanReturnModel>() {
            @Override
            public void onSuccess(TravelPlanReturnModel model) {
                if (model.getCode() == 1) {
                    mvpView.commitSuc(model);
                } else {
                    // Unlike commitTravelPlan, a non-1 code reports this fixed text instead of
                    // model.getInfo().
                    mvpView.commitFail("提交失败");

                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.commitFail(msg);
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
