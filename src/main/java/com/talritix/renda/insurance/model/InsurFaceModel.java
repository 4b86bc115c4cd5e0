/*
 * Holds one face-price band: a minimum and a maximum day count kept as strings, and a boxed Double
 * price. The price can therefore be null, and the day bounds must be parsed before they can be
 * compared as numbers.
 */
package com.talritix.renda.insurance.model;

public class InsurFaceModel{
    private  String faceMinDays;
    private  String faceMaxDays;
    private  Double facePrice;

    public String getFaceMaxDays() {
        return faceMaxDays;
    }

    public void setFaceMaxDays(String faceMaxDays) {
        this.faceMaxDays = faceMaxDays;
    }

    public String getFaceMinDays() {
        return faceMinDays;
    }

    public void setFaceMinDays(String faceMinDays) {
        this.faceMinDays = faceMinDays;
    }

    public Double getFacePrice() {
        return facePrice;
    }

    public void setFacePrice(Double facePrice) {
        this.facePrice = facePrice;
    }
}
