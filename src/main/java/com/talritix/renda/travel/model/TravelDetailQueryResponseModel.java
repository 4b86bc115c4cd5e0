/*
 * Holds the user's schedule for the travel home page: the outer data wraps a list of entries, and
 * each entry pairs a permission flag with one order detail. Unlike the other responses shown, it
 * has no outer code or message. Reaching an order takes getData().getData(), then an element, then
 * getOrderDetail(), and each step can be null. Inside OrderDetailBean only the two layout flags
 * have setters.
 */
package com.talritix.renda.travel.model;

import java.util.List;

/** The user's current schedule for the travel home page (travelhome/getscheduleinfobyuser). */
public class TravelDetailQueryResponseModel {

    private DataBeanX data;

    public DataBeanX getData() { return data; }

    public static class DataBeanX {
        private List<DataBean> data;

        /**
         * Null when the field is absent; callers null-check before iterating.
         */
        public List<DataBean> getData() { return data; }

        public static class DataBean {
            /**
             * The getter isIsPermission follows this field name; a value that was never set reads
             * false.
             */
            private boolean isPermission;
            private OrderDetailBean orderDetail;

            public boolean isIsPermission() { return isPermission; }

            public OrderDetailBean getOrderDetail() { return orderDetail; }

            /** One product; showTimeTitle/showBottom are list layout state. */
            public static class OrderDetailBean {
                private String orderId;
                private int businessTypeID;
                private String serviceProviderName;
                private String productModel;
                /**
                 * Hotel address and the station names sit side by side, so for one entry some of
                 * them may stay null.
                 */
                private String hotelAddress;
                private String fromStationName;
                private String toStationName;
                private String beginTime;
                private String endTime;
                /**
                 * Layout flags, not product data: both start false and change only through their
                 * setters.
                 */
                private boolean showTimeTitle;
                private boolean showBottom;

                public String getOrderId() { return orderId; }

                public int getBusinessTypeID() { return businessTypeID; }

                public String getServiceProviderName() { return serviceProviderName; }

                public String getProductModel() { return productModel; }

                public String getHotelAddress() { return hotelAddress; }

                public String getFromStationName() { return fromStationName; }

                public String getToStationName() { return toStationName; }

                public String getBeginTime() { return beginTime; }

                public String getEndTime() { return endTime; }

                public boolean isShowTimeTitle() { return showTimeTitle; }

                public void setShowTimeTitle(boolean showTimeTitle) { this.showTimeTitle = showTimeTitle; }

                public boolean isShowBottom() { return showBottom; }

                public void setShowBottom(boolean showBottom) { this.showBottom = showBottom; }
            }
        }
    }
}
