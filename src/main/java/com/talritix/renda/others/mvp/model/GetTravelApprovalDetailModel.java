/*
 * Mutable holder of an integer code and an error message, plus one nested TmcApplyTbBean record.
 * That record's fields cover an applicant with their department and company, a trip with its
 * times, places and type, and an approval with its status, approver and reason. Every accessor
 * reads or writes a single field, and nothing converts, validates or links fields. Paired values
 * such as a numeric code and its description text are therefore set and read independently.
 */
package com.talritix.renda.others.mvp.model;

public class GetTravelApprovalDetailModel {
    /**
     * This is a primitive int that is 0 until set, so callers cannot tell an unset code from a
     * code of 0.
     */
    private int code;
    private String errMsg;
    /**
     * It is a single nested record rather than a list. It stays null until setTmcApplyTb is
     * called, so callers must check for null before reading its fields.
     */
    private TmcApplyTbBean tmcApplyTb;

    public TmcApplyTbBean getTmcApplyTb() {
        return tmcApplyTb;
    }

    public void setTmcApplyTb(TmcApplyTbBean tmcApplyTb) {
        this.tmcApplyTb = tmcApplyTb;
    }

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

    /**
     * It is a static nested class with only String and int fields. Times such as TripBeginTime and
     * ApproveTime are kept as raw strings, so any date parsing or comparison happens outside this
     * class.
     */
    public static class TmcApplyTbBean {

        private String KeyID;
        private String ApplyPersonName;
        /**
         * The applicant's name and ID are separate fields, and no code here checks that they refer
         * to the same person.
         */
        private String ApplyPersonID;
        private String ApplyDeptID;
        private String ApplyDeptName;
        private String ApplyCompanyID;
        private String ApplyCompanyName;
        /**
         * TripPeople and TripPeopleID are each a single String rather than a list.
         */
        private String TripPeople;
        private String TripPeopleID;
        /**
         * Begin and end times are plain strings, so nothing here enforces that the end comes after
         * the begin.
         */
        private String TripBeginTime;
        private String TripEndTime;
        private String TripDeparture;
        private String TripArrive;
        /**
         * The numeric TripType travels with a separate TripTypeDesc string. Setting one does not
         * update the other, so a caller changing one must set both.
         */
        private int TripType;
        private String TripTypeDesc;
        /**
         * This int is used as a flag, any integer is accepted, and this class assigns no meaning
         * to particular values.
         */
        private int IsBookHotel;
        private String TripReason;
        /**
         * It follows the same pairing as TripType: Status and StatusDesc are independent fields,
         * reading 0 and null respectively when never set.
         */
        private int Status;
        private String StatusDesc;
        private String ApproveTime;
        private String ApproveName;
        private String ApproveID;
        private String ApproveReason;
        /**
         * This int flag has no defined values in this class and defaults to 0.
         */
        private int IsDelete;
        /**
         * AddTime, AddUser and ModifyUser repeat the same trio of fields seen in CardListBean and
         * UserInfoBean, each as a plain String.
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

        /**
         * It stores whatever int is passed, with no range check, and leaves the matching
         * TripTypeDesc unchanged.
         */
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

        public int getStatus() {
            return Status;
        }

        /**
         * It stores the int as given while StatusDesc keeps its previous value, so updating the
         * status alone can leave the description describing an older status.
         */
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

        public void setModifyUser(String ModifyUser) {
            this.ModifyUser = ModifyUser;
        }
    }
}
