/*
 * Holds InputFilter implementations, each of which scans only the newly inserted range
 * source[start, end) and ignores dest. Android calls filter on every edit. Returning "" rejects
 * the whole insertion and returning null keeps it unchanged, so one disallowed character in a
 * paste drops the entire paste, not just that character. The character tests come from StrUtil.
 */
package com.cc.lenovo.mylibray.util;

import android.text.InputFilter;
import android.text.Spanned;

public class InputFilterUtils {

    /**
     * 过滤空格过滤器
     */
    public static class NoSpacFilter implements InputFilter {


        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Pasting "ab c" hits the space and returns "", so nothing is inserted, while "abc"
            // reaches the end and returns null. A deletion has start == end, so the loop never
            // runs and the deletion is always allowed.
            for (int i = start; i < end; i++) {
                if (StrUtil.isSpace(source.charAt(i))) {
                    return "";
                }
            }
            return null;
        }
    }

    /**
     * 不能有回车符号
     */
    public static class NoEnterFilter implements InputFilter {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Any line-break character as judged by StrUtil.isEnter rejects the insertion; spaces
            // pass.
            for (int i = start; i < end; i++) {
                if (StrUtil.isEnter(source.charAt(i))) {
                    return "";
                }
            }
            return null;
        }
    }

    /**
     * 不能有空格字符和回车
     */
    public static class NoSpaceAndEnterFilter implements InputFilter {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // A single combined test rejects either a space or a line break.
            for (int i = start; i < end; i++) {
                if (StrUtil.isSpaceOrEnter(source.charAt(i))) {
                    return "";
                }
            }
            return null;
        }
    }

    /**
     * 银行卡号
     */
    public static class CardFilter implements InputFilter {


        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Each inserted character must pass both checks, and the first failure rejects the
            // whole insertion.
            for (int i = start; i < end; i++) {
                if (StrUtil.isSpaceOrEnter(source.charAt(i))) {
                    return "";
                }
                if (!StrUtil.isCardNo(source.charAt(i))) {
                    return "";
                }
            }
            return null;
        }
    }

    /**
     * 没有汉字的
     */
    public static class  NoChineseFilter implements InputFilter {


        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Rejects the insertion if any character is Chinese per StrUtil.isChinese; everything
            // else, spaces included, is accepted.
            for (int i = start; i < end; i++) {
                if (StrUtil.isChinese(source.charAt(i))) {
                    return "";
                }
            }
            return null;
        }
    }

    /**
     * 只能是英文和数字
     */
    public static class LetterOrNumberFilter implements InputFilter {


        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            // A character must be a letter or a digit; space and line break are rejected
            // explicitly before that test.
            for (int i = start; i < end; i++) {
                if (StrUtil.isSpaceOrEnter(source.charAt(i))) {
                    return "";
                }

                if (!StrUtil.isLetter(source.charAt(i)) && !StrUtil.isNumber(source.charAt(i))) {
                    return "";
                }
            }
            return null;
        }
    }


    /**
     * 只能是汉字和英文
     */
    public static class LetterOrChineseFilter implements InputFilter {


        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            // The allowed set is whatever StrUtil.isLetterOrChinese accepts, with space and line
            // break excluded first.
            for (int i = start; i < end; i++) {
                if (StrUtil.isSpaceOrEnter(source.charAt(i))) {
                    return "";
                }

                if (!StrUtil.isLetterOrChinese(source.charAt(i))) {
                    return "";
                }
            }
            return null;
        }
    }

    /**
     * 只能是英文
     */
    public static class LetterFilter implements InputFilter {


        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            // Letters only per StrUtil.isLetter; digits, punctuation, space and line break all
            // reject the insertion.
            for (int i = start; i < end; i++) {
                if (StrUtil.isSpaceOrEnter(source.charAt(i))) {
                    return "";
                }

                if (!StrUtil.isLetter(source.charAt(i))) {
                    return "";
                }
            }
            return null;
        }
    }

}
