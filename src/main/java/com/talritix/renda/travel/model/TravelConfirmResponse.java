/*
 * Products come back two levels deep: getData().getData() yields the list, and a level that is
 * absent stays null because nothing here sets it.
 */
package com.talritix.renda.travel.model;

import java.util.List;

/** Products of a plan (productchoose/getproductlistbybasickeyid). */
public class TravelConfirmResponse {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() { return code; }

    public String getMessage() { return message; }

    public DataBean getData() { return data; }

    public static class DataBean {
        private int code;
        private List<TravelConfirmModel> data;

        public int getCode() { return code; }

        public List<TravelConfirmModel> getData() { return data; }
    }
}
