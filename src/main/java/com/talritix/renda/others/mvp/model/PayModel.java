/*
 * Carries a payment outcome as three independent values: a success flag, a trade number and an
 * error message. Nothing ties them together, so callers must read each one.
 */
package com.talritix.renda.others.mvp.model;

public class PayModel {

    private boolean IsSuccess;
    private String TradeNo;
    private String ErrMsg;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public String getTradeNo() {
        return TradeNo;
    }

    public void setTradeNo(String TradeNo) {
        this.TradeNo = TradeNo;
    }

    public String getErrMsg() {
        return ErrMsg;
    }

    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }
}
