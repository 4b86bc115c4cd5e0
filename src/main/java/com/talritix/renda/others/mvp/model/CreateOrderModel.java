/*
 * Mutable holder that groups an integer code and message, a list of ButtonBean entries, an order
 * ID and amount, cabin entries typed by AirVerifyModel, and two nested sub-results of the same
 * shape. Every accessor reads or writes one field directly, with no validation, copying or derived
 * value. Callers see exactly what was set, and fields never set keep their Java defaults.
 */
package com.talritix.renda.others.mvp.model;

import com.talritix.renda.plane.model.AirVerifyModel;

import java.util.List;

public class CreateOrderModel {

    /**
     * The element type is the nested bean of AirVerifyModel, so changing that class changes what
     * this list carries. The list is stored by reference, so edits made through either holder are
     * shared.
     */
    private List<AirVerifyModel.CabinInfosBean> cabinInfos;
    private String orderID;
    /**
     * This is a primitive double, so it reads 0.0 when never set, and an unset amount cannot be
     * told apart from a zero amount.
     */
    private double orderAmount;
    private ViphallResultBean viphallResult;
    private InsurResultBean insurResult;

    /**
     * This is a primitive int that defaults to 0, so a missing code and a code of 0 look the same
     * to callers, and no range is enforced.
     */
    private int code;
    private String msg;
    private List<ButtonBean> button;

    public List<AirVerifyModel.CabinInfosBean> getCabinInfos() {
        return cabinInfos;
    }

    public void setCabinInfos(List<AirVerifyModel.CabinInfosBean> cabinInfos) {
        this.cabinInfos = cabinInfos;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public ViphallResultBean getViphallResult() {
        return viphallResult;
    }

    public void setViphallResult(ViphallResultBean viphallResult) {
        this.viphallResult = viphallResult;
    }

    public InsurResultBean getInsurResult() {
        return insurResult;
    }

    public void setInsurResult(InsurResultBean insurResult) {
        this.insurResult = insurResult;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<ButtonBean> getButton() {
        return button;
    }

    public void setButton(List<ButtonBean> button) {
        this.button = button;
    }

    /**
     * It has the same fields and accessors as InsurResultBean but is a separate type, so one
     * cannot be assigned to the other. Its Code is a String, unlike the outer int code.
     */
    public static class ViphallResultBean {

        private boolean IsSucc;
        private String Code;
        private String Message;
        /**
         * It is declared as Object, so callers must check or cast whatever was stored before using
         * it.
         */
        private Object Data;

        /**
         * Returns false when never set, since the field is a primitive boolean.
         */
        public boolean isIsSucc() {
            return IsSucc;
        }

        public void setIsSucc(boolean IsSucc) {
            this.IsSucc = IsSucc;
        }

        public String getMessage() {
            return Message;
        }

        public void setMessage(String Message) {
            this.Message = Message;
        }

        public String getCode() {
            return Code;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public Object getData() {
            return Data;
        }

        public void setData(Object Data) {
            this.Data = Data;
        }
    }

    public static class InsurResultBean {

        private boolean IsSucc;
        private String Code;
        private String Message;
        private Object Data;

        public boolean isIsSucc() {
            return IsSucc;
        }

        public void setIsSucc(boolean IsSucc) {
            this.IsSucc = IsSucc;
        }

        public String getMessage() {
            return Message;
        }

        public void setMessage(String Message) {
            this.Message = Message;
        }

        public String getCode() {
            return Code;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public Object getData() {
            return Data;
        }

        public void setData(Object Data) {
            this.Data = Data;
        }
    }

    public static class ButtonBean {

        private String name;
        /**
         * It is a plain int that this class maps to no behaviour, and it is 0 when unset.
         */
        private int buttonFunction;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getButtonFunction() {
            return buttonFunction;
        }

        public void setButtonFunction(int buttonFunction) {
            this.buttonFunction = buttonFunction;
        }
    }
}
