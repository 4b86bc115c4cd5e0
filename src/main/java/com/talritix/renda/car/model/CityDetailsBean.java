/*
 * Groups one city's SZCityInfoBean with lists of SZAirportInfosBean and ServiceDetailsBean, each
 * read and written through plain accessors with no copying or checks. Only the nested
 * SZCityInfoBean is Serializable; CityDetailsBean itself does not implement it, so serializing a
 * whole CityDetailsBean fails with NotSerializableException while its city info alone can be
 * serialized.
 */
package com.talritix.renda.car.model;

import java.io.Serializable;
import java.util.List;

public class CityDetailsBean {
  private SZCityInfoBean SZCityInfo;
  private List<SZAirportInfosBean> SZAirportInfos;
  private List<ServiceDetailsBean> ServiceDetails;

  public SZCityInfoBean getSZCityInfo() {
    return SZCityInfo;
  }

  public void setSZCityInfo(SZCityInfoBean SZCityInfo) {
    this.SZCityInfo = SZCityInfo;
  }

  public List<SZAirportInfosBean> getSZAirportInfos() {
    return SZAirportInfos;
  }

  public void setSZAirportInfos(List<SZAirportInfosBean> SZAirportInfos) {
    this.SZAirportInfos = SZAirportInfos;
  }

  public List<ServiceDetailsBean> getServiceDetails() {
    return ServiceDetails;
  }

  public void setServiceDetails(List<ServiceDetailsBean> ServiceDetails) {
    this.ServiceDetails = ServiceDetails;
  }

  public static class SZCityInfoBean implements Serializable {

    /**
     * Fixed version id; changing it stops previously serialized city info from loading, raising
     * InvalidClassException.
     */
    private static final long serialVersionUID = -2058997455323812912L;
    private String CityId;
    private String CityName;
    private String CitySpell;
    /**
     * Lat and Lng are strings, so callers parse them and must handle null or malformed text.
     */
    private String Lat;
    private String Lng;
    /**
     * Boolean primitive read through isIshot; false when unset, the same as an explicit false.
     */
    private boolean Ishot;
    private String HeadNum;

    public String getCityId() {
      return CityId;
    }

    public void setCityId(String CityId) {
      this.CityId = CityId;
    }

    public String getCityName() {
      return CityName;
    }

    public void setCityName(String CityName) {
      this.CityName = CityName;
    }

    public String getCitySpell() {
      return CitySpell;
    }

    public void setCitySpell(String CitySpell) {
      this.CitySpell = CitySpell;
    }

    public String getLat() {
      return Lat;
    }

    public void setLat(String Lat) {
      this.Lat = Lat;
    }

    public String getLng() {
      return Lng;
    }

    public void setLng(String Lng) {
      this.Lng = Lng;
    }

    public boolean isIshot() {
      return Ishot;
    }

    public void setIshot(boolean Ishot) {
      this.Ishot = Ishot;
    }

    public String getHeadNum() {
      return HeadNum;
    }

    public void setHeadNum(String headNum) {
      HeadNum = headNum;
    }
  }

}
