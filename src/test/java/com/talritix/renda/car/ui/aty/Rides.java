package com.talritix.renda.car.ui.aty;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cc.lenovo.mylibray.util.JsonUtil;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.talritix.renda.backend.Backend;
import com.talritix.renda.backend.State;
import com.talritix.renda.car.model.CarBaseModel;
import com.talritix.renda.car.model.CarOrderListModel;
import com.talritix.renda.car.model.CreateOrderModel;
import com.talritix.renda.car.model.ParamGetPrice;
import com.talritix.renda.car.model.PriceModel;
import com.talritix.renda.common.database.DbManager;
import com.talritix.renda.common.retrofit.ApiStores;
import com.talritix.renda.common.retrofit.HttpConfig;
import com.talritix.renda.common.retrofit.LoginApiStores;
import com.talritix.renda.common.retrofit.RetrofitHelper;
import com.talritix.renda.main.presenter.LoginPresenter;
import com.talritix.renda.others.mvp.model.LoginModel;

import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Steps the car tests share: base data stored as IndexFgt does, rides booked through the app's API, row clicks. */
public final class Rides {
    private Rides() {
    }

    public static ApiStores api() {
        return RetrofitHelper.create(HttpConfig.API_CAR, ApiStores.class);
    }

    public static String keyId() {
        return SharedUtil.getString(RuntimeEnvironment.getApplication(), "KeyID");
    }

    public static RequestBody json(Object o) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(o));
    }

    /** Logs in a new account of its own (the demo account with another name), so orders of other tests don't count. */
    public static void login() {
        State.Account a = new State.Account();
        a.loginName = "rider" + Backend.state.digits(8);
        a.phone = "139" + Backend.state.digits(8);
        a.pwdMd5 = State.md5("rider1234");
        a.lastName = "赵";
        a.firstName = "六";
        Backend.state.accounts.put(a.loginName, a);
        LoginModel m = RetrofitHelper.create(HttpConfig.API_LOGIN, LoginApiStores.class).login(a.loginName, a.pwdMd5, 1, "Android").toBlocking().first();
        LoginPresenter.saveData(m, a.loginName, RuntimeEnvironment.getApplication());
    }

    /** Fetches the car base data and stores it in SQLite, as IndexFgt does when the server's copy is newer. */
    public static void storeBaseData() {
        CarBaseModel m = api().SZInitDataForApp("", keyId()).toBlocking().first();
        DbManager.getInstance().clearAndAddCarCityList(m.getData().getBaseData().getCityDetails());
        DbManager.getInstance().clearAndAddReasonList(m.getData().getBaseData().getSZCancelReasonInfo());
    }

    /** Books an economy ride in Beijing from 天安门 to 国贸大厦 (estimate, then order); returns the order id. */
    public static String book(int service, String departure) {
        ParamGetPrice p = new ParamGetPrice();
        p.setServiceID(service);
        p.setCityID("110100");
        p.setStartLatitude(39.908823);
        p.setStartLongitude(116.397470);
        p.setEndLatitude(39.9087);
        p.setEndLongitude(116.4605);
        p.setDepartureTime(departure);
        PriceModel price = api().SZEstimatePrice(json(p)).toBlocking().first();
        CreateOrderModel c = new CreateOrderModel();
        c.setEstimateID(price.getData().getEstimateId());
        c.setCarGroupID("1");
        c.setCarGroupName("经济型");
        c.setServiceID(service + "");
        c.setServiceName(service == 14 ? "立即用车" : "预约用车");
        c.setUserIDCG(keyId());
        c.setDepartureTime(departure);
        c.setStartLatitude(p.getStartLatitude());
        c.setStartLongitude(p.getStartLongitude());
        c.setStartPointShort("天安门");
        c.setStartPointFull("北京市东城区东长安街");
        c.setEndLatitude(p.getEndLatitude());
        c.setEndLongitude(p.getEndLongitude());
        c.setEndPointShort("国贸大厦");
        c.setEndPointFull("北京市朝阳区建国门外大街1号");
        c.setPassengerName("张三");
        c.setPassengerMobile("13800138000");
        return api().SZCreateOrder(json(c)).toBlocking().first().getData().getOrderInfo().getOrderID();
    }

    /** A departure time this far from now. */
    public static String at(long fromNowMs) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + fromNowMs));
    }

    /** The order as the server has it now. */
    public static CarOrderListModel.DataBean.OrderInfo order(String id) {
        return api().CarOrderListModel(id).toBlocking().first().getData();
    }

    /** Clicks the nearest clickable view around the text; false when the text is not shown. */
    public static boolean clickText(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        while (v != null && !v.isClickable()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        if (v == null) return false;
        v.performClick();
        return true;
    }

    public static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View v = find(((ViewGroup) root).getChildAt(i), text);
            if (v != null) return v;
        }
        return null;
    }
}
