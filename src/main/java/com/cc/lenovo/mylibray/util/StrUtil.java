/*
 * Character-class predicates plus stateless helpers for URL parts, regex splitting and two-decimal
 * formatting.
 */
package com.cc.lenovo.mylibray.util;

import java.math.BigDecimal;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;

/**
 * 字符串与字符判断工具
 */
public class StrUtil {

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isSpace(char c) {
        // Besides the ASCII space and tab, counts the full-width ideographic space U+3000.
        return c == ' ' || c == '\u3000' || c == '\t';
    }

    public static boolean isEnter(char c) {
        return c == '\n' || c == '\r';
    }

    public static boolean isSpaceOrEnter(char c) {
        return isSpace(c) || isEnter(c);
    }

    /** 证件号字符：数字或X */
    public static boolean isCardNo(char c) {
        return isNumber(c) || c == 'X' || c == 'x';
    }

    public static boolean isChinese(char c) {
        // Covers U+4E00 to U+9FA5 only; characters outside that range return false.
        return c >= '\u4e00' && c <= '\u9fa5';
    }

    public static boolean isLetter(char c) {
        return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z');
    }

    public static boolean isNumber(char c) {
        return c >= '0' && c <= '9';
    }

    public static boolean isLetterOrChinese(char c) {
        return isLetter(c) || isChinese(c);
    }

    /** "http://a.b.com:8080/x/y.apk" -> "http://a.b.com:8080/" */
    public static String getHostName(String url) {
        URI uri = URI.create(url);
        // Uses the raw authority, so the port is kept, and always appends a slash; URI.create
        // throws IllegalArgumentException for a malformed url.
        return uri.getScheme() + "://" + uri.getRawAuthority() + "/";
    }

    /** url中?后面的参数 */
    public static Map<String, String> URLRequest(String url) {
        Map<String, String> map = new HashMap<>();
        if (url == null) return map;
        int i = url.indexOf('?');
        if (i < 0) return map;
        String query = url.substring(i + 1);
        int hash = query.indexOf('#');
        // A fragment after '#' is cut off before splitting.
        if (hash >= 0) query = query.substring(0, hash);
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            // Values stay percent-encoded, and a repeated key keeps its last value: "a?x=1&y&x=2"
            // gives {x=2, y=""}. A pair starting with '=' has eq 0 and is stored whole as a key
            // with "".
            if (eq > 0) map.put(pair.substring(0, eq), pair.substring(eq + 1));
            else if (pair.length() > 0) map.put(pair, "");
        }
        return map;
    }

    /** 按正则分割后取第index段，没有时为"" */
    public static String getCutString(String str, String regex, int index) {
        String[] arr = cutString(str, regex);
        return index >= 0 && index < arr.length ? arr[index] : "";
    }

    public static String[] cutString(String str, String regex) {
        // String.split drops trailing empty strings, so "a,b,," split on "," has 2 parts.
        return str == null ? new String[0] : str.split(regex);
    }

    /** 保留两位小数 */
    public static String doubleFormat2(double d) {
        // BigDecimal.valueOf goes through the double's shortest decimal text, so 2.345 rounds
        // half-up to "2.35", and 1 gives "1.00".
        return BigDecimal.valueOf(d).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
