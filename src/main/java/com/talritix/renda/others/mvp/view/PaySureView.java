/*
 * Declares callbacks for creating an order and for verifying cabin information, each group with
 * its own loading step. Single-trip and multi-trip order failures are reported through separate
 * methods.
 */
package com.talritix.renda.others.mvp.view;

import com.talritix.renda.others.mvp.model.CreateOrderModel;
import com.talritix.renda.plane.model.AirVerifyModel;

public interface PaySureView extends ResetLoginView{
    void createOrderLoading();

    void createOrderSuccess(CreateOrderModel createOrderModel);

    /**
     * Passes the numeric code and the response model as well as the message, so the view can
     * inspect a failed order's data.
     */
    void createOrderFail(int code,String msg,CreateOrderModel createOrderModel);

    void createOrderMulTripFail(int code, String s, CreateOrderModel createOrderModel);

    /*校验航程信息是否匹配*/
    void verifyCabinInfoLoading();

    void verifyCabinInfoSuccess(AirVerifyModel airVerifyModel);

    void verifyCabinInfoFailed(String msg);
}
