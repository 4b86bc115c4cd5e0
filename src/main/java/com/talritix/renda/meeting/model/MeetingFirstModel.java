/*
 * Reply of the meeting service that MeetingIndexPresenter passes to its view: a code, a msg and
 * one data object. The fields have no setters and are filled from JSON keys with the same names,
 * so the Java names must match the server's lowercase keys.
 */
package com.talritix.renda.meeting.model;

/** The user's first meeting (meet/onebyuserid), shown on the meeting home page. */
public class MeetingFirstModel {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }

    public String getMsg() { return msg; }

    public DataBean getData() { return data; }

    public static class DataBean {
        private String keyid;
        private String meettheme;
        private String coverurl;
        private String startdate;
        private String areaname;
        /**
         * Kept as a plain number; the model does not interpret it.
         */
        private int isshowtheme;

        public String getKeyid() { return keyid; }

        public String getMeettheme() { return meettheme; }

        public String getCoverurl() { return coverurl; }

        public String getStartdate() { return startdate; }

        public String getAreaname() { return areaname; }

        public int getIsshowtheme() { return isshowtheme; }
    }
}
