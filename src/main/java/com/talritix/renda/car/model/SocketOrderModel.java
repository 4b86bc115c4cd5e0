/*
 * Holds one order message in three nested layers: an outer envelope with Msg, Status, Command and
 * an untyped Version, then a ContentBean with an int Code and a Message, then a DataBean carrying
 * the order itself. The classes hold no logic beyond plain accessors and four helpers that turn
 * stored latitude/longitude pairs into AMap LatLng points. Callers reach order fields through
 * getContent().getData(), and either link is null until its setter has been called, so each step
 * needs a check. Nothing validates or links the values; every field keeps whatever was last set.
 */
package com.talritix.renda.car.model;

import com.amap.api.maps.model.LatLng;

/**
 * Outer layer. Status here and Code in ContentBean both carry a result as separate fields, and no
 * code in these classes compares them, so a reader has to decide which one to test.
 */
public class SocketOrderModel {

    private String Msg;
    private String Status;
    private ContentBean Content;
    /**
     * Typed as Object, so it holds whatever value was last set; a reader must check its runtime
     * type before casting.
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

    /**
     * Middle layer. Code is a primitive int, so an unset value reads 0 rather than null and can't
     * be told apart from an explicit 0.
     */
    public static class ContentBean {

        private int Code;
        private String Message;
        /**
         * Null until setData is called; getData then returns null, and any chained call on the
         * result throws NullPointerException.
         */
        private DataBean Data;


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

        public DataBean getData() {
            return Data;
        }

        public void setData(DataBean Data) {
            this.Data = Data;
        }

        /**
         * Order record. The planned points (Start/End) and the Real* points are separate groups,
         * each with a short name, a full name and a latitude/longitude pair; no code copies one
         * group into the other.
         */
        public static class DataBean {

            private String OrderID;
            private String OutOrderID;
            private int OrderStatus;
            private String OrderStatusName;
            /**
             * Amounts are doubles, so arithmetic on them can carry binary rounding error (0.1 +
             * 0.2 gives 0.30000000000000004); round before comparing or showing totals.
             */
            private double TotalOrderAmount;
            private double PredictCarAmount;
            /**
             * Kept as raw text, with no parsing or format check here; the name is spelled as it
             * stands and matches getDeparturTime/setDeparturTime.
             */
            private String DeparturTime;
            private int ServiceID;
            private String ServiceName;
            private String StartPointShort;
            private String StartPointFull;
            private String EndPointShort;
            private String EndPointFull;
            private String RealStartPointShort;
            private String RealStartPointFull;
            private String RealEndPointShort;
            private String RealEndPointFull;
            /**
             * Coordinates are primitive doubles that default to 0.0, so an unset point reads as
             * latitude 0, longitude 0 rather than as missing.
             */
            private double StartLatitude;
            private double StartLongitude;
            private double EndLatitude;
            private double EndLongitude;
            private double RealStartLatitude;
            private double RealStartLongitude;
            private double RealEndLatitude;
            private double RealEndLongitude;
            /**
             * Field and type share the name DriverInfo; Java reads the name as the type in type
             * positions and as this field after "this.", so the accessors below compile as
             * written.
             */
            private DriverInfo DriverInfo;
            private int PayStatus;//待支付，已支付，待结算，已结算
            /**
             * Text kept beside the int PayStatus; nothing here checks that the two agree.
             */
            private String PayStatusName;

            public int getPayStatus() {
                return PayStatus;
            }

            /**
             * The parameter is lower-case payStatus, so the bare PayStatus on the left can only be
             * the field and no "this." is needed, unlike the other setters.
             */
            public void setPayStatus(int payStatus) {
                PayStatus = payStatus;
            }

            public String getPayStatusName() {
                return PayStatusName;
            }

            public void setPayStatusName(String payStatusName) {
                PayStatusName = payStatusName;
            }

            /**
             * Builds a new LatLng on every call from the current getters, so a later setter call
             * shows up in the next result; with nothing set it returns (0.0, 0.0). Arguments go
             * latitude first, then longitude.
             */
            public LatLng getStartLatLng(){

                return new LatLng(getStartLatitude(), getStartLongitude());
            }

            public LatLng getEndLatLng(){
                return new LatLng(getEndLatitude(), getEndLongitude());
            }

            /**
             * Same pattern as getStartLatLng but from the Real* fields, which are independent of
             * the planned start, so the two points can differ or one can be unset at (0.0, 0.0).
             */
            public LatLng getRealStartLatLng(){
                return new LatLng(getRealStartLatitude(), getRealStartLongitude());
            }
            public LatLng getRealEndLatLng(){
                return new LatLng(getRealEndLatitude(), getRealEndLongitude());
            }

            public DriverInfo getDriverInfo() {
                return DriverInfo;
            }

            public void setDriverInfo(DriverInfo DriverInfo) {
                this.DriverInfo = DriverInfo;
            }

            public String getOrderID() {
                return OrderID;
            }

            public void setOrderID(String OrderID) {
                this.OrderID = OrderID;
            }

            public String getOutOrderID() {
                return OutOrderID;
            }

            public void setOutOrderID(String OutOrderID) {
                this.OutOrderID = OutOrderID;
            }

            /**
             * The number and OrderStatusName are set separately and nothing keeps them consistent,
             * so code that switches on the number should not rely on the name.
             */
            public int getOrderStatus() {
                return OrderStatus;
            }

            public void setOrderStatus(int OrderStatus) {
                this.OrderStatus = OrderStatus;
            }

            public String getOrderStatusName() {
                return OrderStatusName;
            }

            public void setOrderStatusName(String OrderStatusName) {
                this.OrderStatusName = OrderStatusName;
            }

            public double getTotalOrderAmount() {
                return TotalOrderAmount;
            }

            public void setTotalOrderAmount(double TotalOrderAmount) {
                this.TotalOrderAmount = TotalOrderAmount;
            }

            public double getPredictCarAmount() {
                return PredictCarAmount;
            }

            public void setPredictCarAmount(double PredictCarAmount) {
                this.PredictCarAmount = PredictCarAmount;
            }

            public String getDeparturTime() {
                return DeparturTime;
            }

            public void setDeparturTime(String DeparturTime) {
                this.DeparturTime = DeparturTime;
            }

            public int getServiceID() {
                return ServiceID;
            }

            public void setServiceID(int ServiceID) {
                this.ServiceID = ServiceID;
            }

            public String getServiceName() {
                return ServiceName;
            }

            public void setServiceName(String ServiceName) {
                this.ServiceName = ServiceName;
            }

            public String getStartPointShort() {
                return StartPointShort;
            }

            public void setStartPointShort(String StartPointShort) {
                this.StartPointShort = StartPointShort;
            }

            public String getStartPointFull() {
                return StartPointFull;
            }

            public void setStartPointFull(String StartPointFull) {
                this.StartPointFull = StartPointFull;
            }

            public String getEndPointShort() {
                return EndPointShort;
            }

            public void setEndPointShort(String EndPointShort) {
                this.EndPointShort = EndPointShort;
            }

            public String getEndPointFull() {
                return EndPointFull;
            }

            public void setEndPointFull(String EndPointFull) {
                this.EndPointFull = EndPointFull;
            }

            public String getRealStartPointShort() {
                return RealStartPointShort;
            }

            public void setRealStartPointShort(String RealStartPointShort) {
                this.RealStartPointShort = RealStartPointShort;
            }

            public String getRealStartPointFull() {
                return RealStartPointFull;
            }

            public void setRealStartPointFull(String RealStartPointFull) {
                this.RealStartPointFull = RealStartPointFull;
            }

            public String getRealEndPointShort() {
                return RealEndPointShort;
            }

            public void setRealEndPointShort(String RealEndPointShort) {
                this.RealEndPointShort = RealEndPointShort;
            }

            public String getRealEndPointFull() {
                return RealEndPointFull;
            }

            public void setRealEndPointFull(String RealEndPointFull) {
                this.RealEndPointFull = RealEndPointFull;
            }

            public double getStartLatitude() {
                return StartLatitude;
            }

            public void setStartLatitude(double StartLatitude) {
                this.StartLatitude = StartLatitude;
            }

            public double getStartLongitude() {
                return StartLongitude;
            }

            public void setStartLongitude(double StartLongitude) {
                this.StartLongitude = StartLongitude;
            }

            public double getEndLatitude() {
                return EndLatitude;
            }

            public void setEndLatitude(double EndLatitude) {
                this.EndLatitude = EndLatitude;
            }

            public double getEndLongitude() {
                return EndLongitude;
            }

            public void setEndLongitude(double EndLongitude) {
                this.EndLongitude = EndLongitude;
            }

            public double getRealStartLatitude() {
                return RealStartLatitude;
            }

            public void setRealStartLatitude(double RealStartLatitude) {
                this.RealStartLatitude = RealStartLatitude;
            }

            public double getRealStartLongitude() {
                return RealStartLongitude;
            }

            public void setRealStartLongitude(double RealStartLongitude) {
                this.RealStartLongitude = RealStartLongitude;
            }

            public double getRealEndLatitude() {
                return RealEndLatitude;
            }

            public void setRealEndLatitude(double RealEndLatitude) {
                this.RealEndLatitude = RealEndLatitude;
            }

            public double getRealEndLongitude() {
                return RealEndLongitude;
            }

            public void setRealEndLongitude(double RealEndLongitude) {
                this.RealEndLongitude = RealEndLongitude;
            }
        }
    }
}
