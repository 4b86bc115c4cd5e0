/*
 * An outer code and message wrap a DataBean with its own code and the boolean result; an absent
 * DataBean is null, and a never-set flag reads false.
 */
package com.talritix.renda.travel.model;

/** Travel standard delete response; data.data tells whether it was deleted. */
public class PersonalPreferenceDeleteResponseModel {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() { return code; }

    public String getMessage() { return message; }

    public DataBean getData() { return data; }

    public static class DataBean {
        private int code;
        private boolean data;

        public int getCode() { return code; }

        public boolean isData() { return data; }
    }
}
