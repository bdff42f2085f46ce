/*
 * Read-only holder: title has a getter but no setter or constructor, so it stays null unless
 * filled from outside.
 */
package cn.com.miratix.ruyibao.mvp.model.entity;

import java.io.Serializable;

/**
 * The JSON carried in a scrolling notice's context; only its title is shown.
 */
public class TextBanner implements Serializable {
    private String title;

    public String getTitle() {
        return title;
    }
}
