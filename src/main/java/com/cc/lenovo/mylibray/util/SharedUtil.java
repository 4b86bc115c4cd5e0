/*
 * Wraps one private SharedPreferences file with typed getters and putters. The getters fall back
 * to "", 0 or a given default, and the putters write through apply. The key constants name the
 * stored values.
 */
package com.cc.lenovo.mylibray.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences存取(文件renda_shared)
 */
public class SharedUtil {
    /** 点击了推送通知 */
    public static final String KEY_CLICK_MSG = "key_click_msg";
    /** 酒店关键字搜索历史 */
    public static final String KEY_HOTEL_SEARCH = "key_hotel_search";
    /** 客服热线 */
    public static final String KEY_HOTTELNUM = "key_hot_tel_num";
    /** 未读消息数 */
    public static final String KEY_MSG_COUNT = "key_msg_count";
    private static final String NAME = "renda_shared";

    private static SharedPreferences sp(Context context) {
        // Going through the application context means every caller shares the same file and no
        // activity is tied to it.
        return context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /** 没有时为"" */
    public static String getString(Context context, String key) {
        return sp(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        // apply returns at once and writes to disk in the background; later reads see the new
        // value immediately.
        sp(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    /** 没有时为0 */
    public static int getInt(Context context, String key) {
        return sp(context).getInt(key, 0);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }
}
