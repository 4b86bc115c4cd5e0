/*
 * Holds int and String properties plus a list of CheckCabins entries, layered on BaseSignModel and
 * filled through setters. No method validates, copies or derives anything, so each getter returns
 * the last value set, or 0 or null if none was. The CheckCabins entries keep their prices as
 * Strings, so double amounts such as those in AirQueryModel.FirstVoyageInfoBean must be turned
 * into text before they are stored here.
 */
package com.talritix.renda.others.mvp.model;

import java.util.List;

public class AirVerifyModel extends BaseSignModel {

    private int PriceTypes;
    private int VersionSign;
    private String CompanyID;
    /**
     * PassengerCount is not checked against the size of the CheckCabins list; it is 0 until set.
     */
    private int PassengerCount;
    private int EntrySourceType;
    private int VerifyType;
    /**
     * The field shares its name with the nested class CheckCabins. Java keeps field names and type
     * names apart, so inside setCheckCabins the bare name CheckCabins on the left of the
     * assignment refers to this field.
     */
    private List<CheckCabins> CheckCabins;

    public int getPriceTypes() {
        return PriceTypes;
    }

    public void setPriceTypes(int priceTypes) {
        PriceTypes = priceTypes;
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

    public int getPassengerCount() {
        return PassengerCount;
    }

    public void setPassengerCount(int passengerCount) {
        PassengerCount = passengerCount;
    }

    public int getEntrySourceType() {
        return EntrySourceType;
    }

    public void setEntrySourceType(int entrySourceType) {
        EntrySourceType = entrySourceType;
    }

    public int getVerifyType() {
        return VerifyType;
    }

    public void setVerifyType(int verifyType) {
        VerifyType = verifyType;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this model's content.
     */
    public List<CheckCabins> getCheckCabins() {
        return CheckCabins;
    }

    public void setCheckCabins(List<CheckCabins> checkCabins) {
        CheckCabins = checkCabins;
    }

    /**
     * Static nested entry type; one instance per element of the CheckCabins list. It mixes int
     * fields with String fields, including the price fields.
     */
    public static class CheckCabins {

        private int DataSourceType;
        private String DataSourceTypeRemark;
        /**
         * SalePrice and SourcePrice are text, not numbers. String.valueOf(1200.0) gives "1200.0",
         * and comparing two such Strings compares characters, so "950" sorts after "1200".
         */
        private String SalePrice;
        private String PolicyID;
        private String SourcePrice;
        private String FlightNo;
        private String Carrier;
        private String FromCityCode;
        private String ToCityCode;
        /**
         * TakeoffTime and ArriveTime are free-form Strings; no ordering between them is checked.
         */
        private String TakeoffTime;
        private String ArriveTime;
        private String SeatClass;
        private int ProductType;
        /**
         * LastSeat and ProductType are plain ints that read as 0 until set.
         */
        private int LastSeat;

        public int getDataSourceType() {
            return DataSourceType;
        }

        public void setDataSourceType(int DataSourceType) {
            this.DataSourceType = DataSourceType;
        }

        public String getDataSourceTypeRemark() {
            return DataSourceTypeRemark;
        }

        public void setDataSourceTypeRemark(String DataSourceTypeRemark) {
            this.DataSourceTypeRemark = DataSourceTypeRemark;
        }

        public String getSalePrice() {
            return SalePrice;
        }

        public void setSalePrice(String SalePrice) {
            this.SalePrice = SalePrice;
        }

        public String getPolicyID() {
            return PolicyID;
        }

        public void setPolicyID(String PolicyID) {
            this.PolicyID = PolicyID;
        }

        public String getSourcePrice() {
            return SourcePrice;
        }

        public void setSourcePrice(String SourcePrice) {
            this.SourcePrice = SourcePrice;
        }

        public String getFlightNo() {
            return FlightNo;
        }

        public void setFlightNo(String FlightNo) {
            this.FlightNo = FlightNo;
        }

        public String getCarrier() {
            return Carrier;
        }

        public void setCarrier(String Carrier) {
            this.Carrier = Carrier;
        }

        public String getFromCityCode() {
            return FromCityCode;
        }

        public void setFromCityCode(String FromCityCode) {
            this.FromCityCode = FromCityCode;
        }

        public String getToCityCode() {
            return ToCityCode;
        }

        public void setToCityCode(String ToCityCode) {
            this.ToCityCode = ToCityCode;
        }

        public String getTakeoffTime() {
            return TakeoffTime;
        }

        public void setTakeoffTime(String TakeoffTime) {
            this.TakeoffTime = TakeoffTime;
        }

        public String getArriveTime() {
            return ArriveTime;
        }

        public void setArriveTime(String ArriveTime) {
            this.ArriveTime = ArriveTime;
        }

        public String getSeatClass() {
            return SeatClass;
        }

        public void setSeatClass(String SeatClass) {
            this.SeatClass = SeatClass;
        }

        public int getProductType() {
            return ProductType;
        }

        public void setProductType(int ProductType) {
            this.ProductType = ProductType;
        }

        public int getLastSeat() {
            return LastSeat;
        }

        public void setLastSeat(int LastSeat) {
            this.LastSeat = LastSeat;
        }
    }
}
