/*
 * Callbacks a meeting-city screen implements to show loading, a failure message or the loaded
 * MeetingCityModel.
 */
package com.talritix.renda.meeting.view;

import com.talritix.renda.meeting.model.MeetingCityModel;

public interface MeetingCityView {
    void getMeetingCityDataFail(String errorMessage);

    void getMeetingCityDataLoading();

    void getMeetingCityDataSuc(MeetingCityModel meetingCityModel);
}
