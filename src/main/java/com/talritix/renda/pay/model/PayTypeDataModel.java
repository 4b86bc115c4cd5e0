package com.talritix.renda.pay.model;

/** Cashier desk pay response; busCode tells the business result (2001-2003 handled). */
public class PayTypeDataModel {

    private int code;
    private int busCode;
    private String msg;

    public int getCode() { return code; }

    public int getBusCode() { return busCode; }

    public String getMsg() { return msg; }
}
