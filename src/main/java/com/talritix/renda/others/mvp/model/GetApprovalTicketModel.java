/*
 * Reply that lists flight orders and inherits code and errMsg from BaseModel. Each
 * WholeInfoListBean pairs one order summary with its flight segments: getOrderInfo gives status,
 * amount and flags, and getVoyageList gives the legs. All fields are read-only and come from JSON
 * keys with the same names.
 */
package com.talritix.renda.others.mvp.model;

import com.talritix.renda.others.mine.model.BaseModel;

import java.util.List;

/** Flight order list (RDAirOrder/GetOrderList): each entry is an order with its voyages. */
public class GetApprovalTicketModel extends BaseModel {

    /**
     * Stays null if the key is missing from the reply.
     */
    private List<WholeInfoListBean> wholeInfoList;

    public List<WholeInfoListBean> getWholeInfoList() { return wholeInfoList; }

    public static class WholeInfoListBean {
        private OrderInfoBean orderInfo;
        private List<VoyageListBean> voyageList;

        public OrderInfoBean getOrderInfo() { return orderInfo; }

        public List<VoyageListBean> getVoyageList() { return voyageList; }

        public static class OrderInfoBean {
            private String orderID;
            /**
             * Status arrives both as a numeric code and as a display name; the model does not link
             * the two.
             */
            private int orderStatus;
            private String orderStatusName;
            /**
             * Voyage type likewise arrives as an ID and as a name.
             */
            private int voyageTypeID;
            private String voyageType;
            private int changeID;
            private int refundID;
            private int isAgency;
            private double orderAmount;
            /**
             * A primitive, so it is false when the key is absent, just as the int fields are 0.
             */
            private boolean exceedStandard;

            public String getOrderID() { return orderID; }

            public int getOrderStatus() { return orderStatus; }

            public String getOrderStatusName() { return orderStatusName; }

            public int getVoyageTypeID() { return voyageTypeID; }

            public String getVoyageType() { return voyageType; }

            public int getChangeID() { return changeID; }

            public int getRefundID() { return refundID; }

            public int getIsAgency() { return isAgency; }

            public double getOrderAmount() { return orderAmount; }

            public boolean isExceedStandard() { return exceedStandard; }
        }

        /**
         * One flight leg; the times are the strings the server sends, so any parsing is up to the
         * caller.
         */
        public static class VoyageListBean {
            /**
             * The list keeps JSON order; the model does not sort by this field.
             */
            private int voyageSequence;
            private String fromCityName;
            private String toCityName;
            private String takeOffTime;
            private String arriveTime;
            private String airName;
            private String airCode;
            private String flightNo;
            private String seatClassName;

            public int getVoyageSequence() { return voyageSequence; }

            public String getFromCityName() { return fromCityName; }

            public String getToCityName() { return toCityName; }

            public String getTakeOffTime() { return takeOffTime; }

            public String getArriveTime() { return arriveTime; }

            public String getAirName() { return airName; }

            public String getAirCode() { return airCode; }

            public String getFlightNo() { return flightNo; }

            public String getSeatClassName() { return seatClassName; }
        }
    }
}
