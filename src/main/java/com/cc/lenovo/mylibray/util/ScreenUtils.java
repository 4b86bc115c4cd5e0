/*
 * Reads the screen size and status bar height from resources, converts dp to px and measures a
 * view's unconstrained size.
 */
package com.cc.lenovo.mylibray.util;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

/**
 * 屏幕尺寸工具
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dpToPx(Resources res, int dp) {
        // Adding 0.5 before the int cast rounds to nearest: 10 dp at density 2.75 is 27.5, giving
        // 28.
        return (int) (dp * res.getDisplayMetrics().density + 0.5f);
    }

    /** 状态栏高度(px)，取不到时为0 */
    public static int getStatusHeight(Context context) {
        Resources res = context.getResources();
        // Looks up the platform's own dimen by name; getIdentifier returns 0 when it is not found.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /** 测量View，返回{宽, 高} */
    public static int[] getThisViewHeight(View view) {
        // UNSPECIFIED lets the view report its preferred size; the result holds width and height
        // despite the method name.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        return new int[]{view.getMeasuredWidth(), view.getMeasuredHeight()};
    }
}
