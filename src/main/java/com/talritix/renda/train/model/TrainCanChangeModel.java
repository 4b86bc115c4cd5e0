/*
 * Read-only response tree in which data lists the changeable tickets. Each ticket carries
 * passenger, seat, route and departure fields that have only getters, so reflection-based parsing
 * fills them.
 */
package com.talritix.renda.train.model;

import com.talritix.renda.others.mine.model.BaseModel;

import java.util.List;

/** Tickets of an order that can be changed (changeorder/getcanchangetickets). */
public class TrainCanChangeModel extends BaseModel {

    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    /** One ticket; select is the local check state. */
    public static class DataBean {
        private String keyID;
        private String passagerName;
        private String seatingName;
        private String seatNo;
        /**
         * Starts false on every parsed ticket and changes only through setSelect, the only setter
         * in this class, so the checked state lives on the ticket object itself.
         */
        private boolean select;
        private int isSleep;
        private String fromStationName;
        private String toStationName;
        private String departureTime;

        public String getKeyID() { return keyID; }

        public String getPassagerName() { return passagerName; }

        public String getSeatingName() { return seatingName; }

        public String getSeatNo() { return seatNo; }

        public boolean isSelect() { return select; }

        public int getIsSleep() { return isSleep; }

        public String getFromStationName() { return fromStationName; }

        public String getToStationName() { return toStationName; }

        public String getDepartureTime() { return departureTime; }

        public void setSelect(boolean select) { this.select = select; }
    }
}
