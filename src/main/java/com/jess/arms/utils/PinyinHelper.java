/*
 * Converts text one character at a time with pinyin4j into toneless lower-case pinyin, and derives
 * an index letter from the result. One output format is set up once in the shared instance.
 */
package com.jess.arms.utils;

import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;

/**
 * Turns Chinese text into pinyin, for sorting and letter indexes.
 */
public final class PinyinHelper {
    private static final PinyinHelper INSTANCE = new PinyinHelper();
    /**
     * Configured only in the constructor and read by every toPinyin call.
     */
    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    private PinyinHelper() {
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // WITH_V writes ü as v, so 女 becomes "nv".
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    public static PinyinHelper getInstance() {
        return INSTANCE;
    }

    /**
     * The text with each Chinese character replaced by its pinyin (lower case, no tones); other
     * characters are kept as they are.
     */
    public String toPinyin(String text) {
        if (text == null) return "";
        StringBuilder pinyin = new StringBuilder();
        for (char ch : text.toCharArray()) {
            String[] readings = null;
            try {
                // Non-Chinese characters give null, and a conversion failure is swallowed; both
                // fall back to the character itself.
                readings = net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray(ch, format);
            } catch (Exception ignored) {
            }
            if (readings != null && readings.length > 0) {
                // A character with several readings uses only the first one in pinyin4j's list.
                pinyin.append(readings[0]);
            } else {
                pinyin.append(ch);
            }
        }
        return pinyin.toString();
    }

    /**
     * The upper-case first letter of the pinyin, or "#" when it does not start with a letter.
     */
    public static String getFirstLetter(String pinyin) {
        if (pinyin == null || pinyin.isEmpty()) return "#";
        char first = Character.toUpperCase(pinyin.charAt(0));
        // For example, "zhangsan" gives "Z", while "123" or an empty string gives "#".
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
    }
}
