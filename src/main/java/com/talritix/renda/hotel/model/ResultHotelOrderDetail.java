/*
 * Carries the result of an order-detail request: it extends BaseResult and adds one Data payload,
 * a DataBean pairing the order's extension info with its hotel info.
 */
package com.talritix.renda.hotel.model;

import com.talritix.renda.others.mine.model.BaseResult;

public class ResultHotelOrderDetail extends BaseResult {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Both fields are independent and stay null until set, so callers must check each before use.
     */
    public static class DataBean {

        private HotelOrderExtensionInfo HotelExtension;
        private HotelOrderInfo OrderHotelInfo;

        public HotelOrderExtensionInfo getHotelExtension() {
            return HotelExtension;
        }

        public void setHotelExtension(HotelOrderExtensionInfo HotelExtension) {
            this.HotelExtension = HotelExtension;
        }

        public HotelOrderInfo getOrderHotelInfo() {
            return OrderHotelInfo;
        }

        public void setOrderHotelInfo(HotelOrderInfo OrderHotelInfo) {
            this.OrderHotelInfo = OrderHotelInfo;
        }

    }
}
