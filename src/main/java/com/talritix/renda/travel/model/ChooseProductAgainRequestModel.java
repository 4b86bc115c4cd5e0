/*
 * Write-only request holder: each field has only a setter, so nothing here reads the values back,
 * and unset fields stay null, or 0 for businessLineID.
 */
package com.talritix.renda.travel.model;

/** Request to choose a product of a plan again (productchoose/chooseproductagain). */
public class ChooseProductAgainRequestModel {

    private String basicID;
    private String planID;
    private String productID;
    private int businessLineID;
    private String productDetails;

    public void setBasicID(String basicID) { this.basicID = basicID; }

    public void setPlanID(String planID) { this.planID = planID; }

    public void setProductID(String productID) { this.productID = productID; }

    public void setBusinessLineID(int businessLineID) { this.businessLineID = businessLineID; }

    public void setProductDetails(String productDetails) { this.productDetails = productDetails; }
}
