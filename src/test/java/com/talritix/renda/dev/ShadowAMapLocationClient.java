package com.talritix.renda.dev;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host-side stand-in for AMap's location client: a start delivers a fix in Beijing on the main thread, repeated
 * at the option's interval until stopped unless the option asks for one fix (as the SDK's continuous mode does).
 */
@Implements(AMapLocationClient.class)
public class ShadowAMapLocationClient {
    private AMapLocationListener listener;
    private AMapLocationClientOption option;
    private boolean started;
    /** Counts starts, so that a stop and a new start end the fixes of the earlier one. */
    private int run;

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    @Implementation
    protected void setLocationListener(AMapLocationListener l) {
        listener = l;
    }

    @Implementation
    protected void startLocation() {
        started = true;
        post(++run, 0);
    }

    private void post(int r, long delayMs) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!started || r != run || listener == null) return;
            AMapLocation fix = new AMapLocation("lbs");
            fix.setErrorCode(0);
            fix.setLatitude(39.908823);
            fix.setLongitude(116.397470);
            fix.setCountry("中国");
            fix.setProvince("北京市");
            fix.setCity("北京市");
            fix.setDistrict("东城区");
            fix.setCityCode("010");
            fix.setAdCode("110101");
            fix.setPoiName("天安门");
            fix.setAddress("北京市东城区东长安街");
            listener.onLocationChanged(fix);
            if (started && r == run && option != null && !option.isOnceLocation()) post(r, option.getInterval());
        }, delayMs);
    }

    @Implementation
    protected void stopLocation() {
        started = false;
    }

    @Implementation
    protected boolean isStarted() {
        return started;
    }

    @Implementation
    protected void onDestroy() {
        started = false;
        listener = null;
    }
}
