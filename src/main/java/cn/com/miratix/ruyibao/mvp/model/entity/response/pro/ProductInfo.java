/*
 * Describes a single product as a flat record. Every field is public, and only part of them also
 * has a getter and setter; the rest, such as firstKindCode, hotTime, saleDate, recommendTime,
 * saleStatus, settlementRule, status and updateTime, can only be reached by direct field access.
 * No method computes or checks anything, so each value stays at its Java default (0, false or
 * null) until assigned. It repeats much of ProduceResponse.ContentResponse, but proStatus and
 * status have different types here, so those fields need conversion when values are copied between
 * the two classes.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.pro;

import java.io.Serializable;

public class ProductInfo implements Serializable {

    public int delStatus;
    public String describtion;
    public int dockingMethod;//对接方式
    public int fileType;
    public String firstKindCode;//一级分类
    public String hotTime;
    /**
     * Both id and productId exist as separate int fields with their own accessors; nothing here
     * ties one to the other.
     */
    public int id;//产品ID
    public int internetFlag;
    public int inviteFlag;
    public int isDel;
    public int isHot;//热销
    public int isLife;
    public String isMain;
    public int isNew;//新品
    public int isRecommend;//推荐
    /**
     * Boxed Integer, unlike the int flags around it, so it can be null where the int fields would
     * read 0; unboxing it into an int while it is null throws NullPointerException.
     */
    public Integer isSale;
    public int isSetStopDate;
    /**
     * Boolean flag paired with the String valueRatio; both are written through the overloaded
     * setValueRatio, the argument type choosing which field changes.
     */
    public boolean isValueRatio;
    public String itemId;
    public String loginName;
    public String longPicUrl;//长图
    /**
     * Stored as given together with minAge; nothing checks that minAge is not above maxAge.
     */
    public int maxAge;//最大投保年龄
    public int minAge;//最小投保年龄
    public int minType;
    public int netFlag;
    public int oneLevId;
    public String operator;
    public String order;
    public String postDate;
    public String premium;
    public String proShortName;//产品简称
    /**
     * Kept as a String here, while ProduceResponse.ContentResponse stores proStatus as an int;
     * getProStatus and setProStatus keep the String type.
     */
    public String proStatus;
    public String proStatusName;
    public String proType;
    public int productId;
    public int productType;
    public String readCount;
    /**
     * A long, unlike string time fields such as hotTime and updateTime; no accessor exists, so it
     * is read and written only as a public field.
     */
    public long recommendTime;//推荐时间
    public String riskCode;//险种编码
    public String riskName;//险种名称
    public String riskUrl;//险种条款
    public int saleAreaType;
    public String saleDate;//销售时间
    public String salePoint;//保障详情
    public int saleStatus;//销售状态
    public String sellingPoint;//产品卖点
    public int settlementRule;
    public String sharePictureUrl;
    /**
     * A String here but an int in ProduceResponse.ContentResponse; it has no getter or setter.
     */
    public String status;//状态
    public String supCode;
    public String supFullName;
    public String supShortName;//供应商简称
    public String supplierCode;//供应商编码
    public String supplierRiskCode;//供应商险种编码
    public String thumbnailUrl;//封面
    public int tmId;
    public int tpId;
    public int type;
    public String updateTime;
    public String valueRatio;//性价比
    public String valuess;//默认产品价格
    public String title;//产品名
    public String titlePictureUrl;//标题图

    /**
     * The getters and setters below only wrap the public fields; code that writes a field directly
     * and code that calls a setter change the same value, so neither path adds any rule.
     */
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

    public int getInviteFlag() {
        return inviteFlag;
    }

    public int getIsHot() {
        return isHot;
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

    public String getProStatus() {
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

    public String getSupFullName() {
        return supFullName;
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
     * Returns the boolean flag; getValueRatio() returns the String, so the two read different
     * fields.
     */
    public boolean isValueRatio() {
        return isValueRatio;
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

    public void setInviteFlag(int inviteFlag) {
        this.inviteFlag = inviteFlag;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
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

    public void setProStatus(String proStatus) {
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

    public void setSupFullName(String supFullName) {
        this.supFullName = supFullName;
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
     * Overload chosen by argument type: a String sets valueRatio, and a null argument also
     * resolves here because the boolean version cannot take null.
     */
    public void setValueRatio(String valueRatio) {
        this.valueRatio = valueRatio;
    }

    /**
     * Sets only the flag; for example setValueRatio(false) leaves the String valueRatio as it was.
     */
    public void setValueRatio(boolean valueRatio) {
        isValueRatio = valueRatio;
    }

    public void setValuess(String valuess) {
        this.valuess = valuess;
    }
}
