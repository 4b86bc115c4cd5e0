/*
 * Holds the reply to an order-creation call as a tree of plain mutable objects. ResultCreate
 * carries a numeric code and a message next to a DataBean, and the DataBean holds one
 * OrderInfoBean and one ExtensionInfoBean. No method computes or checks anything: each getter
 * returns the stored field and each setter overwrites it. Objects start empty and are filled
 * through setters, so every nested reference stays null until its setter runs, and a caller
 * walking getData().getOrderInfo() must check each step for null. The nested classes are static,
 * so each can be created on its own without an outer instance.
 */
package com.talritix.renda.car.model;

/**
 * No constructor is declared, so only the implicit no-argument one exists; a fresh instance has
 * Code 0 and null Message and Data.
 */
public class ResultCreate {


  /**
   * Field names keep their leading capital. A mapper that reads fields binds the key Code, while
   * one that goes through accessors derives the property code from getCode, so renaming a field or
   * an accessor can change which key a value binds to. Code is a primitive int, so a value that
   * was never set reads as 0 and cannot be told apart from an explicit 0.
   */
  private int Code;
  private String Message;
  /**
   * Data is held by reference: getData hands out the same DataBean, so changes made through the
   * returned object show up in this ResultCreate.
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

  /**
   * Returns null until setData has been called; nothing here creates a default DataBean.
   */
  public DataBean getData() {
    return Data;
  }

  /**
   * Replaces the whole DataBean; any code still holding the old one keeps seeing its old contents.
   */
  public void setData(DataBean Data) {
    this.Data = Data;
  }

  /**
   * DataBean only groups the two parts and does not tie them together, so the OrderID in OrderInfo
   * and the OrderID in ExtensionInfo are separate fields that nothing keeps equal.
   */
  public static class DataBean {


    /**
     * Both parts start null; a reply filled only partly leaves the other part null, and passing
     * null to a setter is accepted and clears that part.
     */
    private OrderInfoBean OrderInfo;
    private ExtensionInfoBean ExtensionInfo;

    public OrderInfoBean getOrderInfo() {
      return OrderInfo;
    }

    public void setOrderInfo(OrderInfoBean OrderInfo) {
      this.OrderInfo = OrderInfo;
    }

    public ExtensionInfoBean getExtensionInfo() {
      return ExtensionInfo;
    }

    public void setExtensionInfo(ExtensionInfoBean ExtensionInfo) {
      this.ExtensionInfo = ExtensionInfo;
    }

    /**
     * Stores the order details as flat fields: identifiers as Strings, statuses and flags as ints,
     * trip points as text plus latitude and longitude doubles, times as Strings and amounts as
     * doubles.
     */
    public static class OrderInfoBean {


      /**
       * OrderID and OutOrderID are two independent identifiers; no code here derives one from the
       * other or checks that either is set.
       */
      private String OrderID;
      private String OutOrderID;
      /**
       * Passenger and contact fields are free Strings with no format check, and each stays null
       * until set.
       */
      private String PassengerMobile;
      private String PassengerName;
      private String LinkMan;
      private String LinkPhone;
      private String UserIDCG;
      /**
       * OrderStatus and OrderStatusName are stored separately, as are PayStatus and PayStatusName
       * further down, and nothing keeps a code and its name in step; setting one leaves the other
       * unchanged.
       */
      private int OrderStatus;
      private String OrderStatusName;
      /**
       * ServiceID, CarGroupID and CityID are Strings, while the service and car-group beans in
       * this package use int Id fields, so matching them needs a conversion on one side.
       */
      private String ServiceID;
      private String ServiceName;
      private String CarGroupID;
      private String CarGroupName;
      private String CityID;
      private String CityName;
      /**
       * Each end of the trip has a short and a full text form plus a coordinate pair, and all four
       * are set independently, so a caller can update the text without the coordinates or the
       * reverse.
       */
      private String StartPointShort;
      private String StartPointFull;
      /**
       * Coordinates are primitive doubles defaulting to 0.0, so an unset point reads as latitude
       * 0.0, longitude 0.0, which is itself a valid position and cannot be told from a missing
       * one.
       */
      private double StartLatitude;
      private double StartLongitude;
      private String EndPointShort;
      private String EndPointFull;
      private double EndLatitude;
      private double EndLongitude;
      /**
       * Every timestamp in this bean is a plain String. The class does no parsing or formatting,
       * so the layout is whatever the setter was given, and comparing two of them compares text,
       * not instants.
       */
      private String DeparturTime;
      private String InterfaceCreatTime;
      private String DispatchedTime;
      private String FinishedTime;
      private String CancelTime;
      /**
       * Driver and vehicle fields are Strings with no format check and stay null until set.
       */
      private String DriverName;
      private String DriverPhone;
      private String VehicleNo;
      private String VehicleModel;
      /**
       * Amounts are binary doubles with no rounding. Sums can drift, for example 0.1 + 0.2 gives
       * 0.30000000000000004, so a total built from parts may differ from TotalOrderAmount in the
       * last digits. TotalOrderAmount is stored as given and is not computed from TotalCarAmount
       * or ServiceFee.
       */
      private double ServiceFee;
      private double TotalCarAmount;
      private double TotalOrderAmount;
      /**
       * PredictCarAmount is separate from TotalCarAmount; nothing here copies one into the other.
       */
      private double PredictCarAmount;
      /**
       * PayChannelID is an int code next to a separate PayChannelName String, and like the status
       * pairs the two are not linked.
       */
      private int PayChannelID;
      private String PayChannelName;
      /**
       * TradeNo and PayTime are Strings stored as given; this class draws no payment state from
       * them.
       */
      private String TradeNo;
      private String PayTime;
      private int PayStatus;
      private String PayStatusName;
      /**
       * OrderFlag and IsDelete are bare ints with no range check: any value passed to their
       * setters is stored, and an unset one reads 0.
       */
      private int OrderFlag;
      private int IsDelete;
      /**
       * AddTime, AddUser and ModifyUser appear again in ExtensionInfoBean as separate fields, so
       * each part of the reply carries its own copy.
       */
      private String AddTime;
      private String AddUser;
      private String ModifyUser;

      /**
       * Each accessor below is a one-line read or write of the field with the same name; calling a
       * setter twice keeps only the last value.
       */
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

      public void setPassengerMobile(String PassengerMobile) {
        this.PassengerMobile = PassengerMobile;
      }

      public String getPassengerName() {
        return PassengerName;
      }

      public void setPassengerName(String PassengerName) {
        this.PassengerName = PassengerName;
      }

      public String getLinkMan() {
        return LinkMan;
      }

      public void setLinkMan(String LinkMan) {
        this.LinkMan = LinkMan;
      }

      public String getLinkPhone() {
        return LinkPhone;
      }

      public void setLinkPhone(String LinkPhone) {
        this.LinkPhone = LinkPhone;
      }

      public String getUserIDCG() {
        return UserIDCG;
      }

      public void setUserIDCG(String UserIDCG) {
        this.UserIDCG = UserIDCG;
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

      public void setCarGroupID(String CarGroupID) {
        this.CarGroupID = CarGroupID;
      }

      public String getCarGroupName() {
        return CarGroupName;
      }

      public void setCarGroupName(String CarGroupName) {
        this.CarGroupName = CarGroupName;
      }

      public String getCityID() {
        return CityID;
      }

      public void setCityID(String CityID) {
        this.CityID = CityID;
      }

      public String getCityName() {
        return CityName;
      }

      public void setCityName(String CityName) {
        this.CityName = CityName;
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

      public String getInterfaceCreatTime() {
        return InterfaceCreatTime;
      }

      public void setInterfaceCreatTime(String InterfaceCreatTime) {
        this.InterfaceCreatTime = InterfaceCreatTime;
      }

      public String getDispatchedTime() {
        return DispatchedTime;
      }

      public void setDispatchedTime(String DispatchedTime) {
        this.DispatchedTime = DispatchedTime;
      }

      public String getFinishedTime() {
        return FinishedTime;
      }

      public void setFinishedTime(String FinishedTime) {
        this.FinishedTime = FinishedTime;
      }

      public String getCancelTime() {
        return CancelTime;
      }

      public void setCancelTime(String CancelTime) {
        this.CancelTime = CancelTime;
      }

      public String getDriverName() {
        return DriverName;
      }

      public void setDriverName(String DriverName) {
        this.DriverName = DriverName;
      }

      public String getDriverPhone() {
        return DriverPhone;
      }

      public void setDriverPhone(String DriverPhone) {
        this.DriverPhone = DriverPhone;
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

      public double getServiceFee() {
        return ServiceFee;
      }

      public void setServiceFee(double ServiceFee) {
        this.ServiceFee = ServiceFee;
      }

      public double getTotalCarAmount() {
        return TotalCarAmount;
      }

      public void setTotalCarAmount(double TotalCarAmount) {
        this.TotalCarAmount = TotalCarAmount;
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

      public int getPayChannelID() {
        return PayChannelID;
      }

      public void setPayChannelID(int PayChannelID) {
        this.PayChannelID = PayChannelID;
      }

      public String getPayChannelName() {
        return PayChannelName;
      }

      public void setPayChannelName(String PayChannelName) {
        this.PayChannelName = PayChannelName;
      }

      public String getTradeNo() {
        return TradeNo;
      }

      public void setTradeNo(String TradeNo) {
        this.TradeNo = TradeNo;
      }

      public String getPayTime() {
        return PayTime;
      }

      public void setPayTime(String PayTime) {
        this.PayTime = PayTime;
      }

      public int getPayStatus() {
        return PayStatus;
      }

      public void setPayStatus(int PayStatus) {
        this.PayStatus = PayStatus;
      }

      public String getPayStatusName() {
        return PayStatusName;
      }

      public void setPayStatusName(String PayStatusName) {
        this.PayStatusName = PayStatusName;
      }

      public int getOrderFlag() {
        return OrderFlag;
      }

      public void setOrderFlag(int OrderFlag) {
        this.OrderFlag = OrderFlag;
      }

      public int getIsDelete() {
        return IsDelete;
      }

      public void setIsDelete(int IsDelete) {
        this.IsDelete = IsDelete;
      }

      public String getAddTime() {
        return AddTime;
      }

      public void setAddTime(String AddTime) {
        this.AddTime = AddTime;
      }

      public String getAddUser() {
        return AddUser;
      }

      public void setAddUser(String AddUser) {
        this.AddUser = AddUser;
      }

      public String getModifyUser() {
        return ModifyUser;
      }

      public void setModifyUser(String ModifyUser) {
        this.ModifyUser = ModifyUser;
      }
    }

    /**
     * Holds the second part of the reply: supplier, flight fields, a price breakdown kept as one
     * String, a fee, the Real start and end points, a money difference and a score.
     */
    public static class ExtensionInfoBean {


      /**
       * KeyID and TokenKeyID are Strings stored as given; no code here generates or checks them.
       */
      private String KeyID;
      private String OrderID;
      private String TokenKeyID;
      /**
       * SupplierID is an int and SupplierName a String, and the two are set independently.
       */
      private int SupplierID;
      private String SupplierName;
      private String FlightNumber;
      private String AirCode;
      /**
       * PriceDetail is a single String that this class never parses, so any structure inside it
       * must be decoded by the reader.
       */
      private String PriceDetail;
      private double PayHandFee;
      /**
       * The Real start and end points have the same shape as the Start and End fields of
       * OrderInfoBean but are separate storage: setting one set never changes the other, and unset
       * Real coordinates read 0.0.
       */
      private String RealStartPointShort;
      private String RealStartPointFull;
      private double RealStartLatitude;
      private double RealStartLongitude;
      private String RealEndPointShort;
      private String RealEndPointFull;
      private double RealEndLatitude;
      private double RealEndLongitude;
      /**
       * DiffMoney is a plain double with no sign or rounding rule; a negative value is stored as
       * is.
       */
      private double DiffMoney;
      /**
       * Score is an int with no range check, so setScore(-5) or setScore(1000) is kept unchanged;
       * callers that need a bounded score must check it themselves.
       */
      private int Score;
      private String Evaluate;
      /**
       * This IsDelete is independent of the IsDelete in OrderInfoBean; setting one does not change
       * the other.
       */
      private int IsDelete;
      private String AddTime;
      private String AddUser;
      private String ModifyUser;

      public String getKeyID() {
        return KeyID;
      }

      public void setKeyID(String KeyID) {
        this.KeyID = KeyID;
      }

      public String getOrderID() {
        return OrderID;
      }

      public void setOrderID(String OrderID) {
        this.OrderID = OrderID;
      }

      public String getTokenKeyID() {
        return TokenKeyID;
      }

      public void setTokenKeyID(String TokenKeyID) {
        this.TokenKeyID = TokenKeyID;
      }

      public int getSupplierID() {
        return SupplierID;
      }

      public void setSupplierID(int SupplierID) {
        this.SupplierID = SupplierID;
      }

      public String getSupplierName() {
        return SupplierName;
      }

      public void setSupplierName(String SupplierName) {
        this.SupplierName = SupplierName;
      }

      public String getFlightNumber() {
        return FlightNumber;
      }

      public void setFlightNumber(String FlightNumber) {
        this.FlightNumber = FlightNumber;
      }

      public String getAirCode() {
        return AirCode;
      }

      public void setAirCode(String AirCode) {
        this.AirCode = AirCode;
      }

      public String getPriceDetail() {
        return PriceDetail;
      }

      public void setPriceDetail(String PriceDetail) {
        this.PriceDetail = PriceDetail;
      }

      public double getPayHandFee() {
        return PayHandFee;
      }

      public void setPayHandFee(double PayHandFee) {
        this.PayHandFee = PayHandFee;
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

      public double getDiffMoney() {
        return DiffMoney;
      }

      public void setDiffMoney(double DiffMoney) {
        this.DiffMoney = DiffMoney;
      }

      public int getScore() {
        return Score;
      }

      public void setScore(int Score) {
        this.Score = Score;
      }

      public String getEvaluate() {
        return Evaluate;
      }

      public void setEvaluate(String Evaluate) {
        this.Evaluate = Evaluate;
      }

      public int getIsDelete() {
        return IsDelete;
      }

      public void setIsDelete(int IsDelete) {
        this.IsDelete = IsDelete;
      }

      public String getAddTime() {
        return AddTime;
      }

      public void setAddTime(String AddTime) {
        this.AddTime = AddTime;
      }

      public String getAddUser() {
        return AddUser;
      }

      public void setAddUser(String AddUser) {
        this.AddUser = AddUser;
      }

      public String getModifyUser() {
        return ModifyUser;
      }

      public void setModifyUser(String ModifyUser) {
        this.ModifyUser = ModifyUser;
      }
    }
  }
}
