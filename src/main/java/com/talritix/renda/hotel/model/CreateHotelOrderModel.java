/*
 * Carries the order-creation response: a Code and a Message string, plus a nested Data object
 * whose only value is the new order's identifier.
 */
package com.talritix.renda.hotel.model;

public class CreateHotelOrderModel {


    /**
     * Code : 00
     * Data : {"OrderID":"8E6E101AE3BC4CCD99BFB3F7B38D672B"}
     * Message : string
     */

    private String Code;
    /**
     * Data stays null until set, so check getData() before calling getOrderID() on it.
     */
    private DataBean Data;
    private String Message;

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public static class DataBean {
        /**
         * OrderID : 8E6E101AE3BC4CCD99BFB3F7B38D672B
         */

        private String OrderID;

        /**
         * OrderID is kept as the string it arrived as, with no format check.
         */
        public String getOrderID() {
            return OrderID;
        }

        public void setOrderID(String OrderID) {
            this.OrderID = OrderID;
        }
    }
}
