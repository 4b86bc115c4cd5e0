/*
 * Converts dp to pixels and gets the status bar height, the latter delegating to ScreenUtils.
 */
package com.cc.lenovo.mylibray.util;

import android.app.Activity;
import android.content.Context;

/**
 * View尺寸工具
 */
public class ViewUtil {

    public static float dip2px(Context context, float dp) {
        // The 0.5 is added but not truncated here, so the float is half a pixel high until a
        // caller casts it to int.
        return dp * context.getResources().getDisplayMetrics().density + 0.5f;
    }

    public static int getStatusHeight(Activity activity) {
        return ScreenUtils.getStatusHeight(activity);
    }
}
