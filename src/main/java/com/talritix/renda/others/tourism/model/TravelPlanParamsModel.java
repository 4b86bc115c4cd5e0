/*
 * Gathers the inputs of one travel plan submission: departure and destination, adult and child
 * counts, departure and return dates, a budget range, a free remark, the service, flight cabin,
 * hotel star and travel type choices, and user, company and contact fields. Each choice is held as
 * a code string beside a text string. The class is a flat mutable holder: setters store values as
 * given and getters return them, with no validation, defaults or links between fields.
 */
package com.talritix.renda.others.tourism.model;

/**
 * Description : 提交方案的实体类
 */

public class TravelPlanParamsModel {

    /**
     * Each code field and its text partner, such as DepartureCode and Departure, are unlinked, so
     * setting one leaves the other unchanged and callers must keep both in step.
     */
    private String DepartureCode;
    private String Departure;
    private String DestinationCode;
    private String Destination;
    /**
     * Plain ints with no range check, so negative values are stored as given, and unset counts
     * read as 0.
     */
    private int AdultsNumber;
    private int ChildrenNumber;
    /**
     * Free-form strings, so no date format is enforced and nothing checks that DepartureDate comes
     * before ReturnDate.
     */
    private String DepartureDate;
    private String ReturnDate;
    /**
     * Both budgets default to 0.0 and nothing checks that MinBudget is at most MaxBudget, so a
     * minimum of 500.0 with a maximum of 200.0 is kept as is.
     */
    private double MinBudget;
    private double MaxBudget;
    private String NeedRemark;
    private String ServiceNeedCode;
    private String ServiceNeed;
    private String FlightCabinNeedCode;
    private String FlightCabinNeed;
    private String HotelStarNeedCode;
    private String HotelStarNeed;
    private String TravelTypeCode;
    private String TravelTypeName;
    /**
     * UserID, AddUser and ModifyUser are separate strings, and none is filled in from another or
     * from the contact fields.
     */
    private String UserID;
    private String CompanyName;
    private String ContactsName;
    /**
     * Phone and email are kept as raw strings with no format check.
     */
    private String ContactsPhone;
    private String ContactsEmail;
    private String AddUser;
    private String ModifyUser;

    public String getDepartureCode() {
        return DepartureCode;
    }

    /**
     * The parameter is lower-case while the field is capitalized, so this bare assignment targets
     * the field. Every setter here relies on that, and renaming a parameter to its field's name
     * would turn the assignment into a self-assignment that leaves the field unchanged.
     */
    public void setDepartureCode(String departureCode) {
        DepartureCode = departureCode;
    }

    public String getDeparture() {
        return Departure;
    }

    public void setDeparture(String departure) {
        Departure = departure;
    }

    public String getDestinationCode() {
        return DestinationCode;
    }

    public void setDestinationCode(String destinationCode) {
        DestinationCode = destinationCode;
    }

    public String getDestination() {
        return Destination;
    }

    public void setDestination(String destination) {
        Destination = destination;
    }

    public int getAdultsNumber() {
        return AdultsNumber;
    }

    public void setAdultsNumber(int adultsNumber) {
        AdultsNumber = adultsNumber;
    }

    public int getChildrenNumber() {
        return ChildrenNumber;
    }

    public void setChildrenNumber(int childrenNumber) {
        ChildrenNumber = childrenNumber;
    }

    public String getDepartureDate() {
        return DepartureDate;
    }

    public void setDepartureDate(String departureDate) {
        DepartureDate = departureDate;
    }

    public String getReturnDate() {
        return ReturnDate;
    }

    public void setReturnDate(String returnDate) {
        ReturnDate = returnDate;
    }

    public double getMinBudget() {
        return MinBudget;
    }

    public void setMinBudget(double minBudget) {
        MinBudget = minBudget;
    }

    public double getMaxBudget() {
        return MaxBudget;
    }

    public void setMaxBudget(double maxBudget) {
        MaxBudget = maxBudget;
    }

    public String getNeedRemark() {
        return NeedRemark;
    }

    public void setNeedRemark(String needRemark) {
        NeedRemark = needRemark;
    }

    public String getServiceNeedCode() {
        return ServiceNeedCode;
    }

    public void setServiceNeedCode(String serviceNeedCode) {
        ServiceNeedCode = serviceNeedCode;
    }

    public String getServiceNeed() {
        return ServiceNeed;
    }

    public void setServiceNeed(String serviceNeed) {
        ServiceNeed = serviceNeed;
    }

    public String getFlightCabinNeedCode() {
        return FlightCabinNeedCode;
    }

    public void setFlightCabinNeedCode(String flightCabinNeedCode) {
        FlightCabinNeedCode = flightCabinNeedCode;
    }

    public String getFlightCabinNeed() {
        return FlightCabinNeed;
    }

    public void setFlightCabinNeed(String flightCabinNeed) {
        FlightCabinNeed = flightCabinNeed;
    }

    public String getHotelStarNeedCode() {
        return HotelStarNeedCode;
    }

    public void setHotelStarNeedCode(String hotelStarNeedCode) {
        HotelStarNeedCode = hotelStarNeedCode;
    }

    public String getHotelStarNeed() {
        return HotelStarNeed;
    }

    public void setHotelStarNeed(String hotelStarNeed) {
        HotelStarNeed = hotelStarNeed;
    }

    public String getTravelTypeCode() {
        return TravelTypeCode;
    }

    public void setTravelTypeCode(String travelTypeCode) {
        TravelTypeCode = travelTypeCode;
    }

    public String getTravelTypeName() {
        return TravelTypeName;
    }

    public void setTravelTypeName(String travelTypeName) {
        TravelTypeName = travelTypeName;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getContactsName() {
        return ContactsName;
    }

    public void setContactsName(String contactsName) {
        ContactsName = contactsName;
    }

    public String getContactsPhone() {
        return ContactsPhone;
    }

    public void setContactsPhone(String contactsPhone) {
        ContactsPhone = contactsPhone;
    }

    public String getContactsEmail() {
        return ContactsEmail;
    }

    public void setContactsEmail(String contactsEmail) {
        ContactsEmail = contactsEmail;
    }

    public String getAddUser() {
        return AddUser;
    }

    public void setAddUser(String addUser) {
        AddUser = addUser;
    }

    public String getModifyUser() {
        return ModifyUser;
    }

    public void setModifyUser(String modifyUser) {
        ModifyUser = modifyUser;
    }
}
