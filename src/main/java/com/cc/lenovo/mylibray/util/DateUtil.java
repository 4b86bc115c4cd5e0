/*
 * Parses loosely formatted date strings and reformats them, shifts them by Calendar fields, and
 * derives weekdays and day differences. Every string input goes through parse, which normalises
 * the text, tries the caller's format and then each of PATTERNS in order, and returns the first
 * success. format turns a null Date into "", so failures come out as empty strings or 0.
 * Formatters are created per call, and Calendar.getInstance uses the default time zone and locale.
 */
package com.cc.lenovo.mylibray.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具。传入的日期字符串先按给定格式解析，失败再按常见格式解析("T"当作空格，去掉了"T"的
 * "yyyy-MM-ddHH:mm:ss"在日期后补空格)；
 * 解析不了时字符串结果为""、时间戳为0
 */
public class DateUtil {
    /**
     * Tried in order, longer first, because SimpleDateFormat.parse accepts a matching prefix:
     * listing "yyyy-MM-dd" first would also match "2018-06-01 08:30" and drop the time.
     */
    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd",
            "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm", "yyyy/MM/dd", "yyyy年MM月dd日 HH:mm", "yyyy年MM月dd日"};
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus 1, where Sunday is 1, so index 0 is Sunday.
     */
    private static final String[] WEEKS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private static Date parse(String date, String format) {
        if (date == null) return null;
        // Example: "2018-06-01T08:30:00" becomes "2018-06-01 08:30:00". "2018-06-0108:30:00"
        // matches the regex, which inserts a space after the date and gives the same result. Every
        // 'T' in the string is replaced, not only the one between date and time.
        String s = date.trim().replace('T', ' ').replaceFirst("^(\\d{4}-\\d{2}-\\d{2})(\\d)", "$1 $2");
        // A null format skips straight to the fallback list.
        Date d = format == null ? null : tryParse(s, format);
        for (int i = 0; d == null && i < PATTERNS.length; i++) d = tryParse(s, PATTERNS[i]);
        return d;
    }

    private static Date tryParse(String s, String format) {
        try {
            // A new formatter per call because SimpleDateFormat holds mutable parse state;
            // IllegalArgumentException covers a malformed pattern string from a caller.
            return new SimpleDateFormat(format).parse(s);
        } catch (ParseException | IllegalArgumentException e) {
            return null;
        }
    }

    private static String format(Date date, String format) {
        return date == null ? "" : new SimpleDateFormat(format).format(date);
    }

    public static String getStringByFormat(Date date, String format) {
        return format(date, format);
    }

    public static String getStringByFormat(long millis, String format) {
        return format(new Date(millis), format);
    }

    /** 日期字符串转成format格式 */
    public static String getStringByFormat(String date, String format) {
        // Passing null as the format means only PATTERNS are tried.
        return format(parse(date, null), format);
    }

    /** 按fromFormat解析，转成toFormat格式 */
    public static String getStringByFormat(String date, String fromFormat, String toFormat) {
        return format(parse(date, fromFormat), toFormat);
    }

    /** 如"2018-06-01" -> "06月01日" */
    public static String getStringByFormatTwo(String date, String format) {
        // Because "yyyy-MM-dd" is tried first and parses a prefix, "2018-06-01 08:30" yields
        // midnight of that day.
        return format(parse(date, "yyyy-MM-dd"), format);
    }

    public static Date getDateByFormat(String date, String format) {
        return parse(date, format);
    }

    public static long getLongByFormatTwo(String date, String format) {
        Date d = parse(date, format);
        // 0 doubles as the failure value and cannot be told apart from timestamp 0.
        return d == null ? 0 : d.getTime();
    }

    /** "yyyy-MM-dd"等日期字符串的毫秒值 */
    public static long getLongByFormat(String date) {
        return getLongByFormatTwo(date, "yyyy-MM-dd");
    }

    /** 毫秒时间戳的字符串，解析不了时为"" */
    public static String date2TimeStamp(String date, String format) {
        Date d = parse(date, format);
        return d == null ? "" : String.valueOf(d.getTime());
    }

    public static String getCurrentDate(String format) {
        return format(new Date(), format);
    }

    /** 当前时间在field(Calendar.DATE等)上加offset */
    public static String getCurrentDateByOffset(String format, int field, int offset) {
        Calendar c = Calendar.getInstance();
        c.add(field, offset);
        return format(c.getTime(), format);
    }

    /** date(format格式)在field上加offset，仍按format输出 */
    public static String getStringByOffset(String date, String format, int field, int offset) {
        // Uses format both to parse the input and to print the result.
        return getDateByOffsetDay(date, format, field, offset, format);
    }

    /** date在field上加offset，按format输出 */
    public static String getDateByOffsetDay(String date, String format, int field, int offset) {
        // Parses with "yyyy-MM-dd" first and falls back to PATTERNS; format applies only to the
        // output.
        return getDateByOffsetDay(date, "yyyy-MM-dd", field, offset, format);
    }

    private static String getDateByOffsetDay(String date, String fromFormat, int field, int offset, String toFormat) {
        Date d = parse(date, fromFormat);
        if (d == null) return "";
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        // Calendar.add carries into larger fields, so adding 1 to DATE on a month's last day moves
        // into the next month.
        c.add(field, offset);
        return format(c.getTime(), toFormat);
    }

    /** 星期，如"周一" */
    public static String getWeekNumber(String date, String format) {
        Date d = parse(date, format);
        if (d == null) return "";
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        // Example: a Friday has DAY_OF_WEEK 6, index 5, giving "周五".
        return WEEKS[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** 两个时间相差的自然天数(end - start)，如明天任意时刻与今天任意时刻相差1 */
    public static int getOffectDay(long end, long start) {
        // Both times are snapped to local midnight before subtracting, and rounding absorbs 23- or
        // 25-hour days around daylight-saving changes. Example: 00:10 on one day minus 23:50 on
        // the previous day is 20 minutes but gives 1.
        return (int) Math.round((dayStart(end) - dayStart(start)) / 86400000.0);
    }

    public static int getOffectDay(String end, String start) {
        // A string that cannot be parsed counts as timestamp 0 in the subtraction.
        return getOffectDay(getLongByFormatTwo(end, null), getLongByFormatTwo(start, null));
    }

    private static long dayStart(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    public static String getHM(String date) {
        return getStringByFormat(date, "HH:mm");
    }

    public static String getYMD(String date) {
        return getStringByFormat(date, "yyyy-MM-dd");
    }

    public static String getYMDHM(String date) {
        return getStringByFormat(date, "yyyy-MM-dd HH:mm");
    }

    public static String getYMDHMS(String date) {
        return getStringByFormat(date, "yyyy-MM-dd HH:mm:ss");
    }

    /** "06月01日" */
    public static String getMD(String date) {
        return getStringByFormat(date, "MM月dd日");
    }

    /** "06-01" */
    public static String getMDNoChinese(String date) {
        return getStringByFormat(date, "MM-dd");
    }

    /** "6月1日" */
    public static String getMDTwo(String date) {
        return getStringByFormat(date, "M月d日");
    }

    /** 130 -> "2小时10分钟" */
    public static String minuteToHour(int minutes) {
        // Hours appear only from 60 minutes up: 45 gives "45分钟", 60 gives "1小时0分钟".
        return (minutes >= 60 ? minutes / 60 + "小时" : "") + minutes % 60 + "分钟";
    }

    /** 130 -> "2时10分" */
    public static String minuteToHourTwo(int minutes) {
        return (minutes >= 60 ? minutes / 60 + "时" : "") + minutes % 60 + "分";
    }

    /** 130 -> "2h10m" */
    public static String minuteToThree(int minutes) {
        return (minutes >= 60 ? minutes / 60 + "h" : "") + minutes % 60 + "m";
    }
}
