/*
 * Whole-string regex checks for common form fields, each returning false for null.
 */
package com.cc.lenovo.mylibray.util;

import java.util.regex.Pattern;

/**
 * 输入格式校验
 */
public class VerifyUtils {
    /**
     * Exactly 11 digits starting with 1; a country prefix or separators fail.
     */
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    /** 6-16位字母或数字(登录页记住密码时填入的"01234567890"也须通过) */
    private static final Pattern PWD = Pattern.compile("^[0-9A-Za-z]{6,16}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)+$");
    /** 汉字或字母，可含间隔号 */
    private static final Pattern NAME = Pattern.compile("^[\\u4e00-\\u9fa5A-Za-z·•]+$");
    private static final Pattern DIGITS = Pattern.compile("^\\d+$");

    public static boolean isMobile(String s) {
        return s != null && MOBILE.matcher(s).matches();
    }

    public static boolean isPwd(String s) {
        return s != null && PWD.matcher(s).matches();
    }

    public static boolean isEmail(String s) {
        return s != null && EMAIL.matcher(s).matches();
    }

    public static boolean isName(String s) {
        return s != null && NAME.matcher(s).matches();
    }

    /** 由数字组成的整数("0"也算，人数为0可以通过) */
    public static boolean isPositiveInteger(String s) {
        // "0" and "007" pass; an empty string or a sign fails.
        return s != null && DIGITS.matcher(s).matches();
    }
}
