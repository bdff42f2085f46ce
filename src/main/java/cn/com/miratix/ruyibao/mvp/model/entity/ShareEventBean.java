/*
 * Immutable event: the three values are set once in the constructor and only read through the
 * getters afterwards.
 */
package cn.com.miratix.ruyibao.mvp.model.entity;

/**
 * Event posted with the "webshare" tag once something was shared: the channel, title and content.
 */
public class ShareEventBean {
    private final String type;
    private final String title;
    private final String content;

    /**
     * No argument is checked, so any of the three may be null.
     */
    public ShareEventBean(String type, String title, String content) {
        this.type = type;
        this.title = title;
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
