/*
 * Holds a cabin reply: a result code, an error text and a list of cabins, each with names, info
 * strings and a nested fare record. GetAllSpacePresenter treats code 1 as success and shows errMsg
 * otherwise, so errMsg matters only when code is not 1. The nested types are static, so they can
 * be created without an enclosing SpaceModel instance.
 */
package com.talritix.renda.others.mvp.model;

import java.util.List;

public class SpaceModel {

    /**
     * Stays 0 until set, so an unfilled instance fails the presenter's code == 1 check.
     */
    private int code;
    private String errMsg;
    /**
     * Stays null if never set. getCabins returns this same list object, so changes made through it
     * change this model.
     */
    private List<CabinsBean> cabins;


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

    public List<CabinsBean> getCabins() {
        return cabins;
    }

    public void setCabins(List<CabinsBean> cabins) {
        this.cabins = cabins;
    }

    public static class CabinsBean {

        /**
         * The name, the display form and the raw info are three separate strings. No method here
         * derives one from another.
         */
        private String cabinName;
        private String cabinInfoDisPlay;
        private String cabinInfo;
        /**
         * Stays null when not set, so callers must check it before reading any fare values.
         */
        private FdinfoBean fdinfo;

        public String getCabinName() {
            return cabinName;
        }

        public void setCabinName(String cabinName) {
            this.cabinName = cabinName;
        }

        public String getCabinInfo() {
            return cabinInfo;
        }

        public void setCabinInfo(String cabinInfo) {
            this.cabinInfo = cabinInfo;
        }

        public String getCabinInfoDisPlay() {
            return cabinInfoDisPlay;
        }

        public void setCabinInfoDisPlay(String cabinInfoDisPlay) {
            this.cabinInfoDisPlay = cabinInfoDisPlay;
        }
        public FdinfoBean getFdinfo() {
            return fdinfo;
        }

        public void setFdinfo(FdinfoBean fdinfo) {
            this.fdinfo = fdinfo;
        }

        /**
         * Amounts are doubles while points and discountRate are strings, and this class does no
         * arithmetic or parsing. Any total or rate has to be worked out by callers.
         */
        public static class FdinfoBean {

            private String points;
            /**
             * Adding these doubles can show binary rounding: in double, 0.1 + 0.2 gives
             * 0.30000000000000004.
             */
            private double airportFee;
            private double fare;
            private double oilFee;
            private double cost;
            /**
             * Held as text rather than a number, so it must be parsed before any numeric
             * comparison.
             */
            private String discountRate;
            private String basicCabinType;
            private String policyCode;

            public double getFare() {
                return fare;
            }

            public void setFare(double fare) {
                this.fare = fare;
            }

            public double getAirportFee() {
                return airportFee;
            }

            public void setAirportFee(double airportFee) {
                this.airportFee = airportFee;
            }

            public double getOilFee() {
                return oilFee;
            }

            public void setOilFee(double oilFee) {
                this.oilFee = oilFee;
            }

            public double getCost() {
                return cost;
            }

            public void setCost(double cost) {
                this.cost = cost;
            }

            public String getPolicyCode() {
                return policyCode;
            }

            public void setPolicyCode(String policyCode) {
                this.policyCode = policyCode;
            }

            public String getDiscountRate() {
                return discountRate;
            }

            public void setDiscountRate(String discountRate) {
                this.discountRate = discountRate;
            }

            public String getPoints() {
                return points;
            }

            public void setPoints(String points) {
                this.points = points;
            }

            public String getBasicCabinType() {
                return basicCabinType;
            }

            public void setBasicCabinType(String basicCabinType) {
                this.basicCabinType = basicCabinType;
            }
        }
    }

}
