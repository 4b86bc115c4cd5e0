/*
 * Holds a reply with an outer Code and Message and a nested DataBean carrying an IsSuccess flag
 * and its own ErrMsg. The two levels are stored separately, so a reader has both an outer code and
 * an inner flag to inspect.
 */
package com.talritix.renda.plane.model;

public class ResponseApplyBackTicketModel {

    /**
     * Code : 0
     * Data : {"IsSuccess":true,"ErrMsg":""}
     * Message :
     */

    private int Code;
    /**
     * getData returns null if Data was never set, so isIsSuccess must not be called through it
     * without a check.
     */
    private DataBean Data;
    private String Message;

    public ResponseApplyBackTicketModel() {
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        Data = data;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public static class DataBean {

        /**
         * IsSuccess : true
         * ErrMsg :
         */

        private boolean IsSuccess;
        private String ErrMsg;

        public DataBean() {
        }

        /**
         * The getter puts is in front of the full field name; it returns false when the value was
         * never set.
         */
        public boolean isIsSuccess() {
            return IsSuccess;
        }

        public void setIsSuccess(boolean isSuccess) {
            IsSuccess = isSuccess;
        }

        public String getErrMsg() {
            return ErrMsg;
        }

        public void setErrMsg(String errMsg) {
            ErrMsg = errMsg;
        }
    }
}
