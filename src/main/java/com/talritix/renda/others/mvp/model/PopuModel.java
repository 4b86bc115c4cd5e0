/*
 * Serializable list item holding a name, a checked flag, a price, ids and two accident strings,
 * filled by whichever constructor fits the caller. Fields a constructor skips keep Java defaults
 * (0, false or null). toString returns the name, so anything that renders items through toString
 * shows that text.
 */
package com.talritix.renda.others.mvp.model;

import java.io.Serializable;

public class PopuModel implements Serializable {
    private double price;
    private String name;
    /**
     * Constructors that take this flag set the initial state. The others leave it false until
     * setChecked runs.
     */
    private boolean isChecked;
    private int CardKind;

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getCardKind() {
        return CardKind;
    }

    public void setCardKind(int cardKind) {
        CardKind = cardKind;
    }

    public int getSendType() {
        return sendType;
    }

    public void setSendType(int sendType) {
        this.sendType = sendType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    private int sendType;//快递类型
    private int id;

    /**
     * The no-argument constructor leaves name null, so toString then returns null.
     */
    public PopuModel() {
    }

    public PopuModel(String name) {
        this.name = name;
    }

    public PopuModel(String name, boolean isChecked) {
        this.name = name;
        this.isChecked = isChecked;
    }


    public PopuModel(String name, boolean isChecked, String accident_cose) {
        this.name = name;
        this.isChecked = isChecked;
        this.accident_cose = accident_cose;
    }

    public PopuModel(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public PopuModel(boolean isChecked, String name, int id) {
        this.name = name;
        this.isChecked = isChecked;
        this.id = id;
    }

    /**
     * Sets only tag and the two accident strings. name stays null, so toString yields null for
     * items built this way.
     */
    public PopuModel(int tag, String accident_cose, String accident_price) {
        this.tag = tag;
        this.accident_cose = accident_cose;
        this.accident_price = accident_price;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    private String accident_cose;
    private String accident_price;
    private int tag;

    public String getAccident_cose() {
        return accident_cose;
    }

    public void setAccident_cose(String accident_cose) {
        this.accident_cose = accident_cose;
    }

    public String getAccident_price() {
        return accident_price;
    }

    public void setAccident_price(String accident_price) {
        this.accident_price = accident_price;
    }

    /**
     * Returns only the name. Two items with the same name print identically even if their ids or
     * prices differ.
     */
    @Override
    public String toString() {
        return getName();
    }

}
