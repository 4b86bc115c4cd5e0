package com.talritix.renda.pay.model;

/** Cashier desk pay response; busCode tells the business result (2001-2003 handled). */
public class PayTypeDataModel {

    private int code;
    private int busCode;
    private String msg;
    /** 支付参数, 交给支付客户端 */
    private String data;

    public int getCode() { return code; }

    public int getBusCode() { return busCode; }

    public String getMsg() { return msg; }

    public String getData() { return data; }
}
