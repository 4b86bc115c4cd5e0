/*
 * Wraps a response made of an int code, a message and a list of product entries, each an
 * InsurProductsBean. A bean mixes two kinds of state: descriptive product fields filled through
 * its setters, and a price and a checked flag that stand apart from those fields. The outer list
 * accessors are named getInsurProducts/setInsurProducts, while the field behind them is
 * InsurProductInfos.
 */
package com.talritix.renda.insurance.model;

import java.util.List;

public class InsurProductModel {

    /**
     * Code and Message are plain holders; this class does not decide which code value means
     * success.
     */
    private int Code;
    private String Message;

    private List<InsurProductsBean> InsurProductInfos;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    /**
     * The accessor name differs from the field InsurProductInfos, so anything that reads or writes
     * by field name rather than through the getter must use InsurProductInfos.
     */
    public List<InsurProductsBean> getInsurProducts() {
        return InsurProductInfos;
    }

    public void setInsurProducts(List<InsurProductsBean> insurProducts) {
        InsurProductInfos = insurProducts;
    }

    /**
     * Static nested, so entries can be created and passed around without an outer
     * InsurProductModel instance, as InsurPersonListModel does when it holds one.
     */
    public static class InsurProductsBean {
        /**
         * A primitive double, so an entry whose price was never set reads as 0.0 rather than null,
         * and callers cannot tell an unset price from a real zero.
         */
        private double price;

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        /**
         * Defaults to false for each new entry, and nothing in this class sets it; only setChecked
         * changes it.
         */
        private boolean isChecked;

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        private String KeyID;
        private int InsurTypeID;
        private String InsurTypeName;
        private int ShowSortNumber;
        private String CoverLimitCount;
        /**
         * InsurFacePrice and InsurFacePriceJson are both kept as raw strings; neither is parsed
         * here, so any structure inside them must be decoded by whoever reads them.
         */
        private String InsurFacePrice;
        private String InsurFacePriceJson;
        private int SetPriceTypeID;
        private String SetPriceValue;
        private String Slogan;
        private String InsurProfile;
        /**
         * Among the numeric-looking fields, only InsurTypeID, ShowSortNumber, SetPriceTypeID and
         * InsurCoverage are ints, and they default to 0; CoverLimitCount and SetPriceValue stay
         * strings.
         */
        private int InsurCoverage;
        private String ModifyTime;

        public String getKeyID() {
            return KeyID;
        }

        public void setKeyID(String keyID) {
            KeyID = keyID;
        }

        public int getInsurTypeID() {
            return InsurTypeID;
        }

        public void setInsurTypeID(int insurTypeID) {
            InsurTypeID = insurTypeID;
        }

        public String getInsurTypeName() {
            return InsurTypeName;
        }

        public void setInsurTypeName(String insurTypeName) {
            InsurTypeName = insurTypeName;
        }

        public int getShowSortNumber() {
            return ShowSortNumber;
        }

        public void setShowSortNumber(int showSortNumber) {
            ShowSortNumber = showSortNumber;
        }

        public String getCoverLimitCount() {
            return CoverLimitCount;
        }

        public void setCoverLimitCount(String CoverLimitCount) {
            this.CoverLimitCount = CoverLimitCount;
        }

        public String getInsurFacePrice() {
            return InsurFacePrice;
        }

        public void setInsurFacePrice(String InsurFacePrice) {
            this.InsurFacePrice = InsurFacePrice;
        }

        public String getInsurFacePriceJson() {
            return InsurFacePriceJson;
        }

        public void setInsurFacePriceJson(String InsurFacePriceJson) {
            this.InsurFacePriceJson = InsurFacePriceJson;
        }

        public int getSetPriceTypeID() {
            return SetPriceTypeID;
        }

        public void setSetPriceTypeID(int SetPriceTypeID) {
            this.SetPriceTypeID = SetPriceTypeID;
        }

        public String getSetPriceValue() {
            return SetPriceValue;
        }

        public void setSetPriceValue(String SetPriceValue) {
            this.SetPriceValue = SetPriceValue;
        }

        public String getSlogan() {
            return Slogan;
        }

        public void setSlogan(String Slogan) {
            this.Slogan = Slogan;
        }

        public String getInsurProfile() {
            return InsurProfile;
        }

        public void setInsurProfile(String InsurProfile) {
            this.InsurProfile = InsurProfile;
        }

        public int getInsurCoverage() {
            return InsurCoverage;
        }

        public void setInsurCoverage(int InsurCoverage) {
            this.InsurCoverage = InsurCoverage;
        }

        public String getModifyTime() {
            return ModifyTime;
        }

        public void setModifyTime(String ModifyTime) {
            this.ModifyTime = ModifyTime;
        }
    }
}
