/*
 * Holds the base data for building filter items: a city name plus the area, transport and
 * business-district lists of LocationModel.
 */
package com.talritix.renda.hotel.model;

import java.util.List;

/**
 * 筛选item所需的基本数据
 */
public class Filter {
    private String CityName;//城市名字
    /**
     * The three lists have no access modifier, so code in this package can read or replace them
     * directly without going through the setters.
     */
    List<LocationModel> areaList;//区域列表
    List<LocationModel> transportList;//交通列表
    List<LocationModel> districtList;//商圈列表

    public String getCityName() {
        return CityName;
    }

    /**
     * The lowercase parameter is assigned to the capitalised CityName field.
     */
    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public List<LocationModel> getAreaList() {
        return areaList;
    }

    public void setAreaList(List<LocationModel> areaList) {
        this.areaList = areaList;
    }

    public List<LocationModel> getTransportList() {
        return transportList;
    }

    public void setTransportList(List<LocationModel> transportList) {
        this.transportList = transportList;
    }

    public List<LocationModel> getDistrictList() {
        return districtList;
    }

    public void setDistrictList(List<LocationModel> districtList) {
        this.districtList = districtList;
    }
}
