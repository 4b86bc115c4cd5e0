/*
 * Models a paged order list: a BaseResult subclass holding a DataBean that pairs four paging
 * counters with a list of OrderInfo records. OrderInfo is also the order shape used by the
 * ongoing-order and order-detail models, and it is Serializable so a whole order can go through
 * Java object serialization. Apart from getLatitude, every accessor only reads or writes a single
 * field; nothing computes pages, validates statuses or converts types. Reaching the orders takes
 * two hops, getData().getData(), and either hop returns null when unset.
 */
package com.talritix.renda.car.model;

import com.talritix.renda.others.mine.model.BaseResult;

import java.io.Serializable;
import java.util.List;

public class CarOrderListModel extends BaseResult{

  /**
   * Null until set, so a list call must check it before calling getData on the DataBean.
   */
  private DataBean Data;

  public DataBean getData() {
    return Data;
  }

  public void setData(DataBean Data) {
    this.Data = Data;
  }

  /**
   * Paging counters and rows are stored side by side with no link: TotalPage is not derived from
   * TotalCount and PageSize, so a payload with TotalCount 45 and PageSize 10 keeps whatever
   * TotalPage it was given, not necessarily 5.
   */
  public static class DataBean {
    private int TotalCount;
    private int TotalPage;
    private int PageSize;
    /**
     * Stored as given with no range check; reads 0 when unset, the same as an explicit 0.
     */
    private int PageIndex;
    /**
     * Same name as the outer Data field but a different type: this one is the row list, so the
     * full path is model.getData().getData().
     */
    private List<OrderInfo> Data;

    /**
     * Returns the held list, not a copy; null when unset, and empty lists pass through as given.
     */
    public List<OrderInfo> getData() {
      return Data;
    }

    public void setData(List<OrderInfo> Data) {
      this.Data = Data;
    }

    public int getTotalCount() {
      return TotalCount;
    }

    public void setTotalCount(int TotalCount) {
      this.TotalCount = TotalCount;
    }

    public int getTotalPage() {
      return TotalPage;
    }

    public void setTotalPage(int TotalPage) {
      this.TotalPage = TotalPage;
    }

    public int getPageSize() {
      return PageSize;
    }

    public void setPageSize(int PageSize) {
      this.PageSize = PageSize;
    }

    public int getPageIndex() {
      return PageIndex;
    }

    public void setPageIndex(int PageIndex) {
      this.PageIndex = PageIndex;
    }

    /**
     * Static nested and Serializable, so an OrderInfo can be written and read by
     * ObjectOutputStream and ObjectInputStream without its enclosing classes; all its fields are
     * Strings, ints or doubles, which serialize by default.
     */
    public static class OrderInfo implements Serializable{

      /**
       * Fixed version id for Java serialization; changing it makes streams written with the old
       * value fail to read with InvalidClassException, while keeping it lets compatible field
       * additions still load.
       */
      private static final long serialVersionUID = -1000L;
      /**
       * Raw string kept as given; like the other time fields in this class it is never parsed or
       * checked for format.
       */
      private String InterfaceCreatTime;
      private String OrderID;
      private String OutOrderID;
      /**
       * Passenger and contact details are separate string fields; nothing here copies one into the
       * other when one is missing.
       */
      private String PassengerMobile;
      private String PassengerName;
      private String LinkMan;
      private String LinkPhone;
      private String UserIDCG;
      /**
       * Numeric status with a parallel display name; the int reads 0 when unset, and nothing
       * checks that the two agree.
       */
      private int OrderStatus;
      private String OrderStatusName;
      /**
       * ServiceID is a String here, while CarBaseModel.OrderListBean keeps it as an int, so
       * comparing across the two needs a conversion.
       */
      private String ServiceID;
      private String ServiceName;
      private String CarGroupID;
      private String CarGroupName;
      /**
       * City id and name are separate strings set independently; nothing checks that they belong
       * together.
       */
      private String CityID;
      private String CityName;
      private String StartPointShort;
      private String StartPointFull;
      /**
       * Coordinates are doubles that read 0.0 when unset; getLatitude relies on that 0.0 to detect
       * a missing real start latitude.
       */
      private double StartLatitude;
      private double StartLongitude;
      private String EndPointShort;
      private String EndPointFull;
      private double EndLatitude;
      private double EndLongitude;
      /**
       * DeparturTime, DispatchedTime, FinishedTime and CancelTime are independent strings; nothing
       * orders them or checks them against the order status.
       */
      private String DeparturTime;
      private String DispatchedTime;
      private String FinishedTime;
      private String CancelTime;
      /**
       * Driver and vehicle details are flat string fields here, while CarBaseModel.OrderListBean
       * nests them in a DriverInfoBean; each is null when unset.
       */
      private String DriverName;
      private String DriverPhone;
      private String VehicleNo;
      private String VehicleModel;
      /**
       * Money fields are doubles, so sums carry binary rounding error (0.1 + 0.2 gives
       * 0.30000000000000004) and need rounding before display.
       */
      private double ServiceFee;
      private double TotalCarAmount;
      private double TotalOrderAmount;
      /**
       * Payment channel id and status are ints that read 0 when unset, stored apart from their
       * name strings with no mapping between them.
       */
      private int PayChannelID;
      private String PayChannelName;
      private String TradeNo;
      private String PayTime;
      private int PayStatus;
      private String PayStatusName;
      /**
       * Int flags stored as given; nothing here interprets their values.
       */
      private int OrderFlag;
      private int IsDelete;
      private String AddTime;
      private String AddUser;
      private String ModifyUser;
      private String ModifyTime;
      /**
       * Read and written like the other amounts, with no relation to TotalCarAmount enforced.
       */
      private double PredictCarAmount;

      /**
       * Flight fields are plain strings, null when the order has none set.
       */
      private String FlightNumber;
      private String AirCode;

      /**
       * Real start fields are independent of the planned Start fields; only latitude gets a
       * fallback, through getLatitude.
       */
      private String RealStartPointShort;
      private String RealStartPointFull;
      private double RealStartLatitude;
      private double RealStartLongitude;

      /**
       * Real end fields have no fallback accessor; a RealEndLatitude of 0.0 is returned as is by
       * getRealEndLatitude.
       */
      private String RealEndPointShort;
      private String RealEndPointFull;
      private double RealEndLatitude;
      private double RealEndLongitude;

      public String getInterfaceCreatTime() {
        return InterfaceCreatTime;
      }

      public void setInterfaceCreatTime(String interfaceCreatTime) {
        InterfaceCreatTime = interfaceCreatTime;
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

      public String getPassengerMobile() {
        return PassengerMobile;
      }

      public void setPassengerMobile(String passengerMobile) {
        PassengerMobile = passengerMobile;
      }

      public String getPassengerName() {
        return PassengerName;
      }

      public void setPassengerName(String passengerName) {
        PassengerName = passengerName;
      }

      public String getLinkMan() {
        return LinkMan;
      }

      public void setLinkMan(String linkMan) {
        LinkMan = linkMan;
      }

      public String getLinkPhone() {
        return LinkPhone;
      }

      public void setLinkPhone(String linkPhone) {
        LinkPhone = linkPhone;
      }

      public String getUserIDCG() {
        return UserIDCG;
      }

      public void setUserIDCG(String userIDCG) {
        UserIDCG = userIDCG;
      }

      public int getOrderStatus() {
        return OrderStatus;
      }

      /**
       * Sets only the int; OrderStatusName keeps its old value until setOrderStatusName is called.
       */
      public void setOrderStatus(int OrderStatus) {
        this.OrderStatus = OrderStatus;
      }

      public String getOrderStatusName() {
        return OrderStatusName;
      }

      public void setOrderStatusName(String OrderStatusName) {
        this.OrderStatusName = OrderStatusName;
      }

      public String getServiceID() {
        return ServiceID;
      }

      public void setServiceID(String ServiceID) {
        this.ServiceID = ServiceID;
      }

      public String getServiceName() {
        return ServiceName;
      }

      public void setServiceName(String ServiceName) {
        this.ServiceName = ServiceName;
      }

      public String getCarGroupID() {
        return CarGroupID;
      }

      public void setCarGroupID(String carGroupID) {
        CarGroupID = carGroupID;
      }

      public String getCarGroupName() {
        return CarGroupName;
      }

      public void setCarGroupName(String carGroupName) {
        CarGroupName = carGroupName;
      }

      public String getCityID() {
        return CityID;
      }

      public void setCityID(String cityID) {
        CityID = cityID;
      }

      public String getCityName() {
        return CityName;
      }

      public void setCityName(String cityName) {
        CityName = cityName;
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

      // Real start latitude when known, otherwise the planned one
      public double getLatitude() {
        // Exact comparison with 0: RealStartLatitude 30.5 with StartLatitude 31.2 returns 30.5,
        // while 0.0 or -0.0 returns 31.2, so a real point exactly on the equator also falls back,
        // and NaN compares unequal and is returned as NaN. Longitude has no matching accessor;
        // getStartLongitude and getRealStartLongitude return their raw fields.
        return (RealStartLatitude == 0 ? StartLatitude : RealStartLatitude);
      }

      /**
       * Raw planned latitude with no fallback; use getLatitude when the real start should win.
       */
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

      public String getDeparturTime() {
        return DeparturTime;
      }

      public void setDeparturTime(String DeparturTime) {
        this.DeparturTime = DeparturTime;
      }

      public String getDispatchedTime() {
        return DispatchedTime;
      }

      public void setDispatchedTime(String dispatchedTime) {
        DispatchedTime = dispatchedTime;
      }

      public String getFinishedTime() {
        return FinishedTime;
      }

      public void setFinishedTime(String finishedTime) {
        FinishedTime = finishedTime;
      }

      public String getCancelTime() {
        return CancelTime;
      }

      public void setCancelTime(String cancelTime) {
        CancelTime = cancelTime;
      }

      public String getDriverName() {
        return DriverName;
      }

      public void setDriverName(String driverName) {
        DriverName = driverName;
      }

      public String getDriverPhone() {
        return DriverPhone;
      }

      public void setDriverPhone(String driverPhone) {
        DriverPhone = driverPhone;
      }

      public String getVehicleNo() {
        return VehicleNo;
      }

      public void setVehicleNo(String vehicleNo) {
        VehicleNo = vehicleNo;
      }

      public String getVehicleModel() {
        return VehicleModel;
      }

      public void setVehicleModel(String vehicleModel) {
        VehicleModel = vehicleModel;
      }

      public double getServiceFee() {
        return ServiceFee;
      }

      public void setServiceFee(double serviceFee) {
        ServiceFee = serviceFee;
      }

      public double getTotalCarAmount() {
        return TotalCarAmount;
      }

      public void setTotalCarAmount(double totalCarAmount) {
        TotalCarAmount = totalCarAmount;
      }

      public double getTotalOrderAmount() {
        return TotalOrderAmount;
      }

      public void setTotalOrderAmount(double totalOrderAmount) {
        TotalOrderAmount = totalOrderAmount;
      }

      public int getPayChannelID() {
        return PayChannelID;
      }

      public void setPayChannelID(int payChannelID) {
        PayChannelID = payChannelID;
      }

      public String getPayChannelName() {
        return PayChannelName;
      }

      public void setPayChannelName(String payChannelName) {
        PayChannelName = payChannelName;
      }

      public String getTradeNo() {
        return TradeNo;
      }

      public void setTradeNo(String tradeNo) {
        TradeNo = tradeNo;
      }

      public String getPayTime() {
        return PayTime;
      }

      public void setPayTime(String payTime) {
        PayTime = payTime;
      }

      public int getPayStatus() {
        return PayStatus;
      }

      public void setPayStatus(int payStatus) {
        PayStatus = payStatus;
      }

      public String getPayStatusName() {
        return PayStatusName;
      }

      public void setPayStatusName(String payStatusName) {
        PayStatusName = payStatusName;
      }

      public int getOrderFlag() {
        return OrderFlag;
      }

      public void setOrderFlag(int orderFlag) {
        OrderFlag = orderFlag;
      }

      public int getIsDelete() {
        return IsDelete;
      }

      public void setIsDelete(int isDelete) {
        IsDelete = isDelete;
      }

      public String getAddTime() {
        return AddTime;
      }

      public void setAddTime(String addTime) {
        AddTime = addTime;
      }

      public String getAddUser() {
        return AddUser;
      }

      public void setAddUser(String addUser) {
        AddUser = addUser;
      }

      public String getModifyUser() {
        return ModifyUser;
      }

      public void setModifyUser(String modifyUser) {
        ModifyUser = modifyUser;
      }

      public String getModifyTime() {
        return ModifyTime;
      }

      public void setModifyTime(String modifyTime) {
        ModifyTime = modifyTime;
      }

      public double getPredictCarAmount() {
        return PredictCarAmount;
      }

      public void setPredictCarAmount(double predictCarAmount) {
        PredictCarAmount = predictCarAmount;
      }

      public String getFlightNumber() {
        return FlightNumber;
      }

      public void setFlightNumber(String flightNumber) {
        FlightNumber = flightNumber;
      }

      public String getAirCode() {
        return AirCode;
      }

      public void setAirCode(String airCode) {
        AirCode = airCode;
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

      /**
       * Raw value that may be 0.0 when unset; getLatitude is the accessor that substitutes
       * StartLatitude in that case.
       */
      public double getRealStartLatitude() {
        return RealStartLatitude;
      }

      public void setRealStartLatitude(double realStartLatitude) {
        RealStartLatitude = realStartLatitude;
      }

      public double getRealStartLongitude() {
        return RealStartLongitude;
      }

      public void setRealStartLongitude(double realStartLongitude) {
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

      public double getRealEndLatitude() {
        return RealEndLatitude;
      }

      public void setRealEndLatitude(double realEndLatitude) {
        RealEndLatitude = realEndLatitude;
      }

      public double getRealEndLongitude() {
        return RealEndLongitude;
      }

      public void setRealEndLongitude(double realEndLongitude) {
        RealEndLongitude = realEndLongitude;
      }
    }
  }
}
