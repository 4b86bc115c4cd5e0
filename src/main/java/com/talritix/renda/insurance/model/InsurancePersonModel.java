/*
 * Holds an insured person's identity (name, IdCard, IdType) and the product they are tied to
 * (KeyID, InsurTypeID, InsurTypeName, InsurCoverage), plus an age range, a coverJson string and a
 * price. All values are Strings with null as the unset state, and no method checks or converts
 * them. Unlike InsuranPersonModel, it keeps coverage terms as one coverJson string and a single
 * price instead of separate day bounds.
 */
package com.talritix.renda.insurance.model;

public class InsurancePersonModel {

   private String KeyID;
    private String name;
    private String IdCard;
    private String IdType;
    private String InsurCoverage;
    private String InsurTypeID;
    private String InsurTypeName;

    public String getStartAge() {
        return startAge;
    }

    public void setStartAge(String startAge) {
        this.startAge = startAge;
    }

    public String getEndAge() {
        return endAge;
    }

    public void setEndAge(String endAge) {
        this.endAge = endAge;
    }

    private String startAge;

    private String endAge;



    public String getCoverJson() {
        return coverJson;
    }

    public void setCoverJson(String coverJson) {
        this.coverJson = coverJson;
    }

    /**
     * coverJson is stored as text only; this class never parses it, so its shape is fixed entirely
     * by whoever writes and reads it.
     */
    private String coverJson;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    private String price;

    public String getInsurTypeName() {
        return InsurTypeName;
    }

    public void setInsurTypeName(String insurTypeName) {
        InsurTypeName = insurTypeName;
    }

    public String getKeyID() {
        return KeyID;
    }

    public void setKeyID(String keyID) {
        KeyID = keyID;
    }

    public String getInsurTypeID() {
        return InsurTypeID;
    }

    public void setInsurTypeID(String insurTypeID) {
        InsurTypeID = insurTypeID;
    }

    public String getInsurCoverage() {
        return InsurCoverage;
    }

    public void setInsurCoverage(String insurCoverage) {
        InsurCoverage = insurCoverage;
    }

    public String getIdType() {
        return IdType;
    }

    public void setIdType(String idType) {
        IdType = idType;
    }

    public String getIdCard() {
        return IdCard;
    }

    public void setIdCard(String idCard) {
        IdCard = idCard;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
