/*
 * Holds a reply with an integer Code, an ErrMsg string and a ChangeOrderID string, each exposed
 * through a plain getter and setter and left at zero or null until set.
 */
package com.talritix.renda.plane.model;

public class PlaneChangeSignOrderModel {

    /**
     * Code : 0
     * ErrMsg : Vna7hkta
     * ChangeOrderID : YvMsb1LB
     */

    private int Code;
    private String ErrMsg;
    private String ChangeOrderID;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getErrMsg() {
        return ErrMsg;
    }

    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    public String getChangeOrderID() {
        return ChangeOrderID;
    }

    public void setChangeOrderID(String ChangeOrderID) {
        this.ChangeOrderID = ChangeOrderID;
    }
}
