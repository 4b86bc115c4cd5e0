/*
 * Parsed cashier-desk response: code and msg describe the call, and data carries the amount,
 * remainingTime and a list of payable account entries.
 */
package com.talritix.renda.pay.model;

import java.util.List;

/** Cashier desk data (GetPayData): amount, time left and the available pay accounts. */
public class PayDataModel {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }

    public String getMsg() { return msg; }

    public DataBean getData() { return data; }

    public static class DataBean {
        private double amount;
        private int remainingTime;
        private List<PayAccountInfosBean> payAccountInfos;

        public double getAmount() { return amount; }

        public int getRemainingTime() { return remainingTime; }

        public List<PayAccountInfosBean> getPayAccountInfos() { return payAccountInfos; }

        public static class PayAccountInfosBean {
            private int payType;
            /**
             * Kept as a String, unlike amount, which is a double.
             */
            private String preferentialPrice;

            public int getPayType() { return payType; }

            public String getPreferentialPrice() { return preferentialPrice; }
        }
    }
}
