/*
 * Holds one page of product listings: a ProduceResponse wraps a single ProduceResponseDto in msg,
 * and that object carries the paging counters plus a list of ContentResponse items, one per
 * product. None of the classes compute or check anything; every getter returns the field as last
 * set and every setter overwrites it, so values stay at Java defaults (0, false, null) until
 * filled in. Reading a page goes msg, then content, then each item's getters, and either msg or
 * content may be null if never set. All three types implement Serializable, so Java serialization
 * can write a filled page as long as the list it holds is serializable too.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.pro;

import java.io.Serializable;
import java.util.List;

/**
 * Outer envelope of the response; it holds nothing but msg, and an instance of it is also needed
 * to create the inner ProduceResponseDto.
 */
public class ProduceResponse implements Serializable {
    /**
     * Public as well as reachable through getMsg/setMsg, so code may read or replace it either
     * way; it stays null until assigned, and callers must check for that before reaching the page
     * data.
     */
    public ProduceResponseDto msg;

    public ProduceResponseDto getMsg() {
        return msg;
    }

    public void setMsg(ProduceResponseDto msg) {
        this.msg = msg;
    }

    /**
     * Non-static inner class: each instance keeps a hidden reference to an enclosing
     * ProduceResponse, so it can only be created from one (for example response.new
     * ProduceResponseDto()), and Java serialization of a page object also writes that enclosing
     * response.
     */
    public class ProduceResponseDto implements Serializable {

        /**
         * The eight paging counters below are stored exactly as received; nothing here derives one
         * from another or checks that they agree. For example recordTotal 25 with pageSize 10
         * would suggest pageTotal 3, but this class keeps whatever pageTotal it is given, and
         * every counter reads 0 until set.
         */
        private int currentPage;//当前页
        private int firstPage;//首页
        private int lastPage;//尾页
        private int nextPage;//下一页
        private int pageSize; //每页显示数
        private int pageTotal; //总页数
        private int previousPage;//上一页
        private int recordTotal;//总共记录数

        /**
         * Products on this page, in the order stored; null until setContent is called, and nothing
         * stops an empty list, so readers should handle both cases.
         */
        private List<ContentResponse> content;

        /**
         * Returns the stored list itself rather than a copy, so changes made through the result
         * show up in this page's content.
         */
        public List<ContentResponse> getContent() {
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

        /**
         * Keeps the caller's list reference as is; later changes the caller makes to that list are
         * seen here too.
         */
        public void setContent(List<ContentResponse> content) {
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

        /**
         * Like every setter here, this overwrites without validation; negative or inconsistent
         * totals are accepted as given.
         */
        public void setRecordTotal(int recordTotal) {
            this.recordTotal = recordTotal;
        }
    }

    /**
     * Static nested class, so unlike ProduceResponseDto it needs no enclosing ProduceResponse and
     * can be created on its own with new ProduceResponse.ContentResponse(). Each instance
     * describes one product; int fields default to 0 and strings to null when a value was never
     * set.
     */
    public static class ContentResponse implements Serializable {
        private String customLabels;
        private String describtion;
        private int dockingMethod;//对接方式
        private int fileType;
        private int id;//产品ID
        private int internetFlag;
        private int inviteFlag;
        /**
         * The is-prefixed fields isDel, isHot, isLife, isNew and isRecommend are plain ints, not
         * booleans, and their getters keep the int type (getIsHot, getIsNew and so on); only
         * isValueRatio is a real boolean.
         */
        private int isDel;
        private int isHot;//热销
        private int isLife;
        private int isNew;//新品
        private int isRecommend;//推荐
        /**
         * Boolean flag kept apart from the String valueRatio below; the two are set through the
         * same-named overloads setValueRatio(boolean) and setValueRatio(String) and read through
         * isValueRatio() and getValueRatio().
         */
        private boolean isValueRatio;
        private String itemId;
        private String loginName;
        private String longPicUrl;//长图
        /**
         * Stored independently of minAge; nothing checks that minAge is at most maxAge, and both
         * read 0 when unset.
         */
        private int maxAge;
        private int minAge;
        private int minType;
        private int netFlag;
        private int oneLevId;
        private String order;
        private String postDate;
        private String premium;
        private String proShortName;//产品简称
        private int proStatus;
        private String proStatusName;
        private int productId;
        private int productType;
        private String readCount;
        private String riskCode;//险种编码
        private String riskName;//险种名称
        private String riskUrl;//险种条款
        private int saleAreaType;
        private String salePoint;//保障详情
        private String sellingPoint;//产品卖点
        private String sharePictureUrl;
        private int status;
        private String supCode;
        private String supShortName;//供应商简称
        private String supplierCode;//供应商编码
        private String supplierRiskCode;//供应商险种编码
        private String thumbnailUrl;//封面
        private int tmId;
        private int tpId;
        private int type;
        private String valueRatio;//性价比
        private String valuess;//默认产品价格
        private String title;
        private String titlePictureUrl;

        /**
         * Lists only part of the fields: customLabels, internetFlag, inviteFlag, isDel, isLife,
         * loginName, netFlag, proStatus, proStatusName, productId, productType, riskUrl,
         * salePoint, status and supCode are left out, so two items that differ only in those print
         * identically. String fields appear in single quotes, and a null string prints as 'null'.
         */
        @Override
        public String toString() {
            return "ContentResponse{" +
                    "dockingMethod=" + dockingMethod +
                    ", isHot=" + isHot +
                    ", isNew=" + isNew +
                    ", isRecommend=" + isRecommend +
                    ", itemId='" + itemId + '\'' +
                    ", longPicUrl='" + longPicUrl + '\'' +
                    ", maxAge=" + maxAge +
                    ", minAge=" + minAge +
                    ", minType=" + minType +
                    ", premium='" + premium + '\'' +
                    ", proShortName='" + proShortName + '\'' +
                    ", riskCode='" + riskCode + '\'' +
                    ", riskName='" + riskName + '\'' +
                    ", sellingPoint='" + sellingPoint + '\'' +
                    ", supShortName='" + supShortName + '\'' +
                    ", supplierCode='" + supplierCode + '\'' +
                    ", supplierRiskCode='" + supplierRiskCode + '\'' +
                    ", thumbnailUrl='" + thumbnailUrl + '\'' +
                    ", tmId=" + tmId +
                    ", tpId=" + tpId +
                    ", type=" + type +
                    ", id=" + id +
                    ", valuess='" + valuess + '\'' +
                    ", valueRatio='" + valueRatio + '\'' +
                    ", isValueRatio=" + isValueRatio +
                    ", title='" + title + '\'' +
                    ", titlePictureUrl='" + titlePictureUrl + '\'' +
                    ", sharePictureUrl='" + sharePictureUrl + '\'' +
                    ", fileType=" + fileType +
                    ", readCount='" + readCount + '\'' +
                    ", describtion='" + describtion + '\'' +
                    ", order='" + order + '\'' +
                    ", postDate='" + postDate + '\'' +
                    ", oneLevId=" + oneLevId +
                    ", saleAreaType=" + saleAreaType +
                    '}';
        }

        public String getCustomLabels() {
            return customLabels;
        }

        public String getDescribtion() {
            return describtion;
        }

        public int getDockingMethod() {
            return dockingMethod;
        }

        public int getFileType() {
            return fileType;
        }

        public int getId() {
            return id;
        }

        public int getInternetFlag() {
            return internetFlag;
        }

        public int getInviteFlag() {
            return inviteFlag;
        }

        public int getIsDel() {
            return isDel;
        }

        public int getIsHot() {
            return isHot;
        }

        public int getIsLife() {
            return isLife;
        }

        public int getIsNew() {
            return isNew;
        }

        public int getIsRecommend() {
            return isRecommend;
        }

        public String getItemId() {
            return itemId;
        }

        public String getLoginName() {
            return loginName;
        }

        public String getLongPicUrl() {
            return longPicUrl;
        }

        public int getMaxAge() {
            return maxAge;
        }

        public int getMinAge() {
            return minAge;
        }

        public int getMinType() {
            return minType;
        }

        public int getNetFlag() {
            return netFlag;
        }

        public int getOneLevId() {
            return oneLevId;
        }

        public String getOrder() {
            return order;
        }

        public String getPostDate() {
            return postDate;
        }

        public String getPremium() {
            return premium;
        }

        public String getProShortName() {
            return proShortName;
        }

        public int getProStatus() {
            return proStatus;
        }

        public String getProStatusName() {
            return proStatusName;
        }

        public int getProductId() {
            return productId;
        }

        public int getProductType() {
            return productType;
        }

        public String getReadCount() {
            return readCount;
        }

        public String getRiskCode() {
            return riskCode;
        }

        public String getRiskName() {
            return riskName;
        }

        public String getRiskUrl() {
            return riskUrl;
        }

        public int getSaleAreaType() {
            return saleAreaType;
        }

        public String getSalePoint() {
            return salePoint;
        }

        public String getSellingPoint() {
            return sellingPoint;
        }

        public String getSharePictureUrl() {
            return sharePictureUrl;
        }

        public int getStatus() {
            return status;
        }

        public String getSupCode() {
            return supCode;
        }

        public String getSupShortName() {
            return supShortName;
        }

        public String getSupplierCode() {
            return supplierCode;
        }

        public String getSupplierRiskCode() {
            return supplierRiskCode;
        }

        public String getThumbnailUrl() {
            return thumbnailUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getTitlePictureUrl() {
            return titlePictureUrl;
        }

        public int getTmId() {
            return tmId;
        }

        public int getTpId() {
            return tpId;
        }

        public int getType() {
            return type;
        }

        public String getValueRatio() {
            return valueRatio;
        }

        public String getValuess() {
            return valuess;
        }

        /**
         * Boolean-style getter for isValueRatio; getValueRatio() returns the String valueRatio
         * instead, so the two names read different fields.
         */
        public boolean isValueRatio() {
            return isValueRatio;
        }

        public void setCustomLabels(String customLabels) {
            this.customLabels = customLabels;
        }

        public void setDescribtion(String describtion) {
            this.describtion = describtion;
        }

        public void setDockingMethod(int dockingMethod) {
            this.dockingMethod = dockingMethod;
        }

        public void setFileType(int fileType) {
            this.fileType = fileType;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInternetFlag(int internetFlag) {
            this.internetFlag = internetFlag;
        }

        public void setInviteFlag(int inviteFlag) {
            this.inviteFlag = inviteFlag;
        }

        public void setIsDel(int isDel) {
            this.isDel = isDel;
        }

        public void setIsHot(int isHot) {
            this.isHot = isHot;
        }

        public void setIsLife(int isLife) {
            this.isLife = isLife;
        }

        public void setIsNew(int isNew) {
            this.isNew = isNew;
        }

        public void setIsRecommend(int isRecommend) {
            this.isRecommend = isRecommend;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }

        public void setLongPicUrl(String longPicUrl) {
            this.longPicUrl = longPicUrl;
        }

        public void setMaxAge(int maxAge) {
            this.maxAge = maxAge;
        }

        public void setMinAge(int minAge) {
            this.minAge = minAge;
        }

        public void setMinType(int minType) {
            this.minType = minType;
        }

        public void setNetFlag(int netFlag) {
            this.netFlag = netFlag;
        }

        public void setOneLevId(int oneLevId) {
            this.oneLevId = oneLevId;
        }

        public void setOrder(String order) {
            this.order = order;
        }

        public void setPostDate(String postDate) {
            this.postDate = postDate;
        }

        public void setPremium(String premium) {
            this.premium = premium;
        }

        public void setProShortName(String proShortName) {
            this.proShortName = proShortName;
        }

        public void setProStatus(int proStatus) {
            this.proStatus = proStatus;
        }

        public void setProStatusName(String proStatusName) {
            this.proStatusName = proStatusName;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setProductType(int productType) {
            this.productType = productType;
        }

        public void setReadCount(String readCount) {
            this.readCount = readCount;
        }

        public void setRiskCode(String riskCode) {
            this.riskCode = riskCode;
        }

        public void setRiskName(String riskName) {
            this.riskName = riskName;
        }

        public void setRiskUrl(String riskUrl) {
            this.riskUrl = riskUrl;
        }

        public void setSaleAreaType(int saleAreaType) {
            this.saleAreaType = saleAreaType;
        }

        public void setSalePoint(String salePoint) {
            this.salePoint = salePoint;
        }

        public void setSellingPoint(String sellingPoint) {
            this.sellingPoint = sellingPoint;
        }

        public void setSharePictureUrl(String sharePictureUrl) {
            this.sharePictureUrl = sharePictureUrl;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSupCode(String supCode) {
            this.supCode = supCode;
        }

        public void setSupShortName(String supShortName) {
            this.supShortName = supShortName;
        }

        public void setSupplierCode(String supplierCode) {
            this.supplierCode = supplierCode;
        }

        public void setSupplierRiskCode(String supplierRiskCode) {
            this.supplierRiskCode = supplierRiskCode;
        }

        public void setThumbnailUrl(String thumbnailUrl) {
            this.thumbnailUrl = thumbnailUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitlePictureUrl(String titlePictureUrl) {
            this.titlePictureUrl = titlePictureUrl;
        }

        public void setTmId(int tmId) {
            this.tmId = tmId;
        }

        public void setTpId(int tpId) {
            this.tpId = tpId;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Overloaded with setValueRatio(boolean) below: the argument type picks the field, so a
         * String call fills valueRatio and a boolean call fills isValueRatio; a null literal
         * resolves to this String version because a boolean parameter cannot take null.
         */
        public void setValueRatio(String valueRatio) {
            this.valueRatio = valueRatio;
        }

        /**
         * Writes the flag field, not the String valueRatio; for example setValueRatio(true) leaves
         * getValueRatio() unchanged and makes isValueRatio() return true.
         */
        public void setValueRatio(boolean valueRatio) {
            isValueRatio = valueRatio;
        }

        public void setValuess(String valuess) {
            this.valuess = valuess;
        }
    }
}
