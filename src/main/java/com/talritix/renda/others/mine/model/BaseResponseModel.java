/*
 * Reply with two levels of status: an outer code and message, and a nested data object with its
 * own code and message. The two levels are separate fields, so they can disagree.
 */
package com.talritix.renda.others.mine.model;

/** Travel-service response: outer code/message wrapping an inner data code/message. */
public class BaseResponseModel {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() { return code; }

    public String getMessage() { return message; }

    public DataBean getData() { return data; }

    public static class DataBean {
        private int code;
        private String message;

        public int getCode() { return code; }

        public String getMessage() { return message; }
    }
}
