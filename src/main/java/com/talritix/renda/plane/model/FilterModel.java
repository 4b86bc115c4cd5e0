/*
 * Groups five lists of PopuModel entries, one per filter category, into one Serializable object.
 * It can be built empty and filled by setters, or filled at once by the five-argument constructor.
 */
package com.talritix.renda.plane.model;

import com.talritix.renda.others.mvp.model.PopuModel;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance succeeds only if each stored list, and every PopuModel in it,
 * is serializable at runtime.
 */
public class FilterModel implements Serializable{
    private List<PopuModel> airNames;//航空公司
    private List<PopuModel> orgAirports;//出发机场
    private List<PopuModel> dstAirports;//到达机场
    private List<PopuModel> policyCodes;//舱等
    private List<PopuModel> airTimes;//起飞时间

    public FilterModel() {
    }

    /**
     * Stores the given lists themselves, not copies, so later changes the caller makes to them
     * show here. A null argument leaves that category null.
     */
    public FilterModel(List<PopuModel> airNames, List<PopuModel> orgAirports, List<PopuModel> dstAirports, List<PopuModel> policyCodes, List<PopuModel> airTimes) {
        this.airNames = airNames;
        this.orgAirports = orgAirports;
        this.dstAirports = dstAirports;
        this.policyCodes = policyCodes;
        this.airTimes = airTimes;
    }

    public List<PopuModel> getAirNames() {
        return airNames;
    }

    public void setAirNames(List<PopuModel> airNames) {
        this.airNames = airNames;
    }

    public List<PopuModel> getOrgAirports() {
        return orgAirports;
    }

    public void setOrgAirports(List<PopuModel> orgAirports) {
        this.orgAirports = orgAirports;
    }

    public List<PopuModel> getDstAirports() {
        return dstAirports;
    }

    public void setDstAirports(List<PopuModel> dstAirports) {
        this.dstAirports = dstAirports;
    }

    public List<PopuModel> getPolicyCodes() {
        return policyCodes;
    }

    public void setPolicyCodes(List<PopuModel> policyCodes) {
        this.policyCodes = policyCodes;
    }

    public List<PopuModel> getAirTimes() {
        return airTimes;
    }

    public void setAirTimes(List<PopuModel> airTimes) {
        this.airTimes = airTimes;
    }
}
