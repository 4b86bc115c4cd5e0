/*
 * Holds a VIP hall product reply: a status Code and ErrMsg, plus a list of city groups, each with
 * a CityName and its ProductList. VipAdapter works on single ProductListBean entries, not on these
 * groups. It displays HeadFigure, CityName, isShow, HallProductName, the business times, SalePrice
 * or HallProductUnitPrice, and ServiceItemsIDNames. Every other field is stored and returned
 * unchanged by plain getters and setters, which do no checking.
 */
package com.talritix.renda.others.vip.model;

import java.util.List;

public class VipModel {

    private int Code;
    private String ErrMsg;
    /**
     * Null until set and never replaced by an empty list here, so callers check it before
     * iterating.
     */
    private List<ResultListBean> ResultList;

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

    public List<ResultListBean> getResultList() {
        return ResultList;
    }

    public void setResultList(List<ResultListBean> ResultList) {
        this.ResultList = ResultList;
    }

    /**
     * One city group; its CityName is separate from the CityName inside each product, and the
     * adapter reads the product's one.
     */
    public static class ResultListBean {

        private String CityName;
        private List<ProductListBean> ProductList;

        public String getCityName() {
            return CityName;
        }

        public void setCityName(String CityName) {
            this.CityName = CityName;
        }

        public List<ProductListBean> getProductList() {
            return ProductList;
        }

        public void setProductList(List<ProductListBean> ProductList) {
            this.ProductList = ProductList;
        }


        /**
         * One product; the adapter binds one of these per list row.
         */
        public static class ProductListBean {

            /**
             * Products carry their own Code and Message, named differently from the outer ErrMsg.
             */
            private int Code;
            private String Message;
            private String CityName;
            /**
             * Not derived from any other field; it defaults to false, which hides the city label
             * in the adapter row until setShow(true) is called.
             */
            private boolean isShow;
            private String KeyID;
            private String HallProductName;
            private String HallProductType;
            private String City;
            private String CitySpell;
            private String StationName;
            private String StationCodes;
            /**
             * Start and end times are kept as raw strings; the adapter expects a "T" with at least
             * five characters after it, so "xxxT09:00:00" gives 09:00.
             */
            private String BusinessStartTimes;
            private String BusinessEndTimes;
            private String Address;
            private String ValidStartDate;
            private String ValidEndDate;
            /**
             * Raw text handed to GetBeanUtil.getBeanList to build the service icons; its format is
             * defined there, not here.
             */
            private String ServiceItemsIDNames;
            private String ServiceCaption;
            /**
             * ChannelID and IsDelete are int, so they read 0 until set, and an unset value cannot
             * be told apart from a real 0.
             */
            private int ChannelID;
            private String ChannelName;
            /**
             * May hold several images separated by "|"; only the first is shown in the list.
             */
            private String HeadFigure;
            private String Pictures;
            private int IsDelete;
            private String AddTime;
            private String AddUser;
            private String ModifyUser;
            private String VIPHallphone;
            /**
             * Prices are boxed Double, so null means unset and differs from 0.0; the adapter shows
             * SalePrice only when it is non-null and above 0.
             */
            private Double ProductUnitPrice;
            private Double SalePrice;
            private Double ServiceFee;

            /**
             * Fallback price, shown when SalePrice is null or not above 0; for example, a null
             * SalePrice and 120.0 here give "¥120.0元/人".
             */
            private Double HallProductUnitPrice;

            public Double getHallProductUnitPrice() {
                return HallProductUnitPrice;
            }

            public void setHallProductUnitPrice(Double hallProductUnitPrice) {
                HallProductUnitPrice = hallProductUnitPrice;
            }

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

            public String getCityName() {
                return CityName;
            }

            public void setCityName(String CityName) {
                this.CityName = CityName;
            }

            /**
             * Accessors are named isShow and setShow; under JavaBeans naming this is a property
             * called show, while the field itself is isShow.
             */
            public boolean isShow() {
                return isShow;
            }

            public void setShow(boolean isShow) {
                this.isShow = isShow;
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

            /**
             * Returned as stored; a null or empty value goes straight to GetBeanUtil.getBeanList,
             * and its handling decides what the icon rows show.
             */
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

            /**
             * ProductUnitPrice is a separate value from HallProductUnitPrice; the adapter uses
             * only the latter.
             */
            public Double getProductUnitPrice() {
                return ProductUnitPrice;
            }

            public void setProductUnitPrice(Double ProductUnitPrice) {
                this.ProductUnitPrice = ProductUnitPrice;
            }

            public Double getSalePrice() {
                return SalePrice;
            }

            public void setSalePrice(Double SalePrice) {
                this.SalePrice = SalePrice;
            }

            /**
             * ServiceFee is not added into the price text the adapter shows.
             */
            public Double getServiceFee() {
                return ServiceFee;
            }

            public void setServiceFee(Double ServiceFee) {
                this.ServiceFee = ServiceFee;
            }
        }
    }
}
