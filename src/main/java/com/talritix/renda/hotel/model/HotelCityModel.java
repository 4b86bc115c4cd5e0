/*
 * Describes one hotel city record as plain fields with getters and setters: its code, name, parent
 * code, province, centre and deletion flags, and audit fields. Every value is stored as received.
 * No field is parsed, checked or derived from another.
 */
package com.talritix.renda.hotel.model;

/**
 * Hotel 城市 Model
 */
public class HotelCityModel {

    /**
     * KeyID : H01
     * Country : 中国
     * ProvinceId :
     * ProvinceName :
     * CityCode : 449
     * CityName : 广州
     * ParentCityCode : 449
     * IsCenter : 1
     * StartCode :
     * IsDelete : 0
     * AddTime : 2015-11-14T00:00:00
     * AddUser : ^CMS^
     * ModifyUser :
     */

    private String KeyID;
    private String Country;
    private String ProvinceId;
    private String ProvinceName;
    /**
     * City codes are Strings such as "449" in the sample, so compare them with equals. The sample
     * also shows ParentCityCode equal to CityCode.
     */
    private String CityCode;
    private String CityName;
    private String ParentCityCode;
    /**
     * IsCenter and IsDelete are ints, set to 1 and 0 in the sample. An unset int also reads 0, so
     * an IsDelete of 0 cannot tell a record that was not deleted from one whose flag was never
     * set.
     */
    private int IsCenter;
    private String StartCode;
    private int IsDelete;
    /**
     * AddTime keeps the timestamp text as received (the sample has no time zone) and is never
     * turned into a date here.
     */
    private String AddTime;
    /**
     * In the sample, AddUser is wrapped in ^ on both sides, and the value is stored unchanged.
     */
    private String AddUser;
    private String ModifyUser;

    public String getKeyID() {
        return KeyID;
    }

    public void setKeyID(String KeyID) {
        this.KeyID = KeyID;
    }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String Country) {
        this.Country = Country;
    }

    public String getProvinceId() {
        return ProvinceId;
    }

    public void setProvinceId(String ProvinceId) {
        this.ProvinceId = ProvinceId;
    }

    public String getProvinceName() {
        return ProvinceName;
    }

    public void setProvinceName(String ProvinceName) {
        this.ProvinceName = ProvinceName;
    }

    public String getCityCode() {
        return CityCode;
    }

    public void setCityCode(String CityCode) {
        this.CityCode = CityCode;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String CityName) {
        this.CityName = CityName;
    }

    public String getParentCityCode() {
        return ParentCityCode;
    }

    public void setParentCityCode(String ParentCityCode) {
        this.ParentCityCode = ParentCityCode;
    }

    public int getIsCenter() {
        return IsCenter;
    }

    public void setIsCenter(int IsCenter) {
        this.IsCenter = IsCenter;
    }

    public String getStartCode() {
        return StartCode;
    }

    public void setStartCode(String StartCode) {
        this.StartCode = StartCode;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(int IsDelete) {
        this.IsDelete = IsDelete;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String AddTime) {
        this.AddTime = AddTime;
    }

    public String getAddUser() {
        return AddUser;
    }

    public void setAddUser(String AddUser) {
        this.AddUser = AddUser;
    }

    public String getModifyUser() {
        return ModifyUser;
    }

    public void setModifyUser(String ModifyUser) {
        this.ModifyUser = ModifyUser;
    }
}
