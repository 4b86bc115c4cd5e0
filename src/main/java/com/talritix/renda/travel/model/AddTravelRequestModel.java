/*
 * Holds the request for a new travel plan: basic info, a list of hotel nights and a list of day
 * trips. The outer class has setters only, so nothing in this file reads those three back. Each
 * trip keeps ids beside display texts: transport type beside travelTypeName, place codes beside
 * place names, and latestPlanTime beside lastTime. Only the texts and the transport type have
 * getters. A trip starts from its date and time choice, and setters fill in the rest.
 */
package com.talritix.renda.travel.model;

import java.util.List;

/** New travel plan request: basic info, hotel nights and trips. */
public class AddTravelRequestModel {

    private AddTravelBasicInfoRequestModel basicInfo;
    private List<HotelListBean> hotelList;
    private List<TransportationListBean> transportationList;

    public void setBasicInfo(AddTravelBasicInfoRequestModel basicInfo) { this.basicInfo = basicInfo; }

    public void setHotelList(List<HotelListBean> hotelList) { this.hotelList = hotelList; }

    public void setTransportationList(List<TransportationListBean> transportationList) { this.transportationList = transportationList; }

    /**
     * One hotel entry: date and stayPlace are plain strings whose format is not checked here, and
     * roomCount has no bound, so zero or a negative count passes through unchanged.
     */
    public static class HotelListBean {
        private String date;
        private String stayPlace;
        private int roomCount;

        public void setDate(String date) { this.date = date; }

        public void setStayPlace(String stayPlace) { this.stayPlace = stayPlace; }

        public void setRoomCount(int roomCount) { this.roomCount = roomCount; }
    }

    /** One trip of a day; travelTypeName and lastTime are the picker texts shown for the ids. */
    public static class TransportationListBean {
        private String date;
        /**
         * Transport id, 0 until set; nothing keeps it in step with travelTypeName, so the two are
         * set separately.
         */
        private int transportationType;
        private String travelTypeName;
        /**
         * Place code paired with departureName; only the name can be read back from this class,
         * and the same holds for the destination pair.
         */
        private String departureCode;
        private String departureName;
        private String destinationCode;
        private String destinationName;
        /**
         * Int form of the latest time, written by the constructor or its setter and never read in
         * this class; lastTime holds the matching text.
         */
        private int latestPlanTime;
        private String lastTime;

        /**
         * Starts a trip with its date and both forms of the latest time; transport type stays 0
         * and the places stay null until their setters run.
         */
        public TransportationListBean(String date, String lastTime, int latestPlanTime) {
            this.date = date;
            this.lastTime = lastTime;
            this.latestPlanTime = latestPlanTime;
        }

        public int getTransportationType() { return transportationType; }

        public void setTransportationType(int transportationType) { this.transportationType = transportationType; }

        public String getTravelTypeName() { return travelTypeName; }

        public void setTravelTypeName(String travelTypeName) { this.travelTypeName = travelTypeName; }

        public void setDepartureCode(String departureCode) { this.departureCode = departureCode; }

        public String getDepartureName() { return departureName; }

        public void setDepartureName(String departureName) { this.departureName = departureName; }

        public void setDestinationCode(String destinationCode) { this.destinationCode = destinationCode; }

        public String getDestinationName() { return destinationName; }

        public void setDestinationName(String destinationName) { this.destinationName = destinationName; }

        public void setLatestPlanTime(int latestPlanTime) { this.latestPlanTime = latestPlanTime; }

        public String getLastTime() { return lastTime; }

        public void setLastTime(String lastTime) { this.lastTime = lastTime; }
    }
}
