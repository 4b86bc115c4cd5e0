/*
 * Serves AMap geocoding from fixed data. Reverse geocoding measures the query point against every
 * entry of ShadowPoiSearch.PLACES with metres() and builds an address from the nearest one.
 * Forward geocoding asks HotelApi.place for a point. Both methods post their answer to the main
 * looper, so it is delivered only when the looper runs, to whatever listener is set at that
 * moment.
 */
package com.talritix.renda.dev;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.talritix.renda.backend.HotelApi;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Host-side stand-in for AMap's geocoding (a web service): a point gets the address of the nearest place of
 * {@link ShadowPoiSearch} within 50 km (its POI when within 3 km); a place name gets its point from the hotel
 * stand-in. Answers come on the main thread, 1000 being AMap's success code.
 */
@Implements(GeocodeSearch.class)
public class ShadowGeocodeSearch {
    /**
     * Read when the posted answer runs, not when the query is made. A listener set after the call
     * but before the looper runs still receives the answer, and a null listener drops it.
     */
    private GeocodeSearch.OnGeocodeSearchListener listener;

    /**
     * The empty body means none of the SDK's own constructor work runs.
     */
    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected void setOnGeocodeSearchListener(GeocodeSearch.OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /** Metres between two points. */
    static double metres(double lat1, double lng1, double lat2, double lng2) {
        // Haversine formula on a sphere of radius 6371000 m, with both differences converted to
        // radians.
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        // The result is 2 × R × asin(√a). Identical points give 0, and a point about 0.01° of
        // longitude away near Beijing gives roughly 850 m.
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    @Implementation
    protected void getFromLocationAsyn(RegeocodeQuery query) {
        LatLonPoint pt = query.getPoint();
        String[] best = null;
        // The search starts at 50000 m and uses a strict comparison, so a place exactly 50 km away
        // is never chosen. On a tie, the earlier entry wins.
        double min = 50000;
        for (String[] p : ShadowPoiSearch.PLACES) {
            double d = metres(pt.getLatitude(), pt.getLongitude(), Double.parseDouble(p[4]), Double.parseDouble(p[5]));
            if (d < min) {
                min = d;
                best = p;
            }
        }
        // If no place lies within 50 km, the address stays null, but a result is still posted with
        // code 1000.
        RegeocodeAddress address = null;
        if (best != null) {
            address = new RegeocodeAddress();
            address.setProvince(best[0] + "市");
            address.setCity(best[0] + "市");
            address.setDistrict(best[1]);
            // For example, the 天安门 entry gives "北京市东城区东长安街".
            address.setFormatAddress(best[0] + "市" + best[1] + best[3]);
            // The nearest place is listed as a POI only when it is closer than 3 km. Otherwise the
            // POI list is empty.
            address.setPois(min < 3000 ? Collections.singletonList(ShadowPoiSearch.item(best)) : new ArrayList<PoiItem>());
        }
        RegeocodeResult result = new RegeocodeResult(query, address);
        // Posting rather than calling directly means the listener never runs inside
        // getFromLocationAsyn itself.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onRegeocodeSearched(result, 1000);
        });
    }

    /** Place name to point: the places are the hotel stand-in's. */
    @Implementation
    protected void getFromLocationNameAsyn(GeocodeQuery query) {
        // HotelApi.place returns the point as latitude then longitude, or null when the name is
        // unknown in that city.
        double[] p = HotelApi.place(query.getCity(), query.getLocationName());
        List<GeocodeAddress> found = new ArrayList<>();
        // An unknown place gives an empty list, which is still reported with code 1000.
        if (p != null) {
            GeocodeAddress a = new GeocodeAddress();
            a.setFormatAddress(query.getCity() + query.getLocationName());
            a.setCity(query.getCity());
            a.setLatLonPoint(new LatLonPoint(p[0], p[1]));
            found.add(a);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onGeocodeSearched(new GeocodeResult(query, found), 1000);
        });
    }
}
