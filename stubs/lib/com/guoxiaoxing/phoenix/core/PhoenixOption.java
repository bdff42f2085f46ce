// Stand-in for the Phoenix picker SDK (com.guoxiaoxing.phoenix), which no registry we reach serves.
// Holds only the members the app calls. The camera/gallery picker is not rebuilt: start(...) only
// records the request; a test hands back a pick through onActivityResult.
package com.guoxiaoxing.phoenix.core;

import android.app.Activity;
import android.graphics.Color;

/** The picker's options, set builder-style, then start(...). */
public class PhoenixOption {

    /** The picker's default theme colour. */
    public static final int THEME_DEFAULT = Color.parseColor("#333333");
    /** The kind of start that picks media from the gallery. */
    public static final int TYPE_PICK_MEDIA = 1;

    /** The option set last passed to start(...), or null. */
    public static PhoenixOption lastStarted;

    private int theme = THEME_DEFAULT;
    private int fileType;
    private int maxPickNumber = 1;
    private int minPickNumber;
    private int spanCount = 4;
    private boolean enablePreview;
    private boolean enableCamera;
    private boolean enableAnimation;
    private boolean enableCompress;
    private int compressPictureFilterSize;
    private int thumbnailHeight;
    private int thumbnailWidth;
    private boolean enableClickSound;
    private int videoFilterTime;
    private int mediaFilterSize;
    private int type;
    private int requestCode;

    public PhoenixOption theme(int theme) {
        this.theme = theme;
        return this;
    }

    public PhoenixOption fileType(int fileType) {
        this.fileType = fileType;
        return this;
    }

    public PhoenixOption maxPickNumber(int maxPickNumber) {
        this.maxPickNumber = maxPickNumber;
        return this;
    }

    public PhoenixOption minPickNumber(int minPickNumber) {
        this.minPickNumber = minPickNumber;
        return this;
    }

    public PhoenixOption spanCount(int spanCount) {
        this.spanCount = spanCount;
        return this;
    }

    public PhoenixOption enablePreview(boolean enablePreview) {
        this.enablePreview = enablePreview;
        return this;
    }

    public PhoenixOption enableCamera(boolean enableCamera) {
        this.enableCamera = enableCamera;
        return this;
    }

    public PhoenixOption enableAnimation(boolean enableAnimation) {
        this.enableAnimation = enableAnimation;
        return this;
    }

    public PhoenixOption enableCompress(boolean enableCompress) {
        this.enableCompress = enableCompress;
        return this;
    }

    /** Pictures under this size (KB) are not compressed. */
    public PhoenixOption compressPictureFilterSize(int compressPictureFilterSize) {
        this.compressPictureFilterSize = compressPictureFilterSize;
        return this;
    }

    public PhoenixOption thumbnailHeight(int thumbnailHeight) {
        this.thumbnailHeight = thumbnailHeight;
        return this;
    }

    public PhoenixOption thumbnailWidth(int thumbnailWidth) {
        this.thumbnailWidth = thumbnailWidth;
        return this;
    }

    public PhoenixOption enableClickSound(boolean enableClickSound) {
        this.enableClickSound = enableClickSound;
        return this;
    }

    public PhoenixOption videoFilterTime(int videoFilterTime) {
        this.videoFilterTime = videoFilterTime;
        return this;
    }

    public PhoenixOption mediaFilterSize(int mediaFilterSize) {
        this.mediaFilterSize = mediaFilterSize;
        return this;
    }

    /** Records the request; the result would come back to activity under requestCode. */
    public void start(Activity activity, int type, int requestCode) {
        this.type = type;
        this.requestCode = requestCode;
        lastStarted = this;
    }

    public int getMaxPickNumber() {
        return maxPickNumber;
    }

    public int getRequestCode() {
        return requestCode;
    }
}
