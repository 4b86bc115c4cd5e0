/*
 * Wraps the AMap GeocodeSearch so a caller can turn a LatLng into an address, or an address plus
 * city into a LatLng, both asynchronously. Each request first tells the registered listener
 * onStartRegeocode. It then creates or reuses one GeocodeSearch bound to this object and fires the
 * query. The SDK later calls onRegeocodeSearched or onGeocodeSearched, and both report through the
 * same onRegeocodeSuccess or onRegeocodeFail. Every notification is skipped while the listener is
 * null, so it must be set before a request for the caller to see any result.
 */
package com.talritix.renda.car.utils;

import android.content.Context;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cc.lenovo.mylibray.util.TextUtil;

public class GeocodeUtil implements GeocodeSearch.OnGeocodeSearchListener {

    /**
     * Created on the first request and reused afterwards, so the Context passed to later requests
     * is ignored.
     */
    private GeocodeSearch geocoderSearch;
    private onRegeocodeListener onRegeocodeListener;

    public void setOnRegeocodeListener(GeocodeUtil.onRegeocodeListener onRegeocodeListener) {
        this.onRegeocodeListener = onRegeocodeListener;
    }

    /**
     * 初始化 geocoderSearch 对象
     */
    private void initGeo(Context context) {
        if (geocoderSearch == null) {
            geocoderSearch = new GeocodeSearch(context);
            geocoderSearch.setOnGeocodeSearchListener(this);
        }
    }


    /**
     * 根据经纬度获取地址信息
     */
    public void getGeoAdrress(Context context, LatLng latLng) {
        if (onRegeocodeListener != null) {
            onRegeocodeListener.onStartRegeocode();
        }
        initGeo(context);
        // The query carries the converted point, a radius of 200 and the coordinate-type string
        // "autonavi"; the answer arrives later in onRegeocodeSearched.
        RegeocodeQuery query = new RegeocodeQuery(convertToLatLonPoint(latLng), 200, "autonavi");
        geocoderSearch.getFromLocationAsyn(query);
    }

    /**
     * 根据城市与地名获取其经纬度
     */
    public void getGeoLatLng(Context context, String adress, String city) {
        if (onRegeocodeListener != null) {
            onRegeocodeListener.onStartRegeocode();
        }
        initGeo(context);
        // The answer arrives later in onGeocodeSearched, which reports through the same listener
        // methods as the reverse lookup.
        GeocodeQuery query = new GeocodeQuery(adress, city);
        geocoderSearch.getFromLocationNameAsyn(query);
    }


    public interface onRegeocodeListener {
        void onStartRegeocode();

        void onRegeocodeSuccess(String address, LatLng latLng, String city,String region);

        void onRegeocodeFail();
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int code) {
        // Any result code other than 1000 is reported as a failure without looking at the result.
        if (code != 1000) {
            if (onRegeocodeListener != null) {
                onRegeocodeListener.onRegeocodeFail();
            }
            return;
        }
        // A missing result, address or formatted address also fails; an empty but non-null
        // formatted address passes on to the POI fallback below.
        if (regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null
                || regeocodeResult.getRegeocodeAddress().getFormatAddress() == null) {
            if (onRegeocodeListener != null) {
                onRegeocodeListener.onRegeocodeFail();
            }
            return;
        }

        String addressName = regeocodeResult.getRegeocodeAddress().getFormatAddress();
        if (onRegeocodeListener != null) {
            String city = regeocodeResult.getRegeocodeAddress().getCity();
            // When the city comes back empty, the province is reported in its place.
            if(TextUtil.isEmpty(city)){
                city =  regeocodeResult.getRegeocodeAddress().getProvince();
            }

            String region = city;
            // Region starts as the city and is replaced by the first POI's string form when any
            // POI exists; the same POI's snippet fills an empty address, e.g. an address "" with a
            // first POI whose snippet is "X" reports "X".
            if (regeocodeResult.getRegeocodeAddress().getPois() != null && regeocodeResult.getRegeocodeAddress().getPois().size() > 0){
                region = ((PoiItem) regeocodeResult.getRegeocodeAddress().getPois().get(0)).toString();

                if(TextUtil.isEmpty(addressName)) {
                    addressName = ((PoiItem) regeocodeResult.getRegeocodeAddress().getPois().get(0)).getSnippet();
                }
            }

            // The coordinates returned are those of the original query point, not of the POI.
            onRegeocodeListener.onRegeocodeSuccess(addressName, convertToLatLng(regeocodeResult.getRegeocodeQuery().getPoint()), city,region);
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
        if (i == 1000) {
            if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null &&
                    geocodeResult.getGeocodeAddressList().size() > 0) {

                // Only the first match is used; its district is passed as the region argument.
                GeocodeAddress address = (GeocodeAddress) geocodeResult.getGeocodeAddressList().get(0);
                if (onRegeocodeListener != null) {
                    onRegeocodeListener.onRegeocodeSuccess(address.getFormatAddress(), convertToLatLng(address.getLatLonPoint()), address.getCity(),address.getDistrict());
                }

            } else {
                if (onRegeocodeListener != null) {
                    onRegeocodeListener.onRegeocodeFail();
                }
            }
        } else {
            if (onRegeocodeListener != null) {
                onRegeocodeListener.onRegeocodeFail();
            }
        }
    }


    // 经纬度转换
    public static LatLonPoint convertToLatLonPoint(LatLng latlon) {
        return new LatLonPoint(latlon.latitude, latlon.longitude);
    }

    // 经纬度转换
    public static LatLng convertToLatLng(LatLonPoint latLonPoint) {
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }
}
