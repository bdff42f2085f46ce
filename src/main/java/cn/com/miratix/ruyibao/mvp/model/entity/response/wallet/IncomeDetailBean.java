/*
 * Holds one income figure row in public fields read and written directly, plus two nested beans of
 * identical shape, each pairing a double value with a year-month string.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.wallet;

import java.io.Serializable;

public class IncomeDetailBean implements Serializable{
    public String mom;//总计
    public String mon;//日期
    public float current;//今年
    /**
     * Per the comment, the sign gives the order direction: 2 and -2 differ only in ascending
     * versus descending.
     */
    public float radio;//1，2，3 升序。-1 ,-2，-3 降序

    /**
     * Click state kept on the same object alongside the data; it starts false.
     */
    public boolean isClick;//是否被点击

    public static class VtDateValueBean {
        /**
         * fValue : 0
         * sYearMonth : string
         */

        private double fValue;
        private String sYearMonth;

        public double getfValue() {
            return fValue;
        }

        public String getsYearMonth() {
            return sYearMonth;
        }

        public void setfValue(double fValue) {
            this.fValue = fValue;
        }

        public void setsYearMonth(String sYearMonth) {
            this.sYearMonth = sYearMonth;
        }
    }



    public static class VtDateValueAvgBean {
        /**
         * fValue : 0
         * sYearMonth : string
         */

        private double fValue;
        private String sYearMonth;

        public double getfValue() {
            return fValue;
        }

        public String getsYearMonth() {
            return sYearMonth;
        }

        public void setfValue(double fValue) {
            this.fValue = fValue;
        }

        public void setsYearMonth(String sYearMonth) {
            this.sYearMonth = sYearMonth;
        }
    }


}
