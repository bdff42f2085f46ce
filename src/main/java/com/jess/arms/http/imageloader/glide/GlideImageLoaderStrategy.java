/*
 * Turns a GlideImageConfig into one Glide request: the URL and disk cache strategy come first,
 * then each optional setting only when it is set, and finally the image loads into the config's
 * view. clear cancels the requests on a single view and on a list of views.
 */
package com.jess.arms.http.imageloader.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;

/**
 * Loads images with Glide, as {@link GlideImageConfig} describes.
 */
public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy<GlideImageConfig> {
    /**
     * Indexed by the config's cache strategy number: 0 is ALL, 1 NONE, 2 RESOURCE, 3 DATA and 4
     * AUTOMATIC; any other number throws ArrayIndexOutOfBoundsException.
     */
    private static final DiskCacheStrategy[] CACHE_STRATEGIES = {DiskCacheStrategy.ALL, DiskCacheStrategy.NONE,
            DiskCacheStrategy.RESOURCE, DiskCacheStrategy.DATA, DiskCacheStrategy.AUTOMATIC};

    @Override
    public void loadImage(Context ctx, GlideImageConfig config) {
        RequestBuilder<Drawable> request = Glide.with(ctx).load(config.getUrl())
                .diskCacheStrategy(CACHE_STRATEGIES[config.getCacheStrategy()]);
        // Zero means no resource, because Android never assigns zero as a resource id.
        if (config.getPlaceholderResId() != 0) request = request.placeholder(config.getPlaceholderResId());
        if (config.getErrorResId() != 0) request = request.error(config.getErrorResId());
        if (config.getFallbackResId() != 0) request = request.fallback(config.getFallbackResId());
        if (config.isCenterCrop()) request = request.centerCrop();
        if (config.isCircle()) request = request.circleCrop();
        if (config.hasImageRadius()) request = request.transform(new RoundedCorners(config.getImageRadius()));
        request.into(config.getImageView());
    }

    @Override
    public void clear(Context ctx, GlideImageConfig config) {
        // When both the single view and the list are set, all of them are cleared.
        if (config.getImageView() != null) Glide.with(ctx).clear(config.getImageView());
        if (config.getImageViews() != null) {
            for (ImageView view : config.getImageViews()) Glide.with(ctx).clear(view);
        }
    }
}
