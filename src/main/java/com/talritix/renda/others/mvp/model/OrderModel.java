/*
 * Holds one order's data as plain mutable objects. An outer object carries one order-info record,
 * one extension record and three lists: hall-order records, passengers and voyages, each element
 * type being a static nested class. Every member is a private field with a getter that returns it
 * and a setter that assigns it, with no validation, copying or derived values anywhere. Callers
 * fill the object through setters in any order and read it back through getters. Until a field is
 * set, references read as null and primitives as zero.
 */
package com.talritix.renda.others.mvp.model;

import java.util.List;

/**
 * The outer type declares no constructor, so the implicit no-argument one leaves all five
 * references null. Code that reads a list must check for null first: a for-each over
 * getVoyageList() on a fresh instance throws NullPointerException.
 */
public class OrderModel {
    /**
     * Named with a leading capital, unlike the other four fields, and its accessors keep that stem
     * (getVIPHallOrderInfoList). Renaming the field or its accessors changes the names every
     * caller uses.
     */
    private List<VIPHallOrderInfoListBean> VIPHallOrderInfoList;
    /**
     * A single order-level record, not a list. It stays null until setOrderInfo is called, and
     * nothing here fills it from the voyage or passenger lists.
     */
    private OrderInfoBean orderInfo;
    /**
     * Extra order data kept apart from orderInfo. Like the other references, it is null on a fresh
     * instance until setExtension assigns it.
     */
    private ExtensionBean extension;
    /**
     * The size of this list and OrderInfoBean.passengerCount are held separately. This class never
     * compares or updates one from the other, so a caller that adds a passenger must adjust the
     * count itself if the two are to agree.
     */
    private List<PassengerListBean> passengerList;
    /**
     * Voyages stay in the order the caller supplied, and nothing here sorts them by
     * VoyageListBean.voyageSequence. A list set as [sequence 2, sequence 1] is read back in that
     * same order.
     */
    private List<VoyageListBean> voyageList;

    /**
     * Returns the stored list itself rather than a copy. An element added through the returned
     * reference is seen by every other holder of that list and by later calls to this getter.
     */
    public List<VIPHallOrderInfoListBean> getVIPHallOrderInfoList() {
        return VIPHallOrderInfoList;
    }

    /**
     * Keeps the caller's reference, so later changes the caller makes to that list show through
     * this model; passing null clears the field.
     */
    public void setVIPHallOrderInfoList(List<VIPHallOrderInfoListBean> VIPHallOrderInfoList) {
        this.VIPHallOrderInfoList = VIPHallOrderInfoList;
    }

    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfoBean orderInfo) {
        this.orderInfo = orderInfo;
    }

    public ExtensionBean getExtension() {
        return extension;
    }

    public void setExtension(ExtensionBean extension) {
        this.extension = extension;
    }

    public List<PassengerListBean> getPassengerList() {
        return passengerList;
    }

    public void setPassengerList(List<PassengerListBean> passengerList) {
        this.passengerList = passengerList;
    }

    public List<VoyageListBean> getVoyageList() {
        return voyageList;
    }

    /**
     * Replacing the list swaps the whole reference. A list obtained earlier from getVoyageList
     * keeps pointing at the old contents and no longer reflects the model.
     */
    public void setVoyageList(List<VoyageListBean> voyageList) {
        this.voyageList = voyageList;
    }

    /**
     * Flat record for one hall order: ids, status codes with matching text fields, payment and
     * channel data, contact data, prices, and apply/approve person-and-time pairs named for
     * refunds. Codes and their description strings are separate fields that this class never
     * links, so setting OrderStatus leaves OrderStatusDesc unchanged.
     */
    public static class VIPHallOrderInfoListBean {
        /**
         * OrderID, LinkOrderID and TOBAppoveID are independent Strings. The class does not check
         * that they are non-null or distinct from one another.
         */
        private String OrderID;
        private String LinkOrderID;
        private String TOBAppoveID;
        /**
         * An int code whose meanings are not defined here. It reads 0 when never set, so this
         * class alone cannot tell 0 apart from a missing value.
         */
        private int OrderStatus;
        private String OrderStatusDesc;
        private int OrderChildStatus;
        private String OrderChildStatusDesc;
        private int RefundStatus;
        private String RefundStatusDesc;
        /**
         * Stored as an int, while OrderInfoBean keeps payType and payTypeID as Strings. Moving a
         * value between the two types needs a conversion: Integer.parseInt("2") gives 2, and
         * non-numeric text throws NumberFormatException.
         */
        private int PayType;//支付类型
        private String PayTypeDesc;//支付类型描述
        private int PayMode;
        private String PayModeDesc;
        private int ChannelID;//渠道id
        private String ChannelName;//渠道名称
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
        private String ArriveTime;
        /**
         * A plain count that this class does not tie to any passenger list. It defaults to 0.
         */
        private int PersonCount;
        private String ActivityCodes;
        private String LinkMan;
        private String LinkTel;
        private String LinkMail;
        /**
         * Boxed Double, unlike ServiceFee and HallSalePrice below, so it reads null until set.
         * Assigning getHallPrice() to a primitive double on an unset record throws
         * NullPointerException during unboxing.
         */
        private Double HallPrice;
        /**
         * Primitive double, so an unset record reports 0.0 rather than null. Nothing here computes
         * HallSalePrice from HallPrice and this fee: after setting HallPrice 100.0 and ServiceFee
         * 20.0, HallSalePrice still holds whatever was last stored.
         */
        private double ServiceFee;
        private double HallSalePrice;
        /**
         * Boxed like HallPrice, so it can hold null. Code that sums amounts across records must
         * skip or default nulls before adding.
         */
        private Double OrderAmount;
        /**
         * Time fields are plain Strings with no parsing or format check, so any text is accepted.
         * Ordering two of them with String.compareTo follows character order, which matches time
         * order only when both share one fixed-width format.
         */
        private String BookTime;
        private String PayTime;
        private String OrderCancelTime;
        /**
         * The RefundOrder apply/approve fields and the later Refund apply/approve fields are two
         * separate sets. Setting one set leaves the other untouched.
         */
        private String RefundOrderApplyPerson;
        private String RefundOrderApplyTime;
        private String RefundOrderApprovePerson;
        private String RefundOrderApproveTime;
        private String RefundOrderApproveReson;
        private String MsgInfo;
        private int RefundType;
        private String RefundTypeName;
        private String RefundSerialnumber;
        /**
         * RefundExpectAmount and RefundAmount are separate primitives that this class never
         * compares. Both read 0.0 when unset.
         */
        private double RefundExpectAmount;
        private double RefundAmount;
        private String RefundTime;
        private String RefundApplyTime;
        private String RefundApplyPerson;
        private String RefundApprovePerson;
        private String RefundApproveTime;
        /**
         * An int used as a flag by name only. Any int is accepted, for example 2 or -1, and there
         * is no boolean accessor, so callers compare the number themselves.
         */
        private int IsLock;
        private String LockUser;
        private String LockTime;
        /**
         * Same int treatment as IsLock. Setting it does not remove the record from any list that
         * holds it.
         */
        private int IsDelete;
        private String AddTime;
        private String AddUser;
        private String ModifyUser;
        private String ModifyTime;

        /**
         * Takes a boxed Double, so null can be passed to clear the price. Its position ahead of
         * the getters has no effect on behaviour.
         */
        public void setHallPrice(Double hallPrice) {
            HallPrice = hallPrice;
        }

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
         * Returns null, not 0.0, for an unset price. getServiceFee, by contrast, returns 0.0 in
         * the same situation.
         */
        public Double getHallPrice() {
            return HallPrice;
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

        /**
         * May return null, so an expression such as getOrderAmount() + 1.0 on an unset record
         * throws NullPointerException.
         */
        public Double getOrderAmount() {
            return OrderAmount;
        }

        /**
         * Accepts null or any number, including negatives, and applies no rounding. Storing 0.1 +
         * 0.2 keeps the binary double result 0.30000000000000004.
         */
        public void setOrderAmount(Double OrderAmount) {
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

        public void setModifyTime(String ModifyTime) {
            this.ModifyTime = ModifyTime;
        }
    }

    /**
     * Order-level summary whose field names are lower camel case, except OrderSource. It repeats
     * some content of VIPHallOrderInfoListBean, such as contact data and the CG-suffixed user,
     * company and department fields. The two are separate objects, so a change in one is not
     * copied to the other.
     */
    public static class OrderInfoBean {
        /**
         * payType and payTypeID are both Strings here, so any text is accepted and no numeric
         * range is enforced.
         */
        private String payType;
        private String payTypeID;
        private String takeOffTime;
        private String arriveTime;
        /**
         * Primitive double here, whereas the hall record's OrderAmount is a boxed Double. Copying
         * across with setOrderAmount(hall.getOrderAmount()) unboxes the value and throws
         * NullPointerException when it is null.
         */
        private double orderAmount;
        private String airCode;
        private String airName;
        /**
         * An int amount, so fractional values cannot be stored. The caller must round or truncate
         * first: an (int) cast turns 12.5 into 12.
         */
        private int freeMoney;
        /**
         * oilFee and constructionFee are kept as Strings while orderAmount is a double, so
         * totalling them needs parsing first. Double.parseDouble("50") gives 50.0; parsing null
         * throws NullPointerException.
         */
        private String oilFee;
        /**
         * A numeric code paired with the voyageType text below. The class keeps no mapping between
         * the two, so each must be set separately.
         */
        private int voyageTypeID;
        private String voyageType;
        private String constructionFee;
        /**
         * linkTel and linkPhone are two separate fields, whereas the hall record has only LinkTel.
         * Copying contact data between the two types means choosing which one to use.
         */
        private String linkMan;
        private String linkTel;
        private String linkPhone;
        private String linkMail;
        /**
         * A stored count only. The actual entries are in the outer passengerList, which may differ
         * in size.
         */
        private int passengerCount;
        /**
         * Capitalised, unlike its neighbours. Its accessors are still getOrderSource and
         * setOrderSource, so only the field name differs in case.
         */
        private String OrderSource;
        private String userIDCG;
        private String userNameCG;
        private String userAccountCG;
        private String companyIDCG;
        private String companyNameCG;
        private String departmentIDCG;
        private String departmentNameCG;

        public String getAirCode() {
            return airCode;
        }

        public void setAirCode(String airCode) {
            this.airCode = airCode;
        }

        public String getAirName() {
            return airName;
        }

        public void setAirName(String airName) {
            this.airName = airName;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getPayTypeID() {
            return payTypeID;
        }

        public void setPayTypeID(String payTypeID) {
            this.payTypeID = payTypeID;
        }

        public String getTakeOffTime() {
            return takeOffTime;
        }

        public void setTakeOffTime(String takeOffTime) {
            this.takeOffTime = takeOffTime;
        }

        public String getArriveTime() {
            return arriveTime;
        }

        public void setArriveTime(String arriveTime) {
            this.arriveTime = arriveTime;
        }

        /**
         * Returns 0.0 on an unset record, so a zero amount and a missing one look the same to
         * callers.
         */
        public double getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(double orderAmount) {
            this.orderAmount = orderAmount;
        }

        public int getFreeMoney() {
            return freeMoney;
        }

        public void setFreeMoney(int freeMoney) {
            this.freeMoney = freeMoney;
        }

        public String getOilFee() {
            return oilFee;
        }

        public void setOilFee(String oilFee) {
            this.oilFee = oilFee;
        }

        public int getVoyageTypeID() {
            return voyageTypeID;
        }

        public void setVoyageTypeID(int voyageTypeID) {
            this.voyageTypeID = voyageTypeID;
        }

        public String getVoyageType() {
            return voyageType;
        }

        public void setVoyageType(String voyageType) {
            this.voyageType = voyageType;
        }

        public String getConstructionFee() {
            return constructionFee;
        }

        public void setConstructionFee(String constructionFee) {
            this.constructionFee = constructionFee;
        }

        public String getLinkMan() {
            return linkMan;
        }

        public void setLinkMan(String linkMan) {
            this.linkMan = linkMan;
        }

        public String getLinkTel() {
            return linkTel;
        }

        public void setLinkTel(String linkTel) {
            this.linkTel = linkTel;
        }

        public String getLinkPhone() {
            return linkPhone;
        }

        public void setLinkPhone(String linkPhone) {
            this.linkPhone = linkPhone;
        }

        public String getLinkMail() {
            return linkMail;
        }

        public void setLinkMail(String linkMail) {
            this.linkMail = linkMail;
        }

        public int getPassengerCount() {
            return passengerCount;
        }

        public void setPassengerCount(int passengerCount) {
            this.passengerCount = passengerCount;
        }

        public String getOrderSource() {
            return OrderSource;
        }

        public void setOrderSource(String OrderSource) {
            this.OrderSource = OrderSource;
        }

        public String getUserIDCG() {
            return userIDCG;
        }

        public void setUserIDCG(String userIDCG) {
            this.userIDCG = userIDCG;
        }

        public String getUserNameCG() {
            return userNameCG;
        }

        public void setUserNameCG(String userNameCG) {
            this.userNameCG = userNameCG;
        }

        public String getUserAccountCG() {
            return userAccountCG;
        }

        public void setUserAccountCG(String userAccountCG) {
            this.userAccountCG = userAccountCG;
        }

        public String getCompanyIDCG() {
            return companyIDCG;
        }

        public void setCompanyIDCG(String companyIDCG) {
            this.companyIDCG = companyIDCG;
        }

        public String getCompanyNameCG() {
            return companyNameCG;
        }

        public void setCompanyNameCG(String companyNameCG) {
            this.companyNameCG = companyNameCG;
        }

        public String getDepartmentIDCG() {
            return departmentIDCG;
        }

        public void setDepartmentIDCG(String departmentIDCG) {
            this.departmentIDCG = departmentIDCG;
        }

        public String getDepartmentNameCG() {
            return departmentNameCG;
        }

        public void setDepartmentNameCG(String departmentNameCG) {
            this.departmentNameCG = departmentNameCG;
        }
    }

    /**
     * Additional order data: money values, a distribution flag with its name and id, invoice and
     * consignee fields, and a user remark. Like the other nested records it has only get/set
     * pairs. Its defaults are null for Strings, 0 for the int and 0.0 for the double.
     */
    public static class ExtensionBean {
        /**
         * expressMoney is a String while serviceMoney is a double, so adding the two needs a parse
         * step. For example, "15" becomes 15.0 via Double.parseDouble before serviceMoney is
         * added.
         */
        private String expressMoney;
        private double serviceMoney;
        /**
         * An int flag by name, and any value is stored. Setting it to 0 does not clear
         * distributeName or distributeID.
         */
        private int isNeedDistribute;
        private String distributeName;
        private String distributeID;
        private String invoiceHeader;
        private String consigneeName;
        private String consigneeTel;
        /**
         * A free-form String with no structure or validation applied.
         */
        private String dbAddress;
        private String userRemark;

        /**
         * Free text, stored exactly as given with no length limit or trimming.
         */
        public String getUserRemark() {
            return userRemark;
        }

        public void setUserRemark(String userRemark) {
            this.userRemark = userRemark;
        }

        public String getExpressMoney() {
            return expressMoney;
        }

        public void setExpressMoney(String expressMoney) {
            this.expressMoney = expressMoney;
        }

        public double getServiceMoney() {
            return serviceMoney;
        }

        public void setServiceMoney(double serviceMoney) {
            this.serviceMoney = serviceMoney;
        }

        public int getIsNeedDistribute() {
            return isNeedDistribute;
        }

        public void setIsNeedDistribute(int isNeedDistribute) {
            this.isNeedDistribute = isNeedDistribute;
        }

        public String getDistributeName() {
            return distributeName;
        }

        public void setDistributeName(String distributeName) {
            this.distributeName = distributeName;
        }

        public String getDistributeID() {
            return distributeID;
        }

        public void setDistributeID(String distributeID) {
            this.distributeID = distributeID;
        }

        public String getInvoiceHeader() {
            return invoiceHeader;
        }

        public void setInvoiceHeader(String invoiceHeader) {
            this.invoiceHeader = invoiceHeader;
        }

        public String getConsigneeName() {
            return consigneeName;
        }

        public void setConsigneeName(String consigneeName) {
            this.consigneeName = consigneeName;
        }

        public String getConsigneeTel() {
            return consigneeTel;
        }

        public void setConsigneeTel(String consigneeTel) {
            this.consigneeTel = consigneeTel;
        }

        public String getDbAddress() {
            return dbAddress;
        }

        public void setDbAddress(String dbAddress) {
            this.dbAddress = dbAddress;
        }
    }

    /**
     * One passenger per element. All seven fields are Strings, including the id-type and
     * passenger-type codes. Comparing codes needs equals, because == on two String objects
     * compares references, and a code read from input may not be the same object as a literal.
     */
    public static class PassengerListBean {
        private String passengerName;
        /**
         * idCardTypeID and idCardTypeName are stored independently, so setting one leaves the
         * other unchanged.
         */
        private String idCardTypeID;
        private String idCardTypeName;
        private String idCardNo;
        /**
         * Nothing checks that this airline code matches any voyage's airCode.
         */
        private String frequentFlyerAirCode;
        private String frequentFlyerCardNo;
        private String passengerTypeID;

        public String getPassengerName() {
            return passengerName;
        }

        public void setPassengerName(String passengerName) {
            this.passengerName = passengerName;
        }

        public String getIdCardTypeID() {
            return idCardTypeID;
        }

        public void setIdCardTypeID(String idCardTypeID) {
            this.idCardTypeID = idCardTypeID;
        }

        public String getIdCardTypeName() {
            return idCardTypeName;
        }

        public void setIdCardTypeName(String idCardTypeName) {
            this.idCardTypeName = idCardTypeName;
        }

        public String getIdCardNo() {
            return idCardNo;
        }

        public void setIdCardNo(String idCardNo) {
            this.idCardNo = idCardNo;
        }

        public String getFrequentFlyerAirCode() {
            return frequentFlyerAirCode;
        }

        public void setFrequentFlyerAirCode(String frequentFlyerAirCode) {
            this.frequentFlyerAirCode = frequentFlyerAirCode;
        }

        public String getFrequentFlyerCardNo() {
            return frequentFlyerCardNo;
        }

        public void setFrequentFlyerCardNo(String frequentFlyerCardNo) {
            this.frequentFlyerCardNo = frequentFlyerCardNo;
        }

        public String getPassengerTypeID() {
            return passengerTypeID;
        }

        public void setPassengerTypeID(String passengerTypeID) {
            this.passengerTypeID = passengerTypeID;
        }
    }

    /**
     * One flight segment per element, with from/to city and airport pairs, seat class code and
     * name, terminals and times. As in the other records, every accessor only reads or writes its
     * field.
     */
    public static class VoyageListBean {
        private String airCode;
        private String airName;
        private String fromAirport;
        private String fromCityName;
        private String fromCityCode;
        /**
         * toAirPort and fromAirport differ in capitalisation (getToAirPort vs getFromAirport), so
         * callers must use the accessor names exactly as written.
         */
        private String toAirPort;
        private String toCityName;
        private String toCityCode;
        private String flightNo;
        private String airBuild;
        private String seatClass;
        private String seatClassName;
        private String terminal;
        private String arriveTerminal;
        private String planeType;
        /**
         * A String while ticketPrice is a double. A per-voyage total such as ticketPrice 800.0
         * plus fulFee "50" gives 850.0 only after the caller parses the string.
         */
        private String fulFee;
        /**
         * Defaults to 0 when not set, so two unset voyages both report 0 and cannot be ordered by
         * this field alone.
         */
        private int voyageSequence;
        /**
         * Nothing sums ticketPrice across voyages into OrderInfoBean.orderAmount; each value
         * stands alone.
         */
        private double ticketPrice;
        private String takeOffTime;
        private String arriveTime;

        public String getAirCode() {
            return airCode;
        }

        public void setAirCode(String airCode) {
            this.airCode = airCode;
        }

        public String getAirName() {
            return airName;
        }

        public void setAirName(String airName) {
            this.airName = airName;
        }

        /**
         * Per-voyage times are held apart from OrderInfoBean's takeOffTime and arriveTime. With
         * two voyages, the order-level times are not derived here from the first or last voyage.
         */
        public String getArriveTime() {
            return arriveTime;
        }

        public void setArriveTime(String arriveTime) {
            this.arriveTime = arriveTime;
        }

        public String getTakeOffTime() {
            return takeOffTime;
        }

        public void setTakeOffTime(String takeOffTime) {
            this.takeOffTime = takeOffTime;
        }

        public String getFlightNo() {
            return flightNo;
        }

        public void setFlightNo(String flightNo) {
            this.flightNo = flightNo;
        }

        public String getFromCityCode() {
            return fromCityCode;
        }

        public void setFromCityCode(String fromCityCode) {
            this.fromCityCode = fromCityCode;
        }

        public String getToCityCode() {
            return toCityCode;
        }

        public void setToCityCode(String toCityCode) {
            this.toCityCode = toCityCode;
        }

        public String getFulFee() {
            return fulFee;
        }

        public void setFulFee(String fulFee) {
            this.fulFee = fulFee;
        }

        public String getFromCityName() {
            return fromCityName;
        }

        public void setFromCityName(String fromCityName) {
            this.fromCityName = fromCityName;
        }

        public String getToCityName() {
            return toCityName;
        }

        public void setToCityName(String toCityName) {
            this.toCityName = toCityName;
        }

        public String getToAirPort() {
            return toAirPort;
        }

        public void setToAirPort(String toAirPort) {
            this.toAirPort = toAirPort;
        }

        public String getFromAirport() {
            return fromAirport;
        }

        public void setFromAirport(String fromAirport) {
            this.fromAirport = fromAirport;
        }

        public String getAirBuild() {
            return airBuild;
        }

        public void setAirBuild(String airBuild) {
            this.airBuild = airBuild;
        }

        public String getSeatClass() {
            return seatClass;
        }

        public void setSeatClass(String seatClass) {
            this.seatClass = seatClass;
        }

        public String getSeatClassName() {
            return seatClassName;
        }

        public void setSeatClassName(String seatClassName) {
            this.seatClassName = seatClassName;
        }

        public String getTerminal() {
            return terminal;
        }

        public void setTerminal(String terminal) {
            this.terminal = terminal;
        }

        public String getArriveTerminal() {
            return arriveTerminal;
        }

        public void setArriveTerminal(String arriveTerminal) {
            this.arriveTerminal = arriveTerminal;
        }

        public String getPlaneType() {
            return planeType;
        }

        public void setPlaneType(String planeType) {
            this.planeType = planeType;
        }

        public int getVoyageSequence() {
            return voyageSequence;
        }

        public void setVoyageSequence(int voyageSequence) {
            this.voyageSequence = voyageSequence;
        }

        public double getTicketPrice() {
            return ticketPrice;
        }

        public void setTicketPrice(double ticketPrice) {
            this.ticketPrice = ticketPrice;
        }
    }
}
