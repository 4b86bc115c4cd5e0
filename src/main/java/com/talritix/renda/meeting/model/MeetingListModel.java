/*
 * Models a meeting-list response made of a status code, a message and a DataBean that holds two
 * lists of MeetingDetailModel, one for banners and one for the meeting list. The outer class and
 * both nested classes implement Serializable, which Java serialization requires for every object
 * reached from the root. The List fields can be serialized only when the list objects stored in
 * them are serializable. The nested classes only store values; they do no checks or conversions.
 */
package com.talritix.renda.meeting.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the shape of the class. Adding or
 * removing fields changes it and stops older serialized copies from being read back.
 */
public class MeetingListModel implements Serializable {
    private int code;
    private String msg;
    /**
     * Null until setData is called.
     */
    private DataBean data;
    public DataBean getData() {
        return data;
    }
    public void setData(DataBean data) {
        this.data = data;
    }
    public int getCode() {
        return code;
    }
    public void setCode(int code) {
        this.code = code;
    }
    public String getMsg() {
        return msg;
    }
    public void setMsg(String msg) {
        this.msg = msg;
    }
    /**
     * This class has to be Serializable because it is reached through MeetingListModel.data.
     */
    public static class DataBean implements Serializable {
        /**
         * Both lists use the same entry type, so a banner and a meeting share every field. Either
         * list may be null when it has not been set.
         */
        private List<MeetingDetailModel> bannerList;
        private List<MeetingDetailModel> meetList;


        public List<MeetingDetailModel> getBannerList() {
            return bannerList;
        }

        public void setBannerList(List<MeetingDetailModel> bannerList) {
            this.bannerList = bannerList;
        }

        public List<MeetingDetailModel> getMeetList() {
            return meetList;
        }

        public void setMeetList(List<MeetingDetailModel> meetList) {
            this.meetList = meetList;
        }

        /**
         * One meeting entry, used in both lists; it also travels inside any serialized
         * MeetingListModel.
         */
        public static class MeetingDetailModel implements Serializable {
            /**
             * keyid is a String here, unlike the int keyID of the city entries.
             */
            private   String  keyid;
            private   String  meettheme;
            /**
             * Dates are kept as raw strings; nothing here parses or compares them.
             */
            private   String  startdate;
            private   String  enddate;
            private   String  coverurl;
            private   String  littercoverurl;
            /**
             * These int flags and counters default to 0 when they are not set; the class gives
             * them no meaning or range.
             */
            private   int  isshowtheme;
            private   int  bannerserialno;
            private   String  author;
            private   int  areatype;
            private   String  areaname;
            private   int  pushstatus;

            public String getKeyid() {
                return keyid;
            }

            public void setKeyid(String keyid) {
                this.keyid = keyid;
            }

            public String getMeettheme() {
                return meettheme;
            }

            public void setMeettheme(String meettheme) {
                this.meettheme = meettheme;
            }

            public String getStartdate() {
                return startdate;
            }

            public void setStartdate(String startdate) {
                this.startdate = startdate;
            }

            public String getEnddate() {
                return enddate;
            }

            public void setEnddate(String enddate) {
                this.enddate = enddate;
            }

            public String getCoverurl() {
                return coverurl;
            }

            public void setCoverurl(String coverurl) {
                this.coverurl = coverurl;
            }

            public String getLittercoverurl() {
                return littercoverurl;
            }

            public void setLittercoverurl(String littercoverurl) {
                this.littercoverurl = littercoverurl;
            }

            public int getIsshowtheme() {
                return isshowtheme;
            }

            public void setIsshowtheme(int isshowtheme) {
                this.isshowtheme = isshowtheme;
            }

            public int getBannerserialno() {
                return bannerserialno;
            }

            public void setBannerserialno(int bannerserialno) {
                this.bannerserialno = bannerserialno;
            }

            public String getAuthor() {
                return author;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public int getAreatype() {
                return areatype;
            }

            public void setAreatype(int areatype) {
                this.areatype = areatype;
            }

            public String getAreaname() {
                return areaname;
            }

            public void setAreaname(String areaname) {
                this.areaname = areaname;
            }

            public int getPushstatus() {
                return pushstatus;
            }

            public void setPushstatus(int pushstatus) {
                this.pushstatus = pushstatus;
            }
        }
    }
}
