/*
 * Serializable record for one policy in the expiration reminder list, carrying applicant and
 * insured names, policy and product identifiers, dates, status, premium and picture addresses.
 * Each private field has a plain getter and setter with no checks or conversion, so whatever value
 * is set is returned unchanged. Dates are kept as strings, so any parsing or comparison is left to
 * callers.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.order;

import java.io.Serializable;

public class ExpirationReminderResponse implements Serializable {

    /**
     * effectiveDate : 2020-12-28
     * expireEndDate : 2020-12-31 23:59:59
     * intervalDays : 2
     * mainProductId : 112
     * policyNo : 1154
     * policyStatus : 待定
     * premium : 结束时间2020-12-31
     * productName : 兰博基尼
     * productType : 1
     * riskCode : BP00001735
     * saleOrderId : 43
     * supplierCode : dfre4ffre
     * supplierRiskCode : zx003q
     */

    private String applicantName;
    /**
     * Kept as text with no enforced format; sorting by string comparison matches calendar order
     * only if every value uses the same fixed-width layout.
     */
    private String effectiveDate;
    private String expireEndDate;
    private String insuredName;
    /**
     * Primitive int, so an unset value reads as 0 rather than null, and a missing day count cannot
     * be told apart from zero.
     */
    private int intervalDays;
    private String longPicUrl;
    /**
     * Stored as a String while saleOrderId is an int, so comparing two of these ids needs equals,
     * not ==.
     */
    private String mainProductId;
    private String policyNo;
    private String policyStatus;
    /**
     * Premium is text, not a number, so any arithmetic needs explicit parsing, and that parsing
     * fails on non-numeric content.
     */
    private String premium;
    private String productName;
    /**
     * int with a default of 0 when unset; this class does not define what each code means.
     */
    private int productType;
    private String riskCode;
    /**
     * Primitive int, so an absent order id reads as 0.
     */
    private int saleOrderId;
    private String squarePicUrl;
    private String supplierCode;
    private String supplierRiskCode;

    public String getApplicantName() {
        return applicantName;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public String getExpireEndDate() {
        return expireEndDate;
    }

    public String getInsuredName() {
        return insuredName;
    }

    public int getIntervalDays() {
        return intervalDays;
    }

    public String getLongPicUrl() {
        return longPicUrl;
    }

    public String getMainProductId() {
        return mainProductId;
    }

    public String getPolicyNo() {
        return policyNo;
    }

    public String getPolicyStatus() {
        return policyStatus;
    }

    public String getPremium() {
        return premium;
    }

    public String getProductName() {
        return productName;
    }

    public int getProductType() {
        return productType;
    }

    public String getRiskCode() {
        return riskCode;
    }

    public int getSaleOrderId() {
        return saleOrderId;
    }

    public String getSquarePicUrl() {
        return squarePicUrl;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public String getSupplierRiskCode() {
        return supplierRiskCode;
    }

    public void setApplicantName(String applicantName) {
        this.applicantName = applicantName;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public void setExpireEndDate(String expireEndDate) {
        this.expireEndDate = expireEndDate;
    }

    public void setInsuredName(String insuredName) {
        this.insuredName = insuredName;
    }

    public void setIntervalDays(int intervalDays) {
        this.intervalDays = intervalDays;
    }

    public void setLongPicUrl(String longPicUrl) {
        this.longPicUrl = longPicUrl;
    }

    public void setMainProductId(String mainProductId) {
        this.mainProductId = mainProductId;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    public void setPolicyStatus(String policyStatus) {
        this.policyStatus = policyStatus;
    }

    public void setPremium(String premium) {
        this.premium = premium;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setRiskCode(String riskCode) {
        this.riskCode = riskCode;
    }

    public void setSaleOrderId(int saleOrderId) {
        this.saleOrderId = saleOrderId;
    }

    public void setSquarePicUrl(String squarePicUrl) {
        this.squarePicUrl = squarePicUrl;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public void setSupplierRiskCode(String supplierRiskCode) {
        this.supplierRiskCode = supplierRiskCode;
    }
}
