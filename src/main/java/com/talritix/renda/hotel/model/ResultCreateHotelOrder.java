/*
 * Wraps a hotel order creation result: BaseResult's shared fields plus a nested DataBean with a
 * booking success flag, order id and order amount, reached via getData.
 */
package com.talritix.renda.hotel.model;

import com.talritix.renda.others.mine.model.BaseResult;

public class ResultCreateHotelOrder extends BaseResult {

    /**
     * Null until setData runs, so check it before reading the booking fields.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        Data = data;
    }

    public static class DataBean {

        private boolean IsBookSuccess;
        private String OrderID;
        private double OrderAmount;

        public String getOrderID() {
            return OrderID;
        }

        public void setOrderID(String orderID) {
            OrderID = orderID;
        }

        public double getOrderAmount() {
            return OrderAmount;
        }

        public void setOrderAmount(double orderAmount) {
            OrderAmount = orderAmount;
        }

        /**
         * Under bean naming rules this boolean pair exposes the property as bookSuccess, not
         * IsBookSuccess.
         */
        public boolean isBookSuccess() {
            return IsBookSuccess;
        }

        public void setBookSuccess(boolean bookSuccess) {
            IsBookSuccess = bookSuccess;
        }
    }
}
