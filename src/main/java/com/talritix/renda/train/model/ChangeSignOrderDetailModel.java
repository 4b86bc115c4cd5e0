/*
 * Holds an order detail as a plain mutable object graph: a top-level object with an int busCode
 * and one DataBean, a DataBean with summary amounts and two ticket lists, and two ticket bean
 * types with identical fields covering passengers, train legs, prices, change and refund charges,
 * locks and audit data. No method here computes, converts or checks anything; each accessor reads
 * or writes exactly one field, so every value and any consistency between values come from the
 * code that fills the object. Callers walk from getData() to a list and then to each ticket, and
 * must allow for null at each step, because reference fields start null and nothing here assigns
 * them.
 */
package com.talritix.renda.train.model;

import com.talritix.renda.others.mine.model.BaseModel;

import java.util.List;

/**
 * Adds busCode and data to whatever BaseModel declares. No constructor is written, so Java
 * supplies a public no-argument one and every field starts at its default until a setter runs.
 */
public class ChangeSignOrderDetailModel extends BaseModel {

    /**
     * Starts at 0 and stays 0 if nothing is ever set, so a stored 0 cannot be told apart from a
     * value that was never filled in. The class attaches no meaning to any code.
     */
    private int busCode;
    /**
     * Null until setData is called, which makes getData() return null on a fresh instance. Any
     * chain such as getData().getTicketInfoList() throws NullPointerException in that state.
     */
    private DataBean data;

    public int getBusCode() {
        return busCode;
    }

    /**
     * Takes a primitive int, so a caller that passes a null Integer fails with
     * NullPointerException during auto-unboxing, before this line runs.
     */
    public void setBusCode(int busCode) {
        this.busCode = busCode;
    }

    /**
     * Returns the stored DataBean itself, not a copy. Setting fields on the returned object
     * therefore changes this model, and every other holder of the same reference sees the change.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole DataBean reference in one step and accepts null. Nothing from the
     * previous DataBean is merged or kept.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so it holds no hidden link to an enclosing model and can be created on its own as
     * new ChangeSignOrderDetailModel.DataBean(). It carries four money figures, two int codes and
     * two independent ticket lists.
     */
    public static class DataBean {

        /**
         * An int code that this class never reads or compares; its meaning lives wherever it is
         * interpreted. It defaults to 0.
         */
        private int changeTypeID;
        /**
         * A bare int. Nothing here fixes its unit, counts it down or refreshes it, so it keeps
         * whatever value was last set, for example 0 on a fresh instance.
         */
        private int paySurplusTime;
        /**
         * The money fields are binary doubles, so arithmetic on them can carry rounding error: 0.1
         * + 0.2 gives 0.30000000000000004. A sum built from these fields may not print as a round
         * figure.
         */
        private double ticketSubPrice;
        private double changeServiceFee;
        private double changeCharge;
        /**
         * A separate stored value that is not derived from the three fields above. With
         * ticketSubPrice 100.0, changeServiceFee 5.0 and changeCharge 2.0, amount is 107.0 only if
         * whoever filled the object set it that way.
         */
        private double amount;
        /**
         * Null until set; once set it may also be empty. Code that iterates it has to cover null,
         * an empty list and a non-empty list.
         */
        private List<ChangeTicketInfoListBean> changeTicketInfoList;

        /**
         * Kept apart from changeTicketInfoList. Nothing links the two lists by index or size, so
         * element i of one need not match element i of the other, and their lengths can differ.
         */
        private List<TicketInfoListBean> ticketInfoList;

        /**
         * Returns the live list. Calling add or remove on it alters this DataBean, and if the
         * stored list is unmodifiable those calls throw UnsupportedOperationException.
         */
        public List<ChangeTicketInfoListBean> getChangeTicketInfoList() {
            return changeTicketInfoList;
        }

        /**
         * Stores the caller's list reference as is, so later changes the caller makes to that list
         * show through this getter. Passing null clears the field.
         */
        public void setChangeTicketInfoList(List<ChangeTicketInfoListBean> changeTicketInfoList) {
            this.changeTicketInfoList = changeTicketInfoList;
        }

        public List<TicketInfoListBean> getTicketInfoList() {
            return ticketInfoList;
        }

        /**
         * Same reference semantics as setChangeTicketInfoList. Setting one list leaves the other
         * untouched.
         */
        public void setTicketInfoList(List<TicketInfoListBean> ticketInfoList) {
            this.ticketInfoList = ticketInfoList;
        }

        public int getChangeTypeID() {
            return changeTypeID;
        }

        /**
         * Stores any int, negative values included. No check ties this code to the lists or the
         * amounts.
         */
        public void setChangeTypeID(int changeTypeID) {
            this.changeTypeID = changeTypeID;
        }

        public int getPaySurplusTime() {
            return paySurplusTime;
        }

        /**
         * Any int is accepted, for example -5 is stored as -5. Nothing clamps it to zero or above.
         */
        public void setPaySurplusTime(int paySurplusTime) {
            this.paySurplusTime = paySurplusTime;
        }

        public double getTicketSubPrice() {
            return ticketSubPrice;
        }

        /**
         * Accepts every double value, including negative numbers and NaN. A stored NaN compares
         * unequal to itself, so ticketSubPrice == ticketSubPrice is false in that case.
         */
        public void setTicketSubPrice(double ticketSubPrice) {
            this.ticketSubPrice = ticketSubPrice;
        }

        public double getChangeServiceFee() {
            return changeServiceFee;
        }

        /**
         * Stores the fee exactly as given. Neither amount nor any ticket's serviceFee is
         * recalculated when it changes.
         */
        public void setChangeServiceFee(double changeServiceFee) {
            this.changeServiceFee = changeServiceFee;
        }

        public double getChangeCharge() {
            return changeCharge;
        }

        /**
         * Shares its name with the changeCharge field on each ticket bean, but the two are
         * separate storage. Setting this one leaves every ticket's changeCharge unchanged.
         */
        public void setChangeCharge(double changeCharge) {
            this.changeCharge = changeCharge;
        }

        public double getAmount() {
            return amount;
        }

        /**
         * Overwrites the total with no check against the other amounts or the ticket lists.
         */
        public void setAmount(double amount) {
            this.amount = amount;
        }

        /**
         * Reachable as ChangeSignOrderDetailModel.DataBean.TicketInfoListBean. It declares 71
         * fields, each with one getter and one setter and no other logic. It overrides neither
         * equals nor hashCode, so two instances with identical field values are still unequal and
         * hash differently in sets and maps.
         */
        public static class TicketInfoListBean {

            /**
             * A plain String with no role in equality. Two beans holding the same keyID are still
             * different objects to List.contains, HashSet and similar collections.
             */
            private String keyID;
            private String orderID;
            private String tOBOrderID;
            /**
             * Stored alongside orderID, tOBOrderID and outOrderID as independent strings. The
             * class enforces no relation among them, and any of them can be null.
             */
            private String originalOrderID;
            private String outOrderID;
            private String forwardTicketID;
            /**
             * Personal data such as this name, cardNum and birthDate is held in plain fields.
             * Because toString is not overridden, printing a bean shows only the class name and a
             * hash code, not these values.
             */
            private String passagerName;
            /**
             * Each ...ID and ...Name pair, such as this one and passagerTypeName, is stored
             * separately. Setting the ID never updates the name, so the two can disagree.
             */
            private int passagerTypeID;
            private String passagerTypeName;
            private String pTicketNo;
            private int cardTypeID;
            private String cardTypeName;
            private String cardNum;
            private int sexID;
            private String sexName;
            /**
             * Held as text and never parsed. Its format is whatever the supplier used, and no date
             * validation happens here.
             */
            private String birthDate;
            private String trainNum;
            /**
             * This type ID is a String, while passagerTypeID, cardTypeID and sexID are ints.
             * Comparisons need equals rather than ==, and a null here is possible, whereas the int
             * IDs default to 0.
             */
            private String trainTypeID;
            private String trainTypeName;
            private String fromStationName;
            private String fromStationCode;
            private String toStationName;
            private String toStationCode;
            /**
             * Also a String ID, alongside the String seatNo. Nothing checks that seatNo belongs to
             * this seating.
             */
            private String seatingID;
            private String seatingName;
            private String seatNo;
            /**
             * Per-ticket amount as a double, independent of DataBean.amount. Summing these over
             * the list gives a figure that need not equal any DataBean total.
             */
            private double ticketAmount;
            private double serviceFee;
            /**
             * The status and sub-status are kept as two int codes, each with its own display
             * string. Nothing here checks that a sub-status fits its status.
             */
            private int ticketStatusID;
            private String ticketStatusName;
            private int ticketSubStatusID;
            private String ticketSubStatusName;
            private int refundStatus;
            private String refundStatusName;
            /**
             * An int used in the place of a flag. Any value can be stored, for example 2 or -1,
             * and the class gives no special meaning to 0 or 1.
             */
            private int isRefundChangeTicket;
            private int refundChangeTypeID;
            private String refundChangeTypeName;
            private String failRemark;
            private String otherRefundSerialnumber;
            /**
             * Money fields from here through ticketSubPrice take any double, negatives included. A
             * changePriceDiff of -12.5 is stored as -12.5 and nothing here reacts to its sign.
             */
            private double otherRefundCharge;
            private double refundCharge;
            private double changeRefund;
            private double changeCharge;
            private double changePriceDiff;
            /**
             * Distinct from DataBean.ticketSubPrice. Neither value is computed from the other, so
             * the order-level figure and the per-ticket figures can hold unrelated numbers.
             */
            private double ticketSubPrice;
            private String refundChangeTime;
            private String departureTime;
            private String arrivalTime;
            /**
             * runTime is text like the times around it, not a duration type. Arithmetic on it
             * needs parsing outside this class.
             */
            private String runTime;
            private int isBuyinsure;
            private String insurNo;
            /**
             * refundAmount and refundAmountActually are two separate doubles. No code here makes
             * one bounded by the other or derives one from the other.
             */
            private double refundAmount;
            private String lastestPayTime;
            private String lastChangeConfirmTime;
            /**
             * isLock, lockUser and lockTime are stored independently. A bean can hold isLock 0
             * with a non-null lockUser, because no setter touches the other two.
             */
            private int isLock;
            private String lockUser;
            private String lockTime;
            /**
             * Stored like any other int. The class never filters or hides anything based on it.
             */
            private int isVisiable;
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
             * A bean with a non-zero value here stays in whatever list holds it. No code in this
             * class removes or skips it.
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

            /**
             * The accessor keeps the field's lower-case first letter, so it is named gettOBOrderID
             * and settOBOrderID. Code that looks for getTOBOrderID will not find a matching
             * method.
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

            /**
             * Named getpTicketNo and setpTicketNo for the same reason as gettOBOrderID, following
             * the field pTicketNo letter for letter.
             */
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

            public double getTicketAmount() {
                return ticketAmount;
            }

            /**
             * Like the other ticket setters, this one stores its argument as is and does not
             * update serviceFee, ticketSubPrice or any order-level amount.
             */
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

            /**
             * Takes a plain int, so 0 on a bean never given a value looks the same as an explicit
             * 0.
             */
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

            /**
             * Independent of changeCharge and changePriceDiff. Setting one leaves the others as
             * they were.
             */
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

            /**
             * Changing the lock flag alone leaves lockUser and lockTime holding their earlier
             * values.
             */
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

            /**
             * Any double is kept, even one larger than refundAmount. No comparison between the two
             * is made here.
             */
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

            /**
             * The marker is only stored; the bean itself is not removed from anything.
             */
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
             * Last of the 71 setter pairs; every pair in this class is a direct single-field read
             * or write.
             */
            public void setModifyUser(String modifyUser) {
                this.modifyUser = modifyUser;
            }
        }


        /**
         * Declares the same 71 field names and types as TicketInfoListBean, with the same accessor
         * names, but it is an unrelated class whose only common supertype is Object. A
         * TicketInfoListBean cannot be placed in changeTicketInfoList, and a field added to one
         * bean class does not appear in the other.
         */
        public static class ChangeTicketInfoListBean {
            /**
             * As in TicketInfoListBean, keyID has no part in equality, since equals and hashCode
             * are inherited from Object.
             */
            private String keyID;
            private String orderID;
            /**
             * Accessors here are also gettOBOrderID and settOBOrderID. Code written for either
             * bean class can call the same method names, but it still needs a separate path for
             * each type.
             */
            private String tOBOrderID;
            private String originalOrderID;
            private String outOrderID;
            /**
             * Nothing in this class links a change-list entry to a ticket in ticketInfoList. Any
             * correspondence through this or other ID fields is left to the code that reads both
             * lists.
             */
            private String forwardTicketID;
            private String passagerName;
            private int passagerTypeID;
            private String passagerTypeName;
            private String pTicketNo;
            private int cardTypeID;
            private String cardTypeName;
            private String cardNum;
            private int sexID;
            private String sexName;
            private String birthDate;
            private String trainNum;
            /**
             * Also a String here, unlike the int passagerTypeID, cardTypeID and sexID in the same
             * bean.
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
             * Stored separately from the amount on any ticketInfoList entry. The class computes no
             * difference between the two lists.
             */
            private double ticketAmount;
            private double serviceFee;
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
            private String otherRefundSerialnumber;
            private double otherRefundCharge;
            private double refundCharge;
            private double changeRefund;
            /**
             * Each change-list entry carries its own changeCharge, independent of
             * DataBean.changeCharge and of the same field on the other bean type.
             */
            private double changeCharge;
            private double changePriceDiff;
            /**
             * As on the other bean, this per-ticket figure is not derived from the order-level
             * ticketSubPrice and does not feed it.
             */
            private double ticketSubPrice;
            private String refundChangeTime;
            private String departureTime;
            private String arrivalTime;
            private String runTime;
            private int isBuyinsure;
            private String insurNo;
            private double refundAmount;
            private String lastestPayTime;
            private String lastChangeConfirmTime;
            /**
             * Lock fields here and on TicketInfoListBean are separate storage. Locking one bean
             * does not affect its counterpart in the other list.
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
            private double refundAmountActually;
            private String refundAmountRemark;
            /**
             * Entries with a non-zero value remain in changeTicketInfoList; nothing here filters
             * them.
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

            /**
             * Named getpTicketNo, matching the other bean class and the field spelling.
             */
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

            public double getTicketAmount() {
                return ticketAmount;
            }

            public void setTicketAmount(double ticketAmount) {
                this.ticketAmount = ticketAmount;
            }

            public double getServiceFee() {
                return serviceFee;
            }

            /**
             * The fee is stored as given; setting it does not change DataBean.changeServiceFee or
             * any other total.
             */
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

            /**
             * Accepts any int, with no mapping to true or false.
             */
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

            /**
             * Any sign is kept, for example -12.5 stays -12.5. DataBean.amount is not recomputed
             * when a ticket's price difference changes.
             */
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

            /**
             * A bean whose refundAmount was never set reads back 0.0, which looks the same as a
             * refund explicitly set to zero.
             */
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

            /**
             * No check against refundAmount; both values stay exactly as their setters received
             * them.
             */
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
             * Final setter. Like every other accessor in this file, it writes one field and leaves
             * all related fields and totals unchanged.
             */
            public void setModifyUser(String modifyUser) {
                this.modifyUser = modifyUser;
            }
        }
    }
}
