package com.talritix.renda.ec.model;

/** Gift-pack order creation response; data is the new order id. */
public class OrderModel {

    private int code;
    private String message;
    private String data;

    public int getCode() { return code; }

    public String getMessage() { return message; }

    public String getData() { return data; }
}
