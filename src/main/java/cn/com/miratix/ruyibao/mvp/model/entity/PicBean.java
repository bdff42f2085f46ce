/*
 * Holds one image url in imag_url, read and written through its getter and setter.
 */
package cn.com.miratix.ruyibao.mvp.model.entity;

public class PicBean {

    private String imag_url;

    public String getImag_url() {
        return imag_url;
    }

    public void setImag_url(String imag_url) {
        this.imag_url = imag_url;
    }
}
