/*
 * Gathers what a login call carries: mobile and password, smCaptcha plus three further captcha
 * values, a grant type and a type, device and network details, recommendation fields, and
 * linkMobileToken and thirdOauthCode. Every field is set independently through its setter. Nothing
 * here validates values or ties fields together, so which ones must be filled is up to the caller.
 * Strings start null and ints start 0.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.request;

import java.io.Serializable;

public class LoginRequest implements Serializable {
    private String mobile;
    private String password;
    private String smCaptcha;
    /**
     * Kept as a primitive int, so a request whose grant type was never set carries 0, which cannot
     * be told apart from an explicit 0.
     */
    private int grantType;
    private String deviceId;  //设备唯一标识
    private String device;  //设备品牌信息
    private String deviceType; //设备信息
    private String os;     //设备系统平台
    private String osVersion;
    private String netOperator;
    private String netType;
    /**
     * Also a primitive int defaulting to 0; the class declares no constants or checks that limit
     * which values are accepted.
     */
    private int type;
    /**
     * Held as a numeric flag rather than a boolean, and it stays 0 until setIsShipChangeRecommend
     * is called.
     */
    private int isShipChangeRecommend;
    private String recommendStr;

    private String linkMobileToken;
    private String thirdOauthCode;

    /**
     * These three captcha fields are separate from smCaptcha, and each is read and written only
     * through accessors whose names keep the field's lowercase first letter, as in getpCaptchaKey
     * and setpCaptchaKey.
     */
    private String pCaptchaKey;
    private String pCaptchaVal;
    private String sCaptcha;

    public String getDevice() {
        return device;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public int getGrantType() {
        return grantType;
    }

    public int getIsShipChangeRecommend() {
        return isShipChangeRecommend;
    }

    public String getLinkMobileToken() {
        return linkMobileToken;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNetOperator() {
        return netOperator;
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

    public String getPassword() {
        return password;
    }

    public String getRecommendStr() {
        return recommendStr;
    }

    public String getSmCaptcha() {
        return smCaptcha;
    }

    public String getThirdOauthCode() {
        return thirdOauthCode;
    }

    public int getType() {
        return type;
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

    public void setGrantType(int grantType) {
        this.grantType = grantType;
    }

    public void setIsShipChangeRecommend(int isShipChangeRecommend) {
        this.isShipChangeRecommend = isShipChangeRecommend;
    }

    public void setLinkMobileToken(String linkMobileToken) {
        this.linkMobileToken = linkMobileToken;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNetOperator(String netOperator) {
        this.netOperator = netOperator;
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

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRecommendStr(String recommendStr) {
        this.recommendStr = recommendStr;
    }

    public void setSmCaptcha(String smCaptcha) {
        this.smCaptcha = smCaptcha;
    }

    public void setThirdOauthCode(String thirdOauthCode) {
        this.thirdOauthCode = thirdOauthCode;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getpCaptchaKey() {
        return pCaptchaKey;
    }

    public void setpCaptchaKey(String pCaptchaKey) {
        this.pCaptchaKey = pCaptchaKey;
    }

    public String getpCaptchaVal() {
        return pCaptchaVal;
    }

    public void setpCaptchaVal(String pCaptchaVal) {
        this.pCaptchaVal = pCaptchaVal;
    }

    public String getsCaptcha() {
        return sCaptcha;
    }

    public void setsCaptcha(String sCaptcha) {
        this.sCaptcha = sCaptcha;
    }

    /**
     * Builds its text from the first eleven fields only, from mobile through netType; type,
     * isShipChangeRecommend, recommendStr, linkMobileToken, thirdOauthCode and the three captcha
     * fields after them never appear in this output.
     */
    @Override
    public String toString() {
        return "LoginRequest{" +
                "mobile='" + mobile + '\'' +
                ", password='" + password + '\'' +
                ", smCaptcha='" + smCaptcha + '\'' +
                ", grantType=" + grantType +
                ", deviceId='" + deviceId + '\'' +
                ", device='" + device + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", os='" + os + '\'' +
                ", osVersion='" + osVersion + '\'' +
                ", netOperator='" + netOperator + '\'' +
                ", netType='" + netType + '\'' +
                '}';
    }
}
