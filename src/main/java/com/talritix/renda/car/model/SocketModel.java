/*
 * Models one socket message: an envelope with Msg, Status, Command and a Version of any type,
 * wrapping a ContentBean that holds a code, a message, a token and a SocketData payload.
 * SocketData carries a count, a shortest arrival time and a list of Car positions. Every level is
 * filled by setters and starts null or zero, so a reader going from Content to Data to CarList
 * must check each step for null.
 */
package com.talritix.renda.car.model;

import java.util.List;

public class SocketModel {


    private String Msg;
    /**
     * Status is a String while ContentBean.Code is an int; the two are stored separately and
     * nothing checks that they agree.
     */
    private String Status;
    private ContentBean Content;
    /**
     * Version is typed Object, so it keeps whatever value was set, and a reader must test its
     * runtime type before casting or a ClassCastException follows.
     */
    private Object Version;
    private String Command;

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public Object getVersion() {
        return Version;
    }

    public void setVersion(Object Version) {
        this.Version = Version;
    }

    public String getCommand() {
        return Command;
    }

    public void setCommand(String Command) {
        this.Command = Command;
    }

    public static class ContentBean {

        private int Code;
        private String Message;
        private SocketData Data;
        private String Token;

        public int getCode() {
            return Code;
        }

        public void setCode(int Code) {
            this.Code = Code;
        }

        public String getMessage() {
            return Message;
        }

        public void setMessage(String Message) {
            this.Message = Message;
        }

        public SocketData getData() {
            return Data;
        }

        public void setData(SocketData Data) {
            this.Data = Data;
        }

        public String getToken() {
            return Token;
        }

        public void setToken(String Token) {
            this.Token = Token;
        }

        public static class SocketData {

            /**
             * Number is stored as given and is not counted from CarList, so a list of three cars
             * can sit beside a Number of 0.
             */
            private int Number;
            /**
             * ShortestTimeOfArrival is a bare int with no unit fixed here and is not computed from
             * the car list.
             */
            private int ShortestTimeOfArrival;
            private List<Car> CarList;

            public List<Car> getCarList() {
                return CarList;
            }

            public void setCarList(List<Car> carList) {
                CarList = carList;
            }

            public int getNumber() {
                return Number;
            }

            public void setNumber(int Number) {
                this.Number = Number;
            }

            public int getShortestTimeOfArrival() {
                return ShortestTimeOfArrival;
            }

            public void setShortestTimeOfArrival(int ShortestTimeOfArrival) {
                this.ShortestTimeOfArrival = ShortestTimeOfArrival;
            }

            public static class Car {

                /**
                 * Car coordinates are doubles defaulting to 0.0, so a Car whose setters were never
                 * called reports position 0.0, 0.0.
                 */
                private double Lat;
                private double Lng;

                public double getLat() {
                    return Lat;
                }

                public void setLat(double Lat) {
                    this.Lat = Lat;
                }

                public double getLng() {
                    return Lng;
                }

                public void setLng(double Lng) {
                    this.Lng = Lng;
                }
            }
        }
    }
}
