/*
 * Holds an order result: its OrderID, OrderAmount as a double, and a Code with Message; numeric
 * fields read 0 until set and strings read null.
 */
package com.talritix.renda.others.vip.model;

public class VipOrderBackModel {

    private String OrderID;
    private double OrderAmount;
    private int Code;
    private String Message;

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String OrderID) {
        this.OrderID = OrderID;
    }

    public double getOrderAmount() {
        return OrderAmount;
    }

    public void setOrderAmount(double OrderAmount) {
        this.OrderAmount = OrderAmount;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }
}
