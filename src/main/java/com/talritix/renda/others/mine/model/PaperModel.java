/*
 * Describes one identity paper record. Two static methods map paper type numbers 1 to 7 to fixed
 * text labels and back, with 0 and an empty string standing for anything unrecognized. equals
 * compares only CardType, so a PaperModel built with just a card type can find a record of that
 * type in a list.
 */
package com.talritix.renda.others.mine.model;

import android.text.TextUtils;

import java.io.Serializable;

public class PaperModel implements Serializable{
    public PaperModel() {

    }

    /**
     * CardType stays 0 here, the same value getCardTypeByName returns for unknown labels.
     */
    public PaperModel(String linkID) {
        LinkID = linkID;
    }

    /**
     * Sets only CardType, e.g. new PaperModel(2) equals any record whose CardType is 2, so
     * list.indexOf(new PaperModel(2)) finds the first one.
     */
    public PaperModel(int cardType) {
        CardType = cardType;
    }

    /**
     * Checks the labels with exact, case-sensitive equals in a fixed order and returns the
     * matching number. It returns 0 when nothing matches, including for an empty string. A null
     * argument throws NullPointerException because equals is called on it.
     */
    public static int getCardTypeByName(String cardTypeName){
        if (cardTypeName.equals("身份证")) {
            return 1;
        }
        else if (cardTypeName.equals("护照")) {
            return 2;
        }
        else if (cardTypeName.equals("军官证")) {
            return 3;
        }
        else if (cardTypeName.equals("回乡证")) {
            return 4;
        }
        else if (cardTypeName.equals("台胞证")) {
            return 5;
        }
        else if (cardTypeName.equals("港澳通行证")) {
            return 6;
        }
        else if (cardTypeName.equals("其他")) {
            return 7;
        }
        return 0;
    }

    private String KeyID;
    private String LinkID;
    private int CardType;
    private String CardTypeName;
    private String CardNo;
    private String PersonName;
    private String DisabledTime;
    private int IsDelete;
    private String AddTime;
    private String AddUser;
    private String ModifyUser;
    private String PassportFirstName;
    private String PassportLastName;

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

    public String getKeyID() {
        return KeyID;
    }

    public void setKeyID(String KeyID) {
        this.KeyID = KeyID;
    }

    public String getLinkID() {
        return LinkID;
    }

    public void setLinkID(String LinkID) {
        this.LinkID = LinkID;
    }

    public int getCardType() {
        return CardType;
    }

    public void setCardType(int CardType) {
        this.CardType = CardType;
    }

    /**
     * Returns "" for a null or empty stored name. This field is not filled from CardType;
     * getCardNameByType gives the label for a number.
     */
    public String getCardTypeName() {
        return TextUtils.isEmpty(CardTypeName) ? "" : CardTypeName;
    }

    public void setCardTypeName(String CardTypeName) {
        this.CardTypeName = CardTypeName;
    }

    public String getCardNo() {
        return CardNo;
    }

    public void setCardNo(String CardNo) {
        this.CardNo = CardNo;
    }

    public String getPersonName() {
        return PersonName;
    }

    public void setPersonName(String PersonName) {
        this.PersonName = PersonName;
    }

    public String getDisabledTime() {
        return DisabledTime;
    }

    public void setDisabledTime(String DisabledTime) {
        this.DisabledTime = DisabledTime;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(int IsDelete) {
        this.IsDelete = IsDelete;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String AddTime) {
        this.AddTime = AddTime;
    }

    public String getAddUser() {
        return AddUser;
    }

    public void setAddUser(String AddUser) {
        this.AddUser = AddUser;
    }

    public String getModifyUser() {
        return ModifyUser;
    }

    public void setModifyUser(String ModifyUser) {
        this.ModifyUser = ModifyUser;
    }

    /**
     * Ignores every field except CardType, so two records with the same type but different CardNo
     * or PersonName are equal, and two instances never given a type are equal through their shared
     * 0.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof PaperModel) {
            PaperModel temp = (PaperModel) obj;
            if (temp.getCardType() == getCardType())
                return true;
        }
        return false;
    }

    /**
     * Inverse of getCardTypeByName for 1 to 7, so getCardTypeByName(getCardNameByType(n)) returns
     * n there; any other number, such as 0 or 8, gives "", which maps back to 0.
     */
    public static String getCardNameByType(int CardType) {
        switch (CardType) {
            case 1:
                return "身份证";
            case 2:
                return "护照";
            case 3:
                return "军官证";
            case 4:
                return "回乡证";
            case 5:
                return "台胞证";
            case 6:
                return "港澳通行证";
            case 7:
                return "其他";
        }
        return "";
    }
}
