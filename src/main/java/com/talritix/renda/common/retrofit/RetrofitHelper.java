package com.talritix.renda.common.retrofit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 创建Retrofit接口实例
 */
public class RetrofitHelper {

    /** 下单等耗时请求的超时(秒) */
    private static final int LONG_TIMEOUT = 90;

    public static <T> T create(String baseUrl, Class<T> service) {
        return build(baseUrl, OkHttpHelper.getDefault()).create(service);
    }

    public static <T> T createTrain(String baseUrl, Class<T> service) {
        return build(baseUrl, OkHttpHelper.getDefault(LONG_TIMEOUT)).create(service);
    }

    private static Retrofit build(String baseUrl, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }
}
