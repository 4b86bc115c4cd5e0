/*
 * Callbacks for a commit: commitSuc with a MeetingInfoModel, commitFirst, commitFail with a
 * message, plus login expiry.
 */
package com.talritix.renda.others.meeting.view;

import com.talritix.renda.others.meeting.model.MeetingInfoModel;
import com.talritix.renda.others.mvp.view.ResetLoginView;

public interface MeetingContentInfoView extends ResetLoginView {
    void commitSuc(MeetingInfoModel model);
    void commitFirst();
    void commitFail(String reMessage);
}
