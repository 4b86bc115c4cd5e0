/*
 * Holds the reply to a ticket-change request: on top of what BaseModel carries, it has an integer
 * busCode and a data object whose only content is a changeOrderID string. The presenters check the
 * reply through getCode and pass the whole model to their views.
 */
package com.talritix.renda.train.model;

import com.talritix.renda.others.mine.model.BaseModel;

public class CheckTicketCanChangeSignModel extends BaseModel {

    private int busCode;
    private DataBean data;

    public int getBusCode() {
        return busCode;
    }

    public void setBusCode(int busCode) {
        this.busCode = busCode;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String changeOrderID;

        public String getChangeOrderID() {
            return changeOrderID;
        }

        public void setChangeOrderID(String changeOrderID) {
            this.changeOrderID = changeOrderID;
        }
    }
}
