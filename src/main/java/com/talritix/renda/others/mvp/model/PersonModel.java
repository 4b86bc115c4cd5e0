/*
 * Holds one person's details as a serializable bean: names, ids, contact and card data, plus
 * several boolean flags. Each accessor reads or writes exactly one field, with no validation or
 * derivation, so values stay as callers set them. Every field is a String, int or boolean and none
 * is transient, so Java serialization carries all of them.
 */
package com.talritix.renda.others.mvp.model;

import java.io.Serializable;

public class PersonModel implements Serializable {
    /**
     * Only setChanged writes this flag. The class never sets it itself, so it stays false until a
     * caller does.
     */
    private boolean changed;
    private String name;
    private String id;
    /**
     * Plain int, so it is 0 until set. Nothing here checks it against the size of any list.
     */
    private int position;
    private String airName;
    private String jifenCardNumber;
    private String idCard;
    /**
     * Field keeps its is prefix, but the accessors are isFromWrite and setFromWrite.
     */
    private boolean isFromWrite;

    private String phone;//乘机人手机号码
    private boolean isCanBuyBigCustomer;//是否购买大客户

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * The getter and setter drop the field's is prefix, so JavaBeans introspection sees a boolean
     * property named canBuyBigCustomer.
     */
    public boolean isCanBuyBigCustomer() {
        return isCanBuyBigCustomer;
    }

    public void setCanBuyBigCustomer(boolean canBuyBigCustomer) {
        isCanBuyBigCustomer = canBuyBigCustomer;
    }

    public boolean isChanged() {
        return changed;
    }

    public void setChanged(boolean changed) {
        this.changed = changed;
    }

    /**
     * The passport names are declared further down and are stored apart from name. No code here
     * keeps the two in step.
     */
    public String getPassportFirstName() {
        return PassportFirstName;
    }

    public void setPassportFirstName(String passportFirstName) {
        PassportFirstName = passportFirstName;
    }

    public String getPassportLastName() {
        return PassportLastName;
    }

    public void setPassportLastName(String passportLastName) {
        PassportLastName = passportLastName;
    }

    private String PassportFirstName;
    private String PassportLastName;

    public boolean isFromWrite() {
        return isFromWrite;
    }

    public void setFromWrite(boolean fromWrite) {
        isFromWrite = fromWrite;
    }

    /**
     * cardKind and cardKindName are stored separately. Setting one does not update the other, so a
     * caller must set both to keep them consistent.
     */
    private int cardKind;
    private String cardKindName;
    /**
     * The two VIP choice flags are independent, and nothing here makes them exclusive, so both can
     * be true at once.
     */
    private boolean isChooseVipOne, isChooseVipTwo;

    private String sex;
    /**
     * Age and birthday are both free-form strings set independently. Age is never computed from
     * birthday here.
     */
    private String age;
    private String birthday;

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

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

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public int getCardKind() {
        return cardKind;
    }

    public void setCardKind(int cardKind) {
        this.cardKind = cardKind;
    }

    public String getCardKindName() {
        return cardKindName;
    }

    public void setCardKindName(String cardKindName) {
        this.cardKindName = cardKindName;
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

    public boolean isAshow() {
        return isAshow;
    }

    public void setAshow(boolean ashow) {
        isAshow = ashow;
    }

    public boolean isDshow() {
        return isDshow;
    }

    public void setDshow(boolean dshow) {
        isDshow = dshow;
    }

    public boolean isWshow() {
        return isWshow;
    }

    public void setWshow(boolean wshow) {
        isWshow = wshow;
    }

    /**
     * Each of these three flags starts false and changes only through its own setter.
     */
    private boolean isAshow, isDshow, isWshow;
}
