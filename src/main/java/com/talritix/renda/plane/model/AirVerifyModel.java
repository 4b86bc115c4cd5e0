/*
 * Models the result of verifying cabins: a status code, a success flag, a message, and a list of
 * cabin offers. Each offer has a seat count, product type, class type and a fare detail. Data
 * nests from the response to each CabinInfosBean and then to its FdinfoBean. Primitive fields read
 * 0, 0.0 or false when never set. Unlike the search model's fare detail, this FdinfoBean is a
 * static nested class, so it can be created on its own.
 */
package com.talritix.renda.plane.model;

import java.util.List;

public class AirVerifyModel {

    /**
     * code : 200
     * success : true
     * message : null
     * cabinInfos : [{"cabinName":"经济舱","cabinInfo":"Y","lastSeat":5,"productType":0,"cabinInfoDisPlay":"全价73.84折/Y","fdinfo":{"points":"100","cost":"4200.0000","discountRate":"73.84","airportFee":"50","oilFee":"20","fare":"3580.0000","orgTicketPrice":"4770","policeID":null,"basicCabinType":""}}]
     */

    private int code;
    /**
     * Independent of code. Nothing here keeps the two consistent, so a reader must pick which one
     * to test.
     */
    private boolean success;
    /**
     * Null in the sample payload, and stays null until setMessage is called.
     */
    private String message;
    /**
     * Null until setCabinInfos is called. The list is stored by reference, not copied.
     */
    private List<CabinInfosBean> cabinInfos;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<CabinInfosBean> getCabinInfos() {
        return cabinInfos;
    }

    public void setCabinInfos(List<CabinInfosBean> cabinInfos) {
        this.cabinInfos = cabinInfos;
    }

    /**
     * One verified cabin offer. It is static, so it can be created without a response instance.
     */
    public static class CabinInfosBean {
        /**
         * cabinName : 经济舱
         * cabinInfo : Y
         * lastSeat : 5
         * productType : 0
         * cabinInfoDisPlay : 全价73.84折/Y
         * fdinfo : {"points":"100","cost":"4200.0000","discountRate":"73.84","airportFee":"50","oilFee":"20","fare":"3580.0000","orgTicketPrice":"4770","policeID":null,"basicCabinType":""}
         */

        private String cabinName;
        private String cabinInfo;
        private int lastSeat;
        private int productType;
        private String cabinInfoDisPlay;
        private FdinfoBean fdinfo;
        /**
         * Not present in the sample above. It reads 0 when never set, so an unset class type looks
         * like type 0.
         */
        private int classType;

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

        public int getLastSeat() {
            return lastSeat;
        }

        public void setLastSeat(int lastSeat) {
            this.lastSeat = lastSeat;
        }

        public String getCabinInfoDisPlay() {
            return cabinInfoDisPlay;
        }

        public void setCabinInfoDisPlay(String cabinInfoDisPlay) {
            this.cabinInfoDisPlay = cabinInfoDisPlay;
        }

        public int getProductType() {
            return productType;
        }

        public void setProductType(int productType) {
            this.productType = productType;
        }

        public FdinfoBean getFdinfo() {
            return fdinfo;
        }

        public void setFdinfo(FdinfoBean fdinfo) {
            this.fdinfo = fdinfo;
        }

        public int getClassType() {
            return classType;
        }

        public void setClassType(int classType) {
            this.classType = classType;
        }

        /**
         * Fare detail for a verified cabin. The amounts are independent fields, and no total is
         * derived here.
         */
        public static class FdinfoBean {
            /**
             * points : 100
             * cost : 4200.0000
             * discountRate : 73.84
             * airportFee : 50
             * oilFee : 20
             * fare : 3580.0000
             * orgTicketPrice : 4770
             * policeID : null
             * basicCabinType :
             */

            private String points;
            /**
             * Not in the sample payload either, so it stays null unless set explicitly.
             */
            private String policyCode;
            /**
             * A double, though the sample writes cost as the text "4200.0000". Any conversion from
             * text happens outside this class.
             */
            private double cost;
            /**
             * Kept as a raw string, so a value like 73.84 stays as text and is never scaled.
             */
            private String discountRate;
            private double airportFee;
            private double oilFee;
            private double fare;
            /**
             * A double holding the sample's quoted "4770". It is unrelated in code to fare or
             * cost.
             */
            private double orgTicketPrice;
            /**
             * Typed as Object to match the null in the sample. Any value type can be stored, so
             * readers must check its runtime type before casting.
             */
            private Object policeID;
            private String basicCabinType;

            public double getOrgTicketPrice() {
                return orgTicketPrice;
            }

            public void setOrgTicketPrice(double orgTicketPrice) {
                this.orgTicketPrice = orgTicketPrice;
            }

            public double getFare() {
                return fare;
            }

            public void setFare(double fare) {
                this.fare = fare;
            }


            public String getPoints() {
                return points;
            }

            public void setPoints(String points) {
                this.points = points;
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

            public String getBasicCabinType() {
                return basicCabinType;
            }

            public void setBasicCabinType(String basicCabinType) {
                this.basicCabinType = basicCabinType;
            }

            public Object getPoliceID() {
                return policeID;
            }

            public void setPoliceID(Object policeID) {
                this.policeID = policeID;
            }
        }
    }
}
