/*
 * Holds one change order as a reply: an integer Code with two message strings, a single
 * OrderInfoBean with the order's amounts, contact details and status, a list of OrgVoyageBean legs
 * without flight numbers, a list of VoyageBean legs that carry both FlightNo and OldFlightNo, and
 * a list of PassengerListBean entries. The four static nested classes hold only fields with
 * getters and setters. Nothing in the file computes, checks or converts a value, so every total a
 * caller shows comes from the stored fields as delivered. Times are plain strings and money
 * amounts are doubles throughout.
 */
package com.talritix.renda.plane.model;

import java.util.List;

public class PlaneChangeSignOrderDetailModel {

    /**
     * Message : JDUUh5Vi
     * Code : 7733
     * OrderInfo : {"OrderID":"ZB4728","ChangeMoney":49254.55,"ServiceFee":43791.05,"DeliveryFee":14535.87,"RefundFee":87851.82,"ActualRefundFee":34702.98,"LinkMan":"Ft9ImExt","PhoneNo":"FACtkmur","Remark":"quqbhhKQ","OrderStatus":42733,"OrderStatusName":"Yqu7uHyk","ChangeTime":"09gXZL6o","IsabrogateChange":true,"ChangeSubMoney":74684.09,"ChangeTotalMoney":23699.33,"AppChangeMoney":37213.63,"RemainPayTime":25488,"AirTicketSubMoney":38197.58,"TaxSubMoney":38182.26}
     * OrgVoyage : [{"StartingPoint":"FqrFEh4T","EndgPoint":"TxUD7vuE","TakeOffTime":"yqtozS1j","SeatClassName":"9hNT6Jhn","SalesPrice":62270.94,"AirBuildFulFee":76764.85,"Sequence":"8XyzMJlx"}]
     * Voyage : [{"FromAirport":"SXxsOiVD","FromAirPortFloor":"408yQqna","ToAirPort":"E0UdLqmr","ToAirPortFloor":"4yo6BcGO","StartingPoint":"BqFbXL0o","EndgPoint":"VXSCTAiC","TakeOffTime":"CnpdKRnl","ArrTime":"qKSwUnxP","ChangeMoney":21444.03,"ChangeSubMoney":47937.28,"FlightNo":"zIeq9aKk","OldFlightNo":"P1aIMHr6","SeatClassName":"hnTolLKe","SalesPrice":11899.3,"AirBuildFulFee":64826.06,"Sequence":"7IADtxrk","ShortToAirPort":"Gocp0Rmz","ShortFromAirport":"CxzqwCqr"}]
     * ErrMessage : E2L51QgV
     * PassengerList : [{"TicketNo":"dDcK71aa","PassengerName":"HpV1ra7X","IdcardTypeName":"6JJSTX2N","IdcardTypeID":36261,"LinkPhone":"TliKfgGL","IdcardNo":"BsKhFLMT","ChangeMoney":24437.1}]
     */

    private String Message;
    /**
     * Code, Message and ErrMessage are stored independently; the class does not tie either message
     * string to any Code value, so a reader must check each one it relies on.
     */
    private int Code;
    /**
     * A single object, not a list, so one reply carries one order summary; it is null when never
     * set, and the getter hands out this same object, so edits made through it change the model.
     */
    private OrderInfoBean OrderInfo;
    private String ErrMessage;
    /**
     * OrgVoyage, Voyage and PassengerList are separate lists with no shared index: the i-th
     * passenger is not tied to the i-th leg, and nothing checks that the three have equal length.
     * Each stays null until its setter runs.
     */
    private List<OrgVoyageBean> OrgVoyage;
    private List<VoyageBean> Voyage;
    private List<PassengerListBean> PassengerList;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public OrderInfoBean getOrderInfo() {
        return OrderInfo;
    }

    public void setOrderInfo(OrderInfoBean OrderInfo) {
        this.OrderInfo = OrderInfo;
    }

    public List<OrgVoyageBean> getOrgVoyage() {
        return OrgVoyage;
    }

    public void setOrgVoyage(List<OrgVoyageBean> OrgVoyage) {
        this.OrgVoyage = OrgVoyage;
    }

    public List<VoyageBean> getVoyage() {
        return Voyage;
    }

    public void setVoyage(List<VoyageBean> Voyage) {
        this.Voyage = Voyage;
    }

    public String getErrMessage() {
        return ErrMessage;
    }

    public void setErrMessage(String ErrMessage) {
        this.ErrMessage = ErrMessage;
    }

    /**
     * Returns the stored list itself, or null; adding to the returned list changes this model's
     * passenger data.
     */
    public List<PassengerListBean> getPassengerList() {
        return PassengerList;
    }

    public void setPassengerList(List<PassengerListBean> PassengerList) {
        this.PassengerList = PassengerList;
    }

    /**
     * Order-level summary whose money fields are all stored values. ChangeTotalMoney is not
     * computed from ChangeMoney, ServiceFee, DeliveryFee or the sub-amounts: if ChangeMoney is
     * 100.0 and ServiceFee is 20.0, ChangeTotalMoney still reports whatever was set, not 120.0.
     */
    public static class OrderInfoBean {
        /**
         * OrderID : ZB4728
         * ChangeMoney : 49254.55
         * ServiceFee : 43791.05
         * DeliveryFee : 14535.87
         * RefundFee : 87851.82
         * ActualRefundFee : 34702.98
         * LinkMan : Ft9ImExt
         * PhoneNo : FACtkmur
         * Remark : quqbhhKQ
         * OrderStatus : 42733
         * OrderStatusName : Yqu7uHyk
         * ChangeTime : 09gXZL6o
         * IsabrogateChange : true
         * ChangeSubMoney : 74684.09
         * ChangeTotalMoney : 23699.33
         * AppChangeMoney : 37213.63
         * RemainPayTime : 25488
         * AirTicketSubMoney : 38197.58
         * TaxSubMoney : 38182.26
         */

        private String OrderID;
        /**
         * Order-level change amount; VoyageBean and PassengerListBean each have their own
         * ChangeMoney, and nothing here checks that those add up to this value.
         */
        private double ChangeMoney;
        private double ServiceFee;
        private double DeliveryFee;
        /**
         * RefundFee and ActualRefundFee are two separate stored amounts; no method derives the
         * actual figure from the other one.
         */
        private double RefundFee;
        private double ActualRefundFee;
        private String LinkMan;
        private String PhoneNo;
        private String Remark;
        /**
         * Numeric status code, paired with OrderStatusName as its text. The two are set
         * separately, so the caller keeps them in step. Defaults to 0 when never set.
         */
        private int OrderStatus;
        private String OrderStatusName;
        /**
         * Kept as an unparsed string; no date or time format is enforced here.
         */
        private String ChangeTime;
        /**
         * Defaults to false when never set; the getter is named isIsabrogateChange because it puts
         * is in front of the full field name.
         */
        private boolean IsabrogateChange;
        /**
         * ChangeSubMoney, ChangeTotalMoney and AppChangeMoney are three independent stored
         * amounts; none is derived from another in this class.
         */
        private double ChangeSubMoney;
        private double ChangeTotalMoney;
        private double AppChangeMoney;
        /**
         * Integer that defaults to 0 when never set; the class attaches no unit to it and does not
         * count it down.
         */
        private int RemainPayTime;
        /**
         * AirTicketSubMoney and TaxSubMoney are kept apart from the change totals; no method adds
         * them into ChangeTotalMoney or AppChangeMoney.
         */
        private double AirTicketSubMoney;
        private double TaxSubMoney;

        public double getTaxSubMoney() {
            return TaxSubMoney;
        }

        public void setTaxSubMoney(double taxSubMoney) {
            TaxSubMoney = taxSubMoney;
        }

        public double getAirTicketSubMoney() {
            return AirTicketSubMoney;
        }

        public void setAirTicketSubMoney(double airTicketSubMoney) {
            AirTicketSubMoney = airTicketSubMoney;
        }

        public int getRemainPayTime() {
            return RemainPayTime;
        }

        public void setRemainPayTime(int remainPayTime) {
            RemainPayTime = remainPayTime;
        }

        public double getAppChangeMoney() {
            return AppChangeMoney;
        }

        public void setAppChangeMoney(double appChangeMoney) {
            AppChangeMoney = appChangeMoney;
        }

        public double getChangeSubMoney() {
            return ChangeSubMoney;
        }

        public void setChangeSubMoney(double changeSubMoney) {
            ChangeSubMoney = changeSubMoney;
        }

        public double getChangeTotalMoney() {
            return ChangeTotalMoney;
        }

        public void setChangeTotalMoney(double changeTotalMoney) {
            ChangeTotalMoney = changeTotalMoney;
        }

        public int getOrderStatus() {
            return OrderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            OrderStatus = orderStatus;
        }

        public String getOrderID() {
            return OrderID;
        }

        public void setOrderID(String OrderID) {
            this.OrderID = OrderID;
        }

        public double getChangeMoney() {
            return ChangeMoney;
        }

        public void setChangeMoney(double ChangeMoney) {
            this.ChangeMoney = ChangeMoney;
        }

        public double getServiceFee() {
            return ServiceFee;
        }

        public void setServiceFee(double ServiceFee) {
            this.ServiceFee = ServiceFee;
        }

        public double getDeliveryFee() {
            return DeliveryFee;
        }

        public void setDeliveryFee(double DeliveryFee) {
            this.DeliveryFee = DeliveryFee;
        }

        public double getRefundFee() {
            return RefundFee;
        }

        public void setRefundFee(double RefundFee) {
            this.RefundFee = RefundFee;
        }

        public double getActualRefundFee() {
            return ActualRefundFee;
        }

        public void setActualRefundFee(double ActualRefundFee) {
            this.ActualRefundFee = ActualRefundFee;
        }

        public String getLinkMan() {
            return LinkMan;
        }

        public void setLinkMan(String LinkMan) {
            this.LinkMan = LinkMan;
        }

        public String getPhoneNo() {
            return PhoneNo;
        }

        public void setPhoneNo(String PhoneNo) {
            this.PhoneNo = PhoneNo;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getOrderStatusName() {
            return OrderStatusName;
        }

        public void setOrderStatusName(String OrderStatusName) {
            this.OrderStatusName = OrderStatusName;
        }

        public String getChangeTime() {
            return ChangeTime;
        }

        public void setChangeTime(String ChangeTime) {
            this.ChangeTime = ChangeTime;
        }

        public boolean isIsabrogateChange() {
            return IsabrogateChange;
        }

        public void setIsabrogateChange(boolean IsabrogateChange) {
            this.IsabrogateChange = IsabrogateChange;
        }
    }

    /**
     * One leg without flight number or airport fields. It shares seven field names with VoyageBean
     * (StartingPoint, EndgPoint, TakeOffTime, SeatClassName, SalesPrice, AirBuildFulFee,
     * Sequence), yet the two are unrelated classes. A field added to one does not appear in the
     * other, and one cannot be passed where the other is expected.
     */
    public static class OrgVoyageBean {
        /**
         * StartingPoint : FqrFEh4T
         * EndgPoint : TxUD7vuE
         * TakeOffTime : yqtozS1j
         * SeatClassName : 9hNT6Jhn
         * SalesPrice : 62270.94
         * AirBuildFulFee : 76764.85
         * Sequence : 8XyzMJlx
         */

        private String StartingPoint;
        private String EndgPoint;
        private String TakeOffTime;
        private String SeatClassName;
        /**
         * SalesPrice and AirBuildFulFee are separate doubles; no leg total is computed from them
         * here.
         */
        private double SalesPrice;
        private double AirBuildFulFee;
        /**
         * A String, not a number: if legs are ordered by this value, String.compareTo puts "10"
         * before "9".
         */
        private String Sequence;

        public String getStartingPoint() {
            return StartingPoint;
        }

        public void setStartingPoint(String StartingPoint) {
            this.StartingPoint = StartingPoint;
        }

        public String getEndgPoint() {
            return EndgPoint;
        }

        public void setEndgPoint(String EndgPoint) {
            this.EndgPoint = EndgPoint;
        }

        public String getTakeOffTime() {
            return TakeOffTime;
        }

        public void setTakeOffTime(String TakeOffTime) {
            this.TakeOffTime = TakeOffTime;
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

        public double getAirBuildFulFee() {
            return AirBuildFulFee;
        }

        public void setAirBuildFulFee(double AirBuildFulFee) {
            this.AirBuildFulFee = AirBuildFulFee;
        }

        public String getSequence() {
            return Sequence;
        }

        public void setSequence(String Sequence) {
            this.Sequence = Sequence;
        }
    }

    /**
     * One leg with fuller detail than OrgVoyageBean: two airport name forms (FromAirport/ToAirPort
     * and ShortFromAirport/ShortToAirPort), a floor string for each end, an arrival time, per-leg
     * change amounts, and both the current and the old flight number.
     */
    public static class VoyageBean {
        /**
         * FromAirport : SXxsOiVD
         * FromAirPortFloor : 408yQqna
         * ToAirPort : E0UdLqmr
         * ToAirPortFloor : 4yo6BcGO
         * StartingPoint : BqFbXL0o
         * EndgPoint : VXSCTAiC
         * TakeOffTime : CnpdKRnl
         * ArrTime : qKSwUnxP
         * ChangeMoney : 21444.03
         * ChangeSubMoney : 47937.28
         * FlightNo : zIeq9aKk
         * OldFlightNo : P1aIMHr6
         * SeatClassName : hnTolLKe
         * SalesPrice : 11899.3
         * AirBuildFulFee : 64826.06
         * Sequence : 7IADtxrk
         * ShortToAirPort : Gocp0Rmz
         * ShortFromAirport : CxzqwCqr
         */

        private String FromAirport;
        private String FromAirPortFloor;
        private String ToAirPort;
        private String ToAirPortFloor;
        private String StartingPoint;
        private String EndgPoint;
        /**
         * TakeOffTime and ArrTime are unparsed strings, so nothing checks that arrival comes after
         * take-off.
         */
        private String TakeOffTime;
        private String ArrTime;
        /**
         * Per-leg change amounts; this class does not sum them across legs or compare them with
         * OrderInfoBean's totals.
         */
        private double ChangeMoney;
        private double ChangeSubMoney;
        private String FlightNo;
        /**
         * Stored beside FlightNo so both numbers come from one object; nothing compares the two or
         * requires them to differ.
         */
        private String OldFlightNo;
        private String SeatClassName;
        private double SalesPrice;
        private double AirBuildFulFee;
        private String Sequence;
        /**
         * The short and full airport fields are set independently; neither form is derived from
         * the other.
         */
        private String ShortToAirPort;
        private String ShortFromAirport;
        /**
         * The only field in the file with an initializer. It starts as the empty string, so
         * getStoppingCity returns a non-null value unless null is passed to setStoppingCity. It
         * does not appear in the sample payload comment above.
         */
        private String StoppingCity="";

        public String getStoppingCity() {
            return StoppingCity;
        }

        public void setStoppingCity(String stoppingCity) {
            StoppingCity = stoppingCity;
        }

        public String getToAirPortFloor() {
            return ToAirPortFloor;
        }

        public void setToAirPortFloor(String toAirPortFloor) {
            ToAirPortFloor = toAirPortFloor;
        }

        public String getFromAirPortFloor() {
            return FromAirPortFloor;
        }

        public void setFromAirPortFloor(String fromAirPortFloor) {
            FromAirPortFloor = fromAirPortFloor;
        }

        public String getStartingPoint() {
            return StartingPoint;
        }

        public void setStartingPoint(String StartingPoint) {
            this.StartingPoint = StartingPoint;
        }

        public String getEndgPoint() {
            return EndgPoint;
        }

        public void setEndgPoint(String EndgPoint) {
            this.EndgPoint = EndgPoint;
        }

        public String getTakeOffTime() {
            return TakeOffTime;
        }

        public void setTakeOffTime(String TakeOffTime) {
            this.TakeOffTime = TakeOffTime;
        }

        public String getArrTime() {
            return ArrTime;
        }

        public void setArrTime(String ArrTime) {
            this.ArrTime = ArrTime;
        }

        public String getFromAirport() {
            return FromAirport;
        }

        public void setFromAirport(String FromAirport) {
            this.FromAirport = FromAirport;
        }

        public String getToAirPort() {
            return ToAirPort;
        }

        public void setToAirPort(String ToAirPort) {
            this.ToAirPort = ToAirPort;
        }

        public double getChangeMoney() {
            return ChangeMoney;
        }

        public void setChangeMoney(double ChangeMoney) {
            this.ChangeMoney = ChangeMoney;
        }

        public String getFlightNo() {
            return FlightNo;
        }

        public void setFlightNo(String FlightNo) {
            this.FlightNo = FlightNo;
        }

        public String getOldFlightNo() {
            return OldFlightNo;
        }

        public void setOldFlightNo(String OldFlightNo) {
            this.OldFlightNo = OldFlightNo;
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

        public double getChangeSubMoney() {
            return ChangeSubMoney;
        }

        public void setChangeSubMoney(double changeSubMoney) {
            ChangeSubMoney = changeSubMoney;
        }

        public double getAirBuildFulFee() {
            return AirBuildFulFee;
        }

        public void setAirBuildFulFee(double AirBuildFulFee) {
            this.AirBuildFulFee = AirBuildFulFee;
        }

        public String getSequence() {
            return Sequence;
        }

        public void setSequence(String Sequence) {
            this.Sequence = Sequence;
        }

        public String getShortToAirPort() {
            return ShortToAirPort;
        }

        public void setShortToAirPort(String ShortToAirPort) {
            this.ShortToAirPort = ShortToAirPort;
        }

        public String getShortFromAirport() {
            return ShortFromAirport;
        }

        public void setShortFromAirport(String ShortFromAirport) {
            this.ShortFromAirport = ShortFromAirport;
        }
    }

    /**
     * One passenger of the change order. IdcardTypeID is the numeric document type and
     * IdcardTypeName its text; they are stored separately with no check that they match, and
     * IdcardTypeID defaults to 0 when never set.
     */
    public static class PassengerListBean {
        /**
         * TicketNo : dDcK71aa
         * PassengerName : HpV1ra7X
         * IdcardTypeName : 6JJSTX2N
         * IdcardTypeID : 36261
         * LinkPhone : TliKfgGL
         * IdcardNo : BsKhFLMT
         * ChangeMoney : 24437.1
         */

        private String TicketNo;
        private String PassengerName;
        private String IdcardTypeName;
        private int IdcardTypeID;
        /**
         * LinkPhone and IdcardNo are plain strings with no format or length check.
         */
        private String LinkPhone;
        private String IdcardNo;
        /**
         * Per-passenger change amount; no method checks that the passengers' values add up to
         * OrderInfoBean's ChangeMoney.
         */
        private double ChangeMoney;

        public String getTicketNo() {
            return TicketNo;
        }

        public void setTicketNo(String TicketNo) {
            this.TicketNo = TicketNo;
        }

        public String getPassengerName() {
            return PassengerName;
        }

        public void setPassengerName(String PassengerName) {
            this.PassengerName = PassengerName;
        }

        public String getIdcardTypeName() {
            return IdcardTypeName;
        }

        public void setIdcardTypeName(String IdcardTypeName) {
            this.IdcardTypeName = IdcardTypeName;
        }

        public int getIdcardTypeID() {
            return IdcardTypeID;
        }

        public void setIdcardTypeID(int IdcardTypeID) {
            this.IdcardTypeID = IdcardTypeID;
        }

        public String getLinkPhone() {
            return LinkPhone;
        }

        public void setLinkPhone(String LinkPhone) {
            this.LinkPhone = LinkPhone;
        }

        public String getIdcardNo() {
            return IdcardNo;
        }

        public void setIdcardNo(String IdcardNo) {
            this.IdcardNo = IdcardNo;
        }

        public double getChangeMoney() {
            return ChangeMoney;
        }

        public void setChangeMoney(double ChangeMoney) {
            this.ChangeMoney = ChangeMoney;
        }
    }
}
