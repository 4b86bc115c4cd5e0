/*
 * Carries the values for one cabin-rule lookup on a single flight: product type, carrier, cities,
 * flight number, seat code, take-off and ticketing times, fare and a change count, alongside
 * whatever BaseSignModel supplies. Fields are filled one by one through plain setters with no
 * checks.
 */
package com.talritix.renda.plane.model;

import com.talritix.renda.others.mvp.model.BaseSignModel;

/**
 * Has the same ten fields as CabinRuleModelList.RequestBean, but the two classes are unrelated, so
 * a field added to one is not added to the other.
 */
public class CabinRuleModel extends BaseSignModel {

    private int ProductType;
    private String Carrier;
    private String FromCity;
    private String ToCity;
    private String FlightNo;
    private String SeatCode;
    private String TakeOffTime;
    /**
     * Fare held as a double; it reads 0.0 until set, so an unset fare cannot be told apart from a
     * zero fare.
     */
    private double FarePrice;
    /**
     * Starts at 0 and is stored as given; negative values are not rejected.
     */
    private int HaveChangeCount;
    private String OutTicketTime;

    public int getProductType() {
        return ProductType;
    }

    public void setProductType(int ProductType) {
        this.ProductType = ProductType;
    }

    public String getCarrier() {
        return Carrier;
    }

    public void setCarrier(String Carrier) {
        this.Carrier = Carrier;
    }

    public String getFromCity() {
        return FromCity;
    }

    public void setFromCity(String FromCity) {
        this.FromCity = FromCity;
    }

    public String getToCity() {
        return ToCity;
    }

    public void setToCity(String ToCity) {
        this.ToCity = ToCity;
    }

    public String getFlightNo() {
        return FlightNo;
    }

    public void setFlightNo(String FlightNo) {
        this.FlightNo = FlightNo;
    }

    public String getSeatCode() {
        return SeatCode;
    }

    public void setSeatCode(String SeatCode) {
        this.SeatCode = SeatCode;
    }

    public String getTakeOffTime() {
        return TakeOffTime;
    }

    public void setTakeOffTime(String TakeOffTime) {
        this.TakeOffTime = TakeOffTime;
    }

    public double getFarePrice() {
        return FarePrice;
    }

    public void setFarePrice(double FarePrice) {
        this.FarePrice = FarePrice;
    }

    public int getHaveChangeCount() {
        return HaveChangeCount;
    }

    public void setHaveChangeCount(int HaveChangeCount) {
        this.HaveChangeCount = HaveChangeCount;
    }

    public String getOutTicketTime() {
        return OutTicketTime;
    }

    public void setOutTicketTime(String OutTicketTime) {
        this.OutTicketTime = OutTicketTime;
    }
}
