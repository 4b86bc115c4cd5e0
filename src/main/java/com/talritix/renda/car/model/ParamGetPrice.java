/*
 * Holds the inputs of a price estimate request: an int service ID, a city ID, start and end
 * coordinates, a departure time and flight details. Every field starts at its Java default and is
 * filled through its setter.
 */
package com.talritix.renda.car.model;

public class ParamGetPrice {
    /**
     * An int here, while CreateOrderModel keeps ServiceID as a String.
     */
    private int ServiceID;
    private String CityID;
    private double StartLatitude;
    private double StartLongitude;
    private double EndLatitude;
    private double EndLongitude;
    private String DepartureTime;
    private String FlightNumber;
    private String AirCode;

    public int getServiceID() {
        return ServiceID;
    }

    /**
     * Each parameter has the same name as its field, so the this prefix is what makes the
     * assignment reach the field; without it the parameter would be assigned to itself and the
     * field would stay unchanged.
     */
    public void setServiceID(int ServiceID) {
        this.ServiceID = ServiceID;
    }

    public String getCityID() {
        return CityID;
    }

    public void setCityID(String CityID) {
        this.CityID = CityID;
    }

    public double getStartLatitude() {
        return StartLatitude;
    }

    public void setStartLatitude(double StartLatitude) {
        this.StartLatitude = StartLatitude;
    }

    public double getStartLongitude() {
        return StartLongitude;
    }

    public void setStartLongitude(double StartLongitude) {
        this.StartLongitude = StartLongitude;
    }

    public double getEndLatitude() {
        return EndLatitude;
    }

    public void setEndLatitude(double EndLatitude) {
        this.EndLatitude = EndLatitude;
    }

    public double getEndLongitude() {
        return EndLongitude;
    }

    public void setEndLongitude(double EndLongitude) {
        this.EndLongitude = EndLongitude;
    }

    public String getDepartureTime() {
        return DepartureTime;
    }

    public void setDepartureTime(String DepartureTime) {
        this.DepartureTime = DepartureTime;
    }

    public String getFlightNumber() {
        return FlightNumber;
    }

    public void setFlightNumber(String FlightNumber) {
        this.FlightNumber = FlightNumber;
    }

    public String getAirCode() {
        return AirCode;
    }

    public void setAirCode(String AirCode) {
        this.AirCode = AirCode;
    }
}
