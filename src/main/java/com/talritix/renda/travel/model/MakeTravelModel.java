/*
 * Holds a date, a hotel choice and a list of transport entries as a plain mutable bean, with the
 * date and the hotel count each kept both as a value and as a separate string. Setters store what
 * they get without checks, and nothing keeps each pair in step.
 */
package com.talritix.renda.travel.model;

import java.util.List;

public class MakeTravelModel {

    private String date;
    private String dateStr;
    /**
     * The getter isNeedHotel and setter setNeedHotel match the bean naming for a boolean property
     * called needHotel.
     */
    private boolean isNeedHotel;
    private int hotelCount;
    private String hotelCountStr;
    /**
     * Stored and returned by reference, so changes made through the returned list show up in this
     * model.
     */
    private List<AddTravelRequestModel.TransportationListBean> travelList;


    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public boolean isNeedHotel() {
        return isNeedHotel;
    }

    public void setNeedHotel(boolean needHotel) {
        isNeedHotel = needHotel;
    }

    public List<AddTravelRequestModel.TransportationListBean> getTravelList() {
        return travelList;
    }

    public void setTravelList(List<AddTravelRequestModel.TransportationListBean> travelList) {
        this.travelList = travelList;
    }

    public int getHotelCount() {
        return hotelCount;
    }

    public void setHotelCount(int hotelCount) {
        this.hotelCount = hotelCount;
    }

    public String getHotelCountStr() {
        return hotelCountStr;
    }

    public void setHotelCountStr(String hotelCountStr) {
        this.hotelCountStr = hotelCountStr;
    }
}
