/*
 * Checks the app's plain helpers against fixed inputs: ID-card validation and birthday extraction,
 * phone and password patterns, date offsets and differences, and the pinyin that the city index
 * sorts by. These calls need no Android runtime, so each expected value is an exact string or
 * number.
 */
package com.cc.lenovo.mylibray.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talritix.renda.ui.custumview.sortlist.CharacterParser;

import org.junit.Test;

/** The checks and computations the forms and lists rest on: ID cards, phones, dates shown, pinyin of names. */
public class CheckRulesTest {

    @Test
    public void idCardChecksumBirthdayAndRegion() {
        // The valid number has X as its check character; the next line changes only that character
        // to 1, so the checksum is the only thing that fails.
        assertTrue(IDCardUtil.validateIDNum("11010519491231002X").isLegal());
        assertEquals("身份证号码校验位错误", IDCardUtil.validateIDNum("110105194912310021").getError());
        // February 30 is not a real date, so the birthday error is the one reported.
        assertEquals("身份证号码出生日期无效", IDCardUtil.validateIDNum("110105194902300025").getError());
        assertEquals("身份证号码地区编码错误", IDCardUtil.validateIDNum("000105194912310021").getError());
        // Empty input must come back as not legal rather than throw.
        assertFalse(IDCardUtil.validateIDNum("").isLegal());
        // The birthday is the eight digits after the region code with dashes added: 19491231
        // becomes 1949-12-31.
        assertEquals("1949-12-31", IDCardUtil.getBirthday("11010519491231002X"));
    }

    @Test
    public void phoneAndPasswordChecks() {
        assertTrue(VerifyUtils.isMobile("13800138000"));
        // Ten digits is one short; the next case has the right length but a leading 2.
        assertFalse(VerifyUtils.isMobile("1380013800"));
        assertFalse(VerifyUtils.isMobile("23800138000"));
        assertTrue(VerifyUtils.isPwd("abc12345"));
        assertFalse(VerifyUtils.isPwd("abc"));
    }

    @Test
    public void datesShownOnSearchForms() {
        // Adding one day to December 31 rolls both the month and the year.
        assertEquals("2026-01-01", DateUtil.getStringByOffset("2025-12-31", "yyyy-MM-dd", java.util.Calendar.DATE, 1));
        // The later time comes first; 2026 is not a leap year, so February 28 to March 1 is one
        // day.
        assertEquals(1, DateUtil.getOffectDay(DateUtil.getLongByFormatTwo("2026-03-01", "yyyy-MM-dd"),
                DateUtil.getLongByFormatTwo("2026-02-28", "yyyy-MM-dd")));
        // The two dates are a week apart and both fall on a Thursday. A week-of-year count would
        // differ, so equal results tie the value to the weekday.
        assertEquals(DateUtil.getWeekNumber("2026-12-17", "yyyy-MM-dd"), DateUtil.getWeekNumber("2026-12-24", "yyyy-MM-dd"));
        // A flight's duration from server times with the "T" stripped, as the order detail hands them.
        assertEquals(122 * 60000L, DateUtil.getLongByFormatTwo("2026-05-0910:02:00", "yyyy-MM-dd HH:mm:ss")
                - DateUtil.getLongByFormatTwo("2026-05-0908:00:00", "yyyy-MM-dd HH:mm:ss"));
    }

    @Test
    public void pinyinOfCityNamesForTheIndex() {
        CharacterParser p = CharacterParser.getInstance();
        // 重 is read chong here, not zhong.
        assertEquals("chongqing", p.getSelling("重庆"));
        assertEquals("beijing", p.getSelling("北京"));
        // shanghai sorts after guangzhou, so 上海 falls below 广州 in the index.
        assertTrue(p.getSelling("上海").compareTo(p.getSelling("广州")) > 0);
    }
}
