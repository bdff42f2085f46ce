/*
 * Models one page of deposit records: paging numbers at the top and a content list of
 * CashdepositResponseDto entries, each with summed totals and a list of MarginDetailsResponse rows
 * for individual operations. Callers reach the nested data only through the getters, which return
 * the stored lists themselves, so edits to a returned list change this object. All three classes
 * are serializable beans with one getter and setter per field and no checks.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.wallet;

import java.io.Serializable;
import java.util.List;

public class CashDepositResponse implements Serializable {
    /**
     * The paging fields are plain ints taken as given; this class does not compute nextPage or
     * previousPage from currentPage, nor pageTotal from recordTotal and pageSize, so they agree
     * only if whoever fills them sets them so.
     */
    private int currentPage;
    /**
     * content is null until setContent is called, so callers should check for null before
     * iterating; an unset page reads as null, an empty page as an empty list.
     */
    private List<CashdepositResponseDto> content;
    private int lastPage;
    private int firstPage;
    private int nextPage;
    private int pageTotal;
    private int pageSize;
    private int recordTotal;
    private int previousPage;

    public int getCurrentPage() {
        return currentPage;
    }

    public List<CashdepositResponseDto> getContent() {
        return content;
    }

    public int getLastPage() {
        return lastPage;
    }

    public int getFirstPage() {
        return firstPage;
    }

    public int getNextPage() {
        return nextPage;
    }

    public int getPageTotal() {
        return pageTotal;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getRecordTotal() {
        return recordTotal;
    }

    public int getPreviousPage() {
        return previousPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setContent(List<CashdepositResponseDto> content) {
        this.content = content;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    public void setFirstPage(int firstPage) {
        this.firstPage = firstPage;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    public void setPageTotal(int pageTotal) {
        this.pageTotal = pageTotal;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRecordTotal(int recordTotal) {
        this.recordTotal = recordTotal;
    }

    public void setPreviousPage(int previousPage) {
        this.previousPage = previousPage;
    }

    /**
     * Static nested, so it can be built without an outer CashDepositResponse instance.
     */
    public static class CashdepositResponseDto implements Serializable {
        /**
         * The three sums are Strings, unlike the double amounts in MarginDetailsResponse, so any
         * arithmetic on them needs parsing first.
         */
        private String bondSum;//总缴纳保证金
        private String deductionMoneySum;//总扣除保证金
        private String depositMoneySum;//总退还保证金
        private List<MarginDetailsResponse> marginDetails;

        public String getBondSum() {
            return bondSum;
        }

        public String getDeductionMoneySum() {
            return deductionMoneySum;
        }

        public String getDepositMoneySum() {
            return depositMoneySum;
        }

        public List<MarginDetailsResponse> getMarginDetails() {
            return marginDetails;
        }

        public void setBondSum(String bondSum) {
            this.bondSum = bondSum;
        }

        public void setDeductionMoneySum(String deductionMoneySum) {
            this.deductionMoneySum = deductionMoneySum;
        }

        public void setDepositMoneySum(String depositMoneySum) {
            this.depositMoneySum = depositMoneySum;
        }

        public void setMarginDetails(List<MarginDetailsResponse> marginDetails) {
            this.marginDetails = marginDetails;
        }

        /**
         * One deposit operation row, nested two levels deep, so from outside it is named
         * CashDepositResponse.CashdepositResponseDto.MarginDetailsResponse.
         */
        public static class MarginDetailsResponse implements Serializable {
            private double bond;//保证金余额
            /**
             * Typed Object, these two amounts can hold any value assigned, so callers must check
             * the runtime type before treating one as a number.
             */
            private Object deductionSum;//被扣除金额
            private Object depositSum;//退款金额
            private double optBond;//保证金额度
            /**
             * A long held as given; this class neither converts it to a date nor fixes its unit.
             */
            private long optTime;//操作时间
            /**
             * optType is a code and optTypeName its text; they are stored separately with nothing
             * tying them together.
             */
            private int optType;//操作类型
            private String optTypeName;//操作类型名
            private String optTypes;//扣款类型

            public double getBond() {
                return bond;
            }

            public Object getDeductionSum() {
                return deductionSum;
            }

            public Object getDepositSum() {
                return depositSum;
            }

            public double getOptBond() {
                return optBond;
            }

            public long getOptTime() {
                return optTime;
            }

            public int getOptType() {
                return optType;
            }

            public String getOptTypeName() {
                return optTypeName;
            }

            public String getOptTypes() {
                return optTypes;
            }

            public void setBond(double bond) {
                this.bond = bond;
            }

            public void setDeductionSum(Object deductionSum) {
                this.deductionSum = deductionSum;
            }

            public void setDepositSum(Object depositSum) {
                this.depositSum = depositSum;
            }

            public void setOptBond(double optBond) {
                this.optBond = optBond;
            }

            public void setOptTime(long optTime) {
                this.optTime = optTime;
            }

            public void setOptType(int optType) {
                this.optType = optType;
            }

            public void setOptTypeName(String optTypeName) {
                this.optTypeName = optTypeName;
            }

            public void setOptTypes(String optTypes) {
                this.optTypes = optTypes;
            }
        }
    }
}
