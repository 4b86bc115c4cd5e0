/*
 * Shared constants for the car module: the command and reply strings and numeric codes for orders,
 * pay states, service ids and screen states. CarHelper maps the order and pay codes to the UI
 * state codes below. Several UI state values reuse order state numbers, so a number means
 * something different depending on which group it is read as.
 */
package com.talritix.renda.car.utils;

public class CarValueConfig {
    //连接
    public static final String COMMAND_AUTH = "AUTH";
    //命令
    public static final String COMMAND_GETM = "GETM";
    //服务器返回标识
    public static final String POST_AUTH = "AUTH";
    /**
     * POST_AUTH and POST_QUIT are strings while POST_ORDER and POST_CAR are ints.
     */
    public static final String POST_QUIT = "QUIT";
    public static final int POST_ORDER = 1;
    public static final int POST_CAR = 2;

    public static final String RESULT_SUCCESS = "SUCCESS";

    public static final String COMMAND_OBSERVEORDER = "OBSERVEORDER";
    public static final String COMMAND_GETAROUNDCARS = "GETAROUNDCARS";

    public static final int UJ_TRUE = 1;
    public static final int UJ_FALSE = 0;

    public static final int CANCEL_FORCE_TRUE = 1;
    public static final int CANCEL_FORCE_FALSE = 0;

    /**
     * Order states run from 0 to 7; CarHelper sends any other value to its default branch.
     */
    public static final int ORDER_STATE_NONE = 0;
    public static final int ORDER_STATE_CANCELED = 1;
    public static final int ORDER_STATE_WAIT = 2;
    public static final int ORDER_STATE_SURE = 3;
    public static final int ORDER_STATE_ARRIVED = 4;
    public static final int ORDER_STATE_IN_USE = 5;
    public static final int ORDER_STATE_END = 6;
    public static final int ORDER_STATE_COMPLETE = 7;

    /**
     * CarHelper compares a service id string with "14", the value of SERVICEID_NOW.
     */
    public static final int SERVICEID_NOW = 14;
    public static final int SERVICEID_APPOINTMENT = 13;
    public static final int SERVICEID_PICKUP = 7;
    public static final int SERVICEID_DROP_OFF = 8;

    public static final int PAY_STATE_NONE = 0;
    public static final int PAY_STATE_NOT = 1;
    public static final int PAY_STATE_COMPLETE = 2;

    /**
     * UI states 1 to 6 are copied from the order states, so UI_STATE_APPOINTMENT equals
     * ORDER_STATE_CANCELED (1); compare UI and order codes only through CarHelper's mapping.
     */
    public static final int UI_STATE_USE_NOW = 0;
    public static final int UI_STATE_APPOINTMENT = ORDER_STATE_CANCELED;
    public static final int UI_STATE_PRICE = ORDER_STATE_WAIT;
    public static final int UI_STATE_WAIT = ORDER_STATE_SURE;
    public static final int UI_STATE_SURE = ORDER_STATE_ARRIVED;
    public static final int UI_STATE_ARRIVED = ORDER_STATE_IN_USE;
    public static final int UI_STATE_IN_USE = ORDER_STATE_END;
    /**
     * Also numerically equal to ORDER_STATE_COMPLETE (7), though it is a separate state.
     */
    public static final int UI_STATE_WAIT_PAY = 7;
    public static final int UI_STATE_COMPLETE = 9;
    public static final int UI_STATE_CANCELED = 8;
    public static final int UI_STATE_APPOINT_SUCCESS = 10;
    public static final int UI_STATE_WAIT_EVAL = 11;
    public static final int UI_STATE_CANCEL_WAIT_PAY = 12;
    public static final int UI_STATE_NONE = 13;
}
