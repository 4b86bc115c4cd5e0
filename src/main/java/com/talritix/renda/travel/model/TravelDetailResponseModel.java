/*
 * Lists the orders of one travel plan, three levels deep. An outer code and message wrap an inner
 * code, which wraps a DataBean with a status id and the order list. Reaching the list takes
 * getData().getData().getOrderDetailList(), and any level may be null because no code here sets
 * it. Each order carries product, amount, status text and route names through getters. Three
 * layout flags and a title text are the only fields with setters.
 */
package com.talritix.renda.travel.model;

import java.util.List;

/** Orders of a travel plan (travelhome/getorderdetails). */
public class TravelDetailResponseModel {

    private int code;
    private String message;
    private DataBeanX data;

    public int getCode() { return code; }

    public String getMessage() { return message; }

    public DataBeanX getData() { return data; }

    public static class DataBeanX {
        private int code;
        private DataBean data;

        public int getCode() { return code; }

        public DataBean getData() { return data; }

        public static class DataBean {
            /**
             * Status of the plan as a whole, kept apart from each order's orderStatusName; its
             * values are not defined in this class.
             */
            private int statusID;
            /**
             * Null when the server sends no list; callers check it before iterating.
             */
            private List<OrderDetailListBean> orderDetailList;

            public int getStatusID() { return statusID; }

            public List<OrderDetailListBean> getOrderDetailList() { return orderDetailList; }

            /** One order; the show* flags and titleTimeStr are list layout state. */
            public static class OrderDetailListBean {
                private String orderId;
                private int businessTypeID;
                private String businessTypeName;
                private String serviceProviderName;
                private String productName;
                private String productModel;
                private int productQuantity;
                /**
                 * Amount as a double; sums of such values can carry binary rounding, e.g. 0.1 +
                 * 0.2 gives 0.30000000000000004, so rounding happens when it is turned into text.
                 */
                private double orderAmount;
                /**
                 * Status arrives as ready display text, so there is no numeric order status to
                 * compare against.
                 */
                private String orderStatusName;
                private String hotelAddress;
                private String seatingName;
                /**
                 * City names and station names are both kept, so one row can show either level of
                 * place.
                 */
                private String fromCityName;
                private String toCityName;
                private String fromStationName;
                private String toStationName;
                private String beginTime;
                private String endTime;
                /**
                 * All three flags start false and are set one by one; nothing here keeps them
                 * consistent with each other.
                 */
                private boolean showTop;
                private boolean showTimeTitle;
                private boolean showNameTitle;
                /**
                 * Title text stored apart from showTimeTitle; it stays null until a caller sets
                 * it.
                 */
                private String titleTimeStr;

                public String getOrderId() { return orderId; }

                public int getBusinessTypeID() { return businessTypeID; }

                public String getBusinessTypeName() { return businessTypeName; }

                public String getServiceProviderName() { return serviceProviderName; }

                public String getProductName() { return productName; }

                public String getProductModel() { return productModel; }

                public int getProductQuantity() { return productQuantity; }

                public double getOrderAmount() { return orderAmount; }

                public String getOrderStatusName() { return orderStatusName; }

                public String getHotelAddress() { return hotelAddress; }

                public String getSeatingName() { return seatingName; }

                public String getFromCityName() { return fromCityName; }

                public String getToCityName() { return toCityName; }

                public String getFromStationName() { return fromStationName; }

                public String getToStationName() { return toStationName; }

                public String getBeginTime() { return beginTime; }

                public String getEndTime() { return endTime; }

                public boolean isShowTop() { return showTop; }

                public void setShowTop(boolean showTop) { this.showTop = showTop; }

                public boolean isShowTimeTitle() { return showTimeTitle; }

                public void setShowTimeTitle(boolean showTimeTitle) { this.showTimeTitle = showTimeTitle; }

                public boolean isShowNameTitle() { return showNameTitle; }

                public void setShowNameTitle(boolean showNameTitle) { this.showNameTitle = showNameTitle; }

                public String getTitleTimeStr() { return titleTimeStr; }

                public void setTitleTimeStr(String titleTimeStr) { this.titleTimeStr = titleTimeStr; }
            }
        }
    }
}
