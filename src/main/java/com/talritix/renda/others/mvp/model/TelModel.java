/*
 * Carries an int result code and the hotline string, both read only through getters.
 */
package com.talritix.renda.others.mvp.model;

/** Hotline number (AirTicketBaseData/GetHotTelNum). */
public class TelModel {

    private int code;
    private String data;

    public int getCode() { return code; }

    public String getData() { return data; }
}
