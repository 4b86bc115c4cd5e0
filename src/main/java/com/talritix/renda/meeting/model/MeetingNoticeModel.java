package com.talritix.renda.meeting.model;

import java.util.List;

/** Meeting notice list; also the reply of the meal and sign-in confirmations. */
public class MeetingNoticeModel {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() { return code; }

    public String getMsg() { return msg; }

    public List<DataBean> getData() { return data; }

    /** One notice: type 0 is a plain notice, other types a meal notice. */
    public static class DataBean {
        private String noticeid;
        private int type;
        private String title;
        private String datetime;
        private String content;
        private int dealstatus;

        public String getNoticeid() { return noticeid; }

        public int getType() { return type; }

        public String getTitle() { return title; }

        public String getDatetime() { return datetime; }

        public String getContent() { return content; }

        public int getDealstatus() { return dealstatus; }
    }
}
