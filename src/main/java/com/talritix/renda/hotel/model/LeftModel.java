/*
 * Holds one entry of the left column: id, name, and two flags that can change. checked marks the
 * selected entry and showRed marks an entry that needs a red marker.
 */
package com.talritix.renda.hotel.model;

/** Left-column item of the hotel filter/location popups. */
public class LeftModel {

    private int id;
    private String name;
    private boolean checked;
    private boolean showRed;

    public int getId() { return id; }

    public String getName() { return name; }

    public boolean isChecked() { return checked; }

    public void setChecked(boolean checked) { this.checked = checked; }

    public boolean isShowRed() { return showRed; }

    public void setShowRed(boolean showRed) { this.showRed = showRed; }
}
