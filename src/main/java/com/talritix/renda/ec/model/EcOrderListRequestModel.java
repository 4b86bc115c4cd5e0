package com.talritix.renda.ec.model;

/** Paged gift-pack order list request. */
public class EcOrderListRequestModel {

    private int pageIndex;
    private int pageSize;
    private String userID;

    public void setPageIndex(int pageIndex) { this.pageIndex = pageIndex; }

    public void setPageSize(int pageSize) { this.pageSize = pageSize; }

    public void setUserID(String userID) { this.userID = userID; }
}
