/*
 * Lets a list of travel standard records be passed through an Android Parcel. The outer class
 * writes its list with Parcel.writeList and rebuilds it in its Parcel constructor. Each element
 * writes and reads itself field by field through the nested class's writeToParcel and Parcel
 * constructor. Both classes expose a CREATOR that Parcel uses to rebuild instances. The stream
 * carries no field names, so in each class the write order and the read order must stay identical.
 */
package com.talritix.renda.travel.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TravelStandardListModel implements Parcelable {

    /**
     * Public and also reachable through the getter and setter. It is null on an instance built
     * with the no-argument constructor until something sets it, but an instance rebuilt from a
     * Parcel always holds a non-null ArrayList.
     */
    public List<TravelStandardModel> standardlist;

    public List<TravelStandardModel> getStandardlist() {
        return standardlist;
    }

    public void setStandardlist(List<TravelStandardModel> standardlist) {
        this.standardlist = standardlist;
    }

    @Override
    public int describeContents() {
        // Zero declares that the contents carry no file descriptors, which matches what is
        // written: only a list of records made of strings and ints.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList tags each element with its type so the list can be read back without knowing
        // the element class in advance. It therefore needs elements that Parcel can write, here
        // the Parcelable TravelStandardModel.
        dest.writeList(this.standardlist);
    }

    /**
     * Leaves standardlist null; callers fill it through setStandardlist or the public field.
     */
    public TravelStandardListModel() {
    }

    protected TravelStandardListModel(Parcel in) {
        // A fresh list is needed because readList appends into the list it is given rather than
        // returning a new one.
        this.standardlist = new ArrayList<TravelStandardModel>();
        // The nested class's loader lets Parcel resolve the element class name that writeList
        // recorded and reach that class's CREATOR.
        in.readList(this.standardlist, TravelStandardModel.class.getClassLoader());
    }

    /**
     * The Parcelable contract looks this field up by name to rebuild objects, so it must stay
     * public, static, final and named CREATOR.
     */
    public static final Creator<TravelStandardListModel> CREATOR = new Creator<TravelStandardListModel>() {
        @Override
        public TravelStandardListModel createFromParcel(Parcel source) {
            return new TravelStandardListModel(source);
        }

        @Override
        public TravelStandardListModel[] newArray(int size) {
            // Allocates an array of nulls only; whoever asked for it fills the slots.
            return new TravelStandardListModel[size];
        }
    };

    /**
     * One travel standard record: carrier and cabin codes, hotel star and brand, train seating
     * codes and names, type, several int settings, and add and modify strings. The getters and
     * setters do no validation, so ints read 0 and strings read null until set.
     */
    public static class TravelStandardModel implements Parcelable {
        private String keyID;
        private String userID;
        private String name;
        private String carrierCode;
        private String carrierName;
        private String cabinrCode;
        private String cabinName;
        private int hotelStar;
        private int brandID;
        private int priceType;
        private String normalTrainSeatingID;
        private String normalTrainSeatingName;
        private String bulletTrainSeatingID;
        private String bulletTrainSeatingName;
        private int type;
        private String typeName;
        private int accidentalInsurance;
        private int delayInsurance;
        private int isNeedVip;
        private String addTime;
        private String addUser;
        private String modifyUser;
        private String modifyTime;

        public String getKeyID() {
            return keyID;
        }

        public void setKeyID(String keyID) {
            this.keyID = keyID;
        }

        public int getPriceType() {
            return priceType;
        }

        public void setPriceType(int priceType) {
            this.priceType = priceType;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public String getUserID() {
            return userID;
        }

        public void setUserID(String userID) {
            this.userID = userID;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCarrierCode() {
            return carrierCode;
        }

        public void setCarrierCode(String carrierCode) {
            this.carrierCode = carrierCode;
        }

        public String getCarrierName() {
            return carrierName;
        }

        public void setCarrierName(String carrierName) {
            this.carrierName = carrierName;
        }

        public String getCabinrCode() {
            return cabinrCode;
        }

        public void setCabinrCode(String cabinrCode) {
            this.cabinrCode = cabinrCode;
        }

        public String getCabinName() {
            return cabinName;
        }

        public void setCabinName(String cabinName) {
            this.cabinName = cabinName;
        }

        public int getHotelStar() {
            return hotelStar;
        }

        public void setHotelStar(int hotelStar) {
            this.hotelStar = hotelStar;
        }

        public int getBrandID() {
            return brandID;
        }

        public void setBrandID(int brandID) {
            this.brandID = brandID;
        }

        public String getNormalTrainSeatingID() {
            return normalTrainSeatingID;
        }

        public void setNormalTrainSeatingID(String normalTrainSeatingID) {
            this.normalTrainSeatingID = normalTrainSeatingID;
        }

        public String getNormalTrainSeatingName() {
            return normalTrainSeatingName;
        }

        public void setNormalTrainSeatingName(String normalTrainSeatingName) {
            this.normalTrainSeatingName = normalTrainSeatingName;
        }

        public String getBulletTrainSeatingID() {
            return bulletTrainSeatingID;
        }

        public void setBulletTrainSeatingID(String bulletTrainSeatingID) {
            this.bulletTrainSeatingID = bulletTrainSeatingID;
        }

        public String getBulletTrainSeatingName() {
            return bulletTrainSeatingName;
        }

        public void setBulletTrainSeatingName(String bulletTrainSeatingName) {
            this.bulletTrainSeatingName = bulletTrainSeatingName;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public int getAccidentalInsurance() {
            return accidentalInsurance;
        }

        public void setAccidentalInsurance(int accidentalInsurance) {
            this.accidentalInsurance = accidentalInsurance;
        }

        public int getDelayInsurance() {
            return delayInsurance;
        }

        public void setDelayInsurance(int delayInsurance) {
            this.delayInsurance = delayInsurance;
        }

        public int getIsNeedVip() {
            return isNeedVip;
        }

        public void setIsNeedVip(int isNeedVip) {
            this.isNeedVip = isNeedVip;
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes 23 values in a fixed order: 16 strings and 7 ints. The Parcel constructor
            // must read them back in exactly this order. If hotelStar and brandID were swapped
            // here but not there, the brand value would load into hotelStar, and every later value
            // would also be misread if a string and an int were swapped.
            dest.writeString(this.keyID);
            dest.writeString(this.userID);
            dest.writeString(this.name);
            dest.writeString(this.carrierCode);
            dest.writeString(this.carrierName);
            dest.writeString(this.cabinrCode);
            dest.writeString(this.cabinName);
            dest.writeInt(this.hotelStar);
            dest.writeInt(this.brandID);
            dest.writeInt(this.priceType);
            dest.writeString(this.normalTrainSeatingID);
            dest.writeString(this.normalTrainSeatingName);
            dest.writeString(this.bulletTrainSeatingID);
            dest.writeString(this.bulletTrainSeatingName);
            dest.writeInt(this.type);
            dest.writeString(this.typeName);
            dest.writeInt(this.accidentalInsurance);
            dest.writeInt(this.delayInsurance);
            dest.writeInt(this.isNeedVip);
            dest.writeString(this.addTime);
            dest.writeString(this.addUser);
            dest.writeString(this.modifyUser);
            dest.writeString(this.modifyTime);
        }

        /**
         * Needed beside the Parcel constructor so code can build a record and fill it through the
         * setters.
         */
        public TravelStandardModel() {
        }

        /**
         * Mirrors writeToParcel step by step. Any string may come back null, because writeString
         * accepts null and readString returns it as null.
         */
        protected TravelStandardModel(Parcel in) {
            this.keyID = in.readString();
            this.userID = in.readString();
            this.name = in.readString();
            this.carrierCode = in.readString();
            this.carrierName = in.readString();
            this.cabinrCode = in.readString();
            this.cabinName = in.readString();
            this.hotelStar = in.readInt();
            this.brandID = in.readInt();
            this.priceType = in.readInt();
            this.normalTrainSeatingID = in.readString();
            this.normalTrainSeatingName = in.readString();
            this.bulletTrainSeatingID = in.readString();
            this.bulletTrainSeatingName = in.readString();
            this.type = in.readInt();
            this.typeName = in.readString();
            this.accidentalInsurance = in.readInt();
            this.delayInsurance = in.readInt();
            this.isNeedVip = in.readInt();
            this.addTime = in.readString();
            this.addUser = in.readString();
            this.modifyUser = in.readString();
            this.modifyTime = in.readString();
        }

        /**
         * Parcel.readList in the outer class reaches this creator to rebuild each list element.
         */
        public static final Creator<TravelStandardModel> CREATOR = new Creator<TravelStandardModel>() {
            @Override
            public TravelStandardModel createFromParcel(Parcel source) {
                return new TravelStandardModel(source);
            }

            @Override
            public TravelStandardModel[] newArray(int size) {
                return new TravelStandardModel[size];
            }
        };
    }
}
