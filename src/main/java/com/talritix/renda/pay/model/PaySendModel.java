/*
 * Write-only request body holding the order id, the account id and int client and business type
 * codes, filled through setters only.
 */
package com.talritix.renda.pay.model;

/** Cashier desk data request. */
public class PaySendModel {

    private String orderID;
    private String accountID;
    private int clientType;
    private int bizType;

    public void setOrderID(String orderID) { this.orderID = orderID; }

    public void setAccountID(String accountID) { this.accountID = accountID; }

    public void setClientType(int clientType) { this.clientType = clientType; }

    public void setBizType(int bizType) { this.bizType = bizType; }
}
