/*
 * Submits a meeting sign-in request for a MeetingSignInView, which the constructor attaches.
 */
package com.talritix.renda.meeting.presenter

import com.talritix.renda.common.rxjava.ApiCallback
import com.talritix.renda.common.rxjava.SubscriberCallBack
import com.talritix.renda.main.presenter.BasePresenter
import com.talritix.renda.meeting.model.MeetingNoticeModel
import com.talritix.renda.meeting.view.MeetingSignInView
import okhttp3.RequestBody
import retrofit2.http.Body

class MeetingSignInPresenter(view: MeetingSignInView) : BasePresenter<MeetingSignInView>() {
    init {
        attachView(view)
    }

    fun ensureMeetingSignIn(@Body body: RequestBody) {
        mvpView.signInLoading()
        // The body goes straight to apiMeeting.ensureSignIn. The reply is read as
        // MeetingNoticeModel, and only its code and msg matter here.
        addSubscription(apiMeeting.ensureSignIn(body), SubscriberCallBack(object: ApiCallback<MeetingNoticeModel> {
            override fun onSuccess(model: MeetingNoticeModel) {
                // Code 1 means signed in and carries no data to the view. Other codes report
                // model.msg, and onFailure reports the transport message.
                if (model.code == 1) {
                    mvpView.signInSuccess()
                } else {
                    mvpView.signInFailed(model.msg)
                }
            }
            override fun onFailure(code: Int, msg: String) {
                mvpView.signInFailed(msg)
            }
            override fun onCompleted() {}
            override fun resetLogin() {}
        }))
    }

}
