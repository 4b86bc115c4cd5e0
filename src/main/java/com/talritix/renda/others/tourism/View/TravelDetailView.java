/*
 * Callbacks for loading a travel detail: progress, then a TravelDetailModel or an error message.
 */
package com.talritix.renda.others.tourism.View;

import com.talritix.renda.others.meeting.model.MeetingCotentModel;
import com.talritix.renda.others.mvp.view.ResetLoginView;
import com.talritix.renda.others.tourism.model.TravelDetailModel;

/**
 * Description : 旅游详情视图
 */
public interface TravelDetailView extends ResetLoginView {
    void loadTravelDetailLoading();

    void loadTravelDetailSuccess(TravelDetailModel data);

    void loadTravelDetailFail(String errorMessage);

    /**
     * Meeting content arrives here, and this interface has no matching loading or failure method
     * for it.
     */
    void loadMeetingDetailSuccess(MeetingCotentModel data);

}
