/*
 * Null-tolerant empty check for any CharSequence; whitespace-only text is not empty.
 */
package com.cc.lenovo.mylibray.util;

/**
 * 文本判断
 */
public class TextUtil {

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
