/*
 * Static helpers for the app: formatting doubles as text, lenient parsing of strings to numbers
 * with 0 as fallback, weekday and day-offset labels, mapping identity document names to numeric
 * codes, and writing non-negative ints in Chinese numerals. The date helpers lean on DateUtil for
 * timestamps and day offsets and on getWeek for weekday names. NumberToChn splits a number into
 * four-digit sections and uses SectionNumToChn for each one.
 */
package com.talritix.renda.common.util;

import com.cc.lenovo.mylibray.util.DateUtil;
import com.cc.lenovo.mylibray.util.TextUtil;

import java.text.DecimalFormat;
import java.util.Calendar;

/**
 * 功能描述：公共工具类
 */

public class CommonUtil {
    public static String getRMB() {
        String rmb = String.valueOf('¥');
        return rmb;
    }

    /**
     * 获取小数点后两位
     * @param d
     * @return
     */
    public static String getDecimalDouble(double d) {
        // Always two decimals, for example 3 gives "3.00" and 2.5 gives "2.50"; rounding follows
        // DecimalFormat's default half-even mode.
        DecimalFormat dcmFmt = new DecimalFormat("#0.00");
        String sNum = dcmFmt.format(d);
        return sNum;
    }

    /**
     * 获取整形double
     * @param d
     * @return
     */
    public static String getIntDouble(double d){
        int iDouble = (int)d;
        // Equality holds only for whole values within int range, so 3.0 gives "3" and 3.5 gives
        // "3.5"; 1e10 overflows the cast and falls through to "1.0E10".
        if(iDouble == d){
            return iDouble+"";
        } else {
            return d+"";
        }
    }

    /**
     * 获取小数点后一位
     * @param d
     * @return
     */
    public static String getDecimalDoubleOne(double d) {
        DecimalFormat dcmFmt = new DecimalFormat("#0.0");
        String sNum = dcmFmt.format(d);
        return sNum;
    }

    /**
     * 类型转换
     * @param str
     * @return
     */
    public static double parserDouble(String str) {
        if(TextUtil.isEmpty(str)){
            return 0.00;
        }
        double d;
        // Any parse failure, such as "abc" or "1,5", yields 0.00, so callers cannot tell bad input
        // from a real zero.
        try {
            d = Double.parseDouble(str);
        } catch (Exception e) {
            d = 0.00;
        }
        return d;
    }

    public static int paserInt(String str) {
        if(TextUtil.isEmpty(str)){
            return 0;
        }
        int n;
        try {
            // Values outside int range, decimals like "2.5" and stray spaces all throw here and
            // become 0.
            n = Integer.parseInt(str);
        } catch (Exception e) {
            n = 0;
        }
        return n;
    }

    public static long paserLong(String str) {
        if(TextUtil.isEmpty(str)){
            return 0;
        }
        long l;
        try {
            l = Long.parseLong(str);
        } catch (Exception e) {
            l = 0;
        }
        return l;
    }

    /**
     * 把时间戳转换成星期几
     */
    public static String getWeekStr(long stamp){
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(stamp);
        int week = cal.get(Calendar.DAY_OF_WEEK);
        return "周" + getWeek(week);
    }

    /**
     * 获取日期星期
     * @param stamp
     * @param currentTime
     * @return
     */
    public static String getWeekStrTwo(long stamp, long currentTime) {
        // Labels of "today" and "tomorrow" depend only on DateUtil.getOffectDay returning 0 or 1
        // for these two stamps; any other offset, including negative ones, falls through to the
        // weekday name.
        if(DateUtil.getOffectDay(stamp, currentTime) == 0) return "今天";
        if(DateUtil.getOffectDay(stamp, currentTime) == 1) return "明天";
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(stamp);
        int week = cal.get(Calendar.DAY_OF_WEEK);
        return "周" + getWeek(week);
    }
    public static int getCardIdWithName(String name) {
        // Unknown names map to 0; a null name throws NullPointerException because switching on a
        // String dereferences it.
        switch (name) {
            case "身份证":
                return 1;
            case "护照":
                return 2;
            case "军官证":
                return 3;
            case "回乡证":
                return 4;
            case "台胞证":
                return 5;
            case "港澳通行证":
                return 6;
            case "其他":
                return 7;
            case "台湾通行证":
                return 8;
            default:
                break;
        }
        return 0;
    }

    /**
     * 计算停留的天数
     * @param start
     * @param end
     * @return
     */
    public static int getStayDurationTwo(String start, String end, String startFormat, String endFormat) {
        // Each date string becomes a timestamp string through DateUtil; if that result is empty or
        // not numeric, paserLong turns it into 0 before the offset is computed.
        long stampStart = CommonUtil.paserLong(DateUtil.date2TimeStamp(start, startFormat));
        long stampEnd = CommonUtil.paserLong(DateUtil.date2TimeStamp(end, endFormat));
        return DateUtil.getOffectDay(stampEnd, stampStart);
    }

    /**
     * Digit names indexed 0 to 9 and in-section units for ones, tens, hundreds and thousands;
     * CHN_UNIT_SECTION holds the suffix for each four-digit section counted from the right.
     */
    static String[] CHN_NUMBER = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    static String[] CHN_UNIT = {"", "十", "百", "千"};
    static String[] CHN_UNIT_SECTION = {"", "万", "亿", "万亿"};

    /**
     * 把数字转换成中文
     *
     * @param number
     * @return
     */
    public static String NumberToChn(int number) {
        int unitPos = 0;// 节权位
        StringBuilder str = new StringBuilder();
        // Set after a section from 1 to 999, so that a "零" is written between it and the higher
        // section that is inserted on the next pass.
        Boolean needZero = false;
        // Zero is handled only here because the loop below never runs for it; a negative number
        // skips both and gives an empty string.
        if (number == 0) {
            str.insert(0, CHN_NUMBER[0]);
        }
        while (number > 0) {
            int section = number % 10000;
            if (needZero) {
                str.insert(0, CHN_NUMBER[0]);
            }
            String sectionToChn = SectionNumToChn(section);
            // A section of zero gets no unit suffix; for example 10050 gives "五十" first, then "零",
            // then "一万", forming "一万零五十".
            str.insert(0, sectionToChn + (section != 0 ? CHN_UNIT_SECTION[unitPos] : CHN_UNIT_SECTION[0]));
            needZero = (section < 1000) && (section > 0);
            number = number / 10000;
            unitPos++;
        }

        return str.toString();
    }

    /**
     * 个万位转换
     */
    public static String SectionNumToChn(int number) {
        StringBuilder str = new StringBuilder();
        int unitPos = 0;
        // Starts true so that trailing zeros are dropped, and each run of inner zeros gives a
        // single "零"; for example 1005 gives "五", then "零五", then "一千零五".
        Boolean zero = true;
        while (number > 0) {
            int v = number % 10;
            if (v == 0) {
                if ((number == 0) || !zero) {
                    zero = true;
                    str.insert(0, CHN_NUMBER[v]);
                }
            } else {
                zero = false;
                // Every non-zero digit carries its unit, so 10 gives "一十" rather than "十".
                str.insert(0, new StringBuilder(CHN_NUMBER[v]).append(CHN_UNIT[unitPos]));
            }
            unitPos++;
            number = number / 10;
        }

        return str.toString();
    }

    public static String getWeek(int week){
        // Values outside the Calendar weekday constants fall to the default and are labelled the
        // same as Monday.
        switch (week) {
            case java.util.Calendar.MONDAY:
                return "一";
            case java.util.Calendar.TUESDAY:
                return "二";
            case java.util.Calendar.WEDNESDAY:
                return "三";
            case java.util.Calendar.THURSDAY:
                return "四";
            case java.util.Calendar.FRIDAY:
                return "五";
            case java.util.Calendar.SATURDAY:
                return "六";
            case java.util.Calendar.SUNDAY:
                return "日";
            default:
                return "一";
        }
    }
}
