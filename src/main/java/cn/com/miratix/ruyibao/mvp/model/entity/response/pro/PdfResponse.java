/*
 * Pairs a fileName string with a url string for one file.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response.pro;

import java.io.Serializable;

public class PdfResponse implements Serializable {
    public String fileName;
    public String url;
}
