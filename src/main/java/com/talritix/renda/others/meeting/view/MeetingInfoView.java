/*
 * Callbacks for a fetch: getSuc with a MeetingModel, getFirst, getFail without detail, plus login
 * expiry.
 */
package com.talritix.renda.others.meeting.view;

import com.talritix.renda.others.meeting.model.MeetingModel;
import com.talritix.renda.others.mvp.view.ResetLoginView;

public interface MeetingInfoView extends ResetLoginView {
    void getSuc(MeetingModel model);
    void getFirst();
    void getFail();

}
