/*
 * Models the response for a page of gift-pack orders. The outer code and message describe the
 * request itself. DataBeanX holds totalNum, the count over all pages, next to the list for the
 * current page, so a caller can tell when it has loaded everything.
 */
package com.talritix.renda.ec.model;

import java.util.List;

/** Gift-pack order list response (findOrderListApp): a page of orders and the total count. */
public class OrderListModel {

    private int code;
    private String message;
    private DataBeanX data;

    public int getCode() { return code; }

    public String getMessage() { return message; }

    public DataBeanX getData() { return data; }

    /**
     * Wrapper for one page: totalNum counts every order, while data holds only the orders on this
     * page.
     */
    public static class DataBeanX {
        private int totalNum;
        private List<DataBean> data;

        public int getTotalNum() { return totalNum; }

        public List<DataBean> getData() { return data; }

        /**
         * One order row; the amounts and the unit price are kept as strings, so callers show them
         * as sent and never do sums on them.
         */
        public static class DataBean {
            private String orderID;
            private int orderStatus;
            private String orderStatusName;
            private String giftPacksName;
            private String giftPackstPrice;
            private String giftPacksImgUrl;
            private int quantity;
            private String totalAmount;

            public String getOrderID() { return orderID; }

            public int getOrderStatus() { return orderStatus; }

            public String getOrderStatusName() { return orderStatusName; }

            public String getGiftPacksName() { return giftPacksName; }

            public String getGiftPackstPrice() { return giftPackstPrice; }

            public String getGiftPacksImgUrl() { return giftPacksImgUrl; }

            public int getQuantity() { return quantity; }

            public String getTotalAmount() { return totalAmount; }
        }
    }
}
