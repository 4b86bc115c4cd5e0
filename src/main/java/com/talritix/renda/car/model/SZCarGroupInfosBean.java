/*
 * Describes one car group and its pricing inputs, and can be written with Java serialization. The
 * price fields mix types: StartPrice, KilometreUnitPrice and TimeUnitPrice are doubles, while
 * FreeDistance, FreeTime, LongDistanceUnitPrice and OutCityUnitPrice are Strings. No method here
 * computes a fare from them; each accessor only reads or writes its field.
 */
package com.talritix.renda.car.model;

import java.io.Serializable;

public class SZCarGroupInfosBean implements Serializable {


	/**
	 * Changing this constant makes instances serialized earlier fail the version check when they
	 * are loaded.
	 */
	private static final long serialVersionUID = 5335151947802556286L;
	private int Id;
    /**
     * These Strings must be parsed by any caller doing arithmetic; Double.parseDouble throws
     * NumberFormatException on unparsable text and NullPointerException on null.
     */
    private String FreeDistance;
    private String FreeTime;
    private String Name;
    /**
     * Double prices default to 0.0, so an unset StartPrice reads as a zero amount.
     */
    private double StartPrice;
    private double KilometreUnitPrice;
    private String LongDistanceUnitPrice;
    private double TimeUnitPrice;
    private String OutCityUnitPrice;
    private String Desc;
    private String Image;
    /**
     * Sort defaults to 0; nothing here orders a list by it or stops two groups from sharing a
     * value.
     */
    private int Sort;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getDesc() {
        return Desc;
    }

    public void setDesc(String Desc) {
        this.Desc = Desc;
    }

    public String getFreeDistance() {
        return FreeDistance;
    }

    public void setFreeDistance(String FreeDistance) {
        this.FreeDistance = FreeDistance;
    }

    public String getFreeTime() {
        return FreeTime;
    }

    public void setFreeTime(String FreeTime) {
        this.FreeTime = FreeTime;
    }

    public double getKilometreUnitPrice() {
        return KilometreUnitPrice;
    }

    public void setKilometreUnitPrice(double KilometreUnitPrice) {
        this.KilometreUnitPrice = KilometreUnitPrice;
    }

    public String getLongDistanceUnitPrice() {
        return LongDistanceUnitPrice;
    }

    public void setLongDistanceUnitPrice(String LongDistanceUnitPrice) {
        this.LongDistanceUnitPrice = LongDistanceUnitPrice;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getOutCityUnitPrice() {
        return OutCityUnitPrice;
    }

    public void setOutCityUnitPrice(String OutCityUnitPrice) {
        this.OutCityUnitPrice = OutCityUnitPrice;
    }

    public double getStartPrice() {
        return StartPrice;
    }

    public void setStartPrice(double StartPrice) {
        this.StartPrice = StartPrice;
    }

    public double getTimeUnitPrice() {
        return TimeUnitPrice;
    }

    public void setTimeUnitPrice(double TimeUnitPrice) {
        this.TimeUnitPrice = TimeUnitPrice;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public int getSort() {
        return Sort;
    }

    public void setSort(int sort) {
        Sort = sort;
    }
}
