/*
 * Wraps a list of menu entries, each with an age range, a supplier code and name, a supplier list
 * and a list of second-level menus. The outer class only holds that list; every detail sits in the
 * static nested type.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

import java.io.Serializable;
import java.util.List;

public class QueryMutualResponse implements Serializable {

    private List<QueryTwoLevMenusResponseDto> msg;

    public List<QueryTwoLevMenusResponseDto> getMsg() {
        return msg;
    }

    public void setMsg(List<QueryTwoLevMenusResponseDto> msg) {
        this.msg = msg;
    }

    /**
     * Static nested, so instances stand alone without an outer QueryMutualResponse and serialize
     * without one.
     */
    public static class QueryTwoLevMenusResponseDto implements Serializable{
        /**
         * maxAge : 1
         * minAge : 0
         * supCode : 1
         * supName : 中国人寿保险股份有限公司
         * suppliers : [{"created":"1485417289320","id":1},{"created":"1485417289320","id":2}]
         */

        private int maxAge;
        /**
         * minAge and maxAge are independent ints with no check that the minimum does not exceed
         * the maximum; both default to 0.
         */
        private int minAge;
        private String supCode;
        private String supName;
        private List<LevMenusCompanyResponse> suppliers;
        /**
         * levTwoMenus is absent from the sample above; like suppliers, it stays null until set.
         */
        private List<LevTwoMenusResponse> levTwoMenus;

        public int getMaxAge() {
            return maxAge;
        }

        public int getMinAge() {
            return minAge;
        }

        public String getSupCode() {
            return supCode;
        }

        public String getSupName() {
            return supName;
        }

        public List<LevMenusCompanyResponse> getSuppliers() {
            return suppliers;
        }

        public List<LevTwoMenusResponse> getLevTwoMenus() {
            return levTwoMenus;
        }

        public void setLevTwoMenus(List<LevTwoMenusResponse> levTwoMenus) {
            this.levTwoMenus = levTwoMenus;
        }

        public void setMaxAge(int maxAge) {
            this.maxAge = maxAge;
        }

        public void setMinAge(int minAge) {
            this.minAge = minAge;
        }

        public void setSupCode(String supCode) {
            this.supCode = supCode;
        }

        public void setSupName(String supName) {
            this.supName = supName;
        }

        public void setSuppliers(List<LevMenusCompanyResponse> suppliers) {
            this.suppliers = suppliers;
        }


    }





}
