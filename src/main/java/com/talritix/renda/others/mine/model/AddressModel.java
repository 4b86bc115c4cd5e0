/*
 * Wraps one result: an int code, an error message, and a single DataBean holding province, city,
 * locality, consignee, invoice and bookkeeping fields. Every member is a plain field with a getter
 * and setter. The one exception is DataBean.getAddress, which builds one address string from three
 * of those fields on each call. DataBean implements Serializable with a fixed serialVersionUID,
 * while the outer wrapper does not implement Serializable.
 */
package com.talritix.renda.others.mine.model;

import java.io.Serializable;

public class AddressModel {

    private int code;
    /**
     * Null until setData is called, and nothing in this class creates a DataBean, so callers of
     * getData must handle null.
     */
    private DataBean data;
    private String errMsg;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every field is a String or an int, so the whole record serializes with default Java
     * serialization; String fields start null and int fields start at 0 until set.
     */
    public static class DataBean implements Serializable {

        /**
         * Keeping this value unchanged lets instances serialized before a field was added or
         * removed still deserialize; changing it makes those older streams fail with
         * InvalidClassException.
         */
        private static final long serialVersionUID = -3779770114596412477L;
        private String Province;
        private String CityName;
        private String Locality;
        private String DBFrequency;
        private String InvoiceTitle;
        /**
         * Defaults to 0 when never set, as do DBType and InvoiceTypeID.
         */
        private int Sort;
        private String ModifyUser;
        private String ModifyTime;
        private String KeyID;
        private String LinkID;
        private String DBAddress;
        private int DBType;
        private String ConsigneeName;
        private String ConsigneeTel;
        private int InvoiceTypeID;
        private String InvoiceTypeName;
        public int getInvoiceTypeID() {
            return InvoiceTypeID;
        }

        public void setInvoiceTypeID(int invoiceTypeID) {
            InvoiceTypeID = invoiceTypeID;
        }

        public String getInvoiceTypeName() {
            return InvoiceTypeName;
        }

        public void setInvoiceTypeName(String invoiceTypeName) {
            InvoiceTypeName = invoiceTypeName;
        }

        public String getTaxNumber() {
            return TaxNumber;
        }

        public void setTaxNumber(String taxNumber) {
            TaxNumber = taxNumber;
        }

        /**
         * Declared after its accessors, which Java allows, and serialized like the fields above
         * it.
         */
        private String TaxNumber;

        public String getKeyID() {
            return KeyID;
        }

        public void setKeyID(String keyID) {
            KeyID = keyID;
        }

        public String getLinkID() {
            return LinkID;
        }

        public void setLinkID(String linkID) {
            LinkID = linkID;
        }

        public String getDBAddress() {
            return DBAddress;
        }

        public void setDBAddress(String dBAddress) {
            DBAddress = dBAddress;
        }

        public int getDBType() {
            return DBType;
        }

        public void setDBType(int dBType) {
            DBType = dBType;
        }

        public String getConsigneeName() {
            return ConsigneeName;
        }

        public void setConsigneeName(String consigneeName) {
            ConsigneeName = consigneeName;
        }

        public String getConsigneeTel() {
            return ConsigneeTel;
        }

        public void setConsigneeTel(String consigneeTel) {
            ConsigneeTel = consigneeTel;
        }

        public String getProvince() {
            return Province;
        }

        public void setProvince(String province) {
            Province = province;
        }

        public String getCityName() {
            return CityName;
        }

        public void setCityName(String cityName) {
            CityName = cityName;
        }

        public String getLocality() {
            return Locality;
        }

        public void setLocality(String locality) {
            Locality = locality;
        }

        public String getDBFrequency() {
            return DBFrequency;
        }

        public void setDBFrequency(String dBFrequency) {
            DBFrequency = dBFrequency;
        }

        public String getInvoiceTitle() {
            return InvoiceTitle;
        }

        public void setInvoiceTitle(String invoiceTitle) {
            InvoiceTitle = invoiceTitle;
        }

        public int getSort() {
            return Sort;
        }

        public void setSort(int sort) {
            Sort = sort;
        }

        public String getModifyUser() {
            return ModifyUser;
        }

        public void setModifyUser(String modifyUser) {
            ModifyUser = modifyUser;
        }

        public String getModifyTime() {
            return ModifyTime;
        }

        public void setModifyTime(String modifyTime) {
            ModifyTime = modifyTime;
        }


        /**
         * Joins the three parts with no separator, e.g. Province "A", CityName "B", Locality "C"
         * gives "ABC". String concatenation turns a null part into the text "null", so a null
         * CityName gives "AnullC". DBAddress is not part of the result.
         */
        public String getAddress() {
            return getProvince() + getCityName() + getLocality();
        }
    }
}
