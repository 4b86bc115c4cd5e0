/*
 * Models a reply that carries a numeric code, a message and a list of product entries. Each entry
 * is a nested bean with identity, name, price, location, business hours, channel, contact and
 * audit fields. All members are plain fields behind get/set pairs with no logic, so the outer
 * object and its entries are filled independently. The list reference is stored and returned as
 * given, without copying.
 */
package com.talritix.renda.others.vip.model;

import java.util.List;

/**
 * There is no declared constructor, so Code reads 0 and both Message and ProductInfoList read null
 * until they are set.
 */
public class VipPlaneModel {

    /**
     * The class does not interpret this value; the meaning of any particular code lies with the
     * caller.
     */
    private int Code;
    private String Message;
    private List<ProductInfoListBean> ProductInfoList;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    /**
     * Returns the same list object the setter received, so changes through either reference are
     * visible to both. It returns null until the setter is called, so iterating it needs a null
     * check first.
     */
    public List<ProductInfoListBean> getProductInfoList() {
        return ProductInfoList;
    }

    public void setProductInfoList(List<ProductInfoListBean> ProductInfoList) {
        this.ProductInfoList = ProductInfoList;
    }

    /**
     * Declared static, so entries can be created without an outer VipPlaneModel instance.
     */
    public static class ProductInfoListBean {

        private String KeyID;
        private String HallProductName;
        /**
         * Boxed, unlike SalePrice and ServiceFee, so it can hold null. Assigning a null value to a
         * double variable unboxes it and throws NullPointerException.
         */
        private Double HallProductUnitPrice;
        private String City;
        /**
         * The start and end of business hours are unparsed strings; nothing checks that the start
         * comes before the end.
         */
        private String BusinessStartTimes;
        private String BusinessEndTimes;
        private String Address;
        private String ServiceCaption;
        private int ChannelID;
        private String ChannelName;
        /**
         * An int flag that accepts any value and reads 0 when unset.
         */
        private int IsDelete;
        private String AddTime;
        private String AddUser;
        private String ModifyUser;
        private String VIPHallphone;
        private double SalePrice;
        private double ServiceFee;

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

        /**
         * May return null, so callers doing arithmetic must check before unboxing.
         */
        public Double getHallProductUnitPrice() {
            return HallProductUnitPrice;
        }

        /**
         * The parameter name differs from the field in the case of its first letter, so the field
         * is not shadowed and the assignment works without this.
         */
        public void setHallProductUnitPrice(Double hallProductUnitPrice) {
            HallProductUnitPrice = hallProductUnitPrice;
        }

        public String getCity() {
            return City;
        }

        public void setCity(String City) {
            this.City = City;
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

        /**
         * Returns a primitive, so an unset sale price reads 0.0 and cannot be told apart from a
         * real zero.
         */
        public double getSalePrice() {
            return SalePrice;
        }

        public void setSalePrice(double SalePrice) {
            this.SalePrice = SalePrice;
        }

        public double getServiceFee() {
            return ServiceFee;
        }

        public void setServiceFee(double ServiceFee) {
            this.ServiceFee = ServiceFee;
        }
    }
}
