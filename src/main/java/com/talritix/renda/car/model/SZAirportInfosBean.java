/*
 * Carries one airport entry as Strings (a code, a name, latitude and longitude text, and a
 * terminal code) and can be written with Java serialization.
 */
package com.talritix.renda.car.model;

import java.io.Serializable;

public class SZAirportInfosBean implements Serializable {


	/**
	 * The serialization check compares this fixed value, so changing it makes instances serialized
	 * earlier fail to load.
	 */
	private static final long serialVersionUID = -7015455370903663955L;
	private String Code;
    private String Name;
    /**
     * Lat and Lng are text, unlike the double coordinates elsewhere; Double.parseDouble throws on
     * null or unparsable text, so readers converting them must handle both.
     */
    private String Lat;
    private String Lng;
    private String TerminalCode;

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getLat() {
        return Lat;
    }

    public void setLat(String Lat) {
        this.Lat = Lat;
    }

    public String getLng() {
        return Lng;
    }

    public void setLng(String Lng) {
        this.Lng = Lng;
    }

    public String getTerminalCode() {
        return TerminalCode;
    }

    public void setTerminalCode(String TerminalCode) {
        this.TerminalCode = TerminalCode;
    }
}
