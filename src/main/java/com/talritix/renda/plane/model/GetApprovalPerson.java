package com.talritix.renda.plane.model;

/** Approver lookup result; code 0 means none is needed. */
public class GetApprovalPerson {

    private int code;

    public int getCode() { return code; }
}
