/*
 * Callbacks for the notice list and for the confirmation posted by
 * MeetingNoticePresenter.ensureHaveMeals, each with loading, success and failure.
 */
package com.talritix.renda.meeting.view

import com.talritix.renda.meeting.model.MeetingNoticeModel

interface MeetingNoticeView {

    fun getMeetingNoticeing()

    fun getMeetingNoticeSuccess(model: MeetingNoticeModel)

    fun getMeetingNoticeFailed(errMsg: String)

    fun ensureSignIning()

    fun ensureSignInSuccess()

    fun ensureSignFailed(errMsg: String)
}
