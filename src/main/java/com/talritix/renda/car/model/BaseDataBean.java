/*
 * Holds a modification time string plus lists of city details and cancel reasons, reached from
 * CarBaseModel.DataBean through getBaseData.
 */
package com.talritix.renda.car.model;

import java.util.List;

public class BaseDataBean {

    private String ModifyTime;
    private List<CityDetailsBean> CityDetails;
    private List<SZCancelReasonInfoBean> SZCancelReasonInfo;

    public String getModifyTime() {
        return ModifyTime;
    }

    public void setModifyTime(String ModifyTime) {
        this.ModifyTime = ModifyTime;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's edits change this bean; null
     * unless a list was set.
     */
    public List<CityDetailsBean> getCityDetails() {
        return CityDetails;
    }

    public void setCityDetails(List<CityDetailsBean> CityDetails) {
        this.CityDetails = CityDetails;
    }

    public List<SZCancelReasonInfoBean> getSZCancelReasonInfo() {
        return SZCancelReasonInfo;
    }

    public void setSZCancelReasonInfo(List<SZCancelReasonInfoBean> SZCancelReasonInfo) {
        this.SZCancelReasonInfo = SZCancelReasonInfo;
    }

}
