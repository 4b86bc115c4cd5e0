/*
 * Holds one train and its seat options as a mutable data holder for creating an order. It carries
 * stations, times, dates, train numbers and types, integer counters and flags, and a list of
 * SeatsBean entries, each with a seat code, a name, a count string and prices. There is no
 * behaviour beyond getters and setters, and only getQueryKey alters what it returns, turning null
 * into an empty string. The Seats list is stored and returned by reference, so changes made
 * through the returned list show in the bean.
 */
package com.talritix.renda.travel.model;

import java.util.List;

public class TravelTrainCreateOrderRequestBean {

    private String QueryKey;
    /**
     * Like every int field here, ChannelID and SerialNumber read 0 until set, and callers cannot
     * tell that apart from an explicit 0.
     */
    private int ChannelID;
    private int SerialNumber;
    private String TrainNo;
    /**
     * Typed Object, as are the station codes, TrainClass, Note, SaleDateTime and SaleTime. Their
     * getters hand back whatever was stored, possibly null, with no conversion, so readers must
     * cast.
     */
    private Object TrainInnerNo;
    private String FromTime;
    private String ToTime;
    private String FromStation;
    private Object FromStationCode;
    private String EndStation;
    private Object EndStationCode;
    private String StartStation;
    private Object StartStationCode;
    private String ToStation;
    private Object ToStationCode;
    private String RunTimeSpan;
    private String RunTime;
    private int FromPassType;
    private int ToPassType;
    private int BookState;
    private Object TrainClass;
    private int Miles;
    private int PullInByIdCard;
    private Object Note;
    /**
     * The dates are kept as plain strings, as are all times and run times, and nothing here parses
     * or checks their format. DiffDay is never derived from them and must be set on its own.
     */
    private String ArriveDate;
    private String DepartureDate;
    private int DiffDay;
    private String FromTimePoint;
    private String ToTimePoint;
    private Object SaleDateTime;
    private Object SaleTime;
    private int TrainSpeedType;
    private String TrainTypeID;
    private String TrainTypeName;
    /**
     * Stays null until setSeats is called, and getSeats returns it unchanged, so code that
     * iterates it must check for null first.
     */
    private List<SeatsBean> Seats;

    public String getQueryKey() {
        // An unset key and an explicitly empty one both come back as "", so callers cannot tell
        // the two apart.
        return QueryKey == null? "" : QueryKey;
    }

    public void setQueryKey(String QueryKey) {
        this.QueryKey = QueryKey;
    }

    public int getChannelID() {
        return ChannelID;
    }

    public void setChannelID(int ChannelID) {
        this.ChannelID = ChannelID;
    }

    public int getSerialNumber() {
        return SerialNumber;
    }

    public void setSerialNumber(int SerialNumber) {
        this.SerialNumber = SerialNumber;
    }

    public String getTrainNo() {
        return TrainNo;
    }

    public void setTrainNo(String TrainNo) {
        this.TrainNo = TrainNo;
    }

    public Object getTrainInnerNo() {
        return TrainInnerNo;
    }

    public void setTrainInnerNo(Object TrainInnerNo) {
        this.TrainInnerNo = TrainInnerNo;
    }

    public String getFromTime() {
        return FromTime;
    }

    public void setFromTime(String FromTime) {
        this.FromTime = FromTime;
    }

    public String getToTime() {
        return ToTime;
    }

    public void setToTime(String ToTime) {
        this.ToTime = ToTime;
    }

    public String getFromStation() {
        return FromStation;
    }

    public void setFromStation(String FromStation) {
        this.FromStation = FromStation;
    }

    public Object getFromStationCode() {
        return FromStationCode;
    }

    public void setFromStationCode(Object FromStationCode) {
        this.FromStationCode = FromStationCode;
    }

    public String getEndStation() {
        return EndStation;
    }

    public void setEndStation(String EndStation) {
        this.EndStation = EndStation;
    }

    public Object getEndStationCode() {
        return EndStationCode;
    }

    public void setEndStationCode(Object EndStationCode) {
        this.EndStationCode = EndStationCode;
    }

    public String getStartStation() {
        return StartStation;
    }

    public void setStartStation(String StartStation) {
        this.StartStation = StartStation;
    }

    public Object getStartStationCode() {
        return StartStationCode;
    }

    public void setStartStationCode(Object StartStationCode) {
        this.StartStationCode = StartStationCode;
    }

    public String getToStation() {
        return ToStation;
    }

    public void setToStation(String ToStation) {
        this.ToStation = ToStation;
    }

    public Object getToStationCode() {
        return ToStationCode;
    }

    public void setToStationCode(Object ToStationCode) {
        this.ToStationCode = ToStationCode;
    }

    public String getRunTimeSpan() {
        return RunTimeSpan;
    }

    public void setRunTimeSpan(String RunTimeSpan) {
        this.RunTimeSpan = RunTimeSpan;
    }

    public String getRunTime() {
        return RunTime;
    }

    public void setRunTime(String RunTime) {
        this.RunTime = RunTime;
    }

    public int getFromPassType() {
        return FromPassType;
    }

    public void setFromPassType(int FromPassType) {
        this.FromPassType = FromPassType;
    }

    public int getToPassType() {
        return ToPassType;
    }

    public void setToPassType(int ToPassType) {
        this.ToPassType = ToPassType;
    }

    public int getBookState() {
        return BookState;
    }

    public void setBookState(int BookState) {
        this.BookState = BookState;
    }

    public Object getTrainClass() {
        return TrainClass;
    }

    public void setTrainClass(Object TrainClass) {
        this.TrainClass = TrainClass;
    }

    public int getMiles() {
        return Miles;
    }

    public void setMiles(int Miles) {
        this.Miles = Miles;
    }

    public int getPullInByIdCard() {
        return PullInByIdCard;
    }

    public void setPullInByIdCard(int PullInByIdCard) {
        this.PullInByIdCard = PullInByIdCard;
    }

    public Object getNote() {
        return Note;
    }

    public void setNote(Object Note) {
        this.Note = Note;
    }

    public String getArriveDate() {
        return ArriveDate;
    }

    public void setArriveDate(String ArriveDate) {
        this.ArriveDate = ArriveDate;
    }

    public String getDepartureDate() {
        return DepartureDate;
    }

    public void setDepartureDate(String DepartureDate) {
        this.DepartureDate = DepartureDate;
    }

    public int getDiffDay() {
        return DiffDay;
    }

    public void setDiffDay(int DiffDay) {
        this.DiffDay = DiffDay;
    }

    public String getFromTimePoint() {
        return FromTimePoint;
    }

    public void setFromTimePoint(String FromTimePoint) {
        this.FromTimePoint = FromTimePoint;
    }

    public String getToTimePoint() {
        return ToTimePoint;
    }

    public void setToTimePoint(String ToTimePoint) {
        this.ToTimePoint = ToTimePoint;
    }

    public Object getSaleDateTime() {
        return SaleDateTime;
    }

    public void setSaleDateTime(Object SaleDateTime) {
        this.SaleDateTime = SaleDateTime;
    }

    public Object getSaleTime() {
        return SaleTime;
    }

    public void setSaleTime(Object SaleTime) {
        this.SaleTime = SaleTime;
    }

    public int getTrainSpeedType() {
        return TrainSpeedType;
    }

    public void setTrainSpeedType(int TrainSpeedType) {
        this.TrainSpeedType = TrainSpeedType;
    }

    public String getTrainTypeID() {
        return TrainTypeID;
    }

    public void setTrainTypeID(String TrainTypeID) {
        this.TrainTypeID = TrainTypeID;
    }

    public String getTrainTypeName() {
        return TrainTypeName;
    }

    public void setTrainTypeName(String TrainTypeName) {
        this.TrainTypeName = TrainTypeName;
    }

    public List<SeatsBean> getSeats() {
        return Seats;
    }

    public void setSeats(List<SeatsBean> Seats) {
        this.Seats = Seats;
    }

    /**
     * One seat class of the train. Price holds a single price, while MiddleBerthPrice, LowerPrice
     * and UpperPrice hold separate berth prices. Nothing in this class links them, so setting one
     * never changes another.
     */
    public static class SeatsBean {

        private String SeatCode;
        private double Price;
        /**
         * The seat count is a String, not a number, so any arithmetic on it needs parsing by the
         * caller.
         */
        private String SeatNum;
        private double MiddleBerthPrice;
        private double LowerPrice;
        private double UpperPrice;
        private String SeatName;
        /**
         * Stored as given; no check limits it to any range of values.
         */
        private int IsWoPu;

        public String getSeatName() {
            return SeatName;
        }

        public void setSeatName(String seatName) {
            // The field is assigned without "this." because the lower-case parameter name differs
            // from the capitalized field. Renaming the parameter to SeatName would make this line
            // assign the parameter to itself and leave the field unchanged.
            SeatName = seatName;
        }

        public double getPrice() {
            return Price;
        }

        public void setPrice(double price) {
            // Same unqualified assignment as setSeatName; it relies on the parameter name
            // differing in case from the field.
            Price = price;
        }

        public String getSeatCode() {
            return SeatCode;
        }

        public void setSeatCode(String SeatCode) {
            this.SeatCode = SeatCode;
        }

        public String getSeatNum() {
            return SeatNum;
        }

        public void setSeatNum(String SeatNum) {
            this.SeatNum = SeatNum;
        }

        public double getUpperPrice() {
            return UpperPrice;
        }

        public void setUpperPrice(double upperPrice) {
            // Also relies on the lower-case parameter name; matching it to the field name would
            // turn this into a self-assignment.
            UpperPrice = upperPrice;
        }

        public double getLowerPrice() {
            return LowerPrice;
        }

        public void setLowerPrice(double lowerPrice) {
            // Also relies on the lower-case parameter name; matching it to the field name would
            // turn this into a self-assignment.
            LowerPrice = lowerPrice;
        }

        public int getIsWoPu() {
            return IsWoPu;
        }

        public void setIsWoPu(int IsWoPu) {
            this.IsWoPu = IsWoPu;
        }

        public double getMiddleBerthPrice() {
            return MiddleBerthPrice;
        }

        public void setMiddleBerthPrice(double MiddleBerthPrice) {
            this.MiddleBerthPrice = MiddleBerthPrice;
        }
    }
}
