/*
 * Holds the response for air carrier lookups: a status code, an error message, an untyped OutParam
 * and a list of carrier rows. The class has only getters and setters with no checks, so unset ints
 * read 0 and unset objects read null. The uppercase field names are kept exactly, since renaming
 * one changes the name any reflection-based mapper would look for.
 */
package com.talritix.renda.travel.model;

import java.util.List;

public class AirCarrierInfoModel {

    /**
     * Typed as Object, so a reader has to check and cast whatever value is stored.
     */
    private Object OutParam;
    private int code;
    private String errMsg;
    /**
     * Stays null until set, so an absent list is different from an empty one.
     */
    private List<DataBean> data;

    public Object getOutParam() {
        return OutParam;
    }

    public void setOutParam(Object OutParam) {
        this.OutParam = OutParam;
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One carrier row: a numeric key, carrier codes and names, a settle code, a country type with
     * its display name, a delete flag and audit fields.
     */
    public static class DataBean {

        /**
         * KeyID is an int here, whereas GetTravelJourneyModel stores its KeyID as a String.
         */
        private int KeyID;
        private String CarrierCode;
        private String CarrierShortName;
        private String CarrierName;
        private String SettleCode;
        /**
         * CountryType and CountryTypeName are independent fields; setting one does not update the
         * other.
         */
        private int CountryType;
        private String CountryTypeName;
        /**
         * A plain int flag stored as given; this class does not filter rows by it.
         */
        private int IsDelete;
        /**
         * AddTime is kept as a raw string; no date parsing happens in this class.
         */
        private String AddTime;
        private String AddUser;
        private String ModifyUser;

        public int getKeyID() {
            return KeyID;
        }

        public void setKeyID(int KeyID) {
            this.KeyID = KeyID;
        }

        public String getCarrierCode() {
            return CarrierCode;
        }

        public void setCarrierCode(String CarrierCode) {
            this.CarrierCode = CarrierCode;
        }

        public String getCarrierShortName() {
            return CarrierShortName;
        }

        public void setCarrierShortName(String CarrierShortName) {
            this.CarrierShortName = CarrierShortName;
        }

        public String getCarrierName() {
            return CarrierName;
        }

        public void setCarrierName(String CarrierName) {
            this.CarrierName = CarrierName;
        }

        public String getSettleCode() {
            return SettleCode;
        }

        public void setSettleCode(String SettleCode) {
            this.SettleCode = SettleCode;
        }

        public int getCountryType() {
            return CountryType;
        }

        public void setCountryType(int CountryType) {
            this.CountryType = CountryType;
        }

        public String getCountryTypeName() {
            return CountryTypeName;
        }

        public void setCountryTypeName(String CountryTypeName) {
            this.CountryTypeName = CountryTypeName;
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
