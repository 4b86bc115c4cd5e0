/*
 * Wraps the AMap location SDK as a process-wide singleton with two separate clients: one that
 * reports location continuously and one that is stopped after its first callback. Each start
 * method lazily creates its client with the application context and the options from
 * getDefaultOption, then restarts it. Successful fixes are stored in AppConfig and passed to the
 * matching listener set, with isSingle telling the two apart. Errors reach single-shot listeners
 * as text, while the continuous client just restarts. A destroy method nulls its client, so the
 * next start builds a new one.
 */
package com.talritix.renda.common.util;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.talritix.renda.global.AppConfig;

import java.util.HashSet;
import java.util.Set;

/**
 * 功能描述：高德定位管理
 */

public class AmapLocationUtils {
    // 定位
    private AMapLocationClient mLocationClient;
    /**
     * Replaced by a fresh default option each time init creates the continuous client; it is the
     * object actually handed to that client.
     */
    public AMapLocationClientOption mLocationOption = null;
    // 单次定位
    private AMapLocationClient mSingleLocationClient;
    public AMapLocationClientOption mSingleLocationOption = null;

    private final static String TAG = "AmapLocationUtils";

    /**
     * Listeners for the continuous client, called with isSingle false; HashSet order means the
     * call order between listeners is undefined.
     */
    private Set<OnLocatedListener> onLocatedListeners = new HashSet<>();
    /**
     * Listeners for the single-shot client; they are iterated inside the SDK callback, so a
     * listener that registers or unregisters during OnLocated would change the set mid-loop.
     */
    private Set<OnLocatedListener> onSingleLocatedListeners = new HashSet<>();

    private static AmapLocationUtils instance;

    private AmapLocationUtils() {

    }

    /**
     * Synchronized so that concurrent first calls cannot create two instances, and with them two
     * pairs of location clients.
     */
    public static synchronized AmapLocationUtils getInstance() {
        if (instance == null) {
            instance = new AmapLocationUtils();
        }
        return instance;
    }

    /**
     * Does nothing once the client exists, so repeated startLocation calls reuse one client until
     * destroyLocation nulls it.
     */
    private void init(Context activity) {

        if (null == mLocationClient) {
            mLocationClient = new AMapLocationClient(activity.getApplicationContext());
            mLocationOption = getDefaultOption();
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.setLocationListener(locationListener);
        }
    }

    private void initSingle(Context activity) {
        if (null == mSingleLocationClient) {
            mSingleLocationClient = new AMapLocationClient(activity.getApplicationContext());
            mSingleLocationOption = getDefaultOption();
            mSingleLocationClient.setLocationOption(mSingleLocationOption);
            mSingleLocationClient.setLocationListener(singleLocationListener);
        }
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        // Both clients use these same continuous settings (one-second interval, address lookup,
        // five-second HTTP timeout); the single-shot behaviour comes from the listener stopping
        // its client, not from setOnceLocation.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式，可选的模式有高精度、仅设备、仅网络
        mOption.setGpsFirst(false);//可选，设置是否gps优先，只在高精度模式下有效
        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息
        mOption.setHttpTimeOut(5 * 1000);//可选，设置网络请求超时时间。在仅设备模式下无效
        mOption.setOnceLocation(false);//可选，设置是否单次定位
        mOption.setInterval(1000);//可选，设置定位间隔
        mOption.setSensorEnable(true);//可选，设置是否使用传感器
        return mOption;
    }

    AMapLocationListener singleLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // Stops before any branch, so exactly one callback is handled per startSingleLocation
            // even though the option keeps locating.
            stopSingleLocation();
            if (null != aMapLocation && aMapLocation.getErrorCode() == 0) {
                AppConfig.getInstance().setaMapLocation(aMapLocation);
                for (OnLocatedListener listener : onSingleLocatedListeners) {
                    listener.OnLocated(aMapLocation, true);
                }
            } else {
                StringBuilder msg = new StringBuilder();
                // A null location or any non-zero error code takes this branch; a null location
                // still gives a message with empty code, info and detail.
                getLocationErrorMsg(aMapLocation, msg);
                for (OnLocatedListener listener : onSingleLocatedListeners) {
                    listener.onLocationError(msg.toString(), true);
                }
            }
        }
    };

    AMapLocationListener locationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (null != aMapLocation && aMapLocation.getErrorCode() == 0) {
                AppConfig.getInstance().setaMapLocation(aMapLocation);
                for (OnLocatedListener listener : onLocatedListeners) {
                    listener.OnLocated(aMapLocation, false);
                }
            } else {
                // On failure the continuous client is restarted instead of notifying listeners, so
                // onLocationError is never called with isSingle false.
                mLocationClient.startLocation();
            }
        }
    };

    /**
     * 启动定位
     */
    public void startLocation(Context activity) {
        init(activity);
        if (null != mLocationClient) {
            // Stopping a running client first turns a second start call into a restart rather than
            // a no-op.
            if (mLocationClient.isStarted()) {
                mLocationClient.stopLocation();
            }
            mLocationClient.startLocation();
        }
    }

    /**
     * 结束定位
     */
    public void stopLocation() {
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
        }
    }

    public void startSingleLocation(Context activity) {
        initSingle(activity);
        if (null != mSingleLocationClient) {
            if (mSingleLocationClient.isStarted()) {
                mSingleLocationClient.stopLocation();
            }
            mSingleLocationClient.startLocation();
        }
    }

    public void stopSingleLocation() {
        if (null != mSingleLocationClient) {
            mSingleLocationClient.stopLocation();
        }
    }

    /**
     * After onDestroy the reference is nulled so a later startLocation goes through init again and
     * builds a new client with fresh options.
     */
    public void destroyLocation() {
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    public void destroySingleLocation() {
        if (null != mSingleLocationClient) {
            mSingleLocationClient.onDestroy();
            mSingleLocationClient = null;
        }
    }

    /**
     * 注册一次性的定位监听
     */
    public void registerOnSingleLocatedListener(OnLocatedListener listener) {
        // Removing before adding means that when an equal listener is already present, the newly
        // passed instance replaces it, since HashSet.add would otherwise keep the old one.
        unregisterOnSingleLocatedListener(listener);
        onSingleLocatedListeners.add(listener);
    }

    public void unregisterOnSingleLocatedListener(OnLocatedListener listener) {
        if (onSingleLocatedListeners.contains(listener)) {
            onSingleLocatedListeners.remove(listener);
        }
    }

    /**
     * 注册持续定位的监听
     */
    public void registerOnLocatedListener(OnLocatedListener listener) {
        unregisterOnLocatedListener(listener);
        onLocatedListeners.add(listener);
    }

    public void unregisterOnLocatedListener(OnLocatedListener listener) {
        if (onLocatedListeners.contains(listener)) {
            onLocatedListeners.remove(listener);
        }
    }


    /**
     * Appends four newline-terminated lines (a header, then error code, info and detail) to the
     * caller's builder and logs them; the builder is then reused as the message sent to
     * single-shot listeners.
     */
    private void getLocationErrorMsg(AMapLocation result, StringBuilder stringBuilder) {
        stringBuilder.append("定位失败").append("\n");
        stringBuilder.append("错误码:").append(null == result ? "" : result.getErrorCode()).append("\n");
        stringBuilder.append("错误信息:").append(null == result ? "" : result.getErrorInfo()).append("\n");
        stringBuilder.append("错误描述:").append(null == result ? "" : result.getLocationDetail()).append("\n");
        Log.e(TAG, stringBuilder.toString());
    }

    public interface OnLocatedListener {
        void OnLocated(AMapLocation amapLocation, boolean isSingle);

        void onLocationError(String msg, boolean isSingle);
    }
}
