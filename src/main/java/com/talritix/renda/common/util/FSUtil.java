/*
 * Resolves app cache and download directories, choosing external storage when it reports mounted
 * and internal storage otherwise.
 */
package com.talritix.renda.common.util;

import android.content.Context;
import android.os.Environment;

import com.ta.utdid2.android.utils.StringUtils;

import java.io.File;

public class FSUtil {

    /**
     * @param file  文件名
     */
    public static String getDiskCacheDir(Context context,String file) throws NullPointerException {
        // Chosen only by the mount state; getExternalCacheDir can still return null, and getPath
        // then throws the declared NullPointerException.
        String cachePath = isExternalStorageMounted() ? context.getExternalCacheDir().getPath() : context.getCacheDir().getPath();
        if(!StringUtils.isEmpty(file)){
            // The name is joined with the platform separator, so "img" gives the cache path
            // followed by "/img".
            cachePath+=File.separator+file;
        }
        return cachePath;
    }

    public static String getDiskCacheDir(Context context) throws NullPointerException {

        String cachePath = isExternalStorageMounted() ? context.getExternalCacheDir().getPath() : context.getCacheDir().getPath();

        return cachePath;
    }

    /**
     * 获取下载的文件夹
     */
    public static String getDownloadFileDir(Context context) {
        File file = context.getExternalFilesDir("update_download");
        // Falls back to the internal files directory both when storage is unmounted and when the
        // external directory could not be obtained.
        return isExternalStorageMounted() && file != null ? file.getAbsolutePath() : context.getFilesDir().getAbsolutePath();
    }

    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static File getExternalStorageDir() {
        return Environment.getExternalStorageDirectory();
    }

}
