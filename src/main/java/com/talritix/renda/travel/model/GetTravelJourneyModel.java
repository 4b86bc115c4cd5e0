/*
 * Holds the response listing travel application records: a status code, an error message and the
 * list of records. Each record bundles the applicant with department and company, the travellers,
 * trip times and places, the trip type, a hotel-booking flag, the reason, the approval status and
 * approver details, plus audit fields. Every member is a plain accessor with no checks, so times
 * stay strings and coded values sit beside their descriptions without being kept in step.
 */
package com.talritix.renda.travel.model;

import java.util.List;

public class GetTravelJourneyModel {

    private int code;
    private String errMsg;
    /**
     * Null until set, so an absent list can be told apart from an empty one.
     */
    private List<TmcApplyTbListBean> tmcApplyTbList;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public List<TmcApplyTbListBean> getTmcApplyTbList() {
        return tmcApplyTbList;
    }

    public void setTmcApplyTbList(List<TmcApplyTbListBean> tmcApplyTbList) {
        this.tmcApplyTbList = tmcApplyTbList;
    }

    /**
     * One application record; each field is read and written as given, with ints defaulting to 0
     * and strings to null.
     */
    public static class TmcApplyTbListBean {

        /**
         * Held as a String, unlike the int KeyID in AirCarrierInfoModel.
         */
        private String KeyID;
        /**
         * Applicant name and id are separate fields; nothing here checks that they belong
         * together.
         */
        private String ApplyPersonName;
        private String ApplyPersonID;
        private String ApplyDeptID;
        private String ApplyDeptName;
        private String ApplyCompanyID;
        private String ApplyCompanyName;
        /**
         * TripPeople and TripPeopleID are each held as a single string, with no splitting or
         * parsing here.
         */
        private String TripPeople;
        private String TripPeopleID;
        /**
         * Begin and end times are raw strings; any format or ordering check happens outside this
         * class.
         */
        private String TripBeginTime;
        private String TripEndTime;
        private String TripDeparture;
        private String TripArrive;
        /**
         * TripType holds the code and TripTypeDesc its text; setTripType does not change the
         * description.
         */
        private int TripType;
        private String TripTypeDesc;
        /**
         * An int flag with no range check; any int value is stored.
         */
        private int IsBookHotel;
        private String TripReason;
        /**
         * Status pairs with StatusDesc the same way, and each is set on its own.
         */
        private int Status;
        private String StatusDesc;
        /**
         * Approval time, name, id and reason are independent strings that stay null until set.
         */
        private String ApproveTime;
        private String ApproveName;
        private String ApproveID;
        private String ApproveReason;
        /**
         * An int delete flag stored as given; this class neither filters nor acts on it.
         */
        private int IsDelete;
        /**
         * Audit fields are strings that change only through their setters.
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

        public String getApplyPersonName() {
            return ApplyPersonName;
        }

        public void setApplyPersonName(String ApplyPersonName) {
            this.ApplyPersonName = ApplyPersonName;
        }

        public String getApplyPersonID() {
            return ApplyPersonID;
        }

        public void setApplyPersonID(String ApplyPersonID) {
            this.ApplyPersonID = ApplyPersonID;
        }

        public String getApplyDeptID() {
            return ApplyDeptID;
        }

        public void setApplyDeptID(String ApplyDeptID) {
            this.ApplyDeptID = ApplyDeptID;
        }

        public String getApplyDeptName() {
            return ApplyDeptName;
        }

        public void setApplyDeptName(String ApplyDeptName) {
            this.ApplyDeptName = ApplyDeptName;
        }

        public String getApplyCompanyID() {
            return ApplyCompanyID;
        }

        public void setApplyCompanyID(String ApplyCompanyID) {
            this.ApplyCompanyID = ApplyCompanyID;
        }

        public String getApplyCompanyName() {
            return ApplyCompanyName;
        }

        public void setApplyCompanyName(String ApplyCompanyName) {
            this.ApplyCompanyName = ApplyCompanyName;
        }

        public String getTripPeople() {
            return TripPeople;
        }

        public void setTripPeople(String TripPeople) {
            this.TripPeople = TripPeople;
        }

        public String getTripPeopleID() {
            return TripPeopleID;
        }

        public void setTripPeopleID(String TripPeopleID) {
            this.TripPeopleID = TripPeopleID;
        }

        public String getTripBeginTime() {
            return TripBeginTime;
        }

        public void setTripBeginTime(String TripBeginTime) {
            this.TripBeginTime = TripBeginTime;
        }

        public String getTripEndTime() {
            return TripEndTime;
        }

        public void setTripEndTime(String TripEndTime) {
            this.TripEndTime = TripEndTime;
        }

        public String getTripDeparture() {
            return TripDeparture;
        }

        public void setTripDeparture(String TripDeparture) {
            this.TripDeparture = TripDeparture;
        }

        public String getTripArrive() {
            return TripArrive;
        }

        public void setTripArrive(String TripArrive) {
            this.TripArrive = TripArrive;
        }

        public int getTripType() {
            return TripType;
        }

        public void setTripType(int TripType) {
            this.TripType = TripType;
        }

        public String getTripTypeDesc() {
            return TripTypeDesc;
        }

        public void setTripTypeDesc(String TripTypeDesc) {
            this.TripTypeDesc = TripTypeDesc;
        }

        public int getIsBookHotel() {
            return IsBookHotel;
        }

        public void setIsBookHotel(int IsBookHotel) {
            this.IsBookHotel = IsBookHotel;
        }

        public String getTripReason() {
            return TripReason;
        }

        public void setTripReason(String TripReason) {
            this.TripReason = TripReason;
        }

        /**
         * Returns the raw code; readers who need display text use getStatusDesc.
         */
        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public String getStatusDesc() {
            return StatusDesc;
        }

        public void setStatusDesc(String StatusDesc) {
            this.StatusDesc = StatusDesc;
        }

        public String getApproveTime() {
            return ApproveTime;
        }

        public void setApproveTime(String ApproveTime) {
            this.ApproveTime = ApproveTime;
        }

        public String getApproveName() {
            return ApproveName;
        }

        public void setApproveName(String ApproveName) {
            this.ApproveName = ApproveName;
        }

        public String getApproveID() {
            return ApproveID;
        }

        public void setApproveID(String ApproveID) {
            this.ApproveID = ApproveID;
        }

        public String getApproveReason() {
            return ApproveReason;
        }

        public void setApproveReason(String ApproveReason) {
            this.ApproveReason = ApproveReason;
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

        /**
         * Like every other setter here, it assigns the value without any check.
         */
        public void setModifyUser(String ModifyUser) {
            this.ModifyUser = ModifyUser;
        }
    }
}
