/*
 * Gathers the inputs for one request into nested plain-data objects: New-prefixed flight details
 * with Link-prefixed keys, the applying person and a contact record, plus three integer flags. The
 * class extends BaseSignModel and adds only fields with getters and setters. No method checks,
 * fills or derives anything, so every value is whatever the caller set, and unset ones stay null,
 * 0 or 0.0. The nested objects are independent of one another, and creating and filling them
 * before use is left to the caller.
 */
package com.talritix.renda.plane.model;

import com.talritix.renda.others.mvp.model.BaseSignModel;

import java.util.List;

/**
 * The nested objects start null, so a caller that never calls setChangeParamIn, setApplyPerson or
 * setApplyLinkManInfo leaves those parts absent rather than empty.
 */
public class ChangeSignCreateBean extends BaseSignModel {

    private ChangeParamInBean ChangeParamIn;
    private ApplyPersonBean ApplyPerson;
    private ApplyLinkManInfoBean ApplyLinkManInfo;
    /**
     * VersionSign, SourceType and EntrySourceType are bare ints with no range checks. An unset one
     * reads as 0 and cannot be told apart from a deliberate 0.
     */
    private int VersionSign;
    private int SourceType;
    private int EntrySourceType;

    public int getVersionSign() {
        return VersionSign;
    }

    public void setVersionSign(int VersionSign) {
        this.VersionSign = VersionSign;
    }

    public int getSourceType() {
        return SourceType;
    }

    public void setSourceType(int SourceType) {
        this.SourceType = SourceType;
    }

    public int getEntrySourceType() {
        return EntrySourceType;
    }

    public void setEntrySourceType(int EntrySourceType) {
        this.EntrySourceType = EntrySourceType;
    }

    public ChangeParamInBean getChangeParamIn() {
        return ChangeParamIn;
    }

    public void setChangeParamIn(ChangeParamInBean ChangeParamIn) {
        this.ChangeParamIn = ChangeParamIn;
    }

    public ApplyPersonBean getApplyPerson() {
        return ApplyPerson;
    }

    public void setApplyPerson(ApplyPersonBean ApplyPerson) {
        this.ApplyPerson = ApplyPerson;
    }

    public ApplyLinkManInfoBean getApplyLinkManInfo() {
        return ApplyLinkManInfo;
    }

    public void setApplyLinkManInfo(ApplyLinkManInfoBean ApplyLinkManInfo) {
        this.ApplyLinkManInfo = ApplyLinkManInfo;
    }

    /**
     * Pairs New-prefixed values with Link-prefixed keys. The keys are plain Strings and ints, not
     * references to bean objects, so nothing here confirms that they match any existing record.
     */
    public static class ChangeParamInBean {

        private String LinkVoyageKeyID;
        private String NewCarrier;
        private String NewCarrierName;
        private String NewFlightNo;
        /**
         * The times are Strings with no parsing or ordering check, so nothing requires
         * NewArriveTime to fall after NewTakeOffTime.
         */
        private String NewTakeOffTime;
        private String NewArriveTime;
        private String NewCabinCode;
        private String NewSeatClassName;
        /**
         * NewSeatClassDiscount, NewPlanType and NewPlanSize are kept as Strings, and nothing here
         * converts or validates them.
         */
        private String NewSeatClassDiscount;
        private String NewPlanType;
        private String NewPlanSize;
        private String NewPolicyID;
        /**
         * The four amounts are independent doubles that default to 0.0. NewSalePrice is not
         * computed from NewTicketPrice, NewBuildFee or NewOilFee, so setting only NewTicketPrice
         * to 600.0 leaves NewSalePrice at 0.0.
         */
        private double NewTicketPrice;
        private double NewSalePrice;
        private double NewBuildFee;
        private double NewOilFee;
        private String NewDeptCityCode;
        private String NewDeptCity;
        private String NewFromAirport;
        private String NewFromAirportCode;
        private String NewArrCityCode;
        private String NewArrCity;
        private String NewToAirPort;
        private String NewToAirPortCode;
        private String NewStartTerminal;
        private String NewEndTerminal;
        /**
         * When not set, LinkOutTicketInterfaceID and LinkOrderType read 0 and LinkOrderID reads
         * null.
         */
        private int LinkOutTicketInterfaceID;
        private String LinkOrderID;
        private int LinkOrderType;
        /**
         * Stored and returned as the very List the caller passes, so later changes to that list
         * show up here. It is null until set, not empty, and any duplicate keys are kept as given.
         */
        private List<String> LinkPassengerKeyIDs;

        /**
         * ProductType, SeatNumber and StopCity sit apart from the New- and Link-prefixed groups
         * and default to 0, 0 and null.
         */
        private int ProductType;
        private int SeatNumber;
        private String StopCity;

        public String getStopCity() {
            return StopCity;
        }

        /**
         * These setters assign the field without "this." because their lower-case parameters
         * differ from the field names. The setters below reuse the field's own name as the
         * parameter, so they must keep "this." or the parameter would be assigned to itself.
         */
        public void setStopCity(String stopCity) {
            StopCity = stopCity;
        }

        public int getProductType() {
            return ProductType;
        }

        public void setProductType(int productType) {
            ProductType = productType;
        }

        public int getSeatNumber() {
            return SeatNumber;
        }

        public void setSeatNumber(int seatNumber) {
            SeatNumber = seatNumber;
        }

        public String getLinkOrderID() {
            return LinkOrderID;
        }

        public void setLinkOrderID(String linkOrderID) {
            LinkOrderID = linkOrderID;
        }

        public int getLinkOrderType() {
            return LinkOrderType;
        }

        public void setLinkOrderType(int linkOrderType) {
            LinkOrderType = linkOrderType;
        }

        public int getLinkOutTicketInterfaceID() {
            return LinkOutTicketInterfaceID;
        }

        public void setLinkOutTicketInterfaceID(int linkOutTicketInterfaceID) {
            LinkOutTicketInterfaceID = linkOutTicketInterfaceID;
        }

        public String getLinkVoyageKeyID() {
            return LinkVoyageKeyID;
        }

        public void setLinkVoyageKeyID(String LinkVoyageKeyID) {
            this.LinkVoyageKeyID = LinkVoyageKeyID;
        }

        public String getNewCarrier() {
            return NewCarrier;
        }

        public void setNewCarrier(String NewCarrier) {
            this.NewCarrier = NewCarrier;
        }

        public String getNewCarrierName() {
            return NewCarrierName;
        }

        public void setNewCarrierName(String NewCarrierName) {
            this.NewCarrierName = NewCarrierName;
        }

        public String getNewFlightNo() {
            return NewFlightNo;
        }

        public void setNewFlightNo(String NewFlightNo) {
            this.NewFlightNo = NewFlightNo;
        }

        public String getNewTakeOffTime() {
            return NewTakeOffTime;
        }

        public void setNewTakeOffTime(String NewTakeOffTime) {
            this.NewTakeOffTime = NewTakeOffTime;
        }

        public String getNewArriveTime() {
            return NewArriveTime;
        }

        public void setNewArriveTime(String NewArriveTime) {
            this.NewArriveTime = NewArriveTime;
        }

        public String getNewCabinCode() {
            return NewCabinCode;
        }

        public void setNewCabinCode(String NewCabinCode) {
            this.NewCabinCode = NewCabinCode;
        }

        public String getNewSeatClassName() {
            return NewSeatClassName;
        }

        public void setNewSeatClassName(String NewSeatClassName) {
            this.NewSeatClassName = NewSeatClassName;
        }

        public String getNewSeatClassDiscount() {
            return NewSeatClassDiscount;
        }

        public void setNewSeatClassDiscount(String NewSeatClassDiscount) {
            this.NewSeatClassDiscount = NewSeatClassDiscount;
        }

        public String getNewPlanType() {
            return NewPlanType;
        }

        public void setNewPlanType(String NewPlanType) {
            this.NewPlanType = NewPlanType;
        }

        public String getNewPlanSize() {
            return NewPlanSize;
        }

        public void setNewPlanSize(String NewPlanSize) {
            this.NewPlanSize = NewPlanSize;
        }

        public String getNewPolicyID() {
            return NewPolicyID;
        }

        public void setNewPolicyID(String NewPolicyID) {
            this.NewPolicyID = NewPolicyID;
        }

        public double getNewTicketPrice() {
            return NewTicketPrice;
        }

        public void setNewTicketPrice(double NewTicketPrice) {
            this.NewTicketPrice = NewTicketPrice;
        }

        public double getNewSalePrice() {
            return NewSalePrice;
        }

        public void setNewSalePrice(double NewSalePrice) {
            this.NewSalePrice = NewSalePrice;
        }

        public double getNewBuildFee() {
            return NewBuildFee;
        }

        public void setNewBuildFee(double NewBuildFee) {
            this.NewBuildFee = NewBuildFee;
        }

        public double getNewOilFee() {
            return NewOilFee;
        }

        public void setNewOilFee(double NewOilFee) {
            this.NewOilFee = NewOilFee;
        }

        public String getNewDeptCityCode() {
            return NewDeptCityCode;
        }

        public void setNewDeptCityCode(String NewDeptCityCode) {
            this.NewDeptCityCode = NewDeptCityCode;
        }

        public String getNewDeptCity() {
            return NewDeptCity;
        }

        public void setNewDeptCity(String NewDeptCity) {
            this.NewDeptCity = NewDeptCity;
        }

        public String getNewFromAirport() {
            return NewFromAirport;
        }

        public void setNewFromAirport(String NewFromAirport) {
            this.NewFromAirport = NewFromAirport;
        }

        public String getNewFromAirportCode() {
            return NewFromAirportCode;
        }

        public void setNewFromAirportCode(String NewFromAirportCode) {
            this.NewFromAirportCode = NewFromAirportCode;
        }

        public String getNewArrCityCode() {
            return NewArrCityCode;
        }

        public void setNewArrCityCode(String NewArrCityCode) {
            this.NewArrCityCode = NewArrCityCode;
        }

        public String getNewArrCity() {
            return NewArrCity;
        }

        public void setNewArrCity(String NewArrCity) {
            this.NewArrCity = NewArrCity;
        }

        public String getNewToAirPort() {
            return NewToAirPort;
        }

        public void setNewToAirPort(String NewToAirPort) {
            this.NewToAirPort = NewToAirPort;
        }

        public String getNewToAirPortCode() {
            return NewToAirPortCode;
        }

        public void setNewToAirPortCode(String NewToAirPortCode) {
            this.NewToAirPortCode = NewToAirPortCode;
        }

        public String getNewStartTerminal() {
            return NewStartTerminal;
        }

        public void setNewStartTerminal(String NewStartTerminal) {
            this.NewStartTerminal = NewStartTerminal;
        }

        public String getNewEndTerminal() {
            return NewEndTerminal;
        }

        public void setNewEndTerminal(String NewEndTerminal) {
            this.NewEndTerminal = NewEndTerminal;
        }

        public List<String> getLinkPassengerKeyIDs() {
            return LinkPassengerKeyIDs;
        }

        public void setLinkPassengerKeyIDs(List<String> LinkPassengerKeyIDs) {
            this.LinkPassengerKeyIDs = LinkPassengerKeyIDs;
        }
    }

    /**
     * Describes the applicant with Strings only. ApplyTime is never filled in automatically and
     * stays null unless the caller sets it.
     */
    public static class ApplyPersonBean {

        private String ApplyUserID;
        private String ApplyUserName;
        private String ApplyUserAccount;
        private String ApplyCompanyID;
        private String ApplyCompanyName;
        private String ApplyDepartmentID;
        private String ApplyDepartmentName;
        private String ApplyTime;

        public String getApplyUserID() {
            return ApplyUserID;
        }

        public void setApplyUserID(String ApplyUserID) {
            this.ApplyUserID = ApplyUserID;
        }

        public String getApplyUserName() {
            return ApplyUserName;
        }

        public void setApplyUserName(String ApplyUserName) {
            this.ApplyUserName = ApplyUserName;
        }

        public String getApplyUserAccount() {
            return ApplyUserAccount;
        }

        public void setApplyUserAccount(String ApplyUserAccount) {
            this.ApplyUserAccount = ApplyUserAccount;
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

        public String getApplyDepartmentID() {
            return ApplyDepartmentID;
        }

        public void setApplyDepartmentID(String ApplyDepartmentID) {
            this.ApplyDepartmentID = ApplyDepartmentID;
        }

        public String getApplyDepartmentName() {
            return ApplyDepartmentName;
        }

        public void setApplyDepartmentName(String ApplyDepartmentName) {
            this.ApplyDepartmentName = ApplyDepartmentName;
        }

        public String getApplyTime() {
            return ApplyTime;
        }

        public void setApplyTime(String ApplyTime) {
            this.ApplyTime = ApplyTime;
        }
    }

    /**
     * ApplyUserID and ApplyUserAccount repeat names from ApplyPersonBean but are separate fields.
     * Setting one object never updates the other, so a caller that wants them equal must set both.
     */
    public static class ApplyLinkManInfoBean {

        private String ApplyUserID;
        private String ApplyUserAccount;
        private String LinkMan;
        private String PhoneNo;
        /**
         * A free-text String with no length or content check; it is null when unset.
         */
        private String ApplyRefundReasonText;

        public String getApplyUserID() {
            return ApplyUserID;
        }

        public void setApplyUserID(String ApplyUserID) {
            this.ApplyUserID = ApplyUserID;
        }

        public String getApplyUserAccount() {
            return ApplyUserAccount;
        }

        public void setApplyUserAccount(String ApplyUserAccount) {
            this.ApplyUserAccount = ApplyUserAccount;
        }

        public String getLinkMan() {
            return LinkMan;
        }

        public void setLinkMan(String LinkMan) {
            this.LinkMan = LinkMan;
        }

        public String getPhoneNo() {
            return PhoneNo;
        }

        public void setPhoneNo(String PhoneNo) {
            this.PhoneNo = PhoneNo;
        }

        public String getApplyRefundReasonText() {
            return ApplyRefundReasonText;
        }

        public void setApplyRefundReasonText(String ApplyRefundReasonText) {
            this.ApplyRefundReasonText = ApplyRefundReasonText;
        }
    }
}
