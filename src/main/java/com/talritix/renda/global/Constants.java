/*
 * Shared constants: payment result codes, travel type codes, travel creation states, and string
 * tags for features and pages. The payment codes are grouped: the 1000s for recharge selection,
 * the 2000s for order payment state, and 4001 for a wrong amount.
 */
package com.talritix.renda.global;

/**
 * 项目内字段存贮
 */

public class Constants {

    //选择充值金额--->提交成功从新加载数据
    public static final int PAY_GET_DATA_SUC= 1000;
    //选择充值金额--->待支付状态
    public static final int PAY_DAI_ZHIFU= 1001;
    //超时
    public static final int PAY_TIME_OUT = 2002;
    //已取消
    public static final int PAY_YI_QUXIAO = 2001;
    //现金余额支付--->已支付
    public static final int PAY_YI_ZHIFU= 2003;
    //现金余额支付--->钱不足
    public static final int PAY_NO_WEI= 2004;
    //金额错误
    public static final int PAY_MONEY_ERR= 4001;
    //行程类型
    public static final int TRAVEL_TYPE_PLANE = 1;
    /**
     * Travel type codes run without gaps from 1 (plane) to 6, so a new type would take the next
     * free number.
     */
    public static final int TRAVEL_TYPE_TRAIN = 2;
    public static final int TRAVEL_TYPE_HOTEL = 3;
    public static final int TRAVEL_TYPE_VIP   = 4;
    public static final int TRAVEL_TYPE_CAR   = 5;
    public static final int TRAVEL_TYPE_ASS   = 6;
    //行程创建状态
    public static final int TRAVEL_CREATE_NONE = 1;
    /**
     * Creation states skip 3: none is 1, fail is 2 and canceled is 4, so code must compare against
     * these names rather than assume a sequence.
     */
    public static final int TRAVEL_CREATE_FAIL = 2;
    public static final int TRAVEL_CREATE_CANCELED = 4;

    //友盟
    public static final String TAG_PLANE = "Plane";
    public static final String TAG_PLANE_CHANGE = "PlaneChange";
    public static final String TAG_HOTEL = "Hotel";
    public static final String TAG_TRAIN = "Train";
    public static final String TAG_VIP   = "Vip";
    public static final String TAG_USE_CAR = "UseCar";
    public static final String TAG_EC = "ec";
    public static final String TAG_TRAVEL = "Travel";

    public static final String SLWY_TLS = "";

    //微信支付  appid代码
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";


}
