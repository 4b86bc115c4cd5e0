/*
 * Batches several cabin-rule lookups into one object: a voyage-type number plus a list of
 * RequestBean entries, each holding the same ten values CabinRuleModel carries for a single
 * flight. The list is stored by reference next to whatever BaseSignModel provides.
 */
package com.talritix.renda.plane.model;

import com.talritix.renda.others.mvp.model.BaseSignModel;

import java.util.List;

public class CabinRuleModelList extends BaseSignModel {

    /**
     * An int defaulting to 0; nothing ties its value to how many entries Request holds, so any
     * value is accepted whatever the list size.
     */
    private int VoyageTypeID;
    /**
     * Null until setRequest runs; the setter keeps the caller's list, so adding to that list
     * afterwards adds to this model too.
     */
    private List<RequestBean> Request;

    public int getVoyageTypeID() {
        return VoyageTypeID;
    }

    public void setVoyageTypeID(int VoyageTypeID) {
        this.VoyageTypeID = VoyageTypeID;
    }

    public List<RequestBean> getRequest() {
        return Request;
    }

    public void setRequest(List<RequestBean> Request) {
        this.Request = Request;
    }

    /**
     * Per-flight entry; it is not a subclass of CabinRuleModel and cannot be cast to it, so values
     * move between the two only by copying each field.
     */
    public static class RequestBean {

        private int ProductType;
        private String Carrier;
        private String FromCity;
        private String ToCity;
        private String FlightNo;
        private String SeatCode;
        private String TakeOffTime;
        private double FarePrice;
        private int HaveChangeCount;
        private String OutTicketTime;

        public String getCarrier() {
            return Carrier;
        }

        public void setCarrier(String Carrier) {
            this.Carrier = Carrier;
        }

        public String getFromCity() {
            return FromCity;
        }

        public void setFromCity(String FromCity) {
            this.FromCity = FromCity;
        }

        public String getToCity() {
            return ToCity;
        }

        public void setToCity(String ToCity) {
            this.ToCity = ToCity;
        }

        public String getFlightNo() {
            return FlightNo;
        }

        public void setFlightNo(String FlightNo) {
            this.FlightNo = FlightNo;
        }

        public String getSeatCode() {
            return SeatCode;
        }

        public void setSeatCode(String SeatCode) {
            this.SeatCode = SeatCode;
        }

        public String getTakeOffTime() {
            return TakeOffTime;
        }

        public void setTakeOffTime(String TakeOffTime) {
            this.TakeOffTime = TakeOffTime;
        }

        public double getFarePrice() {
            return FarePrice;
        }

        public void setFarePrice(double FarePrice) {
            this.FarePrice = FarePrice;
        }

        public int getHaveChangeCount() {
            return HaveChangeCount;
        }

        public void setHaveChangeCount(int HaveChangeCount) {
            this.HaveChangeCount = HaveChangeCount;
        }

        public String getOutTicketTime() {
            return OutTicketTime;
        }

        public void setOutTicketTime(String OutTicketTime) {
            this.OutTicketTime = OutTicketTime;
        }

        public int getProductType() {
            return ProductType;
        }

        /**
         * Assigns without this because the parameter name differs from the field in case, unlike
         * the other setters in this class.
         */
        public void setProductType(int productType) {
            ProductType = productType;
        }
    }
}
