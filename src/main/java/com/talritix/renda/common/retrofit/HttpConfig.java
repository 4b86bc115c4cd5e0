/*
 * Holds the base addresses of the backends the app calls and selects one set of them once, when
 * the class is first initialised. The static block reads SERVER_CONFIG and fills the mutable
 * static fields for the production, open-beta, test or branch environment. The fields are public,
 * so any code can read them after initialisation. The choice happens only during class
 * initialisation, so assigning SERVER_CONFIG or any address field later does not rerun the switch.
 */
package com.talritix.renda.common.retrofit;

public class HttpConfig {
    /**
     * Every address field starts as an empty string and keeps that value in any environment whose
     * case does not assign it; for example, API_JAVA stays empty under OPEN_BETA_TEST and BRANCH.
     */
    public static String API_PlANE = "";  //飞机 服务ip1
    public static String API_VIP = ""; // vip 服务ip2
    public static String API_MEETING = "";  //会议 服务ip3
    public static String API_HOTEL = "";    //酒店服务IP4
    public static String API_PAY = "";  //支付 服务ip5
    public static String API_H5 = "";   //H5法人信息服务器
    public static String API_JS = "";   //H5法人信息服务器
    public static String API_CAR = "";  //用车服务器 6
    /**
     * Unlike the URL fields, this is a bare host with no scheme or path, and it is used together
     * with PORT_CAR as a host and port pair.
     */
    public static String HOST_CAR = "";//用车链接OkSocket
    /**
     * Stays 0 unless a case of the static block assigns it, which happens only when SERVER_CONFIG
     * matches one of the four environment codes.
     */
    public static int PORT_CAR = 0;//用车链接OkSocket
    public static String API_LOGIN = "";    //登录 服务7
    public static String API_TRAIN = "";    //高铁服务器8
    public static String API_DATA = ""; //数据服务器9
    public static String API_TRAVEL = ""; //旅行服务器10
    public static String API_EC = ""; //EC服务器
    public static String API_JAVA = ""; //JAVA
    /**
     * Set at declaration and never touched by the switch, so every environment uses the same
     * weather endpoint; URL_LOGO below behaves the same way.
     */
    public static String API_SERVER_URL_WEATHER = "https://restapi.amap.com/";


    /**
     * The four environment codes are distinct values matched by the case labels of the static
     * block. A SERVER_CONFIG outside 1 to 4 falls to the empty default, which leaves every address
     * that starts empty, and PORT_CAR at 0, unchanged.
     */
    public static final int PRODUCT_SERVER = 1;             //正式服务器
    public static final int OPEN_BETA_TEST = 2;             //开放给客户测试环境
    public static final int BETA_TEST = 3;                  //测试环境
    public static final int BRANCH = 4;                  //测试环境

    /**
     * Field initialisers above the static block run before it because they appear earlier in the
     * class, so the switch sees this value. If the block were moved above these declarations, it
     * would read 0, and the later initialisers would then reset every address.
     */
    public static int SERVER_CONFIG = PRODUCT_SERVER; //默认为产服

    public static String URL_LOGO = "http://";

    static {
        // Each case assigns its own set of fields and ends with break, so a later case cannot
        // overwrite the chosen environment. The production case uses named hosts, while the test
        // and branch cases use fixed addresses with a separate port per service.
        switch (SERVER_CONFIG) {
            case PRODUCT_SERVER:
                API_JAVA = "http://gw2.example/";//Java打包
                API_MEETING = "http://gw.example/";
                API_EC = "http://gw2.example/";

                API_H5 = "http://h5.app.example/";
                API_JS = "http://www.app.example/";
                HOST_CAR = "car.app.example";
                PORT_CAR = 8007;
                API_PAY = "http://syapi.app.example/";

                API_PlANE = "http://jpapi.app.example/api/";    //整编后  ， 服务1
                API_VIP = "http://vipapi.app.example/api/";     //整编后  ， 服务2
                API_HOTEL = "http://hotelapi.app.example/api/"; //整编后  ， 服务4
                API_TRAIN = "http://trainapi.app.example/api/"; //整编后  ， 服务8
                API_CAR = "http://carapi.app.example/api/";     //整编后  ， 服务6
                API_LOGIN = "http://loginapi.app.example/api/";   //整编后， 服务7
                API_DATA = "http://databaseapi.app.example/api/"; //整编后  ， 服务9
                API_TRAVEL = "http://travelapi.app.example/api/"; //整编后  ， 服务10
                break;
            case OPEN_BETA_TEST:
                API_PlANE = "http://203.0.113.10:8206/api/";
                API_VIP = "http://203.0.113.10:8205/api/";
                API_MEETING = "http://203.0.113.10:8201/api/";
                API_HOTEL = "http://203.0.113.10:8202/api/";
                API_PAY = "http://203.0.113.10:8666/";
                API_H5 = "http://203.0.113.10:8011/";
                API_JS = "http://172.17.1.246:2838/";
                API_TRAIN = "http://203.0.113.10:9589/api/";
                API_CAR = "http://203.0.113.10:8203/api/";
                HOST_CAR = "203.0.113.10";
                PORT_CAR = 8077;
                API_LOGIN = "http://203.0.113.10:8207/api/";
                API_DATA = "http://203.0.113.10:8200/api/";
                API_TRAVEL = "http://203.0.113.10:8110/api/";
                API_EC = "http://gw2.example/";
                break;
            case BETA_TEST:
                API_PlANE = "http://172.17.1.246:2904/api/";    //整编后  ， 服务1
                API_VIP = "http://172.17.1.246:26155/api/";     //整编后  ， 服务2
                API_MEETING = "http://172.17.1.245:10000/";  //整编后  ， 服务3
                API_HOTEL = "http://172.17.1.246:2841/api/";    //整编后  ， 服务4
                API_PAY = "http://172.17.1.246:2839/";
                API_H5 = "http://172.17.1.246:2835/";
                API_JS = "http://172.17.1.246:2838/";
                API_CAR = "http://172.17.1.246:2849/api/";     //整编后  ， 服务6
                HOST_CAR = "172.17.1.246";
                PORT_CAR = 2849;//用车链接OkSocket
                API_LOGIN = "http://172.17.1.246:2999/api/";
                API_TRAIN = "http://172.17.1.246:29807/api/";    //整编后  ， 服务8
                API_DATA = "http://172.17.1.246:3901/api/";     //整编后  ， 服务9
                API_TRAVEL = "http://172.17.1.246:8010/api/";     //整编后  ， 服务10
                API_EC = "http://172.17.1.245:48700/";
                API_JAVA = "http://172.17.1.250:8899";
                break;
            case BRANCH:
                API_PlANE = "http://172.17.1.246:2904/api/";
                API_VIP = "http://172.17.1.246:26155/api/";
                API_MEETING = "http://172.17.1.44:36802/";
                API_HOTEL = "http://172.17.1.246:2841/api/";
                API_PAY = "http://172.17.1.246:2839/";
                API_H5 = "http://172.17.1.246:2835/";
                API_JS = "http://172.17.1.246:2838/";
                API_CAR = "http://172.17.1.246:2849/api/";
                HOST_CAR = "172.17.1.246";
                PORT_CAR = 8007;
                API_LOGIN = "http://172.17.1.246:2999/api/";
                API_TRAIN = "http://172.17.1.246:9589/api/";
                API_DATA = "http://172.17.1.246:3901/api/";
                API_TRAVEL = "http://172.17.1.246:8010/api/";
                API_EC = "http://172.17.1.245:48700/";
                break;
            default:
        }
    }
}
