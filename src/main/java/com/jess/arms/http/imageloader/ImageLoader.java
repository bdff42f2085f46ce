/*
 * Thin facade: both calls pass their arguments unchanged to the single strategy given at
 * construction.
 */
package com.jess.arms.http.imageloader;

import android.content.Context;

import com.jess.arms.image.loader.ImageConfig;

/**
 * Loads images through the strategy that the app configured.
 */
public final class ImageLoader {
    private final BaseImageLoaderStrategy strategy;

    public ImageLoader(BaseImageLoaderStrategy strategy) {
        this.strategy = strategy;
    }

    /**
     * The strategy is a raw type, so the config's class is not checked here; a config of the wrong
     * class fails inside the strategy.
     */
    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void loadImage(Context context, T config) {
        strategy.loadImage(context, config);
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void clear(Context context, T config) {
        strategy.clear(context, config);
    }
}
