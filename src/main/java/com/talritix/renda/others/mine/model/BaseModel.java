/*
 * Common reply fields: the presenters treat code 1 as success and show errMsg otherwise, and many
 * reply models extend this class.
 */
package com.talritix.renda.others.mine.model;

/** Common response shape: code (1 = success) and errMsg. */
public class BaseModel {

    private int code;
    private String errMsg;

    public int getCode() { return code; }

    public void setCode(int code) { this.code = code; }

    public String getErrMsg() { return errMsg; }

    public void setErrMsg(String errMsg) { this.errMsg = errMsg; }
}
