package com.talritix.renda.travel.model;

/** Travel order creation response (travelorder/createorder); inner code 5001 is a known failure. */
public class TravelCreateResponseModel {

    private int code;
    private String errMsg;
    private DataBean data;

    public int getCode() { return code; }

    public String getErrMsg() { return errMsg; }

    public DataBean getData() { return data; }

    public static class DataBean {
        private int code;
        private String message;

        public int getCode() { return code; }

        public String getMessage() { return message; }
    }
}
