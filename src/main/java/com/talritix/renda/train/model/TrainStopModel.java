/*
 * Holds the stop list of one train as a BaseModel response whose DataBean wraps a list of
 * StationsBean entries. Each entry gives a station name and its arrival, departure and stay
 * values. Values are read through getters only.
 */
package com.talritix.renda.train.model;

import com.talritix.renda.others.mine.model.BaseModel;

import java.util.List;

/** Stops of a train (trainsearch/trainstop); keys are PascalCase like the train query. */
public class TrainStopModel extends BaseModel {

    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<StationsBean> Stations;

        public List<StationsBean> getStations() { return Stations; }

        public static class StationsBean {
            private String Station;
            private String ArrivalTime;
            private String DepartureTime;
            /**
             * All four values stay raw strings: no time is parsed, checked or computed here.
             */
            private String StayTimeSpan;

            public String getStation() { return Station; }

            public String getArrivalTime() { return ArrivalTime; }

            public String getDepartureTime() { return DepartureTime; }

            public String getStayTimeSpan() { return StayTimeSpan; }
        }
    }
}
