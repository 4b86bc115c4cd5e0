/*
 * Carries one meeting request record: city, duration, day and time, headcount range, meeting type,
 * budget range, service need, remark, contact details and fields for who added or modified it and
 * when. Every member is a plain getter or setter over its own field, with no checks or derived
 * values, so the object holds exactly what was set.
 */
package com.talritix.renda.others.meeting.model;

public class MeetingInfoModel {

    /**
     * KeyID is a String that this class never fills, so it stays null until set.
     */
    private String KeyID;
    /**
     * The code and name pairs (city, meeting type, service need) are separate fields. Setting one
     * never updates its partner, so set both together to keep them consistent.
     */
    private String MeetCityCode;
    private String MeetCity;
    private String MeetDuration;
    /**
     * MeetDay is an int while MeetDuration and MeetTime are Strings, so only MeetDay defaults to 0
     * rather than null.
     */
    private int MeetDay;
    private String MeetTime;
    /**
     * Headcounts and budgets are stored as min and max pairs. The setters keep each bound as
     * given, so any ordering between min and max comes from the caller.
     */
    private int MinMeetPeople;
    private int MaxMeetPeople;
    private String MeetTypeCode;
    private String MeetTypeName;
    /**
     * Budgets are doubles defaulting to 0.0, so an unset budget reads the same as a zero budget.
     */
    private double MinBudget;
    private double MaxBudget;
    private String ServiceNeedCode;
    private String ServiceNeedName;
    private String NeedRemark;
    private String UserID;
    private String CompanyName;
    private String ContactsName;
    private String ContactsPhone;
    private String ContactsEmail;
    /**
     * IsDelete is an int flag defaulting to 0. This class only stores it and never reads it.
     */
    private int IsDelete;
    /**
     * AddTime is kept as a String, so no date parsing or formatting happens here.
     */
    private String AddTime;
    private String AddUser;
    private String ModifyUser;

    public String getKeyID() {
        return KeyID;
    }

    public void setKeyID(String KeyID) {
        this.KeyID = KeyID;
    }

    public String getMeetCityCode() {
        return MeetCityCode;
    }

    public void setMeetCityCode(String MeetCityCode) {
        this.MeetCityCode = MeetCityCode;
    }

    public String getMeetCity() {
        return MeetCity;
    }

    public void setMeetCity(String MeetCity) {
        this.MeetCity = MeetCity;
    }

    public String getMeetDuration() {
        return MeetDuration;
    }

    public void setMeetDuration(String MeetDuration) {
        this.MeetDuration = MeetDuration;
    }

    public int getMeetDay() {
        return MeetDay;
    }

    public void setMeetDay(int MeetDay) {
        this.MeetDay = MeetDay;
    }

    public String getMeetTime() {
        return MeetTime;
    }

    public void setMeetTime(String MeetTime) {
        this.MeetTime = MeetTime;
    }

    public int getMinMeetPeople() {
        return MinMeetPeople;
    }

    public void setMinMeetPeople(int MinMeetPeople) {
        this.MinMeetPeople = MinMeetPeople;
    }

    public int getMaxMeetPeople() {
        return MaxMeetPeople;
    }

    public void setMaxMeetPeople(int MaxMeetPeople) {
        this.MaxMeetPeople = MaxMeetPeople;
    }

    public String getMeetTypeCode() {
        return MeetTypeCode;
    }

    public void setMeetTypeCode(String MeetTypeCode) {
        this.MeetTypeCode = MeetTypeCode;
    }

    public String getMeetTypeName() {
        return MeetTypeName;
    }

    public void setMeetTypeName(String MeetTypeName) {
        this.MeetTypeName = MeetTypeName;
    }

    public double getMinBudget() {
        return MinBudget;
    }

    public void setMinBudget(double MinBudget) {
        this.MinBudget = MinBudget;
    }

    public double getMaxBudget() {
        return MaxBudget;
    }

    public void setMaxBudget(double MaxBudget) {
        this.MaxBudget = MaxBudget;
    }

    public String getServiceNeedCode() {
        return ServiceNeedCode;
    }

    public void setServiceNeedCode(String ServiceNeedCode) {
        this.ServiceNeedCode = ServiceNeedCode;
    }

    public String getServiceNeedName() {
        return ServiceNeedName;
    }

    public void setServiceNeedName(String ServiceNeedName) {
        this.ServiceNeedName = ServiceNeedName;
    }

    public String getNeedRemark() {
        return NeedRemark;
    }

    public void setNeedRemark(String NeedRemark) {
        this.NeedRemark = NeedRemark;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String UserID) {
        this.UserID = UserID;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public String getContactsName() {
        return ContactsName;
    }

    public void setContactsName(String ContactsName) {
        this.ContactsName = ContactsName;
    }

    public String getContactsPhone() {
        return ContactsPhone;
    }

    public void setContactsPhone(String ContactsPhone) {
        this.ContactsPhone = ContactsPhone;
    }

    public String getContactsEmail() {
        return ContactsEmail;
    }

    public void setContactsEmail(String ContactsEmail) {
        this.ContactsEmail = ContactsEmail;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(int IsDelete) {
        this.IsDelete = IsDelete;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String AddTime) {
        this.AddTime = AddTime;
    }

    public String getAddUser() {
        return AddUser;
    }

    public void setAddUser(String AddUser) {
        this.AddUser = AddUser;
    }

    public String getModifyUser() {
        return ModifyUser;
    }

    public void setModifyUser(String ModifyUser) {
        this.ModifyUser = ModifyUser;
    }
}
