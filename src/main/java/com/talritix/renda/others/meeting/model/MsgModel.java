package com.talritix.renda.others.meeting.model;

/** Holder of the MsgBean rows listed by MeetingPopupWindow. */
public class MsgModel {

    public static class MsgBean {
        private String msg;
        private boolean checked;

        public String getMsg() { return msg; }

        public boolean isChecked() { return checked; }
    }
}
