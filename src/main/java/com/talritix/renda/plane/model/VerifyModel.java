/*
 * Holds a Message and an int Code; Code reads 0 when never set.
 */
package com.talritix.renda.plane.model;

public class VerifyModel {

    private String Message;
    private int Code;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }
}
