/*
 * Holds an order-detail result as a tree of plain data holders: a numeric code and message at the
 * top, lists of change and refund summaries, and one whole-order object. The whole-order object in
 * turn groups the main order record, an extension record, passengers, flight legs, insurance
 * entries, lounge entries and insurance product picks. No class here computes, checks or converts
 * anything; each accessor reads or writes one field, so every value seen by a caller is exactly
 * what was last stored. Fields that were never set keep Java defaults: null for references and
 * boxed numbers, 0 or 0.0 for primitives, false for booleans.
 */
package com.talritix.renda.others.mvp.model;

import java.util.List;

/**
 * Root of the tree. Callers reach nested data through getWholeOrderIno() and the lists, which may
 * each be null because no constructor or initializer fills them; check each level before walking
 * down, e.g. getWholeOrderIno().getOrderInfo() throws NullPointerException if the whole-order
 * object was never set.
 */
public class GetOrderDetailModel {
    /**
     * Change summaries for the order; stays null until setChangInfo is called, so an empty result
     * and a missing one differ here only if whoever fills the model stores an empty list.
     */
    private List<ChangeInfoListBean> changInfo;
    /**
     * Refund summaries; the element type is the nested class spelled refundInfoListBean with a
     * lowercase first letter, which is the name to use when importing or referring to it from
     * outside.
     */
    private List<refundInfoListBean> refundInfo;
    /**
     * Single nested object holding the full order; unlike the two lists above it is not a
     * collection, so at most one whole-order record is held per model.
     */
    private WholeOrderInoBean wholeOrderIno;
    /**
     * Plain int, so it reads 0 when never set; this file defines no constants for its values, so
     * any meaning given to particular codes lives outside these classes.
     */
    private int code;
    /**
     * Message paired with code at the root; OrderInfoBean carries its own separate errMsg field,
     * and setting one does not touch the other.
     */
    private String errMsg;
    /**
     * Returns the stored list reference itself, not a copy, so adding to or removing from the
     * returned list changes what this model holds.
     */
    public List<ChangeInfoListBean> getChangInfo() {
        return changInfo;
    }
    /**
     * Stores the caller's list reference directly; later changes the caller makes to that list
     * show through getChangInfo.
     */
    public void setChangInfo(List<ChangeInfoListBean> changInfo) {
        this.changInfo = changInfo;
    }
    /**
     * Returns the stored refund list by reference; null until setRefundInfo has been called.
     */
    public List<refundInfoListBean> getRefundInfo() {
        return refundInfo;
    }
    /**
     * Keeps the given list as is, with no copy and no null check, so passing null clears any list
     * set before.
     */
    public void setRefundInfo(List<refundInfoListBean> refundInfo) {
        this.refundInfo = refundInfo;
    }
    /**
     * Gateway to all order-level detail; returns null until setWholeOrderIno has been called.
     */
    public WholeOrderInoBean getWholeOrderIno() {
        return wholeOrderIno;
    }
    public void setWholeOrderIno(WholeOrderInoBean wholeOrderIno) {
        this.wholeOrderIno = wholeOrderIno;
    }
    /**
     * Returns the int code; a value of 0 cannot be told apart from a code that was never set.
     */
    public int getCode() {
        return code;
    }
    public void setCode(int code) {
        this.code = code;
    }
    /**
     * Returns the root message, or null if none was stored.
     */
    public String getErrMsg() {
        return errMsg;
    }
    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    /**
     * Flat summary of one refund entry, with route, flight text, status and passenger shown as
     * separate fields. ShowReturn and OrderStatusID are ints, so both read 0 when never set; no
     * constant here says which numbers mean what.
     */
    public static class refundInfoListBean {

        /**
         * Fields use a leading capital (RefundOrderID) while the accessors follow bean naming
         * (getRefundOrderID); reflection by field name sees the capitalized spelling, bean-style
         * access sees the property refundOrderID.
         */
        private String RefundOrderID;
        private String OutTicketOrderId;
        private String Square;
        private String FlightNameStr;
        private String FromCityName;
        private String ToCityName;
        /**
         * Integer flag or count whose values are not interpreted anywhere in this class; it reads
         * 0 until set.
         */
        private int ShowReturn;
        private int OrderStatusID;
        private String OrderStatusName;
        private String PassengerName;

        public String getRefundOrderID() {
            return RefundOrderID;
        }

        /**
         * Assigns without this. because the parameter refundOrderID differs from the field
         * RefundOrderID only in case, and Java names are case-sensitive; renaming the parameter to
         * exactly RefundOrderID would turn this line into a self-assignment of the parameter and
         * leave the field unchanged.
         */
        public void setRefundOrderID(String refundOrderID) {
            RefundOrderID = refundOrderID;
        }

        public String getOutTicketOrderId() {
            return OutTicketOrderId;
        }

        public void setOutTicketOrderId(String outTicketOrderId) {
            OutTicketOrderId = outTicketOrderId;
        }

        public String getSquare() {
            return Square;
        }

        public void setSquare(String square) {
            Square = square;
        }

        public String getFlightNameStr() {
            return FlightNameStr;
        }

        public void setFlightNameStr(String flightNameStr) {
            FlightNameStr = flightNameStr;
        }

        public String getFromCityName() {
            return FromCityName;
        }

        public void setFromCityName(String fromCityName) {
            FromCityName = fromCityName;
        }

        public String getToCityName() {
            return ToCityName;
        }

        public void setToCityName(String toCityName) {
            ToCityName = toCityName;
        }

        public int getShowReturn() {
            return ShowReturn;
        }

        /**
         * Stores the int as given; no range check, so any int, negative included, is kept.
         */
        public void setShowReturn(int showReturn) {
            ShowReturn = showReturn;
        }

        public int getOrderStatusID() {
            return OrderStatusID;
        }

        public void setOrderStatusID(int orderStatusID) {
            OrderStatusID = orderStatusID;
        }

        public String getOrderStatusName() {
            return OrderStatusName;
        }

        public void setOrderStatusName(String orderStatusName) {
            OrderStatusName = orderStatusName;
        }

        public String getPassengerName() {
            return PassengerName;
        }

        public void setPassengerName(String passengerName) {
            PassengerName = passengerName;
        }
    }

    /**
     * Groups every part of one order: the main record, the extension record and five lists (two
     * insurance lists, lounge entries, passengers, flight legs). Each member is independent;
     * nothing links a passenger to a leg or an insurance entry except whatever ids the data itself
     * carries.
     */
    public static class WholeOrderInoBean {

        private OrderInfoBean orderInfo;
        private ExtensionBean extension;
        /**
         * Capitalized field name, unlike its siblings; the accessors getInsurOrderInfoList and
         * setInsurOrderInfoList are the bean view of it.
         */
        private List<InsurOrderInfoListBean> InsurOrderInfoList;
        private List<VIPHallOrderInfoListBean> VIPHallOrderInfoList;
        /**
         * Holds WholeOrderInoBean.InsurCreateOrderListBean, the variant whose price is a String,
         * not the same-named class nested inside PassengerListBean.
         */
        private List<InsurCreateOrderListBean> insurOrderList;
        private List<PassengerListBean> passengerList;
        private List<VoyageListBean> voyageList;
        /**
         * Returns the insurance order list by reference; null until set.
         */
        public List<InsurOrderInfoListBean> getInsurOrderInfoList() {
            return InsurOrderInfoList;
        }

        public List<VIPHallOrderInfoListBean> getVIPHallOrderInfoList() {
            return VIPHallOrderInfoList;
        }

        /**
         * Uses this. because the parameter has the exact same name as the field; without it the
         * assignment would only write the parameter.
         */
        public void setVIPHallOrderInfoList(List<VIPHallOrderInfoListBean> VIPHallOrderInfoList) {
            this.VIPHallOrderInfoList = VIPHallOrderInfoList;
        }

        public void setInsurOrderInfoList(List<InsurOrderInfoListBean> InsurOrderInfoList) {
            this.InsurOrderInfoList = InsurOrderInfoList;
        }

        /**
         * Returns the insurance product pick list; distinct from getInsurOrderInfoList and from
         * ExtensionBean.getInsurCreateOrderList, each being its own stored reference.
         */
        public List<InsurCreateOrderListBean> getInsurOrderList() {
            return insurOrderList;
        }

        public void setInsurOrderList(List<InsurCreateOrderListBean> insurOrderList) {
            this.insurOrderList = insurOrderList;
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

        /**
         * Returns the passenger list by reference; changes made through it are visible to anyone
         * else holding this object.
         */
        public List<PassengerListBean> getPassengerList() {
            return passengerList;
        }

        public void setPassengerList(List<PassengerListBean> passengerList) {
            this.passengerList = passengerList;
        }

        /**
         * Returns the flight-leg list; the order of legs is whatever order the list was filled in,
         * and VoyageListBean.voyageSequence is carried as a separate number.
         */
        public List<VoyageListBean> getVoyageList() {
            return voyageList;
        }

        public void setVoyageList(List<VoyageListBean> voyageList) {
            this.voyageList = voyageList;
        }

        /**
         * One insurance order line with prices, policy details, statuses, refund audit fields and
         * lock state. Money amounts here are boxed Double, so each can be null; status and type
         * ids are ints that read 0 when unset. Some fields are declared near the bottom of the
         * class, after the accessors that use them, which Java permits.
         */
        public static class InsurOrderInfoListBean {

            /**
             * Boxed Double: null when never set, and reading it into a double variable then throws
             * NullPointerException.
             */
            private Double InsurancePrice;
            private int OrderStatus;
            private Double OrderAmount;
            private String BusiTypeName;
            private String ChannelName;
            private String LinkOrderID;
            private String SubOrderID;
            private String OrderStatusDesc;
            private int OrderChildStatus;
            private String InsuranceProductName;
            private String InsuranceCompanyName;
            private String InsurNumber;
            private String LifeAssured;
            private String PolicyHolder;
            private String InsuranceBeginTime;
            private String InsuranceEndTime;
            /**
             * Primitive int, so an unset count reads 0.
             */
            private int InsuranceCount;
            private String InsuranceExplanation;
            private String RefundApplyTime;
            private String RefundApplyPeople;
            private String RefundApprovePerson;
            private String RefundApproveTime;
            private Double RefundAmount;
            private String InsuranceOrderID;
            private String TOBOrderID;
            private String InsuranceCompanyID;
            private String InsuranceProductID;
            private String OrderChildStatusDesc;
            private String PayStatusDesc;
            private String PayTypeDesc;
            private int BusiTypeID;
            private int InsurTypeID;
            private int ChannelID;
            private String ChannelOrderID;
            private int OrderSourceID;
            private String OrderSourceName;
            private Double FreeAmount;
            private int IsLock;
            private String LockUser;
            private String LockTime;
            /**
             * Lowercase field, unlike the surrounding capitalized ones; bean property and field
             * name both come out as insuranceName.
             */
            private String insuranceName;

            public String getInsuranceName() {
                return insuranceName;
            }

            public void setInsuranceName(String insuranceName) {
                this.insuranceName = insuranceName;
            }

            /**
             * Defaults to false. The accessors isVisi and setVisi make a bean property named visi,
             * while the field itself is named isVisi, so field-based and property-based access use
             * different names.
             */
            private boolean isVisi;

            /**
             * Returns the flag as stored; false for a new instance.
             */
            public boolean isVisi() {
                return isVisi;
            }

            /**
             * Writes the field without this. because the parameter visi and the field isVisi have
             * different names.
             */
            public void setVisi(boolean visi) {
                isVisi = visi;
            }

            public String getSubOrderID() {
                return SubOrderID;
            }

            public void setSubOrderID(String subOrderID) {
                SubOrderID = subOrderID;
            }

            public String getInsuranceOrderID() {
                return InsuranceOrderID;
            }

            public void setInsuranceOrderID(String insuranceOrderID) {
                InsuranceOrderID = insuranceOrderID;
            }

            public String getLinkOrderID() {
                return LinkOrderID;
            }

            public void setLinkOrderID(String linkOrderID) {
                LinkOrderID = linkOrderID;
            }

            public String getTOBOrderID() {
                return TOBOrderID;
            }

            /**
             * Here the parameter has the same name as the field, so this. is required to reach the
             * field.
             */
            public void setTOBOrderID(String TOBOrderID) {
                this.TOBOrderID = TOBOrderID;
            }

            public int getOrderStatus() {
                return OrderStatus;
            }

            /**
             * Parameter OrderStatus shadows the field of the same name; this.OrderStatus is what
             * writes the field.
             */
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

            public void setOrderChildStatusDesc(String orderChildStatusDesc) {
                OrderChildStatusDesc = orderChildStatusDesc;
            }

            /**
             * Reads PayStatus, which is declared further down the class; declaration position
             * inside a class body does not affect access from methods.
             */
            public int getPayStatus() {
                return PayStatus;
            }

            public void setPayStatus(int payStatus) {
                PayStatus = payStatus;
            }

            public String getPayStatusDesc() {
                return PayStatusDesc;
            }

            public void setPayStatusDesc(String payStatusDesc) {
                PayStatusDesc = payStatusDesc;
            }

            public int getPayType() {
                return PayType;
            }

            public void setPayType(int payType) {
                PayType = payType;
            }

            public String getPayTypeDesc() {
                return PayTypeDesc;
            }

            public void setPayTypeDesc(String payTypeDesc) {
                PayTypeDesc = payTypeDesc;
            }

            /**
             * PayStatus and PayType are declared after their accessors; both are ints defaulting
             * to 0.
             */
            private int PayStatus;
            private int PayType;

            public String getInsurNumber() {
                return InsurNumber;
            }

            public void setInsurNumber(String InsurNumber) {
                this.InsurNumber = InsurNumber;
            }

            public String getLifeAssured() {
                return LifeAssured;
            }

            public void setLifeAssured(String LifeAssured) {
                this.LifeAssured = LifeAssured;
            }

            public String getPolicyHolder() {
                return PolicyHolder;
            }

            public void setPolicyHolder(String PolicyHolder) {
                this.PolicyHolder = PolicyHolder;
            }

            public String getInsuranceBeginTime() {
                return InsuranceBeginTime;
            }

            public void setInsuranceBeginTime(String InsuranceBeginTime) {
                this.InsuranceBeginTime = InsuranceBeginTime;
            }

            public String getInsuranceEndTime() {
                return InsuranceEndTime;
            }

            public void setInsuranceEndTime(String InsuranceEndTime) {
                this.InsuranceEndTime = InsuranceEndTime;
            }

            /**
             * Returns the int count, 0 when unset.
             */
            public int getInsuranceCount() {
                return InsuranceCount;
            }

            public void setInsuranceCount(int InsuranceCount) {
                this.InsuranceCount = InsuranceCount;
            }


            public String getInsuranceCompanyID() {
                return InsuranceCompanyID;
            }

            public void setInsuranceCompanyID(String insuranceCompanyID) {
                InsuranceCompanyID = insuranceCompanyID;
            }

            public String getInsuranceCompanyName() {
                return InsuranceCompanyName;
            }

            public void setInsuranceCompanyName(String insuranceCompanyName) {
                InsuranceCompanyName = insuranceCompanyName;
            }

            public String getInsuranceProductID() {
                return InsuranceProductID;
            }

            public void setInsuranceProductID(String insuranceProductID) {
                InsuranceProductID = insuranceProductID;
            }

            public String getInsuranceProductName() {
                return InsuranceProductName;
            }

            public void setInsuranceProductName(String InsuranceProductName) {
                this.InsuranceProductName = InsuranceProductName;
            }

            public int getInsurTypeID() {
                return InsurTypeID;
            }

            public void setInsurTypeID(int insurTypeID) {
                InsurTypeID = insurTypeID;
            }

            /**
             * May return null; e.g. for a new instance, double p = bean.getInsurancePrice() throws
             * NullPointerException on unboxing, while Double p = bean.getInsurancePrice() simply
             * holds null.
             */
            public Double getInsurancePrice() {
                return InsurancePrice;
            }

            /**
             * Accepts null, which clears a previously stored price.
             */
            public void setInsurancePrice(Double InsurancePrice) {
                this.InsurancePrice = InsurancePrice;
            }

            public int getChannelID() {
                return ChannelID;
            }

            public void setChannelID(int channelID) {
                ChannelID = channelID;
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

            public void setChannelOrderID(String channelOrderID) {
                ChannelOrderID = channelOrderID;
            }

            public int getOrderSourceID() {
                return OrderSourceID;
            }

            public void setOrderSourceID(int orderSourceID) {
                OrderSourceID = orderSourceID;
            }

            public String getOrderSourceName() {
                return OrderSourceName;
            }

            public void setOrderSourceName(String orderSourceName) {
                OrderSourceName = orderSourceName;
            }

            public int getBusiTypeID() {
                return BusiTypeID;
            }

            public void setBusiTypeID(int busiTypeID) {
                BusiTypeID = busiTypeID;
            }

            public String getBusiTypeName() {
                return BusiTypeName;
            }

            public void setBusiTypeName(String BusiTypeName) {
                this.BusiTypeName = BusiTypeName;
            }

            /**
             * Boxed Double like the other amounts in this class; null until set.
             */
            public Double getOrderAmount() {
                return OrderAmount;
            }

            public void setOrderAmount(Double OrderAmount) {
                this.OrderAmount = OrderAmount;
            }

            /**
             * Returns the boxed amount as stored, null if unset.
             */
            public Double getFreeAmount() {
                return FreeAmount;
            }

            public void setFreeAmount(Double freeAmount) {
                FreeAmount = freeAmount;
            }

            /**
             * Reads BookTime, declared among the late fields at the end of the class; like the
             * other time fields here it is a String, so no date parsing or validation happens in
             * this class.
             */
            public String getBookTime() {
                return BookTime;
            }

            public void setBookTime(String bookTime) {
                BookTime = bookTime;
            }

            public String getPayTime() {
                return PayTime;
            }

            public void setPayTime(String payTime) {
                PayTime = payTime;
            }

            public String getOrderCancelTime() {
                return OrderCancelTime;
            }

            public void setOrderCancelTime(String orderCancelTime) {
                OrderCancelTime = orderCancelTime;
            }

            public String getRefundTime() {
                return RefundTime;
            }

            public void setRefundTime(String refundTime) {
                RefundTime = refundTime;
            }

            /**
             * Boxed Double; note VIPHallOrderInfoListBean keeps its RefundAmount as a primitive
             * double instead, so the same name has different null behaviour in the two classes.
             */
            public Double getRefundAmount() {
                return RefundAmount;
            }

            public void setRefundAmount(Double refundAmount) {
                RefundAmount = refundAmount;
            }

            public String getMsgInfo() {
                return MsgInfo;
            }

            public void setMsgInfo(String msgInfo) {
                MsgInfo = msgInfo;
            }

            public String getRefundApplyTime() {
                return RefundApplyTime;
            }

            public void setRefundApplyTime(String refundApplyTime) {
                RefundApplyTime = refundApplyTime;
            }

            public String getRefundApplyPeople() {
                return RefundApplyPeople;
            }

            public void setRefundApplyPeople(String refundApplyPeople) {
                RefundApplyPeople = refundApplyPeople;
            }

            public String getRefundApprovePerson() {
                return RefundApprovePerson;
            }

            public void setRefundApprovePerson(String refundApprovePerson) {
                RefundApprovePerson = refundApprovePerson;
            }

            public String getRefundApproveTime() {
                return RefundApproveTime;
            }

            public void setRefundApproveTime(String refundApproveTime) {
                RefundApproveTime = refundApproveTime;
            }

            public String getInsuranceExplanation() {
                return InsuranceExplanation;
            }

            public void setInsuranceExplanation(String insuranceExplanation) {
                InsuranceExplanation = insuranceExplanation;
            }

            /**
             * Returns an int that reads 0 when never set.
             */
            public int getDealTimes() {
                return DealTimes;
            }

            public void setDealTimes(int DealTimes) {
                this.DealTimes = DealTimes;
            }

            public String getLastDealTime() {
                return LastDealTime;
            }

            public void setLastDealTime(String lastDealTime) {
                LastDealTime = lastDealTime;
            }

            /**
             * Lock state is an int here, not a boolean; the class gives no mapping from its values
             * to locked or unlocked.
             */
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

            public void setLockTime(String lockTime) {
                LockTime = lockTime;
            }

            /**
             * Another int marker, 0 by default; nothing in this class filters or hides entries by
             * it.
             */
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

            /**
             * Fields declared after the accessors that use them; moving them to the top would
             * change nothing in behaviour.
             */
            private String BookTime;
            private String PayTime;
            private String OrderCancelTime;
            private String RefundTime;
            private String MsgInfo;
            /**
             * Primitive int, 0 when unset; its setter uses this. because parameter and field share
             * the name DealTimes.
             */
            private int DealTimes;
            private String LastDealTime;
            private int IsDelete;
            private String AddTime;
            private String AddUser;
            private String ModifyUser;
        }

        /**
         * One lounge order line: ids, statuses with text descriptions, channel and buyer identity
         * fields, lounge and trip details, contact data, prices, refund audit fields and lock
         * state. Prices mix boxed and primitive types, so null is possible for some amounts and
         * not others.
         */
        public static class VIPHallOrderInfoListBean {

            private String OrderID;
            private String LinkOrderID;
            /**
             * Name kept exactly as written; its accessors are getTOBAppoveID and setTOBAppoveID.
             */
            private String TOBAppoveID;
            private int OrderStatus;
            private String OrderStatusDesc;
            private int OrderChildStatus;
            private String OrderChildStatusDesc;
            private int RefundStatus;
            private String RefundStatusDesc;
            private int PayType;
            private String PayTypeDesc;
            private int PayMode;
            private String PayModeDesc;
            private int ChannelID;
            private String ChannelName;
            private String ChannelOrderID;
            /**
             * A String here, while InsurOrderInfoListBean keeps its OrderSourceID as an int;
             * values moved between the two types need converting.
             */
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
             * Primitive int, 0 when unset.
             */
            private int PersonCount;
            private String ActivityCodes;
            private String LinkMan;
            private String LinkTel;
            private String LinkMail;
            /**
             * Boxed Double, null when unset, while ServiceFee and HallSalePrice below are
             * primitive doubles that read 0.0; code that sums them must treat HallPrice
             * separately.
             */
            private Double HallPrice;
            /**
             * Primitive double; an unset fee and a fee of zero both read 0.0.
             */
            private double ServiceFee;
            private double HallSalePrice;
            private Double OrderAmount;
            private String BookTime;
            private String PayTime;
            private String OrderCancelTime;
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
             * Expected refund as a primitive double, next to RefundAmount, also primitive; neither
             * is derived from the other in this class.
             */
            private double RefundExpectAmount;
            private double RefundAmount;
            private String RefundTime;
            private String RefundApplyTime;
            private String RefundApplyPerson;
            private String RefundApprovePerson;
            private String RefundApproveTime;
            private int IsLock;
            private String LockUser;
            private String LockTime;
            private int IsDelete;
            private String AddTime;
            private String AddUser;
            private String ModifyUser;
            private String ModifyTime;

            /**
             * Setter placed ahead of the other accessors; its getter getHallPrice sits further
             * down, and both read and write the one boxed HallPrice field.
             */
            public void setHallPrice(Double hallPrice) {
                HallPrice = hallPrice;
            }

            public String getOrderID() {
                return OrderID;
            }

            public void setOrderID(String orderID) {
                OrderID = orderID;
            }

            public String getLinkOrderID() {
                return LinkOrderID;
            }

            public void setLinkOrderID(String linkOrderID) {
                LinkOrderID = linkOrderID;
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

            public void setOrderStatus(int orderStatus) {
                OrderStatus = orderStatus;
            }

            public String getOrderStatusDesc() {
                return OrderStatusDesc;
            }

            public void setOrderStatusDesc(String orderStatusDesc) {
                OrderStatusDesc = orderStatusDesc;
            }

            public int getOrderChildStatus() {
                return OrderChildStatus;
            }

            public void setOrderChildStatus(int orderChildStatus) {
                OrderChildStatus = orderChildStatus;
            }

            public String getOrderChildStatusDesc() {
                return OrderChildStatusDesc;
            }

            public void setOrderChildStatusDesc(String orderChildStatusDesc) {
                OrderChildStatusDesc = orderChildStatusDesc;
            }

            public int getRefundStatus() {
                return RefundStatus;
            }

            public void setRefundStatus(int refundStatus) {
                RefundStatus = refundStatus;
            }

            public String getRefundStatusDesc() {
                return RefundStatusDesc;
            }

            public void setRefundStatusDesc(String refundStatusDesc) {
                RefundStatusDesc = refundStatusDesc;
            }

            public int getPayType() {
                return PayType;
            }

            public void setPayType(int payType) {
                PayType = payType;
            }

            public String getPayTypeDesc() {
                return PayTypeDesc;
            }

            public void setPayTypeDesc(String payTypeDesc) {
                PayTypeDesc = payTypeDesc;
            }

            public int getPayMode() {
                return PayMode;
            }

            public void setPayMode(int payMode) {
                PayMode = payMode;
            }

            public String getPayModeDesc() {
                return PayModeDesc;
            }

            public void setPayModeDesc(String payModeDesc) {
                PayModeDesc = payModeDesc;
            }

            public int getChannelID() {
                return ChannelID;
            }

            public void setChannelID(int channelID) {
                ChannelID = channelID;
            }

            public String getChannelName() {
                return ChannelName;
            }

            public void setChannelName(String channelName) {
                ChannelName = channelName;
            }

            public String getChannelOrderID() {
                return ChannelOrderID;
            }

            public void setChannelOrderID(String channelOrderID) {
                ChannelOrderID = channelOrderID;
            }

            public String getOrderSourceID() {
                return OrderSourceID;
            }

            public void setOrderSourceID(String orderSourceID) {
                OrderSourceID = orderSourceID;
            }

            public String getOrderSourceName() {
                return OrderSourceName;
            }

            public void setOrderSourceName(String orderSourceName) {
                OrderSourceName = orderSourceName;
            }

            public String getUserIDCG() {
                return UserIDCG;
            }

            public void setUserIDCG(String userIDCG) {
                UserIDCG = userIDCG;
            }

            public String getUserNameCG() {
                return UserNameCG;
            }

            public void setUserNameCG(String userNameCG) {
                UserNameCG = userNameCG;
            }

            public String getUserAccountCG() {
                return UserAccountCG;
            }

            public void setUserAccountCG(String userAccountCG) {
                UserAccountCG = userAccountCG;
            }

            public String getCompanyIDCG() {
                return CompanyIDCG;
            }

            public void setCompanyIDCG(String companyIDCG) {
                CompanyIDCG = companyIDCG;
            }

            public String getCompanyNameCG() {
                return CompanyNameCG;
            }

            public void setCompanyNameCG(String companyNameCG) {
                CompanyNameCG = companyNameCG;
            }

            public String getDepartmentIDCG() {
                return DepartmentIDCG;
            }

            public void setDepartmentIDCG(String departmentIDCG) {
                DepartmentIDCG = departmentIDCG;
            }

            public String getDepartmentNameCG() {
                return DepartmentNameCG;
            }

            public void setDepartmentNameCG(String departmentNameCG) {
                DepartmentNameCG = departmentNameCG;
            }

            public int getBusiTypeID() {
                return BusiTypeID;
            }

            public void setBusiTypeID(int busiTypeID) {
                BusiTypeID = busiTypeID;
            }

            public String getBusiTypeName() {
                return BusiTypeName;
            }

            public void setBusiTypeName(String busiTypeName) {
                BusiTypeName = busiTypeName;
            }

            public String getHallName() {
                return HallName;
            }

            public void setHallName(String hallName) {
                HallName = hallName;
            }

            public String getHallKeyID() {
                return HallKeyID;
            }

            public void setHallKeyID(String hallKeyID) {
                HallKeyID = hallKeyID;
            }

            public String getTripNo() {
                return TripNo;
            }

            public void setTripNo(String tripNo) {
                TripNo = tripNo;
            }

            public String getArriveTime() {
                return ArriveTime;
            }

            public void setArriveTime(String arriveTime) {
                ArriveTime = arriveTime;
            }

            public int getPersonCount() {
                return PersonCount;
            }

            public void setPersonCount(int personCount) {
                PersonCount = personCount;
            }

            public String getActivityCodes() {
                return ActivityCodes;
            }

            public void setActivityCodes(String activityCodes) {
                ActivityCodes = activityCodes;
            }

            public String getLinkMan() {
                return LinkMan;
            }

            public void setLinkMan(String linkMan) {
                LinkMan = linkMan;
            }

            public String getLinkTel() {
                return LinkTel;
            }

            public void setLinkTel(String linkTel) {
                LinkTel = linkTel;
            }

            public String getLinkMail() {
                return LinkMail;
            }

            public void setLinkMail(String linkMail) {
                LinkMail = linkMail;
            }

            /**
             * Can return null, unlike getServiceFee and getHallSalePrice, which return primitives.
             */
            public Double getHallPrice() {
                return HallPrice;
            }

            /**
             * Returns 0.0 when never set, since the field is primitive.
             */
            public double getServiceFee() {
                return ServiceFee;
            }

            public void setServiceFee(double serviceFee) {
                ServiceFee = serviceFee;
            }

            public double getHallSalePrice() {
                return HallSalePrice;
            }

            public void setHallSalePrice(double hallSalePrice) {
                HallSalePrice = hallSalePrice;
            }

            public Double getOrderAmount() {
                return OrderAmount;
            }

            public void setOrderAmount(Double orderAmount) {
                OrderAmount = orderAmount;
            }

            public String getBookTime() {
                return BookTime;
            }

            public void setBookTime(String bookTime) {
                BookTime = bookTime;
            }

            public String getPayTime() {
                return PayTime;
            }

            public void setPayTime(String payTime) {
                PayTime = payTime;
            }

            public String getOrderCancelTime() {
                return OrderCancelTime;
            }

            public void setOrderCancelTime(String orderCancelTime) {
                OrderCancelTime = orderCancelTime;
            }

            public String getRefundOrderApplyPerson() {
                return RefundOrderApplyPerson;
            }

            public void setRefundOrderApplyPerson(String refundOrderApplyPerson) {
                RefundOrderApplyPerson = refundOrderApplyPerson;
            }

            public String getRefundOrderApplyTime() {
                return RefundOrderApplyTime;
            }

            public void setRefundOrderApplyTime(String refundOrderApplyTime) {
                RefundOrderApplyTime = refundOrderApplyTime;
            }

            public String getRefundOrderApprovePerson() {
                return RefundOrderApprovePerson;
            }

            public void setRefundOrderApprovePerson(String refundOrderApprovePerson) {
                RefundOrderApprovePerson = refundOrderApprovePerson;
            }

            public String getRefundOrderApproveTime() {
                return RefundOrderApproveTime;
            }

            public void setRefundOrderApproveTime(String refundOrderApproveTime) {
                RefundOrderApproveTime = refundOrderApproveTime;
            }

            public String getRefundOrderApproveReson() {
                return RefundOrderApproveReson;
            }

            public void setRefundOrderApproveReson(String refundOrderApproveReson) {
                RefundOrderApproveReson = refundOrderApproveReson;
            }

            public String getMsgInfo() {
                return MsgInfo;
            }

            public void setMsgInfo(String msgInfo) {
                MsgInfo = msgInfo;
            }

            public int getRefundType() {
                return RefundType;
            }

            public void setRefundType(int refundType) {
                RefundType = refundType;
            }

            public String getRefundTypeName() {
                return RefundTypeName;
            }

            public void setRefundTypeName(String refundTypeName) {
                RefundTypeName = refundTypeName;
            }

            public String getRefundSerialnumber() {
                return RefundSerialnumber;
            }

            public void setRefundSerialnumber(String refundSerialnumber) {
                RefundSerialnumber = refundSerialnumber;
            }

            public double getRefundExpectAmount() {
                return RefundExpectAmount;
            }

            public void setRefundExpectAmount(double refundExpectAmount) {
                RefundExpectAmount = refundExpectAmount;
            }

            /**
             * Primitive double, so never null; an unset refund reads 0.0.
             */
            public double getRefundAmount() {
                return RefundAmount;
            }

            public void setRefundAmount(double refundAmount) {
                RefundAmount = refundAmount;
            }

            public String getRefundTime() {
                return RefundTime;
            }

            public void setRefundTime(String refundTime) {
                RefundTime = refundTime;
            }

            public String getRefundApplyTime() {
                return RefundApplyTime;
            }

            public void setRefundApplyTime(String refundApplyTime) {
                RefundApplyTime = refundApplyTime;
            }

            public String getRefundApplyPerson() {
                return RefundApplyPerson;
            }

            public void setRefundApplyPerson(String refundApplyPerson) {
                RefundApplyPerson = refundApplyPerson;
            }

            public String getRefundApprovePerson() {
                return RefundApprovePerson;
            }

            public void setRefundApprovePerson(String refundApprovePerson) {
                RefundApprovePerson = refundApprovePerson;
            }

            public String getRefundApproveTime() {
                return RefundApproveTime;
            }

            public void setRefundApproveTime(String refundApproveTime) {
                RefundApproveTime = refundApproveTime;
            }

            /**
             * Int lock state, 0 by default; no mapping to meaning is defined here.
             */
            public int getIsLock() {
                return IsLock;
            }

            public void setIsLock(int isLock) {
                IsLock = isLock;
            }

            public String getLockUser() {
                return LockUser;
            }

            public void setLockUser(String lockUser) {
                LockUser = lockUser;
            }

            public String getLockTime() {
                return LockTime;
            }

            public void setLockTime(String lockTime) {
                LockTime = lockTime;
            }

            public int getIsDelete() {
                return IsDelete;
            }

            public void setIsDelete(int isDelete) {
                IsDelete = isDelete;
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

            public String getModifyTime() {
                return ModifyTime;
            }

            public void setModifyTime(String modifyTime) {
                ModifyTime = modifyTime;
            }
        }

        /**
         * The main order record, with ids, status pairs, route and flight text, payment, policy,
         * contact and buyer fields, amounts, audit and lock fields. Amounts are primitive doubles,
         * so they read 0.0 rather than null when unset. A few fields (airCode, airName,
         * outTicketInterfaceID, outOrderType, outOrderTypeName, airLogo, passengers) are declared
         * between methods lower down.
         */
        public static class OrderInfoBean {

            private String orderID;
            /**
             * Two record locators are held side by side, with newPNR and newBigPNR further down as
             * a second pair; nothing here copies or compares one pair with the other.
             */
            private String bigPNR;
            private String pnr;
            private int orderStatus;
            private String orderStatusName;
            private int orderChildStatus;
            private String orderChildStatusName;
            private String outOrderId;
            private String voyageCode;
            private String voyageName;
            private String voyageAirPort;
            private int voyageTypeID;
            private String voyageType;
            private int payTypeNumCG;
            private String payTypeNameCG;
            private int payTypeID;
            private String payType;
            private String payTimeCG;
            private int isAgency;
            private String outTicketInterfaceName;
            private String policySource;
            private String policeID;
            private String policyTypeName;
            private String policySourceID;
            private String flightNos;
            private String cabins;
            private String cabinNames;
            private String takeOffTime;
            private String arriveTime;
            /**
             * Primitive double; with freeMoney, oilFee and constructionFee it is stored as given
             * and not summed or checked against anything in this class.
             */
            private double orderAmount;
            private double freeMoney;
            private double oilFee;
            private double constructionFee;
            private String linkMan;
            private String linkTel;
            private String linkPhone;
            private String operatorRemark;
            private String userIDCG;
            private String userNameCG;
            private String userAccountCG;
            private String companyNameCG;
            private String departmentNameCG;
            private String companyIDCG;
            private String departmentIDCG;
            private String payAccountCG;
            private int isDelete;
            private String addTime;
            private String expireTime;
            private String addUser;
            private String modifyUser;
            private int isLock;
            private String lockUser;
            private String lockTime;
            private int systemDealTime;
            private int isNeedDistribute;
            private int distributeID;
            private String distributeName;
            private String refundTime;
            private double refundMoney;
            private String linkMail;
            private String tobOrderID;
            private int passengerCount;
            /**
             * The exceed-standard group is three independent fields: a passenger text, a reason
             * text and a boolean; the class does not require the texts to be set when the flag is
             * true.
             */
            private String ExceedStandardPassenger;
            private String ExceedStandardReason;
            /**
             * Capitalized boolean field, exposed through isExceedStandard and setExceedStandard,
             * giving bean property exceedStandard.
             */
            private boolean IsExceedStandard;
            private String orderCancelTime;
            private String estimatedArrTime;
            /**
             * Order-level message, separate from the root GetOrderDetailModel.errMsg.
             */
            private String errMsg;

            private String orderSource;
            /**
             * Lowercase p then uppercase T; its accessors are getPTAccout and setPTAccout, and the
             * name is used as it stands.
             */
            private String pTAccout;
            private String newPNR;
            private String newBigPNR;
            private String policyTypeID;
            public int getIsAgency() {
                return isAgency;
            }

            public void setIsAgency(int isAgency) {
                this.isAgency = isAgency;
            }

            /**
             * Returns false for a new instance, since the boolean field has no initializer.
             */
            public boolean isExceedStandard() {
                return IsExceedStandard;
            }

            /**
             * Parameter exceedStandard differs from the field IsExceedStandard, so no this. is
             * needed.
             */
            public void setExceedStandard(boolean exceedStandard) {
                IsExceedStandard = exceedStandard;
            }

            public String getExceedStandardPassenger() {
                return ExceedStandardPassenger;
            }

            public void setExceedStandardPassenger(String exceedStandardPassenger) {
                ExceedStandardPassenger = exceedStandardPassenger;
            }

            public String getExceedStandardReason() {
                return ExceedStandardReason;
            }

            public void setExceedStandardReason(String exceedStandardReason) {
                ExceedStandardReason = exceedStandardReason;
            }



            public String getOrderID() {
                return orderID;
            }

            public void setOrderID(String orderID) {
                this.orderID = orderID;
            }

            public String getTobOrderID() {
                return tobOrderID;
            }

            public void setTobOrderID(String tobOrderID) {
                this.tobOrderID = tobOrderID;
            }

            /**
             * Reads airCode, declared a few lines below; field placement after methods is legal
             * and has no runtime effect.
             */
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
             * Carrier code and name fields declared between methods; both are null until set.
             */
            private String airCode;
            private String airName;

            public String getPolicySource() {
                return policySource;
            }

            public void setPolicySource(String policySource) {
                this.policySource = policySource;
            }

            public String getPolicySourceID() {
                return policySourceID;
            }

            public void setPolicySourceID(String policySourceID) {
                this.policySourceID = policySourceID;
            }

            public String getPolicyTypeName() {
                return policyTypeName;
            }

            public void setPolicyTypeName(String policyTypeName) {
                this.policyTypeName = policyTypeName;
            }

            public String getPolicyTypeID() {
                return policyTypeID;
            }

            public void setPolicyTypeID(String policyTypeID) {
                this.policyTypeID = policyTypeID;
            }

            public String getPoliceID() {
                return policeID;
            }

            public void setPoliceID(String policeID) {
                this.policeID = policeID;
            }

            public String getOrderSource() {
                return orderSource;
            }

            public void setOrderSource(String orderSource) {
                this.orderSource = orderSource;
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

            /**
             * Int paired with payTypeNameCG; the class keeps number and text separately and does
             * not keep them in step.
             */
            public int getPayTypeNumCG() {
                return payTypeNumCG;
            }

            public void setPayTypeNumCG(int payTypeNumCG) {
                this.payTypeNumCG = payTypeNumCG;
            }

            public String getPayTypeNameCG() {
                return payTypeNameCG;
            }

            public void setPayTypeNameCG(String payTypeNameCG) {
                this.payTypeNameCG = payTypeNameCG;
            }

            public String getPayAccountCG() {
                return payAccountCG;
            }

            public void setPayAccountCG(String payAccountCG) {
                this.payAccountCG = payAccountCG;
            }

            /**
             * payTypeID is an int and payType a String; setting one leaves the other as it was.
             */
            public int getPayTypeID() {
                return payTypeID;
            }

            public void setPayTypeID(int payTypeID) {
                this.payTypeID = payTypeID;
            }

            public String getPayType() {
                return payType;
            }

            public void setPayType(String payType) {
                this.payType = payType;
            }

            public String getPayTimeCG() {
                return payTimeCG;
            }

            public void setPayTimeCG(String payTimeCG) {
                this.payTimeCG = payTimeCG;
            }

            public int getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(int orderStatus) {
                this.orderStatus = orderStatus;
            }

            public String getOrderStatusName() {
                return orderStatusName;
            }

            public void setOrderStatusName(String orderStatusName) {
                this.orderStatusName = orderStatusName;
            }

            public int getOrderChildStatus() {
                return orderChildStatus;
            }

            public void setOrderChildStatus(int orderChildStatus) {
                this.orderChildStatus = orderChildStatus;
            }

            public String getOrderChildStatusName() {
                return orderChildStatusName;
            }

            public void setOrderChildStatusName(String orderChildStatusName) {
                this.orderChildStatusName = orderChildStatusName;
            }

            /**
             * Returns the locator string as stored, null until set.
             */
            public String getPnr() {
                return pnr;
            }

            public void setPnr(String pnr) {
                this.pnr = pnr;
            }

            public String getBigPNR() {
                return bigPNR;
            }

            public void setBigPNR(String bigPNR) {
                this.bigPNR = bigPNR;
            }

            /**
             * Second locator pair, independent from pnr and bigPNR.
             */
            public String getNewPNR() {
                return newPNR;
            }

            public void setNewPNR(String newPNR) {
                this.newPNR = newPNR;
            }

            public String getNewBigPNR() {
                return newBigPNR;
            }

            public void setNewBigPNR(String newBigPNR) {
                this.newBigPNR = newBigPNR;
            }


            public String getVoyageCode() {
                return voyageCode;
            }

            public void setVoyageCode(String voyageCode) {
                this.voyageCode = voyageCode;
            }

            public String getVoyageName() {
                return voyageName;
            }

            public void setVoyageName(String voyageName) {
                this.voyageName = voyageName;
            }

            /**
             * Int type id with a separate text in voyageType; they are not derived from each
             * other.
             */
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

            /**
             * Flight numbers, cabins and cabin names are each a single String here; any splitting
             * into per-leg values happens outside this class, and per-leg data also exists in
             * VoyageListBean.
             */
            public String getFlightNos() {
                return flightNos;
            }

            public void setFlightNos(String flightNos) {
                this.flightNos = flightNos;
            }

            public String getCabins() {
                return cabins;
            }

            public void setCabins(String cabins) {
                this.cabins = cabins;
            }

            public String getCabinNames() {
                return cabinNames;
            }

            public void setCabinNames(String cabinNames) {
                this.cabinNames = cabinNames;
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
             * Returns a primitive double, 0.0 when never set.
             */
            public double getOrderAmount() {
                return orderAmount;
            }
            public void setOrderAmount(double orderAmount) {
                this.orderAmount = orderAmount;
            }
            public double getFreeMoney() {
                return freeMoney;
            }

            public void setFreeMoney(double freeMoney) {
                this.freeMoney = freeMoney;
            }

            public double getOilFee() {
                return oilFee;
            }

            public void setOilFee(double oilFee) {
                this.oilFee = oilFee;
            }

            public double getConstructionFee() {
                return constructionFee;
            }

            public void setConstructionFee(double constructionFee) {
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

            /**
             * Bean accessor for the field pTAccout; property-based access sees it as PTAccout.
             */
            public String getPTAccout() {
                return pTAccout;
            }

            public void setPTAccout(String pTAccout) {
                this.pTAccout = pTAccout;
            }

            /**
             * Reads outOrderType, declared below the method; an int that is 0 until set.
             */
            public int getOutOrderType() {
                return outOrderType;
            }

            public void setOutOrderType(int outOrderType) {
                this.outOrderType = outOrderType;
            }

            public int getOutTicketInterfaceID() {
                return outTicketInterfaceID;
            }

            public void setOutTicketInterfaceID(int outTicketInterfaceID) {
                this.outTicketInterfaceID = outTicketInterfaceID;
            }

            /**
             * Two int fields declared after their accessors; both default to 0.
             */
            private int outTicketInterfaceID;
            private int outOrderType;
            public String getErrMsg() {
                return errMsg;
            }

            public void setErrMsg(String errMsg) {
                this.errMsg = errMsg;
            }

            public String getOperatorRemark() {
                return operatorRemark;
            }

            public String getOutTicketInterfaceName() {
                return outTicketInterfaceName;
            }

            public void setOutTicketInterfaceName(String outTicketInterfaceName) {
                this.outTicketInterfaceName = outTicketInterfaceName;
            }

            public void setOperatorRemark(String operatorRemark) {
                this.operatorRemark = operatorRemark;
            }

            public String getOutOrderId() {
                return outOrderId;
            }

            public void setOutOrderId(String outOrderId) {
                this.outOrderId = outOrderId;
            }

            public String getOutOrderTypeName() {
                return outOrderTypeName;
            }

            public void setOutOrderTypeName(String outOrderTypeName) {
                this.outOrderTypeName = outOrderTypeName;
            }

            /**
             * Text companion of outOrderType, declared between methods; the two are set
             * independently.
             */
            private String outOrderTypeName;
            public int getIsLock() {
                return isLock;
            }

            public void setIsLock(int isLock) {
                this.isLock = isLock;
            }

            public String getLockUser() {
                return lockUser;
            }

            public void setLockUser(String lockUser) {
                this.lockUser = lockUser;
            }

            public String getLockTime() {
                return lockTime;
            }

            public void setLockTime(String lockTime) {
                this.lockTime = lockTime;
            }

            /**
             * Int read as stored; the unit of this value is not fixed anywhere in this class.
             */
            public int getSystemDealTime() {
                return systemDealTime;
            }

            public void setSystemDealTime(int systemDealTime) {
                this.systemDealTime = systemDealTime;
            }

            /**
             * Distribution flag and id are ints here and also appear in ExtensionBean; the two
             * copies are separate fields and are not synchronised.
             */
            public int getIsNeedDistribute() {
                return isNeedDistribute;
            }

            public void setIsNeedDistribute(int isNeedDistribute) {
                this.isNeedDistribute = isNeedDistribute;
            }

            public int getDistributeID() {
                return distributeID;
            }

            public void setDistributeID(int distributeID) {
                this.distributeID = distributeID;
            }

            public String getDistributeName() {
                return distributeName;
            }

            public void setDistributeName(String distributeName) {
                this.distributeName = distributeName;
            }

            public String getRefundTime() {
                return refundTime;
            }

            public void setRefundTime(String refundTime) {
                this.refundTime = refundTime;
            }

            /**
             * Primitive double, so an unset refund reads 0.0.
             */
            public double getRefundMoney() {
                return refundMoney;
            }

            public void setRefundMoney(double refundMoney) {
                this.refundMoney = refundMoney;
            }

            public String getEstimatedArrTime() {
                return estimatedArrTime;
            }

            public void setEstimatedArrTime(String estimatedArrTime) {
                this.estimatedArrTime = estimatedArrTime;
            }

            public int getIsDelete() {
                return isDelete;
            }

            public void setIsDelete(int isDelete) {
                this.isDelete = isDelete;
            }

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public String getExpireTime() {
                return expireTime;
            }

            public void setExpireTime(String expireTime) {
                this.expireTime = expireTime;
            }

            public String getAddUser() {
                return addUser;
            }

            public void setAddUser(String addUser) {
                this.addUser = addUser;
            }

            public String getModifyUser() {
                return modifyUser;
            }

            public void setModifyUser(String modifyUser) {
                this.modifyUser = modifyUser;
            }


            public String getOrderCancelTime() {
                return orderCancelTime;
            }

            public void setOrderCancelTime(String orderCancelTime) {
                this.orderCancelTime = orderCancelTime;
            }
            public String getVoyageAirPort() {
                return voyageAirPort;
            }

            public void setVoyageAirPort(String voyageAirPort) {
                this.voyageAirPort = voyageAirPort;
            }

            public String getAirLogo() {
                return airLogo;
            }

            public void setAirLogo(String airLogo) {
                this.airLogo = airLogo;
            }
            /**
             * Logo field declared between methods; VoyageListBean has its own airLogo field, held
             * separately.
             */
            private String airLogo;
            public int getPassengerCount() {
                return passengerCount;
            }

            public void setPassengerCount(int passengerCount) {
                this.passengerCount = passengerCount;
            }
            /**
             * Passengers as one String, while passengerCount is an int; nothing here checks that
             * the text lists that many names.
             */
            public String getPassengers() {
                return passengers;
            }

            public void setPassengers(String passengers) {
                this.passengers = passengers;
            }

            /**
             * Declared last in the class, after its accessors; null until set.
             */
            private String passengers;
        }

        /**
         * Extra order detail: invoice and delivery data, ticketing office and staff, carrier
         * payment, trade numbers, distribution flags, audit fields, fees and an insurance product
         * pick list. Money is primitive double here, so unset amounts read 0.0.
         */
        public static class ExtensionBean {

            private String invoiceHeader;
            private String expressCompany;
            private String expressNum;
            private String expressTime;
            private String loginAccount;
            private String bookOffice;
            private String outTicketOffice;
            private String outTicketTime;
            private String outTicketStaffID;
            private String airPayType;
            private String airPayAccount;
            /**
             * Primitive double, whereas PassengerListBean keeps airPayAmount as a String; the same
             * name carries different types in the two classes.
             */
            private double airPayAmount;
            private String airOrderID;
            private String tradeNo;
            private String outTradeNo;
            /**
             * Same three distribution fields as in OrderInfoBean, held separately in this object.
             */
            private int isNeedDistribute;
            private int distributeID;
            private String distributeName;
            private String consigneeName;
            private String consigneeTel;
            private String dbAddress;
            private String userRemark;
            private String orderID;
            private String keyID;
            private int isDelete;
            private String addTime;
            private String addUser;
            private String modifyUser;
            private int isDistribute;
            private double expressMoney;
            private double serviceMoney;
            private double insuranceFee;
            private String insuranceDisplay;
            /**
             * Boolean field named isrefundInsuranceFee; bean accessors add another is prefix,
             * giving isIsrefundInsuranceFee and setIsrefundInsuranceFee, so the bean property is
             * isrefundInsuranceFee.
             */
            private boolean isrefundInsuranceFee;
            /**
             * The simple name resolves to WholeOrderInoBean.InsurCreateOrderListBean, the
             * String-priced variant, because ExtensionBean sits directly in WholeOrderInoBean; the
             * same-named class inside PassengerListBean is out of scope here.
             */
            private List<InsurCreateOrderListBean> insurCreateOrderList;

            public String getInvoiceHeader() {
                return invoiceHeader;
            }

            public void setInvoiceHeader(String invoiceHeader) {
                this.invoiceHeader = invoiceHeader;
            }

            public String getExpressCompany() {
                return expressCompany;
            }

            public void setExpressCompany(String expressCompany) {
                this.expressCompany = expressCompany;
            }

            public String getExpressNum() {
                return expressNum;
            }

            public void setExpressNum(String expressNum) {
                this.expressNum = expressNum;
            }

            public String getExpressTime() {
                return expressTime;
            }

            public void setExpressTime(String expressTime) {
                this.expressTime = expressTime;
            }

            public String getLoginAccount() {
                return loginAccount;
            }

            public void setLoginAccount(String loginAccount) {
                this.loginAccount = loginAccount;
            }

            public String getBookOffice() {
                return bookOffice;
            }

            public void setBookOffice(String bookOffice) {
                this.bookOffice = bookOffice;
            }

            public String getOutTicketOffice() {
                return outTicketOffice;
            }

            public void setOutTicketOffice(String outTicketOffice) {
                this.outTicketOffice = outTicketOffice;
            }

            public String getOutTicketTime() {
                return outTicketTime;
            }

            public void setOutTicketTime(String outTicketTime) {
                this.outTicketTime = outTicketTime;
            }

            public String getOutTicketStaffID() {
                return outTicketStaffID;
            }

            public void setOutTicketStaffID(String outTicketStaffID) {
                this.outTicketStaffID = outTicketStaffID;
            }

            public String getAirPayType() {
                return airPayType;
            }

            public void setAirPayType(String airPayType) {
                this.airPayType = airPayType;
            }

            public String getAirPayAccount() {
                return airPayAccount;
            }

            public void setAirPayAccount(String airPayAccount) {
                this.airPayAccount = airPayAccount;
            }

            public double getAirPayAmount() {
                return airPayAmount;
            }

            public void setAirPayAmount(double airPayAmount) {
                this.airPayAmount = airPayAmount;
            }

            public String getAirOrderID() {
                return airOrderID;
            }

            public void setAirOrderID(String airOrderID) {
                this.airOrderID = airOrderID;
            }

            public String getTradeNo() {
                return tradeNo;
            }

            public void setTradeNo(String tradeNo) {
                this.tradeNo = tradeNo;
            }

            public String getOutTradeNo() {
                return outTradeNo;
            }

            public void setOutTradeNo(String outTradeNo) {
                this.outTradeNo = outTradeNo;
            }

            public int getIsNeedDistribute() {
                return isNeedDistribute;
            }

            public void setIsNeedDistribute(int isNeedDistribute) {
                this.isNeedDistribute = isNeedDistribute;
            }

            public int getDistributeID() {
                return distributeID;
            }

            public void setDistributeID(int distributeID) {
                this.distributeID = distributeID;
            }

            public String getDistributeName() {
                return distributeName;
            }

            public void setDistributeName(String distributeName) {
                this.distributeName = distributeName;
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

            public String getUserRemark() {
                return userRemark;
            }

            public void setUserRemark(String userRemark) {
                this.userRemark = userRemark;
            }

            public String getOrderID() {
                return orderID;
            }

            public void setOrderID(String orderID) {
                this.orderID = orderID;
            }

            public String getKeyID() {
                return keyID;
            }

            public void setKeyID(String keyID) {
                this.keyID = keyID;
            }

            public int getIsDelete() {
                return isDelete;
            }

            public void setIsDelete(int isDelete) {
                this.isDelete = isDelete;
            }

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public String getAddUser() {
                return addUser;
            }

            public void setAddUser(String addUser) {
                this.addUser = addUser;
            }

            public String getModifyUser() {
                return modifyUser;
            }

            public void setModifyUser(String modifyUser) {
                this.modifyUser = modifyUser;
            }

            public int getIsDistribute() {
                return isDistribute;
            }

            public void setIsDistribute(int isDistribute) {
                this.isDistribute = isDistribute;
            }

            public double getExpressMoney() {
                return expressMoney;
            }

            public void setExpressMoney(double expressMoney) {
                this.expressMoney = expressMoney;
            }

            public double getServiceMoney() {
                return serviceMoney;
            }

            public void setServiceMoney(double serviceMoney) {
                this.serviceMoney = serviceMoney;
            }

            public double getInsuranceFee() {
                return insuranceFee;
            }

            public void setInsuranceFee(double insuranceFee) {
                this.insuranceFee = insuranceFee;
            }

            public String getInsuranceDisplay() {
                return insuranceDisplay;
            }

            public void setInsuranceDisplay(String insuranceDisplay) {
                this.insuranceDisplay = insuranceDisplay;
            }

            /**
             * Returns false until set, since the field has no initializer.
             */
            public boolean isIsrefundInsuranceFee() {
                return isrefundInsuranceFee;
            }

            public void setIsrefundInsuranceFee(boolean isrefundInsuranceFee) {
                this.isrefundInsuranceFee = isrefundInsuranceFee;
            }

            /**
             * Returns the pick list by reference; null until set.
             */
            public List<InsurCreateOrderListBean> getInsurCreateOrderList() {
                return insurCreateOrderList;
            }

            public void setInsurCreateOrderList(List<InsurCreateOrderListBean> insurCreateOrderList) {
                this.insurCreateOrderList = insurCreateOrderList;
            }

        }

        /**
         * One passenger on the order with identity, document, frequent-flyer, contact, insurance,
         * ticket amount and audit fields. Some amounts are Strings and others primitive doubles,
         * so numeric work on the String ones needs parsing first.
         */
        public static class PassengerListBean {

            private String keyID;
            private String orderID;
            private String passengerName;
            /**
             * Int type id with a separate text in passengerTypeName; the two are stored
             * independently.
             */
            private int passengerTypeID;
            private String passengerTypeName;
            private String idCardNo;
            private String idCardTypeName;
            private int idCardTypeID;
            private String frequentFlyerAirCode;
            private String frequentFlyerCardNo;
            private String passengerPhone;
            private String passengerMail;
            private String accidentInsuranceNo;
            /**
             * Primitive double, 0.0 when unset; its insurance number sits in accidentInsuranceNo
             * as a separate String.
             */
            private double accidentFee;
            private String delayInsuranceNo;
            private double delayFee;
            /**
             * These four ticket amounts are Strings; e.g. Double.parseDouble(getAirTicketAmount())
             * throws NullPointerException when unset and NumberFormatException for text that is
             * not a number.
             */
            private String airTicketAmount;
            private String airTaxAmount;
            private String airPayAmount;
            private String airOughtPayAmount;
            /**
             * Primitive doubles, unlike the String amounts just above.
             */
            private double commissionMoney;
            private double returnPoint;
            private String ticketNo;
            private int isDelete;
            private String addTime;
            private String addUser;
            private String modifyUser;

            public String getKeyID() {
                return keyID;
            }

            public void setKeyID(String keyID) {
                this.keyID = keyID;
            }

            public String getOrderID() {
                return orderID;
            }

            public void setOrderID(String orderID) {
                this.orderID = orderID;
            }

            public String getPassengerName() {
                return passengerName;
            }

            public void setPassengerName(String passengerName) {
                this.passengerName = passengerName;
            }

            public int getPassengerTypeID() {
                return passengerTypeID;
            }

            public void setPassengerTypeID(int passengerTypeID) {
                this.passengerTypeID = passengerTypeID;
            }

            public String getPassengerTypeName() {
                return passengerTypeName;
            }

            public void setPassengerTypeName(String passengerTypeName) {
                this.passengerTypeName = passengerTypeName;
            }

            public String getIdCardNo() {
                return idCardNo;
            }

            public void setIdCardNo(String idCardNo) {
                this.idCardNo = idCardNo;
            }

            public String getIdCardTypeName() {
                return idCardTypeName;
            }

            public void setIdCardTypeName(String idCardTypeName) {
                this.idCardTypeName = idCardTypeName;
            }

            public int getIdCardTypeID() {
                return idCardTypeID;
            }

            public void setIdCardTypeID(int idCardTypeID) {
                this.idCardTypeID = idCardTypeID;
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

            public String getPassengerPhone() {
                return passengerPhone;
            }

            public void setPassengerPhone(String passengerPhone) {
                this.passengerPhone = passengerPhone;
            }

            public String getPassengerMail() {
                return passengerMail;
            }

            public void setPassengerMail(String passengerMail) {
                this.passengerMail = passengerMail;
            }

            public String getAccidentInsuranceNo() {
                return accidentInsuranceNo;
            }

            public void setAccidentInsuranceNo(String accidentInsuranceNo) {
                this.accidentInsuranceNo = accidentInsuranceNo;
            }

            public double getAccidentFee() {
                return accidentFee;
            }

            public void setAccidentFee(double accidentFee) {
                this.accidentFee = accidentFee;
            }

            public String getDelayInsuranceNo() {
                return delayInsuranceNo;
            }

            public void setDelayInsuranceNo(String delayInsuranceNo) {
                this.delayInsuranceNo = delayInsuranceNo;
            }

            public double getDelayFee() {
                return delayFee;
            }

            public void setDelayFee(double delayFee) {
                this.delayFee = delayFee;
            }

            /**
             * Returns the String as stored, with no formatting or parsing.
             */
            public String getAirTicketAmount() {
                return airTicketAmount;
            }

            public void setAirTicketAmount(String airTicketAmount) {
                this.airTicketAmount = airTicketAmount;
            }

            public String getAirTaxAmount() {
                return airTaxAmount;
            }

            public void setAirTaxAmount(String airTaxAmount) {
                this.airTaxAmount = airTaxAmount;
            }

            public String getAirPayAmount() {
                return airPayAmount;
            }

            public void setAirPayAmount(String airPayAmount) {
                this.airPayAmount = airPayAmount;
            }

            public String getAirOughtPayAmount() {
                return airOughtPayAmount;
            }

            public void setAirOughtPayAmount(String airOughtPayAmount) {
                this.airOughtPayAmount = airOughtPayAmount;
            }

            public double getCommissionMoney() {
                return commissionMoney;
            }

            public void setCommissionMoney(double commissionMoney) {
                this.commissionMoney = commissionMoney;
            }

            public double getReturnPoint() {
                return returnPoint;
            }

            public void setReturnPoint(double returnPoint) {
                this.returnPoint = returnPoint;
            }

            public String getTicketNo() {
                return ticketNo;
            }

            public void setTicketNo(String ticketNo) {
                this.ticketNo = ticketNo;
            }

            public int getIsDelete() {
                return isDelete;
            }

            public void setIsDelete(int isDelete) {
                this.isDelete = isDelete;
            }

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public String getAddUser() {
                return addUser;
            }

            public void setAddUser(String addUser) {
                this.addUser = addUser;
            }

            public String getModifyUser() {
                return modifyUser;
            }

            public void setModifyUser(String modifyUser) {
                this.modifyUser = modifyUser;
            }

            /**
             * Nested variant visible only inside PassengerListBean under this simple name; its
             * price is a boxed Double, whereas WholeOrderInoBean.InsurCreateOrderListBean keeps
             * the price as a String and is the one used by the lists in WholeOrderInoBean and
             * ExtensionBean.
             */
            public static class InsurCreateOrderListBean {

                private String InsurProductKeyID;
                /**
                 * Boxed Double, null when unset; fields here are capitalized while the outer
                 * variant uses lowercase names.
                 */
                private Double InsurProductPrice;
                /**
                 * Primitive int, 0 when unset.
                 */
                private int Unit;

                public String getInsurProductKeyID() {
                    return InsurProductKeyID;
                }

                public void setInsurProductKeyID(String insurProductKeyID) {
                    InsurProductKeyID = insurProductKeyID;
                }

                public Double getInsurProductPrice() {
                    return InsurProductPrice;
                }

                public void setInsurProductPrice(Double insurProductPrice) {
                    InsurProductPrice = insurProductPrice;
                }

                public int getUnit() {
                    return Unit;
                }

                public void setUnit(int unit) {
                    Unit = unit;
                }
            }

        }

        /**
         * One flight leg: carrier, sequence number, cities and airports, times, flight number,
         * seat class, prices, terminals, audit fields, plane type, stop city and logo. Prices are
         * primitive doubles reading 0.0 when unset; stopCity alone starts with a non-null initial
         * value.
         */
        public static class VoyageListBean {

            private String keyID;
            private String orderID;
            private String airCode;
            private String airName;
            /**
             * Int sequence kept as data; the list in WholeOrderInoBean is not sorted by it here.
             */
            private int voyageSequence;
            private String fromCityCode;
            private String fromCityName;
            private String fromAirport;
            private String toCityCode;
            private String toCityName;
            private String toAirPort;
            private String takeOffTime;
            private String arriveTime;
            private String flightNo;
            private String seatClass;
            private String seatClassName;
            /**
             * Ticket price, airBuild and fulFee are stored separately; no total is computed in
             * this class.
             */
            private double ticketPrice;
            private double airBuild;
            private double fulFee;
            private String terminal;
            private String arriveTerminal;
            private int isDelete;
            private String addTime;
            private String addUser;
            private String modifyUser;
            private String planeType;
            /**
             * Bean property salePrice reads and writes the field SalesPrice; reflection by field
             * name sees SalesPrice.
             */
            public double getSalePrice() {
                return SalesPrice;
            }

            public void setSalePrice(double salePrice) {
                SalesPrice = salePrice;
            }

            /**
             * Returns the stored stop city; for a new instance this is the empty String from the
             * initializer.
             */
            public String getStopCity() {
                return stopCity;
            }

            public void setStopCity(String stopCity) {
                this.stopCity = stopCity;
            }

            /**
             * Primitive doubles declared between methods; SettlementPrice is read through
             * getSettlementPrice below.
             */
            private double SalesPrice;
            private double SettlementPrice;
            /**
             * Starts as an empty, non-null String, so getStopCity on a new leg does not return
             * null; it returns null only after setStopCity(null).
             */
            private String stopCity = "";

            public double getSettlementPrice() {
                return SettlementPrice;
            }

            public void setSettlementPrice(double settlementPrice) {
                SettlementPrice = settlementPrice;
            }

            public String getAirLogo() {
                return airLogo;
            }

            public void setAirLogo(String airLogo) {
                this.airLogo = airLogo;
            }

            /**
             * Leg-level logo field, declared between methods; null until set.
             */
            private String airLogo;

            public String getKeyID() {
                return keyID;
            }

            public void setKeyID(String keyID) {
                this.keyID = keyID;
            }

            public String getOrderID() {
                return orderID;
            }

            public void setOrderID(String orderID) {
                this.orderID = orderID;
            }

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

            public int getVoyageSequence() {
                return voyageSequence;
            }

            public void setVoyageSequence(int voyageSequence) {
                this.voyageSequence = voyageSequence;
            }

            public String getFromCityCode() {
                return fromCityCode;
            }

            public void setFromCityCode(String fromCityCode) {
                this.fromCityCode = fromCityCode;
            }

            public String getFromCityName() {
                return fromCityName;
            }

            public void setFromCityName(String fromCityName) {
                this.fromCityName = fromCityName;
            }

            public String getFromAirport() {
                return fromAirport;
            }

            public void setFromAirport(String fromAirport) {
                this.fromAirport = fromAirport;
            }

            public String getToCityCode() {
                return toCityCode;
            }

            public void setToCityCode(String toCityCode) {
                this.toCityCode = toCityCode;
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

            public String getFlightNo() {
                return flightNo;
            }

            public void setFlightNo(String flightNo) {
                this.flightNo = flightNo;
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

            public double getTicketPrice() {
                return ticketPrice;
            }

            public void setTicketPrice(double ticketPrice) {
                this.ticketPrice = ticketPrice;
            }

            public double getAirBuild() {
                return airBuild;
            }

            public void setAirBuild(double airBuild) {
                this.airBuild = airBuild;
            }

            public double getFulFee() {
                return fulFee;
            }

            public void setFulFee(double fulFee) {
                this.fulFee = fulFee;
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

            public int getIsDelete() {
                return isDelete;
            }

            public void setIsDelete(int isDelete) {
                this.isDelete = isDelete;
            }

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public String getAddUser() {
                return addUser;
            }

            public void setAddUser(String addUser) {
                this.addUser = addUser;
            }

            public String getModifyUser() {
                return modifyUser;
            }

            public void setModifyUser(String modifyUser) {
                this.modifyUser = modifyUser;
            }

            public String getPlaneType() {
                return planeType;
            }

            public void setPlaneType(String planeType) {
                this.planeType = planeType;
            }
        }

        /**
         * Insurance product pick used by WholeOrderInoBean.insurOrderList and
         * ExtensionBean.insurCreateOrderList: a product key, a price kept as a String, and an int
         * unit.
         */
        public static class InsurCreateOrderListBean {

            private String insurProductKeyID;
            /**
             * Price as a String, so code needing a number must parse it; the same-named class
             * inside PassengerListBean holds a Double instead.
             */
            private String insurProductPrice;
            /**
             * Primitive int, 0 when unset.
             */
            private int unit;

            public String getInsurProductKeyID() {
                return insurProductKeyID;
            }

            public void setInsurProductKeyID(String insurProductKeyID) {
                this.insurProductKeyID = insurProductKeyID;
            }

            public String getInsurProductPrice() {
                return insurProductPrice;
            }

            public void setInsurProductPrice(String insurProductPrice) {
                this.insurProductPrice = insurProductPrice;
            }

            public int getUnit() {
                return unit;
            }

            public void setUnit(int unit) {
                this.unit = unit;
            }
        }

    }

    /**
     * One change entry with route, flight, seat, time, fare, change count, status, passenger names
     * and three boolean flags plus a payment id. Accessors for TakeOffTime and OrderID use
     * spellings that differ from the fields, so property names and field names do not match for
     * those two.
     */
    public static class ChangeInfoListBean {

        private String Carrier;
        private String FromCity;
        private String ToCity;
        private String FlightNo;
        private String SeatCode;
        private String TakeOffTime;
        /**
         * Primitive double, 0.0 when unset.
         */
        private double FarePrice;
        /**
         * Int count, 0 when unset; nothing here increments it.
         */
        private int HaveChangeCount;
        private String OutTicketTime;
        private String OrderID;
        private String OutTicketOrderId;
        private String DeptArrCity;
        private int OrderStatus;
        private String OrderStatusName;
        private String PassengerNames;
        /**
         * Three booleans that default to false; each is set on its own and none depends on
         * another.
         */
        private boolean Details;
        private boolean CancelPay;
        private boolean OrderPay;
        private String OrderPayId;

        public String getCarrier() {
            return Carrier;
        }

        public void setCarrier(String carrier) {
            Carrier = carrier;
        }

        public String getFromCity() {
            return FromCity;
        }

        public void setFromCity(String fromCity) {
            FromCity = fromCity;
        }

        public String getToCity() {
            return ToCity;
        }

        public void setToCity(String toCity) {
            ToCity = toCity;
        }

        public String getFlightNo() {
            return FlightNo;
        }

        public void setFlightNo(String flightNo) {
            FlightNo = flightNo;
        }

        public String getSeatCode() {
            return SeatCode;
        }

        public void setSeatCode(String seatCode) {
            SeatCode = seatCode;
        }

        /**
         * Bean property takeOfTime reads the field TakeOffTime; code using property names must use
         * takeOfTime, while field-based access sees TakeOffTime.
         */
        public String getTakeOfTime() {
            return TakeOffTime;
        }

        /**
         * Uses this. because the parameter TakeOffTime shadows the field of the same name.
         */
        public void setTakeOfTime(String TakeOffTime) {
            this.TakeOffTime = TakeOffTime;
        }

        public double getFarePrice() {
            return FarePrice;
        }

        public void setFarePrice(double farePrice) {
            FarePrice = farePrice;
        }

        public int getHaveChangeCount() {
            return HaveChangeCount;
        }

        public void setHaveChangeCount(int haveChangeCount) {
            HaveChangeCount = haveChangeCount;
        }

        public String getOutTicketTime() {
            return OutTicketTime;
        }

        public void setOutTicketTime(String outTicketTime) {
            OutTicketTime = outTicketTime;
        }

        /**
         * Property orderId maps to the field OrderID; the assignment in setOrderId needs this.
         * only for clarity, since the names differ in case.
         */
        public String getOrderId() {
            return OrderID;
        }

        public void setOrderId(String orderId) {
            this.OrderID = orderId;
        }

        public String getOutTicketOrderId() {
            return OutTicketOrderId;
        }

        public void setOutTicketOrderId(String outTicketOrderId) {
            OutTicketOrderId = outTicketOrderId;
        }

        public String getDeptArrCity() {
            return DeptArrCity;
        }

        public void setDeptArrCity(String deptArrCity) {
            DeptArrCity = deptArrCity;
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

        public String getPassengerNames() {
            return PassengerNames;
        }

        public void setPassengerNames(String passengerNames) {
            PassengerNames = passengerNames;
        }

        /**
         * Returns false for a new instance.
         */
        public boolean isDetails() {
            return Details;
        }

        public void setDetails(boolean details) {
            Details = details;
        }

        public boolean isCancelPay() {
            return CancelPay;
        }

        public void setCancelPay(boolean cancelPay) {
            CancelPay = cancelPay;
        }

        public boolean isOrderPay() {
            return OrderPay;
        }

        public void setOrderPay(boolean orderPay) {
            OrderPay = orderPay;
        }

        /**
         * Returns the payment id String, null until set; it is not tied to the OrderPay flag in
         * this class.
         */
        public String getOrderPayId() {
            return OrderPayId;
        }

        public void setOrderPayId(String orderPayId) {
            OrderPayId = orderPayId;
        }
    }
}
