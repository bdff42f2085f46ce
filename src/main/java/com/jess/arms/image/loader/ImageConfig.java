/*
 * A request's fields are protected and have no setters, so only subclasses or code in the same
 * package can fill them.
 */
package com.jess.arms.image.loader;

import android.widget.ImageView;

/**
 * What an image request carries: the source and the view it goes into.
 */
public class ImageConfig {
    protected String url;
    protected ImageView imageView;
    protected int width;
    protected int height;

    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }
}
