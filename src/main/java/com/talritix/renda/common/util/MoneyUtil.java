/*
 * Converts money amounts between yuan and fen (hundredths) and rounds or formats decimal values to
 * two places. changeY2F and changeF2Y work by string manipulation alone. getDecimal, getBigStr and
 * the parse helpers go through Double or BigDecimal, and getBigStr relies on paserToString to drop
 * an all-zero fraction.
 */
package com.talritix.renda.common.util;

import android.support.annotation.NonNull;

import com.cc.lenovo.mylibray.util.TextUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class MoneyUtil {


    /**
     * 将元转为分  如"100.00"==>"10000"
     * @param amount
     * @return
     */
    public static String changeY2F(String amount){
        String currency =  amount.replaceAll("\\$|\\\u00A5|\\,","");  //处理包含, ￥ 或者$的金额
        // Digits past the second decimal are cut, not rounded: "12.345" gives "1234", "12.5" gives
        // "1250" (the + 0 appends a '0' character), "12." gives "1200", and "100" gives "10000".
        // Non-numeric text makes Long.valueOf throw NumberFormatException.
        int index = currency.indexOf(".");
        int length = currency.length();
        Long amLong = 0l;
        if(index == -1){
            amLong = Long.valueOf(currency+"00");
        }else if(length - index >= 3){
            amLong = Long.valueOf((currency.substring(0, index+3)).replace(".",""));
        }else if(length - index == 2){
            amLong = Long.valueOf((currency.substring(0, index+2)).replace(".","")+0);
        }else{
            amLong = Long.valueOf((currency.substring(0, index+1)).replace(".","")+"00");
        }
        return amLong.toString();
    }


    /**
     * 正负整数
     */
    public static final String CURRENCY_FEN_REGEX = "\\-?[0-9]+";


    /**
     * 将分为单位的转换为元 （除100）
     *
     * @param amount
     * @return
     * @throws Exception
     */
    public static String changeF2Y(Long amount) throws Exception {
        if (!amount.toString().matches(CURRENCY_FEN_REGEX)) {
            throw new Exception("金额格式有误");
        }

        int flag = 0;
        String amString = amount.toString();
        // The sign is removed here and added back at the end, so the grouping below sees only
        // digits; e.g. -5 gives "-0.05".
        if (amString.charAt(0) == '-') {
            flag = 1;
            amString = amString.substring(1);
        }
        StringBuffer result = new StringBuffer();
        if (amString.length() == 1) {
            result.append("0.0").append(amString);
        } else if (amString.length() == 2) {
            result.append("0.").append(amString);
        } else {
            String intString = amString.substring(0, amString.length() - 2);
            // Builds the integer part backwards and puts a comma before every fourth, seventh, and
            // so on digit from the right, then reverses it. For example, 1234567 gives intString
            // "12345", which is built as "543,21", reversed to "12,345" and finished as
            // "12,345.67".
            for (int i = 1; i <= intString.length(); i++) {
                if ((i - 1) % 3 == 0 && i != 1) {
                    result.append(",");
                }
                result.append(intString.substring(intString.length() - i, intString.length() - i + 1));
            }
            result.reverse().append(".").append(amString.substring(amString.length() - 2));
        }
        if (flag == 1) {
            return "-" + result.toString();
        } else {
            return result.toString();
        }
    }

    /**
     * 保持两位小数位数
     * @param value 小数
     * @return  修后的 数值
     */
    public static String getDecimalDouble(double value){
        // DecimalFormat rounds half-even by default, so 0.125 prints as "0.12", while 3.1 prints
        // as "3.10".
        DecimalFormat df=new DecimalFormat("#0.00");
        return df.format(value);
    }

    /**
     * 将字符串转为double类型 (保留两位小数)
     *
     * @param defaultDouble
     * @return
     */
    public static double paser2DoubleWithoutScale(String s, double defaultDouble) {
        // The parsed value is rounded half-up to two places by getDecimal; the default is returned
        // unrounded when s is empty or not a number.
        double value = defaultDouble;
        if (!TextUtil.isEmpty(s)) {
            try {
                value = getDecimal(Double.parseDouble(s));
            } catch (NumberFormatException e) {
            }
        }
        return value;
    }

    /**
     * 将字符串转为Double类型
     *
     * @param defaultDouble
     * @return
     */
    public static double paser2Double(String s, double defaultDouble) {
        // No rounding here; empty or unparseable text yields the default.
        double value = defaultDouble;
        if (!TextUtil.isEmpty(s)) {
            try {
                value = Double.parseDouble(s);
            } catch (NumberFormatException e) {
            }
        }
        return value;
    }

    /**
     * 保留两位小数
     *
     * @param value
     * @return
     */
    public  static double getDecimal(double value) {

        double f = value;
        // NaN检查
        if (Double.isNaN(value)) {
            return 0;
        }
        // Going through Double.toString keeps the printed decimal, so 2.675 rounds to 2.68 and not
        // to the 2.67 that its exact binary value would give. NaN is caught above because new
        // BigDecimal rejects "NaN".
        BigDecimal b = new BigDecimal(Double.toString(f));
        f = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return f;
    }

    /**
     * 使用BigDecimal类型计价格
     * ROUND_HALF_UP舍入模式为四舍五入，BigDecimal工具类中提供了一些常用的舍入模式
     * @param f
     * @return
     */
    public static String getBigStr(String f){
        return getBigStr(f,2, BigDecimal.ROUND_HALF_UP);
    }
    /**
     * key is the scale and mode is a BigDecimal rounding mode; e.g. "3.456" gives "3.46", and
     * "3.001" gives "3.00", which paserToString turns into "3". f must be a valid BigDecimal
     * string.
     */
    public static String getBigStr(String f,int key,int mode){
        BigDecimal b = new BigDecimal(f);
        f = b.setScale(key,mode).toEngineeringString();
        String newF = paserToString(f);
        return newF;
    }

    @NonNull
    public static String paserToString(String f) {
        // Drops the fraction only when CommonUtil.paserInt of it gives 0, e.g. "12.00" becomes
        // "12" while "12.50" stays; a string with no dot is returned as is.
        String[] split = f.split("\\.");
        if (split.length>1){
            int i = CommonUtil.paserInt(split[1]);
            if (i == 0){
                f = ""+split[0];
            }
        }
        return f;
    }


}
