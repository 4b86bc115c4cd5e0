/*
 * Wraps one ChangeParamInBean together with two int properties, on top of BaseSignModel. The
 * nested bean holds Link-prefixed identifiers, a long run of New-prefixed carrier, flight, price,
 * city, airport and terminal fields, a list of passenger key strings and a seat count. Every
 * member is a plain getter and setter pair with no validation. Unset ints read as 0, unset doubles
 * as 0.0 and unset references as null.
 */
package com.talritix.renda.others.mvp.model;

import java.util.List;

public class ApplyChangeVerifyModel extends BaseSignModel {


    private int VersionSign;
    private int EntrySourceType;
    /**
     * ChangeParamIn stays null until set, so reading the nested values requires a null check or a
     * prior setChangeParamIn call. The getter returns the held instance, so edits made through it
     * change this model.
     */
    private ChangeParamInBean ChangeParamIn;

    public int getVersionSign() {
        return VersionSign;
    }

    public void setVersionSign(int versionSign) {
        VersionSign = versionSign;
    }

    public int getEntrySourceType() {
        return EntrySourceType;
    }

    public void setEntrySourceType(int entrySourceType) {
        EntrySourceType = entrySourceType;
    }

    public ChangeParamInBean getChangeParamIn() {
        return ChangeParamIn;
    }

    public void setChangeParamIn(ChangeParamInBean changeParamIn) {
        ChangeParamIn = changeParamIn;
    }

    /**
     * This static nested type is distinct from ChangeSignQueryModel.ChangeParamInBean despite the
     * shared simple name. Code that uses both must qualify at least one of them with its outer
     * class, and values move between them only field by field.
     */
    public static class ChangeParamInBean {

        private String LinkOrderID;
        private int LinkOrderType;
        /**
         * Identifiers come in both types: LinkOutTicketInterfaceID is an int, while LinkOrderID
         * and LinkVoyageKeyID are Strings.
         */
        private int LinkOutTicketInterfaceID;
        private String LinkVoyageKeyID;
        private String NewCarrier;
        private String NewCarrierName;
        private String NewFlightNo;
        private String NewTakeOffTime;
        private String NewArriveTime;
        private String NewCabinCode;
        private String NewSeatClassName;
        /**
         * NewSeatClassDiscount and NewPlanSize are held as text, and nothing here parses them into
         * numbers.
         */
        private String NewSeatClassDiscount;
        private String NewPlanType;
        private String NewPlanSize;
        private String NewPolicyID;
        /**
         * The four New amounts are independent doubles, each 0.0 until set; nothing here adds them
         * together or checks one against another.
         */
        private double NewTicketPrice;
        private double NewSalePrice;
        private double NewBuildFee;
        private double NewOilFee;
        private String NewDeptCityCode;
        private String NewDeptCity;
        /**
         * Names and codes are stored separately, and nothing keeps each pair in step, so setting
         * NewFromAirport leaves NewFromAirportCode unchanged.
         */
        private String NewFromAirport;
        private String NewFromAirportCode;
        private String NewArrCityCode;
        private String NewArrCity;
        /**
         * The accessor names follow the capital-P spelling (getNewToAirPort, getNewToAirPortCode),
         * unlike the From pair; renaming one without the other breaks callers that rely on the
         * accessor names.
         */
        private String NewToAirPort;
        private String NewToAirPortCode;
        private String NewStartTerminal;
        private String NewEndTerminal;
        /**
         * Duplicates and null elements are not rejected, and the list size is not checked against
         * SeatNumber.
         */
        private List<String> LinkPassengerKeyIDs;
        /**
         * Declared last, yet its accessors come first in the class; SeatNumber is 0 until set.
         */
        private int SeatNumber;

        public int getSeatNumber() {
            return SeatNumber;
        }

        /**
         * The lowercase parameter does not shadow the field, so this setter needs no this
         * qualifier, unlike most setters in this bean.
         */
        public void setSeatNumber(int seatNumber) {
            SeatNumber = seatNumber;
        }

        public String getLinkOrderID() {
            return LinkOrderID;
        }

        public void setLinkOrderID(String LinkOrderID) {
            this.LinkOrderID = LinkOrderID;
        }

        public int getLinkOrderType() {
            return LinkOrderType;
        }

        public void setLinkOrderType(int LinkOrderType) {
            this.LinkOrderType = LinkOrderType;
        }

        public int getLinkOutTicketInterfaceID() {
            return LinkOutTicketInterfaceID;
        }

        public void setLinkOutTicketInterfaceID(int LinkOutTicketInterfaceID) {
            this.LinkOutTicketInterfaceID = LinkOutTicketInterfaceID;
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

        /**
         * Like setSeatNumber, this setter takes a lowercase parameter, so the bare field name
         * already refers to the field.
         */
        public void setNewFromAirportCode(String newFromAirportCode) {
            NewFromAirportCode = newFromAirportCode;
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

        public void setNewToAirPortCode(String newToAirPortCode) {
            NewToAirPortCode = newToAirPortCode;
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

        /**
         * The caller's list is stored as is, so later changes to it through the caller's reference
         * are seen by getLinkPassengerKeyIDs.
         */
        public void setLinkPassengerKeyIDs(List<String> LinkPassengerKeyIDs) {
            this.LinkPassengerKeyIDs = LinkPassengerKeyIDs;
        }
    }
}
