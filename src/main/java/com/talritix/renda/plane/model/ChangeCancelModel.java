package com.talritix.renda.plane.model;

import com.talritix.renda.others.mvp.model.BaseSignModel;

public class ChangeCancelModel extends BaseSignModel {

    // Serialized as OrderID; accessed under the change-order name.
    private String OrderID;

    public String getChangeorderID() {
        return OrderID;
    }

    /**
     * Stores the value as given, including null.
     */
    public void setChangeorderID(String changeorderID) {
        this.OrderID = changeorderID;
    }
}
