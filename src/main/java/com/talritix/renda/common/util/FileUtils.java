/*
 * File helpers: reading a text asset into one string, copying a stream into a file, and locating
 * or creating a photo file under the external storage root. writeFile creates missing parent
 * folders, replaces any existing file and copies in fixed-size chunks. getDCIMFile builds the path
 * by plain concatenation and returns null when external storage is not mounted.
 */
package com.talritix.renda.common.util;

import android.content.Context;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class FileUtils {

    /**
     * 获取assets目录下的文件
     * @param context
     * @param textName
     * @return
     */
    public static String readAssetsFile(Context context, String textName) {
        StringBuilder builder = new StringBuilder();
        BufferedReader reader = null;
        InputStream is = null;
        try {
            is = context.getAssets().open(textName);
            reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            String line;
            // readLine drops line terminators, so the lines of the asset are joined with no
            // separator between them.
            while (reader != null && (line = reader.readLine()) != null) {
                builder.append(line);
            }
        } catch (IOException e) {
            // An IO error is only printed; the method then returns whatever was read so far,
            // possibly an empty string.
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return builder.toString();
    }

    public static void writeFile(InputStream is, File file) throws IOException {
        // Parent folders are created first so that opening the output stream can succeed for a new
        // nested path.
        if (!file.getParentFile().exists()) {
            //创建文件夹
            file.getParentFile().mkdirs();
        }
        if (file != null && file.exists()) {
            //删除文件
            file.delete();
        }
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        try {
            // Copies in 128 KB chunks, writing only the len bytes that each read actually
            // returned.
            byte[] buffer = new byte[128 * 1024];
            int len;
            while ((len = is.read(buffer)) != -1) {
                fileOutputStream.write(buffer, 0, len);
            }
            fileOutputStream.flush();
        } finally {
            try {
                fileOutputStream.close();
            } finally {
                // The caller's input stream is closed here after the copy and cannot be reused.
                is.close();
            }
        }
    }

    /**
     * Ends with a separator because getDCIMFile appends the image name directly to this path.
     */
    public static String PATH_PHOTOGRAPH = "Slwy"+File.separator+"images"+File.separator+"人达"+File.separator;

    /**
     * 得到DCIM 下的拍照图片文件
     */
    public static File getDCIMFile(String path, String imgName) {
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);   //判断sd卡是否存在
        if (sdCardExist) {
            File file = new File(Environment.getExternalStorageDirectory(), path);
            if (!file.exists()) {
                file.mkdirs();
            }
            // path and imgName are concatenated directly, so path must end with a separator to
            // place the image inside the folder.
            file = new File(Environment.getExternalStorageDirectory(), path + imgName);
            if (!file.exists()) {
                try {
                    // A failed creation is ignored, and the File object is still returned whether
                    // or not it now exists on disk.
                    file.createNewFile();
                } catch (Exception e) {

                }
            }
            return file;
        } else {
            return null;
        }
    }
}
