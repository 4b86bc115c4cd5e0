/*
 * Reports the meeting home data to the screen: loading, then either a MeetingFirstModel or an
 * error message.
 */
package com.talritix.renda.main.view;

import com.talritix.renda.meeting.model.MeetingFirstModel;

public interface MeetingIndexView {
    void getMeetingDataSuc(MeetingFirstModel model);

    void getMeetingDataFail(String s);

    void getMeetingDataLoading();
}
