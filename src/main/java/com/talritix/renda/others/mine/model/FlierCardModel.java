/*
 * A serializable card record whose identity, for equals and hashCode, rests only on AirCode; every
 * other field is stored and returned as set.
 */
package com.talritix.renda.others.mine.model;

import java.io.Serializable;

public class FlierCardModel implements Serializable {
    /**
     * Sets only LinkID, and AirCode stays null until setAirCode.
     */
    public FlierCardModel(String linkID) {
        LinkID = linkID;
    }

    /**
     * Leaves every String field null and every int field 0.
     */
    public FlierCardModel() {

    }

    /**
     * Compares AirCode only, so two cards with AirCode "X" but different KeyID or CardNo are
     * equal, and List.contains, List.remove or a HashSet treat them as the same card.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof FlierCardModel) {
            FlierCardModel temp = (FlierCardModel) obj;
            // A null AirCode on either side yields false.
            if (temp.getAirCode() != null && temp.getAirCode().equals(getAirCode()))
                return true;
        }
        return false;
    }

    /**
     * Hashes only AirCode, with 0 for null, so objects that equals reports equal also share a
     * hash, as HashMap and HashSet require.
     */
    @Override
    public int hashCode() {
        return AirCode == null ? 0 : AirCode.hashCode();
    }

    private String KeyID;
    private String LinkID;
    /**
     * Changing AirCode while the object sits in a HashSet or serves as a HashMap key changes its
     * hash, so later lookups for it may fail.
     */
    private String AirCode;
    private String CardNo;
    private int Sort;
    private int IsDelete;
    private String AddTime;
    private String AddUser;
    private String ModifyUser;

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

    public String getAirCode() {
        return AirCode;
    }

    public void setAirCode(String AirCode) {
        this.AirCode = AirCode;
    }

    public String getCardNo() {
        return CardNo;
    }

    public void setCardNo(String CardNo) {
        this.CardNo = CardNo;
    }

    public int getSort() {
        return Sort;
    }

    public void setSort(int Sort) {
        this.Sort = Sort;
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
}
