/*
 * Standards come back two levels deep as TravelStandardListModel.TravelStandardModel items, the
 * item type of that other model; reading them takes getData().getData(), and a missing level is
 * null.
 */
package com.talritix.renda.travel.model;

import java.util.List;

/** A user's travel standards (get/operate travelstandard). */
public class TravelStandardResponseModel {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() { return code; }

    public String getMessage() { return message; }

    public DataBean getData() { return data; }

    public static class DataBean {
        private int code;
        private List<TravelStandardListModel.TravelStandardModel> data;

        public int getCode() { return code; }

        public List<TravelStandardListModel.TravelStandardModel> getData() { return data; }
    }
}
