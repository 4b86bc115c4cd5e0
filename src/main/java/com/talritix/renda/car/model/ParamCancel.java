/*
 * Carries the arguments of an order cancel request: an order ID, an int Force value, a reason with
 * its ID, and the user ID.
 */
package com.talritix.renda.car.model;

public class ParamCancel {
    private String OrderID;
    private int Force;
    private String ReasonID;
    private String Reason;
    private String UserID;//用户ID
    /**
     * Takes reason before reasonID, the reverse of the field order, and both are Strings, so
     * swapped arguments compile without error; there is no no-argument constructor, so all five
     * values must be given up front.
     */
    public ParamCancel(String orderID, int force, String reason, String reasonID, String userID) {
        OrderID = orderID;
        Force = force;
        Reason = reason;
        ReasonID = reasonID;
        UserID = userID;
    }

    public String getReasonID() {
        return ReasonID;
    }

    public void setReasonID(String reasonID) {
        ReasonID = reasonID;
    }

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
    }

    public int getForce() {
        return Force;
    }

    public void setForce(int force) {
        Force = force;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }
}
