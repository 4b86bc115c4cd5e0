/*
 * Callbacks MeetingMainAty implements to receive loading, failure with a message, and success with
 * a TravelMainModel.
 */
package com.talritix.renda.others.meeting.view;

import com.talritix.renda.others.mvp.view.ResetLoginView;
import com.talritix.renda.others.tourism.model.TravelMainModel;

public interface MeetingView extends ResetLoginView {
    void loadTravelMainSuccess(TravelMainModel entity);

    void loadTravelMainFail(String reMsg);

    void loadTravelMainLoding();
}
