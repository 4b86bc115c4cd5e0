/*
 * Holds one star-level option with its id, label and selection flag. It implements Serializable so
 * a list of these can go into a Bundle. Any field added later must also be serializable.
 */
package com.talritix.renda.hotel.model;

import java.io.Serializable;

/** Hotel star-level option; the list travels in Bundles and as JSON. */
public class StartLevelPriceModel implements Serializable {

    private int id;
    private String startLevel;
    private boolean checked;

    public int getId() { return id; }

    public void setId(int id) { this.id = id; }

    public String getStartLevel() { return startLevel; }

    public void setStartLevel(String startLevel) { this.startLevel = startLevel; }

    public boolean isChecked() { return checked; }

    public void setChecked(boolean checked) { this.checked = checked; }
}
