/*
 * Holds one flight order as plain data: the order header, an extension with delivery, invoice and
 * fee details, passengers with their chosen insurance products, voyage legs, VIP hall and
 * insurance sub-orders, outside-order source data, and a cabin verification request. No type here
 * has behavior. Lombok generates accessors from the annotations, and the nested static beans are
 * reached only through the outer class's fields. Nothing is initialized, so every object and list
 * field reads null, and every numeric primitive reads 0, until a setter or a mapper fills it.
 */
package com.talritix.renda.others.mvp.model;

import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FlightOrderModel extends BaseSignModel {
    /**
     * As primitives, VersionSign and PriceTypes read 0 when unset, so an unset value cannot be
     * told apart from an explicit 0.
     */
    private int VersionSign;
    /**
     * The list fields have no default, so readers must handle null as well as an empty list.
     */
    private List<VIPHallOrderInfoListBean> VIPHallOrderInfoList;
    private OrderInfoBean orderInfo;
    private ExtensionBean extension;
    private List<PassengerListBean> passengerList;
    private List<VoyageListBean> voyageList;
    private List<InsurOrderInfoListBean> InsurOrderInfoList;
    private OutOrderInfoBean outOrderInfo;
    private int PriceTypes;

    /**
     * Holds an AirVerifyModel next to the order data in the same object; it stays null unless it
     * is set.
     */
    private AirVerifyModel verifyCabinRequest;


    @Getter
    @Setter
    public static class VIPHallOrderInfoListBean {


        private String OrderID;//订单编号
        private int OrderStatus;//订单状态
        private int PayType;//支付方式
        private String PayTypeDesc;//	支付方式描述
        private int ChannelID;//应用渠道
        private String ChannelName;//渠道名称
        private String OrderSourceID; //成本渠道

        private String OrderSourceName;//成本渠道名称
        private String UserIDCG;//采购账号id
        private String UserNameCG;//采购账号姓名
        private String UserAccountCG;//采购账号帐号

        private String CompanyIDCG;//公司id

        private String CompanyNameCG;//	公司名称
        private String DepartmentIDCG;//部门id
        private String DepartmentNameCG;//	部门名称

        private int BusiTypeID;//业务类型
        private String BusiTypeName;//业务类型描述
        private String HallName;// 商品名称
        private String HallKeyID;//商品id
        private String TripNo;// 自由行产品编号

        private String ArriveTime;//  到达时间

        private int PersonCount;// 人数
        private String LinkMan;//	联系人姓名
        private String LinkTel;//联系人电话
        private double ServiceFee;//服务费
        /**
         * HallSalePrice is a primitive and reads 0.0 when unset, while the HallPrice wrapper below
         * can be null.
         */
        private double HallSalePrice;//价格,自由行

        // write-only: no getter is exposed
        @Getter(AccessLevel.NONE)
        private Double HallPrice;//价格,自由行
        /**
         * OrderAmount is a Double and can be null, while RefundAmount is a double and defaults to
         * 0.0, so the two can differ when nothing was set.
         */
        private Double OrderAmount;// 订单金额
        private double RefundAmount;//	退款金额
        private int IsLock;//	是否锁单
        private String LockUser;//	锁单人
        private String LockTime;//	锁单时间

        private int IsDelete;//	是否删除
        private String AddTime;//	添加时间
        private String AddUser;//	添加人
        private String ModifyUser;//	修改人
        private String ModifyTime;//	修改时间
    }

    @Getter
    @Setter
    public static class OrderInfoBean {


        private String orderID;
        private Double orderAmount;
        private String airCode;
        private String airName;
        private String policeID;
        private String orderSource;
        private String userIDCG;
        private String userNameCG;
        private String userAccountCG;
        private String companyIDCG;
        private String companyNameCG;
        private String departmentIDCG;
        private String departmentNameCG;
        private int payTypeID;

        private String payType;
        private int orderStatus;
        private String orderStatusName;
        private int voyageTypeID;
        private String voyageType;
        private String takeOffTime;
        private String arriveTime;
        private String linkMan;
        private String linkTel;
        private String linkPhone;
        private int passengerCount;
        private String errMsg;
        private int isLock;
        private String lockUser;
        private String lockTime;
        private int isDelete;
        private String addTime;
        private String addUser;
        private String modifyUser;

        /**
         * The fees are Double wrappers, so unboxing them in arithmetic throws a
         * NullPointerException when they were never set.
         */
        private Double oilFee;
        private Double constructionFee;

    }

    @Getter
    @Setter
    public static class ExtensionBean {


        private String keyID;
        private String orderID;
        private int isNeedDistribute;
        private int distributeID;
        private String distributeName;
        private String consigneeName;
        private String consigneeTel;
        private String dbAddress;
        private String invoiceHeader;
        private String outTicketTime;
        private int isDelete;
        private String addTime;
        private String addUser;
        private String modifyUser;
        private double serviceMoney;//服务费
        private double expressMoney;//快递费用
        private double insuranceFee;//保险费用
        private String insuranceDisplay;
    }

    @Getter
    @Setter
    public static class PassengerListBean {


        private String keyID;
        private String orderID;

        private String passengerName;
        private int passengerTypeID;
        private String idCardNo;
        private String idCardTypeName;
        private int idCardTypeID;
        private String frequentFlyerAirCode;
        private String frequentFlyerCardNo;
        private String passengerPhone;
        private int isDelete;
        private String addTime;
        private String addUser;
        private String modifyUser;
        /**
         * Lombok still generates getGender and setGender for the capitalized field name.
         */
        private String Gender;
        private String birthDay;

        private String passengerSourceID;
        private String userID;
        /**
         * Each passenger has its own insurance selection list, separate from the order-level
         * InsurOrderInfoList.
         */
        private List<InsurCreateOrderListBean> insurCreateOrderList;

        @Getter
        @Setter
        public static class InsurCreateOrderListBean {


            private String InsurProductKeyID;
            private Double InsurProductPrice;
            /**
             * Unit is a primitive and reads 0 when absent, while InsurProductPrice can be null.
             */
            private int Unit;
        }
    }

    @Getter
    @Setter
    public static class VoyageListBean {


        private String keyID;
        private String orderID;
        private String airCode;
        private String airName;

        private String airLogo;

        /**
         * voyageSequence is an int, so legs that were never numbered all read 0 and cannot be
         * ordered by it.
         */
        private int voyageSequence;
        private String fromCityCode;
        private String fromCityName;
        private String fromAirport;
        private String toCityCode;
        private String toCityName;
        private String toAirPort;
        private String takeOffTime;
        private String arriveTime;
        private String flightNo;

        private String seatClass;
        private String seatClassName;
        /**
         * ticketPrice, airBuild and fulFee can be null, while fullPrice and salesPrice below are
         * primitives that read 0.0 when unset.
         */
        private Double ticketPrice;
        private Double airBuild;
        private Double fulFee;
        private String terminal;
        private String arriveTerminal;
        private int isDelete;
        private String addTime;
        private String addUser;
        private String modifyUser;
        private double fullPrice;
        private String planeType;
        private String stopCity;
        private double salesPrice;


    }

    @Getter
    @Setter
    public static class InsurOrderInfoListBean {


        private int InsurTypeID;
        /**
         * InsurancePrice is held as text, unlike the Double amounts in this bean, so any
         * arithmetic on it first needs a numeric conversion.
         */
        private String InsurancePrice;
        private int ChannelID;
        private String ChannelName;
        private int OrderSourceID;

        private String OrderSourceName;
        private Double OrderAmount;
        private Double RefundAmount;
        private int IsLock;
        private String LockUser;
        private String LockTime;
        private int IsDelete;
        private String AddTime;
        private String AddUser;
        private String ModifyUser;
        private int OrderStatus;
        private int PayType;//支付方式
    }

    @Getter
    @Setter
    public static class OutOrderInfoBean {

        /**
         * DataSourceType reads 0 when unset, and DataSourceTypeRemark is a separate free-text
         * field.
         */
        private int DataSourceType;
        private String DataSourceTypeRemark;

        private int productType;
        private int firstCPInterfaceID;
    }
}
