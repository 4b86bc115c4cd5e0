/*
 * Holds the fields of a car order as one mutable bean: car group, city, service, departure time,
 * flight details, contact and passenger, an SMS flag, a predicted amount, and start and end
 * points. Each point is kept both as latitude and longitude and as full and short text. There is
 * no constructor and no checks, so every field starts at its Java default and keeps it until its
 * setter is called. Each getter and setter only reads or writes its own field, and no method
 * derives or validates a value.
 */
package com.talritix.renda.car.model;

public class CreateOrderModel {
    /**
     * Kept as a String, while PriceModel.DataBean.PricesBean holds CarGroupId as an int, so a
     * value taken from a price item has to be converted before it is set here.
     */
    private String CarGroupID;//车型ID
    private String CarGroupName;//车型名称
    private String CityID;
    private String CityName;
    private String DepartureTime;//用车时间
    /**
     * A String here, while ParamGetPrice holds ServiceID as an int; no code in these classes links
     * the two.
     */
    private String ServiceID;//服务类型ID
    private String ServiceName;//服务类型名称
    private String FlightNumber;//航程
    private String AirCode;//航程
    private String UserIDCG;
    private String LinkMan;//联系人
    private String LinkPhone;//联系电话
    private String PassengerMobile;//乘车人手机号
    private String PassengerName;//乘车人姓名
    /**
     * Defaults to false; its accessors are isSMS and setSMS, without the Is prefix the field
     * carries.
     */
    private boolean IsSMS;
    private double PredictCarAmount;//网约车预估订单金额
    /**
     * An int flag rather than a boolean, so values other than 1 and 0 are accepted unchecked; it
     * is 0 when never set.
     */
    private int IsIncludeUPlus;//是否是网约车 1=是 0=否
    /**
     * The start and end coordinates default to 0.0, which is itself a valid latitude and
     * longitude, so by value alone an unset point can't be told apart from one at 0, 0.
     */
    private double StartLatitude;
    private double StartLongitude;
    /**
     * Each endpoint carries a full and a short text form next to its coordinates; nothing here
     * keeps the text and the coordinates consistent.
     */
    private String StartPointFull;
    private String StartPointShort;
    private double EndLatitude;
    private double EndLongitude;
    private String EndPointFull;
    private String EndPointShort;
    /**
     * Spelled EstimateID, whereas PriceModel.DataBean exposes getEstimateId; like every String
     * field here it is null until its setter runs.
     */
    private String EstimateID;

    public String getUserIDCG() {
        return UserIDCG;
    }

    public void setUserIDCG(String userIDCG) {
        UserIDCG = userIDCG;
    }

    public String getLinkMan() {
        return LinkMan;
    }

    public void setLinkMan(String linkMan) {
        LinkMan = linkMan;
    }

    public String getLinkPhone() {
        return LinkPhone;
    }

    public void setLinkPhone(String linkPhone) {
        LinkPhone = linkPhone;
    }

    public String getPassengerMobile() {
        return PassengerMobile;
    }

    public void setPassengerMobile(String passengerMobile) {
        PassengerMobile = passengerMobile;
    }

    public String getPassengerName() {
        return PassengerName;
    }

    public void setPassengerName(String passengerName) {
        PassengerName = passengerName;
    }

    public boolean isSMS() {
        return IsSMS;
    }

    public void setSMS(boolean SMS) {
        IsSMS = SMS;
    }

    public String getCarGroupID() {
        return CarGroupID;
    }

    public void setCarGroupID(String carGroupID) {
        CarGroupID = carGroupID;
    }

    public String getCarGroupName() {
        return CarGroupName;
    }

    public void setCarGroupName(String carGroupName) {
        CarGroupName = carGroupName;
    }

    public String getCityID() {
        return CityID;
    }

    public void setCityID(String cityID) {
        CityID = cityID;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public String getDepartureTime() {
        return DepartureTime;
    }

    public void setDepartureTime(String departureTime) {
        DepartureTime = departureTime;
    }

    public String getServiceID() {
        return ServiceID;
    }

    public void setServiceID(String serviceID) {
        ServiceID = serviceID;
    }

    public String getServiceName() {
        return ServiceName;
    }

    public void setServiceName(String serviceName) {
        ServiceName = serviceName;
    }


    public double getPredictCarAmount() {
        return PredictCarAmount;
    }

    public void setPredictCarAmount(double predictCarAmount) {
        PredictCarAmount = predictCarAmount;
    }

    public int getIsIncludeUPlus() {
        return IsIncludeUPlus;
    }

    public void setIsIncludeUPlus(int isIncludeUPlus) {
        IsIncludeUPlus = isIncludeUPlus;
    }

    public double getStartLatitude() {
        return StartLatitude;
    }

    public void setStartLatitude(double startLatitude) {
        StartLatitude = startLatitude;
    }

    public double getStartLongitude() {
        return StartLongitude;
    }

    public void setStartLongitude(double startLongitude) {
        StartLongitude = startLongitude;
    }

    public String getStartPointFull() {
        return StartPointFull;
    }

    public void setStartPointFull(String startPointFull) {
        StartPointFull = startPointFull;
    }

    public String getStartPointShort() {
        return StartPointShort;
    }

    public void setStartPointShort(String startPointShort) {
        StartPointShort = startPointShort;
    }

    public double getEndLatitude() {
        return EndLatitude;
    }

    public void setEndLatitude(double endLatitude) {
        EndLatitude = endLatitude;
    }

    public double getEndLongitude() {
        return EndLongitude;
    }

    public void setEndLongitude(double endLongitude) {
        EndLongitude = endLongitude;
    }

    public String getEndPointFull() {
        return EndPointFull;
    }

    public void setEndPointFull(String endPointFull) {
        EndPointFull = endPointFull;
    }

    public String getEndPointShort() {
        return EndPointShort;
    }

    public void setEndPointShort(String endPointShort) {
        EndPointShort = endPointShort;
    }

    public String getEstimateID() {
        return EstimateID;
    }

    public void setEstimateID(String estimateID) {
        EstimateID = estimateID;
    }

    public String getFlightNumber() {
        return FlightNumber;
    }

    public void setFlightNumber(String flightNumber) {
        FlightNumber = flightNumber;
    }

    public String getAirCode() {
        return AirCode;
    }

    public void setAirCode(String airCode) {
        AirCode = airCode;
    }
}
