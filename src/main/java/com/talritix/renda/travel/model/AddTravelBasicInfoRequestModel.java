/*
 * Carries the basic details for adding a travel record and lets them pass between Android
 * components as a Parcelable. Values go in through setters, writeToParcel flattens them in a fixed
 * order, and CREATOR rebuilds an instance through the Parcel constructor, which reads that same
 * order back. Both methods must stay in the same field sequence whenever a field is added or
 * moved.
 */
package com.talritix.renda.travel.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AddTravelBasicInfoRequestModel implements Parcelable {

    private String travelThemeID;
    private String travelThemeName;
    private String standardKeyID;
    private String departureTime;
    private String returnTime;
    private String userIDs;
    private String addressBookIDs;

    public String getAddUserPhone() {
        return AddUserPhone;
    }

    public void setAddUserPhone(String addUserPhone) {
        AddUserPhone = addUserPhone;
    }

    public String getAddUserID() {
        return addUserID;
    }

    public void setAddUserID(String addUserID) {
        this.addUserID = addUserID;
    }

    /**
     * Stored as an int and written with writeInt, not as a string; it reads 0 until set.
     */
    private int isReimburse;
    private String addAccount;
    private String addUser;
    private String addUserID;
    /**
     * The capitalised field name is kept as it stands; its accessors are getAddUserPhone and
     * setAddUserPhone above.
     */
    private String AddUserPhone;

    public String getTravelThemeID() {
        return travelThemeID;
    }

    public void setTravelThemeID(String travelThemeID) {
        this.travelThemeID = travelThemeID;
    }

    public String getTravelThemeName() {
        return travelThemeName;
    }

    public void setTravelThemeName(String travelThemeName) {
        this.travelThemeName = travelThemeName;
    }

    public String getStandardKeyID() {
        return standardKeyID;
    }

    public void setStandardKeyID(String standardKeyID) {
        this.standardKeyID = standardKeyID;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public String getReturnTime() {
        return returnTime;
    }

    public void setReturnTime(String returnTime) {
        this.returnTime = returnTime;
    }

    public String getUserIDs() {
        return userIDs;
    }

    public void setUserIDs(String userIDs) {
        this.userIDs = userIDs;
    }

    public String getAddressBookIDs() {
        return addressBookIDs;
    }

    public void setAddressBookIDs(String addressBookIDs) {
        this.addressBookIDs = addressBookIDs;
    }

    public int getIsReimburse() {
        return isReimburse;
    }

    public void setIsReimburse(int isReimburse) {
        this.isReimburse = isReimburse;
    }

    public String getAddAccount() {
        return addAccount;
    }

    public void setAddAccount(String addAccount) {
        this.addAccount = addAccount;
    }

    public String getAddUser() {
        return addUser;
    }

    public void setAddUser(String addUser) {
        this.addUser = addUser;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.travelThemeID);
        dest.writeString(this.travelThemeName);
        dest.writeString(this.standardKeyID);
        dest.writeString(this.departureTime);
        dest.writeString(this.returnTime);
        dest.writeString(this.userIDs);
        dest.writeString(this.addressBookIDs);
        dest.writeInt(this.isReimburse);
        dest.writeString(this.addAccount);
        dest.writeString(this.addUser);
        dest.writeString(this.addUserID);
        dest.writeString(this.AddUserPhone);
    }

    /**
     * No-argument constructor for building a request field by field through the setters.
     */
    public AddTravelBasicInfoRequestModel() {
    }

    /**
     * Reads the fields in the order writeToParcel wrote them; a string written as null reads back
     * as null.
     */
    protected AddTravelBasicInfoRequestModel(Parcel in) {
        this.travelThemeID = in.readString();
        this.travelThemeName = in.readString();
        this.standardKeyID = in.readString();
        this.departureTime = in.readString();
        this.returnTime = in.readString();
        this.userIDs = in.readString();
        this.addressBookIDs = in.readString();
        this.isReimburse = in.readInt();
        this.addAccount = in.readString();
        this.addUser = in.readString();
        this.addUserID = in.readString();
        this.AddUserPhone = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * The platform looks this up when unparcelling; createFromParcel delegates to the protected
     * constructor and newArray builds a typed array of the given size.
     */
    public static final Parcelable.Creator<AddTravelBasicInfoRequestModel> CREATOR = new Parcelable.Creator<AddTravelBasicInfoRequestModel>() {
        @Override
        public AddTravelBasicInfoRequestModel createFromParcel(Parcel source) {
            return new AddTravelBasicInfoRequestModel(source);
        }

        @Override
        public AddTravelBasicInfoRequestModel[] newArray(int size) {
            return new AddTravelBasicInfoRequestModel[size];
        }
    };
}
