/*
 * Holds the extra details of one hotel order as plain values. These are order, city, hotel, room
 * and product identifiers with names, the cancellation type and rule text, invoice title and tax
 * number, mailing fields, a breakfast value and audit fields. There is no logic: each getter
 * returns what the matching setter last stored, and fields never set stay null or 0. It implements
 * Serializable with a fixed serialVersionUID, so its field names and types make up the serialized
 * shape.
 */
package com.talritix.renda.hotel.model;

import java.io.Serializable;

/**
 * 酒店订单扩展信息
 *
 */
public class HotelOrderExtensionInfo implements Serializable {

    /**
     * Keep this value when fields change compatibly; altering it makes previously serialized
     * instances unreadable.
     */
    private static final long serialVersionUID = -4427682979207998646L;
    private String OrderID; // 预订单号
    private String CityID; // 城市ID
    private String CityName; // 城市名称
    private String HotelID; // 酒店ID
    private String HotelName; // 酒店名称
    private String Address; // 酒店地址
    private String HotelPhone; // 酒店电话
    /**
     * An int here, while the hotel list record stores HotelSource as a String; code moving the
     * value between the two must convert it.
     */
    private int HotelSource; // 数据来源
    private String RoomID; // 房间ID
    private String RoomName; // 房间名称
    private String ProductID; // 产品ID
    private String ProductName; // 产品名称
    /**
     * CancelType, CancelRule and CancelRuleStr are stored separately and none is derived from
     * another, so a caller updating one must update the others itself.
     */
    private int CancelType; // 取消规则类型
    private String CancelRule; // 取消规则
    /**
     * InvoiceType reads 0 when unset; CompanyName and TaxNumber are kept whatever its value is.
     */
    private int InvoiceType; // 发票抬头类型
    private String CompanyName; // 公司抬头
    private String TaxNumber; // 税号
    private String ConsigneeName; // 邮寄(收货人)
    private String ConsigneeTel; // 收货人电话
    private String DBProvince; // 邮寄省份（快递）
    private String DBCity; // 邮寄城市（快递）
    private String DBLocality; // 邮寄地区（快递）
    private String DBAddress; // 邮寄地址（快递）
    /**
     * DBType is the only int among the mailing fields and reads 0 when unset, the same as an
     * explicit 0.
     */
    private int DBType; // 邮寄方式（快递）
    private String KeyID; // 主键
    /**
     * An int that reads 0 until set.
     */
    private int Breakfast;
    private String CancelRuleStr;
    /**
     * Audit times are plain strings; no format is enforced or parsed here.
     */
    private String AddTime; // 添加时间
    private String AddUser; // 添加人
    private String ModifyUser; // 修改人
    /**
     * OutHotelID is kept apart from HotelID and changes only through its own setter.
     */
    private String OutHotelID;
    public String getOutHotelID() {
        return OutHotelID;
    }

    public void setOutHotelID(String outHotelID) {
        OutHotelID = outHotelID;
    }

    public String getCancelRuleStr() {
        return CancelRuleStr;
    }

    public void setCancelRuleStr(String cancelRuleStr) {
        CancelRuleStr = cancelRuleStr;
    }

    public int getBreakfast() {
        return Breakfast;
    }

    public void setBreakfast(int breakfast) {
        Breakfast = breakfast;
    }

    public int getDBType() {
        return DBType;
    }

    /**
     * Parameters in this class start lower-case and so differ from the capitalized fields, which
     * is why a plain assignment without the this. prefix reaches the field.
     */
    public void setDBType(int dBType) {
        DBType = dBType;
    }

    public String getKeyID() {
        return KeyID;
    }

    public void setKeyID(String keyID) {
        KeyID = keyID;
    }

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
    }

    public String getCityID() {
        return CityID;
    }

    public void setCityID(String cityID) {
        CityID = cityID;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public String getHotelID() {
        return HotelID;
    }

    public void setHotelID(String hotelID) {
        HotelID = hotelID;
    }

    public String getHotelName() {
        return HotelName;
    }

    public void setHotelName(String hotelName) {
        HotelName = hotelName;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getHotelPhone() {
        return HotelPhone;
    }

    public void setHotelPhone(String hotelPhone) {
        HotelPhone = hotelPhone;
    }

    public int getHotelSource() {
        return HotelSource;
    }

    public void setHotelSource(int hotelSource) {
        HotelSource = hotelSource;
    }

    public String getRoomID() {
        return RoomID;
    }

    public void setRoomID(String roomID) {
        RoomID = roomID;
    }

    public String getRoomName() {
        return RoomName;
    }

    public void setRoomName(String roomName) {
        RoomName = roomName;
    }

    public String getProductID() {
        return ProductID;
    }

    public void setProductID(String productID) {
        ProductID = productID;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public int getCancelType() {
        return CancelType;
    }

    public void setCancelType(int cancelType) {
        CancelType = cancelType;
    }

    public String getCancelRule() {
        return CancelRule;
    }

    public void setCancelRule(String cancelRule) {
        CancelRule = cancelRule;
    }

    public int getInvoiceType() {
        return InvoiceType;
    }

    public void setInvoiceType(int invoiceType) {
        InvoiceType = invoiceType;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getTaxNumber() {
        return TaxNumber;
    }

    public void setTaxNumber(String taxNumber) {
        TaxNumber = taxNumber;
    }

    public String getConsigneeName() {
        return ConsigneeName;
    }

    public void setConsigneeName(String consigneeName) {
        ConsigneeName = consigneeName;
    }

    public String getConsigneeTel() {
        return ConsigneeTel;
    }

    public void setConsigneeTel(String consigneeTel) {
        ConsigneeTel = consigneeTel;
    }

    public String getDBProvince() {
        return DBProvince;
    }

    public void setDBProvince(String dBProvince) {
        DBProvince = dBProvince;
    }

    public String getDBCity() {
        return DBCity;
    }

    public void setDBCity(String dBCity) {
        DBCity = dBCity;
    }

    public String getDBLocality() {
        return DBLocality;
    }

    public void setDBLocality(String dBLocality) {
        DBLocality = dBLocality;
    }

    public String getDBAddress() {
        return DBAddress;
    }

    public void setDBAddress(String dBAddress) {
        DBAddress = dBAddress;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String addTime) {
        AddTime = addTime;
    }

    public String getAddUser() {
        return AddUser;
    }

    public void setAddUser(String addUser) {
        AddUser = addUser;
    }

    public String getModifyUser() {
        return ModifyUser;
    }

    public void setModifyUser(String modifyUser) {
        ModifyUser = modifyUser;
    }
}
