/*
 * Holds the shared integer and string codes for the hotel feature: filter groups, breakfast and
 * facility tags, invoices, payment, booking and order states, map and location kinds, and list or
 * map display. The class has no behaviour. Callers compare stored or received values against these
 * fields, so changing any value changes what every such comparison matches.
 */
package com.talritix.renda.hotel.constant;

public class HotelConstants {
    /**
     * Which point a shown distance is measured from: the user's position (0), the city (1) or an
     * end point (2).
     */
    public static final int DISTANCE_DES_FOR_YOU=0;// 当前位置
    public static final int DISTANCE_DES_FOR_CITY=1;//城市位置
    public static final int DISTANCE_DES_FOR_END=2;//终点

    /**
     * Filter category codes, where 0 means no category and 1 to 7 each name one filter group.
     */
    public static final int FLITER_TYPE_NONE = 0;  //未定义
    public static final int FLITER_TYPE_DISTRICT = 1;  //区域
    public static final int FLITER_TYPE_BUSINESS = 2;  //商务
    public static final int FLITER_TYPE_TRANSPORT = 3;  //交通
    public static final int FLITER_TYPE_SERVICE = 4;  //服务设施
    public static final int FLITER_TYPE_BREAKFAST = 5;  //早餐
    public static final int FLITER_TYPE_BED_TYPE = 6;  //床型
    public static final int FLITER_TYPE_DISTANCE = 7;  //距离

    /**
     * Breakfast codes start at 1, so 0 is left free to mean an unset int field.
     */
    public static final int BREAKFAST_HAS = 1;  //有早餐
    public static final int BREAKFAST_UNINCLUDE = 2;  //无早餐
    public static final int BREAKFAST_ONE = 3;  //单早
    public static final int BREAKFAST_DOUBLE = 4;  //双早

    /**
     * Facility codes run from 0 to 9, with 0 meaning undefined.
     */
    public static final int SERVICE_NONE = 0;  //未定义
    public static final int SERVICE_WIFI = 1;  //wifi
    public static final int SERVICE_BROADBAND = 2;  //宽带
    public static final int SERVICE_PARK = 3;  //停车场
    public static final int SERVICE_CARTING = 4;  //接站
    public static final int SERVICE_PICKUP = 5;  //送站
    public static final int SERVICE_MEETING = 6;  //会务
    public static final int SERVICE_BC = 7;  // 商务中心
    public static final int SERVICE_FITNESS = 8;  //健身房
    public static final int SERVICE_SWIM = 9;  //游泳池

    public static final int IMAGE_TYPE_NONE = 0;  //未定义
    /**
     * The product image kind is -1 and the other kind is 8, so image codes are not a contiguous
     * range and cannot be used as array indexes.
     */
    public static final int IMAGE_TYPE_PRODUCT = -1;  //产品图
    public static final int IMAGE_TYPE_OTHER = 8;  //预定须知

    public static final int DBTYPE_NONE = 0;  //未定义
    public static final int DBTYPE_NEED = 1;  //要担保
    /**
     * Payment and cancellation codes both use the value 1, so a bare 1 only has meaning together
     * with the field it came from.
     */
    public static final int PAYTYPE_PAYG = 1;
    public static final int PAYTYPE_ONLINE = 2;
    public static final int CANCEL_TYPE_FREE = 1;  //免费取消

    /**
     * 发票类型 字段
     */
    public static final int INVOICE_COMPANY = 1;  //企业
    /**
     * Each invoice code has a matching display name, so keep the int and String pairs in step when
     * adding a kind.
     */
    public static final String INVOICE_COMPANY_NAME = "企业";  //企业
    public static final int INVOICE_PERSON = 2;  //个人
    public static final String INVOICE_PERSON_NAME = "个人";  //个人
    public static final int INVOICE_GOVERNMENT =3 ;  //政府机关
    public static final String INVOICE_GOVERNMENT_NAME = "政府机关";

    /**
     * Payment states run from 0 (undefined) through waiting, paid and refunding up to refunded at
     * 4.
     */
    public static final int PAY_STATE_NONE = 0;  //未定义
    /**
     * 未支付
     */
    public static final int PAY_STATE_WAIT = 1;
    /**
     * 已支付
     */
    public static final int PAY_STATE_PAYED = 2;
    /**
     * 退款中
     */
    public static final int PAY_STATE_REFUND = 3;
    /**
     * 已退款
     */
    public static final int PAY_STATE_REFUNDED = 4;

    /**
     * 预定结果
     */
    public static final int RESERVATION_SUCCESS=0;//预定成功
    /**
     * Booking success is 0 and waiting is 1, so here 0 is a real result rather than undefined.
     */
    public static final int RESERVATION_WAIT=1;//预定等待

    /**
     * Order state codes are not sequential. Live states use 1 to 4, and the rest use 9, 13, 19,
     * 29, 39, 49 and 59. Three different codes are all labelled cancelled.
     */
    public static final int ORDER_STATE_NONE = 0;  //未定义
    /**
     * 状态:待确认（未支付)
     */
    public static final int ORDER_STATE_TBC = 1;
    /**
     * 状态:预订成功(扣除预算额度/已支付
     */
    public static final int ORDER_STATE_BOOK_SUCC = 2;
    /**
     * 状态:取消确认中(取消成功后扣除预算额度
     */
    public static final int ORDER_STATE_CANCELING_CONFIRMED = 3 ;
    /**
     *  待支付
     */
    public static final int ORDER_STATE_WAIT_PAY = 4;
    /**
     *  待确认（退款）
     */
    public static final int ORDER_STATE_CANCELING_TBC = 13;
    /**
     * 已入住
     */
    public static final int ORDER_STATE_CHECKED = 9;
    /**
     * 预定失败
     */
    public static final int ORDER_STATE_FAIL = 29;
    /**
     *未入住
     */
    public static final int ORDER_STATE_NO_SHOW = 19;
    /**
     * 已取消
     */
    public static final int ORDER_STATE_CANCELED_SURE = 49;
    /**
     * 已取消
     */
    public static final int ORDER_STATE_CANCELED_NOT_SURE = 59;
    /**
     * 已取消
     */
    public static final int ORDER_STATE_CANCELED = 39;

    /**
     * View states reuse the order state numbers 0 to 4, 9, 13, 19, 29 and 39, and have no entries
     * for 49 or 59.
     */
    public static final int VIEW_STATE_NONE = 0;  //未定义
    public static final int VIEW_STATE_TBC = 1;//TBC待确认
    public static final int VIEW_STATE_BOOK_SUCC = 2;//待入住
    public static final int VIEW_STATE_CANCELING = 3;//取消确认中
    public static final int VIEW_STATE_WAIT_PAY = 4;//待支付
    public static final int VIEW_STATE_FAIL_REFUND = 13;//预定失败（已退款）
    public static final int VIEW_STATE_CHECKED = 9;//已入住
    public static final int VIEW_STATE_FAIL = 29;//预定失败
    public static final int VIEW_STATE_NO_SHOW = 19;//NoShow
    public static final int VIEW_STATE_CANCELED = 39;//已取消
    /**
     * 经纬度类型 地图网站
     */
    public static final String LATLNG_TYPE_AMAP = "2";//高德

    /**
     * 地点类型
     */
    public static final String LOCATION_TYPE_CITY = "1";//城市中心
    /**
     * Location kinds are the Strings "1" to "5", so compare received values with equals rather
     * than ==.
     */
    public static final String LOCATION_TYPE_DISTRICT = "2";//商业区
    public static final String LOCATION_TYPE_TRANSPORT = "3";//商务域
    public static final String LOCATION_TYPE_MINE = "4";//我的位置
    public static final String LOCATION_TYPE_KEYWORD = "5";//搜索的位置

    /**
     * Display mode is 1 for list and 2 for map.
     */
    public static final int STATUS_LIST=1;//list
    public static final int STATUS_MAP=2;//map

    /**
     * In a regular expression ^ is an anchor, so splitting on this separator with String.split
     * needs it quoted, for example with Pattern.quote(STR_SPLIT).
     */
    public static final String STR_SPLIT="^";
    public static final String STR_MORE="...";
}
