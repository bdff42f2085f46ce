/*
 * Holds what is needed to open a PDF from a url: the pdf url, a url to go back to, a header colour
 * string and a title. All four are Strings with plain getters and setters and start as null;
 * headColor is kept as text and is not parsed here.
 */
package cn.com.miratix.ruyibao.mvp.model.entity;

import java.io.Serializable;

public class PdfBean implements Serializable {
    /**
     * pdfUrl
     */
    private String pdfUrl;
    /**
     * backToUrl
     */
    private String backToUrl;
    /**
     * headColor
     */
    private String headColor;
    /**
     * titleStr
     */
    private String titleStr;

    public String getBackToUrl() {
        return backToUrl;
    }

    public String getHeadColor() {
        return headColor;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getTitleStr() {
        return titleStr;
    }

    public void setBackToUrl(String backToUrl) {
        this.backToUrl = backToUrl;
    }

    public void setHeadColor(String headColor) {
        this.headColor = headColor;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    public void setTitleStr(String titleStr) {
        this.titleStr = titleStr;
    }
}
