/*
 * Read-only holder of the four share values; with no setters or constructor each string stays null
 * until filled from outside, so code that builds a share from it has to handle a missing logo or
 * url.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

import java.io.Serializable;

/**
 * The member's share QR code: the link it encodes and the title, text and logo it is shared with.
 */
public class ShareQrCodeResponse implements Serializable {
    private String title;
    private String content;
    private String logo;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getLogo() {
        return logo;
    }

    public String getUrl() {
        return url;
    }
}
