/*
 * Holds the title, message, colour and link strings of one display item as a mutable bean with
 * paired getters and setters. It implements Serializable, so it can pass through Java object
 * serialization, and it does nothing beyond storing values.
 */
package cn.com.miratix.ruyibao.mvp.model.entity;

import java.io.Serializable;

public class AIBean implements Serializable {

    /**
     * title
     */
    private String title;
    /**
     * message
     */
    private String message;
    /**
     * bgColor and backUrl start as null when never set, unlike the four fields below.
     */
    private String bgColor;
    private String backUrl;

    /**
     * These four start as empty strings, so their getters return "" rather than null when the
     * value was never set; a setter passed null still stores null.
     */
    private String iconImgUrl = "";
    private String urlString = "";
    private String toUrlOfIcon = "";
    private String headShow = "";

    public String getBackUrl() {
        return backUrl;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getHeadShow() {
        return headShow;
    }

    public String getIconImgUrl() {
        return iconImgUrl;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public String getToUrlOfIcon() {
        return toUrlOfIcon;
    }

    public String getUrlString() {
        return urlString;
    }

    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setHeadShow(String headShow) {
        this.headShow = headShow;
    }

    public void setIconImgUrl(String iconImgUrl) {
        this.iconImgUrl = iconImgUrl;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToUrlOfIcon(String toUrlOfIcon) {
        this.toUrlOfIcon = toUrlOfIcon;
    }

    public void setUrlString(String urlString) {
        this.urlString = urlString;
    }
}
