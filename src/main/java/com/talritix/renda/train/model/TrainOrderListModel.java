/*
 * Read-only paged order list. The response's data object wraps a second data list, so rows are
 * reached as getData().getData(). Each row carries order status, train, route, times, seat, amount
 * and payment fields, filled by reflection-based parsing.
 */
package com.talritix.renda.train.model;

import com.talritix.renda.others.mine.model.BaseModel;

import java.util.List;

/** Paged train order list (trainorder/getpageorderlist). */
public class TrainOrderListModel extends BaseModel {

    /**
     * Stays null unless parsing sets it, so check it and the inner list before iterating.
     */
    private DataBeanX data;

    public DataBeanX getData() { return data; }

    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() { return data; }

        public static class DataBean {
            private String orderID;
            /**
             * Status appears twice: orderStatus as a raw string and orderStatusName as display
             * text. They are separate fields, and nothing here keeps them in step.
             */
            private String orderStatus;
            private String orderStatusName;
            private int orderType;
            private String trainNum;
            private String fromStationName;
            private String toStationName;
            private String departureTime;
            private String arrivalTime;
            private String seatingName;
            /**
             * Held as a double, and String.valueOf gives 120.0 for a whole amount, so a fixed
             * two-decimal display needs explicit formatting.
             */
            private double orderAmount;
            private String paymentTypeName;
            private String refundChangeIdentify;
            private int isOverStandard;

            public String getOrderID() { return orderID; }

            public String getOrderStatus() { return orderStatus; }

            public String getOrderStatusName() { return orderStatusName; }

            public int getOrderType() { return orderType; }

            public String getTrainNum() { return trainNum; }

            public String getFromStationName() { return fromStationName; }

            public String getToStationName() { return toStationName; }

            public String getDepartureTime() { return departureTime; }

            public String getArrivalTime() { return arrivalTime; }

            public String getSeatingName() { return seatingName; }

            public double getOrderAmount() { return orderAmount; }

            public String getPaymentTypeName() { return paymentTypeName; }

            public String getRefundChangeIdentify() { return refundChangeIdentify; }

            public int getIsOverStandard() { return isOverStandard; }
        }
    }
}
