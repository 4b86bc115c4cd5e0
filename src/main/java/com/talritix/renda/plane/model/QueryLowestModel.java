/*
 * Holds a reply with an integer Code, a Message and two prices, SourcePrice and SalePrice, as
 * plain fields with getters and setters.
 */
package com.talritix.renda.plane.model;

public class QueryLowestModel {
    /**
     * SourcePrice : 80502.66
     * Code : 74474
     * SalePrice : 12201.63
     * Message : G7XsTPiN
     */
    private double SourcePrice;
    private int Code;
    /**
     * Stored independently of SourcePrice; nothing here computes a difference or checks that one
     * price is lower than the other.
     */
    private double SalePrice;
    private String Message;
    public QueryLowestModel() {
    }

    public double getSourcePrice() {
        return SourcePrice;
    }

    public void setSourcePrice(double SourcePrice) {
        this.SourcePrice = SourcePrice;
    }

    public double getSalePrice() {
        return SalePrice;
    }

    public void setSalePrice(double SalePrice) {
        this.SalePrice = SalePrice;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }
}
