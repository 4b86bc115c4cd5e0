/*
 * Rewrites an activity's display metrics so that dp layouts span the screen like a 360x640 design.
 * setDensity captures the system density, the scaled density and the short and long pixel sides
 * once. It keeps the scaled density current when the font scale changes. setOrientation writes a
 * density derived from either side into the activity's metrics, calling setDensity first if it
 * never ran.
 */
package com.cc.lenovo.mylibray.util;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

/**
 * 按设计稿(360x640dp)换算density做屏幕适配：setDensity在Application中记录系统值，
 * setOrientation按宽或高给Activity设置新的density
 */
public class ScreenAutoUtil {
    public static final int WIDTH = 0;
    public static final int HEIGHT = 1;
    private static final float DESIGN_WIDTH = 360f;
    private static final float DESIGN_HEIGHT = 640f;
    private static float appDensity;
    private static float appScaledDensity;
    private static int widthPixels;
    private static int heightPixels;

    public static void setDensity(final Application app) {
        DisplayMetrics dm = app.getResources().getDisplayMetrics();
        appDensity = dm.density;
        appScaledDensity = dm.scaledDensity;
        // Taking min and max makes the stored sides independent of the orientation at capture
        // time.
        widthPixels = Math.min(dm.widthPixels, dm.heightPixels);
        heightPixels = Math.max(dm.widthPixels, dm.heightPixels);
        app.registerComponentCallbacks(new ComponentCallbacks() {
            @Override
            public void onConfigurationChanged(Configuration newConfig) {
                // 系统字体大小改变时更新
                if (newConfig != null && newConfig.fontScale > 0) {
                    appScaledDensity = app.getResources().getDisplayMetrics().scaledDensity;
                }
            }

            @Override
            public void onLowMemory() {
            }
        });
    }

    public static void setOrientation(Activity activity, int orientation) {
        if (appDensity == 0) setDensity(activity.getApplication());
        // Example: a 1080-pixel short side in WIDTH mode gives 1080/360 = 3.0.
        float density = orientation == HEIGHT ? heightPixels / DESIGN_HEIGHT : widthPixels / DESIGN_WIDTH;
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        dm.density = density;
        // Keeps the user's font scale: with system density 3.0 and scaled density 3.3 the ratio is
        // 1.1, so a new density of 3.0 gives 3.3.
        dm.scaledDensity = density * (appScaledDensity / appDensity);
        // 160 dpi corresponds to density 1.0, so 3.0 becomes 480.
        dm.densityDpi = (int) (160 * density);
    }
}
