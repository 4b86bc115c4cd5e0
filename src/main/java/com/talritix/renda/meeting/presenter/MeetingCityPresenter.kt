/*
 * Loads the meeting city list for a MeetingCityView, which the constructor attaches so that
 * mvpView is set before any request.
 */
package com.talritix.renda.meeting.presenter

import com.talritix.renda.common.rxjava.ApiCallback
import com.talritix.renda.common.rxjava.SubscriberCallBack
import com.talritix.renda.main.presenter.BasePresenter
import com.talritix.renda.meeting.model.MeetingCityModel
import com.talritix.renda.meeting.view.MeetingCityView

class MeetingCityPresenter(view: MeetingCityView) : BasePresenter<MeetingCityView>() {
    init {
        attachView(view)
    }

    fun getMeetingCityList() {
        mvpView.getMeetingCityDataLoading()
        addSubscription(apiMeeting.meetingCityList, SubscriberCallBack(object: ApiCallback<MeetingCityModel> {
            override fun onSuccess(model: MeetingCityModel) {
                // Only code 1 counts as success. Any other code, say 0, sends the model's msg to
                // the fail callback, and so does a transport failure arriving through onFailure.
                if (model.code == 1) {
                    mvpView.getMeetingCityDataSuc(model)
                } else {
                    mvpView.getMeetingCityDataFail(model.msg)
                }
            }
            override fun onFailure(code: Int, msg: String) {
                mvpView.getMeetingCityDataFail(msg)
            }
            override fun onCompleted() {}
            override fun resetLogin() {}
        }))
    }

}
