/*
 * Holds a renewal record as a mutable bean: top-level order, plan, date, bank card and contact
 * fields, plus nested static types for one policyholder, a list of insured people and a list of
 * term documents, the last of which nests a further list of URL holders. Every getter returns its
 * field as is and every setter stores its argument without checks or copies, so nothing here
 * derives or validates a value. All five classes implement Serializable, so a whole graph can be
 * written with Java serialization as long as the list instances placed in it are serializable too.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

import java.io.Serializable;
import java.util.List;

/**
 * Fields left unset keep Java defaults: null for strings, lists and appDto, and 0 for productId,
 * saleOrderId and bnfType, so a stored 0 cannot be told apart from a missing value.
 */
public class RenewalInfoResponse implements Serializable {
    //        投保人信息
    private AppDtoResponse appDto;
    /**
     * Kept as text, so no numeric range applies, and comparisons must use equals rather than ==.
     */
    private String orderNumber;
    private String planCode;
    private String planFullName;
    private String planName;
    /**
     * Stored as a String, like serviceFee; any arithmetic needs parsing first, and new
     * BigDecimal(prem) would throw on null or non-numeric text.
     */
    private String prem;
    /**
     * productId and saleOrderId are primitive ints, so a missing value reads as 0 rather than
     * null.
     */
    private int productId;
    private int saleOrderId;
    private String serviceFee;
    /**
     * Dates are plain Strings with no parsing here, so their format is whatever the setter was
     * given, and comparing startDate with endDate needs parsing first.
     */
    private String startDate;
    private String supplierCode;
    private String supplierRiskCode;
    //        被保人
    private List<InsDtoListResponse> insDtoList;
    //        条款
    private List<TermListResponse> termList;
    private String insureAgeName;
    //        银行卡
    private String accountName;
    private String accountPhoneNum;
    /**
     * Declared among the bank card fields but paired with startDate; field placement has no effect
     * on behaviour.
     */
    private String endDate;
    //        联系人
    private String contact;
    /**
     * Accessors use this exact spelling, so renaming the field means renaming getContactMoible and
     * setContactMoible with it, along with any code that maps data by property name.
     */
    private String contactMoible;
    /**
     * bnfType and bnfTypeName are stored independently: setting one never updates the other, so a
     * caller changing the code must also set the matching name.
     */
    private int bnfType;
    private String bnfTypeName;

    public String getAccountName() {
        return accountName;
    }

    public String getAccountPhoneNum() {
        return accountPhoneNum;
    }

    public AppDtoResponse getAppDto() {
        return appDto;
    }

    public int getBnfType() {
        return bnfType;
    }

    public String getBnfTypeName() {
        return bnfTypeName;
    }

    public String getContact() {
        return contact;
    }

    public String getContactMoible() {
        return contactMoible;
    }

    public String getEndDate() {
        return endDate;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this object; it is null if never set.
     */
    public List<InsDtoListResponse> getInsDtoList() {
        return insDtoList;
    }

    public String getInsureAgeName() {
        return insureAgeName;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getPlanCode() {
        return planCode;
    }

    public String getPlanFullName() {
        return planFullName;
    }

    public String getPlanName() {
        return planName;
    }

    public String getPrem() {
        return prem;
    }

    public int getProductId() {
        return productId;
    }

    public int getSaleOrderId() {
        return saleOrderId;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public String getSupplierRiskCode() {
        return supplierRiskCode;
    }

    /**
     * Same as getInsDtoList: the live list or null, never a copy.
     */
    public List<TermListResponse> getTermList() {
        return termList;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountPhoneNum(String accountPhoneNum) {
        this.accountPhoneNum = accountPhoneNum;
    }

    /**
     * Stores the reference, so later changes made through the passed object show up through
     * getAppDto.
     */
    public void setAppDto(AppDtoResponse appDto) {
        this.appDto = appDto;
    }

    public void setBnfType(int bnfType) {
        this.bnfType = bnfType;
    }

    public void setBnfTypeName(String bnfTypeName) {
        this.bnfTypeName = bnfTypeName;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setContactMoible(String contactMoible) {
        this.contactMoible = contactMoible;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * Keeps the caller's list reference; later changes to that list show through getInsDtoList.
     */
    public void setInsDtoList(List<InsDtoListResponse> insDtoList) {
        this.insDtoList = insDtoList;
    }

    public void setInsureAgeName(String insureAgeName) {
        this.insureAgeName = insureAgeName;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setPlanCode(String planCode) {
        this.planCode = planCode;
    }

    public void setPlanFullName(String planFullName) {
        this.planFullName = planFullName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setPrem(String prem) {
        this.prem = prem;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setSaleOrderId(int saleOrderId) {
        this.saleOrderId = saleOrderId;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public void setSupplierRiskCode(String supplierRiskCode) {
        this.supplierRiskCode = supplierRiskCode;
    }

    public void setTermList(List<TermListResponse> termList) {
        this.termList = termList;
    }

    /**
     * appIdType and appIdTypeName, like the other code and name pairs in this file, are separate
     * fields with no link enforced between them; appId is a primitive, so an unset value reads as
     * 0.
     */
    public static class AppDtoResponse implements Serializable {
        private String appBirthday;
        private String appEmail;
        private int appId;
        private String appIdNo;
        private String appIdType;
        private String appIdTypeName;
        private String appMobile;
        private String appName;
        private String sex;

        /**
         * Returned as stored text; nothing here parses it, so any age check must parse it first.
         */
        public String getAppBirthday() {
            return appBirthday;
        }

        public String getAppEmail() {
            return appEmail;
        }

        public int getAppId() {
            return appId;
        }

        public String getAppIdNo() {
            return appIdNo;
        }

        public String getAppIdType() {
            return appIdType;
        }

        public String getAppIdTypeName() {
            return appIdTypeName;
        }

        public String getAppMobile() {
            return appMobile;
        }

        public String getAppName() {
            return appName;
        }

        public String getSex() {
            return sex;
        }

        public void setAppBirthday(String appBirthday) {
            this.appBirthday = appBirthday;
        }

        public void setAppEmail(String appEmail) {
            this.appEmail = appEmail;
        }

        public void setAppId(int appId) {
            this.appId = appId;
        }

        public void setAppIdNo(String appIdNo) {
            this.appIdNo = appIdNo;
        }

        public void setAppIdType(String appIdType) {
            this.appIdType = appIdType;
        }

        public void setAppIdTypeName(String appIdTypeName) {
            this.appIdTypeName = appIdTypeName;
        }

        public void setAppMobile(String appMobile) {
            this.appMobile = appMobile;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }
    }

    /**
     * One element of insDtoList; the list can hold several, and each element carries its own
     * relation, identity and job fields.
     */
    public static class InsDtoListResponse implements Serializable {
        /**
         * Links this entry to the appDto holder only by value; there is no object reference
         * between the two.
         */
        private String appRelation;
        private String appRelationName;
        private String insBirthday;
        private int insId;
        private String insIdNo;
        private String insIdType;
        private String insIdTypeName;
        /**
         * The First, Second and Third code fields and their Name fields are six independent
         * strings; nothing checks that a Second code is set only after a First or that names match
         * codes.
         */
        private String insJobCodeFirst;
        private String insJobCodeFirstName;
        private String insJobCodeSecond;
        private String insJobCodeSecondName;
        private String insJobCodeThird;
        private String insJobCodeThirdName;
        private String insName;
        /**
         * Named insSex here but sex in AppDtoResponse, so code handling both must use each class's
         * own accessor.
         */
        private String insSex;

        public String getAppRelation() {
            return appRelation;
        }

        public String getAppRelationName() {
            return appRelationName;
        }

        public String getInsBirthday() {
            return insBirthday;
        }

        public int getInsId() {
            return insId;
        }

        public String getInsIdNo() {
            return insIdNo;
        }

        public String getInsIdType() {
            return insIdType;
        }

        public String getInsIdTypeName() {
            return insIdTypeName;
        }

        public String getInsJobCodeFirst() {
            return insJobCodeFirst;
        }

        public String getInsJobCodeFirstName() {
            return insJobCodeFirstName;
        }

        public String getInsJobCodeSecond() {
            return insJobCodeSecond;
        }

        public String getInsJobCodeSecondName() {
            return insJobCodeSecondName;
        }

        public String getInsJobCodeThird() {
            return insJobCodeThird;
        }

        public String getInsJobCodeThirdName() {
            return insJobCodeThirdName;
        }

        public String getInsName() {
            return insName;
        }

        public String getInsSex() {
            return insSex;
        }

        public void setAppRelation(String appRelation) {
            this.appRelation = appRelation;
        }

        public void setAppRelationName(String appRelationName) {
            this.appRelationName = appRelationName;
        }

        public void setInsBirthday(String insBirthday) {
            this.insBirthday = insBirthday;
        }

        public void setInsId(int insId) {
            this.insId = insId;
        }

        public void setInsIdNo(String insIdNo) {
            this.insIdNo = insIdNo;
        }

        public void setInsIdType(String insIdType) {
            this.insIdType = insIdType;
        }

        public void setInsIdTypeName(String insIdTypeName) {
            this.insIdTypeName = insIdTypeName;
        }

        public void setInsJobCodeFirst(String insJobCodeFirst) {
            this.insJobCodeFirst = insJobCodeFirst;
        }

        public void setInsJobCodeFirstName(String insJobCodeFirstName) {
            this.insJobCodeFirstName = insJobCodeFirstName;
        }

        public void setInsJobCodeSecond(String insJobCodeSecond) {
            this.insJobCodeSecond = insJobCodeSecond;
        }

        public void setInsJobCodeSecondName(String insJobCodeSecondName) {
            this.insJobCodeSecondName = insJobCodeSecondName;
        }

        public void setInsJobCodeThird(String insJobCodeThird) {
            this.insJobCodeThird = insJobCodeThird;
        }

        public void setInsJobCodeThirdName(String insJobCodeThirdName) {
            this.insJobCodeThirdName = insJobCodeThirdName;
        }

        public void setInsName(String insName) {
            this.insName = insName;
        }

        public void setInsSex(String insSex) {
            this.insSex = insSex;
        }
    }

    /**
     * Holds four single URL strings and one list; the URLs are stored as text only and are not
     * checked or parsed.
     */
    public static class TermListResponse implements Serializable {
        private String claimUrl;
        private String clauseUrl;
        private String informUrl;
        /**
         * Wraps each extra URL in its own SpecialUrlListResponse object rather than a
         * List<String>, so reading them means calling getSpecialUrl on every element.
         */
        private List<SpecialUrlListResponse> specialUrlList;
        private String noticeUrl;

        public String getClaimUrl() {
            return claimUrl;
        }

        public String getClauseUrl() {
            return clauseUrl;
        }

        public String getInformUrl() {
            return informUrl;
        }

        public String getNoticeUrl() {
            return noticeUrl;
        }

        /**
         * May return null when unset; iterating the result directly would then throw
         * NullPointerException.
         */
        public List<SpecialUrlListResponse> getSpecialUrlList() {
            return specialUrlList;
        }

        public void setClaimUrl(String claimUrl) {
            this.claimUrl = claimUrl;
        }

        public void setClauseUrl(String clauseUrl) {
            this.clauseUrl = clauseUrl;
        }

        public void setInformUrl(String informUrl) {
            this.informUrl = informUrl;
        }

        public void setNoticeUrl(String noticeUrl) {
            this.noticeUrl = noticeUrl;
        }

        public void setSpecialUrlList(List<SpecialUrlListResponse> specialUrlList) {
            this.specialUrlList = specialUrlList;
        }

        /**
         * Static nested class, so instances can exist without a TermListResponse and hold no
         * reference back to one.
         */
        public static class SpecialUrlListResponse implements Serializable {
            private String specialUrl;

            public String getSpecialUrl() {
                return specialUrl;
            }

            public void setSpecialUrl(String specialUrl) {
                this.specialUrl = specialUrl;
            }
        }
    }
}
