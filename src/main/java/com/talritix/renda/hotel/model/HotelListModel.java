/*
 * Carries one page of hotel results together with its status fields: a code, a message, a total
 * count, a page count and a list of DataBean records. Each DataBean holds plain values for one
 * hotel, such as names, address, star rating, contact numbers, brand, two coordinate pairs, city
 * and district, pictures, prices, distance, tags and facility codes. Nothing here computes or
 * checks a value: each getter returns what was last set, and unset fields stay null or 0. Both
 * classes implement Serializable, so instances can pass whole through Java serialization.
 */
package com.talritix.renda.hotel.model;

import java.io.Serializable;
import java.util.List;

public class HotelListModel implements Serializable {

    /**
     * Fixed so that streams written before a compatible change to the fields can still be read;
     * changing it makes older streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = -2839005696942909585L;

    /**
     * Java serialization matches fields by name, so renaming any field here leaves it at its
     * default when reading a stream written under the old name.
     */
    private String Code;
    /**
     * TotalCount and TotalPage are independent ints; nothing derives one from the other or from
     * the size of Data, so a caller paging through results must read both as given.
     */
    private int TotalCount;
    private int TotalPage;
    private String Message;
    /**
     * Null until setData is called, so callers iterating it must allow for that. Serializing the
     * outer object succeeds only if the list implementation stored here is itself serializable.
     */
    private List<DataBean> Data;

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int TotalCount) {
        this.TotalCount = TotalCount;
    }

    public int getTotalPage() {
        return TotalPage;
    }

    public void setTotalPage(int TotalPage) {
        this.TotalPage = TotalPage;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Record for one hotel. It declares no serialVersionUID, so the runtime computes one from the
     * class shape, and any added, removed or retyped field changes it.
     */
    public static class DataBean implements Serializable {

        private String KeyID;
        private String HotelName;
        private String HotelEnName;
        private String HotelShortName;
        private String KeyWord;
        private String Address;
        /**
         * StarRate and StarRateName are set separately, and nothing keeps the number and its name
         * in step.
         */
        private int StarRate;
        private String StarRateName;
        private String Phone;
        private String Fax;
        private String EstablishmentDate;
        private String BrandID;
        private String BrandName;
        /**
         * Both coordinate pairs are kept as text and never parsed here; a caller that needs
         * numbers must convert them and handle null or malformed values.
         */
        private String GaodeLat;
        private String GaodeLon;
        private String BaiduLat;
        private String BaiduLon;
        private String CityID;
        private String CityName;
        private String DistrictID;
        private String DistrictName;
        private String Introduction;
        private String ServiceAmenities;
        /**
         * HeadpictureID and HeadpictureUrl are set independently; nothing builds the URL from the
         * ID.
         */
        private String HeadpictureID;
        private String HeadpictureUrl;
        /**
         * LowPriceStartDate and LowPrice are both strings, so any date or price arithmetic needs
         * parsing by the caller.
         */
        private String LowPriceStartDate;
        private String LowPrice;//日历酒店最低价
        /**
         * RoomTotalAmount, Priority and Status are ints that read 0 when never set, which cannot
         * be told apart from a real zero.
         */
        private int RoomTotalAmount;
        private String HotelLinkMan;
        /**
         * HotelSource is a String here, while the order extension record holds an int of the same
         * name, so copying between the two needs a conversion.
         */
        private String HotelSource;
        private int Priority;
        private int Status;
        /**
         * Facility holds integer codes, while HotelTab below holds strings; both lists are stored
         * and returned by reference.
         */
        private List<Integer> Facility;

        private String ComparePrice;

        /**
         * Distance and DistanceShow are two separate strings with no link between them; setting
         * one leaves the other as it was.
         */
        private String Distance;

        private List<String> HotelTab;

        private String DistanceShow;

        public String getDistanceShow() {
            return DistanceShow;
        }

        public void setDistanceShow(String distanceShow) {
            DistanceShow = distanceShow;
        }

        public List<String> getHotelTab() {
            return HotelTab;
        }

        public void setHotelTab(List<String> hotelTab) {
            HotelTab = hotelTab;
        }

        public String getHeadpictureUrl() {
            return HeadpictureUrl;
        }

        /**
         * The parameter shares the field's name, so the this. prefix is required; without it the
         * parameter would be assigned to itself and the field would stay unchanged.
         */
        public void setHeadpictureUrl(String HeadpictureUrl) {
            this.HeadpictureUrl = HeadpictureUrl;
        }

        public String getDistance() {
            return Distance;
        }

        public void setDistance(String distance) {
            Distance = distance;
        }

        public String getComparePrice() {
            return ComparePrice;
        }

        public void setComparePrice(String comparePrice) {
            ComparePrice = comparePrice;
        }

        public String getKeyID() {
            return KeyID;
        }

        public void setKeyID(String KeyID) {
            this.KeyID = KeyID;
        }

        public String getHotelName() {
            return HotelName;
        }

        public void setHotelName(String HotelName) {
            this.HotelName = HotelName;
        }

        public String getHotelEnName() {
            return HotelEnName;
        }

        public void setHotelEnName(String HotelEnName) {
            this.HotelEnName = HotelEnName;
        }

        public String getHotelShortName() {
            return HotelShortName;
        }

        public void setHotelShortName(String HotelShortName) {
            this.HotelShortName = HotelShortName;
        }

        public String getKeyWord() {
            return KeyWord;
        }

        public void setKeyWord(String KeyWord) {
            this.KeyWord = KeyWord;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public int getStarRate() {
            return StarRate;
        }

        public void setStarRate(int StarRate) {
            this.StarRate = StarRate;
        }

        public String getStarRateName() {
            return StarRateName;
        }

        public void setStarRateName(String StarRateName) {
            this.StarRateName = StarRateName;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getFax() {
            return Fax;
        }

        public void setFax(String Fax) {
            this.Fax = Fax;
        }

        public String getEstablishmentDate() {
            return EstablishmentDate;
        }

        public void setEstablishmentDate(String EstablishmentDate) {
            this.EstablishmentDate = EstablishmentDate;
        }

        public String getBrandID() {
            return BrandID;
        }

        public void setBrandID(String BrandID) {
            this.BrandID = BrandID;
        }

        public String getBrandName() {
            return BrandName;
        }

        public void setBrandName(String BrandName) {
            this.BrandName = BrandName;
        }

        public String getGaodeLat() {
            return GaodeLat;
        }

        public void setGaodeLat(String GaodeLat) {
            this.GaodeLat = GaodeLat;
        }

        public String getGaodeLon() {
            return GaodeLon;
        }

        public void setGaodeLon(String GaodeLon) {
            this.GaodeLon = GaodeLon;
        }

        public String getBaiduLat() {
            return BaiduLat;
        }

        public void setBaiduLat(String BaiduLat) {
            this.BaiduLat = BaiduLat;
        }

        public String getBaiduLon() {
            return BaiduLon;
        }

        public void setBaiduLon(String BaiduLon) {
            this.BaiduLon = BaiduLon;
        }

        public String getCityID() {
            return CityID;
        }

        public void setCityID(String CityID) {
            this.CityID = CityID;
        }

        public String getCityName() {
            return CityName;
        }

        public void setCityName(String CityName) {
            this.CityName = CityName;
        }

        public String getDistrictID() {
            return DistrictID;
        }

        public void setDistrictID(String DistrictID) {
            this.DistrictID = DistrictID;
        }

        public String getDistrictName() {
            return DistrictName;
        }

        public void setDistrictName(String DistrictName) {
            this.DistrictName = DistrictName;
        }

        public String getIntroduction() {
            return Introduction;
        }

        public void setIntroduction(String Introduction) {
            this.Introduction = Introduction;
        }

        public String getServiceAmenities() {
            return ServiceAmenities;
        }

        public void setServiceAmenities(String ServiceAmenities) {
            this.ServiceAmenities = ServiceAmenities;
        }

        public String getHeadpictureID() {
            return HeadpictureID;
        }

        public void setHeadpictureID(String HeadpictureID) {
            this.HeadpictureID = HeadpictureID;
        }

        public String getLowPriceStartDate() {
            return LowPriceStartDate;
        }

        public void setLowPriceStartDate(String LowPriceStartDate) {
            this.LowPriceStartDate = LowPriceStartDate;
        }

        public String getLowPrice() {
            return LowPrice;
        }

        public void setLowPrice(String LowPrice) {
            this.LowPrice = LowPrice;
        }

        public int getRoomTotalAmount() {
            return RoomTotalAmount;
        }

        public void setRoomTotalAmount(int RoomTotalAmount) {
            this.RoomTotalAmount = RoomTotalAmount;
        }

        public String getHotelLinkMan() {
            return HotelLinkMan;
        }

        public void setHotelLinkMan(String HotelLinkMan) {
            this.HotelLinkMan = HotelLinkMan;
        }

        public String getHotelSource() {
            return HotelSource;
        }

        public void setHotelSource(String HotelSource) {
            this.HotelSource = HotelSource;
        }

        public int getPriority() {
            return Priority;
        }

        public void setPriority(int Priority) {
            this.Priority = Priority;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        /**
         * Returns the stored list itself, so changes made through it alter this record.
         */
        public List<Integer> getFacility() {
            return Facility;
        }

        public void setFacility(List<Integer> Facility) {
            this.Facility = Facility;
        }
    }
}
