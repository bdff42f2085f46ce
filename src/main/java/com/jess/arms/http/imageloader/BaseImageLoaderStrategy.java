/*
 * The strategy is typed by its config class, so each implementation reads only the fields its own
 * config defines.
 */
package com.jess.arms.http.imageloader;

import android.content.Context;

import com.jess.arms.image.loader.ImageConfig;

/**
 * How images are loaded into and cleared from views.
 */
public interface BaseImageLoaderStrategy<T extends ImageConfig> {
    void loadImage(Context ctx, T config);

    void clear(Context ctx, T config);
}
