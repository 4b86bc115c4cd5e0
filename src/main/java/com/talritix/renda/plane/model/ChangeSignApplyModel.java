/*
 * Holds a code and message, one order summary, and lists of passengers and flight entries, each
 * entry an instance of a static nested class. Data moves in and out only through accessors;
 * nothing here computes, checks or links the parts to one another. The flight-entry class alone is
 * Parcelable: it writes its fields to an Android Parcel in a fixed order, and its Parcel
 * constructor reads them back in that same order. That lets flight entries pass through a Parcel,
 * while the passenger and order-summary classes cannot be written to one by themselves.
 */
package com.talritix.renda.plane.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Code and Message are kept beside the data, and nothing here ties their values to whether
 * OrderInfo or the lists are filled.
 */
public class ChangeSignApplyModel {

    private OrderInfoBean OrderInfo;
    /**
     * Code defaults to 0 and Message to null when never set, so these fields alone cannot tell an
     * unset object from one whose Code really is 0.
     */
    private int Code;
    private String Message;
    /**
     * Both lists are null until set, not empty. Each getter returns the same reference that was
     * stored, so adding to or clearing the returned list changes this model.
     */
    private List<PassengerListBean> PassengerList;
    private List<VoyageListBean> VoyageList;

    public OrderInfoBean getOrderInfo() {
        return OrderInfo;
    }

    /**
     * Only the reference is replaced, so a caller that keeps the bean it passed in can still
     * change what this model returns.
     */
    public void setOrderInfo(OrderInfoBean OrderInfo) {
        this.OrderInfo = OrderInfo;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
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
     * Because the class is static, it can be built without a ChangeSignApplyModel instance and
     * holds no link back to one.
     */
    public static class OrderInfoBean {

        private int ProductType;
        private String OrderID;
        /**
         * TotalOrderAmount is stored on its own and is not derived from the fee fields below. For
         * example, with AirTicketAmount 800.0 and TaxFee 50.0, it still reads whatever was set, or
         * 0.0 if nothing was.
         */
        private double TotalOrderAmount;
        private double AirTicketAmount;
        private double TaxFee;
        private double ServiceFee;
        private double ShippingFee;
        private double FreeMoney;
        private double OtherFee;
        /**
         * The int fields default to 0 and the String fields to null, so an unset ID reads as 0
         * rather than as absent.
         */
        private int OutTicketInterfaceID;
        private String OrgPolcyID;
        /**
         * Kept as a String with no parsing, so its format is whatever the setter received; it is a
         * separate field from VoyageListBean's OutTicketTime.
         */
        private String OutTicketTime;

        public int getProductType() {
            return ProductType;
        }

        public void setProductType(int ProductType) {
            this.ProductType = ProductType;
        }

        public String getOrderID() {
            return OrderID;
        }

        public void setOrderID(String OrderID) {
            this.OrderID = OrderID;
        }

        public double getTotalOrderAmount() {
            return TotalOrderAmount;
        }

        public void setTotalOrderAmount(double TotalOrderAmount) {
            this.TotalOrderAmount = TotalOrderAmount;
        }

        public double getAirTicketAmount() {
            return AirTicketAmount;
        }

        public void setAirTicketAmount(double AirTicketAmount) {
            this.AirTicketAmount = AirTicketAmount;
        }

        public double getTaxFee() {
            return TaxFee;
        }

        public void setTaxFee(double TaxFee) {
            this.TaxFee = TaxFee;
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

        public double getFreeMoney() {
            return FreeMoney;
        }

        public void setFreeMoney(double FreeMoney) {
            this.FreeMoney = FreeMoney;
        }

        public double getOtherFee() {
            return OtherFee;
        }

        public void setOtherFee(double OtherFee) {
            this.OtherFee = OtherFee;
        }

        public int getOutTicketInterfaceID() {
            return OutTicketInterfaceID;
        }

        public void setOutTicketInterfaceID(int OutTicketInterfaceID) {
            this.OutTicketInterfaceID = OutTicketInterfaceID;
        }

        public String getOrgPolcyID() {
            return OrgPolcyID;
        }

        public void setOrgPolcyID(String OrgPolcyID) {
            this.OrgPolcyID = OrgPolcyID;
        }

        public String getOutTicketTime() {
            return OutTicketTime;
        }

        public void setOutTicketTime(String OutTicketTime) {
            this.OutTicketTime = OutTicketTime;
        }
    }

    /**
     * Unlike VoyageListBean, this class does not implement Parcelable, so its instances cannot be
     * written to a Parcel as they stand.
     */
    public static class PassengerListBean {

        private String KeyID;
        private String OrderID;
        private String PassengerName;
        private String IDCardNo;
        private String IDCardTypeName;
        private int IDCardTypeID;
        /**
         * ChangeMoney and ServiceFee here are per-passenger fields, separate from OrderInfoBean's
         * ServiceFee and VoyageListBean's ChangeMoney; setting one never updates another.
         */
        private double ChangeMoney;
        private double ServiceFee;
        /**
         * Two accessor pairs use this one field: isAllowChange/setAllowChange and
         * isIsAllowChange/setIsAllowChange. A value set through either setter is therefore seen by
         * both getters.
         */
        private boolean IsAllowChange;
        private String EndorseTicketStatusName;
        private String TicketOutPassengerID;
        /**
         * select is filled from no other field; it starts false and changes only through
         * setSelect.
         */
        private boolean select;

        public String getEndorseTicketStatusName() {
            return EndorseTicketStatusName;
        }

        /**
         * The parameter is lower-case, so the bare field name is unambiguous here. Setters whose
         * parameter shares the field's name must keep "this." or they assign the parameter to
         * itself.
         */
        public void setEndorseTicketStatusName(String endorseTicketStatusName) {
            EndorseTicketStatusName = endorseTicketStatusName;
        }

        public boolean isAllowChange() {
            return IsAllowChange;
        }

        public void setAllowChange(boolean allowChange) {
            IsAllowChange = allowChange;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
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

        /**
         * Reads the same field as isAllowChange above, so renaming or retyping IsAllowChange
         * affects both pairs.
         */
        public boolean isIsAllowChange() {
            return IsAllowChange;
        }

        public void setIsAllowChange(boolean IsAllowChange) {
            this.IsAllowChange = IsAllowChange;
        }

        public String getTicketOutPassengerID() {
            return TicketOutPassengerID;
        }

        public void setTicketOutPassengerID(String TicketOutPassengerID) {
            this.TicketOutPassengerID = TicketOutPassengerID;
        }
    }

    /**
     * This is the only Parcelable class in the file. writeToParcel, the Parcel constructor and
     * CREATOR work together to flatten and rebuild it, and all three must agree on field order and
     * types.
     */
    public static class VoyageListBean implements Parcelable {

        private String KeyID;
        private String Sequence;
        private String DeptCity;
        private String ArrCity;
        private String FromAirportCode;
        private String ToAirPortCode;
        private String FromAirportName;
        private String ToAirPortName;
        private String TakeOffTime;
        private String AirCode;
        private String FlightNo;
        private String SeatClassName;
        private String Cabin;
        private double SalesPrice;
        private double TicketPrice;
        private double TaxFee;
        private String DeptTerminal;
        private String ArriveTerminal;
        private String ChangeRule;
        private double ChangeMoney;
        private String OutTicketTime;
        /**
         * select and selectTime are not filled from any other field, yet both are written to the
         * Parcel, so they survive a round trip through one; they default to false and 0 until set.
         */
        private boolean select;

        private long selectTime;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public long getSelectTime() {
            return selectTime;
        }

        public void setSelectTime(long selectTime) {
            this.selectTime = selectTime;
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

        public String getFromAirportName() {
            return FromAirportName;
        }

        public void setFromAirportName(String FromAirportName) {
            this.FromAirportName = FromAirportName;
        }

        public String getToAirPortName() {
            return ToAirPortName;
        }

        public void setToAirPortName(String ToAirPortName) {
            this.ToAirPortName = ToAirPortName;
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

        public String getCabin() {
            return Cabin;
        }

        public void setCabin(String Cabin) {
            this.Cabin = Cabin;
        }

        public double getSalesPrice() {
            return SalesPrice;
        }

        public void setSalesPrice(double SalesPrice) {
            this.SalesPrice = SalesPrice;
        }

        public double getTicketPrice() {
            return TicketPrice;
        }

        public void setTicketPrice(double TicketPrice) {
            this.TicketPrice = TicketPrice;
        }

        public double getTaxFee() {
            return TaxFee;
        }

        public void setTaxFee(double TaxFee) {
            this.TaxFee = TaxFee;
        }

        public String getDeptTerminal() {
            return DeptTerminal;
        }

        public void setDeptTerminal(String DeptTerminal) {
            this.DeptTerminal = DeptTerminal;
        }

        public String getArriveTerminal() {
            return ArriveTerminal;
        }

        public void setArriveTerminal(String ArriveTerminal) {
            this.ArriveTerminal = ArriveTerminal;
        }

        public String getChangeRule() {
            return ChangeRule;
        }

        public void setChangeRule(String ChangeRule) {
            this.ChangeRule = ChangeRule;
        }

        public double getChangeMoney() {
            return ChangeMoney;
        }

        public void setChangeMoney(double ChangeMoney) {
            this.ChangeMoney = ChangeMoney;
        }

        public String getOutTicketTime() {
            return OutTicketTime;
        }

        public void setOutTicketTime(String OutTicketTime) {
            this.OutTicketTime = OutTicketTime;
        }

        /**
         * Declaring the Parcel constructor removes Java's implicit no-argument constructor, so
         * this one is needed. Without it, new VoyageListBean() would no longer compile.
         */
        public VoyageListBean() {
        }

        /**
         * Returns 0 to report that the flattened form holds no special objects such as file
         * descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes every field in a fixed sequence that forms the Parcel layout, which differs from
         * declaration order; the Parcel constructor must read the same types in the same sequence.
         * The flags argument is not used.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.KeyID);
            dest.writeString(this.Sequence);
            dest.writeString(this.DeptCity);
            dest.writeString(this.ArrCity);
            dest.writeString(this.TakeOffTime);
            dest.writeString(this.AirCode);
            dest.writeString(this.FlightNo);
            dest.writeString(this.SeatClassName);
            // SalesPrice and TaxFee are adjacent doubles, so a mismatch in their order raises no
            // error. Writing SalesPrice 800.0 then TaxFee 50.0, but reading TaxFee first, would
            // leave TaxFee 800.0 and SalesPrice 50.0.
            dest.writeDouble(this.SalesPrice);
            dest.writeDouble(this.TaxFee);
            dest.writeString(this.FromAirportCode);
            dest.writeString(this.ToAirPortCode);
            dest.writeDouble(this.TicketPrice);
            dest.writeString(this.Cabin);
            dest.writeString(this.FromAirportName);
            dest.writeString(this.ToAirPortName);
            dest.writeString(this.DeptTerminal);
            dest.writeString(this.ArriveTerminal);
            dest.writeString(this.ChangeRule);
            dest.writeDouble(this.ChangeMoney);
            dest.writeString(this.OutTicketTime);
            // selectTime is written before select, and the constructor reads them in that order.
            // Swapping them on only one side would misread both values and anything after them.
            dest.writeLong(this.selectTime);
            // The boolean is stored as byte 1 for true and 0 for false; the constructor reads any
            // nonzero byte back as true.
            dest.writeByte(this.select ? (byte) 1 : (byte) 0);
        }

        /**
         * Rebuilds a bean by reading values in exactly the order writeToParcel wrote them, so a
         * new field must go at the same position in both methods. Being protected, it is reached
         * from outside the package and its subclasses only through CREATOR.
         */
        protected VoyageListBean(Parcel in) {
            this.KeyID = in.readString();
            this.Sequence = in.readString();
            this.DeptCity = in.readString();
            this.ArrCity = in.readString();
            this.TakeOffTime = in.readString();
            this.AirCode = in.readString();
            this.FlightNo = in.readString();
            this.SeatClassName = in.readString();
            this.SalesPrice = in.readDouble();
            this.TaxFee = in.readDouble();
            this.FromAirportCode = in.readString();
            this.ToAirPortCode = in.readString();
            this.TicketPrice = in.readDouble();
            this.Cabin = in.readString();
            this.FromAirportName = in.readString();
            this.ToAirPortName = in.readString();
            this.DeptTerminal = in.readString();
            this.ArriveTerminal = in.readString();
            this.ChangeRule = in.readString();
            this.ChangeMoney = in.readDouble();
            this.OutTicketTime = in.readString();
            this.selectTime = in.readLong();
            this.select = in.readByte() != 0;
        }

        /**
         * Android looks up a public static final field named CREATOR to unparcel this type, so its
         * name and modifiers must stay as they are.
         */
        public static final Creator<VoyageListBean> CREATOR = new Creator<VoyageListBean>() {
            @Override
            public VoyageListBean createFromParcel(Parcel source) {
                // Delegates to the Parcel constructor, which reads onward from the current
                // position of source.
                return new VoyageListBean(source);
            }

            @Override
            public VoyageListBean[] newArray(int size) {
                // Returns an array of the requested size in which every slot is null, for the
                // caller to fill.
                return new VoyageListBean[size];
            }
        };
    }
}
