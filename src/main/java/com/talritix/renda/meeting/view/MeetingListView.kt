/*
 * Callbacks a screen implements to show loading, the loaded meetings or an error message.
 */
package com.talritix.renda.meeting.view

import com.talritix.renda.meeting.model.MeetingListModel

interface MeetingListView {

    fun getMeetingListDataLoading()

    fun getMeetingListDataSuc(model: MeetingListModel)

    fun getMeetingListDataFail(errMsg: String)
}
