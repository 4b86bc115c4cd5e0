/*
 * Carries the data for a hotel order request: order info, extension info, a product modification
 * time and refund rules text, each set and read through plain accessors with no checks or
 * defaults, so unset references stay null.
 */
package com.talritix.renda.hotel.model;

import java.io.Serializable;

public class RequestCreateHotelOrder implements Serializable {

    /**
     * Kept fixed so serialized instances stay readable after field changes; changing it makes
     * earlier serialized streams fail to deserialize.
     */
    private static final long serialVersionUID = -3780835897973430610L;

    private String ProductModifyTime;
    private HotelOrderInfo OrderHotelInfo;
    private HotelOrderExtensionInfo HotelExtension;

    public String getRefundRulesStr() {
        return RefundRulesStr;
    }

    public void setRefundRulesStr(String refundRulesStr) {
        RefundRulesStr = refundRulesStr;
    }

    private String RefundRulesStr;	//取消条款

    public HotelOrderInfo getOrderHotelInfo() {
        return OrderHotelInfo;
    }

    public void setOrderHotelInfo(HotelOrderInfo orderHotelInfo) {
        OrderHotelInfo = orderHotelInfo;
    }

    public HotelOrderExtensionInfo getHotelExtension() {
        return HotelExtension;
    }

    public void setHotelExtension(HotelOrderExtensionInfo hotelExtension) {
        HotelExtension = hotelExtension;
    }

    public String getProductModifyTime() {
        return ProductModifyTime;
    }

    public void setProductModifyTime(String productModifyTime) {
        ProductModifyTime = productModifyTime;
    }

}
