/*
 * Process-wide singleton that holds session and screen state shared across features. This covers
 * the login token and account name, city choices, network status, location, fare, payment result,
 * and cached filter and push message objects that one screen sets and another reads. Values live
 * only in memory: MyApplication seeds the token and account from stored preferences at startup and
 * writes the token back in exitApp. Static helpers load images with fixed placeholders and test a
 * time against a closed range.
 */
package com.talritix.renda.global;

import android.content.Context;
import android.widget.ImageView;

import com.amap.api.location.AMapLocation;
import com.bumptech.glide.Glide;
import com.cc.lenovo.mylibray.util.GlideUtil;
import com.cc.lenovo.mylibray.util.TextUtil;
import com.talritix.renda.R;
import com.talritix.renda.car.model.CityDetailsBean;
import com.talritix.renda.common.jpush.model.JPushMsgModel;
import com.talritix.renda.hotel.model.Filter;
import com.talritix.renda.plane.model.FilterModel;
import com.talritix.renda.ui.custumview.sortlist.SortModel;

import java.util.List;

/**
 * App 控制类：存贮软件内的一些信息。
 */

public class AppConfig {

    /**
     * These public fields are used both directly and through the getters below. UserName backs
     * both the account and the user name accessors, so setting one changes the other.
     */
    public String Token = "";
    public String UserName = "";
    public String City = "";

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static AppConfig instance;
    //网络连接状态
    private boolean networkConnected;
    private boolean isPersonal;

    private String address = "";
    private double cost;//车费
    private int type;
    private int payResult;//支付返回结果
    private AMapLocation aMapLocation;

    public String currCity = "";//用车城市

    private List<CityDetailsBean> carCity;//用车开通城市列表
    private List<SortModel> cityList;//城市列表

    /**
     * 筛选条件缓存
     **/
    private FilterModel filterCacheModel;
    /**
     * Like filterCacheModel and filter, this stays set until a setter replaces it, so a screen
     * reading it may see a value left by an earlier screen.
     */
    private List<String> cabinList;
    private Filter filter;

    /**
     * 极光推送消息缓存
     **/
    private JPushMsgModel jPushMsgModel;

    public JPushMsgModel getjPushMsgModel() {
        return jPushMsgModel;
    }

    public void setjPushMsgModel(JPushMsgModel jPushMsgModel) {
        this.jPushMsgModel = jPushMsgModel;
    }

    public FilterModel getFilterCacheModel() {
        return filterCacheModel;
    }

    public void setFilterCacheModel(FilterModel filterCacheModel) {
        this.filterCacheModel = filterCacheModel;
    }

    public Filter getFilter() {
        return filter;
    }

    public void setFilter(Filter filter) {
        this.filter = filter;
    }

    public List<String> getCabinList() {
        return cabinList;
    }

    public void setCabinList(List<String> cabinList) {
        this.cabinList = cabinList;
    }

    /**
     * 单例方法
     */
    public static AppConfig getInstance() {
        // The first call creates the instance; every later call returns that same object.
        if (instance == null) {
            instance = new AppConfig();
        }
        return instance;
    }

    private AppConfig() {
    }

    /**************************************************
     * 封装函数
     ***************************************************/

    /**
     * 显示网络图片
     */
    public static void showImg(Context context, String imgUrl, ImageView view) {
        // Loads the URL with Glide's defaults, with no placeholder or error image.
        Glide.with(context).load(imgUrl).into(view);
    }

    /**
     * 显示gif图片
     */
    public static void showGifImg(Context context, int resId, ImageView view) {
        // asGif makes Glide decode the resource as an animated GIF.
        Glide.with(context).asGif().load(resId).into(view);
    }

    /**
     * 显示网络图片
     */
    public static void showImg(Context context, String imgUrl, ImageView view,
                               int failId, int loadId) {
        // Mind the argument order: callers pass failId before loadId, but they are forwarded to
        // GlideUtil as loadId, then failId.
        GlideUtil.loadImg(context, imgUrl, view, loadId, failId);
    }

    /**
     * 显示网络图片
     */
    public static void showHotelImg(Context context, String imgUrl, ImageView view) {
        // An empty URL sets the no-hotel image directly, with no request. Otherwise that image
        // goes in the loadId position and the fail image in the failId position.
        if (TextUtil.isEmpty(imgUrl))
            view.setImageResource(R.mipmap.img_hotel_none);
        else
            GlideUtil.loadImg(context, imgUrl, view, R.mipmap.img_hotel_none, R.mipmap.img_hotel_fail);
    }

    /**
     * 显示网络图片
     */
    public static void showHotelBigImg(Context context, String imgUrl, ImageView view) {
        // Same pattern as showHotelImg, but one big empty image serves for the empty, loading and
        // failure cases.
        if (TextUtil.isEmpty(imgUrl))
            view.setImageResource(R.mipmap.img_empty_big);
        else
            GlideUtil.loadImg(context, imgUrl, view, R.mipmap.img_empty_big, R.mipmap.img_empty_big);
    }

    /**
     * False until a caller sets it, since the field starts at the boolean default.
     */
    public boolean isNetworkConnected() {
        return networkConnected;
    }

    public void setNetworkConnected(boolean networkConnected) {
        this.networkConnected = networkConnected;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public String getAccount() {
        return UserName;
    }

    public void setAccount(String account) {
        this.UserName = account;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        this.UserName = userName;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public boolean isPersonal() {
        return isPersonal;
    }

    public void setPersonal(boolean personal) {
        isPersonal = personal;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public AMapLocation getaMapLocation() {
        return aMapLocation;
    }

    public void setaMapLocation(AMapLocation aMapLocation) {
        this.aMapLocation = aMapLocation;
    }

    public double getCost() {
        return cost;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    public int getPayResult() {
        return payResult;
    }

    public void setPayResult(int payResult) {
        this.payResult = payResult;
    }

    public String getCurrCity() {
        return currCity;
    }

    public void setCurrCity(String currCity) {
        this.currCity = currCity;
    }

    public List<CityDetailsBean> getCarCity() {
        return carCity;
    }

    public void setCarCity(List<CityDetailsBean> carCity) {
        this.carCity = carCity;
    }

    public List<SortModel> getCityList() {
        return cityList;
    }

    public void setCityList(List<SortModel> cityList) {
        this.cityList = cityList;
    }

    /**
     * 判断时间范围,在范围之内为true,范围外为false
     */
    public static boolean dateIsWithin(long sysTime, long benginTime, long endTime) {
        // Both ends are inclusive. With begin 100 and end 200, times 100 and 200 return true,
        // while 99 and 201 return false. If begin is after end, no time returns true.
        if (sysTime >= benginTime && sysTime <= endTime) {
            return true;
        } else {
            return false;
        }
    }

}
