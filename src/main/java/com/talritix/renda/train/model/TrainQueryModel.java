/*
 * Read-only train search response, three levels deep. data holds the search-wide values and the
 * Trains list. Each train holds its timetable, sale state and a Seats list, and each seat class
 * holds its availability and prices. No class has setters, so reflection-based parsing fills every
 * value. The upper-case field names are kept, while the getters use normal Java casing, e.g. Code
 * is read through getCode.
 */
package com.talritix.renda.train.model;

import com.talritix.renda.others.mine.model.BaseModel;

import java.util.List;

/**
 * Train search result (trainsearch/apptrain). The data keys are PascalCase, the same as in
 * TravelTrainCreateOrderRequestBean, which is built from these trains.
 */
public class TrainQueryModel extends BaseModel {

    /**
     * Stays null unless parsing sets it, so check it and then Trains before reading any train.
     */
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        /**
         * ChannelID, QueryKey and ServiceFee sit once at the search level rather than on each
         * train, so every train in the list shares them.
         */
        private int ChannelID;
        private String QueryKey;
        private String TrainDate;
        private double ServiceFee;
        private String MsgInfo;
        private List<TrainsBean> Trains;

        public int getChannelID() { return ChannelID; }

        public String getQueryKey() { return QueryKey; }

        public String getTrainDate() { return TrainDate; }

        public double getServiceFee() { return ServiceFee; }

        public String getMsgInfo() { return MsgInfo; }

        public List<TrainsBean> getTrains() { return Trains; }

        /** One train; Code 2 = grab tickets, 4 = none left; SaleFlag 3 = not on sale yet. */
        public static class TrainsBean {
            /**
             * Code and SaleFlag are separate ints that every train carries, so a check on one says
             * nothing about the other.
             */
            private int Code;
            private int SaleFlag;
            /**
             * SaleDateTime and SaleTime are separate strings, and this class neither parses nor
             * compares them.
             */
            private String SaleDateTime;
            private String SaleTime;
            private int SerialNumber;
            private String TrainNo;
            private String TrainInnerNo;
            private String TrainClass;
            private String TrainTypeCode;
            private String TrainTypeName;
            private int TrainSpeedType;
            private String FromStation;
            private String FromStationCode;
            private String ToStation;
            private String ToStationCode;
            private String StartStation;
            private String StartStationCode;
            private String EndStation;
            private String EndStationCode;
            /**
             * The four time fields, RunTime, RunTimeSpan, DepartureDate and ArriveDate are all
             * strings, so any arithmetic on times must parse them first.
             */
            private String FromTime;
            private String ToTime;
            private String FromTimePoint;
            private String ToTimePoint;
            private int FromPassType;
            private int ToPassType;
            private String RunTimeSpan;
            private String RunTime;
            private String DepartureDate;
            private String ArriveDate;
            /**
             * An int kept beside DepartureDate and ArriveDate; nothing here derives it from them.
             */
            private int DiffDay;
            private int BookState;
            private int Miles;
            private int PullInByIdCard;
            private String Note;
            /**
             * A train-level LowerPrice, distinct from the seat-level LowerPrice in SeatsBean
             * despite the shared name.
             */
            private double LowerPrice;
            /**
             * A null or empty list is not replaced with anything here, so loops over seats need
             * their own check.
             */
            private List<SeatsBean> Seats;

            public int getCode() { return Code; }

            public int getSaleFlag() { return SaleFlag; }

            public String getSaleDateTime() { return SaleDateTime; }

            public String getSaleTime() { return SaleTime; }

            public int getSerialNumber() { return SerialNumber; }

            public String getTrainNo() { return TrainNo; }

            public String getTrainInnerNo() { return TrainInnerNo; }

            public String getTrainClass() { return TrainClass; }

            public String getTrainTypeCode() { return TrainTypeCode; }

            public String getTrainTypeName() { return TrainTypeName; }

            public int getTrainSpeedType() { return TrainSpeedType; }

            public String getFromStation() { return FromStation; }

            public String getFromStationCode() { return FromStationCode; }

            public String getToStation() { return ToStation; }

            public String getToStationCode() { return ToStationCode; }

            public String getStartStation() { return StartStation; }

            public String getStartStationCode() { return StartStationCode; }

            public String getEndStation() { return EndStation; }

            public String getEndStationCode() { return EndStationCode; }

            public String getFromTime() { return FromTime; }

            public String getToTime() { return ToTime; }

            public String getFromTimePoint() { return FromTimePoint; }

            public String getToTimePoint() { return ToTimePoint; }

            public int getFromPassType() { return FromPassType; }

            public int getToPassType() { return ToPassType; }

            public String getRunTimeSpan() { return RunTimeSpan; }

            public String getRunTime() { return RunTime; }

            public String getDepartureDate() { return DepartureDate; }

            public String getArriveDate() { return ArriveDate; }

            public int getDiffDay() { return DiffDay; }

            public int getBookState() { return BookState; }

            public int getMiles() { return Miles; }

            public int getPullInByIdCard() { return PullInByIdCard; }

            public String getNote() { return Note; }

            public double getLowerPrice() { return LowerPrice; }

            public List<SeatsBean> getSeats() { return Seats; }

            /** One seat class; SeatNum is a count or a text such as "票量充足". */
            public static class SeatsBean {
                private String SeatCode;
                private String SeatName;
                /**
                 * Because SeatNum can be text, Integer.parseInt("票量充足") would throw
                 * NumberFormatException, so a numeric read must catch that or test the string
                 * first.
                 */
                private String SeatNum;
                /**
                 * Price, UpperPrice, MiddleBerthPrice and LowerPrice are four independent doubles,
                 * and nothing here chooses among them by IsWoPu.
                 */
                private double Price;
                private double UpperPrice;
                private double MiddleBerthPrice;
                private double LowerPrice;
                private int IsWoPu;

                public String getSeatCode() { return SeatCode; }

                public String getSeatName() { return SeatName; }

                public String getSeatNum() { return SeatNum; }

                public double getPrice() { return Price; }

                public double getUpperPrice() { return UpperPrice; }

                public double getMiddleBerthPrice() { return MiddleBerthPrice; }

                public double getLowerPrice() { return LowerPrice; }

                public int getIsWoPu() { return IsWoPu; }
            }
        }
    }
}
