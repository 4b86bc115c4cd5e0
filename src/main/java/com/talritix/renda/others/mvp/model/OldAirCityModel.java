/*
 * Mutable holder of one list of AircityBean entries, each a flat set of six strings for a city and
 * its airport. Accessors read or write a single field and store the list by reference, so edits
 * made through either side are shared.
 */
package com.talritix.renda.others.mvp.model;

import java.util.List;

public class OldAirCityModel {

    /**
     * It is null until setAircity runs, so callers iterating it must check for null first.
     */
    private List<AircityBean> aircity;

    public List<AircityBean> getAircity() {
        return aircity;
    }

    public void setAircity(List<AircityBean> aircity) {
        this.aircity = aircity;
    }

    public static class AircityBean {

        private String CityName;
        private String CityNamePY;
        /**
         * CityCode and CityCodeFour are stored separately. No code here derives one from the other
         * or checks their length.
         */
        private String CityCode;
        private String CityCodeFour;
        private String AirPortName;
        private String AirPortPY;

        public String getCityName() {
            return CityName;
        }

        public void setCityName(String CityName) {
            this.CityName = CityName;
        }

        public String getCityNamePY() {
            return CityNamePY;
        }

        public void setCityNamePY(String CityNamePY) {
            this.CityNamePY = CityNamePY;
        }

        public String getCityCode() {
            return CityCode;
        }

        public void setCityCode(String CityCode) {
            this.CityCode = CityCode;
        }

        public String getCityCodeFour() {
            return CityCodeFour;
        }

        public void setCityCodeFour(String CityCodeFour) {
            this.CityCodeFour = CityCodeFour;
        }

        public String getAirPortName() {
            return AirPortName;
        }

        public void setAirPortName(String AirPortName) {
            this.AirPortName = AirPortName;
        }

        public String getAirPortPY() {
            return AirPortPY;
        }

        public void setAirPortPY(String AirPortPY) {
            this.AirPortPY = AirPortPY;
        }
    }
}
