/*
 * Models one page of renewal reminders: eight int paging counters describe the page and its
 * neighbours, and content lists the RenewalReminderResponse items on it. The nested static class
 * is the per-item record, holding premium amounts, due and paid dates, renewal counts and display
 * data. All members are plain getter and setter pairs with no validation, so whoever fills the
 * object is responsible for keeping counters such as currentPage, pageTotal and recordTotal
 * consistent. Because the nested class is static, it can be created and serialized without an
 * outer instance.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.order;

import java.io.Serializable;
import java.util.List;

public class RenewalReminderOrderResponse implements Serializable {

    /**
     * currentPage : 0
     * firstPage : 0
     * lastPage : 0
     * nextPage : 0
     * pageSize : 0
     * pageTotal : 0
     * previousPage : 0
     * recordTotal : 0
     */

    private int currentPage;
    /**
     * All paging counters are primitive ints that default to 0, so an absent page reports zeros
     * rather than null.
     */
    private int firstPage;
    private int lastPage;
    private int nextPage;
    private int pageSize;
    private int pageTotal;
    private int previousPage;
    private int recordTotal;
    /**
     * Null until set, and no accessor substitutes an empty list, so callers that iterate over
     * content should check it for null first.
     */
    private List<RenewalReminderResponse> content;

    /**
     * Entry for a single reminder; each field is independent, and nothing here keeps the
     * per-installment amount in step with the summed total or the renewal count.
     */
    public static class RenewalReminderResponse implements Serializable {

        /**
         * actualDate : null
         * graceEndDay : 7
         * id : 541
         * isMassageRemind : 0
         * logoImgUrl : null
         * payCount : 1
         * policyInvalidTime : 2025-10-12
         * policyStatus : 3
         * productName : 福寿安康定期寿险
         * receivableDate : 2024-10-19
         * receivablePremium : 697.0
         * sumReceivablePremium : 697.0
         * sumpolicyCode : 1
         */

        private String actualDate;  //实际支付时间
        private String appName;
        private String appUserPhone;
        /**
         * Primitive int, so a missing grace value reads as 0 and cannot be told apart from a
         * zero-day grace period.
         */
        private int graceEndDay;
        private int id;
        private String insName;
        /**
         * Stored as an int flag rather than a boolean; nothing here limits it to 0 or 1.
         */
        private int isMassageRemind;  //是否已提示
        private String logoImgUrl;
        private String orderNumber;
        private int payCount;  //续期第几次保费
        private String policyCode;
        private String policyInvalidTime; //失效日期
        /**
         * Any other int is also accepted; no constant or enum restricts the value to the listed
         * codes.
         */
        private int policyStatus; //3是继续持有  4是失效  6是满期
        private String productName;
        private String receivableDate; //到期支付时间
        /**
         * Boxed Double, so it is null when unset; using it in arithmetic or assigning it to a
         * double auto-unboxes it and throws NullPointerException in that case.
         */
        private Double receivablePremium; //当期应支付的保费
        /**
         * Follows the same null rule as receivablePremium; it is only stored, never computed from
         * the per-installment value.
         */
        private Double sumReceivablePremium; //支付的总合保费
        private int sumpolicyCode; //续保总次数

        public String getActualDate() {
            return actualDate;
        }

        public String getAppName() {
            return appName;
        }

        public String getAppUserPhone() {
            return appUserPhone;
        }

        public int getGraceEndDay() {
            return graceEndDay;
        }

        /**
         * Primitive int, so an absent id reads as 0.
         */
        public int getId() {
            return id;
        }

        public String getInsName() {
            return insName;
        }

        public int getIsMassageRemind() {
            return isMassageRemind;
        }

        public String getLogoImgUrl() {
            return logoImgUrl;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public int getPayCount() {
            return payCount;
        }

        public String getPolicyCode() {
            return policyCode;
        }

        public String getPolicyInvalidTime() {
            return policyInvalidTime;
        }

        public int getPolicyStatus() {
            return policyStatus;
        }

        public String getProductName() {
            return productName;
        }

        public String getReceivableDate() {
            return receivableDate;
        }

        public Double getReceivablePremium() {
            return receivablePremium;
        }

        public Double getSumReceivablePremium() {
            return sumReceivablePremium;
        }

        public int getSumpolicyCode() {
            return sumpolicyCode;
        }

        public void setActualDate(String actualDate) {
            this.actualDate = actualDate;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setAppUserPhone(String appUserPhone) {
            this.appUserPhone = appUserPhone;
        }

        public void setGraceEndDay(int graceEndDay) {
            this.graceEndDay = graceEndDay;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInsName(String insName) {
            this.insName = insName;
        }

        public void setIsMassageRemind(int isMassageRemind) {
            this.isMassageRemind = isMassageRemind;
        }

        public void setLogoImgUrl(String logoImgUrl) {
            this.logoImgUrl = logoImgUrl;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public void setPayCount(int payCount) {
            this.payCount = payCount;
        }

        public void setPolicyCode(String policyCode) {
            this.policyCode = policyCode;
        }

        public void setPolicyInvalidTime(String policyInvalidTime) {
            this.policyInvalidTime = policyInvalidTime;
        }

        public void setPolicyStatus(int policyStatus) {
            this.policyStatus = policyStatus;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setReceivableDate(String receivableDate) {
            this.receivableDate = receivableDate;
        }

        public void setReceivablePremium(Double receivablePremium) {
            this.receivablePremium = receivablePremium;
        }

        public void setSumReceivablePremium(Double sumReceivablePremium) {
            this.sumReceivablePremium = sumReceivablePremium;
        }

        public void setSumpolicyCode(int sumpolicyCode) {
            this.sumpolicyCode = sumpolicyCode;
        }
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it are visible through this
     * object.
     */
    public List<RenewalReminderResponse> getContent() {
        return content;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getFirstPage() {
        return firstPage;
    }

    public int getLastPage() {
        return lastPage;
    }

    public int getNextPage() {
        return nextPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPageTotal() {
        return pageTotal;
    }

    public int getPreviousPage() {
        return previousPage;
    }

    public int getRecordTotal() {
        return recordTotal;
    }

    public void setContent(List<RenewalReminderResponse> content) {
        this.content = content;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setFirstPage(int firstPage) {
        this.firstPage = firstPage;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageTotal(int pageTotal) {
        this.pageTotal = pageTotal;
    }

    public void setPreviousPage(int previousPage) {
        this.previousPage = previousPage;
    }

    public void setRecordTotal(int recordTotal) {
        this.recordTotal = recordTotal;
    }
}
