/*
 * Holds the details of one train order as a tree of plain mutable beans. The top class carries an
 * int code and a DataBean. That DataBean holds an order summary, one original-ticket group, a list
 * of change groups and several flags and strings. Each group pairs seven int button fields with a
 * list of per-ticket beans, and each change group adds an amount bean. No method computes
 * anything: each getter returns its field as stored and each setter overwrites it with no check or
 * copy. Until set, ints read 0, doubles read 0.0 and objects read null, so callers must null-check
 * each level before walking down.
 */
package com.talritix.renda.train.model;

import com.talritix.renda.others.mine.model.BaseModel;

import java.util.List;

/**
 * Anything declared by BaseModel is inherited by each instance. This class adds only the int code
 * and the root of the data tree, and it keeps no link between the two, so a code can be set while
 * data stays null and the reverse.
 */
public class TrainOrderDetailModel extends BaseModel {

    /**
     * Starts at 0 and changes only through setBusCode. The class gives no meaning to particular
     * values and cannot tell an unset code from an explicit 0, so any check against a given code
     * has to live in the caller.
     */
    private int busCode;
    /**
     * Root of the whole tree. Order summary, original tickets and change groups are all reached
     * through it, so a null here makes every deeper getter chain fail with a NullPointerException
     * unless the caller checks first.
     */
    private DataBean data;

    public int getBusCode() {
        return busCode;
    }

    public void setBusCode(int busCode) {
        this.busCode = busCode;
    }

    /**
     * Returns the held DataBean itself, not a copy, so edits made through the returned object are
     * visible to every other holder of this model.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole tree in one assignment; null is accepted without complaint and afterwards
     * getData returns null.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A static nested class, so it can be built as new TrainOrderDetailModel.DataBean() with no
     * outer instance. It ties together the order summary, one original-ticket group and any number
     * of change groups, plus loose flags and strings that nothing here checks against each other.
     */
    public static class DataBean {

        /**
         * One summary per DataBean, null until setOrderInfo runs; the per-ticket beans repeat
         * several of its ids as separate copies that are not kept equal.
         */
        private OrderInfoBean orderInfo;
        /**
         * Holds a single OriginalTicketInfoBean rather than a list; the individual tickets sit in
         * that bean's gourpTicket list, one level further down.
         */
        private OriginalTicketInfoBean originalticketInfos;
        /**
         * An int used as a flag, 0 until set. Nothing in this class reads it, and it is not
         * derived from the change list or from any refund field on the tickets, so it can disagree
         * with them.
         */
        private int isHaveRefundInfo;
        private String refundChangeIdentify;
        /**
         * This flag and the two strings after it are independent: setting the flag neither
         * requires nor clears overStandardReason or overStandardPerson, and either string may stay
         * null whatever the flag holds.
         */
        private int isOverStandard;
        private String overStandardReason;
        private String overStandardPerson;
        /**
         * Stored exactly as given; no trimming, length limit or null replacement happens here.
         */
        private String reminder;
        /**
         * Each ChangeTicketBeans element carries its own amount result and its own ticket list. A
         * null list, which is the state before setChangeTicketInfos, is distinct from an empty
         * one, so loops over it must handle both.
         */
        private List<ChangeTicketBeans> changeTicketInfos;

        public int getIsHaveRefundInfo() {
            return isHaveRefundInfo;
        }

        public void setIsHaveRefundInfo(int isHaveRefundInfo) {
            this.isHaveRefundInfo = isHaveRefundInfo;
        }

        public String getRefundChangeIdentify() {
            return refundChangeIdentify;
        }

        public void setRefundChangeIdentify(String refundChangeIdentify) {
            this.refundChangeIdentify = refundChangeIdentify;
        }

        public OrderInfoBean getOrderInfo() {
            return orderInfo;
        }

        public void setOrderInfo(OrderInfoBean orderInfo) {
            this.orderInfo = orderInfo;
        }

        /**
         * The accessor names use the field's own lowercase t in "Originalticket", so callers and
         * any reflection by name must use exactly getOriginalticketInfos and
         * setOriginalticketInfos.
         */
        public OriginalTicketInfoBean getOriginalticketInfos() {
            return originalticketInfos;
        }

        public void setOriginalticketInfos(OriginalTicketInfoBean originalticketInfos) {
            this.originalticketInfos = originalticketInfos;
        }

        /**
         * Returns the live list held by this bean, so adding or removing elements through the
         * result changes this DataBean directly.
         */
        public List<ChangeTicketBeans> getChangeTicketInfos() {
            return changeTicketInfos;
        }

        /**
         * Keeps the caller's list reference rather than copying it. Later edits the caller makes
         * to that list show up here, and null is stored as is.
         */
        public void setChangeTicketInfos(List<ChangeTicketBeans> changeTicketInfos) {
            this.changeTicketInfos = changeTicketInfos;
        }

        public int getIsOverStandard() {
            return isOverStandard;
        }

        public void setIsOverStandard(int isOverStandard) {
            this.isOverStandard = isOverStandard;
        }

        public String getOverStandardReason() {
            return overStandardReason;
        }

        public void setOverStandardReason(String overStandardReason) {
            this.overStandardReason = overStandardReason;
        }

        public String getOverStandardPerson() {
            return overStandardPerson;
        }

        public void setOverStandardPerson(String overStandardPerson) {
            this.overStandardPerson = overStandardPerson;
        }

        public String getReminder() {
            return reminder;
        }

        public void setReminder(String reminder) {
            this.reminder = reminder;
        }

        /**
         * Flat order-level summary with ids, payment, status, buyer, amounts, ticket pickup,
         * contact, lock and audit fields. Most coded values come as an int with a separate name
         * String, and the pair is never synchronised: setting one leaves the other unchanged.
         */
        public static class OrderInfoBean {

            /**
             * The four order ids here are all Strings with no format check; nothing links them or
             * requires any to be non-null.
             */
            private String orderID;
            private String tOBOrderID;
            private String outOrderID;
            private String originalOrderID;
            /**
             * A numeric id paired with paymentTypeName below; an id of 3 with a null name is a
             * state this bean accepts.
             */
            private int paymentTypeID;
            private String paymentTypeName;
            private int orderSourceID;
            private String orderSourceName;
            /**
             * Stored as a raw int with orderStatusName as its separate label; the class defines no
             * transitions and will accept any value in any order of calls.
             */
            private int orderStatus;
            private String orderStatusName;
            /**
             * Change and refund order types are separate ints, both 0 until set, so an order that
             * has never been through either reads the same as one explicitly set to type 0.
             */
            private int changeOrderType;
            private int refundOrderType;
            private int channelID;
            private String channelName;
            /**
             * The seven fields from userIDCG through departmentNameCG are independent Strings;
             * each id is stored apart from its name, so an id can be present while the matching
             * name stays null.
             */
            private String userIDCG;
            private String userNameCG;
            private String userAccountCG;
            private String companyIDCG;
            private String companyNameCG;
            private String departmentIDCG;
            private String departmentNameCG;
            /**
             * Spelled here as offlineOrderComanpyName; the accessor pair keeps that exact
             * spelling, and callers have to match it.
             */
            private String offlineOrderComanpyName;
            private int voyageTypeID;
            private String voyageTypeName;
            /**
             * The order amount fields are set one by one and never derived from each other. For
             * example, after setTicketAmount(100.0), setServiceFee(5.0) and
             * setDistributionFee(2.0), getOrderAmount still returns 0.0 until setOrderAmount is
             * called.
             */
            private double ticketAmount;
            private double serviceFee;
            private double distributionFee;
            private double orderAmount;
            /**
             * The CG pay fields keep a numeric type, a name and an account string separately; none
             * is filled from the others.
             */
            private int payTypeNumCG;
            private String payTypeNameCG;
            private String payAccountCG;
            /**
             * The two serial numbers and the two money fields that follow are separate values.
             * Nothing checks that userPayMoney plus otherPayMoney equals orderAmount; with 60.0
             * and 40.0 set against an orderAmount of 120.0, the bean simply holds all three.
             */
            private String userPaySerialnumber;
            private String otherPaySerialnumber;
            private double otherPayMoney;
            private double userPayMoney;
            /**
             * Kept as an unparsed String, like every time field in this file; its format is
             * whatever the setter received, so any comparison or sorting needs parsing by the
             * caller.
             */
            private String userPayTime;
            /**
             * The field name itself begins with "get", so its accessors become getGetTicketTypeID
             * and setGetTicketTypeID, and the name field below follows the same pattern.
             */
            private int getTicketTypeID;
            private String getTicketTypeName;
            private String pickTicketNo;
            /**
             * createTime and addTime further down are separate Strings; neither is copied into the
             * other.
             */
            private String createTime;
            private String linkManName;
            private String linkManPhone;
            private String linkManEmail;
            /**
             * isLock, lockUser and lockTime form a group that nothing here keeps consistent: a
             * lock flag can be set with a null user or time, and clearing the flag leaves the
             * other two in place.
             */
            private int isLock;
            private String lockUser;
            private String lockTime;
            /**
             * An int, not a boolean; any value can be stored, and the default 0 is
             * indistinguishable from an explicit 0.
             */
            private int isDelete;
            private String addTime;
            private String addUser;
            private String modifyUser;
            /**
             * Unlike the other amounts in this bean, this one is an int, so it holds whole numbers
             * only; a value like 2.5 cannot be passed to setFreeAmount without the caller
             * converting it first.
             */
            private int freeAmount;
            private int orderType;

            public String getOrderID() {
                return orderID;
            }

            public void setOrderID(String orderID) {
                this.orderID = orderID;
            }

            /**
             * The accessor keeps the field's lowercase t after "get", giving gettOBOrderID and
             * settOBOrderID; both ticket classes use the same spelling for their own copy of this
             * id.
             */
            public String gettOBOrderID() {
                return tOBOrderID;
            }

            public void settOBOrderID(String tOBOrderID) {
                this.tOBOrderID = tOBOrderID;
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
             * Returns only what setOrderAmount stored. Adding the other double fields to check it
             * can show binary rounding, for instance 0.1 + 0.2 evaluates to 0.30000000000000004 in
             * Java, so exact equality tests on sums may fail.
             */
            public double getOrderAmount() {
                return orderAmount;
            }

            public void setOrderAmount(double orderAmount) {
                this.orderAmount = orderAmount;
            }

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

            public String getUserPayTime() {
                return userPayTime;
            }

            public void setUserPayTime(String userPayTime) {
                this.userPayTime = userPayTime;
            }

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

            public int getFreeAmount() {
                return freeAmount;
            }

            public void setFreeAmount(int freeAmount) {
                this.freeAmount = freeAmount;
            }

            public int getOrderType() {
                return orderType;
            }

            public void setOrderType(int orderType) {
                this.orderType = orderType;
            }
        }

        /**
         * Holds the state of the original tickets: seven int button fields, one int payTimeOut and
         * the list of TicketInfosBean entries. It shares no supertype with ChangeTicketBeans, so
         * code reading buttons from both must call each class's getters separately.
         */
        public static class OriginalTicketInfoBean {

            /**
             * Each of the seven button fields is a separate int, 0 until set. Nothing here makes
             * them exclusive or derives them from ticket status, so any mix of values can be held
             * at once.
             */
            private int viewChangeButton;
            private int cancelChangeButton;
            private int comfirmChangeButton;
            private int changeButton;
            private int refundButton;
            private int payButton;
            private int cancelButton;
            /**
             * Present only in this class, not in ChangeTicketBeans. It is a bare int that nothing
             * here converts to a time or counts down.
             */
            private int payTimeOut;
            /**
             * Holds TicketInfosBean elements, a different element type from the list of the same
             * name in ChangeTicketBeans, so the two lists cannot be assigned to each other.
             */
            private List<TicketInfosBean> gourpTicket;

            /**
             * Returns the live list, not a copy; edits through it change this bean, and it is null
             * until setGourpTicket runs.
             */
            public List<TicketInfosBean> getGourpTicket() {
                return gourpTicket;
            }

            /**
             * Stores the given reference directly, so the caller and this bean then share one
             * list.
             */
            public void setGourpTicket(List<TicketInfosBean> gourpTicket) {
                this.gourpTicket = gourpTicket;
            }

            public int getViewChangeButton() {
                return viewChangeButton;
            }

            public void setViewChangeButton(int viewChangeButton) {
                this.viewChangeButton = viewChangeButton;
            }

            public int getCancelChangeButton() {
                return cancelChangeButton;
            }

            public void setCancelChangeButton(int cancelChangeButton) {
                this.cancelChangeButton = cancelChangeButton;
            }

            /**
             * The accessor pair keeps the field's spelling comfirmChangeButton, and
             * ChangeTicketBeans uses the same spelling for its own copy.
             */
            public int getComfirmChangeButton() {
                return comfirmChangeButton;
            }

            public void setComfirmChangeButton(int comfirmChangeButton) {
                this.comfirmChangeButton = comfirmChangeButton;
            }

            public int getChangeButton() {
                return changeButton;
            }

            public void setChangeButton(int changeButton) {
                this.changeButton = changeButton;
            }

            public int getRefundButton() {
                return refundButton;
            }

            public void setRefundButton(int refundButton) {
                this.refundButton = refundButton;
            }

            public int getPayButton() {
                return payButton;
            }

            public void setPayButton(int payButton) {
                this.payButton = payButton;
            }

            public int getCancelButton() {
                return cancelButton;
            }

            public void setCancelButton(int cancelButton) {
                this.cancelButton = cancelButton;
            }

            public int getPayTimeOut() {
                return payTimeOut;
            }

            public void setPayTimeOut(int payTimeOut) {
                this.payTimeOut = payTimeOut;
            }

        }

        /**
         * One change group: the same seven button ints as OriginalTicketInfoBean but no
         * payTimeOut, plus an amount result and a list of ChangeTicketInfosBean. DataBean may hold
         * any number of these, each fully independent of the others.
         */
        public static class ChangeTicketBeans {

            /**
             * One amount result per group, null until set; its figures are not computed from the
             * tickets in gourpTicket.
             */
            private ChangeAmountModel changeTheAmountResult;
            private int viewChangeButton;
            private int cancelChangeButton;
            private int comfirmChangeButton;
            private int changeButton;
            private int refundButton;
            private int payButton;
            private int cancelButton;
            /**
             * Element type is ChangeTicketInfosBean, so this list cannot hold TicketInfosBean
             * objects from the original group even though both classes declare the same fields.
             */
            private List<ChangeTicketInfosBean> gourpTicket;

            public ChangeAmountModel getChangeTheAmountResult() {
                return changeTheAmountResult;
            }

            public void setChangeTheAmountResult(ChangeAmountModel changeTheAmountResult) {
                this.changeTheAmountResult = changeTheAmountResult;
            }

            /**
             * Hands back the live list of this group; null until setGourpTicket is called.
             */
            public List<ChangeTicketInfosBean> getGourpTicket() {
                return gourpTicket;
            }

            /**
             * Keeps the caller's list reference; sharing one list between two groups would make
             * edits through either group appear in both.
             */
            public void setGourpTicket(List<ChangeTicketInfosBean> gourpTicket) {
                this.gourpTicket = gourpTicket;
            }

            public int getViewChangeButton() {
                return viewChangeButton;
            }

            public void setViewChangeButton(int viewChangeButton) {
                this.viewChangeButton = viewChangeButton;
            }

            public int getCancelChangeButton() {
                return cancelChangeButton;
            }

            public void setCancelChangeButton(int cancelChangeButton) {
                this.cancelChangeButton = cancelChangeButton;
            }

            public int getComfirmChangeButton() {
                return comfirmChangeButton;
            }

            public void setComfirmChangeButton(int comfirmChangeButton) {
                this.comfirmChangeButton = comfirmChangeButton;
            }

            public int getChangeButton() {
                return changeButton;
            }

            public void setChangeButton(int changeButton) {
                this.changeButton = changeButton;
            }

            public int getRefundButton() {
                return refundButton;
            }

            public void setRefundButton(int refundButton) {
                this.refundButton = refundButton;
            }

            public int getPayButton() {
                return payButton;
            }

            public void setPayButton(int payButton) {
                this.payButton = payButton;
            }

            public int getCancelButton() {
                return cancelButton;
            }

            public void setCancelButton(int cancelButton) {
                this.cancelButton = cancelButton;
            }

            /**
             * Plain holder of seven figures for a change. Nothing in it is derived: neither the
             * price difference, a total nor a per-person share is computed here.
             */
            public static class ChangeAmountModel {

                /**
                 * The original and new ticket amounts are kept side by side with no stored
                 * difference. With 120.0 and 150.0 set, a caller wanting the difference must
                 * compute 150.0 - 120.0 = 30.0 itself.
                 */
                private double originalTicketAmount;
                private double nowTicketAmount;
                /**
                 * This serviceFee is separate from the one in OrderInfoBean and from the
                 * per-ticket serviceFee fields; setting one never updates the others.
                 */
                private double serviceFee;
                private double changeCharge;
                /**
                 * An int count that nothing compares with the size of the group's gourpTicket
                 * list; a value of 2 can sit beside a list of three tickets.
                 */
                private int changePeopleNum;
                private double refundPrice;
                /**
                 * Each ticket bean also has its own refundChangeTypeID; the two are stored
                 * separately and may differ.
                 */
                private int refundChangeTypeID;

                public double getOriginalTicketAmount() {
                    return originalTicketAmount;
                }

                public void setOriginalTicketAmount(double originalTicketAmount) {
                    this.originalTicketAmount = originalTicketAmount;
                }

                public double getNowTicketAmount() {
                    return nowTicketAmount;
                }

                public void setNowTicketAmount(double nowTicketAmount) {
                    this.nowTicketAmount = nowTicketAmount;
                }

                public double getServiceFee() {
                    return serviceFee;
                }

                public void setServiceFee(double serviceFee) {
                    this.serviceFee = serviceFee;
                }

                public double getChangeCharge() {
                    return changeCharge;
                }

                public void setChangeCharge(double changeCharge) {
                    this.changeCharge = changeCharge;
                }

                public int getChangePeopleNum() {
                    return changePeopleNum;
                }

                public void setChangePeopleNum(int changePeopleNum) {
                    this.changePeopleNum = changePeopleNum;
                }

                public double getRefundPrice() {
                    return refundPrice;
                }

                public void setRefundPrice(double refundPrice) {
                    this.refundPrice = refundPrice;
                }

                public int getRefundChangeTypeID() {
                    return refundChangeTypeID;
                }

                public void setRefundChangeTypeID(int refundChangeTypeID) {
                    this.refundChangeTypeID = refundChangeTypeID;
                }
            }
        }

        /**
         * Per-ticket record inside a change group. It declares the same field names and types as
         * TicketInfosBean, but the two are unrelated classes, so converting one to the other means
         * copying each field, and a field added to one does not appear in the other.
         */
        public static class ChangeTicketInfosBean {

            /**
             * keyID and the order ids after it are all Strings; none is checked for format or tied
             * to the ids held in OrderInfoBean.
             */
            private String keyID;
            private String orderID;
            private String tOBOrderID;
            private String originalOrderID;
            private String outOrderID;
            private String forwardTicketID;
            /**
             * Passenger name, type id and type name are stored apart, so the type id and its name
             * can disagree.
             */
            private String passagerName;
            private int passagerTypeID;
            private String passagerTypeName;
            /**
             * The accessor keeps the field's lowercase p, giving getpTicketNo and setpTicketNo.
             */
            private String pTicketNo;
            private int cardTypeID;
            private String cardTypeName;
            private String cardNum;
            /**
             * sexID and sexName are a loose pair, and birthDate is an unparsed String, so any age
             * calculation needs parsing by the caller.
             */
            private int sexID;
            private String sexName;
            private String birthDate;
            private String trainNum;
            /**
             * Unlike most ids here, this one is a String, so comparisons must use equals: ==
             * compares references and can be false for two equal texts.
             */
            private String trainTypeID;
            private String trainTypeName;
            /**
             * Station names and codes are four independent Strings; a code can be present with a
             * null name.
             */
            private String fromStationName;
            private String fromStationCode;
            private String toStationName;
            private String toStationCode;
            /**
             * Another String id; the seat number below is a String too, so values such as a letter
             * suffix are kept as given.
             */
            private String seatingID;
            private String seatingName;
            private String seatNo;
            /**
             * Per-ticket price and fee, 0.0 until set; the order-level ticketAmount is not summed
             * from these.
             */
            private double ticketAmount;
            private double serviceFee;
            /**
             * Status and sub-status each come as an int with a separate name; nothing enforces
             * that a sub-status fits its status.
             */
            private int ticketStatusID;
            private String ticketStatusName;
            private int ticketSubStatusID;
            private String ticketSubStatusName;
            private int refundStatus;
            private String refundStatusName;
            private int isRefundChangeTicket;
            private int refundChangeTypeID;
            private String refundChangeTypeName;
            private String failRemark;
            /**
             * None of the refund and change money fields is derived from another. refundAmount is
             * not computed as ticketAmount minus refundCharge: with 100.0 and 20.0 set,
             * refundAmount still reads 0.0 unless 80.0 is set explicitly.
             */
            private String otherRefundSerialnumber;
            private double otherRefundCharge;
            private double refundCharge;
            private double changeRefund;
            private double changeCharge;
            private double changePriceDiff;
            private double ticketSubPrice;
            /**
             * Change, departure, arrival and run times are all Strings stored unparsed; run time
             * is not derived from the other two.
             */
            private String refundChangeTime;
            private String departureTime;
            private String arrivalTime;
            private String runTime;
            /**
             * The insurance flag and number are independent, so a ticket can carry a number while
             * the flag reads 0.
             */
            private int isBuyinsure;
            private String insurNo;
            /**
             * refundAmount here and refundAmountActually below are separate doubles; neither is
             * copied from the other.
             */
            private double refundAmount;
            private String lastestPayTime;
            private String lastChangeConfirmTime;
            private int isLock;
            private String lockUser;
            private String lockTime;
            /**
             * An int flag, 0 by default, that no method in this class reads.
             */
            private int isVisiable;
            /**
             * The refund application and approval fields are independent Strings; an approval time
             * can be set without an application time.
             */
            private String refundApplyTime;
            private String refundApplyPeople;
            private String refundApprovePerson;
            private String refundApproveTime;
            private int refundType;
            private String refundTypeName;
            private String refundSerialnumber;
            private double refundAmountActually;
            private String refundAmountRemark;
            /**
             * Audit fields are stored as given; no setter stamps a time or user automatically.
             */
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

            public String gettOBOrderID() {
                return tOBOrderID;
            }

            public void settOBOrderID(String tOBOrderID) {
                this.tOBOrderID = tOBOrderID;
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

            public String getpTicketNo() {
                return pTicketNo;
            }

            public void setpTicketNo(String pTicketNo) {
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

            public String getTrainNum() {
                return trainNum;
            }

            public void setTrainNum(String trainNum) {
                this.trainNum = trainNum;
            }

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
             * Returns 0.0 for a ticket whose price was never set, so an unset price reads the same
             * as a free ticket.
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
             * Returns the stored int unchanged; whether the ticket is a refund or a change is not
             * inferred from the other fields.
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

            public double getOtherRefundCharge() {
                return otherRefundCharge;
            }

            public void setOtherRefundCharge(double otherRefundCharge) {
                this.otherRefundCharge = otherRefundCharge;
            }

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

            public double getTicketSubPrice() {
                return ticketSubPrice;
            }

            public void setTicketSubPrice(double ticketSubPrice) {
                this.ticketSubPrice = ticketSubPrice;
            }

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

            public double getRefundAmount() {
                return refundAmount;
            }

            public void setRefundAmount(double refundAmount) {
                this.refundAmount = refundAmount;
            }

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
        }

        /**
         * Per-ticket record for the original group, the element type of
         * OriginalTicketInfoBean.gourpTicket. It duplicates the field set of ChangeTicketInfosBean
         * without inheritance, so shared handling of both kinds of ticket has to be written once
         * per class.
         */
        public static class TicketInfosBean {

            /**
             * As in the change-ticket record, each id is a String with no format check, and none
             * is kept equal to the matching id in OrderInfoBean.
             */
            private String keyID;
            private String orderID;
            private String tOBOrderID;
            private String originalOrderID;
            private String outOrderID;
            private String forwardTicketID;
            private String passagerName;
            private int passagerTypeID;
            private String passagerTypeName;
            /**
             * Its accessors are getpTicketNo and setpTicketNo, with the same lowercase p spelling
             * as in ChangeTicketInfosBean.
             */
            private String pTicketNo;
            private int cardTypeID;
            private String cardTypeName;
            private String cardNum;
            private int sexID;
            private String sexName;
            private String birthDate;
            private String trainNum;
            /**
             * A String id, so compare it with equals; == only tests whether two references point
             * to the same object.
             */
            private String trainTypeID;
            private String trainTypeName;
            private String fromStationName;
            private String fromStationCode;
            private String toStationName;
            private String toStationCode;
            private String seatingID;
            private String seatingName;
            private String seatNo;
            /**
             * Amount fields default to 0.0 and are never summed into any order-level figure by
             * this class.
             */
            private double ticketAmount;
            private double serviceFee;
            private int ticketStatusID;
            private String ticketStatusName;
            private int ticketSubStatusID;
            private String ticketSubStatusName;
            /**
             * refundStatus and its name are stored separately; updating the int leaves
             * refundStatusName as it was.
             */
            private int refundStatus;
            private String refundStatusName;
            private int isRefundChangeTicket;
            private int refundChangeTypeID;
            private String refundChangeTypeName;
            private String failRemark;
            private String otherRefundSerialnumber;
            /**
             * The refund and change charges are set independently; their sum can show binary
             * rounding, since 0.1 + 0.2 evaluates to 0.30000000000000004 in Java.
             */
            private double otherRefundCharge;
            private double refundCharge;
            private double changeRefund;
            private double changeCharge;
            private double changePriceDiff;
            private double ticketSubPrice;
            private String refundChangeTime;
            private String departureTime;
            private String arrivalTime;
            private String runTime;
            private int isBuyinsure;
            private String insurNo;
            private double refundAmount;
            /**
             * Kept as an unparsed String; nothing here compares it with the current time.
             */
            private String lastestPayTime;
            private String lastChangeConfirmTime;
            /**
             * The lock fields are not tied together; setting isLock to 0 leaves lockUser and
             * lockTime holding their old values.
             */
            private int isLock;
            private String lockUser;
            private String lockTime;
            private int isVisiable;
            private String refundApplyTime;
            private String refundApplyPeople;
            private String refundApprovePerson;
            private String refundApproveTime;
            private int refundType;
            private String refundTypeName;
            private String refundSerialnumber;
            /**
             * A separate double from refundAmount; with refundAmount 80.0 and this field left
             * unset, it reads 0.0.
             */
            private double refundAmountActually;
            private String refundAmountRemark;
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

            /**
             * The accessor keeps the field's lowercase t after "get", so callers must use
             * gettOBOrderID and settOBOrderID.
             */
            public String gettOBOrderID() {
                return tOBOrderID;
            }

            public void settOBOrderID(String tOBOrderID) {
                this.tOBOrderID = tOBOrderID;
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

            public String getpTicketNo() {
                return pTicketNo;
            }

            public void setpTicketNo(String pTicketNo) {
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

            public String getTrainNum() {
                return trainNum;
            }

            public void setTrainNum(String trainNum) {
                this.trainNum = trainNum;
            }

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
             * Returns 0.0 until setTicketAmount runs, so an unset price and a free ticket look
             * alike to callers.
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

            public double getOtherRefundCharge() {
                return otherRefundCharge;
            }

            public void setOtherRefundCharge(double otherRefundCharge) {
                this.otherRefundCharge = otherRefundCharge;
            }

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

            public double getTicketSubPrice() {
                return ticketSubPrice;
            }

            public void setTicketSubPrice(double ticketSubPrice) {
                this.ticketSubPrice = ticketSubPrice;
            }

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

            public double getRefundAmount() {
                return refundAmount;
            }

            public void setRefundAmount(double refundAmount) {
                this.refundAmount = refundAmount;
            }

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
             * Returns exactly the stored value; it is not recalculated from refundAmount or the
             * charges.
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

            /**
             * Stores the given String as is, null included; no setter in this class stamps a time
             * or a user on its own.
             */
            public void setModifyUser(String modifyUser) {
                this.modifyUser = modifyUser;
            }
        }
    }
}
