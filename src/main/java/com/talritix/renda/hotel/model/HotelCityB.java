/*
 * Holds two lists of AircityBean, one for all cities and one for hot cities. Each bean describes
 * one city by id, spelling, name, province and two coordinate pairs.
 */
package com.talritix.renda.hotel.model;

import java.util.List;

public class HotelCityB {
    private List<AircityBean> citys;
    private List<AircityBean> hotCity;

    /**
     * The accessor names differ from the fields. getHot and setHot read and write hotCity, while
     * getAircity and setAircity read and write citys, so anything keyed on field names sees
     * hotCity and citys.
     */
    public List<AircityBean> getHot() {
        return hotCity;
    }

    public void setHot(List<AircityBean> hot) {
        this.hotCity = hot;
    }

    public List<AircityBean> getAircity() {
        return citys;
    }

    public void setAircity(List<AircityBean> aircity) {
        this.citys = aircity;
    }

    public static class AircityBean {
        /**
         * Coordinates are primitive doubles, so a city with no value reads as 0.0, which is also a
         * valid latitude or longitude.
         */
        private double BaiduCityLat;
        private double BaiduCityLon;
        private String CityId;
        private String CitySpell;
        private String CityName;
        private String ProvinceName;

        public String getProvinceName() {
            return ProvinceName;
        }

        public void setProvinceName(String provinceName) {
            ProvinceName = provinceName;
        }

        public double getBaiduCityLat() {
            return BaiduCityLat;
        }

        public void setBaiduCityLat(double baiduCityLat) {
            BaiduCityLat = baiduCityLat;
        }

        public double getBaiduCityLon() {
            return BaiduCityLon;
        }

        public void setBaiduCityLon(double baiduCityLon) {
            BaiduCityLon = baiduCityLon;
        }

        public String getCityId() {
            return CityId;
        }

        public void setCityId(String cityId) {
            CityId = cityId;
        }

        public String getCitySpell() {
            return CitySpell;
        }

        public void setCitySpell(String citySpell) {
            CitySpell = citySpell;
        }

        public String getCityName() {
            return CityName;
        }

        public void setCityName(String cityName) {
            CityName = cityName;
        }

        /**
         * A second pair, Lat and Lng, is kept apart from the BaiduCity pair; nothing here converts
         * between them or keeps them equal.
         */
        private double Lat;
        private double Lng;

        public double getLat() {
            return Lat;
        }

        public void setLat(double Lat) {
            this.Lat = Lat;
        }

        public double getLng() {
            return Lng;
        }

        public void setLng(double Lng) {
            this.Lng = Lng;
        }
    }
}
