package com.talritix.renda.car.utils;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.PoiItem;
import com.talritix.renda.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 把一组PoiItem(附近车辆)作为车辆图标标记画到地图上
 */
public class PoiOverlay {
    private final AMap aMap;
    private List<PoiItem> mPois;
    private final List<Marker> markers = new ArrayList<>();

    public PoiOverlay(AMap aMap, List<PoiItem> pois) {
        this.aMap = aMap;
        this.mPois = pois;
    }

    public void setmPois(List<PoiItem> pois) {
        this.mPois = pois;
    }

    public void addToMap() {
        if (mPois == null) return;
        for (PoiItem poi : mPois) {
            MarkerOptions options = new MarkerOptions()
                    .position(new LatLng(poi.getLatLonPoint().getLatitude(), poi.getLatLonPoint().getLongitude()))
                    .title(poi.getTitle())
                    .snippet(poi.getSnippet())
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.maker_car));
            markers.add(aMap.addMarker(options));
        }
    }

    public void removeFromMap() {
        for (Marker marker : markers) marker.remove();
        markers.clear();
    }
}
