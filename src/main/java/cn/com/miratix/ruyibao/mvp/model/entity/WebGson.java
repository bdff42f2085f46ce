/*
 * Holds settings for a web page action: a form string, a go-back url, a supplier code, a url
 * string and the texts of a confirmation dialog. The sample below shows form as the text "true",
 * so it must be compared as text, not used as a boolean. All fields are Strings that start as null
 * and have plain getters and setters.
 */
package cn.com.miratix.ruyibao.mvp.model.entity;

import java.io.Serializable;

public class WebGson implements Serializable {

    /**
     * form : true
     * supplierCode : OS0006
     * contentText : 如果跳转到行业业务，后续合计业务需要用户到行业系统操作
     * cancelBtnText : 返回查看
     * confirmBtnText : 继续办理
     */

    private String form;
    /**
     * goBackUrl and urlString are absent from the sample above; when not set, they read as null.
     */
    private String goBackUrl;
    private String supplierCode;
    private String urlString;
    private String contentText;
    private String cancelBtnText;
    private String confirmBtnText;

    /**
     * confirmText and cancelText are separate from confirmBtnText and cancelBtnText; each pair is
     * set and read on its own, and nothing here copies one into the other.
     */
    private String confirmText;
    private String cancelText;

    public String getCancelBtnText() {
        return cancelBtnText;
    }

    public String getCancelText() {
        return cancelText;
    }

    public String getConfirmBtnText() {
        return confirmBtnText;
    }

    public String getConfirmText() {
        return confirmText;
    }

    public String getContentText() {
        return contentText;
    }

    public String getForm() {
        return form;
    }

    public String getGoBackUrl() {
        return goBackUrl;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public String getUrlString() {
        return urlString;
    }

    public void setCancelBtnText(String cancelBtnText) {
        this.cancelBtnText = cancelBtnText;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public void setConfirmBtnText(String confirmBtnText) {
        this.confirmBtnText = confirmBtnText;
    }

    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public void setForm(String form) {
        this.form = form;
    }

    public void setGoBackUrl(String goBackUrl) {
        this.goBackUrl = goBackUrl;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public void setUrlString(String urlString) {
        this.urlString = urlString;
    }
}
