/*
 * Groups fixed product and supplier code strings as enum constants, each exposing its string
 * through getState().
 */
package cn.com.miratix.ruyibao.app.utils;

public class ProCodeEnum {

    public enum Pro_WAI {
        WAI("WAI");

        private String mState = "";

        Pro_WAI(String state) {
            mState = state;
        }

        public String getState() {
            return mState;
        }
    }

    /**
     * Four codes share this enum, and values() returns them in listed order, code1 first.
     */
    public enum Peking {
        code1("1070006"),
        code2("1030001"),
        code3("1070013"),
        code4("1070007");

        private String mState = "";

        Peking(String state) {
            mState = state;
        }

        public String getState() {
            return mState;
        }
    }

    public enum PekingHappy {
        code1("1020001", "BJRS");
        private String mState = "";

        PekingHappy(String state, String stateNew) {
            mState = state;
        }

        public String getState() {
            return mState;
        }
    }

    /**
     * Each constant's string equals its own name, so getState() returns the same text as name().
     */
    public enum SupplierCode {
        YGRS("YGRS"),
        AHNX("AHNX"),
        PAJK("PAJK"),
        FXLH("FXLH"),
        LMTACX("LMTACX");

        private String mState = "";

        SupplierCode(String state) {
            mState = state;
        }

        public String getState() {
            return mState;
        }
    }
}
