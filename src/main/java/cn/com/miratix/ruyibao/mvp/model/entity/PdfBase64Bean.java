/*
 * Pairs a PDF held as a Base64 string with a title string; both are stored and returned unchanged,
 * and nothing here decodes or checks the Base64 text.
 */
package cn.com.miratix.ruyibao.mvp.model.entity;

import java.io.Serializable;

public class PdfBase64Bean implements Serializable {

    /**
     * pdfBase64
     */
    private String pdfBase64;

    /**
     * titleStr
     */
    private String titleStr;

    public String getPdfBase64() {
        return pdfBase64;
    }

    public String getTitleStr() {
        return titleStr;
    }

    public void setPdfBase64(String pdfBase64) {
        this.pdfBase64 = pdfBase64;
    }

    public void setTitleStr(String titleStr) {
        this.titleStr = titleStr;
    }
}
