/*
 * Request bean for meeting sign-in and meal confirmation. As a BaseSignModel it is serialized by
 * BasePresenter.getSignMap, where Gson turns each field into a JSON key of the same name and then
 * adds timestamp and sign. Renaming a field changes the key that is sent.
 */
package com.talritix.renda.meeting.model;

import com.talritix.renda.others.mvp.model.BaseSignModel;

/** Signed request of the meeting sign-in and meal confirmations. */
public class MeetingRequestModel extends BaseSignModel {

    private String linkMeetID;
    private String linkNoticeID;
    private String userID;
    private String userName;

    public String getLinkMeetID() { return linkMeetID; }

    public void setLinkMeetID(String linkMeetID) { this.linkMeetID = linkMeetID; }

    public String getLinkNoticeID() { return linkNoticeID; }

    public void setLinkNoticeID(String linkNoticeID) { this.linkNoticeID = linkNoticeID; }

    public String getUserID() { return userID; }

    public void setUserID(String userID) { this.userID = userID; }

    public String getUserName() { return userName; }

    public void setUserName(String userName) { this.userName = userName; }
}
