/*
 * Read-only result holding an int code and a message string from the response.
 */
package com.talritix.renda.plane.model;

/** Change-order cancel response (AirOrder/UpdateOrderStatusByKeyID). */
public class PlaneChangeSignCancelModel {

    private int code;
    private String message;

    public int getCode() { return code; }

    public String getMessage() { return message; }
}
