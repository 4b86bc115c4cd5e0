/*
 * Holds one cancel-reason choice: an int Id, its text Value, and two boolean flags that default to
 * false.
 */
package com.talritix.renda.car.model;

public class SZCancelReasonInfoBean {


    private String Value;
    private int Id;
    /**
     * The field is named isChecked but its accessors are isChecked and setChecked, so
     * accessor-based mapping sees a property checked while field-based mapping sees isChecked.
     */
    private boolean isChecked;
    private boolean Arrival;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isArrival() {
        return Arrival;
    }

    public void setArrival(boolean arrival) {
        Arrival = arrival;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String Value) {
        this.Value = Value;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }
}
