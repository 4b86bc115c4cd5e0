/*
 * Drives a MeetingNoticeView through two requests on apiMeeting: fetching a meeting's notice list
 * by user and key ID, and posting a meal confirmation body. Each call signals its own loading
 * state first. It then treats response code 1 as success, and any other code or a failed request
 * as failure with a message. Both calls share the attached view, so the view must implement both
 * sets of callbacks.
 */
package com.talritix.renda.meeting.presenter

import com.talritix.renda.common.rxjava.ApiCallback
import com.talritix.renda.common.rxjava.SubscriberCallBack
import com.talritix.renda.main.presenter.BasePresenter
import com.talritix.renda.meeting.model.MeetingNoticeModel
import com.talritix.renda.meeting.view.MeetingNoticeView
import okhttp3.RequestBody
import retrofit2.http.Body

class MeetingNoticePresenter(view: MeetingNoticeView) : BasePresenter<MeetingNoticeView>() {
    init {
        attachView(view)
    }

    fun getMeetingNoticeList(userID: String, keyID: String) {
        mvpView.getMeetingNoticeing()
        addSubscription(apiMeeting.getMeetingNoticeList(userID, keyID), SubscriberCallBack(object: ApiCallback<MeetingNoticeModel> {
            override fun onSuccess(model: MeetingNoticeModel) {
                if (model.code == 1) {
                    mvpView.getMeetingNoticeSuccess(model)
                } else {
                    mvpView.getMeetingNoticeFailed(model.msg)
                }
            }
            override fun onFailure(code: Int, msg: String) {
                mvpView.getMeetingNoticeFailed(msg)
            }
            override fun onCompleted() {}
            override fun resetLogin() {}
        }))
    }

    /**
     * The body is passed directly to apiMeeting.ensureHaveMeals. The reply is read as
     * MeetingNoticeModel, but only its code and msg are used, and the results go to the view's
     * ensureSign callbacks.
     */
    fun ensureHaveMeals(@Body body: RequestBody) {
        mvpView.ensureSignIning()
        addSubscription(apiMeeting.ensureHaveMeals(body), SubscriberCallBack(object: ApiCallback<MeetingNoticeModel> {
            override fun onSuccess(model: MeetingNoticeModel) {
                if (model.code == 1) {
                    mvpView.ensureSignInSuccess()
                } else {
                    mvpView.ensureSignFailed(model.msg)
                }
            }
            override fun onFailure(code: Int, msg: String) {
                mvpView.ensureSignFailed(msg)
            }
            override fun onCompleted() {}
            override fun resetLogin() {}
        }))
    }

}
