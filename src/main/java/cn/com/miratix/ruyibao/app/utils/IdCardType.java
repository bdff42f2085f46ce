/*
 * Holds two code tables, ID document types and sex, each pairing a code string with a Chinese
 * label. Each lookup maps a label back to its code by scanning the enum's values() for an exact
 * equals match.
 */
package cn.com.miratix.ruyibao.app.utils;

public class IdCardType {
    /**
     * For example "护照" returns "03". An unmatched label returns "", and a null label throws
     * NullPointerException.
     */
    public static String getCodeByValue(String values) {
        CardTypeEnum[] mStateEnumList = CardTypeEnum.values();

        for (CardTypeEnum type : mStateEnumList) {
            if (values.equals(type.getValues())) {
                return type.getkey();
            }
        }
        return "";
    }

    /**
     * Same reverse scan over Sex: "女" gives "2", and any unlisted text gives "".
     */
    public static String getSexByValue(String values) {
        Sex[] mStateEnumList = Sex.values();

        for (Sex type : mStateEnumList) {
            if (values.equals(type.getValues())) {
                return type.getkey();
            }
        }
        return "";
    }

    /**
     * Codes are two-digit strings with leading zeros, so "0" and "00" are different strings.
     */
    public enum CardTypeEnum {
        CARD("00", "身份证"),
        CARD1("01", "户口本"),
        CARD2("02", "出生证"),
        CARD3("03", "护照"),
        CARD4("04", "军官证"),
        CARD5("05", "警官证"),
        CARD6("06", "异常身份证"),
        CARD7("07", "其他"),
        CARD8("08", "外国人永久居留证"),
        CARD9("09", "港澳台同胞回乡证（通行卡）"),
        CARD10("10", "港澳台居民居住证"),
        CARD11("11", "外国人在华居住证");

        private String key = "";
        private String values = "";

        CardTypeEnum(String code, String value) {
            key = code;
            values = value;
        }

        public String getValues() {
            return values;
        }

        public String getkey() {
            return key;
        }
    }

    public enum Sex {
        MAN("1", "男"),
        WOMAN("2", "女");

        private String key = "";
        private String values = "";

        Sex(String code, String value) {
            key = code;
            values = value;
        }

        public String getValues() {
            return values;
        }

        public String getkey() {
            return key;
        }
    }
}
