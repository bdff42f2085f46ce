/*
 * Holds one tracked app event: a header block of account, device, network, organisation and
 * referrer details, followed by fields for page, element, share, download, boot, wake, stay-length
 * and shutdown values. The class enforces no pairing between type and the fields filled, so which
 * ones carry data is decided by the caller. Primitive ints default to 0 and strings to null;
 * stayLength is the only numeric field that can be null.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.request;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class members; adding, removing or
 * renaming a field or accessor changes it, and data written under the earlier shape then fails to
 * deserialize.
 */
public class StartEventRequest implements Serializable {
    /**
     * Reached only through getAccoountId and setAccoountId; the class has no accessor spelled
     * after the field name itself.
     */
    private String accountId; //  表头 唯一标识
    /**
     * Stored as a String, so its format is whatever the caller supplies; nothing here parses or
     * checks it.
     */
    private String actionTime; //  表头 时间
    private String appVersion; //  表头 app版本号
    private String mobile; //  表头 手机号
    private String busiOrg;  //  表头 商业体标识
    /**
     * The capital first letter carries through to its accessors, getRBusiOrg and setRBusiOrg.
     */
    private String RBusiOrg; //  表头 原始来源注册的商户号
    private String subOrg;  //  表头 二级商户号
    private String deviceId;  //  表头 设备唯一标识
    private String device; //  表头 手机相关型号
    private String deviceType;  //  表头 设备信息
    private String os; //  表头 手机系统
    private String osVersion;   //  表头 手机系统版本号
    private String netType;   //  表头 网络类型
    private String recommender;  //  表头 关联人
    private String recommenderMobile; // 表头   关联人手机号
    /**
     * Primitive int, so an event whose type was never set reports 0.
     */
    private int type;  // 表头  事件类型

    private String registerSource; //  表头   用户注册来源
    private String pageName; //  页面名称
    private String pageTitle; //  页面标题

    /**
     * An unset element id and an element id of 0 look the same, because the int defaults to 0.
     */
    private int elementId; //  元素id
    private int browseType;    // 页面事件（浏览类型）
    private int clickType;  //   元素事件（点击类型）
    private String elementName;  //   元素名称
    /**
     * Numeric code alongside the string shareContent, platformType and shareWay; defaults to 0
     * when not set.
     */
    private int shareType;
    private String shareContent;   // 分享内容对象
    private String platformType;  // 平台类型（运营商）
    private String shareWay;  //分享点

    /**
     * Numeric flag rather than a boolean, 0 until setIsFirst is called.
     */
    private int isFirst;
    private String downloadPlatform;  //   下载平台

    /**
     * The int fields from here to shutdownType all default to 0; only stayLength is boxed.
     */
    private int isBackWake;
    private int bootType;
    /**
     * A boxed Long, so it stays null until set; code that unboxes getStayLength to a long throws
     * NullPointerException on a request where setStayLength was never called.
     */
    private Long stayLength;
    private int shutdownType;

    public String getAccoountId() {
        return accountId;
    }

    public String getActionTime() {
        return actionTime;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public int getBootType() {
        return bootType;
    }

    public int getBrowseType() {
        return browseType;
    }

    public String getBusiOrg() {
        return busiOrg;
    }

    public int getClickType() {
        return clickType;
    }

    public String getDevice() {
        return device;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDownloadPlatform() {
        return downloadPlatform;
    }

    public int getElementId() {
        return elementId;
    }

    public String getElementName() {
        return elementName;
    }

    public int getIsBackWake() {
        return isBackWake;
    }

    public int getIsFirst() {
        return isFirst;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNetType() {
        return netType;
    }

    public String getOs() {
        return os;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getPageName() {
        return pageName;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public String getPlatformType() {
        return platformType;
    }

    public String getRBusiOrg() {
        return RBusiOrg;
    }

    public String getRecommender() {
        return recommender;
    }

    public String getRecommenderMobile() {
        return recommenderMobile;
    }

    public String getRegisterSource() {
        return registerSource;
    }

    /**
     * Returns the registerUi field declared just below; Java allows field declarations anywhere in
     * the class body, so their position has no effect on behaviour.
     */
    public String getRegisterUi() {
        return registerUi;
    }

    private String registerUi; //  表头   用户注册页面
    public String getShareContent() {
        return shareContent;
    }

    public int getShareType() {
        return shareType;
    }

    public String getShareWay() {
        return shareWay;
    }

    public int getShutdownType() {
        return shutdownType;
    }

    public Long getStayLength() {
        return stayLength;
    }

    public String getSubOrg() {
        return subOrg;
    }

    public int getType() {
        return type;
    }

    /**
     * The parameter is named accoountId but is stored in accountId, the same field getAccoountId
     * returns.
     */
    public void setAccoountId(String accoountId) {
        this.accountId = accoountId;
    }

    public void setActionTime(String actionTime) {
        this.actionTime = actionTime;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setBootType(int bootType) {
        this.bootType = bootType;
    }

    public void setBrowseType(int browseType) {
        this.browseType = browseType;
    }

    public void setBusiOrg(String busiOrg) {
        this.busiOrg = busiOrg;
    }

    public void setClickType(int clickType) {
        this.clickType = clickType;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDownloadPlatform(String downloadPlatform) {
        this.downloadPlatform = downloadPlatform;
    }

    public void setElementId(int elementId) {
        this.elementId = elementId;
    }

    public void setElementName(String elementName) {
        this.elementName = elementName;
    }

    public void setIsBackWake(int isBackWake) {
        this.isBackWake = isBackWake;
    }

    public void setIsFirst(int isFirst) {
        this.isFirst = isFirst;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNetType(String netType) {
        this.netType = netType;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }

    public void setRBusiOrg(String RBusiOrg) {
        this.RBusiOrg = RBusiOrg;
    }

    public void setRecommender(String recommender) {
        this.recommender = recommender;
    }

    public void setRecommenderMobile(String recommenderMobile) {
        this.recommenderMobile = recommenderMobile;
    }

    public void setRegisterSource(String registerSource) {
        this.registerSource = registerSource;
    }

    public void setRegisterUi(String registerUi) {
        this.registerUi = registerUi;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public void setShareWay(String shareWay) {
        this.shareWay = shareWay;
    }

    public void setShutdownType(int shutdownType) {
        this.shutdownType = shutdownType;
    }

    /**
     * Accepts null, which clears any stay length set earlier.
     */
    public void setStayLength(Long stayLength) {
        this.stayLength = stayLength;
    }

    public void setSubOrg(String subOrg) {
        this.subOrg = subOrg;
    }

    public void setType(int type) {
        this.type = type;
    }



}
