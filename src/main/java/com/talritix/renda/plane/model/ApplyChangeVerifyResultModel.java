/*
 * Carries the amounts returned when a ticket change is checked: a code and error message plus
 * seven money values. It lets Android pass this data between components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order, and
 * CREATOR is how the platform rebuilds an instance.
 */
package com.talritix.renda.plane.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ApplyChangeVerifyResultModel implements Parcelable {
    private int Code;
    private String ErrMsg;
    private double ChangeTotalFee;
    private double TicketPrice;
    private double SalePrice;

    public double getTaxFees() {
        return TaxFees;
    }

    public void setTaxFees(double taxFees) {
        TaxFees = taxFees;
    }

    public double getChangeMoney() {
        return ChangeMoney;
    }

    public void setChangeMoney(double changeMoney) {
        ChangeMoney = changeMoney;
    }

    public double getServiceFee() {
        return ServiceFee;
    }

    public void setServiceFee(double serviceFee) {
        ServiceFee = serviceFee;
    }

    public double getAdditionSubMoney() {
        return AdditionSubMoney;
    }

    public void setAdditionSubMoney(double additionSubMoney) {
        AdditionSubMoney = additionSubMoney;
    }

    /**
     * Declared after their accessors. Each of these is also written and read in the parcel, so a
     * new field must be added to both writeToParcel and the Parcel constructor.
     */
    private double TaxFees;
    private double ChangeMoney;
    private double ServiceFee;
    private double AdditionSubMoney;

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    public String getErrMsg() {
        return ErrMsg;
    }

    public void setErrMsg(String errMsg) {
        ErrMsg = errMsg;
    }

    public double getChangeTotalFee() {
        return ChangeTotalFee;
    }

    public void setChangeTotalFee(double changeTotalFee) {
        ChangeTotalFee = changeTotalFee;
    }

    public double getTicketPrice() {
        return TicketPrice;
    }

    public void setTicketPrice(double ticketPrice) {
        TicketPrice = ticketPrice;
    }

    public double getSalePrice() {
        return SalePrice;
    }

    public void setSalePrice(double salePrice) {
        SalePrice = salePrice;
    }


    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order in the Parcel constructor: one int, one string,
        // then seven doubles from ChangeTotalFee to AdditionSubMoney. Reordering one side alone
        // shifts every later value.
        dest.writeInt(this.Code);
        // writeString accepts null, so a null ErrMsg comes back as null.
        dest.writeString(this.ErrMsg);
        dest.writeDouble(this.ChangeTotalFee);
        dest.writeDouble(this.TicketPrice);
        dest.writeDouble(this.SalePrice);
        dest.writeDouble(this.TaxFees);
        dest.writeDouble(this.ChangeMoney);
        dest.writeDouble(this.ServiceFee);
        dest.writeDouble(this.AdditionSubMoney);
    }

    /**
     * Leaves Code at 0, ErrMsg null and every amount at 0.0.
     */
    public ApplyChangeVerifyResultModel() {
    }

    /**
     * Reads values in the exact order writeToParcel wrote them.
     */
    protected ApplyChangeVerifyResultModel(Parcel in) {
        this.Code = in.readInt();
        this.ErrMsg = in.readString();
        this.ChangeTotalFee = in.readDouble();
        this.TicketPrice = in.readDouble();
        this.SalePrice = in.readDouble();
        this.TaxFees = in.readDouble();
        this.ChangeMoney = in.readDouble();
        this.ServiceFee = in.readDouble();
        this.AdditionSubMoney = in.readDouble();
    }

    /**
     * Android finds this field by the name CREATOR when unparceling. createFromParcel delegates to
     * the protected constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<ApplyChangeVerifyResultModel> CREATOR = new Parcelable.Creator<ApplyChangeVerifyResultModel>() {
        @Override
        public ApplyChangeVerifyResultModel createFromParcel(Parcel source) {
            return new ApplyChangeVerifyResultModel(source);
        }

        @Override
        public ApplyChangeVerifyResultModel[] newArray(int size) {
            return new ApplyChangeVerifyResultModel[size];
        }
    };
}
