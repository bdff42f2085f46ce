/*
 * Read-only wrapper around a list of pictures; the list is null when never filled, so a caller has
 * to check it before iterating.
 */
package cn.com.miratix.ruyibao.mvp.model.entity.response;

import java.io.Serializable;
import java.util.List;

/**
 * Hot poster pictures shown in the dynamic tab's carousel.
 */
public class PostResponse implements Serializable {
    private List<PictureResponse> content;

    public List<PictureResponse> getContent() {
        return content;
    }
}
