/*
 * Holds one VIP order result as plain mutable data: an outer object carries an integer Code, an
 * ErrMsg string and two nested records, OrderInfoBean for the order and ProductInfoBean for the
 * product. Callers fill it through the setters and read it back through the getters. No method
 * computes, validates or converts anything, so every value comes out exactly as it went in. Unset
 * fields keep Java defaults: null for strings and nested beans, 0 for ints and 0.0 for doubles.
 */
package com.talritix.renda.others.vip.model;

/**
 * No constructor is declared, so the compiler supplies a public no-argument one. A new instance
 * has both nested beans null, so getOrderInfo().getOrderID() throws NullPointerException until
 * setOrderInfo has been called with an object.
 */
public class VipOrderMainModel {

    /**
     * Holds whatever reference setOrderInfo received, not a copy, so later changes made to that
     * OrderInfoBean through any other reference show up here too.
     */
    private OrderInfoBean OrderInfo;
    private ProductInfoBean ProductInfo;
    /**
     * Defaults to 0 on a new instance, so a reader cannot tell a Code deliberately set to 0 from
     * one that was never set. Any int, negative included, is accepted.
     */
    private int Code;
    /**
     * Kept apart from Code and never derived from it, so a non-zero Code with a null ErrMsg, or a
     * set ErrMsg with Code 0, can both occur.
     */
    private String ErrMsg;

    /**
     * Returns the stored reference itself, so changes made to the returned bean change this
     * model's order data as well. It returns null until a bean has been set.
     */
    public OrderInfoBean getOrderInfo() {
        return OrderInfo;
    }

    /**
     * The parameter has the same name as the field and shadows it inside this method, which is why
     * the assignment needs the this. prefix. Without it, OrderInfo = OrderInfo would assign the
     * parameter to itself and leave the field null. Every setter in this file follows the same
     * pattern.
     */
    public void setOrderInfo(OrderInfoBean OrderInfo) {
        this.OrderInfo = OrderInfo;
    }

    /**
     * Like getOrderInfo, this returns the shared reference, or null if no product bean has been
     * set or null was last passed in.
     */
    public ProductInfoBean getProductInfo() {
        return ProductInfo;
    }

    /**
     * Passing null is accepted and clears the product part, so the next getProductInfo() returns
     * null.
     */
    public void setProductInfo(ProductInfoBean ProductInfo) {
        this.ProductInfo = ProductInfo;
    }

    /**
     * Bean-style introspection derives the property name code from this getter, while reflection
     * on the field sees Code. Code that reads properties by name gets a different case depending
     * on which of the two views it uses.
     */
    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getErrMsg() {
        return ErrMsg;
    }

    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    /**
     * Because the class is static, it can be created as new VipOrderMainModel.OrderInfoBean() with
     * no outer instance, and it keeps no reference to one. It has no declared constructor, so all
     * of its fields start at their defaults.
     */
    public static class OrderInfoBean {

        /**
         * The string fields in this bean are stored as given. Nothing here trims them, checks
         * their format or rejects null or empty text.
         */
        private String OrderID;
        private String LinkOrderID;
        private String TOBAppoveID;
        /**
         * The status int and its text in OrderStatusDesc are separate fields, and nothing here
         * keeps them in step. For example, setting OrderStatus to 2 leaves OrderStatusDesc as it
         * was.
         */
        private int OrderStatus;
        private String OrderStatusDesc;
        /**
         * This is paired with OrderChildStatusDesc in the same independent way as OrderStatus.
         * Changing one of the pair never updates the other.
         */
        private int OrderChildStatus;
        private String OrderChildStatusDesc;
        /**
         * RefundStatus and RefundStatusDesc are independent, just like the other status pairs. On
         * a fresh bean they read 0 and null.
         */
        private int RefundStatus;
        private String RefundStatusDesc;
        /**
         * PayType and PayMode are separate ints, each with its own text field, and no method
         * relates them to each other or to their descriptions.
         */
        private int PayType;
        private String PayTypeDesc;
        private int PayMode;
        private String PayModeDesc;
        /**
         * This field is separate from ProductInfoBean's field of the same name. Setting one leaves
         * the other unchanged, so the two can hold different values.
         */
        private int ChannelID;
        private String ChannelName;
        private String ChannelOrderID;
        private String OrderSourceID;
        private String OrderSourceName;
        private String UserIDCG;
        private String UserNameCG;
        private String UserAccountCG;
        private String CompanyIDCG;
        private String CompanyNameCG;
        private String DepartmentIDCG;
        private String DepartmentNameCG;
        private int BusiTypeID;
        private String BusiTypeName;
        private String HallName;
        private String HallKeyID;
        private String TripNo;
        /**
         * This time and the other time fields are kept as text with no parsing. Any format is
         * accepted, and comparing two of them with compareTo compares characters, not points in
         * time.
         */
        private String ArriveTime;
        /**
         * Any int is accepted, including 0 or negative numbers, and nothing links this count to
         * the amount fields.
         */
        private int PersonCount;
        private String ActivityCodes;
        private String LinkMan;
        private String LinkTel;
        private String LinkMail;
        /**
         * HallPrice, ServiceFee, HallSalePrice and OrderAmount are four independent fields, and no
         * setter derives one from the others. With HallPrice 100.0 and ServiceFee 20.0 set,
         * OrderAmount still reads 0.0 until it is set itself.
         */
        private double HallPrice;
        private double ServiceFee;
        private double HallSalePrice;
        private double OrderAmount;
        private String BookTime;
        private String PayTime;
        private String OrderCancelTime;
        private String RefundOrderApplyPerson;
        private String RefundOrderApplyTime;
        private String RefundOrderApprovePerson;
        private String RefundOrderApproveTime;
        private String RefundOrderApproveReson;
        /**
         * This message text is separate from the outer model's ErrMsg. Setting either one leaves
         * the other untouched.
         */
        private String MsgInfo;
        private int RefundType;
        private String RefundTypeName;
        private String RefundSerialnumber;
        /**
         * The expected refund amount and the actual RefundAmount are stored separately. Neither is
         * checked against the other or against OrderAmount.
         */
        private double RefundExpectAmount;
        private double RefundAmount;
        private String RefundTime;
        private String RefundApplyTime;
        private String RefundApplyPerson;
        private String RefundApprovePerson;
        private String RefundApproveTime;
        /**
         * This is a plain int, not a boolean, so any value can be stored. A fresh bean reads 0,
         * and LockUser and LockTime are not cleared or set along with it.
         */
        private int IsLock;
        private String LockUser;
        private String LockTime;
        /**
         * Like IsLock, this is an int that accepts any value and defaults to 0. Nothing in this
         * class filters or hides data based on it.
         */
        private int IsDelete;
        private String AddTime;
        private String AddUser;
        private String ModifyUser;
        private String ModifyTime;

        /**
         * Returns null on a fresh bean, because String fields default to null rather than to empty
         * text.
         */
        public String getOrderID() {
            return OrderID;
        }

        public void setOrderID(String OrderID) {
            this.OrderID = OrderID;
        }

        public String getLinkOrderID() {
            return LinkOrderID;
        }

        public void setLinkOrderID(String LinkOrderID) {
            this.LinkOrderID = LinkOrderID;
        }

        public String getTOBAppoveID() {
            return TOBAppoveID;
        }

        public void setTOBAppoveID(String TOBAppoveID) {
            this.TOBAppoveID = TOBAppoveID;
        }

        /**
         * Returns 0 on a bean whose status was never set. A caller cannot tell that apart from a
         * status that was explicitly set to 0.
         */
        public int getOrderStatus() {
            return OrderStatus;
        }

        public void setOrderStatus(int OrderStatus) {
            this.OrderStatus = OrderStatus;
        }

        public String getOrderStatusDesc() {
            return OrderStatusDesc;
        }

        public void setOrderStatusDesc(String OrderStatusDesc) {
            this.OrderStatusDesc = OrderStatusDesc;
        }

        public int getOrderChildStatus() {
            return OrderChildStatus;
        }

        public void setOrderChildStatus(int OrderChildStatus) {
            this.OrderChildStatus = OrderChildStatus;
        }

        public String getOrderChildStatusDesc() {
            return OrderChildStatusDesc;
        }

        public void setOrderChildStatusDesc(String OrderChildStatusDesc) {
            this.OrderChildStatusDesc = OrderChildStatusDesc;
        }

        public int getRefundStatus() {
            return RefundStatus;
        }

        public void setRefundStatus(int RefundStatus) {
            this.RefundStatus = RefundStatus;
        }

        public String getRefundStatusDesc() {
            return RefundStatusDesc;
        }

        public void setRefundStatusDesc(String RefundStatusDesc) {
            this.RefundStatusDesc = RefundStatusDesc;
        }

        public int getPayType() {
            return PayType;
        }

        public void setPayType(int PayType) {
            this.PayType = PayType;
        }

        public String getPayTypeDesc() {
            return PayTypeDesc;
        }

        public void setPayTypeDesc(String PayTypeDesc) {
            this.PayTypeDesc = PayTypeDesc;
        }

        public int getPayMode() {
            return PayMode;
        }

        public void setPayMode(int PayMode) {
            this.PayMode = PayMode;
        }

        public String getPayModeDesc() {
            return PayModeDesc;
        }

        public void setPayModeDesc(String PayModeDesc) {
            this.PayModeDesc = PayModeDesc;
        }

        public int getChannelID() {
            return ChannelID;
        }

        public void setChannelID(int ChannelID) {
            this.ChannelID = ChannelID;
        }

        public String getChannelName() {
            return ChannelName;
        }

        public void setChannelName(String ChannelName) {
            this.ChannelName = ChannelName;
        }

        /**
         * ChannelOrderID is stored independently of OrderID and LinkOrderID, and none of the three
         * is checked for uniqueness or presence.
         */
        public String getChannelOrderID() {
            return ChannelOrderID;
        }

        public void setChannelOrderID(String ChannelOrderID) {
            this.ChannelOrderID = ChannelOrderID;
        }

        public String getOrderSourceID() {
            return OrderSourceID;
        }

        public void setOrderSourceID(String OrderSourceID) {
            this.OrderSourceID = OrderSourceID;
        }

        public String getOrderSourceName() {
            return OrderSourceName;
        }

        public void setOrderSourceName(String OrderSourceName) {
            this.OrderSourceName = OrderSourceName;
        }

        public String getUserIDCG() {
            return UserIDCG;
        }

        public void setUserIDCG(String UserIDCG) {
            this.UserIDCG = UserIDCG;
        }

        public String getUserNameCG() {
            return UserNameCG;
        }

        public void setUserNameCG(String UserNameCG) {
            this.UserNameCG = UserNameCG;
        }

        public String getUserAccountCG() {
            return UserAccountCG;
        }

        public void setUserAccountCG(String UserAccountCG) {
            this.UserAccountCG = UserAccountCG;
        }

        public String getCompanyIDCG() {
            return CompanyIDCG;
        }

        public void setCompanyIDCG(String CompanyIDCG) {
            this.CompanyIDCG = CompanyIDCG;
        }

        public String getCompanyNameCG() {
            return CompanyNameCG;
        }

        public void setCompanyNameCG(String CompanyNameCG) {
            this.CompanyNameCG = CompanyNameCG;
        }

        public String getDepartmentIDCG() {
            return DepartmentIDCG;
        }

        public void setDepartmentIDCG(String DepartmentIDCG) {
            this.DepartmentIDCG = DepartmentIDCG;
        }

        public String getDepartmentNameCG() {
            return DepartmentNameCG;
        }

        public void setDepartmentNameCG(String DepartmentNameCG) {
            this.DepartmentNameCG = DepartmentNameCG;
        }

        public int getBusiTypeID() {
            return BusiTypeID;
        }

        public void setBusiTypeID(int BusiTypeID) {
            this.BusiTypeID = BusiTypeID;
        }

        public String getBusiTypeName() {
            return BusiTypeName;
        }

        public void setBusiTypeName(String BusiTypeName) {
            this.BusiTypeName = BusiTypeName;
        }

        public String getHallName() {
            return HallName;
        }

        public void setHallName(String HallName) {
            this.HallName = HallName;
        }

        public String getHallKeyID() {
            return HallKeyID;
        }

        public void setHallKeyID(String HallKeyID) {
            this.HallKeyID = HallKeyID;
        }

        public String getTripNo() {
            return TripNo;
        }

        public void setTripNo(String TripNo) {
            this.TripNo = TripNo;
        }

        public String getArriveTime() {
            return ArriveTime;
        }

        public void setArriveTime(String ArriveTime) {
            this.ArriveTime = ArriveTime;
        }

        /**
         * Returns the stored int unchanged, and reads 0 on a fresh bean.
         */
        public int getPersonCount() {
            return PersonCount;
        }

        public void setPersonCount(int PersonCount) {
            this.PersonCount = PersonCount;
        }

        public String getActivityCodes() {
            return ActivityCodes;
        }

        public void setActivityCodes(String ActivityCodes) {
            this.ActivityCodes = ActivityCodes;
        }

        public String getLinkMan() {
            return LinkMan;
        }

        public void setLinkMan(String LinkMan) {
            this.LinkMan = LinkMan;
        }

        public String getLinkTel() {
            return LinkTel;
        }

        public void setLinkTel(String LinkTel) {
            this.LinkTel = LinkTel;
        }

        public String getLinkMail() {
            return LinkMail;
        }

        public void setLinkMail(String LinkMail) {
            this.LinkMail = LinkMail;
        }

        /**
         * Returns a primitive copy of the value, so changing the returned number does not alter
         * the bean.
         */
        public double getHallPrice() {
            return HallPrice;
        }

        public void setHallPrice(double HallPrice) {
            this.HallPrice = HallPrice;
        }

        public double getServiceFee() {
            return ServiceFee;
        }

        public void setServiceFee(double ServiceFee) {
            this.ServiceFee = ServiceFee;
        }

        public double getHallSalePrice() {
            return HallSalePrice;
        }

        public void setHallSalePrice(double HallSalePrice) {
            this.HallSalePrice = HallSalePrice;
        }

        public double getOrderAmount() {
            return OrderAmount;
        }

        /**
         * Stores the value unchanged, whether it is negative, NaN or infinite. No rounding
         * happens, and no other amount is recalculated.
         */
        public void setOrderAmount(double OrderAmount) {
            this.OrderAmount = OrderAmount;
        }

        public String getBookTime() {
            return BookTime;
        }

        public void setBookTime(String BookTime) {
            this.BookTime = BookTime;
        }

        public String getPayTime() {
            return PayTime;
        }

        public void setPayTime(String PayTime) {
            this.PayTime = PayTime;
        }

        /**
         * Stays null unless set, and nothing here clears it if OrderStatus later changes.
         */
        public String getOrderCancelTime() {
            return OrderCancelTime;
        }

        public void setOrderCancelTime(String OrderCancelTime) {
            this.OrderCancelTime = OrderCancelTime;
        }

        public String getRefundOrderApplyPerson() {
            return RefundOrderApplyPerson;
        }

        public void setRefundOrderApplyPerson(String RefundOrderApplyPerson) {
            this.RefundOrderApplyPerson = RefundOrderApplyPerson;
        }

        public String getRefundOrderApplyTime() {
            return RefundOrderApplyTime;
        }

        public void setRefundOrderApplyTime(String RefundOrderApplyTime) {
            this.RefundOrderApplyTime = RefundOrderApplyTime;
        }

        public String getRefundOrderApprovePerson() {
            return RefundOrderApprovePerson;
        }

        public void setRefundOrderApprovePerson(String RefundOrderApprovePerson) {
            this.RefundOrderApprovePerson = RefundOrderApprovePerson;
        }

        public String getRefundOrderApproveTime() {
            return RefundOrderApproveTime;
        }

        public void setRefundOrderApproveTime(String RefundOrderApproveTime) {
            this.RefundOrderApproveTime = RefundOrderApproveTime;
        }

        public String getRefundOrderApproveReson() {
            return RefundOrderApproveReson;
        }

        public void setRefundOrderApproveReson(String RefundOrderApproveReson) {
            this.RefundOrderApproveReson = RefundOrderApproveReson;
        }

        public String getMsgInfo() {
            return MsgInfo;
        }

        public void setMsgInfo(String MsgInfo) {
            this.MsgInfo = MsgInfo;
        }

        public int getRefundType() {
            return RefundType;
        }

        public void setRefundType(int RefundType) {
            this.RefundType = RefundType;
        }

        public String getRefundTypeName() {
            return RefundTypeName;
        }

        public void setRefundTypeName(String RefundTypeName) {
            this.RefundTypeName = RefundTypeName;
        }

        public String getRefundSerialnumber() {
            return RefundSerialnumber;
        }

        public void setRefundSerialnumber(String RefundSerialnumber) {
            this.RefundSerialnumber = RefundSerialnumber;
        }

        public double getRefundExpectAmount() {
            return RefundExpectAmount;
        }

        public void setRefundExpectAmount(double RefundExpectAmount) {
            this.RefundExpectAmount = RefundExpectAmount;
        }

        public double getRefundAmount() {
            return RefundAmount;
        }

        /**
         * Does not touch RefundExpectAmount, RefundStatus or RefundTime. Each of these has to be
         * set through its own setter.
         */
        public void setRefundAmount(double RefundAmount) {
            this.RefundAmount = RefundAmount;
        }

        public String getRefundTime() {
            return RefundTime;
        }

        public void setRefundTime(String RefundTime) {
            this.RefundTime = RefundTime;
        }

        public String getRefundApplyTime() {
            return RefundApplyTime;
        }

        public void setRefundApplyTime(String RefundApplyTime) {
            this.RefundApplyTime = RefundApplyTime;
        }

        public String getRefundApplyPerson() {
            return RefundApplyPerson;
        }

        public void setRefundApplyPerson(String RefundApplyPerson) {
            this.RefundApplyPerson = RefundApplyPerson;
        }

        public String getRefundApprovePerson() {
            return RefundApprovePerson;
        }

        public void setRefundApprovePerson(String RefundApprovePerson) {
            this.RefundApprovePerson = RefundApprovePerson;
        }

        public String getRefundApproveTime() {
            return RefundApproveTime;
        }

        public void setRefundApproveTime(String RefundApproveTime) {
            this.RefundApproveTime = RefundApproveTime;
        }

        public int getIsLock() {
            return IsLock;
        }

        /**
         * Accepts any int, so values other than 0 and 1 are stored too. LockUser and LockTime keep
         * their previous values.
         */
        public void setIsLock(int IsLock) {
            this.IsLock = IsLock;
        }

        public String getLockUser() {
            return LockUser;
        }

        public void setLockUser(String LockUser) {
            this.LockUser = LockUser;
        }

        public String getLockTime() {
            return LockTime;
        }

        public void setLockTime(String LockTime) {
            this.LockTime = LockTime;
        }

        public int getIsDelete() {
            return IsDelete;
        }

        /**
         * Only writes the field and returns. Nothing else in the bean or in the outer model reacts
         * to the change.
         */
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

        public String getModifyTime() {
            return ModifyTime;
        }

        /**
         * This is the last field in OrderInfoBean. ProductInfoBean has no counterpart to
         * ModifyTime, so data copied between the two beans has nowhere to put it.
         */
        public void setModifyTime(String ModifyTime) {
            this.ModifyTime = ModifyTime;
        }
    }

    /**
     * This class is static like OrderInfoBean and can be created on its own. It shares several
     * field names with OrderInfoBean, such as ChannelID, ServiceFee and AddTime, but every one of
     * them is a separate field.
     */
    public static class ProductInfoBean {

        /**
         * Stored as text with no format check. Nothing here links it to OrderInfoBean.HallKeyID,
         * so any match between the two is up to callers.
         */
        private String KeyID;
        private String HallProductName;
        private String HallProductType;
        /**
         * ProductUnitPrice, SalePrice and ServiceFee are independent doubles, and none of them is
         * computed from the others or copied into OrderInfoBean's amounts.
         */
        private double ProductUnitPrice;
        private String City;
        private String CitySpell;
        private String StationName;
        private String StationCodes;
        /**
         * Both business-time fields are plain strings with no parsing. An end text that sorts
         * before the start text is stored just the same.
         */
        private String BusinessStartTimes;
        private String BusinessEndTimes;
        private String Address;
        /**
         * ValidStartDate and ValidEndDate are not compared, so an end date earlier than the start
         * date, or either one null, is kept as given.
         */
        private String ValidStartDate;
        private String ValidEndDate;
        /**
         * Kept as one unparsed string. Nothing in this class splits it into separate items.
         */
        private String ServiceItemsIDNames;
        private String ServiceCaption;
        /**
         * This is separate from OrderInfoBean.ChannelID. Setting the order's channel to 5 leaves
         * this field at whatever it held, which is 0 on a fresh bean.
         */
        private int ChannelID;
        private String ChannelName;
        private String HeadFigure;
        /**
         * This is a single string, not a list. Any separator inside it is left as it is and never
         * split here.
         */
        private String Pictures;
        private int IsDelete;
        private String AddTime;
        private String AddUser;
        private String ModifyUser;
        private String VIPHallphone;
        /**
         * This field is not derived from ProductUnitPrice and has no counterpart in OrderInfoBean.
         * HallSalePrice there is a different field.
         */
        private double SalePrice;
        /**
         * This field has the same name as OrderInfoBean.ServiceFee but lives on a different
         * object, so writing one never changes the other.
         */
        private double ServiceFee;

        public String getKeyID() {
            return KeyID;
        }

        public void setKeyID(String KeyID) {
            this.KeyID = KeyID;
        }

        public String getHallProductName() {
            return HallProductName;
        }

        public void setHallProductName(String HallProductName) {
            this.HallProductName = HallProductName;
        }

        public String getHallProductType() {
            return HallProductType;
        }

        public void setHallProductType(String HallProductType) {
            this.HallProductType = HallProductType;
        }

        public double getProductUnitPrice() {
            return ProductUnitPrice;
        }

        public void setProductUnitPrice(double ProductUnitPrice) {
            this.ProductUnitPrice = ProductUnitPrice;
        }

        public String getCity() {
            return City;
        }

        public void setCity(String City) {
            this.City = City;
        }

        public String getCitySpell() {
            return CitySpell;
        }

        public void setCitySpell(String CitySpell) {
            this.CitySpell = CitySpell;
        }

        public String getStationName() {
            return StationName;
        }

        public void setStationName(String StationName) {
            this.StationName = StationName;
        }

        public String getStationCodes() {
            return StationCodes;
        }

        public void setStationCodes(String StationCodes) {
            this.StationCodes = StationCodes;
        }

        public String getBusinessStartTimes() {
            return BusinessStartTimes;
        }

        public void setBusinessStartTimes(String BusinessStartTimes) {
            this.BusinessStartTimes = BusinessStartTimes;
        }

        public String getBusinessEndTimes() {
            return BusinessEndTimes;
        }

        public void setBusinessEndTimes(String BusinessEndTimes) {
            this.BusinessEndTimes = BusinessEndTimes;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getValidStartDate() {
            return ValidStartDate;
        }

        public void setValidStartDate(String ValidStartDate) {
            this.ValidStartDate = ValidStartDate;
        }

        public String getValidEndDate() {
            return ValidEndDate;
        }

        public void setValidEndDate(String ValidEndDate) {
            this.ValidEndDate = ValidEndDate;
        }

        public String getServiceItemsIDNames() {
            return ServiceItemsIDNames;
        }

        public void setServiceItemsIDNames(String ServiceItemsIDNames) {
            this.ServiceItemsIDNames = ServiceItemsIDNames;
        }

        public String getServiceCaption() {
            return ServiceCaption;
        }

        public void setServiceCaption(String ServiceCaption) {
            this.ServiceCaption = ServiceCaption;
        }

        /**
         * Returns this product's own channel int, which is 0 if it was never set, whatever value
         * the order bean holds.
         */
        public int getChannelID() {
            return ChannelID;
        }

        public void setChannelID(int ChannelID) {
            this.ChannelID = ChannelID;
        }

        public String getChannelName() {
            return ChannelName;
        }

        public void setChannelName(String ChannelName) {
            this.ChannelName = ChannelName;
        }

        public String getHeadFigure() {
            return HeadFigure;
        }

        public void setHeadFigure(String HeadFigure) {
            this.HeadFigure = HeadFigure;
        }

        public String getPictures() {
            return Pictures;
        }

        public void setPictures(String Pictures) {
            this.Pictures = Pictures;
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

        public String getVIPHallphone() {
            return VIPHallphone;
        }

        public void setVIPHallphone(String VIPHallphone) {
            this.VIPHallphone = VIPHallphone;
        }

        public double getSalePrice() {
            return SalePrice;
        }

        /**
         * Stores the double unchanged, including negative values. ProductUnitPrice and ServiceFee
         * are left as they were.
         */
        public void setSalePrice(double SalePrice) {
            this.SalePrice = SalePrice;
        }

        public double getServiceFee() {
            return ServiceFee;
        }

        /**
         * This is the last setter in the file and follows the same this.-qualified assignment as
         * every other setter. The product's ServiceFee changes here, while OrderInfoBean's is
         * unaffected.
         */
        public void setServiceFee(double ServiceFee) {
            this.ServiceFee = ServiceFee;
        }
    }
}
