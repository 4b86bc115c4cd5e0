/*
 * Holds one hotel order as plain values. These include order numbers, hotel and product names,
 * status codes with display names, booker and creator, contact and resident text, several times,
 * room count, money amounts and fees, payment channel and trade number, rebates, an order flag, an
 * agency flag, a payment timeout and audit fields. No method computes or validates anything: each
 * getter returns what its setter stored. Money and times are all strings, so callers must parse
 * them before doing arithmetic or comparing dates.
 */
package com.talritix.renda.hotel.model;

import java.io.Serializable;

/**
 * 酒店订单信息
 *
 */
public class HotelOrderInfo implements Serializable {

    /**
     * Fixed UID: keep it when changing fields compatibly, because a new value makes earlier
     * serialized orders unreadable.
     */
    private static final long serialVersionUID = 3778319216127847888L;
    private String OrderID; // 订单号
    private String OutOrderID; // 外部订单号
    private String HotelName; // 酒店名称
    private String ProductName; // 产品名称
    /**
     * OrderStatus and OrderStatusName are set independently, as are PayStatusID and PayStatusName,
     * PayChannelID and PayChannelIDName, and IsAgency and IsAgencyName; nothing keeps a code and
     * its name in step.
     */
    private int OrderStatus; // 订单状态
    private String OrderStatusName; // 订单状态名称
    private int SourceCG; // 订单来源
    private String UserIDCG; // 预订人
    private String CreatUser; // 创建用户
    private int PayStatusID; // 支付状态
    private String PayStatusName; // 支付状态名称
    private int ProductPayType; // 订单产品支付类型
    private String LinkManPhone; // 订单联系人电话
    private String ResidentsInfo; // 住客信息
    private String LatestArrivalTime; // 最晚到店时间
    private String ComfirmTime; // 确认时间
    private String CheckInTime; // 入住时间
    private String CheckOutTime; // 退房时间
    /**
     * RoomCount is the only numeric quantity among these fields; the amounts around it are strings
     * and are never multiplied or summed here.
     */
    private int RoomCount; // 房间数量
    /**
     * Amount fields hold whatever text the setter received, so formatting and precision come from
     * the source; parse them before comparing or adding.
     */
    private String ProductSalePice; // 产品售价
    private String ServiceFee; // 服务费
    private String DistributionFee; // 分销商服务费
    private String OrderAmount; // 订单金额
    private String RefundAmount; // 金额（退款）
    private String RefundTime; // 退款时间
    private String PayAccount; // 支付账号
    private String CancelTime; // 取消时间
    /**
     * These three reason strings have no codes attached, and each is read and written on its own.
     */
    private String BookFailReason;
    private String RefuseCancelReason;
    private String RefuseRefunReason;
    private int PayChannelID; // 支付渠道id
    private String PayChannelIDName; // 支付渠道id名称
    private String TradeNO; // 交易号
    private String PayTimeCG; // 付款时间
    private String Rebate; // 返点
    private String RebateFee; // 返点冻结金额
    /**
     * OrderFlag reads 0 when unset, the same as an explicit 0.
     */
    private int OrderFlag; // 订单标识
    private int IsAgency;
    private String IsAgencyName;

    public int getIsAgency() {
        return IsAgency;
    }

    public void setIsAgency(int isAgency) {
        IsAgency = isAgency;
    }

    public String getIsAgencyName() {
        return IsAgencyName;
    }

    public void setIsAgencyName(String isAgencyName) {
        IsAgencyName = isAgencyName;
    }

    /**
     * Declared between methods; because the field has no initializer, its position changes nothing
     * in how it is set or serialized.
     */
    private int TimeOutMinute;//待支付为分钟

    public int getTimeOutMinute() {
        return TimeOutMinute;
    }

    public void setTimeOutMinute(int timeOutMinute) {
        TimeOutMinute = timeOutMinute;
    }

    /**
     * CurrentTime is a string kept beside TimeOutMinute; nothing here combines the two, so any
     * countdown must be worked out by the caller from both.
     */
    private String CurrentTime;

    public String getCurrentTime() {
        return CurrentTime;
    }

    public void setCurrentTime(String currentTime) {
        CurrentTime = currentTime;
    }

    public String getRefuseRefunReason() {
        return RefuseRefunReason;
    }

    public void setRefuseRefunReason(String refuseRefunReason) {
        RefuseRefunReason = refuseRefunReason;
    }

    public String getRefuseCancelReason() {
        return RefuseCancelReason;
    }

    public void setRefuseCancelReason(String refuseCancelReason) {
        RefuseCancelReason = refuseCancelReason;
    }

    public String getBookFailReason() {
        return BookFailReason;
    }

    public void setBookFailReason(String bookFailReason) {
        BookFailReason = bookFailReason;
    }

    public String getHotelName() {
        return HotelName;
    }

    public void setHotelName(String hotelName) {
        HotelName = hotelName;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    /**
     * Audit fields declared mid-class; like the other times they are plain strings with no format
     * check.
     */
    private String AddTime; // 添加时间
    private String AddUser; // 添加人
    private String ModifyUser; // 修改人

    public String getOrderID() {
        return OrderID;
    }

    /**
     * Setters assign the capitalized field directly, because the lower-case parameter name does
     * not shadow it.
     */
    public void setOrderID(String orderID) {
        OrderID = orderID;
    }

    public String getOutOrderID() {
        return OutOrderID;
    }

    public void setOutOrderID(String outOrderID) {
        OutOrderID = outOrderID;
    }

    public String getUserIDCG() {
        return UserIDCG;
    }

    public void setUserIDCG(String userIDCG) {
        UserIDCG = userIDCG;
    }

    public int getSourceCG() {
        return SourceCG;
    }

    public void setSourceCG(int sourceCG) {
        SourceCG = sourceCG;
    }

    public int getOrderStatus() {
        return OrderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        OrderStatus = orderStatus;
    }

    public String getOrderStatusName() {
        return OrderStatusName;
    }

    public void setOrderStatusName(String orderStatusName) {
        OrderStatusName = orderStatusName;
    }

    public int getPayStatusID() {
        return PayStatusID;
    }

    public void setPayStatusID(int payStatusID) {
        PayStatusID = payStatusID;
    }

    public String getPayStatusName() {
        return PayStatusName;
    }

    public void setPayStatusName(String payStatusName) {
        PayStatusName = payStatusName;
    }

    public int getProductPayType() {
        return ProductPayType;
    }

    public void setProductPayType(int productPayType) {
        ProductPayType = productPayType;
    }

    public String getCreatUser() {
        return CreatUser;
    }

    public void setCreatUser(String creatUser) {
        CreatUser = creatUser;
    }

    public String getLinkManPhone() {
        return LinkManPhone;
    }

    public void setLinkManPhone(String linkManPhone) {
        LinkManPhone = linkManPhone;
    }

    public String getResidentsInfo() {
        return ResidentsInfo;
    }

    public void setResidentsInfo(String residentsInfo) {
        ResidentsInfo = residentsInfo;
    }

    public String getLatestArrivalTime() {
        return LatestArrivalTime;
    }

    public void setLatestArrivalTime(String latestArrivalTime) {
        LatestArrivalTime = latestArrivalTime;
    }

    public String getComfirmTime() {
        return ComfirmTime;
    }

    public void setComfirmTime(String comfirmTime) {
        ComfirmTime = comfirmTime;
    }

    public String getCheckInTime() {
        return CheckInTime;
    }

    public void setCheckInTime(String checkInTime) {
        CheckInTime = checkInTime;
    }

    public String getCheckOutTime() {
        return CheckOutTime;
    }

    public void setCheckOutTime(String checkOutTime) {
        CheckOutTime = checkOutTime;
    }

    public int getRoomCount() {
        return RoomCount;
    }

    /**
     * Accepts any int, including 0 or a negative value; no range check is made.
     */
    public void setRoomCount(int roomCount) {
        RoomCount = roomCount;
    }

    public String getProductSalePice() {
        return ProductSalePice;
    }

    public void setProductSalePice(String productSalePice) {
        ProductSalePice = productSalePice;
    }

    public String getServiceFee() {
        return ServiceFee;
    }

    public void setServiceFee(String serviceFee) {
        ServiceFee = serviceFee;
    }

    public String getDistributionFee() {
        return DistributionFee;
    }

    public void setDistributionFee(String distributionFee) {
        DistributionFee = distributionFee;
    }

    public String getOrderAmount() {
        return OrderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        OrderAmount = orderAmount;
    }

    public String getRefundAmount() {
        return RefundAmount;
    }

    public void setRefundAmount(String refundAmount) {
        RefundAmount = refundAmount;
    }

    public String getRefundTime() {
        return RefundTime;
    }

    public void setRefundTime(String refundTime) {
        RefundTime = refundTime;
    }

    public String getCancelTime() {
        return CancelTime;
    }

    public void setCancelTime(String cancelTime) {
        CancelTime = cancelTime;
    }

    public int getPayChannelID() {
        return PayChannelID;
    }

    public void setPayChannelID(int payChannelID) {
        PayChannelID = payChannelID;
    }

    public String getPayChannelIDName() {
        return PayChannelIDName;
    }

    public void setPayChannelIDName(String payChannelIDName) {
        PayChannelIDName = payChannelIDName;
    }

    public String getPayAccount() {
        return PayAccount;
    }

    public void setPayAccount(String payAccount) {
        PayAccount = payAccount;
    }

    public String getTradeNO() {
        return TradeNO;
    }

    public void setTradeNO(String tradeNO) {
        TradeNO = tradeNO;
    }

    public String getPayTimeCG() {
        return PayTimeCG;
    }

    public void setPayTimeCG(String payTimeCG) {
        PayTimeCG = payTimeCG;
    }

    public String getRebate() {
        return Rebate;
    }

    public void setRebate(String rebate) {
        Rebate = rebate;
    }

    public String getRebateFee() {
        return RebateFee;
    }

    public void setRebateFee(String rebateFee) {
        RebateFee = rebateFee;
    }

    public int getOrderFlag() {
        return OrderFlag;
    }

    public void setOrderFlag(int orderFlag) {
        OrderFlag = orderFlag;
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
