/*
 * Carries a result status and messages under several field spellings. getMessage returns a fixed
 * fallback text when TextUtil.isEmpty reports the stored Message empty.
 */
package com.talritix.renda.others.mine.model;

import com.cc.lenovo.mylibray.util.TextUtil;

public class BaseResult {

    private int BusCode;
    private String ErrorMsg;
    private String errMsg;
    private int code;

    public int getBusCode() {
        return BusCode;
    }

    public void setBusCode(int busCode) {
        BusCode = busCode;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        ErrorMsg = errorMsg;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    /**
     * Returns the capitalized Code field. setCode writes the same value to both fields, so this
     * yields the last value passed to setCode, or 0 before any call.
     */
    public int getCode() {
        return Code;
    }

    // Keeps both spellings of the code field in sync.
    public void setCode(int code) {
        Code = code;
        this.code = code;
    }

    private int Code;
    private String Message;

    public String getMessage() {
        return TextUtil.isEmpty(Message) ? "服务器异常" : Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

}
