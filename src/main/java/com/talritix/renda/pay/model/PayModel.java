/*
 * Write-only request body: setters fill order, account, client, business and pay type, with no
 * getters; it matches PaySendModel plus payType.
 */
package com.talritix.renda.pay.model;

/** Cashier desk pay request. */
public class PayModel {

    private String orderID;
    private String accountID;
    private int clientType;
    private int bizType;
    private int payType;

    public void setOrderID(String orderID) { this.orderID = orderID; }

    public void setAccountID(String accountID) { this.accountID = accountID; }

    public void setClientType(int clientType) { this.clientType = clientType; }

    public void setBizType(int bizType) { this.bizType = bizType; }

    public void setPayType(int payType) { this.payType = payType; }
}
