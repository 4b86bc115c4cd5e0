/*
 * Loads the home page's weather and hot-line number. Both requests go through addSubscription with
 * a private Callback whose failure, completion and reset-login handlers do nothing, so errors
 * leave the view unchanged and only successful replies reach the MainView. Weather uses its own
 * client and a fixed key.
 */
package com.talritix.renda.main.presenter;

import com.talritix.renda.common.retrofit.ApiStores;
import com.talritix.renda.common.retrofit.HttpConfig;
import com.talritix.renda.common.retrofit.RetrofitHelper;
import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.main.view.MainView;
import com.talritix.renda.others.mvp.model.IndexWeatherModel;
import com.talritix.renda.others.mvp.model.TelModel;

/**
 * 首页: 天气、客服电话
 */
public class MainPresenter extends BasePresenter<MainView> {

    /** 高德Web服务Key */
    private static final String WEATHER_KEY = "YOUR_AMAP_WEB_KEY";
    /**
     * A separate client, because the weather service has its own base URL in HttpConfig.
     */
    private ApiStores apiWeather = RetrofitHelper.create(HttpConfig.API_SERVER_URL_WEATHER, ApiStores.class);

    public MainPresenter(MainView view) {
        attachView(view);
    }

    public void getWeatherData(String city) {
        addSubscription(apiWeather.getWeatherData(city, WEATHER_KEY), new SubscriberCallBack<>(new Callback<IndexWeatherModel>() {
            @Override
            public void onSuccess(IndexWeatherModel model) {
                if (mvpView != null) mvpView.getWeatherSuccess(model);
            }
        }));
    }

    public void getTel() {
        addSubscription(apiGetTel.GetHotTelNum(), new SubscriberCallBack<>(new Callback<TelModel>() {
            @Override
            public void onSuccess(TelModel model) {
                // The number is shown only when the reply code is 1 and a view is still attached.
                if (model.getCode() == 1 && mvpView != null) mvpView.getTelSucc(model.getData());
            }
        }));
    }

    /** 只关心成功的回调 */
    private abstract static class Callback<T> implements ApiCallback<T> {
        @Override
        public void onFailure(int errorCode, String msg) {
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void resetLogin() {
        }
    }
}
