/*
 * Carries one insured person together with the product they are covered by. It holds identity
 * fields (name, IdType, IdCard), product fields (KeyID, InsurTypeID, InsurTypeName,
 * InsurCoverage), an age range and a face-price band. Every field is a String, so ages, day bounds
 * and price must be parsed before any arithmetic or comparison, and an unset value is null rather
 * than 0.
 */
package com.talritix.renda.insurance.model;

public class InsuranPersonModel {
    private String KeyID;



    private  String InsurTypeID;
    private String InsurTypeName;
    private  String InsurCoverage;
    private  String IdType;
    private  String IdCard;
    private   String name;
    /**
     * startAge and endAage bound an age range, but the class checks neither that the start is not
     * above the end nor that either value parses as a number.
     */
    private String startAge;
    private String endAage;
    /**
     * faceMinDay, faceMaxDay and facePrice carry the same three values as InsurFaceModel, but here
     * the price is a String rather than a Double, so the two cannot be copied across without
     * conversion.
     */
    private  String faceMinDay;
    private  String faceMaxDay;
    private String facePrice;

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

    public String getInsurTypeName() {
        return InsurTypeName;
    }

    public void setInsurTypeName(String insurTypeName) {
        InsurTypeName = insurTypeName;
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

    public String getStartAge() {
        return startAge;
    }

    public void setStartAge(String startAge) {
        this.startAge = startAge;
    }

    public String getEndAage() {
        return endAage;
    }

    public void setEndAage(String endAage) {
        this.endAage = endAage;
    }

    public String getFaceMinDay() {
        return faceMinDay;
    }

    public void setFaceMinDay(String faceMinDay) {
        this.faceMinDay = faceMinDay;
    }

    public String getFaceMaxDay() {
        return faceMaxDay;
    }

    public void setFaceMaxDay(String faceMaxDay) {
        this.faceMaxDay = faceMaxDay;
    }

    public String getFacePrice() {
        return facePrice;
    }

    public void setFacePrice(String facePrice) {
        this.facePrice = facePrice;
    }
}
