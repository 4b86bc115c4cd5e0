/*
 * Groups String and int properties, a list of AVParamBean entries and one FirstVoyageInfoBean, on
 * top of whatever BaseSignModel carries. Callers fill it through setters in any order and read it
 * back through getters. No method checks, copies or derives a value, so the object holds exactly
 * what was last set. Unset int fields read as 0 and unset String, list and bean fields read as
 * null, so a getter returning 0 cannot tell "never set" from an explicit 0.
 */
package com.talritix.renda.others.mvp.model;

import java.util.List;

/**
 * Each private field is reached only through its own getter and setter pair, and no field is
 * computed from another, so setting one never changes a second.
 */
public class AirQueryModel extends BaseSignModel {


    private String AirName;
    private int ComeSource;
    private int VoyageTypeID;
    private int VersionSign;
    private String CompanyID;
    private String CompanyName;
    private int FlightType;
    private String CabinName;
    private String FlightTime;
    private String OrgAirportName;
    private String DstAirportName;
    private String UserKeyID;
    private int CabinType;
    /**
     * PageIndex and PageSize accept any int, including zero or negative values, because the
     * setters store them unchecked.
     */
    private int PageIndex;
    private int PageSize;
    /**
     * The list reference is stored and returned as given, not copied, so entries added later
     * through the caller's reference also show up through getAVParam.
     */
    private List<AVParamBean> AVParam;
    /**
     * getFirstVoyageInfo returns the held instance itself, so calling setters on the returned bean
     * edits this model's content directly.
     */
    private FirstVoyageInfoBean FirstVoyageInfo;

    public int getComeSource() {
        return ComeSource;
    }

    public void setComeSource(int comeSource) {
        ComeSource = comeSource;
    }

    public int getVoyageTypeID() {
        return VoyageTypeID;
    }

    public void setVoyageTypeID(int voyageTypeID) {
        VoyageTypeID = voyageTypeID;
    }

    public int getVersionSign() {
        return VersionSign;
    }

    public void setVersionSign(int versionSign) {
        VersionSign = versionSign;
    }

    public String getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(String companyID) {
        CompanyID = companyID;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public int getFlightType() {
        return FlightType;
    }

    public void setFlightType(int flightType) {
        FlightType = flightType;
    }

    public String getCabinName() {
        return CabinName;
    }

    public void setCabinName(String cabinName) {
        CabinName = cabinName;
    }

    public String getFlightTime() {
        return FlightTime;
    }

    public void setFlightTime(String flightTime) {
        FlightTime = flightTime;
    }

    public String getOrgAirportName() {
        return OrgAirportName;
    }

    public void setOrgAirportName(String orgAirportName) {
        OrgAirportName = orgAirportName;
    }

    public String getDstAirportName() {
        return DstAirportName;
    }

    public void setDstAirportName(String dstAirportName) {
        DstAirportName = dstAirportName;
    }

    public String getAirName() {
        return AirName;
    }

    public void setAirName(String airName) {
        AirName = airName;
    }

    public String getUserKeyID() {
        return UserKeyID;
    }

    public void setUserKeyID(String userKeyID) {
        UserKeyID = userKeyID;
    }

    public int getCabinType() {
        return CabinType;
    }

    public void setCabinType(int cabinType) {
        CabinType = cabinType;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public List<AVParamBean> getAVParam() {
        return AVParam;
    }

    /**
     * The parameter has the same name as the field, so the this qualifier is what makes the
     * assignment reach the field; without it the parameter would be assigned to itself and AVParam
     * would stay null.
     */
    public void setAVParam(List<AVParamBean> AVParam) {
        this.AVParam = AVParam;
    }

    public FirstVoyageInfoBean getFirstVoyageInfo() {
        return FirstVoyageInfo;
    }

    public void setFirstVoyageInfo(FirstVoyageInfoBean firstVoyageInfo) {
        FirstVoyageInfo = firstVoyageInfo;
    }

    /**
     * As a static nested class it can be created as new AirQueryModel.AVParamBean() without an
     * outer instance. The list keeps entries in insertion order whatever their Squence values are,
     * since nothing here sorts by Squence.
     */
    public static class AVParamBean {

        private String AirCode;
        /**
         * Reads as 0 until set, so two entries whose Squence is never set both report 0.
         */
        private int Squence;
        private String FromCity;
        private String ArrCity;
        /**
         * TakeOffDate is free text with no format check, so any string, including an empty one, is
         * accepted.
         */
        private String TakeOffDate;

        public String getAirCode() {
            return AirCode;
        }

        public void setAirCode(String airCode) {
            AirCode = airCode;
        }

        public int getSquence() {
            return Squence;
        }

        /**
         * Here too the parameter shadows the field, so the this qualifier is required for the
         * value to be stored.
         */
        public void setSquence(int Squence) {
            this.Squence = Squence;
        }

        public String getFromCity() {
            return FromCity;
        }

        public void setFromCity(String FromCity) {
            this.FromCity = FromCity;
        }

        public String getArrCity() {
            return ArrCity;
        }

        public void setArrCity(String ArrCity) {
            this.ArrCity = ArrCity;
        }

        public String getTakeOffDate() {
            return TakeOffDate;
        }

        public void setTakeOffDate(String TakeOffDate) {
            this.TakeOffDate = TakeOffDate;
        }
    }

    /**
     * Static nested holder with prices as double and times, codes and terminals as String. Nothing
     * ties AirTicket to SalePrice, so either may be set higher or lower than the other.
     */
    public static class FirstVoyageInfoBean {

        /**
         * The double prices default to 0.0 and use binary floating point, so some decimals are not
         * held exactly: 0.1 + 0.2 yields 0.30000000000000004, and rounding for display is up to
         * the caller.
         */
        private double AirTicket;
        private double SalePrice;
        private String FromAirport;
        private String ToAirport;
        private String TakeOffTime;
        private String ArriveTime;
        private String FlightNo;
        private String CabinCode;
        private String Carrier;
        private String OrgAirportTerminal;
        private String DstAirportTerminal;

        public double getAirTicket() {
            return AirTicket;
        }

        public void setAirTicket(double AirTicket) {
            this.AirTicket = AirTicket;
        }

        public double getSalePrice() {
            return SalePrice;
        }

        public void setSalePrice(double SalePrice) {
            this.SalePrice = SalePrice;
        }

        public String getFromAirport() {
            return FromAirport;
        }

        public void setFromAirport(String FromAirport) {
            this.FromAirport = FromAirport;
        }

        public String getToAirport() {
            return ToAirport;
        }

        public void setToAirport(String ToAirport) {
            this.ToAirport = ToAirport;
        }

        public String getTakeOffTime() {
            return TakeOffTime;
        }

        public void setTakeOffTime(String TakeOffTime) {
            this.TakeOffTime = TakeOffTime;
        }

        public String getArriveTime() {
            return ArriveTime;
        }

        public void setArriveTime(String ArriveTime) {
            this.ArriveTime = ArriveTime;
        }

        public String getFlightNo() {
            return FlightNo;
        }

        public void setFlightNo(String FlightNo) {
            this.FlightNo = FlightNo;
        }

        public String getCabinCode() {
            return CabinCode;
        }

        public void setCabinCode(String CabinCode) {
            this.CabinCode = CabinCode;
        }

        public String getCarrier() {
            return Carrier;
        }

        public void setCarrier(String Carrier) {
            this.Carrier = Carrier;
        }

        public String getOrgAirportTerminal() {
            return OrgAirportTerminal;
        }

        public void setOrgAirportTerminal(String OrgAirportTerminal) {
            this.OrgAirportTerminal = OrgAirportTerminal;
        }

        public String getDstAirportTerminal() {
            return DstAirportTerminal;
        }

        public void setDstAirportTerminal(String DstAirportTerminal) {
            this.DstAirportTerminal = DstAirportTerminal;
        }
    }
}
