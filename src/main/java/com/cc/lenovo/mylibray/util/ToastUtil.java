/*
 * Shows short toasts through one static Toast. Each show cancels the previous toast first, so only
 * the latest message stays on screen. A null context or empty message is ignored. showBlue builds
 * its own rounded TextView instead of the default toast view.
 */
package com.cc.lenovo.mylibray.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Toast提示：新的提示替换正在显示的
 */
public class ToastUtil {
    private static Toast toast;

    public static void show(Context context, String msg) {
        if (context == null || TextUtils.isEmpty(msg)) return;
        cancel();
        // The application context keeps the static toast from holding an activity.
        toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    /** 蓝底白字，居中显示 */
    public static void showBlue(Context context, String msg) {
        if (context == null || TextUtils.isEmpty(msg)) return;
        cancel();
        Context app = context.getApplicationContext();
        float d = app.getResources().getDisplayMetrics().density;
        TextView tv = new TextView(app);
        tv.setText(msg);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(14);
        // Padding and corner radius are in dp multiplied by density: 16 dp at density 3 is 48 px.
        tv.setPadding((int) (16 * d), (int) (10 * d), (int) (16 * d), (int) (10 * d));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#CC2F86F6"));
        bg.setCornerRadius(6 * d);
        tv.setBackground(bg);
        toast = new Toast(app);
        toast.setView(tv);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    private static void cancel() {
        if (toast != null) toast.cancel();
    }
}
