/*
 * Wraps an outer code and message around an inner code and message, whose data holds the new
 * schedule's key id. Reaching the key takes getData(), getData() again, then getScheduleKeyID().
 * Nothing here sets any level, so an absent one stays null.
 */
package com.talritix.renda.travel.model;

/** New plan response (newplan/createnewplan): inner data carries the schedule key id. */
public class AddTravelResponseModel {

    private int code;
    private String message;
    private DataBeanX data;

    public int getCode() { return code; }

    public String getMessage() { return message; }

    public DataBeanX getData() { return data; }

    public static class DataBeanX {
        private int code;
        private String message;
        private DataBean data;

        public int getCode() { return code; }

        public String getMessage() { return message; }

        public DataBean getData() { return data; }

        public static class DataBean {
            private String scheduleKeyID;

            public String getScheduleKeyID() { return scheduleKeyID; }
        }
    }
}
