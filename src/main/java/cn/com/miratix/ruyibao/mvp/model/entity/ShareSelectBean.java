/*
 * Holds the data for one share choice: a title, logo and logoUrl, a url, a type, a String array
 * and two content strings. It is a mutable Serializable bean with plain getters and setters and no
 * defaults, so every field is null until set.
 */
package cn.com.miratix.ruyibao.mvp.model.entity;

import java.io.Serializable;

public class ShareSelectBean implements Serializable {

    //title
    private String title;
    //logoUrl
    private String logoUrl;
    //logo
    private String logo;
    private String url;
    private String type;
    /**
     * getArr returns the stored array itself, and setArr stores the caller's array, so any change
     * to its elements is seen by both sides.
     */
    private String[] arr;
    //content
    private String content;

    /**
     * contnet is a separate field from content, with its own getter and setter; setting one leaves
     * the other untouched.
     */
    private String contnet;
    public String[] getArr() {
        return arr;
    }

    public String getContent() {
        return content;
    }

    public String getContnet() {
        return contnet;
    }

    public String getLogo() {
        return logo;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setArr(String[] arr) {
        this.arr = arr;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContnet(String contnet) {
        this.contnet = contnet;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
