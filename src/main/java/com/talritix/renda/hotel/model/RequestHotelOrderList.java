/*
 * Holds search criteria for listing hotel orders: a user id, order and payment status, order id, a
 * creation-time window, hotel name, resident info and a page index. Each value is stored and
 * returned unchanged, so the time bounds stay strings in whatever format the caller sets.
 */
package com.talritix.renda.hotel.model;

public class RequestHotelOrderList {
    private String UserIDCG;

    private String OrderStatus;
    private String PayStatusID;
    private String OrderID;
    /**
     * AddTimeStart and AddTimeEnd are not compared here, so a start later than the end is accepted
     * as is.
     */
    private String AddTimeStart;
    private String AddTimeEnd;
    private String HotelName;
    private String ResidentsInfo;
    /**
     * Reads as 0 when never set; there is no page size field, so only the page number is chosen
     * through this object.
     */
    private int PageIndex;

    public String getUserIDCG() {
        return UserIDCG;
    }

    public void setUserIDCG(String userIDCG) {
        UserIDCG = userIDCG;
    }

    public String getOrderStatus() {
        return OrderStatus;
    }

    public void setOrderStatus(String OrderStatus) {
        this.OrderStatus = OrderStatus;
    }

    public String getPayStatusID() {
        return PayStatusID;
    }

    public void setPayStatusID(String PayStatusID) {
        this.PayStatusID = PayStatusID;
    }

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String OrderID) {
        this.OrderID = OrderID;
    }

    public String getAddTimeStart() {
        return AddTimeStart;
    }

    public void setAddTimeStart(String AddTimeStart) {
        this.AddTimeStart = AddTimeStart;
    }

    public String getAddTimeEnd() {
        return AddTimeEnd;
    }

    public void setAddTimeEnd(String AddTimeEnd) {
        this.AddTimeEnd = AddTimeEnd;
    }

    public String getHotelName() {
        return HotelName;
    }

    public void setHotelName(String HotelName) {
        this.HotelName = HotelName;
    }

    public String getResidentsInfo() {
        return ResidentsInfo;
    }

    public void setResidentsInfo(String ResidentsInfo) {
        this.ResidentsInfo = ResidentsInfo;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }
}
