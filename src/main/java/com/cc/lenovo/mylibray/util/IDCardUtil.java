/*
 * Checks resident ID numbers and reads the birthday, sex and age from them. validateIDNum trims
 * and upper-cases the input, then checks in order the shape, the region prefix, the birth date
 * and, for 18 digits, the check character. It returns a Result with the first failing message.
 * birthString extracts the yyyyMMdd digits from either length, and birthDate and getAgeBirthday
 * parse them strictly. The public getters return "" or 0 instead of throwing.
 */
package com.cc.lenovo.mylibray.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 居民身份证号码(18位，兼容15位老号码)的校验，及从中取生日、性别、年龄
 */
public class IDCardUtil {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    public static Result validateIDNum(String id) {
        if (id == null || id.trim().isEmpty()) return new Result(false, "请输入身份证号码");
        // Upper-casing lets a lower-case 'x' check character pass the regex and compare equal to
        // CHECK_CODES.
        id = id.trim().toUpperCase();
        if (!id.matches("\\d{17}[\\dX]") && !id.matches("\\d{15}")) return new Result(false, "身份证号码应为18位数字或末位为X");
        // Both regexes guarantee the first two characters are digits, so parseInt cannot fail
        // here.
        int province = Integer.parseInt(id.substring(0, 2));
        if (province < 11 || province > 91) return new Result(false, "身份证号码地区编码错误");
        Date birth = birthDate(id);
        // Rejects a future birth date as well as an impossible one.
        if (birth == null || birth.after(new Date())) return new Result(false, "身份证号码出生日期无效");
        if (id.length() == 18 && checkCode(id) != id.charAt(17)) return new Result(false, "身份证号码校验位错误");
        return new Result(true, "");
    }

    /** 前17位加权求和得出的第18位校验码 */
    private static char checkCode(String id) {
        int sum = 0;
        // Weights only the first 17 characters, all digits by the regex; the sum mod 11 indexes
        // CHECK_CODES, so a remainder of 2 yields 'X'.
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * WEIGHTS[i];
        return CHECK_CODES[sum % 11];
    }

    /** 号码中的8位生日yyyyMMdd(15位号码补19)，格式不对时为null */
    private static String birthString(String id) {
        if (id == null) return null;
        id = id.trim();
        if (id.length() == 18) return id.substring(6, 14);
        // 15-digit numbers hold a two-digit year at positions 6-11; "19" is prefixed, so "800101"
        // becomes "19800101".
        if (id.length() == 15) return "19" + id.substring(6, 12);
        return null;
    }

    private static Date birthDate(String id) {
        String s = birthString(id);
        if (s == null) return null;
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd");
        // Strict parsing rejects impossible dates such as "19990230" instead of rolling them into
        // the next month.
        f.setLenient(false);
        try {
            return f.parse(s);
        } catch (ParseException e) {
            return null;
        }
    }

    /** 生日"yyyy-MM-dd"，取不到时为"" */
    public static String getBirthday(String id) {
        Date d = birthDate(id);
        return d == null ? "" : new SimpleDateFormat("yyyy-MM-dd").format(d);
    }

    /** 性别"男"/"女"(第17位，15位号码为末位，奇数为男)，取不到时为"" */
    public static String getSex(String id) {
        if (id == null) return "";
        id = id.trim();
        // Index 16 is the 17th character of an 18-digit number and index 14 the last of a 15-digit
        // one; any other length gives "".
        int pos = id.length() == 18 ? 16 : id.length() == 15 ? 14 : -1;
        if (pos < 0 || !Character.isDigit(id.charAt(pos))) return "";
        return (id.charAt(pos) - '0') % 2 == 1 ? "男" : "女";
    }

    /** 年龄，以天计(投保年龄按天比较)；取不到生日时为0 */
    public static int getAge(String id) {
        return getAgeBirthday(birthString(id));
    }

    /** 生日yyyyMMdd到今天的天数，格式不对时为0 */
    public static int getAgeBirthday(String birthday) {
        if (birthday == null) return 0;
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd");
        f.setLenient(false);
        try {
            // Counts calendar days from birth to now through getOffectDay; only ParseException is
            // caught.
            return DateUtil.getOffectDay(Calendar.getInstance().getTimeInMillis(), f.parse(birthday.trim()).getTime());
        } catch (ParseException e) {
            return 0;
        }
    }

    /** "yyyyMMddHH:mm:ss"(去掉了"-"和"T")的毫秒值 */
    public static long getTimeMilli(String time) throws ParseException {
        // Unlike DateUtil, a parse failure here throws ParseException to the caller.
        return new SimpleDateFormat("yyyyMMddHH:mm:ss").parse(time).getTime();
    }

    /** "yyyy-MM-ddHH:mm:ss"(去掉了"T")的毫秒值 */
    public static long getTimeMilli2(String time) throws ParseException {
        return new SimpleDateFormat("yyyy-MM-ddHH:mm:ss").parse(time).getTime();
    }
}
