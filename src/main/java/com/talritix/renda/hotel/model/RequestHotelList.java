/*
 * Holds hotel list query criteria in a nested DataBean reached through getData and setData, with
 * the outer object only wrapping that bean. DataBean stores filters such as city, location,
 * coordinates, price, star rate and amenities, plus paging, and returns each value as given
 * without validation or conversion.
 */
package com.talritix.renda.hotel.model;

public class RequestHotelList {

    /**
     * getData returns null until setData is called, so a DataBean has to be created and attached
     * before criteria can be read back through this object.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Static nested, so it can be built without an outer RequestHotelList instance and attached
     * afterwards.
     */
    public static class DataBean {

        /**
         * StarRate, Price and Distance are kept as strings; no parsing happens here, so their
         * format is whatever the caller supplies.
         */
        private String StarRate;
        private int CashPay;//是否只使用现金支付
        private String BrandName;
        private String HotelSource;

        private String CancelType;
        private String CityName;
        private String CityID;
        private String ArriveDate;
        private String LocationType;
        private String LocationID;
        /**
         * Lat and Lng read as 0.0 when never set, which is the same value as a real coordinate of
         * 0.
         */
        private double Lat;
        private double Lng;
        private String MapType;
        private String Distance;
        private String KeyWord;
        private String Price;
        /**
         * Breakfast, BedType and Confirmation are ints that read as 0 when never set, so an unset
         * filter cannot be told apart from an explicit 0.
         */
        private int Breakfast;
        private int BedType;
        /**
         * Holds whatever single string the caller sets; no list handling or splitting is done
         * here.
         */
        private String ServiceAmenities;
        private int Confirmation;
        private String Sort;
        /**
         * PageIndex and PageSize also default to 0, and no bounds are enforced, so zero or
         * negative values pass through unchanged.
         */
        private int PageIndex;
        private int PageSize;

        public int getCashPay() {
            return CashPay;
        }

        /**
         * The parameter name differs in case from the field, so the unqualified assignment writes
         * the field; setters that reuse the field name as parameter need this. to avoid assigning
         * the parameter to itself.
         */
        public void setCashPay(int cashPay) {
            CashPay = cashPay;
        }

        public String getBrandName() {
            return BrandName;
        }

        public void setBrandName(String brandName) {
            BrandName = brandName;
        }

        public String getHotelSource() {
            return HotelSource;
        }

        public void setHotelSource(String hotelSource) {
            HotelSource = hotelSource;
        }

        public String getCancelType() {
            return CancelType;
        }

        public void setCancelType(String cancelType) {
            CancelType = cancelType;
        }

        public String getCityName() {
            return CityName;
        }

        public void setCityName(String cityName) {
            CityName = cityName;
        }

        public String getCityID() {
            return CityID;
        }

        public void setCityID(String cityID) {
            CityID = cityID;
        }

        public String getArriveDate() {
            return ArriveDate;
        }

        public void setArriveDate(String arriveDate) {
            ArriveDate = arriveDate;
        }

        public String getLocationType() {
            return LocationType;
        }

        public void setLocationType(String locationType) {
            LocationType = locationType;
        }

        public String getLocationID() {
            return LocationID;
        }

        public void setLocationID(String locationID) {
            LocationID = locationID;
        }

        public double getLat() {
            return Lat;
        }

        public void setLat(double lat) {
            Lat = lat;
        }

        public double getLng() {
            return Lng;
        }

        public void setLng(double lng) {
            Lng = lng;
        }

        public String getMapType() {
            return MapType;
        }

        public void setMapType(String mapType) {
            MapType = mapType;
        }

        public String getDistance() {
            return Distance;
        }

        public void setDistance(String distance) {
            Distance = distance;
        }

        public String getKeyWord() {
            return KeyWord;
        }

        public void setKeyWord(String keyWord) {
            KeyWord = keyWord;
        }

        public String getStarRate() {
            return StarRate;
        }

        /**
         * Here the parameter shadows the field, which is why this.StarRate is required.
         */
        public void setStarRate(String StarRate) {
            this.StarRate = StarRate;
        }

        public String getPrice() {
            return Price;
        }

        public void setPrice(String Price) {
            this.Price = Price;
        }

        public int getBreakfast() {
            return Breakfast;
        }

        public void setBreakfast(int Breakfast) {
            this.Breakfast = Breakfast;
        }

        public int getBedType() {
            return BedType;
        }

        public void setBedType(int BedType) {
            this.BedType = BedType;
        }

        public String getServiceAmenities() {
            return ServiceAmenities;
        }

        public void setServiceAmenities(String serviceAmenities) {
            ServiceAmenities = serviceAmenities;
        }

        public int getConfirmation() {
            return Confirmation;
        }

        public void setConfirmation(int Confirmation) {
            this.Confirmation = Confirmation;
        }

        public String getSort() {
            return Sort;
        }

        public void setSort(String Sort) {
            this.Sort = Sort;
        }

        public int getPageIndex() {
            return PageIndex;
        }

        public void setPageIndex(int PageIndex) {
            this.PageIndex = PageIndex;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }
    }
}
