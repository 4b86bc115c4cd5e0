/*
 * Holds one insurance category for a booking screen: its coverage amount, its face price as text,
 * a type code and name, the products in that category, and two lists that split passengers into
 * those who can and cannot buy it. The class only stores values and checks none of them. Both
 * person lists start as empty ArrayLists, so reading them before any setter gives an empty list.
 * insuranceProductList starts as null, and every setter replaces the stored reference outright.
 */
package com.talritix.renda.plane.model.ResponseModel;

import com.talritix.renda.insurance.model.InsurProductModel;
import com.talritix.renda.others.mvp.model.PersonModel;

import java.util.ArrayList;
import java.util.List;

public class InsuranceModel {
    private double InsurCoverage;//保险保障额度
    private String InsurFacePrice;//保险面值
    private int insuranceType;// 保险类型
    private String insuranceTypeName;//保险类别名称
    private List<InsurProductModel.InsurProductsBean> insuranceProductList;//保险产品列表
    /**
     * The getters hand back these live lists, so a caller that adds to them changes this model
     * directly.
     */
    private List<PersonModel> canBuyList = new ArrayList<>();//当前保险能购买人的列表
    private List<PersonModel> cantBuyList = new ArrayList<>();//当前保险不能购买人的列表

    public double getInsurCoverage() {
        return InsurCoverage;
    }

    public void setInsurCoverage(double insurCoverage) {
        InsurCoverage = insurCoverage;
    }

    public String getInsurFacePrice() {
        return InsurFacePrice;
    }

    public void setInsurFacePrice(String insurFacePrice) {
        InsurFacePrice = insurFacePrice;
    }

    public int getInsuranceType() {
        return insuranceType;
    }

    public void setInsuranceType(int insuranceType) {
        this.insuranceType = insuranceType;
    }

    public String getInsuranceTypeName() {
        return insuranceTypeName;
    }

    public void setInsuranceTypeName(String insuranceTypeName) {
        this.insuranceTypeName = insuranceTypeName;
    }

    public List<InsurProductModel.InsurProductsBean> getInsuranceProductList() {
        return insuranceProductList;
    }

    public void setInsuranceProductList(List<InsurProductModel.InsurProductsBean> insuranceProductList) {
        this.insuranceProductList = insuranceProductList;
    }

    public List<PersonModel> getCanBuyList() {
        return canBuyList;
    }

    public void setCanBuyList(List<PersonModel> canBuyList) {
        this.canBuyList = canBuyList;
    }

    public List<PersonModel> getCantBuyList() {
        return cantBuyList;
    }

    public void setCantBuyList(List<PersonModel> cantBuyList) {
        this.cantBuyList = cantBuyList;
    }

}
