/*
 * Holds a company ID, two integer codes and a list of flight entries on top of the members
 * inherited from BaseSignModel. Each flight entry pairs a take-off time string with a ticket
 * price. Every accessor reads or writes one field directly, with no validation or copying, so
 * getFlightInfos returns the very list that was passed to setFlightInfos.
 */
package com.talritix.renda.plane.model;

import com.talritix.renda.others.mvp.model.BaseSignModel;

import java.util.List;

public class InsuranceModel extends BaseSignModel {

    private String CompanyID;
    private int EntrySourceType;
    private int InsurBusiTypeID;
    /**
     * Stays null until setFlightInfos is called; an instance built with the no-arg constructor has
     * no list.
     */
    private List<FlightInfosBean> FlightInfos;

    public InsuranceModel() {
    }

    public String getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(String companyID) {
        CompanyID = companyID;
    }

    public int getEntrySourceType() {
        return EntrySourceType;
    }

    public void setEntrySourceType(int entrySourceType) {
        EntrySourceType = entrySourceType;
    }

    public int getInsurBusiTypeID() {
        return InsurBusiTypeID;
    }

    public void setInsurBusiTypeID(int insurBusiTypeID) {
        InsurBusiTypeID = insurBusiTypeID;
    }

    public List<FlightInfosBean> getFlightInfos() {
        return FlightInfos;
    }

    public void setFlightInfos(List<FlightInfosBean> flightInfos) {
        FlightInfos = flightInfos;
    }

    /**
     * A static nested class, so entries can be created without an enclosing InsuranceModel;
     * TakeOffTime is kept as a raw string and never parsed here.
     */
    public static class FlightInfosBean {
        /**
         * TakeOffTime : ziTcwp0q
         * AirTicketPrice : 84246.23
         */

        private String TakeOffTime;
        private double AirTicketPrice;

        public String getTakeOffTime() {
            return TakeOffTime;
        }

        public void setTakeOffTime(String takeOffTime) {
            TakeOffTime = takeOffTime;
        }

        public double getAirTicketPrice() {
            return AirTicketPrice;
        }

        public void setAirTicketPrice(double airTicketPrice) {
            AirTicketPrice = airTicketPrice;
        }
    }
}
