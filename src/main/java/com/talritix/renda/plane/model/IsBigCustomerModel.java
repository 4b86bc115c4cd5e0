/*
 * Holds a reply with an integer Code, an error message, an EntrySourceType code and a list of
 * per-passenger records. Each record has a contract number, user name, ID card, passport and a
 * big-customer flag. Unlike InsuranceModel it does not extend BaseSignModel. The keys in the
 * sample payload match the field names ErrMsg and PassengeInfos, not the accessor names getMsg and
 * getChangeParamIn that read them.
 */
package com.talritix.renda.plane.model;

import java.util.List;

/**
 * Description: 是否为重要客户返回
 */

public class IsBigCustomerModel {
    /**
     * Code : 0
     * ErrMsg : t7HIUdGD
     * PassengeInfos : [{"ContractNumber":"ZC0486","UserName":"nd0pGS9g","IDCard":"7O8XqlMy","Passport":"pUkTozrR","IsBigCustomer":true}]
     * EntrySourceType : 0
     */

    private int Code;
    private String ErrMsg;
    private int EntrySourceType;
    private List<ChangeParamInBean> PassengeInfos;

    public int getEntrySourceType() {
        return EntrySourceType;
    }

    public void setEntrySourceType(int entrySourceType) {
        EntrySourceType = entrySourceType;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    /**
     * Reads ErrMsg, the field named in the sample payload; the class has no getErrMsg.
     */
    public String getMsg() {
        return ErrMsg;
    }

    public void setMsg(String msg) {
        this.ErrMsg = msg;
    }

    /**
     * Returns the PassengeInfos list itself, or null if it was never set, so changes made to the
     * returned list show up in this model.
     */
    public List<ChangeParamInBean> getChangeParamIn() {
        return PassengeInfos;
    }

    public void setChangeParamIn(List<ChangeParamInBean> changeParamIn) {
        this.PassengeInfos = changeParamIn;
    }

    public static class ChangeParamInBean {
        /**
         * ContractNumber : ZC0486
         * UserName : nd0pGS9g
         * IDCard : 7O8XqlMy
         * Passport : pUkTozrR
         * IsBigCustomer : true
         */

        private String ContractNumber;
        private String UserName;
        private String IDCard;
        private String Passport;
        private boolean IsBigCustomer;

        public String getContractNumber() {
            return ContractNumber;
        }

        public void setContractNumber(String ContractNumber) {
            this.ContractNumber = ContractNumber;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getIDCard() {
            return IDCard;
        }

        public void setIDCard(String IDCard) {
            this.IDCard = IDCard;
        }

        public String getPassport() {
            return Passport;
        }

        public void setPassport(String Passport) {
            this.Passport = Passport;
        }

        /**
         * The getter puts is in front of the full field name, giving isIsBigCustomer; the value is
         * false when never set.
         */
        public boolean isIsBigCustomer() {
            return IsBigCustomer;
        }

        public void setIsBigCustomer(boolean IsBigCustomer) {
            this.IsBigCustomer = IsBigCustomer;
        }
    }
}
