/*
 * Request model that carries a carrier, a contract number, an entry source type and a list of
 * passenger certificate entries, on top of whatever BaseSignModel adds. Each class only stores
 * values through plain getters and setters, with no checks.
 */
package com.talritix.renda.plane.model;

import com.talritix.renda.others.mvp.model.BaseSignModel;

import java.util.List;

/**
 * Fields are read back only through the accessors below.
 */
public class VerifyIsBigCustomer extends BaseSignModel {

    private String Carrier;
    private String ContractNumber;
    /**
     * Stays null until set; the setter keeps the caller's list reference.
     */
    private List<ChangeParamInBean> AirPassengerInfo;
    /**
     * Defaults to 0 when never set.
     */
    private int EntrySourceType;

    public String getCarrier() {
        return Carrier;
    }

    public void setCarrier(String Carrier) {
        this.Carrier = Carrier;
    }

    public String getContractNumber() {
        return ContractNumber;
    }

    public void setContractNumber(String ContractNumber) {
        this.ContractNumber = ContractNumber;
    }

    public List<ChangeParamInBean> getAirPassengerInfo() {
        return AirPassengerInfo;
    }

    public void setAirPassengerInfo(List<ChangeParamInBean> AirPassengerInfo) {
        this.AirPassengerInfo = AirPassengerInfo;
    }

    public int getEntrySourceType() {
        return EntrySourceType;
    }

    public void setEntrySourceType(int entrySourceType) {
        EntrySourceType = entrySourceType;
    }

    /**
     * One passenger entry with certificate fields plus separate IDCard and Passport strings.
     */
    public static class ChangeParamInBean {

        /**
         * An int code, set independently of CertificateNumber, IDCard and Passport.
         */
        private int CertificateType;
        private String CertificateNumber;
        /**
         * Independent of the outer ContractNumber; nothing copies one into the other.
         */
        private String ContractNumber;
        private String UserName;
        private String IDCard;
        private String Passport;

        public int getCertificateType() {
            return CertificateType;
        }

        public void setCertificateType(int CertificateType) {
            this.CertificateType = CertificateType;
        }

        public String getCertificateNumber() {
            return CertificateNumber;
        }

        public void setCertificateNumber(String CertificateNumber) {
            this.CertificateNumber = CertificateNumber;
        }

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
    }
}
