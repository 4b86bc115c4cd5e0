/*
 * Pairs one product entry with two lists of people, canBuyList and cantBuyList. The class sorts
 * nothing itself, so whoever fills it decides which list each person lands in, and the entry is
 * kept by the reference handed to setBean.
 */
package com.talritix.renda.insurance.model;

import com.talritix.renda.others.mvp.model.PersonModel;

import java.util.List;

public class InsurPersonListModel {



    private List<PersonModel> canBuyList;

    private InsurProductModel.InsurProductsBean bean;

    private List<PersonModel> cantBuyList;

    public List<PersonModel> getCantBuyList() {
        return cantBuyList;
    }

    public void setCantBuyList(List<PersonModel> cantBuyList) {
        this.cantBuyList = cantBuyList;
    }

    public InsurProductModel.InsurProductsBean getBean() {
        return bean;
    }

    public void setBean(InsurProductModel.InsurProductsBean bean) {
        this.bean = bean;
    }

    public List<PersonModel> getCanBuyList() {
        return canBuyList;
    }

    public void setCanBuyList(List<PersonModel> canBuyList) {
        this.canBuyList = canBuyList;
    }
}
