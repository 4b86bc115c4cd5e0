/*
 * Describes a nested response: a top-level int code and a message around a DataBean, which carries
 * a BaseDataBean, an int limit, a token string and a list of OrderListBean orders, each holding
 * one DriverInfoBean. Every class here is a mutable bean whose accessors only read or write a
 * single field, so nothing validates or copies values. A caller walks down by chained getters, for
 * example getData().getOrderList().get(0).getDriverInfo().getPhone(), and each object or list
 * level is null when it was never set.
 */
package com.talritix.renda.car.model;

import java.util.List;

public class CarBaseModel {

    /**
     * Primitive int, so an unset code reads as 0 rather than null, and callers cannot tell a
     * missing code from an explicit 0.
     */
    private int Code;

    /**
     * Null until set, so getData must be checked before reaching BaseData, the order list or the
     * token.
     */
    private DataBean Data;

    private String Message;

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
     * Static nested, so instances need no enclosing CarBaseModel and can be created and filled on
     * their own.
     */
    public static class DataBean {

        private BaseDataBean BaseData;
        /**
         * Stored exactly as given with no bounds check; reads 0 when never set, since it is a
         * primitive int.
         */
        private int UseCarMax;

        private String TokenID;

        /**
         * Exposed through getOrderList and setOrderList rather than accessors named after the
         * field, so code matching by accessor name sees OrderList while code matching by field
         * name sees RunningOrderList.
         */
        private List<OrderListBean> RunningOrderList;

        public int getUseCarMax() {
            return UseCarMax;
        }

        public void setUseCarMax(int useCarMax) {
            UseCarMax = useCarMax;
        }

        /**
         * Returns the held list itself; null when no list was set, and empty lists pass through
         * unchanged.
         */
        public List<OrderListBean> getOrderList() {
            return RunningOrderList;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list appear
         * here too.
         */
        public void setOrderList(List<OrderListBean> list) {
            this.RunningOrderList = list;
        }

        public String getTokenID() {
            return TokenID;
        }

        public void setTokenID(String TokenID) {
            this.TokenID = TokenID;
        }

        public BaseDataBean getBaseData() {
            return BaseData;
        }

        public void setBaseData(BaseDataBean BaseData) {
            this.BaseData = BaseData;
        }

    }

    /**
     * One order entry in the running list; it keeps coordinates as strings and ServiceID as an
     * int, whereas CarOrderListModel.DataBean.OrderInfo uses doubles and a string ServiceID, so
     * values cannot be copied between the two without converting.
     */
    public static class OrderListBean {

        private String OrderID;
        private String OutOrderID;
        /**
         * Numeric status paired with OrderStatusName; the two are set separately and nothing here
         * keeps them consistent.
         */
        private int OrderStatus;
        private String OrderStatusName;
        /**
         * Amounts are doubles, so decimal sums such as 0.1 + 0.2 come out as 0.30000000000000004
         * and need rounding before display or comparison.
         */
        private double TotalOrderAmount;
        private double PredictCarAmount;
        /**
         * Time kept as an unparsed string; no format is checked here.
         */
        private String DeparturTime;
        private int ServiceID;
        private String ServiceName;
        private String StartPointShort;
        private String StartPointFull;
        /**
         * Latitude and longitude are strings here, so callers must parse them, for example with
         * Double.parseDouble, and handle null or malformed text, which throws NullPointerException
         * or NumberFormatException.
         */
        private String StartLatitude;
        private String StartLongitude;
        private String EndPointShort;
        private String EndPointFull;
        private String EndLatitude;
        private String EndLongitude;

        /**
         * Real start fields sit beside the planned Start fields; this class never falls back from
         * one to the other, so each getter returns only its own field, possibly null.
         */
        private String RealStartPointShort;
        private String RealStartPointFull;
        private String RealStartLatitude;
        private String RealStartLongitude;

        /**
         * Real end fields follow the same pattern as the real start group, independent of the
         * planned End fields.
         */
        private String RealEndPointShort;
        private String RealEndPointFull;
        private String RealEndLatitude;
        private String RealEndLongitude;

        /**
         * Null when no driver was set, so getDriverInfo must be checked before reading name, phone
         * or vehicle.
         */
        private DriverInfoBean DriverInfo;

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

        public String getStartLatitude() {
            return StartLatitude;
        }

        public void setStartLatitude(String StartLatitude) {
            this.StartLatitude = StartLatitude;
        }

        public String getStartLongitude() {
            return StartLongitude;
        }

        public void setStartLongitude(String StartLongitude) {
            this.StartLongitude = StartLongitude;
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

        public String getEndLatitude() {
            return EndLatitude;
        }

        public void setEndLatitude(String EndLatitude) {
            this.EndLatitude = EndLatitude;
        }

        public String getEndLongitude() {
            return EndLongitude;
        }

        public void setEndLongitude(String EndLongitude) {
            this.EndLongitude = EndLongitude;
        }

        public String getRealStartPointShort() {
            return RealStartPointShort;
        }

        public void setRealStartPointShort(String realStartPointShort) {
            RealStartPointShort = realStartPointShort;
        }

        public String getRealStartPointFull() {
            return RealStartPointFull;
        }

        public void setRealStartPointFull(String realStartPointFull) {
            RealStartPointFull = realStartPointFull;
        }

        public String getRealStartLatitude() {
            return RealStartLatitude;
        }

        public void setRealStartLatitude(String realStartLatitude) {
            RealStartLatitude = realStartLatitude;
        }

        public String getRealStartLongitude() {
            return RealStartLongitude;
        }

        public void setRealStartLongitude(String realStartLongitude) {
            RealStartLongitude = realStartLongitude;
        }

        public String getRealEndPointShort() {
            return RealEndPointShort;
        }

        public void setRealEndPointShort(String realEndPointShort) {
            RealEndPointShort = realEndPointShort;
        }

        public String getRealEndPointFull() {
            return RealEndPointFull;
        }

        public void setRealEndPointFull(String realEndPointFull) {
            RealEndPointFull = realEndPointFull;
        }

        public String getRealEndLatitude() {
            return RealEndLatitude;
        }

        public void setRealEndLatitude(String realEndLatitude) {
            RealEndLatitude = realEndLatitude;
        }

        public String getRealEndLongitude() {
            return RealEndLongitude;
        }

        public void setRealEndLongitude(String realEndLongitude) {
            RealEndLongitude = realEndLongitude;
        }

        public DriverInfoBean getDriverInfo() {
            return DriverInfo;
        }

        public void setDriverInfo(DriverInfoBean DriverInfo) {
            this.DriverInfo = DriverInfo;
        }

        /**
         * Four string fields, each null until set, with no format checks on Phone or VehicleNo.
         */
        public static class DriverInfoBean {

            private String Name;
            private String Phone;
            private String VehicleNo;
            private String VehicleModel;

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getPhone() {
                return Phone;
            }

            public void setPhone(String Phone) {
                this.Phone = Phone;
            }

            public String getVehicleNo() {
                return VehicleNo;
            }

            public void setVehicleNo(String VehicleNo) {
                this.VehicleNo = VehicleNo;
            }

            public String getVehicleModel() {
                return VehicleModel;
            }

            public void setVehicleModel(String VehicleModel) {
                this.VehicleModel = VehicleModel;
            }
        }
    }
}
