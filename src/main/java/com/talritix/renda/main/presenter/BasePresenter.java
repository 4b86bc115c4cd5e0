/*
 * Base class for the screen presenters. It holds the attached view, one Retrofit client per
 * backend, and a lazily built CompositeSubscription. Subclasses call attachView in their
 * constructor and start requests through addSubscription, which runs them on the IO scheduler and
 * delivers results on the Android main thread. detachView drops the view and cancels pending
 * requests. The static sign and getSignMap add a timestamp and an MD5 signature, which signOf
 * computes over the parameters sorted by key.
 */
package com.talritix.renda.main.presenter;

import com.cc.lenovo.mylibray.util.Md5;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.talritix.renda.common.retrofit.ApiStores;
import com.talritix.renda.common.retrofit.HttpConfig;
import com.talritix.renda.common.retrofit.LoginApiStores;
import com.talritix.renda.common.retrofit.RetrofitHelper;

import java.util.Map;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter基类: 绑定View, 管理请求, 请求签名
 */
public class BasePresenter<V> {

    /**
     * Null before attachView and after detachView, so callbacks that may outlive the screen have
     * to check it.
     */
    public V mvpView;
    /**
     * Each presenter instance builds its own clients, one per HttpConfig base URL; apiLogin and
     * apiLoginNew share a base URL but expose different interfaces.
     */
    protected ApiStores apiStores = RetrofitHelper.create(HttpConfig.API_PlANE, ApiStores.class);
    protected ApiStores apiLogin = RetrofitHelper.create(HttpConfig.API_LOGIN, ApiStores.class);
    protected LoginApiStores apiLoginNew = RetrofitHelper.create(HttpConfig.API_LOGIN, LoginApiStores.class);
    protected ApiStores apiTrain = RetrofitHelper.create(HttpConfig.API_TRAIN, ApiStores.class);
    protected ApiStores apiHotelStores = RetrofitHelper.create(HttpConfig.API_HOTEL, ApiStores.class);
    protected ApiStores apiUseCar = RetrofitHelper.create(HttpConfig.API_CAR, ApiStores.class);
    protected ApiStores apiVip = RetrofitHelper.create(HttpConfig.API_VIP, ApiStores.class);
    protected ApiStores apiMeeting = RetrofitHelper.create(HttpConfig.API_MEETING, ApiStores.class);
    protected ApiStores apiTravel = RetrofitHelper.create(HttpConfig.API_TRAVEL, ApiStores.class);
    protected ApiStores apiGetTel = RetrofitHelper.create(HttpConfig.API_DATA, ApiStores.class);
    protected ApiStores apiEc = RetrofitHelper.create(HttpConfig.API_EC, ApiStores.class);
    protected ApiStores apiPay = RetrofitHelper.create(HttpConfig.API_PAY, ApiStores.class);
    /**
     * Null until the first addSubscription, and null again after onUnsubscribe cancels it.
     */
    private CompositeSubscription mCompositeSubscription;

    public void attachView(V mvpView) {
        this.mvpView = mvpView;
    }

    public void detachView() {
        this.mvpView = null;
        onUnsubscribe();
    }

    //RXjava取消注册，以避免内存泄露
    public void onUnsubscribe() {
        // A composite that exists but holds nothing is left as is and reused.
        if (mCompositeSubscription != null && mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
            // An unsubscribed CompositeSubscription immediately unsubscribes anything added to it
            // later, so it is dropped and the next addSubscription builds a fresh one.
            mCompositeSubscription = null;
        }
    }

    /**
     * Raw Observable and Subscriber let one method accept any response type; the resulting
     * unchecked subscribe call is silenced here.
     */
    @SuppressWarnings("unchecked")
    public Subscription addSubscription(Observable observable, Subscriber subscriber) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        Subscription subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        // Tracking the subscription lets onUnsubscribe cancel it along with the rest.
        mCompositeSubscription.add(subscription);
        return subscription;
    }

    /**
     * 请求签名: 加时间戳, sign = MD5(按键名排序的 key=value&... 串)
     */
    public static Map<String, Object> sign(Map<String, Object> params) {
        // Removing any old sign keeps a re-signed map from carrying a stale value; the caller's
        // map is changed in place and returned.
        params.remove("sign");
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // Example: {b=2, a=1} gains timestamp t, so signOf hashes "a=1&b=2&timestamp=t".
        params.put("sign", signOf(params));
        return params;
    }

    /**
     * 签名后的Json请求体: 模型的Json加上参数的时间戳与签名
     */
    public static RequestBody getSignMap(Map<String, Object> params, Object model) {
        Map<String, Object> signed = sign(params);
        // The model must serialize to a JSON object; a null model, or one that becomes a primitive
        // or array, makes getAsJsonObject throw. Only timestamp and sign are copied from params,
        // and the signature covers params, not the model's fields.
        JsonObject json = new Gson().toJsonTree(model).getAsJsonObject();
        json.addProperty("timestamp", (String) signed.get("timestamp"));
        json.addProperty("sign", (String) signed.get("sign"));
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
    }

    static String signOf(Map<String, Object> params) {
        StringBuilder sb = new StringBuilder();
        // The TreeMap copy orders keys by String order, so the signed string does not depend on
        // the caller's map order.
        for (Map.Entry<String, Object> e : new TreeMap<>(params).entrySet()) {
            if ("sign".equals(e.getKey())) continue;
            if (sb.length() > 0) sb.append('&');
            // A null value contributes nothing after the equals sign, e.g. key "a" with null gives
            // "a=".
            sb.append(e.getKey()).append('=').append(e.getValue() == null ? "" : e.getValue());
        }
        return Md5.getMD5(sb.toString());
    }
}
