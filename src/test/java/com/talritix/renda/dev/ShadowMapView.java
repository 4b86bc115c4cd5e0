/*
 * Replaces MapView's engine with dynamic proxies driven by Engine. getMapFragmentDelegate() hands
 * out a cached delegate proxy. Its getMap() and getAMapUiSettings() create further proxies, and
 * addMarker() creates one proxy per marker. Each Engine keeps a property map, so a getter returns
 * what the matching setter stored, while a few named calls act directly. The my-location listener
 * is called once on the main looper, and only if MyLocationEnabled is true when that posted call
 * runs.
 */
package com.talritix.renda.dev;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.autonavi.amap.mapcore.interfaces.IAMap;
import com.autonavi.amap.mapcore.interfaces.IMapFragmentDelegate;
import com.autonavi.amap.mapcore.interfaces.IMarker;
import com.autonavi.amap.mapcore.interfaces.IMarkerAction;
import com.autonavi.amap.mapcore.interfaces.IUiSettings;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

/**
 * Host-side stand-in for AMap's map engine (a native library): MapView gets an engine that draws nothing and
 * keeps what the app sets on the map, its markers and settings; with "my location" on, it reports the same
 * fix in Beijing as {@link ShadowAMapLocationClient}.
 */
@Implements(MapView.class)
public class ShadowMapView extends ShadowViewGroup {
    /**
     * Created on first request and then reused, so every caller of this MapView shares one map and
     * its properties.
     */
    private IMapFragmentDelegate delegate;

    @Implementation
    protected IMapFragmentDelegate getMapFragmentDelegate() {
        if (delegate == null) delegate = Engine.proxy(IMapFragmentDelegate.class, new Engine());
        return delegate;
    }

    /** One map object (map, marker, settings): setX/getX/isX keep a property; a few calls act. */
    static final class Engine implements InvocationHandler {
        /**
         * Properties are keyed by the method name without its set/get/is prefix. For example,
         * setMyLocationEnabled(true) stores "MyLocationEnabled" → true, and isMyLocationEnabled()
         * reads it back.
         */
        final Map<String, Object> props = new HashMap<>();

        static <T> T proxy(Class<T> type, Engine e) {
            return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, e));
        }

        @Override
        public Object invoke(Object self, Method m, Object[] args) throws Exception {
            String n = m.getName();
            // Only a call with exactly one argument has that argument captured. Calls with zero or
            // several arguments see null.
            Object arg = args != null && args.length == 1 ? args[0] : null;
            switch (n) {
                case "getMap":
                    // The map proxy is created on the first getMap() call and returned on every
                    // later call.
                    return props.computeIfAbsent("Map", k -> proxy(IAMap.class, new Engine()));
                case "setContext":
                    // BitmapDescriptorFactory (marker icons) reads the context the SDK's own delegate keeps here
                    com.amap.api.mapcore.util.r.a = ((Context) arg).getApplicationContext();
                    break;
                case "onCreateView":
                    // The map's view is a blank View on the stored context, so nothing is drawn.
                    return new View((Context) props.get("Context"));
                case "getAMapUiSettings":
                    // Cached like the map, so settings changed through one UiSettings are seen by
                    // every later caller.
                    return props.computeIfAbsent("Ui", k -> new UiSettings(proxy(IUiSettings.class, new Engine())));
                case "addMarker":
                    // Each marker gets its own Engine, seeded from its options, so getPosition,
                    // getTitle and getSnippet return what the options held.
                    Engine marker = new Engine();
                    MarkerOptions o = (MarkerOptions) arg;
                    marker.props.put("Options", o);
                    marker.props.put("Position", o.getPosition());
                    marker.props.put("Title", o.getTitle());
                    marker.props.put("Snippet", o.getSnippet());
                    return new Marker(proxy(IMarker.class, marker));
                case "getIMarkerAction":
                    // The action proxy shares this marker's Engine, so properties set through it
                    // land in the same map.
                    return proxy(IMarkerAction.class, this);
                case "showInfoWindow":
                case "hideInfoWindow":
                    // Records true after showInfoWindow and false after hideInfoWindow.
                    props.put("InfoWindowShown", n.startsWith("show"));
                    return null;
                case "remove":
                    props.put("Removed", true);
                    return true;
                case "setOnMyLocationChangeListener":
                    // The fix is posted rather than delivered at once, and the flag is checked
                    // when the post runs. Enabling my location just after setting the listener
                    // therefore still yields one callback. A null listener gets nothing.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        if (arg == null || !Boolean.TRUE.equals(props.get("MyLocationEnabled"))) return;
                        Location fix = new Location("lbs");
                        fix.setLatitude(39.908823);
                        fix.setLongitude(116.397470);
                        ((AMap.OnMyLocationChangeListener) arg).onMyLocationChange(fix);
                    });
                    // break lets the listener also be stored as "OnMyLocationChangeListener" by
                    // the generic setter.
                    break;
                case "equals":
                case "equalsRemote":
                    // Proxies compare by identity, so a marker equals only itself.
                    return self == arg;
                case "hashCode":
                case "hashCodeRemote":
                    return System.identityHashCode(self);
                case "toString":
                    return "HostMap" + props;
            }
            // Any other one-argument setter simply stores its value.
            if (n.startsWith("set") && args != null && args.length == 1) props.put(n.substring(3), arg);
            Object v = n.startsWith("get") ? props.get(n.substring(3)) : n.startsWith("is") ? props.get(n.substring(2)) : null;
            // A null return from a proxy method with a primitive return type would throw a
            // NullPointerException on unboxing. Missing primitive properties therefore get a zero
            // value, while reference and void returns may be null.
            if (v != null || !m.getReturnType().isPrimitive() || m.getReturnType() == void.class) return v;
            Class<?> t = m.getReturnType();
            // boolean, float, double and long get their own zero. Every other primitive type gets
            // an int 0.
            return t == boolean.class ? (Object) false : t == float.class ? (Object) 0f : t == double.class ? (Object) 0d
                    : t == long.class ? (Object) 0L : (Object) 0;
        }
    }
}
