/*
 * Holds limitPrsNum and an age range whose two bounds each have their own unit string, all as
 * Strings with plain accessors and no checks, and unlike its neighbours in this package it does
 * not extend BaseSignModel.
 */
package com.talritix.renda.others.mvp.model;

public class CoverLimitModel {

    private String limitPrsNum;
    /**
     * The ages are text, so they must be parsed before comparing them, since as Strings "10" sorts
     * before "9". Each bound also has its own unit, so the bounds can be compared only after their
     * units are reconciled, which nothing here does.
     */
    private String startAge;
    private String startAgeUnit;
    private String endAge;
    private String endAgeUnit;

    public String getLimitPrsNum() {
        return limitPrsNum;
    }

    public void setLimitPrsNum(String limitPrsNum) {
        this.limitPrsNum = limitPrsNum;
    }

    public String getStartAge() {
        return startAge;
    }

    public void setStartAge(String startAge) {
        this.startAge = startAge;
    }

    public String getStartAgeUnit() {
        return startAgeUnit;
    }

    public void setStartAgeUnit(String startAgeUnit) {
        this.startAgeUnit = startAgeUnit;
    }

    public String getEndAge() {
        return endAge;
    }

    public void setEndAge(String endAge) {
        this.endAge = endAge;
    }

    public String getEndAgeUnit() {
        return endAgeUnit;
    }

    public void setEndAgeUnit(String endAgeUnit) {
        this.endAgeUnit = endAgeUnit;
    }
}
