/*
 * Holds one sort option: a title, an optional hint, the sort key and whether it is selected. The
 * popup toggles the selection through setChecked.
 */
package com.talritix.renda.hotel.model;

/** One row of the hotel sort popup: title, optional hint, sort key (type) and check state. */
public class DefaultModel {

    private String title;
    private String msg;
    private String type;
    private int id;
    private boolean checked;

    /**
     * Used for rows with no hint; it passes null for msg.
     */
    public DefaultModel(String title, String type, int id, boolean checked) {
        this(title, null, type, id, checked);
    }

    public DefaultModel(String title, String msg, String type, int id, boolean checked) {
        this.title = title;
        this.msg = msg;
        this.type = type;
        this.id = id;
        this.checked = checked;
    }

    public String getTitle() { return title; }

    public String getMsg() { return msg; }

    public String getType() { return type; }

    public void setId(int id) { this.id = id; }

    public boolean isChecked() { return checked; }

    public void setChecked(boolean checked) { this.checked = checked; }
}
