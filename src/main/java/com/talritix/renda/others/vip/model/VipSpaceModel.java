/*
 * Models a reply that carries one product record plus a numeric code and an error message text.
 * The nested bean holds the product's identity, type, two unit-price fields, city and station
 * data, business hours, validity dates, service texts, channel, images, contact, prices and audit
 * fields. Each member is a plain field behind a get/set pair with no checks. Callers must
 * therefore test ProductInfo for null before reading from it.
 */
package com.talritix.renda.others.vip.model;

/**
 * There is no declared constructor; a new instance holds null ProductInfo, a Code of 0 and a null
 * ErrMsg.
 */
public class VipSpaceModel {

    /**
     * A single product record, unlike the list in VipPlaneModel. It stays null until set, and the
     * getter returns the stored reference itself.
     */
    private ProductInfoBean ProductInfo;
    /**
     * Reads 0 when unset; no value is given a special meaning in this class.
     */
    private int Code;
    /**
     * The message field here is named ErrMsg, while VipPlaneModel names its counterpart Message,
     * so code handling both replies has to read them through different accessors.
     */
    private String ErrMsg;

    public ProductInfoBean getProductInfo() {
        return ProductInfo;
    }

    public void setProductInfo(ProductInfoBean ProductInfo) {
        this.ProductInfo = ProductInfo;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getErrMsg() {
        return ErrMsg;
    }

    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    /**
     * Static nested, so it can be built and filled on its own before being passed to
     * setProductInfo.
     */
    public static class ProductInfoBean {

        private String KeyID;
        private String HallProductName;
        private String HallProductType;
        /**
         * ProductUnitPrice and HallProductUnitPrice at the end of this list are separate fields.
         * Setting one does not change the other, and when unset this one reads 0.0 while the boxed
         * one reads null.
         */
        private double ProductUnitPrice;
        private String City;
        private String CitySpell;
        private String StationName;
        /**
         * The station codes are kept in one string; nothing here splits them or matches them
         * against StationName.
         */
        private String StationCodes;
        private String BusinessStartTimes;
        private String BusinessEndTimes;
        private String Address;
        /**
         * The validity dates are strings with no parsing, and nothing checks that the start
         * precedes the end.
         */
        private String ValidStartDate;
        private String ValidEndDate;
        /**
         * Service items are held in one string, not as a collection.
         */
        private String ServiceItemsIDNames;
        private String ServiceCaption;
        private int ChannelID;
        private String ChannelName;
        /**
         * HeadFigure and Pictures are plain strings; the class does not split Pictures into
         * separate entries.
         */
        private String HeadFigure;
        private String Pictures;
        /**
         * An int flag, so any value is stored; 0 when unset.
         */
        private int IsDelete;
        private String AddTime;
        private String AddUser;
        private String ModifyUser;
        private String VIPHallphone;
        /**
         * SalePrice and ServiceFee are primitive doubles and are independent; no total is derived
         * from them here.
         */
        private double SalePrice;
        private double ServiceFee;
        /**
         * Boxed, so it can be null, unlike the primitive ProductUnitPrice above.
         */
        private Double HallProductUnitPrice;

        /**
         * May return null. Unboxing the result into a double, for example in arithmetic, throws
         * NullPointerException when no price was set.
         */
        public Double getHallProductUnitPrice() {
            return HallProductUnitPrice;
        }

        /**
         * The parameter name differs from the field only in the case of its first letter, so the
         * field is not shadowed and the assignment needs no this.
         */
        public void setHallProductUnitPrice(Double hallProductUnitPrice) {
            HallProductUnitPrice = hallProductUnitPrice;
        }

        public String getKeyID() {
            return KeyID;
        }

        public void setKeyID(String KeyID) {
            this.KeyID = KeyID;
        }

        public String getHallProductName() {
            return HallProductName;
        }

        public void setHallProductName(String HallProductName) {
            this.HallProductName = HallProductName;
        }

        public String getHallProductType() {
            return HallProductType;
        }

        public void setHallProductType(String HallProductType) {
            this.HallProductType = HallProductType;
        }

        /**
         * Returns 0.0 when never set, which is indistinguishable from a real price of zero.
         */
        public double getProductUnitPrice() {
            return ProductUnitPrice;
        }

        public void setProductUnitPrice(double ProductUnitPrice) {
            this.ProductUnitPrice = ProductUnitPrice;
        }

        public String getCity() {
            return City;
        }

        public void setCity(String City) {
            this.City = City;
        }

        public String getCitySpell() {
            return CitySpell;
        }

        public void setCitySpell(String CitySpell) {
            this.CitySpell = CitySpell;
        }

        public String getStationName() {
            return StationName;
        }

        public void setStationName(String StationName) {
            this.StationName = StationName;
        }

        public String getStationCodes() {
            return StationCodes;
        }

        public void setStationCodes(String StationCodes) {
            this.StationCodes = StationCodes;
        }

        public String getBusinessStartTimes() {
            return BusinessStartTimes;
        }

        public void setBusinessStartTimes(String BusinessStartTimes) {
            this.BusinessStartTimes = BusinessStartTimes;
        }

        public String getBusinessEndTimes() {
            return BusinessEndTimes;
        }

        public void setBusinessEndTimes(String BusinessEndTimes) {
            this.BusinessEndTimes = BusinessEndTimes;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getValidStartDate() {
            return ValidStartDate;
        }

        public void setValidStartDate(String ValidStartDate) {
            this.ValidStartDate = ValidStartDate;
        }

        public String getValidEndDate() {
            return ValidEndDate;
        }

        public void setValidEndDate(String ValidEndDate) {
            this.ValidEndDate = ValidEndDate;
        }

        public String getServiceItemsIDNames() {
            return ServiceItemsIDNames;
        }

        public void setServiceItemsIDNames(String ServiceItemsIDNames) {
            this.ServiceItemsIDNames = ServiceItemsIDNames;
        }

        public String getServiceCaption() {
            return ServiceCaption;
        }

        public void setServiceCaption(String ServiceCaption) {
            this.ServiceCaption = ServiceCaption;
        }

        public int getChannelID() {
            return ChannelID;
        }

        public void setChannelID(int ChannelID) {
            this.ChannelID = ChannelID;
        }

        public String getChannelName() {
            return ChannelName;
        }

        public void setChannelName(String ChannelName) {
            this.ChannelName = ChannelName;
        }

        public String getHeadFigure() {
            return HeadFigure;
        }

        public void setHeadFigure(String HeadFigure) {
            this.HeadFigure = HeadFigure;
        }

        /**
         * Returns the stored string unchanged, which may be null.
         */
        public String getPictures() {
            return Pictures;
        }

        public void setPictures(String Pictures) {
            this.Pictures = Pictures;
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

        public String getVIPHallphone() {
            return VIPHallphone;
        }

        public void setVIPHallphone(String VIPHallphone) {
            this.VIPHallphone = VIPHallphone;
        }

        public double getSalePrice() {
            return SalePrice;
        }

        public void setSalePrice(double SalePrice) {
            this.SalePrice = SalePrice;
        }

        public double getServiceFee() {
            return ServiceFee;
        }

        /**
         * Overwrites any earlier fee; as everywhere in this bean, only the last value set is kept.
         */
        public void setServiceFee(double ServiceFee) {
            this.ServiceFee = ServiceFee;
        }

    }
}
