package com.talritix.renda.others.mine.model;

/** Response shape with code and message (e.g. verifyCode). */
public class BaseResponse {

    private int code;
    private String message;

    public int getCode() { return code; }

    public String getMessage() { return message; }
}
