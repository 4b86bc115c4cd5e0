/*
 * Serves AMap POI search from the fixed PLACES table. ShadowGeocodeSearch reuses this table and
 * the item() builder. searchPOIAsyn() filters PLACES by the query's city and keyword, after city()
 * has stripped a trailing "市" from both. It then posts all matches in one paged result to the
 * listener on the main looper. The query can come from the constructor or setQuery, and the last
 * one set is used.
 */
package com.talritix.renda.dev;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;

/**
 * Host-side stand-in for AMap's POI search (a web service): searches a small list of places in Beijing,
 * Shanghai and Tianjin by name or address within the query's city; the city's own name lists all its places.
 * The answer comes on the main thread with AMap's success code 1000.
 */
@Implements(PoiSearch.class)
public class ShadowPoiSearch {
    /** City, district, name, street address, latitude, longitude. */
    static final String[][] PLACES = {
            {"北京", "东城区", "天安门", "东长安街", "39.908823", "116.397470"},
            {"北京", "东城区", "王府井", "王府井大街", "39.914412", "116.410883"},
            {"北京", "朝阳区", "国贸大厦", "建国门外大街1号", "39.908700", "116.460500"},
            {"北京", "海淀区", "中关村", "中关村大街", "39.983400", "116.316000"},
            {"北京", "丰台区", "北京南站", "永外大街车站路12号", "39.865200", "116.378600"},
            {"北京", "丰台区", "北京西站", "莲花池东路118号", "39.894600", "116.322000"},
            {"上海", "黄浦区", "人民广场", "人民大道", "31.231700", "121.475200"},
            {"上海", "浦东新区", "陆家嘴", "陆家嘴环路", "31.239700", "121.499800"},
            {"上海", "闵行区", "上海虹桥站", "申贵路1500号", "31.194400", "121.320000"},
            {"天津", "河北区", "天津站", "新纬路1号", "39.136300", "117.210700"},
            {"天津", "和平区", "五大道", "马场道", "39.112200", "117.192900"}};

    private PoiSearch.Query query;
    private PoiSearch.OnPoiSearchListener listener;

    /**
     * Strips a trailing "市", so "北京市" becomes "北京". A null name becomes "", which matches every
     * city in the search.
     */
    static String city(String name) {
        return name == null ? "" : name.endsWith("市") ? name.substring(0, name.length() - 1) : name;
    }

    static PoiItem item(String[] p) {
        // The place name is used as both the POI id and the title. The snippet is district plus
        // street, for example "朝阳区建国门外大街1号".
        PoiItem item = new PoiItem(p[2], new LatLonPoint(Double.parseDouble(p[4]), Double.parseDouble(p[5])), p[2], p[1] + p[3]);
        item.setProvinceName(p[0] + "市");
        item.setCityName(p[0] + "市");
        item.setAdName(p[1]);
        return item;
    }

    @Implementation
    protected void __constructor__(Context context, PoiSearch.Query query) {
        this.query = query;
    }

    @Implementation
    protected void setQuery(PoiSearch.Query query) {
        this.query = query;
    }

    @Implementation
    protected PoiSearch.Query getQuery() {
        return query;
    }

    @Implementation
    protected void setOnPoiSearchListener(PoiSearch.OnPoiSearchListener listener) {
        this.listener = listener;
    }

    @Implementation
    protected void searchPOIAsyn() {
        // The query is captured at call time, so a later setQuery does not change the answer
        // already posted.
        PoiSearch.Query q = query;
        // The keyword is stripped the same way as the city, so a search for "上海市" equals the city
        // name and lists all of its places.
        String city = city(q.getCity()), word = city(q.getQueryString());
        ArrayList<PoiItem> found = new ArrayList<>();
        for (String[] p : PLACES) {
            // A place matches if its city fits (or no city was given) and the keyword is either
            // its city's name or a substring of name+district+street. For example, "国贸" in 北京
            // finds only 国贸大厦. An empty keyword is contained in every string, so it lists the
            // whole city.
            if ((city.isEmpty() || p[0].equals(city)) && (word.equals(p[0]) || (p[2] + p[1] + p[3]).contains(word))) found.add(item(p));
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            // Matches stay in PLACES order, and the listener is read only when the posted answer
            // runs.
            if (listener != null) listener.onPoiSearched(PoiResult.createPagedResult(q, null, null, null, 20, 1, found), 1000);
        });
    }
}
