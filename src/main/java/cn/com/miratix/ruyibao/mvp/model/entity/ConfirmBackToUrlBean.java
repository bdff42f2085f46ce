/*
 * Holds the texts of a confirmation dialog (its content and the cancel and confirm button labels)
 * and the url to go back to once the user confirms, plus a supplier code. The values are stored
 * and returned unchanged; nothing here shows the dialog or checks that goBackUrl is non-empty.
 */
package cn.com.miratix.ruyibao.mvp.model.entity;

import java.io.Serializable;

/**
 * @Description : url返回时弹出确认框
 */
public class ConfirmBackToUrlBean implements Serializable {

    /**
     * 内容
     */
    private String contentText;

    /**
     * 取消按键文字
     */
    private String cancelBtnText;
    /**
     * 确定按键文字
     */
    private String confirmBtnText;
    /**
     * 点击确认后回退跳转的url
     */
    private String goBackUrl;

    /**
     * Stored alongside the dialog texts, but toString below does not print it.
     */
    private String supplierCode;

    public String getCancelBtnText() {
        return cancelBtnText;
    }

    public String getConfirmBtnText() {
        return confirmBtnText;
    }

    public String getContentText() {
        return contentText;
    }

    public String getGoBackUrl() {
        return goBackUrl;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setCancelBtnText(String cancelBtnText) {
        this.cancelBtnText = cancelBtnText;
    }

    public void setConfirmBtnText(String confirmBtnText) {
        this.confirmBtnText = confirmBtnText;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public void setGoBackUrl(String goBackUrl) {
        this.goBackUrl = goBackUrl;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    /**
     * Builds a text of the four dialog fields in declaration order, with each value in single
     * quotes; a null field prints as null.
     */
    @Override
    public String toString() {
        return "ConfirmBackToUrlBean{" +
                "contentText='" + contentText + '\'' +
                ", cancelBtnText='" + cancelBtnText + '\'' +
                ", confirmBtnText='" + confirmBtnText + '\'' +
                ", goBackUrl='" + goBackUrl + '\'' +
                '}';
    }
}
