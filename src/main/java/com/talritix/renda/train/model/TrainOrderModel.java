/*
 * Request bean for creating a train order: one OrderInfoBean with order-wide values and a list of
 * TicketInfosBean, one per passenger. The caller fills both through setters and sets them on this
 * object. The two inner beans have only setters, so their values leave the object only through
 * reflection, for example when BasePresenter.getSignMap signs the bean. Nothing here computes,
 * validates or cross-checks a value; every field holds exactly what was last set.
 */
package com.talritix.renda.train.model;

import com.talritix.renda.others.mvp.model.BaseSignModel;

import java.util.List;

/** Signed train order creation request: order info plus one ticket per passenger. */
public class TrainOrderModel extends BaseSignModel {

    private OrderInfoBean orderInfo;
    /**
     * The list reference is stored as passed, not copied, so adding or removing tickets in the
     * caller's list afterwards changes this request too. It stays null until setTicketInfos is
     * called.
     */
    private List<TicketInfosBean> ticketInfos;

    public OrderInfoBean getOrderInfo() { return orderInfo; }

    public void setOrderInfo(OrderInfoBean orderInfo) { this.orderInfo = orderInfo; }

    public List<TicketInfosBean> getTicketInfos() { return ticketInfos; }

    public void setTicketInfos(List<TicketInfosBean> ticketInfos) { this.ticketInfos = ticketInfos; }

    public static class OrderInfoBean {
        /**
         * Any int or double field that is never set stays 0, and any String stays null; no field
         * has another default.
         */
        private int channelID;
        /**
         * queryKey and channelID share their names and types with QueryKey and ChannelID in
         * TrainQueryModel.DataBean, so values from a search result fit without conversion.
         */
        private String queryKey;
        /**
         * paymentType, orderSource, voyageType and getTicketType each pair an ID with a name
         * field. Each half of a pair is set in its own call, and nothing checks that the two
         * agree.
         */
        private int paymentTypeID;
        private String paymentTypeName;
        private int orderSourceID;
        private String orderSourceName;
        private String userIDCG;
        private String userNameCG;
        private String userAccountCG;
        private String companyNameCG;
        private int voyageTypeID;
        private String voyageTypeName;
        /**
         * The order-wide amounts are stored independently. orderAmount is not derived here from
         * ticketAmount and serviceFee or from the per-ticket amounts, so each must be set on its
         * own.
         */
        private double ticketAmount;
        private double serviceFee;
        private double orderAmount;
        /**
         * The field name itself starts with get, which makes its setter setGetTicketTypeID.
         */
        private int getTicketTypeID;
        private String getTicketTypeName;
        private String linkManName;
        private String linkManPhone;
        private String addUser;
        private String modifyUser;
        private int isAlternativeSeats;
        private String account;

        public void setChannelID(int channelID) { this.channelID = channelID; }

        public void setQueryKey(String queryKey) { this.queryKey = queryKey; }

        public void setPaymentTypeID(int paymentTypeID) { this.paymentTypeID = paymentTypeID; }

        public void setPaymentTypeName(String paymentTypeName) { this.paymentTypeName = paymentTypeName; }

        public void setOrderSourceID(int orderSourceID) { this.orderSourceID = orderSourceID; }

        public void setOrderSourceName(String orderSourceName) { this.orderSourceName = orderSourceName; }

        public void setUserIDCG(String userIDCG) { this.userIDCG = userIDCG; }

        public void setUserNameCG(String userNameCG) { this.userNameCG = userNameCG; }

        public void setUserAccountCG(String userAccountCG) { this.userAccountCG = userAccountCG; }

        public void setCompanyNameCG(String companyNameCG) { this.companyNameCG = companyNameCG; }

        public void setVoyageTypeID(int voyageTypeID) { this.voyageTypeID = voyageTypeID; }

        public void setVoyageTypeName(String voyageTypeName) { this.voyageTypeName = voyageTypeName; }

        public void setTicketAmount(double ticketAmount) { this.ticketAmount = ticketAmount; }

        public void setServiceFee(double serviceFee) { this.serviceFee = serviceFee; }

        public void setOrderAmount(double orderAmount) { this.orderAmount = orderAmount; }

        public void setGetTicketTypeID(int getTicketTypeID) { this.getTicketTypeID = getTicketTypeID; }

        public void setGetTicketTypeName(String getTicketTypeName) { this.getTicketTypeName = getTicketTypeName; }

        public void setLinkManName(String linkManName) { this.linkManName = linkManName; }

        public void setLinkManPhone(String linkManPhone) { this.linkManPhone = linkManPhone; }

        public void setAddUser(String addUser) { this.addUser = addUser; }

        public void setModifyUser(String modifyUser) { this.modifyUser = modifyUser; }

        public void setIsAlternativeSeats(int isAlternativeSeats) { this.isAlternativeSeats = isAlternativeSeats; }

        public void setAccount(String account) { this.account = account; }
    }

    /**
     * One passenger's ticket. The train and station fields repeat on every ticket of the order
     * rather than being held once in OrderInfoBean.
     */
    public static class TicketInfosBean {
        private String passagerName;
        private int passagerTypeID;
        private String passagerTypeName;
        /**
         * Card type and sex follow the same ID-plus-name pattern as the order fields, with each
         * half set separately.
         */
        private int cardTypeID;
        private String cardTypeName;
        private String cardNum;
        private String phone;
        private int sexID;
        private String sexName;
        private String birthDate;
        private String trainNum;
        /**
         * trainTypeID and seatingID are Strings, unlike the int IDs above. Their types match
         * TrainsBean.TrainTypeCode and SeatsBean.SeatCode in TrainQueryModel.
         */
        private String trainTypeID;
        private String trainTypeName;
        private String fromStationCode;
        private String fromStationName;
        private String toStationCode;
        private String toStationName;
        private String seatingID;
        private String seatingName;
        /**
         * Per-ticket price and fee, kept separate from the order-wide ticketAmount and serviceFee
         * in OrderInfoBean.
         */
        private double ticketAmount;
        private double serviceFee;
        /**
         * The times and runTime are kept as strings in whatever format the caller supplies.
         */
        private String departureTime;
        private String arrivalTime;
        private String runTime;
        /**
         * addUser and modifyUser also appear on OrderInfoBean, and each copy is set on its own.
         */
        private String addUser;
        private String modifyUser;

        /**
         * Setters return void, so each ticket is filled with one call per field before it is added
         * to the list.
         */
        public void setPassagerName(String passagerName) { this.passagerName = passagerName; }

        public void setPassagerTypeID(int passagerTypeID) { this.passagerTypeID = passagerTypeID; }

        public void setPassagerTypeName(String passagerTypeName) { this.passagerTypeName = passagerTypeName; }

        public void setCardTypeID(int cardTypeID) { this.cardTypeID = cardTypeID; }

        public void setCardTypeName(String cardTypeName) { this.cardTypeName = cardTypeName; }

        public void setCardNum(String cardNum) { this.cardNum = cardNum; }

        public void setPhone(String phone) { this.phone = phone; }

        public void setSexID(int sexID) { this.sexID = sexID; }

        public void setSexName(String sexName) { this.sexName = sexName; }

        public void setBirthDate(String birthDate) { this.birthDate = birthDate; }

        public void setTrainNum(String trainNum) { this.trainNum = trainNum; }

        public void setTrainTypeID(String trainTypeID) { this.trainTypeID = trainTypeID; }

        public void setTrainTypeName(String trainTypeName) { this.trainTypeName = trainTypeName; }

        public void setFromStationCode(String fromStationCode) { this.fromStationCode = fromStationCode; }

        public void setFromStationName(String fromStationName) { this.fromStationName = fromStationName; }

        public void setToStationCode(String toStationCode) { this.toStationCode = toStationCode; }

        public void setToStationName(String toStationName) { this.toStationName = toStationName; }

        public void setSeatingID(String seatingID) { this.seatingID = seatingID; }

        public void setSeatingName(String seatingName) { this.seatingName = seatingName; }

        public void setTicketAmount(double ticketAmount) { this.ticketAmount = ticketAmount; }

        public void setServiceFee(double serviceFee) { this.serviceFee = serviceFee; }

        public void setDepartureTime(String departureTime) { this.departureTime = departureTime; }

        public void setArrivalTime(String arrivalTime) { this.arrivalTime = arrivalTime; }

        public void setRunTime(String runTime) { this.runTime = runTime; }

        public void setAddUser(String addUser) { this.addUser = addUser; }

        public void setModifyUser(String modifyUser) { this.modifyUser = modifyUser; }
    }
}
