/*
 * Converts Chinese text to toneless lowercase pinyin one char at a time through pinyin4j, using
 * one shared instance. Chars listed in NAME_CHARS take the reading at the same index in
 * NAME_READINGS before pinyin4j is consulted. Other chars take pinyin4j's first reading, or stay
 * unchanged when it gives none.
 */
package com.talritix.renda.ui.custumview.sortlist;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音(pinyin4j)：小写、无声调，非汉字原样保留。多音字取第一个读音，
 * 但地名、姓氏中常见的多音字按NAME_READINGS读(如重庆、长沙、厦门、曾、单)
 */
public class CharacterParser {
    private static final CharacterParser INSTANCE = new CharacterParser();
    /**
     * Must stay aligned by index with NAME_READINGS; each string holds fourteen entries, so adding
     * a char means adding its reading at the same position.
     */
    private static final String NAME_CHARS = "重长厦蚌都曾单解仇朴查区覃缪";
    private static final String[] NAME_READINGS = {"chong", "chang", "xia", "beng", "du", "zeng", "shan", "xie",
            "qiu", "piao", "zha", "ou", "qin", "miao"};
    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    private CharacterParser() {
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // WITH_V writes ü as v, so the output contains only ASCII letters.
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    public static CharacterParser getInstance() {
        return INSTANCE;
    }

    /** 如"北京" -> "beijing" */
    public String getSelling(String chs) {
        // Null gives an empty string instead of throwing.
        if (chs == null) return "";
        StringBuilder sb = new StringBuilder();
        for (char c : chs.toCharArray()) {
            int i = NAME_CHARS.indexOf(c);
            if (i >= 0) {
                sb.append(NAME_READINGS[i]);
                continue;
            }
            String[] py = null;
            try {
                py = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination ignored) {
            }
            // Letters, digits and other chars with no pinyin are appended unchanged, so "北京2"
            // gives "beijing2".
            sb.append(py != null && py.length > 0 ? py[0] : String.valueOf(c));
        }
        return sb.toString();
    }
}
