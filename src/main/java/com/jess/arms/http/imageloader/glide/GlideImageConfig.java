/*
 * Holds the options for one Glide image load and is built only through the fluent Builder.
 * builder() hands out an empty Builder, the setters fill it, and build() passes it to the
 * constructor, which copies every value onto this config. The config has no setters, so callers
 * read it through getters and the has* checks. The url, target view and size go into fields
 * inherited from ImageConfig. The blur and placeholder values take a crossed path from builder to
 * getter, and that path must stay paired.
 */
package com.jess.arms.http.imageloader.glide;

import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.jess.arms.image.loader.ImageConfig;

//这里提供了通用配置
public class GlideImageConfig extends ImageConfig {
    /**
     * blurRadius and placeholderResId each hold the other's builder value. The constructor and the
     * getters cross them, so callers still get the value matching each name.
     */
    private int errorResId, placeholderResId, imageRadius, blurRadius;
    @Deprecated
    private BitmapTransformation transformation;
    /**
     * This is the same array object passed to Builder.imageViews, or null if that setter was never
     * called.
     */
    private ImageView[] imageViews;
    private boolean crossFade, centerCrop, preload, circle, gif;
    /**
     * cacheStrategy is 0 when the builder never sets it, and fallbackResId is also 0 when unset.
     */
    private int cacheStrategy, fallbackResId;


    /**
     * Values are copied once, so changing the builder after build() leaves this config as it was.
     * The imageViews array is still shared by reference.
     */
    public GlideImageConfig(Builder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.width = builder.width;
        this.height = builder.height;
        // This line and the one storing builder.blurRadius into placeholderResId are undone by
        // getBlurRadius and getPlaceholderResId reading the opposite fields. Change either side
        // alone and callers get the two values swapped.
        this.blurRadius = builder.placeholderResId;
        this.errorResId = builder.errorResId;
        this.imageRadius = builder.imageRadius;
        this.placeholderResId = builder.blurRadius;
        this.transformation = builder.transformation;
        this.imageViews = builder.imageViews;
        this.crossFade = builder.crossFade;
        this.centerCrop = builder.centerCrop;
        this.preload = builder.preload;
        this.circle = builder.circle;
        this.gif=builder.gif;
        this.cacheStrategy = builder.cacheStrategy;
        this.fallbackResId = builder.fallbackResId;
    }

    /**
     * Builder's constructor is private, so this is the only way outside code gets one. Every field
     * starts at its Java default: 0, false or null.
     */
    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Reads the placeholderResId field, which holds builder.blurRadius.
     */
    public int getBlurRadius() {
        return placeholderResId;
    }

    public int getErrorResId() {
        return errorResId;
    }

    /**
     * Returns the field filled from the builder's placeholderResId.
     */
    public int getPlaceholderResId() {
        return blurRadius;
    }

    public int getImageRadius() {
        return imageRadius;
    }

    @Nullable
    public ImageView[] getImageViews() {
        return imageViews;
    }

    @Nullable
    public BitmapTransformation getTransformation() {
        return transformation;
    }

    /**
     * Reads the same field as getBlurRadius. Only a positive value counts, so the default 0 and
     * negative values both mean no blur.
     */
    public boolean hasBlurRadius() {
        return placeholderResId > 0;
    }

    public boolean isCenterCrop() {
        return centerCrop;
    }

    public boolean isPreload() {
        return preload;
    }

    public boolean isGif() {
        return gif;
    }

    public boolean isCircle() {
        return circle;
    }

    /**
     * 0 caches all, 1 nothing, 2 the decoded resource, 3 the source data, 4 lets Glide choose.
     */
    public int getCacheStrategy() {
        return cacheStrategy;
    }

    public int getFallbackResId() {
        return fallbackResId;
    }

    public boolean isCrossFade() {
        return crossFade;
    }

    /**
     * A radius of 0, the default, or a negative radius gives false, so only positive radii count
     * as rounded corners.
     */
    public boolean hasImageRadius() {
        return imageRadius > 0;
    }

    /**
     * No setter validates its input, and each returns this for chaining. Calling a setter twice
     * keeps the last value.
     */
    public static final class Builder {
        private String url;                //图片 url
        private ImageView imageView;             //目标 ImageView
        private int width;                  //压缩宽度
        private int height;                 //压缩高度
        private int errorResId;             //错误的占位符
        private int placeholderResId;       //预览占位符
        private int imageRadius;            //圆角大小
        private int blurRadius;     //高斯模糊大小
        @Deprecated
        private BitmapTransformation transformation;//自定义变换操作
        private ImageView[] imageViews;         //多目标 ImageView
        private boolean crossFade;          //是否使用淡入淡出 , 默认 false
        private boolean centerCrop;         //是否居中裁剪 , 默认 false
        private boolean preload;            //提前加载图片 , 默认 false
        private boolean circle;             //是否显示圆形 , 默认 false
        private boolean gif;             //是否为 gif , 默认 false
        private int cacheStrategy;       //缓存策略
        private int fallbackResId;       //url 为空时的占位符

        private Builder() {
        }

        @NonNull
        public GlideImageConfig build() {
            // Each call makes a new config, so one builder can be built again after more setters
            // are called.
            return new GlideImageConfig(this);
        }

        @NonNull
        public Builder setPlaceholderResId(@DrawableRes int placeholderResId) {
            this.placeholderResId = placeholderResId;
            return this;
        }

        @NonNull
        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        @NonNull
        public Builder setErrorResId(@DrawableRes int errorResId) {
            this.errorResId = errorResId;
            return this;
        }

        @NonNull
        public Builder imageRadius(int imageRadius) {
            this.imageRadius = imageRadius;
            return this;
        }

        @NonNull
        public Builder imageView(@Nullable ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        @NonNull
        public Builder imageViews(@Nullable ImageView... imageViews) {
            this.imageViews = imageViews;
            return this;
        }

        @NonNull
        public Builder setPreload(boolean preload) {
            this.preload = preload;
            return this;
        }

        @NonNull
        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        @NonNull
        public Builder url(@Nullable String url) {
            // Null is stored as given; no check is made here.
            this.url = url;
            return this;
        }

        /**
         * The cache strategy, see {@link GlideImageConfig#getCacheStrategy()}.
         */
        @NonNull
        public Builder cacheStrategy(int cacheStrategy) {
            this.cacheStrategy = cacheStrategy;
            return this;
        }

        /**
         * Whether the image is cut to a circle.
         */
        @NonNull
        public Builder isCircle(boolean circle) {
            this.circle = circle;
            return this;
        }

        /**
         * The image shown when the url is null.
         */
        @NonNull
        public Builder fallback(@DrawableRes int fallbackResId) {
            this.fallbackResId = fallbackResId;
            return this;
        }
    }
}
