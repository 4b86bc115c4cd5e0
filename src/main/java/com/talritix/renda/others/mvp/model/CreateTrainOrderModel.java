/*
 * Defines a mutable data tree for one train order. CreateTrainOrderModel holds a DataBean and a
 * version string. The DataBean carries a channel ID, an order ID and an OrderTicketInfoBean. That
 * bean pairs a single OrderInfoBean header with a list of TicketInfosBean entries. Every class is
 * only private fields with getter and setter pairs: there is no validation, no derived value and
 * no syncing between fields with the same name at different levels. Unset fields keep Java
 * defaults: null for strings, lists and beans, 0 for ints, 0.0 for doubles and false for booleans.
 */
package com.talritix.renda.others.mvp.model;

import com.talritix.renda.others.mine.model.BaseModel;

import java.util.List;

/**
 * The root of the tree, adding data and version to what BaseModel supplies. A fresh instance has
 * both fields null, so a chain such as getData().getOrderTicketInfo().getOrderInfo() throws
 * NullPointerException unless each level was set first.
 */
public class CreateTrainOrderModel extends BaseModel {

    /**
     * Every other value in this file hangs off this reference. A setter called on an object
     * reached through getData() changes what this model holds, because the same DataBean instance
     * is shared rather than copied.
     */
    private DataBean data;
    /**
     * Kept as free text; nothing here parses, compares or checks its format, so any string,
     * including null or empty, is accepted.
     */
    private String version;

    /**
     * Returns the stored reference itself, not a copy, and returns null until setData has been
     * called with a non-null value.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole subtree in one step; the previous DataBean is no longer reachable through
     * this model. Passing null is allowed and empties the model again.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Static nested class, so it can be built with new CreateTrainOrderModel.DataBean() without an
     * outer instance. It groups the order-level identifiers with the ticket information object.
     */
    public static class DataBean {

        /**
         * Defaults to 0, so a reader cannot tell an unset value from an explicit 0. It is a
         * separate field from OrderInfoBean.channelID; setting one leaves the other unchanged.
         */
        private int channelID;
        /**
         * Independent of the orderID fields in OrderInfoBean and in each TicketInfosBean. For
         * example, after setOrderID("A") on this bean, the header and ticket orderID values stay
         * null until set separately.
         */
        private String orderID;
        /**
         * Null until set; the order header and the ticket list are only reachable through it.
         */
        private OrderTicketInfoBean orderTicketInfo;

        /**
         * Returns exactly what setOrderID stored, with no trimming or format check.
         */
        public String getOrderID() {
            return orderID;
        }

        public void setOrderID(String orderID) {
            this.orderID = orderID;
        }

        public OrderTicketInfoBean getOrderTicketInfo() {
            return orderTicketInfo;
        }

        public void setOrderTicketInfo(OrderTicketInfoBean orderTicketInfo) {
            this.orderTicketInfo = orderTicketInfo;
        }

        /**
         * Returns 0 both for a fresh bean and after setChannelID(0); there is no separate "was
         * set" flag.
         */
        public int getChannelID() {
            return channelID;
        }

        public void setChannelID(int channelID) {
            this.channelID = channelID;
        }

        /**
         * Joins one order header to any number of ticket entries. Nothing here checks that the
         * tickets belong to the header, for example by matching orderID values.
         */
        public static class OrderTicketInfoBean {

            /**
             * Single header object; null until setOrderInfo is called.
             */
            private OrderInfoBean orderInfo;
            /**
             * A list has order, so entries keep the order in which they were added. The field is
             * null until set, and an empty list is also legal; callers that loop over it need to
             * handle both cases.
             */
            private List<TicketInfosBean> ticketInfos;

            /**
             * Returns the stored header reference, so later setter calls on the result change this
             * bean's header directly.
             */
            public OrderInfoBean getOrderInfo() {
                return orderInfo;
            }

            public void setOrderInfo(OrderInfoBean orderInfo) {
                this.orderInfo = orderInfo;
            }

            /**
             * Returns the live list, not a copy. Adding, removing or replacing entries in the
             * result changes what this bean holds. For example, getTicketInfos().clear() leaves
             * the bean with an empty list.
             */
            public List<TicketInfosBean> getTicketInfos() {
                return ticketInfos;
            }

            /**
             * Stores the caller's list reference as it is, so any later change the caller makes to
             * that list is also seen through this bean. null is accepted.
             */
            public void setTicketInfos(List<TicketInfosBean> ticketInfos) {
                this.ticketInfos = ticketInfos;
            }

            /**
             * Order header: identifiers, type and status codes with their display names, channel
             * and source, the groups of fields suffixed CG, amounts, payment details, contact
             * fields, and lock, delete and audit fields. No method here derives one field from
             * another.
             */
            public static class OrderInfoBean {

                private String account;
                private String addTime;
                private String addUser;
                /**
                 * This and the other int codes and flags in this class accept any int value; no
                 * range or allowed-value set is enforced here.
                 */
                private int changeOrderType;
                private int channelID;
                private String channelName;
                private String companyIDCG;
                private String companyNameCG;
                private String createTime;
                private String departmentIDCG;
                private String departmentNameCG;
                /**
                 * This and the other double money fields are stored as given, with no rounding or
                 * currency scale applied. None is computed from the others.
                 */
                private double distributionFee;
                private String exceedStandardPassenger;
                private String exceedStandardReason;
                private double freeAmount;
                /**
                 * The field itself starts with "get", so its accessors are getGetTicketTypeID and
                 * setGetTicketTypeID. Renaming the field would also change those method names and
                 * the JavaBeans property name.
                 */
                private int getTicketTypeID;
                private String getTicketTypeName;
                /**
                 * Stored as an int, not a boolean, so values other than 0 and 1 are kept as they
                 * are. Code reading it must decide how to treat them.
                 */
                private int isAccountBuy;
                private int isAlternativeSeats;
                private int isDelete;
                /**
                 * A real boolean, unlike the int-based flags around it, and false on a fresh
                 * object. Its accessor is isIsExceedStandard.
                 */
                private boolean isExceedStandard;
                private int isLock;
                private String linkManEmail;
                private String linkManName;
                private String linkManPhone;
                /**
                 * Times in this class are plain strings; nothing here parses them or checks that
                 * lockTime, addTime or createTime follow any format.
                 */
                private String lockTime;
                private String lockUser;
                private String modifyUser;
                /**
                 * The spelling "Comanpy" is carried into the accessor names, so callers must use
                 * getOfflineOrderComanpyName as written.
                 */
                private String offlineOrderComanpyName;
                private double orderAmount;
                /**
                 * Separate from DataBean.orderID and from each ticket's orderID; setting this one
                 * updates neither of the others.
                 */
                private String orderID;
                private int orderSourceID;
                private String orderSourceName;
                private int orderStatus;
                private String orderStatusName;
                private int orderType;
                private String originalOrderID;
                private double otherPayMoney;
                private String otherPaySerialnumber;
                private String outOrderID;
                private String payAccountCG;
                private String payTypeNameCG;
                private int payTypeNumCG;
                private int paymentTypeID;
                private String paymentTypeName;
                private String pickTicketNo;
                private int refundOrderType;
                private double serviceFee;
                private double ticketAmount;
                private String tobOrderID;
                private String userAccountCG;
                private String userIDCG;
                private String userNameCG;
                private double userPayMoney;
                private String userPaySerialnumber;
                private String userPayTime;
                private int voyageTypeID;
                private String voyageTypeName;

                /**
                 * Returns the raw int code; no name is derived from it here.
                 */
                public int getOrderType() {
                    return orderType;
                }

                public void setOrderType(int orderType) {
                    this.orderType = orderType;
                }

                public String getOrderID() {
                    return orderID;
                }

                public void setOrderID(String orderID) {
                    this.orderID = orderID;
                }

                /**
                 * Like outOrderID and originalOrderID, a free-form string identifier; none of the
                 * ID fields is checked against another.
                 */
                public String getTobOrderID() {
                    return tobOrderID;
                }

                public void setTobOrderID(String tobOrderID) {
                    this.tobOrderID = tobOrderID;
                }

                public String getOutOrderID() {
                    return outOrderID;
                }

                public void setOutOrderID(String outOrderID) {
                    this.outOrderID = outOrderID;
                }

                public String getOriginalOrderID() {
                    return originalOrderID;
                }

                public void setOriginalOrderID(String originalOrderID) {
                    this.originalOrderID = originalOrderID;
                }

                /**
                 * paymentTypeID and paymentTypeName are stored separately. Changing the ID from 1
                 * to 2 leaves the name as it was unless setPaymentTypeName is also called.
                 */
                public int getPaymentTypeID() {
                    return paymentTypeID;
                }

                public void setPaymentTypeID(int paymentTypeID) {
                    this.paymentTypeID = paymentTypeID;
                }

                public String getPaymentTypeName() {
                    return paymentTypeName;
                }

                public void setPaymentTypeName(String paymentTypeName) {
                    this.paymentTypeName = paymentTypeName;
                }

                public int getOrderSourceID() {
                    return orderSourceID;
                }

                public void setOrderSourceID(int orderSourceID) {
                    this.orderSourceID = orderSourceID;
                }

                public String getOrderSourceName() {
                    return orderSourceName;
                }

                public void setOrderSourceName(String orderSourceName) {
                    this.orderSourceName = orderSourceName;
                }

                /**
                 * Returns only the int status. orderStatusName is not derived from it: after
                 * setOrderStatus(3), getOrderStatusName() still returns whatever was last stored,
                 * or null.
                 */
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

                /**
                 * changeOrderType and refundOrderType are independent int codes, and both are 0 on
                 * a fresh object.
                 */
                public int getChangeOrderType() {
                    return changeOrderType;
                }

                public void setChangeOrderType(int changeOrderType) {
                    this.changeOrderType = changeOrderType;
                }

                public int getRefundOrderType() {
                    return refundOrderType;
                }

                public void setRefundOrderType(int refundOrderType) {
                    this.refundOrderType = refundOrderType;
                }

                /**
                 * Duplicates DataBean.channelID by name only; the two fields can hold different
                 * values at the same time.
                 */
                public int getChannelID() {
                    return channelID;
                }

                public void setChannelID(int channelID) {
                    this.channelID = channelID;
                }

                public String getChannelName() {
                    return channelName;
                }

                public void setChannelName(String channelName) {
                    this.channelName = channelName;
                }

                /**
                 * The CG-suffixed user, company and department fields are each stored as given; no
                 * lookup ties an ID to its name.
                 */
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

                public String getOfflineOrderComanpyName() {
                    return offlineOrderComanpyName;
                }

                public void setOfflineOrderComanpyName(String offlineOrderComanpyName) {
                    this.offlineOrderComanpyName = offlineOrderComanpyName;
                }

                /**
                 * voyageTypeID is an int while voyageTypeName is a string; the two are set
                 * independently and can disagree.
                 */
                public int getVoyageTypeID() {
                    return voyageTypeID;
                }

                public void setVoyageTypeID(int voyageTypeID) {
                    this.voyageTypeID = voyageTypeID;
                }

                public String getVoyageTypeName() {
                    return voyageTypeName;
                }

                public void setVoyageTypeName(String voyageTypeName) {
                    this.voyageTypeName = voyageTypeName;
                }

                /**
                 * Header-level ticket amount. It is not the sum of the TicketInfosBean
                 * ticketAmount values. With two tickets set to 50.0 each, this still returns 0.0
                 * until set.
                 */
                public double getTicketAmount() {
                    return ticketAmount;
                }

                public void setTicketAmount(double ticketAmount) {
                    this.ticketAmount = ticketAmount;
                }

                public double getServiceFee() {
                    return serviceFee;
                }

                public void setServiceFee(double serviceFee) {
                    this.serviceFee = serviceFee;
                }

                public double getDistributionFee() {
                    return distributionFee;
                }

                public void setDistributionFee(double distributionFee) {
                    this.distributionFee = distributionFee;
                }

                /**
                 * Not computed from the parts. With ticketAmount 100.0, serviceFee 5.0 and
                 * distributionFee 2.0 set, getOrderAmount() still returns 0.0 unless
                 * setOrderAmount was called.
                 */
                public double getOrderAmount() {
                    return orderAmount;
                }

                public void setOrderAmount(double orderAmount) {
                    this.orderAmount = orderAmount;
                }

                /**
                 * The int code and payTypeNameCG are independent; nothing maps one to the other
                 * here.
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

                public String getUserPaySerialnumber() {
                    return userPaySerialnumber;
                }

                public void setUserPaySerialnumber(String userPaySerialnumber) {
                    this.userPaySerialnumber = userPaySerialnumber;
                }

                public String getOtherPaySerialnumber() {
                    return otherPaySerialnumber;
                }

                public void setOtherPaySerialnumber(String otherPaySerialnumber) {
                    this.otherPaySerialnumber = otherPaySerialnumber;
                }

                /**
                 * otherPayMoney and userPayMoney are not checked to add up to orderAmount; any
                 * combination of values can be stored.
                 */
                public double getOtherPayMoney() {
                    return otherPayMoney;
                }

                public void setOtherPayMoney(double otherPayMoney) {
                    this.otherPayMoney = otherPayMoney;
                }

                public double getUserPayMoney() {
                    return userPayMoney;
                }

                public void setUserPayMoney(double userPayMoney) {
                    this.userPayMoney = userPayMoney;
                }

                /**
                 * Returned as the stored string; nothing here parses it or compares it with
                 * createTime.
                 */
                public String getUserPayTime() {
                    return userPayTime;
                }

                public void setUserPayTime(String userPayTime) {
                    this.userPayTime = userPayTime;
                }

                /**
                 * The double "Get" comes from the field name getTicketTypeID, as noted at the
                 * field.
                 */
                public int getGetTicketTypeID() {
                    return getTicketTypeID;
                }

                public void setGetTicketTypeID(int getTicketTypeID) {
                    this.getTicketTypeID = getTicketTypeID;
                }

                public String getGetTicketTypeName() {
                    return getTicketTypeName;
                }

                public void setGetTicketTypeName(String getTicketTypeName) {
                    this.getTicketTypeName = getTicketTypeName;
                }

                public String getPickTicketNo() {
                    return pickTicketNo;
                }

                public void setPickTicketNo(String pickTicketNo) {
                    this.pickTicketNo = pickTicketNo;
                }

                /**
                 * A plain string like the other times; nothing here orders createTime against
                 * addTime.
                 */
                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public String getLinkManName() {
                    return linkManName;
                }

                public void setLinkManName(String linkManName) {
                    this.linkManName = linkManName;
                }

                /**
                 * The contact name, phone and email are stored without checks, so an empty string
                 * or null is kept as it is.
                 */
                public String getLinkManPhone() {
                    return linkManPhone;
                }

                public void setLinkManPhone(String linkManPhone) {
                    this.linkManPhone = linkManPhone;
                }

                public String getLinkManEmail() {
                    return linkManEmail;
                }

                public void setLinkManEmail(String linkManEmail) {
                    this.linkManEmail = linkManEmail;
                }

                /**
                 * Under the JavaBeans naming rules this int getter exposes a property named
                 * "isLock", because the "get" prefix is removed from getIsLock.
                 */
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
                 * An int flag; nothing in this class hides or skips a header whose value is
                 * nonzero.
                 */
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
                 * freeAmount is not subtracted from orderAmount or any other total in this class.
                 */
                public double getFreeAmount() {
                    return freeAmount;
                }

                public void setFreeAmount(double freeAmount) {
                    this.freeAmount = freeAmount;
                }

                /**
                 * Uses the boolean "is" prefix on a field that already starts with "is". Under the
                 * JavaBeans rules the property name is "isExceedStandard".
                 */
                public boolean isIsExceedStandard() {
                    return isExceedStandard;
                }

                public void setIsExceedStandard(boolean isExceedStandard) {
                    this.isExceedStandard = isExceedStandard;
                }

                /**
                 * exceedStandardPassenger and exceedStandardReason are kept whether or not
                 * isExceedStandard is true; setting the flag to false does not clear them.
                 */
                public String getExceedStandardPassenger() {
                    return exceedStandardPassenger;
                }

                public void setExceedStandardPassenger(String exceedStandardPassenger) {
                    this.exceedStandardPassenger = exceedStandardPassenger;
                }

                public String getExceedStandardReason() {
                    return exceedStandardReason;
                }

                public void setExceedStandardReason(String exceedStandardReason) {
                    this.exceedStandardReason = exceedStandardReason;
                }

                /**
                 * An int, so any value is stored; 0 on a fresh object.
                 */
                public int getIsAlternativeSeats() {
                    return isAlternativeSeats;
                }

                public void setIsAlternativeSeats(int isAlternativeSeats) {
                    this.isAlternativeSeats = isAlternativeSeats;
                }

                /**
                 * account and isAccountBuy are independent: a nonzero isAccountBuy does not
                 * require account to be set.
                 */
                public String getAccount() {
                    return account;
                }

                public void setAccount(String account) {
                    this.account = account;
                }

                public int getIsAccountBuy() {
                    return isAccountBuy;
                }

                public void setIsAccountBuy(int isAccountBuy) {
                    this.isAccountBuy = isAccountBuy;
                }
            }

            /**
             * One entry of the ticket list. It holds passenger, card, train, station and seat
             * fields, status codes, refund and change amounts, and lock and audit fields. As with
             * the header, every field is stored as given, and fields sharing a name with the
             * header stay separate.
             */
            public static class TicketInfosBean {

                private String addTime;
                private String addUser;
                /**
                 * arrivalTime, departureTime and runTime are strings, and diffDay is an int that
                 * is not computed from them.
                 */
                private String arrivalTime;
                private String birthDate;
                private String cardNum;
                /**
                 * cardTypeID is an int, unlike trainTypeID and seatingID further down, which are
                 * strings.
                 */
                private int cardTypeID;
                private String cardTypeName;
                /**
                 * The change amounts are independent doubles; changeRefund is not derived from
                 * changeCharge or changePriceDiff.
                 */
                private double changeCharge;
                private double changePriceDiff;
                private double changeRefund;
                private String department;
                private String departureTime;
                private int diffDay;
                private String exceedStandardPassenger;
                private String exceedStandardReason;
                private String failRemark;
                private String forwardTicketID;
                private String fromStationCode;
                private String fromStationName;
                private String insurNo;
                /**
                 * An int flag set separately from insurNo; a nonzero value does not require a
                 * policy number.
                 */
                private int isBuyinsure;
                private int isDelete;
                private boolean isExceedStandard;
                private int isLock;
                private int isRefundChangeTicket;
                private int isVisiable;
                /**
                 * Only a stored string; nothing here checks that keyID values are unique across
                 * the ticket list.
                 */
                private String keyID;
                private String lastChangeConfirmTime;
                private String lastestPayTime;
                private String lockTime;
                private String lockUser;
                private String modifyUser;
                private String orderID;
                private int orderType;
                private String originalOrderID;
                private double otherRef;
                private double otherRefundCharge;
                private String otherRefundSerialnumber;
                private String outOrderID;
                /**
                 * Its accessors are getPTicketNo and setPTicketNo. Under the JavaBeans
                 * decapitalize rule, a name whose first two letters are upper case is kept, so the
                 * property is "PTicketNo", not "pTicketNo".
                 */
                private String pTicketNo;
                private String passagerName;
                private int passagerTypeID;
                private String passagerTypeName;
                /**
                 * refundAmount and refundAmountActually are two separate stored values; neither is
                 * computed from the other or from refundCharge.
                 */
                private double refundAmount;
                private double refundAmountActually;
                private String refundAmountRemark;
                private String refundApplyPeople;
                private String refundApplyTime;
                private String refundApprovePerson;
                private String refundApproveTime;
                private String refundChangeTime;
                private int refundChangeTypeID;
                private String refundChangeTypeName;
                private double refundCharge;
                private String refundSerialnumber;
                /**
                 * refundStatus and refundStatusName are set independently, like every other code
                 * and name pair in this class.
                 */
                private int refundStatus;
                private String refundStatusName;
                private int refundType;
                private String refundTypeName;
                private String runTime;
                private String seatNo;
                private String seatingID;
                private String seatingName;
                private double serviceFee;
                private int sexID;
                private String sexName;
                private double ticketAmount;
                private int ticketStatusID;
                private String ticketStatusName;
                private double ticketSubPrice;
                private int ticketSubStatusID;
                private String ticketSubStatusName;
                private String toStationCode;
                private String toStationName;
                private String tobOrderID;
                private String trainNum;
                /**
                 * A string, unlike most ID fields here, so comparisons need text equality:
                 * "3".equals(getTrainTypeID()) matches, while comparing it to the int 3 does not
                 * compile.
                 */
                private String trainTypeID;
                private String trainTypeName;
                private String tripPeoPleID;
                private String tripPeoPlePhone;
                /**
                 * An int defaulting to 0, stored apart from the ID and phone fields next to it.
                 */
                private int tripPeoPleType;

                /**
                 * Returns the stored string or null; no identifier is generated when none was set.
                 */
                public String getKeyID() {
                    return keyID;
                }

                public void setKeyID(String keyID) {
                    this.keyID = keyID;
                }

                /**
                 * Separate from OrderInfoBean.orderID. A ticket in the list can hold a different
                 * orderID from its header, because nothing compares them.
                 */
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

                public String getOriginalOrderID() {
                    return originalOrderID;
                }

                public void setOriginalOrderID(String originalOrderID) {
                    this.originalOrderID = originalOrderID;
                }

                public String getOutOrderID() {
                    return outOrderID;
                }

                public void setOutOrderID(String outOrderID) {
                    this.outOrderID = outOrderID;
                }

                public String getForwardTicketID() {
                    return forwardTicketID;
                }

                public void setForwardTicketID(String forwardTicketID) {
                    this.forwardTicketID = forwardTicketID;
                }

                /**
                 * The spelling "Passager" is used in the field and accessor names, so callers must
                 * write getPassagerName.
                 */
                public String getPassagerName() {
                    return passagerName;
                }

                public void setPassagerName(String passagerName) {
                    this.passagerName = passagerName;
                }

                public int getPassagerTypeID() {
                    return passagerTypeID;
                }

                public void setPassagerTypeID(int passagerTypeID) {
                    this.passagerTypeID = passagerTypeID;
                }

                public String getPassagerTypeName() {
                    return passagerTypeName;
                }

                public void setPassagerTypeName(String passagerTypeName) {
                    this.passagerTypeName = passagerTypeName;
                }

                /**
                 * Accessor name for pTicketNo; see the field for how the property name is derived.
                 */
                public String getPTicketNo() {
                    return pTicketNo;
                }

                public void setPTicketNo(String pTicketNo) {
                    this.pTicketNo = pTicketNo;
                }

                public int getCardTypeID() {
                    return cardTypeID;
                }

                public void setCardTypeID(int cardTypeID) {
                    this.cardTypeID = cardTypeID;
                }

                public String getCardTypeName() {
                    return cardTypeName;
                }

                public void setCardTypeName(String cardTypeName) {
                    this.cardTypeName = cardTypeName;
                }

                public String getCardNum() {
                    return cardNum;
                }

                public void setCardNum(String cardNum) {
                    this.cardNum = cardNum;
                }

                public int getSexID() {
                    return sexID;
                }

                public void setSexID(int sexID) {
                    this.sexID = sexID;
                }

                public String getSexName() {
                    return sexName;
                }

                public void setSexName(String sexName) {
                    this.sexName = sexName;
                }

                public String getBirthDate() {
                    return birthDate;
                }

                public void setBirthDate(String birthDate) {
                    this.birthDate = birthDate;
                }

                /**
                 * trainNum is free text; nothing here checks its format or relates it to
                 * trainTypeID.
                 */
                public String getTrainNum() {
                    return trainNum;
                }

                public void setTrainNum(String trainNum) {
                    this.trainNum = trainNum;
                }

                /**
                 * Returns a string; any numeric use requires parsing, which throws
                 * NumberFormatException for non-digit text.
                 */
                public String getTrainTypeID() {
                    return trainTypeID;
                }

                public void setTrainTypeID(String trainTypeID) {
                    this.trainTypeID = trainTypeID;
                }

                public String getTrainTypeName() {
                    return trainTypeName;
                }

                public void setTrainTypeName(String trainTypeName) {
                    this.trainTypeName = trainTypeName;
                }

                /**
                 * The station name and code pairs are stored separately, so a code can be changed
                 * without its name following.
                 */
                public String getFromStationName() {
                    return fromStationName;
                }

                public void setFromStationName(String fromStationName) {
                    this.fromStationName = fromStationName;
                }

                public String getFromStationCode() {
                    return fromStationCode;
                }

                public void setFromStationCode(String fromStationCode) {
                    this.fromStationCode = fromStationCode;
                }

                public String getToStationName() {
                    return toStationName;
                }

                public void setToStationName(String toStationName) {
                    this.toStationName = toStationName;
                }

                public String getToStationCode() {
                    return toStationCode;
                }

                public void setToStationCode(String toStationCode) {
                    this.toStationCode = toStationCode;
                }

                /**
                 * seatingID is a string like trainTypeID, while the seat number in seatNo is a
                 * separate string.
                 */
                public String getSeatingID() {
                    return seatingID;
                }

                public void setSeatingID(String seatingID) {
                    this.seatingID = seatingID;
                }

                public String getSeatingName() {
                    return seatingName;
                }

                public void setSeatingName(String seatingName) {
                    this.seatingName = seatingName;
                }

                public String getSeatNo() {
                    return seatNo;
                }

                public void setSeatNo(String seatNo) {
                    this.seatNo = seatNo;
                }

                /**
                 * Per-ticket amount; no code here adds these up into the header's ticketAmount or
                 * orderAmount.
                 */
                public double getTicketAmount() {
                    return ticketAmount;
                }

                public void setTicketAmount(double ticketAmount) {
                    this.ticketAmount = ticketAmount;
                }

                public double getServiceFee() {
                    return serviceFee;
                }

                public void setServiceFee(double serviceFee) {
                    this.serviceFee = serviceFee;
                }

                /**
                 * ticketStatusID and ticketSubStatusID are independent int codes, and both are 0
                 * until set.
                 */
                public int getTicketStatusID() {
                    return ticketStatusID;
                }

                public void setTicketStatusID(int ticketStatusID) {
                    this.ticketStatusID = ticketStatusID;
                }

                public String getTicketStatusName() {
                    return ticketStatusName;
                }

                public void setTicketStatusName(String ticketStatusName) {
                    this.ticketStatusName = ticketStatusName;
                }

                public int getTicketSubStatusID() {
                    return ticketSubStatusID;
                }

                public void setTicketSubStatusID(int ticketSubStatusID) {
                    this.ticketSubStatusID = ticketSubStatusID;
                }

                public String getTicketSubStatusName() {
                    return ticketSubStatusName;
                }

                public void setTicketSubStatusName(String ticketSubStatusName) {
                    this.ticketSubStatusName = ticketSubStatusName;
                }

                /**
                 * Returns only the int code; refundStatusName is unchanged by setRefundStatus.
                 */
                public int getRefundStatus() {
                    return refundStatus;
                }

                public void setRefundStatus(int refundStatus) {
                    this.refundStatus = refundStatus;
                }

                public String getRefundStatusName() {
                    return refundStatusName;
                }

                public void setRefundStatusName(String refundStatusName) {
                    this.refundStatusName = refundStatusName;
                }

                /**
                 * An int flag, 0 by default, not linked to refundChangeTypeID or
                 * refundChangeTypeName.
                 */
                public int getIsRefundChangeTicket() {
                    return isRefundChangeTicket;
                }

                public void setIsRefundChangeTicket(int isRefundChangeTicket) {
                    this.isRefundChangeTicket = isRefundChangeTicket;
                }

                public int getRefundChangeTypeID() {
                    return refundChangeTypeID;
                }

                public void setRefundChangeTypeID(int refundChangeTypeID) {
                    this.refundChangeTypeID = refundChangeTypeID;
                }

                public String getRefundChangeTypeName() {
                    return refundChangeTypeName;
                }

                public void setRefundChangeTypeName(String refundChangeTypeName) {
                    this.refundChangeTypeName = refundChangeTypeName;
                }

                public String getFailRemark() {
                    return failRemark;
                }

                public void setFailRemark(String failRemark) {
                    this.failRemark = failRemark;
                }

                public String getOtherRefundSerialnumber() {
                    return otherRefundSerialnumber;
                }

                public void setOtherRefundSerialnumber(String otherRefundSerialnumber) {
                    this.otherRefundSerialnumber = otherRefundSerialnumber;
                }

                /**
                 * otherRefundCharge and refundCharge are stored separately; neither is included in
                 * the other.
                 */
                public double getOtherRefundCharge() {
                    return otherRefundCharge;
                }

                public void setOtherRefundCharge(double otherRefundCharge) {
                    this.otherRefundCharge = otherRefundCharge;
                }

                /**
                 * A plain double with no rounding. For example, refundAmount 100.0 with
                 * refundCharge 5.0 does not set refundAmountActually to 95.0.
                 */
                public double getRefundCharge() {
                    return refundCharge;
                }

                public void setRefundCharge(double refundCharge) {
                    this.refundCharge = refundCharge;
                }

                public double getChangeRefund() {
                    return changeRefund;
                }

                public void setChangeRefund(double changeRefund) {
                    this.changeRefund = changeRefund;
                }

                public double getChangeCharge() {
                    return changeCharge;
                }

                public void setChangeCharge(double changeCharge) {
                    this.changeCharge = changeCharge;
                }

                public double getChangePriceDiff() {
                    return changePriceDiff;
                }

                public void setChangePriceDiff(double changePriceDiff) {
                    this.changePriceDiff = changePriceDiff;
                }

                /**
                 * Another independent double; not derived from ticketAmount or serviceFee.
                 */
                public double getTicketSubPrice() {
                    return ticketSubPrice;
                }

                public void setTicketSubPrice(double ticketSubPrice) {
                    this.ticketSubPrice = ticketSubPrice;
                }

                /**
                 * A plain string time, not compared with refundApplyTime or refundApproveTime in
                 * this class.
                 */
                public String getRefundChangeTime() {
                    return refundChangeTime;
                }

                public void setRefundChangeTime(String refundChangeTime) {
                    this.refundChangeTime = refundChangeTime;
                }

                public String getDepartureTime() {
                    return departureTime;
                }

                public void setDepartureTime(String departureTime) {
                    this.departureTime = departureTime;
                }

                public String getArrivalTime() {
                    return arrivalTime;
                }

                public void setArrivalTime(String arrivalTime) {
                    this.arrivalTime = arrivalTime;
                }

                public String getRunTime() {
                    return runTime;
                }

                public void setRunTime(String runTime) {
                    this.runTime = runTime;
                }

                /**
                 * The name keeps the lower-case "insure", so the accessors are getIsBuyinsure and
                 * setIsBuyinsure.
                 */
                public int getIsBuyinsure() {
                    return isBuyinsure;
                }

                public void setIsBuyinsure(int isBuyinsure) {
                    this.isBuyinsure = isBuyinsure;
                }

                public String getInsurNo() {
                    return insurNo;
                }

                public void setInsurNo(String insurNo) {
                    this.insurNo = insurNo;
                }

                /**
                 * Stored as given; refundAmountActually is not set by this call.
                 */
                public double getRefundAmount() {
                    return refundAmount;
                }

                public void setRefundAmount(double refundAmount) {
                    this.refundAmount = refundAmount;
                }

                /**
                 * The "Lastest" spelling is part of the accessor name and must be used as written.
                 */
                public String getLastestPayTime() {
                    return lastestPayTime;
                }

                public void setLastestPayTime(String lastestPayTime) {
                    this.lastestPayTime = lastestPayTime;
                }

                public String getLastChangeConfirmTime() {
                    return lastChangeConfirmTime;
                }

                public void setLastChangeConfirmTime(String lastChangeConfirmTime) {
                    this.lastChangeConfirmTime = lastChangeConfirmTime;
                }

                /**
                 * An int flag for this ticket only, kept apart from the header's isLock; the two
                 * can differ.
                 */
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
                 * The "Visiable" spelling is part of the accessor name and must be used as
                 * written.
                 */
                public int getIsVisiable() {
                    return isVisiable;
                }

                public void setIsVisiable(int isVisiable) {
                    this.isVisiable = isVisiable;
                }

                public String getRefundApplyTime() {
                    return refundApplyTime;
                }

                public void setRefundApplyTime(String refundApplyTime) {
                    this.refundApplyTime = refundApplyTime;
                }

                public String getRefundApplyPeople() {
                    return refundApplyPeople;
                }

                public void setRefundApplyPeople(String refundApplyPeople) {
                    this.refundApplyPeople = refundApplyPeople;
                }

                public String getRefundApprovePerson() {
                    return refundApprovePerson;
                }

                public void setRefundApprovePerson(String refundApprovePerson) {
                    this.refundApprovePerson = refundApprovePerson;
                }

                public String getRefundApproveTime() {
                    return refundApproveTime;
                }

                public void setRefundApproveTime(String refundApproveTime) {
                    this.refundApproveTime = refundApproveTime;
                }

                /**
                 * refundType and refundTypeName are independent, like the other code and name
                 * pairs.
                 */
                public int getRefundType() {
                    return refundType;
                }

                public void setRefundType(int refundType) {
                    this.refundType = refundType;
                }

                public String getRefundTypeName() {
                    return refundTypeName;
                }

                public void setRefundTypeName(String refundTypeName) {
                    this.refundTypeName = refundTypeName;
                }

                public String getRefundSerialnumber() {
                    return refundSerialnumber;
                }

                public void setRefundSerialnumber(String refundSerialnumber) {
                    this.refundSerialnumber = refundSerialnumber;
                }

                /**
                 * Set only through its own setter. With refundAmount 80.0 and refundCharge 8.0,
                 * this still returns 0.0 unless setRefundAmountActually(72.0) or another value was
                 * stored.
                 */
                public double getRefundAmountActually() {
                    return refundAmountActually;
                }

                public void setRefundAmountActually(double refundAmountActually) {
                    this.refundAmountActually = refundAmountActually;
                }

                public String getRefundAmountRemark() {
                    return refundAmountRemark;
                }

                public void setRefundAmountRemark(String refundAmountRemark) {
                    this.refundAmountRemark = refundAmountRemark;
                }

                /**
                 * An int flag that this class only stores; nothing here filters tickets by it.
                 */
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
                 * Stored int, 0 on a fresh object; not derived from departureTime or arrivalTime.
                 */
                public int getDiffDay() {
                    return diffDay;
                }

                public void setDiffDay(int diffDay) {
                    this.diffDay = diffDay;
                }

                /**
                 * The ticket-level flag is separate from the header's isExceedStandard; setting
                 * one leaves the other as it was.
                 */
                public boolean isIsExceedStandard() {
                    return isExceedStandard;
                }

                public void setIsExceedStandard(boolean isExceedStandard) {
                    this.isExceedStandard = isExceedStandard;
                }

                public String getExceedStandardPassenger() {
                    return exceedStandardPassenger;
                }

                public void setExceedStandardPassenger(String exceedStandardPassenger) {
                    this.exceedStandardPassenger = exceedStandardPassenger;
                }

                public String getExceedStandardReason() {
                    return exceedStandardReason;
                }

                public void setExceedStandardReason(String exceedStandardReason) {
                    this.exceedStandardReason = exceedStandardReason;
                }

                /**
                 * Separate from the header's orderType; the two ints can differ.
                 */
                public int getOrderType() {
                    return orderType;
                }

                public void setOrderType(int orderType) {
                    this.orderType = orderType;
                }

                /**
                 * Returns 0 for a fresh ticket, the same as an explicit 0.
                 */
                public int getTripPeoPleType() {
                    return tripPeoPleType;
                }

                public void setTripPeoPleType(int tripPeoPleType) {
                    this.tripPeoPleType = tripPeoPleType;
                }

                public String getTripPeoPleID() {
                    return tripPeoPleID;
                }

                public void setTripPeoPleID(String tripPeoPleID) {
                    this.tripPeoPleID = tripPeoPleID;
                }

                public String getDepartment() {
                    return department;
                }

                public void setDepartment(String department) {
                    this.department = department;
                }

                /**
                 * The phone string is stored without any format check.
                 */
                public String getTripPeoPlePhone() {
                    return tripPeoPlePhone;
                }

                public void setTripPeoPlePhone(String tripPeoPlePhone) {
                    this.tripPeoPlePhone = tripPeoPlePhone;
                }

                /**
                 * A double defaulting to 0.0, set only through setOtherRef and independent of
                 * otherRefundCharge and otherRefundSerialnumber.
                 */
                public double getOtherRef() {
                    return otherRef;
                }

                public void setOtherRef(double otherRef) {
                    this.otherRef = otherRef;
                }
            }
        }
    }
}
