package com.talritix.renda.insurance.model;

/** Insurance product shown on an order: name and total price. */
public class InsuranceInfo {

    private String name;
    private String priceTotal;

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getPriceTotal() { return priceTotal; }

    public void setPriceTotal(String priceTotal) { this.priceTotal = priceTotal; }
}
