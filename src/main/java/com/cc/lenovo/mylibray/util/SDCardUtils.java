/*
 * Reports whether external storage is mounted read-write by comparing its state with
 * MEDIA_MOUNTED.
 */
package com.cc.lenovo.mylibray.util;

import android.os.Environment;

/**
 * SD卡工具
 */
public class SDCardUtils {

    /** 外部存储是否已挂载可用 */
    public static boolean isSDCardEnable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
