/*
 * Mutable entry for the sortable lists in this package. It holds a display name with its sort
 * letters, plus personal, card, city and coordinate fields and several selection flags, each with
 * a plain getter and setter. It implements Parcelable so instances can travel inside an Android
 * Parcel: writeToParcel writes every field in a fixed order, and the protected Parcel constructor,
 * reached through CREATOR, reads them back in that same order. Equality and hashing use the name
 * alone, so list and set operations treat two entries with the same name as one.
 */
package com.talritix.renda.ui.custumview.sortlist;

import android.os.Parcel;
import android.os.Parcelable;

import com.talritix.renda.others.mvp.model.GetCommanyPersonModel;

import java.util.ArrayList;
import java.util.List;

public class SortModel implements Parcelable{
    private String name;
    private String sortLetters;

    public double getBaiduLat() {
        return baiduLat;
    }

    public void setBaiduLat(double baiduLat) {
        this.baiduLat = baiduLat;
    }

    public double getBaiduLng() {
        return baiduLng;
    }

    public void setBaiduLng(double baiduLng) {
        this.baiduLng = baiduLng;
    }

    /**
     * Sex, age and the birth-date strings are stored as given; nothing here parses or checks their
     * format.
     */
    private String sex;
    private String age;
    /**
     * bithday is a separate field from birthday below. setBithday and setBirthday never touch each
     * other's value, and both are parcelled independently, so a caller must read the same one it
     * wrote.
     */
    private String bithday;
    /**
     * Two independent selection flags; setting one does not clear the other.
     */
    private boolean isChooseVipOne;
    private boolean isChooseVipTwo;
    private boolean isItnHotel;

    public List<GetCommanyPersonModel.UserNameIDListBean.CardListBean> getCardList() {
        return cardList;
    }

    public void setCardList(List<GetCommanyPersonModel.UserNameIDListBean.CardListBean> cardList) {
        this.cardList = cardList;
    }

    /**
     * Null on an instance made with the no-argument constructor until setCardList is called. An
     * instance rebuilt from a Parcel always gets a list.
     */
    private List<GetCommanyPersonModel.UserNameIDListBean.CardListBean> cardList;
    public boolean isChanged() {
        return isChanged;
    }

    public void setChanged(boolean changed) {
        isChanged = changed;
    }

    /**
     * Plain flag; no other setter in this class changes it as a side effect.
     */
    private boolean isChanged;

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    /**
     * Two coordinate pairs, baiduLat/baiduLng and lat/lng, are kept side by side. Nothing in this
     * class converts one pair into the other, so each must be set on its own; all four default to
     * 0.0.
     */
    private double baiduLat;
    private double baiduLng;
    private double lat;
    private double lng;

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public boolean isItnHotel() {
        return isItnHotel;
    }

    public void setItnHotel(boolean itnHotel) {
        isItnHotel = itnHotel;
    }

    public boolean isChooseVipOne() {
        return isChooseVipOne;
    }

    public void setChooseVipOne(boolean chooseVipOne) {
        isChooseVipOne = chooseVipOne;
    }

    public boolean isChooseVipTwo() {
        return isChooseVipTwo;
    }

    public void setChooseVipTwo(boolean chooseVipTwo) {
        isChooseVipTwo = chooseVipTwo;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    private String birthday;    //出生日期
    public String getBithday() {
        return bithday;
    }

    public void setBithday(String bithday) {
        this.bithday = bithday;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    private String airName;
    private String jifenCardNumber;
    private String cardKindName;
    private String idCard;

    public String getAirName() {
        return airName;
    }

    public void setAirName(String airName) {
        this.airName = airName;
    }

    public String getJifenCardNumber() {
        return jifenCardNumber;
    }

    public void setJifenCardNumber(String jifenCardNumber) {
        this.jifenCardNumber = jifenCardNumber;
    }

    public String getCardKindName() {
        return cardKindName;
    }

    public void setCardKindName(String cardKindName) {
        this.cardKindName = cardKindName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public int getCardKind() {
        return CardKind;
    }

    public void setCardKind(int cardKind) {
        CardKind = cardKind;
    }

    /**
     * CardKind holds a numeric kind while cardKindName holds a text name; the class keeps them
     * apart and derives neither from the other.
     */
    private int CardKind;   //证件类型

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    private String cityCode;

    public String getKeyId() {
        return keyId;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    private String keyId;

    /**
     * Position stored by the caller; it is not updated if the entry later moves within a list.
     */
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    private boolean isChecked; // 选中

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * id is an int and keyId a String; the two are stored independently.
     */
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    private int typeId;

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    /**
     * CityPinYin is kept apart from sortLetters; neither is computed from name in this class.
     */
    private String CityPinYin;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public String getCityPinYin() {
        return CityPinYin;
    }

    public void setCityPinYin(String cityPinYin) {
        CityPinYin = cityPinYin;
    }

    /**
     * Compares names only. Two entries named "Li" with ids 1 and 2 are equal, so List.contains,
     * List.remove and HashSet treat them as one. getName() is called on this entry, so its name
     * must be non-null when equals runs.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof SortModel) {
            return this.getName().equals(((SortModel) o).getName());
        }
        return false;
    }

    /**
     * Keyed on name like equals, so equal entries share a hash; a null name hashes to 0.
     */
    @Override
    public int hashCode() {
        return name == null ? 0 : name.hashCode();
    }

    /**
     * Leaves every field at its Java default: strings and cardList null, numbers 0, flags false.
     */
    public SortModel() {
    }

    /**
     * 0 means the parcelled data carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order and type of these writes is the Parcel layout. SortModel(Parcel) must read the
     * same types in the same order, so a new field has to be added at matching positions in both
     * methods. Booleans go out as a byte, 1 for true and 0 for false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.sortLetters);
        dest.writeString(this.sex);
        dest.writeString(this.age);
        dest.writeString(this.bithday);
        dest.writeByte(this.isChooseVipOne ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isChooseVipTwo ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isItnHotel ? (byte) 1 : (byte) 0);
        dest.writeString(this.birthday);
        dest.writeString(this.cardKindName);
        dest.writeString(this.airName);
        dest.writeString(this.jifenCardNumber);
        dest.writeInt(this.CardKind);
        dest.writeString(this.idCard);
        dest.writeString(this.cityCode);
        dest.writeInt(this.id);
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeString(this.keyId);
        dest.writeInt(this.position);
        dest.writeInt(this.typeId);
        dest.writeString(this.CityPinYin);
        // lat and lng are written first, followed by baiduLat and baiduLng.
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
        dest.writeDouble(this.baiduLat);
        dest.writeDouble(this.baiduLng);
        dest.writeByte(this.isChanged ? (byte) 1 : (byte) 0);
        // writeList records the list length and then each element by its runtime type; a null list
        // is written as a length of -1.
        dest.writeList(this.cardList);
    }

    /**
     * Mirrors writeToParcel step for step; reading one value out of order would shift every later
     * field onto the wrong member.
     */
    protected SortModel(Parcel in) {
        this.name = in.readString();
        this.sortLetters = in.readString();
        this.sex = in.readString();
        this.age = in.readString();
        this.bithday = in.readString();
        // Any nonzero byte counts as true, matching the 1/0 written by writeToParcel.
        this.isChooseVipOne = in.readByte() != 0;
        this.isChooseVipTwo = in.readByte() != 0;
        this.isItnHotel = in.readByte() != 0;
        this.birthday = in.readString();
        this.cardKindName = in.readString();
        this.airName = in.readString();
        this.jifenCardNumber = in.readString();
        this.CardKind = in.readInt();
        this.idCard = in.readString();
        this.cityCode = in.readString();
        this.id = in.readInt();
        this.isChecked = in.readByte() != 0;
        this.keyId = in.readString();
        this.position = in.readInt();
        this.typeId = in.readInt();
        this.CityPinYin = in.readString();
        this.lat = in.readDouble();
        this.lng = in.readDouble();
        this.baiduLat = in.readDouble();
        this.baiduLng = in.readDouble();
        this.isChanged = in.readByte() != 0;
        // A fresh list is created before readList fills it, so cardList is never null after
        // unparcelling, and a list written as null comes back empty. The CardListBean class loader
        // is passed so those elements can be rebuilt.
        this.cardList = new ArrayList<>();
        in.readList(this.cardList, GetCommanyPersonModel.UserNameIDListBean.CardListBean.class.getClassLoader());
    }

    /**
     * Parcelable requires this static CREATOR. createFromParcel delegates to the Parcel
     * constructor, and newArray returns a typed array of nulls of the requested size.
     */
    public static final Creator<SortModel> CREATOR = new Creator<SortModel>() {
        @Override
        public SortModel createFromParcel(Parcel source) {
            return new SortModel(source);
        }

        @Override
        public SortModel[] newArray(int size) {
            return new SortModel[size];
        }
    };
}
