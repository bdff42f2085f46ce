/*
 * Bundles the access token, account id, app version, busiOrg and OS strings into one serializable
 * bean; each starts null and changes only through its own setter.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.request;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class members, and adding or
 * renaming a field or accessor changes it.
 */
public class HomeRequest implements Serializable {
     private String accessToken;
     private String accountId;
     private String appVersion;
     private String busiOrg;
     private String os;

    public String getAccessToken() {
        return accessToken;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getBusiOrg() {
        return busiOrg;
    }

    public String getOs() {
        return os;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setBusiOrg(String busiOrg) {
        this.busiOrg = busiOrg;
    }

    public void setOs(String os) {
        this.os = os;
    }
}
