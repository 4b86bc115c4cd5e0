/*
 * Encodes bytes as single-line Base64 with NO_WRAP, so long output has no line breaks, and maps
 * null to an empty string.
 */
package com.cc.lenovo.mylibray.util;

import android.util.Base64;

/**
 * Base64编码
 */
public class Base64Utils {

    /** 字节编码为不换行的Base64字符串，null时返回"" */
    public static String encode(byte[] data) {
        return data == null ? "" : Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
