/*
 * Loads the meetings for a user ID and area name into a MeetingListView, which is attached at
 * construction so mvpView is usable when getMeetingListByUserId runs.
 */
package com.talritix.renda.meeting.presenter

import com.talritix.renda.common.rxjava.ApiCallback
import com.talritix.renda.common.rxjava.SubscriberCallBack
import com.talritix.renda.main.presenter.BasePresenter
import com.talritix.renda.meeting.model.MeetingListModel
import com.talritix.renda.meeting.view.MeetingListView

class MeetingListPresenter(view: MeetingListView) : BasePresenter<MeetingListView>() {
    init {
        attachView(view)
    }

    fun getMeetingListByUserId(userID: String, areaName: String) {
        // The view hears loading before the request is subscribed, then success or fail from the
        // callback below.
        mvpView.getMeetingListDataLoading()
        addSubscription(apiMeeting.getMeetingListByUserId(userID, areaName), SubscriberCallBack(object: ApiCallback<MeetingListModel> {
            override fun onSuccess(model: MeetingListModel) {
                // A code other than 1 reports model.msg, while onFailure reports the transport
                // message.
                if (model.code == 1) {
                    mvpView.getMeetingListDataSuc(model)
                } else {
                    mvpView.getMeetingListDataFail(model.msg)
                }
            }
            override fun onFailure(code: Int, msg: String) {
                mvpView.getMeetingListDataFail(msg)
            }
            override fun onCompleted() {}
            override fun resetLogin() {}
        }))
    }
}
