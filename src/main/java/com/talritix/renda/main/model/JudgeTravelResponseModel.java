/*
 * Models a home-jump response in two layers, each with its own code and message. The outer layer
 * reports the request itself, while the inner DataBeanX carries the app-level result. The
 * innermost DataBean holds only basicID.
 */
package com.talritix.renda.main.model;

/** Home jump logic response (homejumplogic): data.code selects the screen, data.data the plan. */
public class JudgeTravelResponseModel {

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
            private String basicID;

            public String getBasicID() { return basicID; }
        }
    }
}
