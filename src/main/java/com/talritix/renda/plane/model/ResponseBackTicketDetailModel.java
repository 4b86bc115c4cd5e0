/*
 * Holds one ticket refund detail response as plain mutable beans: a top level Code and Message
 * plus a DataBean that nests app, order, charge, contact, passenger, voyage and money sections.
 * Every class only stores and returns values through its getters and setters, with no validation,
 * parsing or arithmetic, and no call order is required. Fields use capitalised names while the
 * accessors follow bean naming, so a mapper that binds by field sees Code and one that binds by
 * property sees code. Amounts come in three types across the sections, so code that combines them
 * must convert first.
 */
package com.talritix.renda.plane.model;

import java.util.List;

/**
 * Top level wrapper; the detail body sits under Data, and Code and Message sit beside it.
 */
public class ResponseBackTicketDetailModel {

    /**
     * Defaults to 0 when never set, so a response that omits it reads the same as one that sends
     * 0.
     */
    private int Code;
    /**
     * Stays null until set, so callers must check it before reaching any nested section.
     */
    private DataBean Data;
    private String Message;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    /**
     * Body of the response; each section is a separate object or list that stays null until its
     * setter runs.
     */
    public static class DataBean {

        private AppInfoBean AppInfo;
        private OrderInfoBean OrderInfo;
        private LinkPersonBean LinkPerson;
        private ChargeInfoBean ChargeInfo;
        /**
         * The spelling is used as written in both the field and its accessors, and the value is a
         * separate string from RefundReason and RefundInstructions.
         */
        private String RefundFaildReason;
        /**
         * A list of plain strings; the getter returns the stored list itself, not a copy.
         */
        private List<String> ImageInfo;
        /**
         * Nothing here checks that its size equals OrderInfo's PassengerCount.
         */
        private List<PassengerListBean> PassengerList;
        private List<VoyageListBean> VoyageList;
        private String RefundInstructions;
        private String RefundReason;
        /**
         * Holds its amounts as strings, unlike ChargeInfo, which uses doubles for the same kind of
         * data.
         */
        private OrderMoneyInfoBean OrderMoneyInfo;

        public String getRefundInstructions() {
            return RefundInstructions;
        }

        public void setRefundInstructions(String refundInstructions) {
            RefundInstructions = refundInstructions;
        }

        public String getRefundReason() {
            return RefundReason;
        }

        public void setRefundReason(String refundReason) {
            RefundReason = refundReason;
        }

        public OrderMoneyInfoBean getOrderMoneyInfo() {
            return OrderMoneyInfo;
        }

        public void setOrderMoneyInfo(OrderMoneyInfoBean orderMoneyInfo) {
            OrderMoneyInfo = orderMoneyInfo;
        }

        public AppInfoBean getAppInfo() {
            return AppInfo;
        }

        public void setAppInfo(AppInfoBean AppInfo) {
            this.AppInfo = AppInfo;
        }

        public OrderInfoBean getOrderInfo() {
            return OrderInfo;
        }

        public void setOrderInfo(OrderInfoBean OrderInfo) {
            this.OrderInfo = OrderInfo;
        }

        public LinkPersonBean getLinkPerson() {
            return LinkPerson;
        }

        public void setLinkPerson(LinkPersonBean linkPerson) {
            LinkPerson = linkPerson;
        }

        public ChargeInfoBean getChargeInfo() {
            return ChargeInfo;
        }

        public void setChargeInfo(ChargeInfoBean ChargeInfo) {
            this.ChargeInfo = ChargeInfo;
        }

        public String getRefundFaildReason() {
            return RefundFaildReason;
        }

        public void setRefundFaildReason(String refundFaildReason) {
            RefundFaildReason = refundFaildReason;
        }

        public List<String> getImageInfo() {
            return ImageInfo;
        }

        /**
         * Stores the caller's reference, so later changes the caller makes to that list show
         * through getImageInfo.
         */
        public void setImageInfo(List<String> ImageInfo) {
            this.ImageInfo = ImageInfo;
        }

        public List<PassengerListBean> getPassengerList() {
            return PassengerList;
        }

        public void setPassengerList(List<PassengerListBean> PassengerList) {
            this.PassengerList = PassengerList;
        }

        public List<VoyageListBean> getVoyageList() {
            return VoyageList;
        }

        public void setVoyageList(List<VoyageListBean> voyageList) {
            VoyageList = voyageList;
        }

        /**
         * Summary strings and ids for the order, kept apart from OrderInfoBean, which has its own
         * order id and state.
         */
        public static class AppInfoBean {

            private String FlightNameStr;
            private String FromCityName;
            private String ToCityName;
            private String OrderStatusName;
            /**
             * Only stored as an int; no code in this file reads its value.
             */
            private int ShowReturn;
            /**
             * Set separately from OrderStatusName, and nothing keeps the id and the name in step.
             */
            private int OrderStatusID;
            /**
             * A single name string, independent of the names inside PassengerList.
             */
            private String PassengerName;
            private String Square;
            /**
             * The suffix is written Id here and ID on RefundOrderID, and each accessor name
             * follows its field.
             */
            private String OutTicketOrderId;
            private String RefundOrderID;


            public String getRefundOrderID() {
                return RefundOrderID;
            }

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

            public void setFlightNameStr(String FlightNameStr) {
                this.FlightNameStr = FlightNameStr;
            }

            public String getFromCityName() {
                return FromCityName;
            }

            public void setFromCityName(String FromCityName) {
                this.FromCityName = FromCityName;
            }

            public String getToCityName() {
                return ToCityName;
            }

            public void setToCityName(String ToCityName) {
                this.ToCityName = ToCityName;
            }

            public int getShowReturn() {
                return ShowReturn;
            }

            public void setShowReturn(int ShowReturn) {
                this.ShowReturn = ShowReturn;
            }

            public int getOrderStatusID() {
                return OrderStatusID;
            }

            public void setOrderStatusID(int OrderStatusID) {
                this.OrderStatusID = OrderStatusID;
            }

            public String getOrderStatusName() {
                return OrderStatusName;
            }

            public void setOrderStatusName(String OrderStatusName) {
                this.OrderStatusName = OrderStatusName;
            }

            public String getPassengerName() {
                return PassengerName;
            }

            public void setPassengerName(String passengerName) {
                PassengerName = passengerName;
            }
        }

        /**
         * Order header: ids, state, counts, times and amounts, with amounts held as doubles.
         */
        public static class OrderInfoBean {

            private String OrderId;
            private String OrderIdState;
            /**
             * A binary double, so sums can carry float error; for example, 0.1 + 0.2 gives
             * 0.30000000000000004, which needs rounding before display.
             */
            private double TotalOrderAmount;
            /**
             * Set independently, not derived from PassengerList.
             */
            private int PassengerCount;
            /**
             * A string, separate from RefundTimes; neither is parsed as a time.
             */
            private String RefundTime;
            /**
             * A double here, while OrderMoneyInfoBean holds a field of the same name as a string.
             */
            private double FreeMoney;
            /**
             * Independent of the ShippingFee in ChargeInfoBean; setting one does not change the
             * other.
             */
            private double ShippingFee;
            private String RefundTimes;
            /**
             * Pairs with the OrderIdState string, but the two are set separately.
             */
            private int OrderIdStateID;

            public int getOrderIdStateID() {
                return OrderIdStateID;
            }

            public void setOrderIdStateID(int orderIdStateID) {
                OrderIdStateID = orderIdStateID;
            }

            public String getOrderId() {
                return OrderId;
            }

            public void setOrderId(String OrderId) {
                this.OrderId = OrderId;
            }

            public String getOrderIdState() {
                return OrderIdState;
            }

            public void setOrderIdState(String OrderIdState) {
                this.OrderIdState = OrderIdState;
            }


            public double getTotalOrderAmount() {
                return TotalOrderAmount;
            }

            public void setTotalOrderAmount(double TotalOrderAmount) {
                this.TotalOrderAmount = TotalOrderAmount;
            }

            public int getPassengerCount() {
                return PassengerCount;
            }

            public void setPassengerCount(int PassengerCount) {
                this.PassengerCount = PassengerCount;
            }

            public String getRefundTime() {
                return RefundTime;
            }

            public void setRefundTime(String RefundTime) {
                this.RefundTime = RefundTime;
            }

            public double getFreeMoney() {
                return FreeMoney;
            }

            public void setFreeMoney(double FreeMoney) {
                this.FreeMoney = FreeMoney;
            }

            public double getShippingFee() {
                return ShippingFee;
            }

            public void setShippingFee(double ShippingFee) {
                this.ShippingFee = ShippingFee;
            }

            public String getRefundTimes() {
                return RefundTimes;
            }

            public void setRefundTimes(String RefundTimes) {
                this.RefundTimes = RefundTimes;
            }
        }

        /**
         * Refund charges: the refund fee, service fee, shipping fee and refund money, each as a
         * double with its own remark string.
         */
        public static class ChargeInfoBean {

            private double RefundFee;
            private double ServiceFee;
            private double ShippingFee;
            private String RefundFeeRemark;
            private String ServiceFeeRemark;
            private String ShippingFeeRemark;
            private String RefundMoneyRemark;
            /**
             * Order-level value; nothing here sums the per-passenger RefundMoney into it.
             */
            private double RefundMoney;

            public String getRefundFeeRemark() {
                return RefundFeeRemark;
            }

            public void setRefundFeeRemark(String refundFeeRemark) {
                RefundFeeRemark = refundFeeRemark;
            }

            public String getServiceFeeRemark() {
                return ServiceFeeRemark;
            }

            public void setServiceFeeRemark(String serviceFeeRemark) {
                ServiceFeeRemark = serviceFeeRemark;
            }

            public String getShippingFeeRemark() {
                return ShippingFeeRemark;
            }

            public void setShippingFeeRemark(String shippingFeeRemark) {
                ShippingFeeRemark = shippingFeeRemark;
            }

            public String getRefundMoneyRemark() {
                return RefundMoneyRemark;
            }

            public void setRefundMoneyRemark(String refundMoneyRemark) {
                RefundMoneyRemark = refundMoneyRemark;
            }

            public double getRefundFee() {
                return RefundFee;
            }

            public void setRefundFee(double RefundFee) {
                this.RefundFee = RefundFee;
            }

            public double getServiceFee() {
                return ServiceFee;
            }

            public void setServiceFee(double ServiceFee) {
                this.ServiceFee = ServiceFee;
            }

            public double getShippingFee() {
                return ShippingFee;
            }

            public void setShippingFee(double ShippingFee) {
                this.ShippingFee = ShippingFee;
            }

            public double getRefundMoney() {
                return RefundMoney;
            }

            public void setRefundMoney(double refundMoney) {
                RefundMoney = refundMoney;
            }
        }

        /**
         * Contact details as three free strings, with no format checks.
         */
        public static class LinkPersonBean {
            private String LinkMan;
            private String LinkTel;
            private String LinkRemark;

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

            public String getLinkRemark() {
                return LinkRemark;
            }

            public void setLinkRemark(String linkRemark) {
                LinkRemark = linkRemark;
            }
        }

        /**
         * One passenger row with identity, refund amounts and a refund flag.
         */
        public static class PassengerListBean {
            /**
             * The only field here written in lower case; the bean property name is personPosition
             * either way, and it defaults to 0.
             */
            private int personPosition;
            private String PassengerName;
            private String IDCardNo;
            private String IDCardTypeName;
            /**
             * Set apart from IDCardTypeName, and nothing keeps the two in step.
             */
            private int IDCardTypeID;
            /**
             * Per-passenger amount, not linked to ChargeInfoBean's totals.
             */
            private double RefundMoney;
            private double ServiceFee;
            /**
             * Defaults to false, so a passenger with no flag set reads as not allowed; two
             * accessor pairs share this one field.
             */
            private boolean IsAllowRefund;
            /**
             * A separate value from the KeyID of each VoyageListBean; nothing here compares them.
             */
            private String KeyID;
            private String TicketOutPassengerID;
            private String OrderID;//订单编号

            /**
             * Bean property allowRefund; it reads the same field as isIsAllowRefund.
             */
            public boolean isAllowRefund() {
                return IsAllowRefund;
            }

            public void setAllowRefund(boolean allowRefund) {
                IsAllowRefund = allowRefund;
            }

            public int getPersonPosition() {
                return personPosition;
            }

            public void setPersonPosition(int personPosition) {
                this.personPosition = personPosition;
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

            public String getPassengerName() {
                return PassengerName;
            }

            public void setPassengerName(String PassengerName) {
                this.PassengerName = PassengerName;
            }

            public String getIDCardNo() {
                return IDCardNo;
            }

            public void setIDCardNo(String IDCardNo) {
                this.IDCardNo = IDCardNo;
            }

            public String getIDCardTypeName() {
                return IDCardTypeName;
            }

            public void setIDCardTypeName(String IDCardTypeName) {
                this.IDCardTypeName = IDCardTypeName;
            }

            public int getIDCardTypeID() {
                return IDCardTypeID;
            }

            public void setIDCardTypeID(int IDCardTypeID) {
                this.IDCardTypeID = IDCardTypeID;
            }

            public double getRefundMoney() {
                return RefundMoney;
            }

            public void setRefundMoney(double refundMoney) {
                RefundMoney = refundMoney;
            }

            public double getServiceFee() {
                return ServiceFee;
            }

            public void setServiceFee(double serviceFee) {
                ServiceFee = serviceFee;
            }

            /**
             * Bean property isAllowRefund; a mapper that binds either property name reads or
             * writes the same field, so the two stay equal.
             */
            public boolean isIsAllowRefund() {
                return IsAllowRefund;
            }

            public void setIsAllowRefund(boolean isAllowRefund) {
                IsAllowRefund = isAllowRefund;
            }

            public String getTicketOutPassengerID() {
                return TicketOutPassengerID;
            }

            public void setTicketOutPassengerID(String ticketOutPassengerID) {
                TicketOutPassengerID = ticketOutPassengerID;
            }
        }

        /**
         * One flight segment, with codes, times and ticket amounts.
         */
        public static class VoyageListBean {

            private String KeyID;
            private String Sequence;
            private String DeptCity;
            private String ArrCity;
            /**
             * TakeOffTime and TakeOffTimes are separate strings, and neither is parsed.
             */
            private String TakeOffTime;
            private String AirCode;
            private String FlightNo;
            private String SeatClassName;
            /**
             * An int, unlike the double amounts elsewhere, so it holds whole numbers only.
             */
            private int SalesPrice;
            private String FromAirportCode;
            private String ToAirPortCode;
            private String Cabin;
            private String TakeOffTimes;
            private String FlightNameStr;
            /**
             * Only stored and returned; no code in this file reads it.
             */
            private String TPRule;
            /**
             * A string that no code here matches against a PassengerListBean entry.
             */
            private String PassengerID;
            private String OutTicketTime;
            /**
             * An int like SalesPrice and TicketPrice, so fractional amounts cannot be held.
             */
            private int TaxFee;
            private int TicketPrice;

            public String getTPRule() {
                return TPRule;
            }

            public void setTPRule(String TPRule) {
                this.TPRule = TPRule;
            }

            public String getTakeOffTimes() {
                return TakeOffTimes;
            }

            public void setTakeOffTimes(String takeOffTimes) {
                TakeOffTimes = takeOffTimes;
            }

            public String getFlightNameStr() {
                return FlightNameStr;
            }

            public void setFlightNameStr(String flightNameStr) {
                FlightNameStr = flightNameStr;
            }

            public String getKeyID() {
                return KeyID;
            }

            public void setKeyID(String KeyID) {
                this.KeyID = KeyID;
            }

            public String getSequence() {
                return Sequence;
            }

            public void setSequence(String Sequence) {
                this.Sequence = Sequence;
            }

            public String getDeptCity() {
                return DeptCity;
            }

            public void setDeptCity(String DeptCity) {
                this.DeptCity = DeptCity;
            }

            public String getArrCity() {
                return ArrCity;
            }

            public void setArrCity(String ArrCity) {
                this.ArrCity = ArrCity;
            }

            public String getTakeOffTime() {
                return TakeOffTime;
            }

            public void setTakeOffTime(String TakeOffTime) {
                this.TakeOffTime = TakeOffTime;
            }

            public String getAirCode() {
                return AirCode;
            }

            public void setAirCode(String AirCode) {
                this.AirCode = AirCode;
            }

            public String getFlightNo() {
                return FlightNo;
            }

            public void setFlightNo(String FlightNo) {
                this.FlightNo = FlightNo;
            }

            public String getSeatClassName() {
                return SeatClassName;
            }

            public void setSeatClassName(String SeatClassName) {
                this.SeatClassName = SeatClassName;
            }

            public int getSalesPrice() {
                return SalesPrice;
            }

            public void setSalesPrice(int SalesPrice) {
                this.SalesPrice = SalesPrice;
            }

            public int getTaxFee() {
                return TaxFee;
            }

            public void setTaxFee(int taxFee) {
                TaxFee = taxFee;
            }

            public String getFromAirportCode() {
                return FromAirportCode;
            }

            public void setFromAirportCode(String FromAirportCode) {
                this.FromAirportCode = FromAirportCode;
            }

            public String getToAirPortCode() {
                return ToAirPortCode;
            }

            public void setToAirPortCode(String ToAirPortCode) {
                this.ToAirPortCode = ToAirPortCode;
            }

            public int getTicketPrice() {
                return TicketPrice;
            }

            public void setTicketPrice(int ticketPrice) {
                TicketPrice = ticketPrice;
            }

            public String getCabin() {
                return Cabin;
            }

            public void setCabin(String Cabin) {
                this.Cabin = Cabin;
            }

            public String getPassengerID() {
                return PassengerID;
            }

            public void setPassengerID(String passengerID) {
                PassengerID = passengerID;
            }

            public String getOutTicketTime() {
                return OutTicketTime;
            }

            public void setOutTicketTime(String outTicketTime) {
                OutTicketTime = outTicketTime;
            }
        }

        /**
         * Money breakdown with every amount as a string; arithmetic needs parsing first, and, for
         * example, Double.parseDouble(null) throws a NullPointerException when a field was never
         * set.
         */
        public static class OrderMoneyInfoBean {
            private String ParPrice;
            private String AllParPrice;
            private String FaxMoney;
            private String AllFaxMoney;
            private String ServerMoney;
            private String AllServerMoney;
            private String ShippingFees;
            /**
             * A String here, while OrderInfoBean has a double field of the same name; converting
             * between them is up to the caller.
             */
            private String FreeMoney;
            /**
             * The only int field in this class; it defaults to 0.
             */
            private int ParAddBuild;
            private String AllPrice;

            public String getParPrice() {
                return ParPrice;
            }

            public void setParPrice(String parPrice) {
                ParPrice = parPrice;
            }

            public String getAllParPrice() {
                return AllParPrice;
            }

            public void setAllParPrice(String allParPrice) {
                AllParPrice = allParPrice;
            }

            public String getFaxMoney() {
                return FaxMoney;
            }

            public void setFaxMoney(String faxMoney) {
                FaxMoney = faxMoney;
            }

            public String getAllFaxMoney() {
                return AllFaxMoney;
            }

            public void setAllFaxMoney(String allFaxMoney) {
                AllFaxMoney = allFaxMoney;
            }

            public String getServerMoney() {
                return ServerMoney;
            }

            public void setServerMoney(String serverMoney) {
                ServerMoney = serverMoney;
            }

            public String getAllServerMoney() {
                return AllServerMoney;
            }

            public void setAllServerMoney(String allServerMoney) {
                AllServerMoney = allServerMoney;
            }

            public String getShippingFees() {
                return ShippingFees;
            }

            public void setShippingFees(String shippingFees) {
                ShippingFees = shippingFees;
            }

            public String getFreeMoney() {
                return FreeMoney;
            }

            public void setFreeMoney(String freeMoney) {
                FreeMoney = freeMoney;
            }

            public int getParAddBuild() {
                return ParAddBuild;
            }

            public void setParAddBuild(int parAddBuild) {
                ParAddBuild = parAddBuild;
            }

            public String getAllPrice() {
                return AllPrice;
            }

            public void setAllPrice(String allPrice) {
                AllPrice = allPrice;
            }
        }
    }
}
