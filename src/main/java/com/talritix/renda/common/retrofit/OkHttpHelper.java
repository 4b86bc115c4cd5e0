/*
 * Builds and caches three OkHttp clients, each of which stamps every request with the current
 * Token and UserName headers. The default client has 30-second timeouts, the second has timeouts
 * that follow the caller's argument, and the third has 20-second timeouts and takes its TLS trust
 * from getSocketFactory. Each client is created on first request and then returned from a static
 * field, so callers share one instance per kind.
 */
package com.talritix.renda.common.retrofit;

import com.talritix.renda.global.AppConfig;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import okio.Buffer;

/**
 * 用来获取OKHttpClient实例的工具类
 */
public class OkHttpHelper {

    /**
     * Cached client for getDefault. Once set it is never rebuilt, so its headers stay current only
     * because the interceptor reads AppConfig on every request.
     */
    private static OkHttpClient okHttpClient;
    private static OkHttpClient.Builder builder;

    private static OkHttpClient okHttpClient2;
    private static OkHttpClient.Builder builder2;

    private static OkHttpClient okHttpClientTSL;
    private static OkHttpClient.Builder builderTSL;

    public static OkHttpClient getDefault() {
        if (builder == null) {
            builder = new OkHttpClient.Builder();
        }
        if (okHttpClient == null) {
            okHttpClient = builder
                    .addInterceptor((Interceptor.Chain chain) -> {
                        Request originalRequest = chain.request();
                        // The interceptor runs for every call, so a token stored in AppConfig
                        // after the client was built still reaches later requests. Null values
                        // become empty strings because OkHttp's addHeader rejects a null value.
                        Request authorised = originalRequest.newBuilder()
                                .addHeader("Token", AppConfig.getInstance().getToken()==null?"":AppConfig.getInstance().getToken())
                                .addHeader("UserName", AppConfig.getInstance().getAccount()==null?"":AppConfig.getInstance().getAccount())
                                .build();
                        return chain.proceed(authorised);
                    })
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return okHttpClient;
    }
    //显示调用超时
    public static OkHttpClient getDefault(int timeout) {
        if (builder2 == null) {
            builder2 = new OkHttpClient.Builder();
        }
        // A cached client is reused only if its connect timeout matches the request. For example,
        // calling with 30 after a 60-second build compares 60000 with 30000 and rebuilds. Callers
        // that alternate timeouts therefore get a new client each time, and the cached field
        // points at the newest one.
        if (okHttpClient2 == null || okHttpClient2.connectTimeoutMillis() != timeout * 1000) {
            try {
                // A fresh builder is needed because reusing the old one would add a second copy of
                // the header interceptor.
                builder2 = new OkHttpClient.Builder();
                okHttpClient2 = builder2
                        .addInterceptor((Interceptor.Chain chain) -> {
                            Request originalRequest = chain.request();
                            Request authorised = originalRequest.newBuilder()
                                    .addHeader("Token", AppConfig.getInstance().getToken()==null?"":AppConfig.getInstance().getToken())
                                    .addHeader("UserName", AppConfig.getInstance().getAccount()==null?"":AppConfig.getInstance().getAccount())
                                    .build();
                            return chain.proceed(authorised);
                        })
                        .connectTimeout(timeout, TimeUnit.SECONDS)
                        .readTimeout(timeout, TimeUnit.SECONDS)
                        .writeTimeout(timeout, TimeUnit.SECONDS)
                        .build();
            } catch (Exception e) {
                // If building fails, the field keeps its earlier value, which may be null or a
                // client with a different timeout.
                e.printStackTrace();
            }
        }
        return okHttpClient2;
    }

    public static OkHttpClient getDefaultTSL(){
        if (builderTSL == null) {
            builderTSL = new OkHttpClient.Builder();
        }
        if (okHttpClientTSL == null) {
            // The socket factory is built once, from a single stream over an okio Buffer, and is
            // kept with the cached client.
            okHttpClientTSL = builderTSL
                    .addInterceptor((Interceptor.Chain chain) -> {
                        Request originalRequest = chain.request();
                        Request authorised = originalRequest.newBuilder()
                                .addHeader("Token", AppConfig.getInstance().getToken()==null?"":AppConfig.getInstance().getToken())
                                .addHeader("UserName", AppConfig.getInstance().getAccount()==null?"":AppConfig.getInstance().getAccount())
                                .build();
                        return chain.proceed(authorised);
                    })
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .sslSocketFactory(getSocketFactory(new Buffer().writeUtf8("").inputStream()))
                    .build();
        }
        return okHttpClientTSL;
    }


    /**
     * Makes a TLS socket factory that trusts only the X.509 certificates read from the given
     * streams, not the platform's default authorities. Any failure is printed and null is returned
     * instead of an exception being thrown.
     */
    public static SSLSocketFactory getSocketFactory(InputStream ...inputStream){
        SSLSocketFactory sSLSocketFactory = null;
        try{
            //使用证书生产一个证书工厂
            CertificateFactory  certificateFactory = CertificateFactory.getInstance("X.509");

            //创建一个Key Store,其中包含我们能信任的证书
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null creates an empty store; KeyStore refuses setCertificateEntry until
            // load has been called.
            keyStore.load(null);
            int index = 0;
            for (InputStream is :
                    inputStream) {
                // Each certificate gets the next index as its alias, so two streams are stored as
                // "0" and "1" and do not overwrite each other.
                keyStore.setCertificateEntry(Integer.toString(index++),certificateFactory.generateCertificate(is));
                if (is != null){
                    try {
                        is.close();
                    } catch (IOException e) {
                    }
                }
            }

            //通过我们的 KeyStore 生成一个trust Manager
            SSLContext sSLContext = SSLContext.getInstance("TLS");
            TrustManagerFactory trustManagerFactory =  TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Initialising from this store makes its entries the trust anchors in place of the
            // system defaults.
            trustManagerFactory.init(keyStore);

            // Null key managers mean no client certificate is offered; only the server's
            // certificate is checked.
            sSLContext.init(null,trustManagerFactory.getTrustManagers(),new SecureRandom());
            sSLSocketFactory = sSLContext.getSocketFactory();

        }catch (Exception e){
            e.printStackTrace();
        }finally {
            // Streams are closed again here so they are released even when parsing throws partway
            // through the loop.
            if (inputStream != null) {
                for (InputStream is : inputStream) {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                        }
                    }
                }
            }
        }
        // Null when any step above threw.
        return sSLSocketFactory;
    }
}
