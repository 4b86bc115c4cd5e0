/*
 * Holds a status code, a message and a DataBean that groups an order's details: an order summary,
 * a contact person, charge lines each paired with a remark, a refund-failure reason, passenger and
 * voyage lists, and a money summary whose amounts are mostly text. Every class here only stores
 * values: setters assign without checks, and getters hand back the stored references, so editing a
 * list taken from a getter changes the model itself. Nothing links the nested parts to each other,
 * and matching a voyage to a passenger or a count to a list size is left to callers. Fields start
 * at null, 0 or false until a setter runs.
 */
package com.talritix.renda.plane.model;

import java.util.List;

public class BackOrderInfoModel {

    /**
     * Defaults to 0 until setCode runs, so an unset code reads the same as an explicit 0.
     */
    private int Code;
    /**
     * Null until setData runs; check it before walking into OrderInfo, PassengerList or the other
     * nested parts, since any of them may also be null.
     */
    private DataBean Data;
    /**
     * Free text carried next to Code; no check ties a particular code to a particular message.
     */
    private String Message;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    /**
     * Returns the stored DataBean itself, so edits made through the returned object show up in
     * this model.
     */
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
     * Groups the nested parts; each sub-bean below is a static nested class, so it can be built
     * with new DataBean.OrderInfoBean() without a DataBean instance.
     */
    public static class DataBean {

        private OrderInfoBean OrderInfo;
        private LinkPersonBean LinkPerson;
        private ChargeInfoBean ChargeInfo;
        /**
         * A plain String beside the nested beans; the spelling RefundFaildReason is also in the
         * accessor names, so renaming the field alone leaves getRefundFaildReason and
         * setRefundFaildReason as they are.
         */
        private String RefundFaildReason;
        /**
         * Kept by reference: setPassengerList stores the caller's list and getPassengerList
         * returns that same list, and a null passed in comes back as null.
         */
        private List<PassengerListBean> PassengerList;
        /**
         * Follows the same by-reference rule as PassengerList; entries hold PassengerID strings,
         * but nothing here checks them against the passenger entries.
         */
        private List<VoyageListBean> VoyageList;
        private OrderMoneyInfoBean OrderMoneyInfo;

        /**
         * The OrderMoneyInfo setter assigns without this because its parameter name differs from
         * the field only in case.
         */
        public OrderMoneyInfoBean getOrderMoneyInfo() {
            return OrderMoneyInfo;
        }

        public void setOrderMoneyInfo(OrderMoneyInfoBean orderMoneyInfo) {
            OrderMoneyInfo = orderMoneyInfo;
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

        public void setLinkPerson(LinkPersonBean LinkPerson) {
            this.LinkPerson = LinkPerson;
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

        public void setRefundFaildReason(String RefundFaildReason) {
            this.RefundFaildReason = RefundFaildReason;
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

        public void setVoyageList(List<VoyageListBean> VoyageList) {
            this.VoyageList = VoyageList;
        }

        /**
         * Order-level summary; PassengerCount is stored on its own and is not derived from
         * PassengerList, so a count of 2 beside a list of 3 entries is not caught here.
         */
        public static class OrderInfoBean {

            private String OrderId;
            private String OrderIdState;
            /**
             * Stored as a double, while OrderMoneyInfoBean keeps AllPrice as a String; neither is
             * computed from the other.
             */
            private double TotalOrderAmount;
            private int PassengerCount;
            /**
             * Held as unparsed text; any date handling happens in callers.
             */
            private String RefundTime;
            /**
             * Separate from ChargeInfoBean.ShippingFee; setting one leaves the other unchanged.
             */
            private double ShippingFee;
            /**
             * Numeric value kept apart from the FreeMoney string in OrderMoneyInfoBean; no code
             * copies between them.
             */
            private double ActuallyFreeMoney;

            public double getActuallyFreeMoney() {
                return ActuallyFreeMoney;
            }

            public void setActuallyFreeMoney(double actuallyFreeMoney) {
                ActuallyFreeMoney = actuallyFreeMoney;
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

            public double getShippingFee() {
                return ShippingFee;
            }

            public void setShippingFee(double shippingFee) {
                ShippingFee = shippingFee;
            }
        }

        /**
         * Contact details, all three kept as Strings with no format check.
         */
        public static class LinkPersonBean {

            private String LinkMan;
            /**
             * A String keeps leading zeros and separators, which an int or long field would drop;
             * for example 0123 stored as a long becomes 123.
             */
            private String LinkTel;
            private String LinkRemark;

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

            public String getLinkRemark() {
                return LinkRemark;
            }

            public void setLinkRemark(String LinkRemark) {
                this.LinkRemark = LinkRemark;
            }
        }

        /**
         * Each amount is paired with a remark String; the pairs are independent fields, so
         * updating RefundFee leaves RefundFeeRemark untouched.
         */
        public static class ChargeInfoBean {

            private double RefundFee;
            private String RefundFeeRemark;
            private double ServiceFee;
            private String ServiceFeeRemark;
            private double ShippingFee;
            private String ShippingFeeRemark;
            /**
             * RefundMoney also exists on PassengerListBean; the per-passenger values are not
             * summed into this one anywhere in these classes.
             */
            private double RefundMoney;
            private String RefundMoneyRemark;

            public double getRefundFee() {
                return RefundFee;
            }

            public void setRefundFee(double RefundFee) {
                this.RefundFee = RefundFee;
            }

            public String getRefundFeeRemark() {
                return RefundFeeRemark;
            }

            public void setRefundFeeRemark(String RefundFeeRemark) {
                this.RefundFeeRemark = RefundFeeRemark;
            }

            public double getServiceFee() {
                return ServiceFee;
            }

            public void setServiceFee(double ServiceFee) {
                this.ServiceFee = ServiceFee;
            }

            public String getServiceFeeRemark() {
                return ServiceFeeRemark;
            }

            public void setServiceFeeRemark(String ServiceFeeRemark) {
                this.ServiceFeeRemark = ServiceFeeRemark;
            }

            public double getShippingFee() {
                return ShippingFee;
            }

            public void setShippingFee(double ShippingFee) {
                this.ShippingFee = ShippingFee;
            }

            public String getShippingFeeRemark() {
                return ShippingFeeRemark;
            }

            public void setShippingFeeRemark(String ShippingFeeRemark) {
                this.ShippingFeeRemark = ShippingFeeRemark;
            }

            public double getRefundMoney() {
                return RefundMoney;
            }

            public void setRefundMoney(double RefundMoney) {
                this.RefundMoney = RefundMoney;
            }

            public String getRefundMoneyRemark() {
                return RefundMoneyRemark;
            }

            public void setRefundMoneyRemark(String RefundMoneyRemark) {
                this.RefundMoneyRemark = RefundMoneyRemark;
            }
        }

        /**
         * One passenger row; isSelect is a plain flag beside the other values and starts false.
         */
        public static class PassengerListBean {

            private String KeyID;
            private String OrderID;
            private String PassengerName;
            private String IDCardNo;
            private String IDCardTypeName;
            /**
             * The numeric type and its display name are separate fields; nothing here maps one to
             * the other, so both need setting.
             */
            private int IDCardTypeID;
            private double RefundMoney;
            private double ServiceFee;
            /**
             * Reached through two accessor pairs, isIsAllowRefund/setIsAllowRefund and
             * isAllowRefund/setAllowRefund; both read and write this one field, so
             * setIsAllowRefund(true) makes isAllowRefund() return true as well.
             */
            private boolean IsAllowRefund;
            private String TicketOutPassengerID;
            /**
             * Numeric status kept apart from RefundTicketStatusName; no lookup joins them here.
             */
            private int RefundTicketStatus;
            private String RefundTicketStatusName;
            /**
             * Shares its name with the isSelect() method, which Java allows because fields and
             * methods have separate namespaces.
             */
            private boolean isSelect;

            public String getRefundTicketStatusName() {
                return RefundTicketStatusName;
            }

            public void setRefundTicketStatusName(String refundTicketStatusName) {
                RefundTicketStatusName = refundTicketStatusName;
            }

            public int getRefundTicketStatus() {
                return RefundTicketStatus;
            }

            public void setRefundTicketStatus(int refundTicketStatus) {
                RefundTicketStatus = refundTicketStatus;
            }

            public String getKeyID() {
                return KeyID;
            }

            public void setKeyID(String KeyID) {
                this.KeyID = KeyID;
            }

            public String getOrderID() {
                return OrderID;
            }

            public void setOrderID(String OrderID) {
                this.OrderID = OrderID;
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

            public void setRefundMoney(double RefundMoney) {
                this.RefundMoney = RefundMoney;
            }

            public double getServiceFee() {
                return ServiceFee;
            }

            public void setServiceFee(double ServiceFee) {
                this.ServiceFee = ServiceFee;
            }

            /**
             * Under JavaBeans naming this pair exposes a property called isAllowRefund, backed by
             * the same field that isAllowRefund() reads.
             */
            public boolean isIsAllowRefund() {
                return IsAllowRefund;
            }

            public void setIsAllowRefund(boolean IsAllowRefund) {
                this.IsAllowRefund = IsAllowRefund;
            }

            public String getTicketOutPassengerID() {
                return TicketOutPassengerID;
            }

            public void setTicketOutPassengerID(String TicketOutPassengerID) {
                this.TicketOutPassengerID = TicketOutPassengerID;
            }


            /**
             * Under JavaBeans naming this pair exposes a second property, allowRefund, over the
             * same field, so removing either pair changes which property names introspection
             * finds.
             */
            public boolean isAllowRefund() {
                return IsAllowRefund;
            }

            public void setAllowRefund(boolean allowRefund) {
                IsAllowRefund = allowRefund;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }
        }

        /**
         * One flight leg; like PassengerListBean it carries a selection flag that starts false.
         */
        public static class VoyageListBean {

            private String KeyID;
            private String PassengerID;
            /**
             * Sequence is a String, so if legs are ordered by comparing it as text, 10 sorts
             * before 2; parse it to a number for numeric order.
             */
            private String Sequence;
            private String DeptCity;
            private String ArrCity;
            /**
             * TakeOffTime and TakeOffTimes are separate fields; setting one does not fill the
             * other.
             */
            private String TakeOffTime;
            private String FlightNo;
            private String SeatClassName;
            private double SalesPrice;
            private double TaxFee;
            /**
             * The casing differs, FromAirportCode but ToAirPortCode, and the getters and setters
             * follow each field's spelling exactly.
             */
            private String FromAirportCode;
            private String ToAirPortCode;
            /**
             * TicketPrice, SalesPrice and TaxFee are stored independently; no total is computed in
             * this class.
             */
            private double TicketPrice;
            private String Cabin;
            private String TPRule;
            private String OutTicketTime;
            private String FlightNameStr;
            private String TakeOffTimes;
            private boolean isSelect;
            private String AirCode;

            public String getTPRule() {
                return TPRule;
            }

            public void setTPRule(String TPRule) {
                this.TPRule = TPRule;
            }

            public String getFlightNameStr() {
                return FlightNameStr;
            }

            public void setFlightNameStr(String FlightNameStr) {
                this.FlightNameStr = FlightNameStr;
            }

            public String getTakeOffTimes() {
                return TakeOffTimes;
            }

            public void setTakeOffTimes(String TakeOffTimes) {
                this.TakeOffTimes = TakeOffTimes;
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

            public void setAirCode(String airCode) {
                AirCode = airCode;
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

            public double getSalesPrice() {
                return SalesPrice;
            }

            public void setSalesPrice(double SalesPrice) {
                this.SalesPrice = SalesPrice;
            }

            public double getTaxFee() {
                return TaxFee;
            }

            public void setTaxFee(double TaxFee) {
                this.TaxFee = TaxFee;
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

            public double getTicketPrice() {
                return TicketPrice;
            }

            public void setTicketPrice(double TicketPrice) {
                this.TicketPrice = TicketPrice;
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

            public void setPassengerID(String PassengerID) {
                this.PassengerID = PassengerID;
            }

            public String getOutTicketTime() {
                return OutTicketTime;
            }

            public void setOutTicketTime(String OutTicketTime) {
                this.OutTicketTime = OutTicketTime;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }
        }

        /**
         * Money summary held mostly as text; a caller needing arithmetic parses each value, for
         * example Double.parseDouble on 12.50 gives 12.5, while a null value throws
         * NullPointerException and non-numeric text throws NumberFormatException.
         */
        public static class OrderMoneyInfoBean {

            /**
             * AllParPrice and ParPrice, like the other All-prefixed and unprefixed pairs, are
             * stored independently; nothing here multiplies one by a count to get the other.
             */
            private String AllParPrice;
            private String ParPrice;
            private String FaxMoney;
            private String AllFaxMoney;
            private String ServerMoney;
            private String AllServerMoney;
            private String ShippingFees;
            private String FreeMoney;
            /**
             * The only numeric field in this bean, so its default is 0.0 rather than null.
             */
            private double ParAddBuild;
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

            public double getParAddBuild() {
                return ParAddBuild;
            }

            public void setParAddBuild(double parAddBuild) {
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
