/*
 * Holds one order record as a flat set of mutable properties: identifiers, status codes with their
 * text descriptions, payment and channel data, the booking user's organisation, the hall and trip
 * booked, contact details, prices, refund data, lock and delete flags, and audit stamps. Every
 * field is private and is reached only through a get/set pair that reads or writes it directly,
 * with no validation, conversion or cross-field logic. There is no declared constructor, so a
 * fresh instance starts with null strings, zero ints and 0.0 doubles until callers fill it.
 * Nothing in the class requires setters to be called in any order or keeps related fields
 * consistent.
 */
package com.talritix.renda.others.vip.model;

/**
 * Instances do not override equals, hashCode or toString, so two orders with identical field
 * values compare by identity and print in the default Object form.
 */
public class VipOrderModel {

    /**
     * Kept as a string; the class never checks that it is set or unique, so an instance that was
     * never filled carries null here.
     */
    private String OrderID;
    /**
     * Stored apart from OrderID; no code here relates the two values or checks that the linked
     * order exists.
     */
    private String LinkOrderID;
    private String TOBAppoveID;
    /**
     * Numeric status paired with the text in OrderStatusDesc. The two setters update their fields
     * independently, so changing the code does not refresh the text. An unset status reads 0,
     * which cannot be told apart from a status that was explicitly set to 0.
     */
    private int OrderStatus;
    private String OrderStatusDesc;
    /**
     * Follows the same code-plus-description pattern as OrderStatus, with the same independence
     * between the two fields and the same default of 0.
     */
    private int OrderChildStatus;
    private String OrderChildStatusDesc;
    /**
     * Refund status code and its text are again separate fields; any int is accepted, and nothing
     * ties this status to the refund amounts or times further down.
     */
    private int RefundStatus;
    private String RefundStatusDesc;
    /**
     * Payment type and payment mode each pair an unconstrained int with a description string; no
     * enumeration backs these codes here.
     */
    private int PayType;
    private String PayTypeDesc;
    private int PayMode;
    private String PayModeDesc;
    /**
     * The channel ID is an int, but ChannelOrderID and OrderSourceID are strings, so the ID kinds
     * cannot be compared or swapped without conversion.
     */
    private int ChannelID;
    private String ChannelName;
    private String ChannelOrderID;
    private String OrderSourceID;
    private String OrderSourceName;
    /**
     * The user, company and department identifiers in this group are strings and are stored
     * exactly as given; nothing here parses or normalises them.
     */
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
    /**
     * The trip number and the arrival time are plain strings and are not checked against each
     * other.
     */
    private String TripNo;
    /**
     * Times throughout the class are unparsed strings. Comparing two of them with compareTo is
     * lexicographic, so the result matches chronological order only when all values share one
     * fixed-width format. For example, "09:05" sorts before "10:00", but "9:05" sorts after it
     * because '9' is greater than '1'.
     */
    private String ArriveTime;
    /**
     * No lower bound is enforced, so zero or a negative count is stored as given.
     */
    private int PersonCount;
    /**
     * Held as one string; the class does not split it into separate codes.
     */
    private String ActivityCodes;
    private String LinkMan;
    private String LinkTel;
    private String LinkMail;
    /**
     * The four money amounts are independent doubles. OrderAmount is not computed from HallPrice,
     * ServiceFee or HallSalePrice here, so whoever fills the object must set each one. Because
     * these are binary floating point, sums drift: for example, 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private double HallPrice;
    private double ServiceFee;
    private double HallSalePrice;
    private double OrderAmount;
    /**
     * Booking, payment and cancellation times stay null until set, so a null PayTime does not by
     * itself prove the order is unpaid.
     */
    private String BookTime;
    private String PayTime;
    private String OrderCancelTime;
    /**
     * There are two groups of refund person and time fields: the RefundOrder group here and the
     * Refund group below. The class stores them separately and never copies one into the other.
     */
    private String RefundOrderApplyPerson;
    private String RefundOrderApplyTime;
    private String RefundOrderApprovePerson;
    private String RefundOrderApproveTime;
    private String RefundOrderApproveReson;
    /**
     * A free-text string that is stored and returned unchanged.
     */
    private String MsgInfo;
    /**
     * The refund type code is paired with RefundTypeName; the setters do not keep the two in step.
     */
    private int RefundType;
    private String RefundTypeName;
    private String RefundSerialnumber;
    /**
     * The expected and actual refund amounts are independent. Nothing checks that RefundAmount
     * stays within RefundExpectAmount or OrderAmount, and both read 0.0 when unset.
     */
    private double RefundExpectAmount;
    private double RefundAmount;
    private String RefundTime;
    private String RefundApplyTime;
    private String RefundApplyPerson;
    private String RefundApprovePerson;
    private String RefundApproveTime;
    /**
     * The lock and delete flags are ints rather than booleans, so any value, not just 0 and 1, can
     * be stored. A new instance reads 0 for both.
     */
    private int IsLock;
    /**
     * LockUser and LockTime are separate from IsLock, so clearing the flag leaves the previous
     * user and time in place.
     */
    private String LockUser;
    private String LockTime;
    private int IsDelete;
    /**
     * Audit fields for creation and last change are strings filled only by callers; no setter
     * stamps them automatically.
     */
    private String AddTime;
    private String AddUser;
    private String ModifyUser;
    private String ModifyTime;

    /**
     * Each accessor pair below reads or writes its field directly. The names after the get/set
     * prefix match the field names letter for letter, and reflection-based property lookup keys on
     * those accessor names, so renaming a field without its accessors, or the reverse, changes the
     * visible property.
     */
    public String getOrderID() {
        return OrderID;
    }

    /**
     * Accepts null or an empty string without complaint.
     */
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
     * Returns the raw int, which is 0 when never set.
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

    /**
     * A refund status code is returned as stored, with no link to RefundStatusDesc.
     */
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

    /**
     * May return 0 or a negative number, because the setter does not restrict the value.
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
     * Returns a primitive double, so an unset price reads 0.0 rather than null.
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

    /**
     * Returns whatever was last stored, not a total computed from the price fields.
     */
    public double getOrderAmount() {
        return OrderAmount;
    }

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

    /**
     * Returns 0.0 both when no refund was recorded and when a zero refund was set.
     */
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

    /**
     * Callers must compare against the stored int themselves; there is no boolean view.
     */
    public int getIsLock() {
        return IsLock;
    }

    /**
     * Only the flag changes here; LockUser and LockTime are not touched.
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
     * Only sets the flag; the object itself stays fully readable.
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
     * Like every setter here, this overwrites the previous value, so repeated calls keep only the
     * last one.
     */
    public void setModifyTime(String ModifyTime) {
        this.ModifyTime = ModifyTime;
    }
}
