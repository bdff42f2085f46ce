/*
 * Extends BaseResponse with version-check data: a version string, download and boot URLs, a
 * forceUpdate int, a device type, a maintenance flag and tip, a Long timestamp and a nested
 * Extension. Extension repeats bootUrl, maintenanceTip and systemMaintenance as its own fields and
 * adds market and update-text fields. Each accessor only reads or writes one field; nothing here
 * compares versions or decides whether an update is forced. toString prints only version,
 * downloadUrl and forceUpdate.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;

import java.io.Serializable;

/**
 * Whether this class is Serializable depends on BaseResponse; Extension declares Serializable on
 * its own.
 */
public class VersionResponse extends BaseResponse {
    private String bootUrl;
    /**
     * Boxed Long, so it is null when unset; unboxing getCurrentTimeMillis() into a long then
     * throws NullPointerException.
     */
    private Long currentTimeMillis;
    private int deviceType;
    private String downloadUrl;
    private Extension extension;
    /**
     * An int rather than a boolean; nothing here maps its values to behaviour, and an unset value
     * reads as 0.
     */
    private int forceUpdate;
    private String maintenanceTip;
    /**
     * Separate from extension.systemMaintenance: setting one leaves the other unchanged, so a
     * caller must choose which one to read.
     */
    private boolean systemMaintenance;
    private String version;

    /**
     * Static nested class, so it holds no reference to its enclosing VersionResponse and can be
     * built on its own.
     */
    public static class Extension implements Serializable {
        private String bootUrl;
        private String bootUrlBig;
        private String maintenanceTip;
        /**
         * marketStartDate and marketEndDate are Strings; nothing here checks that a current time
         * falls between them.
         */
        private String marketEndDate;
        private String marketImgUrl;
        /**
         * An int, not a boolean like the flags around it; an unset value reads as 0.
         */
        private int marketLogin;
        /**
         * Held as a single String, not as a structured object; nothing here parses its content.
         */
        private String marketProductInfo;
        private String marketStartDate;
        private String marketUrl;
        private String notExistsOrg;
        private boolean systemMaintenance;
        /**
         * Read and written only through getUpdateInfo and setUpdateInfo, whose names drop the
         * Android suffix.
         */
        private String updateInfoAndroid;

        public String getBootUrl() {
            return this.bootUrl;
        }

        public String getBootUrlBig() {
            return this.bootUrlBig;
        }

        public String getMaintenanceTip() {
            return this.maintenanceTip;
        }

        public String getMarketEndDate() {
            return this.marketEndDate;
        }

        public String getMarketImgUrl() {
            return this.marketImgUrl;
        }

        public int getMarketLogin() {
            return this.marketLogin;
        }

        public String getMarketProductInfo() {
            return this.marketProductInfo;
        }

        public String getMarketStartDate() {
            return this.marketStartDate;
        }

        public String getMarketUrl() {
            return this.marketUrl;
        }

        public String getNotExistsOrg() {
            return this.notExistsOrg;
        }

        public String getUpdateInfo() {
            return this.updateInfoAndroid;
        }

        public boolean isSystemMaintenance() {
            return this.systemMaintenance;
        }

        public void setBootUrl(String bootUrl) {
            this.bootUrl = bootUrl;
        }

        public void setBootUrlBig(String bootUrlBig) {
            this.bootUrlBig = bootUrlBig;
        }

        public void setMaintenanceTip(String maintenanceTip) {
            this.maintenanceTip = maintenanceTip;
        }

        public void setMarketEndDate(String marketEndDate) {
            this.marketEndDate = marketEndDate;
        }

        public void setMarketImgUrl(String marketImgUrl) {
            this.marketImgUrl = marketImgUrl;
        }

        public void setMarketLogin(int marketLogin) {
            this.marketLogin = marketLogin;
        }

        public void setMarketProductInfo(String marketProductInfo) {
            this.marketProductInfo = marketProductInfo;
        }

        public void setMarketStartDate(String marketStartDate) {
            this.marketStartDate = marketStartDate;
        }

        public void setMarketUrl(String marketUrl) {
            this.marketUrl = marketUrl;
        }

        public void setNotExistsOrg(String notExistsOrg) {
            this.notExistsOrg = notExistsOrg;
        }

        public void setSystemMaintenance(boolean systemMaintenance) {
            this.systemMaintenance = systemMaintenance;
        }

        public void setUpdateInfo(String updateInfoAndroid) {
            this.updateInfoAndroid = updateInfoAndroid;
        }
    }

    public String getBootUrl() {
        return this.bootUrl;
    }

    public Long getCurrentTimeMillis() {
        return this.currentTimeMillis;
    }

    public int getDeviceType() {
        return this.deviceType;
    }

    public String getDownloadUrl() {
        return this.downloadUrl;
    }

    public Extension getExtension() {
        return this.extension;
    }

    public int getForceUpdate() {
        return this.forceUpdate;
    }

    public String getMaintenanceTip() {
        return this.maintenanceTip;
    }

    public String getVersion() {
        return this.version;
    }

    public boolean isSystemMaintenance() {
        return this.systemMaintenance;
    }

    public void setBootUrl(String bootUrl) {
        this.bootUrl = bootUrl;
    }

    public void setCurrentTimeMillis(Long currentTimeMillis) {
        this.currentTimeMillis = currentTimeMillis;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setExtension(Extension extension) {
        this.extension = extension;
    }

    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setMaintenanceTip(String maintenanceTip) {
        this.maintenanceTip = maintenanceTip;
    }

    public void setSystemMaintenance(boolean systemMaintenance) {
        this.systemMaintenance = systemMaintenance;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Leaves out the other fields, and unset strings print as null inside the quotes, e.g.
     * VersionResponse{version='null', downloadUrl='null', forceUpdate=0}.
     */
    public String toString() {
        return "VersionResponse{version='" + this.version + '\'' + ", downloadUrl='" + this.downloadUrl + '\'' + ", forceUpdate=" + this.forceUpdate + '}';
    }
}
