/*
 * Returns the MD5 digest of a string's UTF-8 bytes as lowercase hex.
 */
package com.cc.lenovo.mylibray.util;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5摘要
 */
public class Md5 {

    /** UTF-8字节的MD5，32位小写十六进制 */
    public static String getMD5(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Splits each byte into high and low nibbles, masking after the shift so negative
                // bytes still give 0-15. forDigit yields lowercase, so 0xAB becomes "ab" and the
                // result is 32 characters.
                sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this path is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
